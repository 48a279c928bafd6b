// Stand-in for the app's backend: parents' tickets (absence requests, medicine notes V1/V2, morning messages, thanks
// messages, pick-up requests) and the teacher's messages to parents with their attachments.
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

final class Tickets {
    private Tickets() {
    }

    private static final String T = "api/v4/teacher/ticket/", V = "api/v4/teacher/ticketV2/";

    static void register(StubServer s) {
        s.post(T + "index", r -> {
            int cid = r.classId();
            long d0 = StubServer.startOf(r.dayKey());
            return J.o("absent_requests", views(r, "absent_requests", cid, t -> covers(t, d0)),
                    "medicine_notes", views(r, "medicine_notes", cid, t -> covers(t, d0)),
                    "morning_messages", views(r, "morning_messages", cid, t -> on(t, "date", d0)),
                    "thanks_messages", views(r, "thanks_messages", cid, t -> on(t, "date", d0)),
                    "transport_tickets", views(r, "transport_tickets", cid, t -> on(t, "date", d0)));
        });
        s.post(T + "absent-request/search", r -> search(r, "absent_requests", null));
        s.post(T + "absent-request/information", r -> view(r, "absent_requests", find(r, "absent_requests", 25)));
        s.post(T + "absent-request/accept", r -> accept(r, "absent_requests", 25, "accept"));
        s.post(T + "medicine-note/search", r -> search(r, "medicine_notes", null));
        s.post(T + "medicine-note/information", r -> view(r, "medicine_notes", find(r, "medicine_notes", 27)));
        s.post(T + "medicine-note/accept", r -> accept(r, "medicine_notes", 27, "accept"));
        s.post(T + "medicine-note/update-feedback", r -> feedback(r, find(r, "medicine_notes", 27)));
        s.post(V + "index", r -> {
            long d0 = StubServer.startOf(r.dayKey());
            return views(r, "medicine_notes", r.classId(), t -> covers(t, d0));
        });
        s.post(V + "medicine-note/detail", r -> view(r, "medicine_notes", find(r, "medicine_notes", 27)));
        s.post(V + "medicine-note/accept", r -> {
            JsonObject t = find(r, "medicine_notes", 27);
            if (J.i(t, "accept") != 0) throw new StubServer.Fail(26);
            int decision = Objects.requireNonNullElse(r.optI("accept"), 1);
            t.addProperty("accept", decision);
            t.addProperty("accept_time", StubServer.now());
            t.addProperty("accept_user", J.s(r.user, "name"));
            t.addProperty("accept_note", Objects.toString(r.str("accept_note"), ""));
            for (JsonObject m : J.objs(J.arr(t, "medicines"))) {
                JsonObject d = J.byId(r.arr("drugs"), "id", J.i(m, "id"));
                m.addProperty("is_accept", d != null && J.has(d, "is_accept") ? J.i(d, "is_accept") : decision == 1 ? 1 : 0);
                if (d != null && J.has(d, "accept_note")) m.add("accept_note", d.get("accept_note"));
            }
            return view(r, "medicine_notes", t);
        });
        s.post(V + "medicine-note/feedback", r -> feedback(r, find(r, "medicine_notes", 27)));
        s.post(T + "morning-message/search", r -> search(r, "morning_messages", "date"));
        s.post(T + "morning-message/information", r -> view(r, "morning_messages", find(r, "morning_messages", 28)));
        s.post(T + "morning-message/accept", r -> accept(r, "morning_messages", 28, "accept"));
        s.post(T + "thanks-message/search", r -> search(r, "thanks_messages", "date"));
        s.post(T + "thanks-message/information", r -> view(r, "thanks_messages", find(r, "thanks_messages", 29)));
        s.post(T + "transport-ticket/search", r -> search(r, "transport_tickets", "date"));
        s.post(T + "transport-ticket/information", r -> view(r, "transport_tickets", find(r, "transport_tickets", 39)));
        s.post(T + "transport-ticket/accept", r -> accept(r, "transport_tickets", 39, "is_accepted"));
        s.post(T + "messages/update-view-status", r -> {
            List<Integer> ids = r.ints("item_ids");
            for (String list : LISTS)
                for (JsonObject t : J.objs(r.s.list(list))) if (ids.contains(J.i(t, "id"))) t.addProperty("is_viewed", 1);
            return J.o("item_ids", J.a(ids));
        });

        s.post(T + "student-message", r -> {
            long d0 = StubServer.startOf(r.dayKey());
            return views(r, "student_messages", r.classId(), t -> on(t, "date", d0));
        });
        s.post(T + "student-message/search", r -> search(r, "student_messages", "date"));
        s.post(T + "student-message/detail", r -> view(r, "student_messages", find(r, "student_messages", 40)));
        s.post(T + "student-message/create", r -> {
            JsonObject c = r.cls();
            String content = r.str("content");
            if (content == null || content.isBlank()) throw new StubServer.Fail(41);
            List<Integer> ids = r.ints("student_ids");
            if (ids.isEmpty() && r.optI("student_id") != null) ids = List.of(r.i("student_id"));
            Set<Integer> mine = r.students(c).stream().map(st -> J.i(st, "student_id")).collect(Collectors.toSet());
            if (ids.isEmpty() || !mine.containsAll(ids)) throw new StubServer.Fail(30);
            JsonArray out = new JsonArray();
            for (int sid : ids) {
                JsonObject m = J.o("id", r.s.nextId(), "class_id", J.i(c, "id"), "student_id", sid, "date", r.date(), "created_at", StubServer.now(),
                        "created_by", r.uid(), "type", Objects.requireNonNullElse(r.optI("type"), 2), "content", content, "accept", 0, "is_active", 1,
                        "photos", new JsonArray());
                r.s.list("student_messages").add(m);
                out.add(view(r, "student_messages", m));
            }
            return out;
        });
        s.post(T + "student-message/edit", r -> {
            JsonObject m = own(r);
            String content = r.str("content");
            if (content != null && content.isBlank()) throw new StubServer.Fail(41);
            if (content != null) m.addProperty("content", content);
            if (r.optL("date") != null) m.addProperty("date", r.date());
            m.addProperty("updated_at", StubServer.now());
            return view(r, "student_messages", m);
        });
        s.post(T + "student-message/delete", r -> {
            JsonObject m = own(r);
            J.remove(r.s.list("student_messages"), m);
            return J.o("item_id", J.i(m, "id"));
        });
        s.post(T + "student-message/upload-attach-file", r -> {
            Req.Part f = r.file();
            String url = r.s.storeFile(f.filename(), f.type(), f.data());
            List<Integer> items = r.ints("item_ids");
            if (items.isEmpty()) throw new StubServer.Fail(2);
            JsonArray out = new JsonArray();
            for (int item : items) {
                JsonObject m = J.byId(r.s.list("student_messages"), "id", item);
                if (m == null || r.myClasses().stream().noneMatch(c -> J.i(c, "id") == J.i(m, "class_id"))) throw new StubServer.Fail(40);
                JsonObject p = J.o("id", r.s.nextId(), "item_id", item, "type", Objects.requireNonNullElse(r.optI("type"), 12),
                        "title", Objects.toString(r.str("title"), f.filename()), "description", Objects.toString(r.str("description"), ""),
                        "path", url, "time", StubServer.now(), "index", Objects.requireNonNullElse(r.optI("index"), 0));
                J.arr(m, "photos").add(p);
                out.add(p.deepCopy());
            }
            return out;
        });
        s.post(T + "student-message/delete-attach-file", r -> {
            JsonObject m = own(r);
            List<Integer> ids = r.ints("ids");
            J.removeIf(J.arr(m, "photos"), p -> ids.contains(J.i(p, "id")));
            return J.o("ids", J.a(ids));
        });
        s.post(T + "student-message/edit-name-attach-file", r -> {
            JsonObject m = own(r);
            JsonObject p = J.byId(J.arr(m, "photos"), "id", r.i("id"));
            if (p == null) throw new StubServer.Fail(203);
            if (r.str("title") != null && r.str("title").isBlank()) throw new StubServer.Fail(43);
            J.put(p, r.body, "title", "description", "rotate");
            return p.deepCopy();
        });
    }

