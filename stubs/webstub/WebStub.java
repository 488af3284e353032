package webstub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the web sites the app reads: an HTTP server on 127.0.0.1 that this JVM uses as its
 * HTTP proxy, answering http://host/path?query with the file folder/host/path@query (a path
 * ending in "/" gets index.html; "@query" only when there is a query, kept as sent, still
 * percent-encoded), 404 otherwise.
 */
public final class WebStub {
    /** The urls asked for, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private WebStub() {
    }

    public static HttpServer start(File folder) throws IOException {
        return start(folder, 0);
    }

    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            requests.add("http://" + host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            File file = fileFor(folder, host, uri);
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            if (body == null) {
                System.err.println("webstub: 404 " + file);
                exchange.sendResponseHeaders(404, -1);
            } else {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                exchange.getResponseHeaders().set("Content-Type", type != null ? type : "text/html");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    static File fileFor(File folder, String host, URI uri) {
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (path.endsWith("/")) {
            path += "index.html";
        }
        if (uri.getRawQuery() != null) {
            path += "@" + uri.getRawQuery();
        }
        return new File(folder, host + path);
    }

    /**
     * Serves args[0] on port args[1] (default 8118) until stopped; a JVM started with
     * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=that port reads its sites from that folder.
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8118);
        System.out.println("serving " + args[0] + " as the HTTP proxy 127.0.0.1:" + server.getAddress().getPort());
    }
}
