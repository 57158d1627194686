/*
 * Stand-in for the clubs' backend (the HTTP API that the app's Retrofit interfaces call: auth, profile,
 * cities, clubs, schedule and bookings), which cannot be had here. A small JDK HTTP server on localhost
 * that keeps real state in memory over the data set in stubs/server/data.json (BackendState) and answers
 * each request from that state; the tests and the start command run it on a free port and point the
 * app's base URL setting at baseUrl().
 *
 * Protocol as the app expects it: JSON bodies without an envelope; the session in the Access-Token
 * header (401 when it is missing or stale; POST auth/refresh swaps the refresh token for new tokens);
 * errors as {"error":{"code","description","err","retryTime"}} (a wrong SMS code adds "apiErrorType":"Config");
 * 427 while maintenance is switched on, 428 when the app-Version header is below the minimum version.
 *
 * Run alone: java -cp target/test-classes:<gson jar> backend.BackendServer [port] (see the README).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer implements AutoCloseable {

    /** The path under which the API lives; baseUrl() ends with it, as Retrofit base URLs must. */
    public static final String API_PATH = "/api/v1/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final BackendState state;
    private volatile boolean logRequests;

    private BackendServer(HttpServer http, ExecutorService pool, BackendState state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. The data set is found by dataFile(). */
    public static BackendServer start(int port) throws IOException {
        return start(port, dataFile());
    }

    public static BackendServer start(int port, Path data) throws IOException {
        BackendState state = BackendState.load(data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool, state);
        http.createContext("/", server::handle);
        server.area(MoneyRoutes.class).servePages(http, state);
        server.area(ProfileRoutes.class).serveDocuments(http, state);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /**
     * The data set: the system property backend.data if set, else stubs/server/data.json in the working
     * directory or the nearest parent that has it.
     */
    public static Path dataFile() {
        String property = System.getProperty("backend.data");
        if (property != null && !property.isEmpty()) return Paths.get(property);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/server/data.json");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + dir + " (set -Dbackend.data)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's base URL setting, e.g. http://127.0.0.1:41234/api/v1/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** The routes of one area (for its tests' own controls, such as a payment that the provider reports paid). */
    public <T> T area(Class<T> type) {
        for (AreaRoutes area : areas) if (type.isInstance(area)) return type.cast(area);
        throw new IllegalArgumentException("No area routes " + type.getName());
    }

    public BackendState state() {
        return state;
    }

    /** The SMS code last sent to this phone (any format; compared by digits), or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public void setLogRequests(boolean on) {
        logRequests = on;
    }

    @Override
    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        server.setLogRequests(true);
        System.out.println("Backend stand-in listening; base URL " + server.baseUrl());
        System.out.println("Data set: " + dataFile() + "; SMS codes are printed here when sent.");
    }

    // ---------------------------------------------------------------------------------------------

    /** A refusal in the app's error shape. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final String err;
        final Integer retryTime;
        /** The kind the app's error parsing reads beside the code (ApiErrorDetails.apiErrorType), or null. */
        String type;

        ApiError(int status, String code, String description, String err) {
            this(status, code, description, err, null);
        }

        ApiError(int status, String code, String description, String err, Integer retryTime) {
            super(description);
            this.status = status;
            this.code = code;
            this.err = err;
            this.retryTime = retryTime;
        }

        ApiError typed(String type) {
            this.type = type;
            return this;
        }

        JsonObject body() {
            JsonObject details = new JsonObject();
            details.addProperty("code", code);
            details.addProperty("description", getMessage());
            details.addProperty("err", err);
            details.addProperty("retryTime", retryTime == null ? null : String.valueOf(retryTime));
            if (type != null) details.addProperty("apiErrorType", type);
            JsonObject body = new JsonObject();
            body.add("error", details);
            return body;
        }
    }

    /** One request, as the routes see it. */
    static final class Call {
        final String method;
        final List<String> path;
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        final String appVersion;

        Call(String method, List<String> path, Map<String, String> query, JsonObject body, String token, String appVersion) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.appVersion = appVersion;
        }

        /** Matches a pattern like "gyms/{uid}/liked" and fills params; false if it does not match. */
        boolean is(String method, String pattern, Map<String, String> params) {
            if (!this.method.equals(method)) return false;
            String[] parts = pattern.split("/");
            if (parts.length != path.size()) return false;
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{") && part.endsWith("}")) params.put(part.substring(1, part.length() - 1), path.get(i));
                else if (!part.equals(path.get(i))) return false;
            }
            return true;
        }

        String query(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String bodyString(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonElement reply;
        String pathText = exchange.getRequestURI().getRawPath();
        try {
            Call call = parse(exchange);
            pathText = String.join("/", call.path);
            reply = route(call);
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            reply = e.body();
        } catch (RuntimeException e) {
            status = 500;
            reply = new ApiError(500, "InternalServerError", String.valueOf(e), null).body();
            e.printStackTrace();
        }
        if (logRequests) System.out.println(exchange.getRequestMethod() + " " + pathText + " -> " + status);
        byte[] bytes = reply == null ? new byte[0] : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static Call parse(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        String rest = raw.startsWith(API_PATH) ? raw.substring(API_PATH.length()) : raw.replaceFirst("^/+", "");
        List<String> path = new ArrayList<>();
        for (String part : rest.split("/")) if (!part.isEmpty()) path.add(decode(part));
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                if (eq < 0) query.put(decode(pair), "");
                else query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "BadRequest", "The body is not JSON", "badJson");
                }
            }
        }
        return new Call(exchange.getRequestMethod(), path, query, body,
                exchange.getRequestHeaders().getFirst("Access-Token"),
                exchange.getRequestHeaders().getFirst("app-Version"));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** The endpoints of the other areas, one class each (a line each here); tried in turn before the 404. */
    private final ClubsRoutes clubs = new ClubsRoutes();
    private final AreaRoutes[] areas = {
            new AuthRoutes(),
            clubs,
            new HomeRoutes(),
            new MoneyRoutes(clubs),
            new ScheduleRoutes(),
            new ProfileRoutes(),
            new ActivityRoutes(),
            new ProfileAccountRoutes(),
            new PushRoutes(),
    };

    /** Every endpoint: the unauthenticated ones first, then those that need a session. */
    private JsonElement route(Call c) {
        Map<String, String> p = new HashMap<>();
        if (c.is("GET", "system/status", p)) return state.systemStatus();
        state.checkAvailable(c.appVersion);

        if (c.is("POST", "auth", p)) return state.sendSmsCode(c.body);
        if (c.is("POST", "auth/confirm", p)) return state.confirmSmsCode(c.bodyString("password"), c.bodyString("deviceToken"));
        if (c.is("POST", "auth/refresh", p)) return state.refresh(c.bodyString("refreshToken"));
        if (c.is("GET", "auth/info", p)) return state.cityData();

        // Public endpoints that answer for the signed-in user when a session is given.
        // A stale token is refused everywhere, so that the app refreshes it.
        String user = c.token == null || c.token.isEmpty() ? null : required(state.userForToken(c.token));
        if (c.is("GET", "clubs", p)) return state.clubs(user, intOrNull(c.query("chainCode")), c.query("types"));
        if (c.is("GET", "gyms/liked", p)) return state.likedClubs(required(user));
        if (c.is("GET", "gyms/{uid}", p)) return state.clubDetails(user, p.get("uid"));
        if (c.is("GET", "schedules", p)) {
            return state.schedules(user, intOrNull(c.query("chainCode")), c.query("gymUids"), c.query("trainerUids"), c.query("serviceUids"));
        }

        // The push server's calls carry no session of the app.
        JsonElement push = area(PushRoutes.class).route(c, user, state);
        if (push != AreaRoutes.NOT_HERE) return push;

        String me = required(user);
        if (c.is("GET", "profile", p)) return state.profile(me);
        if (c.is("PUT", "profile", p) || c.is("POST", "profile", p)) return state.registerUser(me, c.body);
        if (c.is("GET", "profile/balance", p)) return state.balance(me);
        if (c.is("POST", "gyms/{uid}/liked", p)) { state.likeClub(me, p.get("uid"), true); return null; }
        if (c.is("POST", "gyms/{uid}/unliked", p)) { state.likeClub(me, p.get("uid"), false); return null; }
        if (c.is("POST", "gyms/favorites", p)) { state.saveFavoriteClubs(me, c.body); return null; }
        if (c.is("GET", "favorite_gyms/trainers", p)) return state.trainersOfFavoriteClubs(me);
        if (c.is("GET", "favorite_gyms/services", p)) return state.servicesOfFavoriteClubs(me);
        if (c.is("POST", "schedules/filters", p)) { state.saveScheduleFilters(me, c.body); return null; }
        if (c.is("POST", "gyms/{gym}/workouts/{doc}/register", p)) return state.book(me, p.get("gym"), p.get("doc"));
        if (c.is("DELETE", "gyms/{gym}/workouts/{doc}/register", p)) return state.cancelWithSchedule(me, p.get("gym"), p.get("doc"));
        if (c.is("DELETE", "gyms/{gym}/workouts/{doc}", p)) return state.cancelActivity(me, p.get("gym"), p.get("doc"));
        if (c.is("GET", "activities/planned", p)) return state.plannedActivities(me, intOrNull(c.query("limit")));
        for (AreaRoutes area : areas) {
            JsonElement reply = area.route(c, me, state);
            if (reply != AreaRoutes.NOT_HERE) return reply;
        }

        throw new ApiError(404, "BadRequest", "No endpoint " + c.method + " " + String.join("/", c.path), "notFound");
    }

    private static String required(String user) {
        if (user == null) throw new ApiError(401, "AuthenticationRequired", "Sign in first", "unauthorized");
        return user;
    }

    private static Integer intOrNull(String s) {
        if (s == null) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "ValidationError", "Not a number: " + s, "badNumber");
        }
    }

}
