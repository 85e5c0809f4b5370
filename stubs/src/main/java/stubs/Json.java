// Stand-in for the app's backend (not part of the app): JSON helpers on Gson.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Builds response bodies. Field names must be exactly those the app's response classes read. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {}

    /** obj("a", 1, "b", "x", "c", otherObject) -> {"a":1,"b":"x","c":{...}}; null values stay as null. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** A member as text ("" for missing or null); numbers come back as their text. */
    public static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A member as a string or null when missing, for fields the app reads as nullable. */
    public static String strOrNull(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long num(JsonObject o, String key) {
        if (o == null) return 0;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Math.round(e.getAsDouble());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String key, boolean fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    /** Copies only the listed members (missing ones as null). */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = from == null ? null : from.get(k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }
}