    static final String[] LISTS = {"absent_requests", "medicine_notes", "morning_messages", "thanks_messages", "transport_tickets", "student_messages"};

    // ---------------------------------------------------------------- finding and filtering

    static boolean covers(JsonObject t, long d0) {
        return J.l(t, "from_date") <= d0 && J.l(t, "to_date") >= d0 || on(t, "sent_at", d0);
    }

    static boolean on(JsonObject t, String key, long d0) { return J.l(t, key) >= d0 && J.l(t, key) < d0 + 86400; }

    static JsonArray views(Req r, String list, int cid, java.util.function.Predicate<JsonObject> p) {
        return J.a(J.filter(r.s.list(list), t -> J.i(t, "class_id") == cid && p.test(t)).stream()
                .sorted(Comparator.comparingLong(t -> -J.l(t, list.equals("absent_requests") || list.equals("medicine_notes") ? "sent_at" : "date")))
                .map(t -> view(r, list, t)).collect(Collectors.toList()));
    }

    /** Tickets of the class in [from_date, to_date's day]: by date key, or by validity range and sending time. */
    static JsonArray search(Req r, String list, String dateKey) {
        int cid = r.classId();
        long from = StubServer.startOf(StubServer.dayKey(Objects.requireNonNullElse(r.optL("from_date"), StubServer.now())));
        long to = StubServer.startOf(StubServer.dayKey(Objects.requireNonNullElse(r.optL("to_date"), StubServer.now()))) + 86400;
        return views(r, list, cid, t -> dateKey != null ? J.l(t, dateKey) >= from && J.l(t, dateKey) < to
                : J.l(t, "from_date") < to && J.l(t, "to_date") >= from || J.l(t, "sent_at") >= from && J.l(t, "sent_at") < to);
    }

