// Stand-in for the app's backend (not part of the app): one incoming call.
package stubs;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler sees: path parameters, query and form fields (application/x-www-form-urlencoded,
 * as the app's Retrofit interfaces send them), headers, and the logged-in user for routes that need a
 * token.
 */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    public final Map<String, List<String>> headers;
    public final String body;
    public final Store store;
    /** The user record the token belongs to; null on public routes. */
    public JsonObject user;
    /** The token the call carried; null on public routes. */
    public String token;

    Request(String method, String path, Map<String, String> pathParams, String rawQuery,
            Map<String, List<String>> headers, String body, Store store) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = parseUrlEncoded(rawQuery);
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.form = parseUrlEncoded(body);
    }

    /** A path parameter ({name} in the route). */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A form field, else a query parameter; null when absent. */
    public String param(String name) {
        List<String> v = form.get(name);
        if (v == null || v.isEmpty()) v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    /** All values of a repeated field (form first, then query). */
    public List<String> params(String name) {
        List<String> v = form.get(name);
        if (v == null) v = query.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** A field that must be present and not blank; otherwise the app gets a 422 error. */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.badRequest("The " + name.replace('_', ' ') + " field is required.");
        }
        return v;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The id of the logged-in user (routes registered with auth). */
    public String userId() {
        return Json.str(user, "id");
    }

    static Map<String, List<String>> parseUrlEncoded(String text) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
