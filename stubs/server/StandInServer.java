// Stand-in for the app's backend server (the maker's server, which cannot be had): a small working
// replacement on the JDK's HTTP server, state in memory, seeded from seed.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP plumbing, routing, auth and errors of the stand-in server, plus its public start/stop API
 * and the hooks tests call to play the parts no app call plays (a merchant terminal, a car park
 * gate, a receipt reviewer, the payment gateway).
 */
public final class StandInServer {

    static final int ANON = 0, AUTH = 1, OPTIONAL = 2;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final State st;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.st = new State(State.loadSeed(gson));
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            StandInServer s = new StandInServer(http, pool);
            http.start();
            s.st.baseUrl = s.baseUrl();
            return s;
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

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test hooks

    /** Latest one-time code sent to this phone for this type (1 register, 2 forgot password, 3 external, 4 change phone), or null. */
    public String otp(String phone, int type) {
        synchronized (st) {
            State.Otp o = st.otps.get(State.normPhone(phone) + "#" + type);
            return o == null ? null : o.code;
        }
    }

    /** The payment gateway (card charges, eNETS end call) answers paid when true; declined otherwise (the default). */
    public void setGatewayPays(boolean pays) {
        synchronized (st) {
            st.gatewayPays = pays;
        }
    }

    /** Saves a card for the member as the gateway's add-card page would; returns its cardId. */
    public String addCard(String memberPhone, String last4) {
        synchronized (st) {
            State.Member m = st.memberByPhoneOrFail(memberPhone);
            return st.addCard(m, last4, m.fullName(), "12/30").id;
        }
    }

    /** A merchant terminal opens a transaction for the member (as after scanning the member QR); returns its transId. */
    public String openTerminalTransaction(String memberPhone, String tenantId, double totalAmount) {
        synchronized (st) {
            return st.openTerminal(st.memberByPhoneOrFail(memberPhone), tenantId, totalAmount).transId;
        }
    }

    /** Same, at the first shop of the seed. */
    public String openTerminalTransaction(String memberPhone, double totalAmount) {
        synchronized (st) {
            return openTerminalTransaction(memberPhone, st.seed.shops.get(0).tenantId, totalAmount);
        }
    }

    /** A car enters the car park of the first mall now. */
    public void carEnter(String plate) {
        carEnter(plate, 0);
    }

    /** A car entered the car park of the first mall the given number of minutes ago. */
    public void carEnter(String plate, int minutesAgo) {
        synchronized (st) {
            st.carEnter(plate, st.seed.carparkRates.get(0).propertyId, minutesAgo);
        }
    }

    /** A car leaves the car park. */
    public void carLeave(String plate) {
        synchronized (st) {
            st.carLeave(plate);
        }
    }

    /** Approves a receipt claim by id; returns the points awarded. */
    public long approveReceipt(int claimId) {
        synchronized (st) {
            return st.approveClaim(st.claimOrFail(claimId));
        }
    }

    /** Approves the member's latest pending receipt claim; returns the points awarded. */
    public long approveReceipt(String memberPhone) {
        synchronized (st) {
            return st.approveClaim(st.latestPendingClaim(st.memberByPhoneOrFail(memberPhone)));
        }
    }

    public void rejectReceipt(int claimId, String remark) {
        synchronized (st) {
            st.rejectClaim(st.claimOrFail(claimId), remark);
        }
    }

    public void rejectReceipt(String memberPhone, String remark) {
        synchronized (st) {
            st.rejectClaim(st.latestPendingClaim(st.memberByPhoneOrFail(memberPhone)), remark);
        }
    }

    /** Makes every access token issued so far expired, so the next call answers 401 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (st) {
            st.expireAccessTokens();
        }
    }

    /** Puts a notification into the member's list; returns its id. */
    public String sendNotification(String memberPhone, int type, String title, String content, String relatedId) {
        synchronized (st) {
            return st.notify(st.memberByPhoneOrFail(memberPhone), type, title, content, relatedId, false).id;
        }
    }