    /** The ticket item_id of the selected class, or the given not-found status. */
    static JsonObject find(Req r, String list, int notFound) {
        Integer one = r.optI("item_id", "id", "message_id");
        int id = one != null ? one : r.ints("item_ids").stream().findFirst().orElseThrow(() -> new StubServer.Fail(2));
        int cid = r.classId();
        JsonObject t = J.byId(r.s.list(list), "id", id);
        if (t == null || J.i(t, "class_id") != cid) throw new StubServer.Fail(notFound);
        return t;
    }

    static JsonObject own(Req r) {
        JsonObject m = find(r, "student_messages", 40);
        if (J.i(m, "created_by") != r.uid()) throw new StubServer.Fail(8);
        return m;
    }

    static JsonObject accept(Req r, String list, int notFound, String flag) {
        JsonObject t = find(r, list, notFound);
        if (J.i(t, flag) == 1) throw new StubServer.Fail(26);
        t.addProperty(flag, 1);
        t.addProperty("accept_time", StubServer.now());
        t.addProperty("accept_user", J.s(r.user, "name"));
        return view(r, list, t);
    }

    /** The day's medicine feedback (used, comment, and for V2 the drugs given) replaces any earlier one for that day. */
    static JsonObject feedback(Req r, JsonObject t) {
        long d0 = StubServer.startOf(r.dayKey());
        JsonArray fb = J.arr(t, "feedback");
        J.removeIf(fb, f -> StubServer.dayKey(J.l(f, "date")).equals(r.dayKey()));
        int used = Objects.requireNonNullElse(r.optI("used"), 1);
        fb.add(J.o("date", d0, "used", used, "is_used", used, "comment", Objects.toString(r.str("comment"), ""), "user", J.s(r.user, "name")));
        for (JsonObject m : J.objs(J.arr(t, "medicines"))) {
            JsonObject d = J.byId(r.arr("drugs"), "id", J.i(m, "id"));
            if (d != null) {
                m.addProperty("is_used", J.has(d, "is_used") ? J.i(d, "is_used") : used);
                if (J.has(d, "comment")) m.add("comment", d.get("comment"));
            }
        }
        return view(r, "medicine_notes", t);
    }

