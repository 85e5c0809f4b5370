// Stand-in for the app's backend (not part of the app): routes by method and path pattern.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Patterns are the paths of the Retrofit interfaces, relative to the base URL, with {name} for a
 * path parameter: "api/mobile/v2/get-order-details/{order_id}". get/post/put/delete register
 * routes that need the login token; open(...) registers routes that don't (login, forgot password).
 * A handler returns the body (a JsonObject or anything Gson can write) for a 200 answer, or throws
 * ApiError for an error answer.
 */
public final class Router {
    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!isParam(s)) n++;
            this.literals = n;
        }

        /** Path parameters when the path fits, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (isParam(segments[i])) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), Request.decode(path[i].replace("+", "%2B")));
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    public void get(String pattern, Handler h) { add("GET", pattern, true, h); }
    public void post(String pattern, Handler h) { add("POST", pattern, true, h); }
    public void put(String pattern, Handler h) { add("PUT", pattern, true, h); }
    public void delete(String pattern, Handler h) { add("DELETE", pattern, true, h); }
    public void patch(String pattern, Handler h) { add("PATCH", pattern, true, h); }

    /** A route that takes no token. */
    public void open(String method, String pattern, Handler h) { add(method, pattern, false, h); }

    private void add(String method, String pattern, boolean auth, Handler h) {
        Route r = new Route(method, pattern, auth, h);
        for (Route other : routes) {
            if (other.method.equals(method) && String.join("/", other.segments).equals(String.join("/", r.segments))) {
                throw new IllegalStateException("route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(r);
    }

    /** The routes as "METHOD pattern" lines, for the log and the notes. */
    public List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + String.join("/", r.segments) + (r.auth ? "" : "  (no token)"));
        return out;
    }

    void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        int status;
        Object body;
        try {
            String[] path = split(rawPath);
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> p = r.match(path);
                if (p == null) continue;
                pathKnown = true;
                if (r.method.equals(method) && (found == null || r.literals > found.literals)) {
                    found = r;
                    params = p;
                }
            }
            if (found == null) {
                throw new ApiError(pathKnown ? 405 : 404,
                        (pathKnown ? "Method not allowed: " : "Not found: ") + method + " " + rawPath);
            }
            Request req = new Request(method, rawPath, params, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), readAll(ex.getRequestBody()), store);
            if (found.auth) authenticate(req);
            body = found.handler.handle(req);
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            body = errorBody(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = errorBody(500, "Server error: " + e);
        }
        byte[] bytes = Json.GSON.toJson(Json.tree(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        if (!Boolean.getBoolean("stubs.quiet")) {
            System.err.println("[stub] " + method + " " + rawPath + " -> " + status);
        }
    }

    /** The error body every failed call gets. */
    public static JsonObject errorBody(int status, String message) {
        return Json.obj("response_code", status, "code", status, "status", "error", "message", message);
    }

    /** Authorization: Bearer <token> (the bare token is accepted too) -> the session's user. */
    private void authenticate(Request req) {
        String header = req.header("Authorization");
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        JsonObject session = token.isEmpty() ? null : store.find("sessions", "token", token);
        JsonObject user = session == null ? null : store.byId("users", Json.str(session, "user_id"));
        if (user == null || !Json.bool(user, "active", true)) {
            throw ApiError.unauthorized("Unauthenticated.");
        }
        req.token = token;
        req.user = user;
    }

    private static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toString(StandardCharsets.UTF_8.name());
    }
}
