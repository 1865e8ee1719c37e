/*
 * Stand-in for the parking cloud server, which can't be had. It serves, on 127.0.0.1, only the
 * ParkApiService paths that the app's jobs reach (plus one upgrade check), computing each answer
 * from park-data.json and the request. Nothing here is the real server's behaviour.
 */
package com.cloud.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * HTTP side of the stand-in: start/stop, request parsing and the {code, message, data} envelope.
 * The endpoints themselves are in {@link ParkCloudApi}.
 */
public final class ParkCloudServer {
    static final int CODE_OK = 1;
    static final int CODE_REFUSED = 2001;
    /** The code BaseApiClient turns into AuthFailureException. */
    static final int CODE_AUTH_EXPIRED = 6001;

    private static final String DATA_RESOURCE = "/com/cloud/server/park-data.json";
    private static final String DATA_FILE = "stubs/com/cloud/server/park-data.json";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private volatile ParkCloudApi api;

    private ParkCloudServer(HttpServer http, ParkCloudApi api) {
        this.http = http;
        this.api = api;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ParkCloudServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ParkCloudServer server = new ParkCloudServer(http, new ParkCloudApi(loadData()));
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Reloads park-data.json, dropping whatever was posted since. */
    public void reset() {
        try {
            api = new ParkCloudApi(loadData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Moves the server's clock on: ongoing parking fees grow with it. */
    public void advance(Duration by) {
        api.advance(by);
    }

    /** Changes the loaded data in place (until the next reset), e.g. a value the app can't send otherwise. */
    public void edit(Consumer<JsonObject> change) {
        api.edit(change);
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the data as it stands now, including what was posted (orders, invoices, claims). */
    public JsonObject state() {
        return api.state();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ParkCloudServer server = start(port);
        System.out.println("Parking cloud stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = ParkCloudServer.class.getResourceAsStream(DATA_RESOURCE)) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get(DATA_FILE));
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            Call call = Call.read(exchange);
            envelope.addProperty("code", CODE_OK);
            envelope.addProperty("message", "成功");
            envelope.add("data", api.answer(call));
        } catch (ParkCloudApi.NotFound e) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("message", "接口不存在");
        } catch (Refusal e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            envelope.addProperty("code", CODE_REFUSED);
            envelope.addProperty("message", "请求参数错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "服务器内部错误");
        }
        if (!envelope.has("data")) {
            envelope.add("data", null);
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer other than OK: a non-1 code with a Chinese message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(String message) {
            this(CODE_REFUSED, message);
        }

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, path without the leading '/', query parameters and the JSON body. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;

        Call(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        static Call read(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            return new Call(exchange.getRequestMethod(), path, query, body);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String query(String name) {
            return query.get(name);
        }

        int queryInt(String name, int fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        long queryLong(String name, long fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
        }

        String bodyString(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long bodyLong(String name, long fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsLong();
        }

        Integer bodyInt(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }

        List<String> bodyList(String name) {
            List<String> list = new ArrayList<>();
            JsonElement e = body.get(name);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
            }
            return list;
        }
    }
}