    static int unhandled(Req r, int cid, String day) {
        long d0 = StubServer.startOf(day);
        int n = 0;
        for (JsonObject t : J.filter(r.s.list("absent_requests"), t -> J.i(t, "class_id") == cid && covers(t, d0))) n += J.i(t, "accept") == 0 ? 1 : 0;
        for (JsonObject t : J.filter(r.s.list("medicine_notes"), t -> J.i(t, "class_id") == cid && covers(t, d0))) n += J.i(t, "accept") == 0 ? 1 : 0;
        for (JsonObject t : J.filter(r.s.list("morning_messages"), t -> J.i(t, "class_id") == cid && on(t, "date", d0))) n += J.i(t, "accept") == 0 ? 1 : 0;
        for (JsonObject t : J.filter(r.s.list("transport_tickets"), t -> J.i(t, "class_id") == cid && on(t, "date", d0))) n += J.i(t, "is_accepted") == 0 ? 1 : 0;
        for (JsonObject t : J.filter(r.s.list("thanks_messages"), t -> J.i(t, "class_id") == cid && on(t, "date", d0))) n += J.i(t, "is_viewed") == 0 ? 1 : 0;
        return n;
    }

    // ---------------------------------------------------------------- views

    static JsonObject view(Req r, String list, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject st = J.byId(r.s.list("students"), "student_id", J.i(t, "student_id"));
        int id = J.i(t, "id");
        J.set(v, "student_name", st == null ? "" : J.s(st, "name"), "student_avatar", st == null ? "" : J.s(st, "avatar"));
        for (Object[] d : new Object[][]{{"is_active", 1}, {"eraser", ""}, {"eraser_time", 0}, {"logs", new JsonArray()}, {"accept_note", ""}})
            if (!v.has((String) d[0])) J.set(v, d);
        if (J.has(t, "from_date")) {
            JsonArray policy = new JsonArray();
            for (long d = J.l(t, "from_date"); d <= J.l(t, "to_date"); d = StubServer.startOf(StubServer.dayKey(d + 90000)))
                policy.add(J.o("date", d, "policy_status", J.i(t, "policy_status")));
            v.add("detail_policy", policy);
        }
        if (list.equals("medicine_notes")) {
            int accept = J.i(t, "accept");
            String today = StubServer.dayKey(StubServer.now());
            JsonObject fbDay = J.first(J.arr(t, "feedback"), f -> StubServer.dayKey(J.l(f, "date")).equals(today));
            long d0 = StubServer.day(0);
            JsonObject policy = J.byId(Daily.options(r.s).getAsJsonArray("ticket_policies"), "status", J.i(t, "policy_status"));
            J.set(v, "count_medicines", J.arr(t, "medicines").size(), "count_attach_files", J.arr(t, "photos").size(), "feedback_day", fbDay,
                    "comment", J.s(t, "symptom"),
                    "accepted_label", accept == 0 ? r.t("Chờ xác nhận", "Pending") : accept == 1 ? r.t("Đã xác nhận", "Accepted") : r.t("Từ chối", "Refused"),
                    "accepted_color", accept == 0 ? "#FFA000" : accept == 1 ? "#43A047" : "#E53935",
                    "policy_label", r.t(J.s(policy, "label"), J.s(policy, "label_en")), "policy_color", J.s(policy, "color"),
                    "can_accept", accept == 0, "can_feedback", accept == 1 && J.l(t, "from_date") <= d0 && J.l(t, "to_date") >= d0);
        } else if (!list.equals("absent_requests") && !list.equals("transport_tickets")) {
            J.set(v, "can_comment", 1, "count_comment", Social.countComments(r.s, id), "comment_type", list.equals("student_messages") ? 8 : 4);
        }
        if (list.equals("student_messages")) {
            JsonObject author = J.byId(r.s.list("users"), "id", J.i(t, "created_by"));
            boolean own = J.i(t, "created_by") == r.uid();
            JsonArray files = new JsonArray();
            for (JsonObject p : J.objs(J.arr(t, "photos")))
                files.add(J.o("id", J.i(p, "id"), "title", J.s(p, "title"), "url", J.s(p, "path"), "content_type", 1, "description", J.s(p, "description")));
            J.set(v, "sender", author == null ? "" : J.s(author, "name"), "can_edit", own, "can_delete", own, "status", 1, "attach_files", files);
        }
        return v;
    }
}
