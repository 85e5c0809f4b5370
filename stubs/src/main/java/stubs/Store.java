// Stand-in for the app's backend (not part of the app): the in-memory store, filled from the seed.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Named collections of JSON records ("users", "menus", "sessions", ...). Every file in the seed
 * folder is one JSON object whose members are collections (arrays of objects); files are read in
 * name order and a collection named in several files gets the rows of all of them. Members whose
 * name starts with "_" are comments. In string values "{today}", "{today-3}", "{today+1}" become
 * ISO dates (yyyy-MM-dd) counted from today() when the seed is read.
 */
public final class Store {
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    /** Today for the summaries and the seed's {today} dates: system property stubs.today (yyyy-MM-dd), else the clock. */
    public static LocalDate today() {
        String fixed = System.getProperty("stubs.today");
        return fixed == null || fixed.isEmpty() ? LocalDate.now() : LocalDate.parse(fixed);
    }

    public static Store load(Path seedDir) {
        Store store = new Store();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(seedDir, "*.json")) {
            for (Path f : dir) files.add(f);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the seed folder " + seedDir, e);
        }
        files.sort(null);
        for (Path f : files) {
            try {
                store.addSeed(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException("cannot read " + f, e);
            } catch (RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f + ": " + e.getMessage(), e);
            }
        }
        return store;
    }

    synchronized void addSeed(String text) {
        Matcher m = TODAY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(sb, today().plusDays(days).toString());
        }
        m.appendTail(sb);
        JsonObject root = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> rows = rows(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    private List<JsonObject> rows(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** A snapshot list of the records (the records themselves are live). */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(rows(collection));
    }

    /** Records whose field equals value, compared as text. */
    public synchronized List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(collection)) {
            if (Json.str(row, field).equals(value)) out.add(row);
        }
        return out;
    }

    /** The first record whose field equals value (as text), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : rows(collection)) {
            if (Json.str(row, field).equals(value)) return row;
        }
        return null;
    }

    /** find(collection, "id", id) */
    public JsonObject byId(String collection, String id) {
        return find(collection, "id", id);
    }

    /**
     * Adds a record. Without an "id" it gets the next one (largest numeric id + 1, at least 1),
     * a JSON number when the collection's ids are numbers, else text.
     */
    public synchronized JsonObject insert(String collection, JsonObject row) {
        List<JsonObject> rows = rows(collection);
        if (!row.has("id") || row.get("id").isJsonNull()) {
            long max = 0;
            boolean numeric = false;
            for (JsonObject r : rows) {
                JsonElement id = r.get("id");
                if (id == null || id.isJsonNull()) continue;
                numeric = id.getAsJsonPrimitive().isNumber();
                try {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids do not count
                }
            }
            if (numeric) row.addProperty("id", max + 1);
            else row.addProperty("id", String.valueOf(max + 1));
        }
        rows.add(row);
        return row;
    }

    /** Removes the records whose field equals value; returns how many went. */
    public synchronized int delete(String collection, String field, String value) {
        int before = rows(collection).size();
        rows(collection).removeIf(row -> Json.str(row, field).equals(value));
        return before - rows(collection).size();
    }
}
