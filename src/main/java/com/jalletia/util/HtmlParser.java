package com.jalletia.util;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Fetches a page and parses it with jsoup. Fetch errors are thrown unchecked.
 */
public class HtmlParser {
    static final String MOBILE_AGENT = "Mozilla/5.0 (Linux; Android 4.4; Nexus 5) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";
    static final String DESKTOP_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    String url;
    String charset;
    boolean desktop;

    public HtmlParser(String url) {
        this.url = url;
    }

    /**
     * desktop asks for the page as a desktop browser gets it.
     */
    public HtmlParser(String url, boolean desktop) {
        this.url = url;
        this.desktop = desktop;
    }

    /**
     * The page is decoded with charset, whatever it declares.
     */
    public HtmlParser(String url, String charset) {
        this.url = url;
        this.charset = charset;
    }

    /**
     * Without a given charset, a page that declares one other than UTF-8 gives null, so the
     * caller can read it again with that charset.
     */
    public Document parse() {
        try {
            Connection.Response response = Jsoup.connect(this.url)
                    .userAgent(this.desktop ? DESKTOP_AGENT : MOBILE_AGENT)
                    .timeout(15000).execute();
            String declared = this.charset != null ? this.charset : response.charset();
            Document doc = Jsoup.parse(new ByteArrayInputStream(response.bodyAsBytes()), declared, this.url);
            if (this.charset == null && !"UTF-8".equalsIgnoreCase(doc.charset().name())) {
                return null;
            }
            return doc;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
