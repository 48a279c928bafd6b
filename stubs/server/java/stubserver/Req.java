// One request to the stand-in of the app's backend server: body fields, uploaded parts, the token's user, and the
// class/school/language the headers and body select.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    record Part(String name, String filename, String type, byte[] data) {
    }

    final StubServer s;
    final String path;
    final Headers h;
    JsonObject body = new JsonObject();
    final List<Part> parts = new ArrayList<>();
    JsonObject user;

    Req(StubServer s, String path, Headers h) {
        this.s = s;
        this.path = path;
        this.h = h;
    }

    // ---------------------------------------------------------------- body fields

    /** The first of the keys present with a non-null value. */
    JsonElement get(String... keys) {
        for (String k : keys) if (J.has(body, k)) return body.get(k);
        return null;
    }

    Integer optI(String... keys) {
        JsonElement e = get(keys);
        if (e == null) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            return null;
        }
    }

    /** A required integer; missing → 2 (missing parameters). */
    int i(String... keys) {
        Integer v = optI(keys);
        if (v == null) throw new StubServer.Fail(2);
        return v;
    }

    Long optL(String... keys) {
        JsonElement e = get(keys);
        if (e == null) return null;
        try {
            return e.getAsLong();
        } catch (RuntimeException x) {
            return null;
        }
    }

    String str(String... keys) {
        JsonElement e = get(keys);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonArray arr(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    List<Integer> ints(String key) { return J.ints(arr(key)); }

    /** Epoch seconds of the body's date (seconds or millis accepted), or now. */
    long date() {
        Long d = optL("date", "time");
        if (d == null || d == 0) return StubServer.now();
        return d > 100_000_000_000L ? d / 1000 : d;
    }

    String dayKey() { return StubServer.dayKey(date()); }

    // ---------------------------------------------------------------- language, user, class

    boolean en() { return "en".equalsIgnoreCase(Objects.toString(h.getFirst("Content-Language"), "").trim()); }

    String t(String vi, String en) { return en() ? en : vi; }

    int uid() { return J.i(user, "id"); }

    JsonObject school() { return s.db.getAsJsonObject("school"); }

    List<JsonObject> myClasses() { return J.filter(s.list("classes"), c -> J.contains(J.arr(c, "teacher_ids"), uid())); }

    private int header(String name) {
        try {
            return Integer.parseInt(Objects.toString(h.getFirst(name), "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Called before every token-checked call: a ClassId header for a class the teacher lacks → 20, a foreign SchoolId → 16. */
    void checkHeaders() {
        int c = header("ClassId");
        if (c != 0 && myClasses().stream().noneMatch(x -> J.i(x, "id") == c)) throw new StubServer.Fail(20);
        int sc = header("SchoolId");
        if (sc != 0 && sc != J.i(school(), "id")) throw new StubServer.Fail(16);
    }

    /** The selected class: body class_id (or class_extracurricular_id), else the ClassId header, else the first class; 20 if not the teacher's. */
    JsonObject cls() {
        Integer id = optI("class_id", "class_extracurricular_id");
        if (id == null || id == 0) id = header("ClassId");
        List<JsonObject> mine = myClasses();
        if (id == 0) {
            if (mine.isEmpty()) throw new StubServer.Fail(9);
            return mine.get(0);
        }
        int want = id;
        JsonObject c = mine.stream().filter(x -> J.i(x, "id") == want).findFirst().orElse(null);
        if (c == null) throw new StubServer.Fail(J.byId(s.list("classes"), "id", want) == null ? 9 : 20);
        return c;
    }

    int classId() { return J.i(cls(), "id"); }

    List<JsonObject> students(JsonObject cls) {
        int id = J.i(cls, "id");
        return J.filter(s.list("students"), st -> J.contains(J.arr(st, "class_ids"), id));
    }

    /** A student of the selected class; 18 if unknown there. */
    JsonObject student(int studentId) {
        JsonObject st = J.byId(s.list("students"), "student_id", studentId);
        if (st == null || !J.contains(J.arr(st, "class_ids"), classId())) {
            // health and detail calls may carry no class: any class of the teacher will do
            if (st != null && myClasses().stream().anyMatch(c -> J.contains(J.arr(st, "class_ids"), J.i(c, "id")))) return st;
            throw new StubServer.Fail(18);
        }
        return st;
    }

    // ---------------------------------------------------------------- multipart

    void parseMultipart(String contentType, byte[] raw) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
            if (type.equals(head)) type = null;
            if (filename != null) parts.add(new Part(name, filename, type, data));
            else if (name != null) {
                String v = new String(data, StandardCharsets.UTF_8);
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                if (name.endsWith("[]")) J.arr(body, name.substring(0, name.length() - 2)).add(v);
                else body.addProperty(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The uploaded file part (the first one carrying a file name), or 2 if the request has none. */
    Part file() {
        if (parts.isEmpty()) throw new StubServer.Fail(2);
        return parts.get(0);
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v.replace("+", "%20"), StandardCharsets.UTF_8));
        }
        return m;
    }
}
