package com.lansafen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's web API on the loopback address: routes registered by the area files,
 * answers computed from the Store, uploaded files served back under /uploads/.
 */
public class Server {
    private static final String[] AREAS = {"Account", "Posts", "People", "Profile", "Pages", "Marketplace",
            "Bookings", "Services", "Playground", "Settings"};
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler {
        JsonElement handle(Req request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    public final Store store;
    private final String basePath;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** basePath is the path the API is served under, e.g. "/api/". */
    public Server(String basePath) {
        this.basePath = "/" + basePath.replaceAll("^/+|/+$", "") + "/";
        JsonObject seed = readSeed("seed.json");
        for (String area : AREAS) {
            JsonObject part = readSeed("seed-" + area.toLowerCase() + ".json");
            if (part != null) {
                part.entrySet().forEach(entry -> seed.add(entry.getKey(), entry.getValue()));
            }
        }
        store = new Store(seed);
        // where two areas register one path, the first wins
        for (Routes area : new Routes[]{new AccountRoutes(), new PostsRoutes(), new PeopleRoutes(), new ProfileRoutes(),
                new PagesRoutes(), new MarketplaceRoutes(), new BookingsRoutes(), new ServicesRoutes(),
                new PlaygroundRoutes(), new SettingsRoutes()}) {
            area.register(this);
        }
    }

    private static JsonObject readSeed(String name) {
        try (InputStream in = Server.class.getResourceAsStream(name)) {
            return in == null ? null : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name + " not readable", e);
        }
    }

    public Server() {
        this("/api/");
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server(args.length > 1 ? args[1] : "/api/");
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + server.baseUrl());
    }

    /** Port 0 picks a free port; port() tells which. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed: collections, tokens, OTPs and uploads. */
    public void reset() {
        store.reset();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public String baseUrl() {
        return origin() + basePath;
    }

    public String uploadsUrl() {
        return origin() + "/uploads/";
    }

    /** Patterns are relative to the base path, with {name} segments, e.g. "versions/android/{version_id}". */
    public void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    public void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    public void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    public void delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", pattern, handler));
    }

    /**
     * A Laravel-style page of the items: {current_page, data, total, per_page, last_page,
     * next_page_url, prev_page_url, from, to}. Reads "page" (from 1) and "limit" (default 10).
     */
    public JsonObject page(Req request, List<JsonObject> items) {
        // Laravel's paginator array also carries first_page_url, last_page_url and path, which
        // this stub leaves out.
        int page = Math.max(1, request.intParam("page", 1));
        int limit = Math.max(1, request.intParam("limit", 10));
        int from = Math.min((page - 1) * limit, items.size());
        int to = Math.min(from + limit, items.size());
        int lastPage = Math.max(1, (items.size() + limit - 1) / limit);
        String url = baseUrl() + request.path + "?page=";
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.add("data", GSON.toJsonTree(items.subList(from, to)));
        result.addProperty("total", items.size());
        result.addProperty("per_page", limit);
        result.addProperty("last_page", lastPage);
        result.addProperty("next_page_url", page < lastPage ? url + (page + 1) : null);
        result.addProperty("prev_page_url", page > 1 ? url + (page - 1) : null);
        result.addProperty("from", from < to ? from + 1 : null);
        result.addProperty("to", from < to ? to : null);
        return result;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/uploads/")) {
                byte[] file = store.upload(decode(path.substring("/uploads/".length())));
                if (file != null) {
                    send(exchange, 200, URLConnection.guessContentTypeFromName(path), file);
                    return;
                }
            }
            int status = 200;
            JsonElement body;
            try {
                if (!path.startsWith(basePath)) {
                    throw new ApiError(404, "url", "Not found.");
                }
                body = dispatch(exchange, path.substring(basePath.length()));
            } catch (ApiError e) {
                status = e.status;
                body = e.body();
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                body = new ApiError(500, "server", String.valueOf(e)).body();
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The matching route with the most literal segments wins, so "profile/stakeholder" beats "profile/{username}". */
    private JsonElement dispatch(HttpExchange exchange, String path) throws Exception {
        String[] segments = path.split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(exchange.getRequestMethod()) || route.segments.length != segments.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            for (int i = 0; i < segments.length && params != null; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), decode(segments[i]));
                } else if (segment.equals(segments[i])) {
                    literals++;
                } else {
                    params = null;
                }
            }
            if (params != null && literals > bestLiterals) {
                best = route;
                bestParams = params;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            throw new ApiError(404, "url", "No route for " + exchange.getRequestMethod() + " " + path);
        }
        return best.handler.handle(new Req(this, exchange, path, bestParams));
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