    /** The push device registered under this DeviceId (as the app's registration call sent it), or null. */
    public String registeredDevice(String deviceId) {
        synchronized (st) {
            JsonObject d = st.devices.get(deviceId);
            return d == null ? null : d.toString();
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(String method, String path, boolean prefix, int auth, Handler h) {}

    /** Registers a route; a path ending in "/*" matches that prefix and leaves the rest in {@link Call#rest}. */
    void route(String method, String path, int auth, Handler h) {
        boolean prefix = path.endsWith("/*");
        String p = prefix ? path.substring(0, path.length() - 1) : path;
        routes.add(new Route(method, p.toLowerCase(Locale.ROOT), prefix, auth, h));
    }

    /** A raw reply (HTML pages, files, redirects) instead of a JSON body. */
    record Raw(int status, String contentType, byte[] body, String location) {
        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Raw redirect(String to) {
            return new Raw(302, "text/plain", new byte[0], to);
        }
    }

    /** An error as the app reads it: non-2xx with {"ErrorCode","ErrorMessage","ErrorCodeDescription"}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        final String description;

        ApiError(int status, int code, String message, String description) {
            super(message);
            this.status = status;
            this.code = code;
            this.description = description;
        }
    }

    static ApiError bad(int code, String message) {
        return new ApiError(400, code, message, "BadRequest");
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 2, message, "NotFound");
    }

    static ApiError unauthorized() {
        return new ApiError(401, 401, "Your session has expired, please sign in again.", "Unauthorized");
    }

    /** One request as a handler sees it. */
    final class Call {
        final HttpExchange ex;
        final String method, path, rest, rawBody;
        final Map<String, String> query;
        State.Member me;
        private JsonElement body;

        Call(HttpExchange ex, String method, String path, String rest, Map<String, String> query, String rawBody) {
            this.ex = ex;
            this.method = method;
            this.path = path;
            this.rest = rest;
            this.query = query;
            this.rawBody = rawBody;
        }

        JsonElement body() {
            if (body == null) {
                try {
                    body = rawBody.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
                } catch (RuntimeException e) {
                    throw bad(1, "The request body is not valid JSON.");
                }
            }
            return body;
        }

        JsonObject obj() {
            JsonElement b = body();
            return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr() {
            JsonElement b = body();
            if (b.isJsonArray()) return b.getAsJsonArray();
            throw bad(1, "A list was expected in the request body.");
        }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet())
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        int qi(String name, int def) {
            String v = q(name);
            if (v == null || v.isBlank()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw bad(1, "Query parameter " + name + " must be a number.");
            }
        }

        String qReq(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw bad(1, "Query parameter " + name + " is required.");
            return v;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        /** Property ids of the PropertyId header (one id, or several joined with commas); empty = all malls. */
        List<String> propertyIds() {
            List<String> out = new ArrayList<>();
            String h = header("PropertyId");
            if (h != null)
                for (String p : h.split(","))
                    if (!p.isBlank() && !p.trim().equals("null")) out.add(p.trim());
            return out;
        }

        State.Member me() {
            if (me == null) throw unauthorized();
            return me;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String lower = path.toLowerCase(Locale.ROOT);
        int status;
        try (InputStream in = ex.getRequestBody()) {
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Route route = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                boolean match = r.prefix ? lower.startsWith(r.path) && lower.length() > r.path.length() : lower.equals(r.path);
                if (!match) continue;
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                throw pathKnown ? new ApiError(405, 405, "Method not allowed.", "MethodNotAllowed")
                        : notFound("No such call: " + method + " /" + path);
            }
            String rest = route.prefix ? path.substring(route.path.length()) : "";
            Call c = new Call(ex, method, path, rest, parseQuery(ex.getRequestURI().getRawQuery()), raw);
            Object result;
            synchronized (st) {
                if (route.auth != ANON) {
                    c.me = st.memberByAccessToken(bearer(ex));
                    if (c.me == null && route.auth == AUTH) throw unauthorized();
                }
                result = route.h.handle(c);
            }
            status = send(ex, result);
        } catch (ApiError e) {
            status = sendError(ex, e);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            status = sendError(ex, new ApiError(500, 500, "Something went wrong: " + e, "InternalServerError"));
        }
        System.out.println("[stand-in] " + method + " /" + path + " -> " + status);
    }

    static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.isEmpty() ? null : h;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private int send(HttpExchange ex, Object result) throws IOException {
        if (result instanceof Raw r) {
            if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
            ex.getResponseHeaders().set("Content-Type", r.contentType);
            write(ex, r.status, r.body);
            return r.status;
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, 200, bytes);
        return 200;
    }

    private int sendError(HttpExchange ex, ApiError e) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", e.code);
        o.addProperty("ErrorMessage", e.getMessage());
        o.addProperty("ErrorCodeDescription", e.description);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, e.status, gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        return e.status;
    }

    private static void write(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
