package com.jalletia.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The text after the first open up to the next close, or null when either is absent.
     */
    public static String substringBetween(String s, String open, String close) {
        if (s == null) {
            return null;
        }
        int start = s.indexOf(open);
        if (start < 0) {
            return null;
        }
        start += open.length();
        int end = s.indexOf(close, start);
        return end < 0 ? null : s.substring(start, end);
    }

    /**
     * The text before the first sep, or the whole string when sep is absent.
     */
    public static String substringBefore(String s, String sep) {
        int end = s.indexOf(sep);
        return end < 0 ? s : s.substring(0, end);
    }

    /**
     * The text up to and including the first marker, or the whole string when it is absent.
     */
    public static String substringTo(String s, String marker) {
        int end = s.indexOf(marker);
        return end < 0 ? s : s.substring(0, end + marker.length());
    }

    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
