// JSON helpers for the stand-in of the app's backend server (builds answers, finds rows in the in-memory state).
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class J {
    private J() {
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v ? 1 : 0);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs; booleans become 1/0 as the server's flags are. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) { return el(items).getAsJsonArray(); }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static int i(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        JsonElement e = o.get(k);
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    /** Adds key/value pairs (as {@link #o}) to v and returns it. */
    static JsonObject set(JsonObject v, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) v.add((String) kv[k], el(kv[k + 1]));
        return v;
    }

    static long l(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        try {
            return o.get(k).getAsLong();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The array under k, created (and stored) when absent. */
    static JsonArray arr(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** The object under k, created (and stored) when absent. */
    static JsonObject obj(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsInt());
        return out;
    }

    static boolean contains(JsonArray a, int v) { return ints(a).contains(v); }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonObject o : objs(a)) if (p.test(o)) return o;
        return null;
    }

    static JsonObject byId(JsonArray a, String key, int id) { return first(a, o -> i(o, key) == id); }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        return objs(a).stream().filter(p).collect(Collectors.toList());
    }

    static void remove(JsonArray a, JsonObject item) {
        for (int k = 0; k < a.size(); k++) if (a.get(k) == item) { a.remove(k); return; }
    }

    static void removeIf(JsonArray a, Predicate<JsonObject> p) {
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) it.remove();
        }
    }

    /** A copy of src with only the listed keys that it has. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    /** Copies the listed keys that from has (nulls included) into into. */
    static void put(JsonObject into, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k)) into.add(k, from.get(k).deepCopy());
    }

    /**
     * A page of items, newest first by timeKey: load type 2 (or 1 with a time, for the album and post lists'
     * "load more") returns items older than time, type 1 with a notification cursor newer ones, otherwise the newest.
     */
    static JsonArray page(List<JsonObject> items, String timeKey, long time, int loadType, boolean newerOnType1, int size) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort((x, y) -> Long.compare(l(y, timeKey), l(x, timeKey)));
        List<JsonObject> out = sorted;
        if (time > 0 && loadType == 2) out = filter(a(sorted), x -> l(x, timeKey) < time);
        else if (time > 0 && loadType == 1) out = filter(a(sorted), x -> newerOnType1 ? l(x, timeKey) > time : l(x, timeKey) < time);
        return a(out.subList(0, Math.min(size, out.size())));
    }
}
