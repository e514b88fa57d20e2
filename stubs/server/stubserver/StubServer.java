// Stand-in for the news and draw-results servers that the app reads, which can't be had here.
// GET /news?id=CHANNEL&index=N answers the 20 news of that channel from offset N (stubs/news.txt);
// GET /kaijiang?code=CODE answers that lottery's draws, newest first (stubs/kaijiang.txt).
// Each data line is tab-separated: the channel or code, then the fields, in the order named below.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

public class StubServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/news", exchange -> answer(exchange, "stubs/news.txt", "id",
                Integer.parseInt(query(exchange, "index")), 20, "title", "source", "ptime"));
        server.createContext("/kaijiang", exchange -> answer(exchange, "stubs/kaijiang.txt", "code",
                0, Integer.MAX_VALUE, "expect", "opentime", "opencode"));
        server.start();
        return server;
    }

    private static String query(HttpExchange exchange, String name) {
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, String file, String key, int from, int count,
                               String... fields) throws IOException {
        String wanted = query(exchange, key) + "\t";
        String json = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8).stream()
                .filter(line -> line.startsWith(wanted)).skip(from).limit(count)
                .map(line -> toJson(line.split("\t"), fields)).collect(Collectors.joining(",", "[", "]"));
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String toJson(String[] columns, String[] fields) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < fields.length; i++) {
            String value = columns[i + 1].replace("\\", "\\\\").replace("\"", "\\\"");
            json.append(i == 0 ? "" : ",").append('"').append(fields[i]).append("\":\"").append(value).append('"');
        }
        return json.append('}').toString();
    }
}
