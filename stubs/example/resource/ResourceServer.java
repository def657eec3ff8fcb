// Local stand-in for the resource server behind http://resource.example (serves stubs/example/resource/data).
package example.resource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ResourceServer {

    private static final File DATA = new File("stubs/example/resource/data");

    private final HttpServer server;

    private ResourceServer(HttpServer server) {
        this.server = server;
    }

    public static ResourceServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ResourceServer::handle);
        server.start();
        return new ResourceServer(server);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        if (path.equals("/data/getOssUrlByDataId")) {
            String id = query == null ? "" : query.replaceFirst("^.*dataId=([^&]*).*$", "$1");
            String json = new File(DATA, id + ".json").isFile()
                    ? "{\"code\":10000,\"data\":\"http://resource.example/files/" + id + ".json\"}"
                    : "{\"code\":404,\"data\":null}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = null;
        if (path.startsWith("/files/")) {
            file = new File(DATA, path.substring(7));
        } else if (path.startsWith("/img/")) {
            file = new File(DATA, "img/" + path.substring(5));
        }
        if (file == null || !file.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Resource server on 127.0.0.1:" + server.getPort());
    }
}
