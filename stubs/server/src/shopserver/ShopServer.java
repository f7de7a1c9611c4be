package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The shop's server replacement (the real server can't be had): a small HTTP server on loopback
 * that answers the app's calls (see Shop). Start it with "java shopserver.ShopServer [port]"
 * from the project's root (default port 8082); its files and seed data are read from
 * stubs/server, or from the folder in system property shopserver.dir.
 */
public class ShopServer {
    private final HttpServer mServer;
    private final Shop mShop;

    private ShopServer(int port) throws IOException {
        mShop = new Shop(new File(System.getProperty("shopserver.dir", "stubs/server")));
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    /** Starts a server on the loopback port (0 for any free one). */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public Shop shop() {
        return mShop;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("shop server on http://127.0.0.1:" + server.port() + "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Shop.Reply reply;
        try {
            reply = mShop.handle(parse(exchange));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Shop.Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Shop.Req parse(HttpExchange exchange) throws IOException {
        Shop.Req req = new Shop.Req();
        req.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        req.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        readForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void readForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** The file parts of a multipart body, by their file names. */
    private static void readMultipart(byte[] body, String boundary, Shop.Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                req.files.put(fileName, content);
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
