// Stand-in for the app's backend database: the in-memory store behind backend.StubServer.
// Tables are lists of JSON rows named as the app's beans' getters name their fields; they are seeded from
// backend/seed.json (classpath, else stubs/backend/seed.json). In the seed, a row with "_n": k stands for k rows
// in which every "{i}" is replaced by 1..k, and a string "@D" / "@D HH:mm:ss" is a date D days from today
// ("@now" is the moment just before start-up, never before today's 00:00:00).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonElement> singles = new HashMap<>();
    private final long start = System.currentTimeMillis();
    private int seq = 1000;

    Store() {
        JsonObject seed = load();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                singles.put(e.getKey(), resolve(e.getValue(), null));
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                int n = o.has("_n") ? o.remove("_n").getAsInt() : 0;
                if (n == 0) rows.add(resolve(o, null).getAsJsonObject());
                for (int i = 1; i <= n; i++) rows.add(resolve(o, String.valueOf(i)).getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    private static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            Reader r = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/backend/seed.json"), StandardCharsets.UTF_8);
            try (Reader reader = r) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    /** A copy of a seed value with "{i}" replaced by index (when given) and "@..." dates resolved. */
    private JsonElement resolve(JsonElement v, String index) {
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) o.add(e.getKey(), resolve(e.getValue(), index));
            return o;
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(resolve(e, index));
            return a;
        }
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        String s = v.getAsString();
        if (index != null) s = s.replace("{i}", index);
        if (s.startsWith("@")) s = date(s.substring(1));
        return new JsonPrimitive(s);
    }

    private String date(String spec) {
        if (spec.equals("now")) {
            long t = Math.max(start - 1000, startOfDay(0).getTimeInMillis());
            return new SimpleDateFormat(TIME).format(new Date(t));
        }
        String[] p = spec.split(" ", 2);
        Calendar c = startOfDay(Integer.parseInt(p[0].replace("+", "")));
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return p.length > 1 ? day + " " + p[1] : day;
    }

    private Calendar startOfDay(int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    // ---- helpers for the endpoints ----

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String f) {
        try {
            return Double.parseDouble(s(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rows of a table whose fields equal the given values; a null or "" value does not filter. */
    List<JsonObject> where(String table, String... fieldValues) {
        Predicate<JsonObject> p = r -> true;
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            String f = fieldValues[i], v = fieldValues[i + 1];
            if (v != null && !v.isEmpty()) p = p.and(r -> v.equals(s(r, f)));
        }
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String field, String value) {
        for (JsonObject r : t(table)) if (s(r, field).equals(value)) return r;
        return null;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeField) {
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, timeField)).reversed());
        return rows;
    }

    /** Page (from 1) of a list as a JSON array. */
    static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(page - 1, 0) * Math.max(size, 1);
        for (int i = from; i < rows.size() && i < from + size; i++) a.add(rows.get(i));
        return a;
    }

    String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }
}
