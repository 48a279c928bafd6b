// Stand-in for the app's backend: login and account, home, class list, notifications, surveys, study plan, health.
package stubserver;

import com.google.gson.*;

import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

final class Account {
    private Account() {
    }

    private static final String T = "api/v4/teacher/";

    static void register(StubServer s) {
        s.open("api/v2/teacher/login", Account::login);
        s.open("api/v2/teacher/resetPassword", r -> {
            JsonObject u = J.first(r.s.list("users"), x -> J.s(x, "email").equalsIgnoreCase(Objects.toString(r.str("email"), "")));
            if (r.str("email") == null) throw new StubServer.Fail(2);
            if (u == null) throw new StubServer.Fail(21);
            J.arr(r.s.db, "password_resets").add(J.o("user_id", J.i(u, "id"), "email", J.s(u, "email"), "time", StubServer.now()));
            return J.o("email", J.s(u, "email"));
        });
        s.post("api/v2/logout", r -> {
            String dev = r.str("device_id");
            J.removeIf(J.arr(r.user, "devices"), d -> Objects.equals(J.s(d, "device_id"), dev));
            return new JsonObject();
        });
        s.post(T + "account/change-password", r -> {
            boolean named = r.str("old_password", "current_password") != null;
            String old = named ? r.str("old_password", "current_password") : r.str("password");
            String pw = named ? r.str("new_password", "password") : r.str("new_password");
            String again = r.str("re_new_password", "confirm_password", "new_password_confirmation", "renew_password");
            if (old == null || pw == null || again != null && !again.equals(pw)) throw new StubServer.Fail(2);
            if (!old.equals(J.s(r.user, "password"))) throw new StubServer.Fail(54);
            if (pw.length() < 6) throw new StubServer.Fail(24);
            r.user.addProperty("password", pw);
            return new JsonObject();
        });
        s.post(T + "account/update", r -> {
            JsonObject u = r.user;
            J.put(u, r.body, "name", "email", "address", "dob", "gender");
            if (J.has(r.body, "phone")) u.add("mobile_phone", r.body.get("phone"));
            if (J.has(r.body, "avatar")) u.addProperty("avatar", r.s.storeIfBase64(r.str("avatar"), "avatar.jpg"));
            if (J.has(r.body, "cover")) u.addProperty("cover", r.s.storeIfBase64(r.str("cover"), "cover.jpg"));
            return userView(u);
        });
        for (String p : new String[]{T + "home", T + "extracurricular/home"}) s.post(p, Account::home);
        for (String p : new String[]{T + "class-students-list", T + "extracurricular/class/list-student"})
            s.post(p, r -> J.a(r.students(r.cls()).stream().map(st -> studentView(st)).collect(Collectors.toList())));
        s.post(T + "detail-student", r -> studentView(r.student(r.i("student_id"))));
        s.post(T + "chat/get-contact", Account::contacts);
        s.post(T + "notifications", Account::notifications);
        s.post("api/v3/surveys", r -> J.a(J.objs(r.s.list("surveys")).stream().map(x -> surveyView(r, x)).collect(Collectors.toList())));
        s.post("api/v3/surveys-v2/answer", r -> {
            JsonObject sv = J.byId(r.s.list("surveys"), "id", r.i("survey_id"));
            if (sv == null) throw new StubServer.Fail(206);
            J.arr(sv, "answers").add(J.o("user_id", r.uid(), "is_draft", r.optI("is_draft"), "answers", r.arr("answers"), "time", StubServer.now()));
            return J.o("survey_id", J.i(sv, "id"), "is_draft", r.optI("is_draft"));
        });
        s.post("api/teacher/education-program/load", Account::studyPlan);
        s.post(T + "health/index", Account::health);
        s.post(T + "health/profile/update", r -> {
            JsonObject st = r.student(r.i("student_id"));
            JsonObject h = J.obj(st, "health");
            for (JsonObject f : J.objs(r.arr("fields"))) h.add(J.s(f, "key"), J.has(f, "values") ? f.get("values") : new JsonArray());
            return healthProfile(r, st);
        });
        s.post(T + "health/height-weight/index", r -> heightWeight(r, r.student(r.i("student_id"))));
        s.post(T + "health/height-weight/insert", r -> saveRecord(r, false));
        s.post(T + "health/height-weight/update", r -> saveRecord(r, true));
        s.post(T + "health/height-weight/delete", r -> {
            JsonObject[] found = findRecord(r);
            J.remove(J.arr(found[0], "height_weight"), found[1]);
            return heightWeight(r, found[0]);
        });
        s.page("web/survey/", rest -> surveyPage(s, rest));
        s.page("web/education-program/show-period-iframe/", rest -> {
            JsonObject p = J.byId(s.list("study_projects"), "id", Integer.parseInt(rest.replaceAll("\\D.*", "")));
            return p == null ? null : html(J.s(p, "name"), "<p>" + J.s(p, "description") + "</p>");
        });
        s.page("web/module/", rest -> {
            JsonArray m = s.db.getAsJsonObject("modules").getAsJsonArray(rest.replaceAll("\\D.*", ""));
            return m == null ? null : html(m.get(1).getAsString(), "<p>" + m.get(2).getAsString() + "</p>");
        });
        s.page("web/about/", rest -> {
            JsonObject a = J.first(J.arr(s.db.getAsJsonObject("about"), "information"), x -> J.s(x, "url").endsWith("web/about/" + rest));
            return a == null ? null : html(J.s(a, "title"), "<p>" + J.s(s.db.getAsJsonObject("school"), "name") + "</p>");
        });
        s.page("web/congrats/", rest -> {
            JsonObject n = J.byId(s.list("notifications"), "id", Integer.parseInt(rest.replaceAll("\\D.*", "")));
            return n == null ? null : html(J.s(n, "title"), "<p>" + J.s(n, "sub_title") + "</p>");
        });
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- login

    static JsonElement login(Req r) {
        String name = r.str("username"), pw = r.str("password");
        if (name == null || pw == null) throw new StubServer.Fail(2);
        JsonObject u = J.first(r.s.list("users"), x -> J.s(x, "username").equalsIgnoreCase(name.trim()));
        if (u == null) throw new StubServer.Fail(21);
        if (J.i(u, "is_locked") == 1) throw new StubServer.Fail(22);
        if (!pw.equals(J.s(u, "password"))) throw new StubServer.Fail(24);
        r.user = u;
        String dev = r.str("device_id");
        JsonArray devices = J.arr(u, "devices");
        J.removeIf(devices, d -> Objects.equals(J.s(d, "device_id"), dev));
        devices.add(J.o("device_id", dev, "device_type", r.optI("device_type"), "version", r.str("version"), "language", r.str("language"), "time", StubServer.now()));
        if (r.str("language") != null) u.addProperty("language", r.str("language"));
        String base = r.s.baseUrl();
        JsonArray fileUrls = new JsonArray();
        for (int t = 1; t <= 3; t++) fileUrls.add(J.o("content_type", t, "base_url", base));
        return J.o("token", r.s.token(r.uid(), StubServer.now() + r.s.tokenTtlSeconds),
                "user", userView(u),
                "classes", J.a(r.myClasses().stream().map(c -> classView(r.s, c)).collect(Collectors.toList())),
                "schools", J.a(List.of(r.school().deepCopy())),
                "version", r.s.db.get("version").deepCopy(),
                "domain_config", J.o("main_url", base, "file_urls", fileUrls),
                "about", r.s.db.get("about").deepCopy(),
                "chat_customer_id", "school-" + J.i(r.school(), "id"),
                "can_add_chat_group", 1, "can_add_member", 1,
                "can_update_user_info", List.of(1, 2, 3, 4, 5, 6, 7, 8));
    }

    static JsonObject userView(JsonObject u) {
        return J.pick(u, "id", "name", "first_name", "middle_name", "last_name", "avatar", "cover", "email", "mobile_phone", "gender", "language",
                "dob", "address", "code", "chat_id", "chat_info");
    }

    static JsonObject classView(StubServer s, JsonObject c) {
        JsonObject v = J.pick(c, "id", "school_id", "name", "logo", "term_assessment", "class_type");
        int id = J.i(c, "id");
        v.addProperty("total_students", J.filter(s.list("students"), st -> J.contains(J.arr(st, "class_ids"), id)).size());
        JsonArray mods = new JsonArray();
        for (int code : J.ints(J.arr(c, "modules"))) {
            JsonArray m = s.db.getAsJsonObject("modules").getAsJsonArray(String.valueOf(code));
            if (m == null) continue;
            mods.add(J.o("code", code, "key", m.get(0).getAsString(), "name", m.get(1).getAsString(), "name_en", m.get(2).getAsString(),
                    "url", m.size() > 3 ? s.baseUrl() + m.get(3).getAsString() : ""));
        }
        v.add("modules", mods);
        return v;
    }

    static JsonObject studentView(JsonObject st) {
        JsonObject v = J.pick(st, "student_id", "avatar", "name", "another", "dob", "gender", "description", "guardians", "school_code", "email");
        long dob = J.l(st, "dob");
        v.addProperty("age", dob == 0 ? 0 : Period.between(LocalDate.ofEpochDay(dob / 86400), LocalDate.now()).getYears());
        JsonObject last = latestRecord(st), ev = last == null ? null : evaluation(st, last, 3);
        J.set(v, "status_classification", ev == null ? "" : J.s(ev, "evaluation"), "status_color", ev == null ? "" : J.s(ev, "color"));
        return v;
    }

    // ---------------------------------------------------------------- home

    static JsonElement home(Req r) {
        JsonObject c = r.cls();
        int cid = J.i(c, "id");
        String day = StubServer.dayKey(StubServer.now());
        JsonArray tasks = new JsonArray();
        for (int code : J.ints(J.arr(c, "modules"))) {
            int[] dt = Daily.task(r, c, code, day);
            if (dt != null) tasks.add(J.o("code", code, "total", dt[0], "done", dt[1]));
        }
        long unread = J.objs(r.s.list("notifications")).stream()
                .filter(n -> J.i(n, "user_id") == r.uid() && J.i(n, "is_read") == 0 && J.i(n, "action") != 2).count();
        return J.o("tasks", tasks,
                "albums", J.page(Media.albumViews(r, cid), "time", 0, 1, false, 5),
                "posts", J.page(Media.postViews(r, cid, false), "publish_date", 0, 1, false, 5),
                "count_unhandled_tickets", Tickets.unhandled(r, cid, day),
                "count_unread_notifications", unread,
                "kcoin", 0, "display_kcoin", 0, "kcoin_url", "", "kcoin_reset_time", 0);
    }

    // ---------------------------------------------------------------- contacts, notifications

    static JsonElement contacts(Req r) {
        JsonArray out = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (JsonObject c : r.myClasses()) {
            for (JsonObject st : r.students(c))
                for (JsonObject g : J.objs(J.arr(st, "guardians")))
                    if (seen.add(J.i(g, "id")))
                        out.add(J.o("id", J.i(g, "id"), "name", J.s(g, "name"), "avatar", J.s(g, "avatar"), "chat_id", "g" + J.i(g, "id"),
                                "relationship", J.s(g, "relationship") + " " + J.s(st, "name"), "relationship_en", J.s(g, "relationship_en") + " of " + J.s(st, "name"),
                                "mobile_phone", J.s(g, "phone"), "types", List.of(1), "can_chat_private", 1, "can_add_chat_group", 1, "can_add_member", 0));
            for (int t : J.ints(J.arr(c, "teacher_ids"))) {
                JsonObject u = J.byId(r.s.list("users"), "id", t);
                if (t != r.uid() && u != null && seen.add(t))
                    out.add(J.o("id", t, "name", J.s(u, "name"), "avatar", J.s(u, "avatar"), "chat_id", J.s(u, "chat_id"),
                            "relationship", "Giáo viên", "relationship_en", "Teacher", "mobile_phone", J.s(u, "mobile_phone"),
                            "types", List.of(2), "can_chat_private", 1, "can_add_chat_group", 1, "can_add_member", 1));
            }
        }
        return out;
    }

    static JsonElement notifications(Req r) {
        List<JsonObject> mine = J.filter(r.s.list("notifications"), n -> J.i(n, "user_id") == r.uid());
        for (int id : r.ints("is_read")) mine.stream().filter(n -> J.i(n, "id") == id).forEach(n -> n.addProperty("is_read", 1));
        for (int id : r.ints("is_handled")) mine.stream().filter(n -> J.i(n, "id") == id).forEach(n -> n.addProperty("is_handled", 1));
        List<JsonObject> visible = mine.stream().filter(n -> J.i(n, "is_deleted") == 0).map(JsonObject::deepCopy).collect(Collectors.toList());
        for (JsonObject n : visible) {
            if (r.en()) {
                if (J.has(n, "title_en")) n.add("title", n.get("title_en"));
                if (J.has(n, "sub_title_en")) n.add("sub_title", n.get("sub_title_en"));
            }
        }
        Long time = r.optL("time");
        return J.page(visible, "created_at", time == null ? 0 : time, Objects.requireNonNullElse(r.optI("load_type"), 1), true, 20);
    }

    // ---------------------------------------------------------------- surveys, study plan

    static JsonObject surveyView(Req r, JsonObject sv) {
        JsonObject v = J.pick(sv, "id", "name", "image", "created_at", "expire_at", "date_type", "label", "label_en", "label_type");
        List<JsonObject> answers = J.objs(J.arr(sv, "answers"));
        boolean done = answers.stream().anyMatch(a -> J.i(a, "user_id") == r.uid() && J.i(a, "is_draft") == 0);
        J.set(v, "done", done, "label_english", sv.get("label_en"), "user_id", r.uid(), "student_id", 0,
                "users_done", answers.stream().filter(a -> J.i(a, "is_draft") == 0).map(a -> J.i(a, "user_id")).distinct().count(),
                "url", r.s.baseUrl() + "web/survey/" + J.i(sv, "id") + "?user_id=" + r.uid());
        return v;
    }

    /** The survey as a web form; a POST of the form (q<question id>=<suggest id>) stores the answers. */
    static String surveyPage(StubServer s, String rest) {
        JsonObject sv = J.byId(s.list("surveys"), "id", Integer.parseInt(rest.replaceAll("\\D.*", "")));
        if (sv == null) return null;
        Map<String, String> q = Req.query(rest.contains("?") ? rest.substring(rest.indexOf('?') + 1) : "");
        int uid = q.containsKey("user_id") ? Integer.parseInt(q.get("user_id")) : 0;
        JsonArray given = new JsonArray();
        q.forEach((k, v) -> {
            if (k.matches("q\\d+")) given.add(J.o("question_id", Integer.parseInt(k.substring(1)), "suggest_id", Integer.parseInt(v)));
        });
        if (given.size() > 0) {
            J.arr(sv, "answers").add(J.o("user_id", uid, "is_draft", 0, "answers", given, "time", StubServer.now()));
            return html(J.s(sv, "name"), "<p id=\"done\">Cảm ơn thầy cô đã trả lời khảo sát.</p>");
        }
        StringBuilder b = new StringBuilder("<form method=\"post\" action=\"" + s.baseUrl() + "web/survey/" + J.i(sv, "id") + "?user_id=" + uid + "\">");
        for (JsonObject qu : J.objs(J.arr(sv, "questions"))) {
            b.append("<fieldset><legend>").append(J.s(qu, "content")).append("</legend>");
            for (JsonObject sg : J.objs(J.arr(qu, "suggests")))
                b.append("<label><input type=\"radio\" name=\"q").append(J.i(qu, "id")).append("\" value=\"").append(J.i(sg, "id")).append("\">")
                        .append(J.s(sg, "label")).append("</label><br>");
            b.append("</fieldset>");
        }
        return html(J.s(sv, "name"), b.append("<button type=\"submit\">Gửi</button></form>").toString());
    }

    static JsonElement studyPlan(Req r) {
        int cid = r.classId();
        long from = Objects.requireNonNullElse(r.optL("from_date"), StubServer.day(-30));
        long to = Objects.requireNonNullElse(r.optL("to_date"), StubServer.day(30));
        JsonArray projects = new JsonArray();
        for (JsonObject p : J.filter(r.s.list("study_projects"), p -> J.i(p, "class_id") == cid && J.l(p, "from_date") <= to && J.l(p, "to_date") >= from)) {
            JsonObject v = p.deepCopy();
            int id = J.i(p, "id");
            v.addProperty("title", J.s(p, "name"));
            v.addProperty("url", r.s.baseUrl() + "web/education-program/show-period-iframe/" + id + "?item_id=" + id + "&type_comment=17");
            v.addProperty("count_comment", Social.countComments(r.s, id));
            projects.add(v);
        }
        return J.o("from_date", from, "to_date", to, "projects", projects);
    }

    // ---------------------------------------------------------------- health

    static JsonElement health(Req r) {
        JsonObject st = r.student(r.i("student_id"));
        JsonObject last = latestRecord(st);
        JsonArray exams = new JsonArray();
        for (JsonObject e : J.objs(J.arr(st, "examinations"))) exams.add(e.deepCopy());
        return J.o("height_weight", last == null ? null : recordView(st, last), "health_examination", exams,
                "health_profile", healthProfile(r, st), "show_height_weight", 1, "show_health_examination", 1, "show_health_profile", 1);
    }

    static JsonObject healthProfile(Req r, JsonObject st) {
        JsonArray fields = new JsonArray();
        JsonObject h = J.obj(st, "health");
        for (JsonObject f : J.objs(r.s.db.getAsJsonObject("options").getAsJsonArray("health_fields"))) {
            JsonObject v = J.pick(f, "key", "data_type", "options");
            v.addProperty("label", r.t(J.s(f, "label"), J.s(f, "label_en")));
            v.add("values", h.has(J.s(f, "key")) ? h.get(J.s(f, "key")).deepCopy() : new JsonArray());
            v.addProperty("can_edit", 1);
            fields.add(v);
        }
        return J.o("fields", fields, "can_edit", 1);
    }

    static JsonObject latestRecord(JsonObject st) {
        return J.objs(J.arr(st, "height_weight")).stream().max(Comparator.comparingLong(x -> J.l(x, "date"))).orElse(null);
    }

    static int months(JsonObject st, long date) {
        return (int) Period.between(LocalDate.ofEpochDay(J.l(st, "dob") / 86400), LocalDate.ofEpochDay(date / 86400)).toTotalMonths();
    }

    static double bmi(JsonObject rec) {
        double h = J.i(rec, "height") / 100.0;
        return h == 0 ? 0 : Math.round(rec.get("weight").getAsDouble() / (h * h) * 10) / 10.0;
    }

    /** Evaluation of one chart (1 height, 2 weight, 3 BMI) against a rough growth curve: 1 low, 2 normal, 3 high. */
    static JsonObject evaluation(JsonObject st, JsonObject rec, int chart) {
        int m = Math.max(12, months(st, J.l(rec, "date")));
        double ratio = chart == 1 ? J.i(rec, "height") / (76 + 0.6 * (m - 12)) : chart == 2 ? rec.get("weight").getAsDouble() / (9.5 + 0.2 * (m - 12)) : bmi(rec) / 15.5;
        double lo = chart == 1 ? 0.93 : chart == 2 ? 0.85 : 0.88, hi = chart == 1 ? 1.07 : chart == 2 ? 1.2 : 1.13;
        int id = ratio < lo ? 1 : ratio > hi ? 3 : 2;
        JsonObject e = EVALUATES.get(id - 1);
        return J.o("chart_id", chart, "evaluate_id", id, "evaluation", J.s(e, "label"), "color", J.s(e, "color"));
    }

    static final List<JsonObject> EVALUATES = List.of(J.o("id", 1, "label", "Dưới chuẩn", "color", "#FFA000"),
            J.o("id", 2, "label", "Bình thường", "color", "#43A047"), J.o("id", 3, "label", "Trên chuẩn", "color", "#E53935"));

    static JsonObject recordView(JsonObject st, JsonObject rec) {
        return J.set(J.pick(rec, "id", "date", "height", "weight"), "bmi", bmi(rec), "month", months(st, J.l(rec, "date")), "can_edit", 1,
                "evaluations", List.of(evaluation(st, rec, 1), evaluation(st, rec, 2), evaluation(st, rec, 3)));
    }

    static JsonElement heightWeight(Req r, JsonObject st) {
        List<JsonObject> recs = J.objs(J.arr(st, "height_weight"));
        recs.sort(Comparator.comparingLong(x -> J.l(x, "date")));
        JsonArray charts = new JsonArray();
        String[][] names = {{"Chiều cao", "Height", "cm"}, {"Cân nặng", "Weight", "kg"}, {"Chỉ số BMI", "BMI", "kg/m2"}};
        for (int t = 1; t <= 3; t++) {
            JsonArray xs = new JsonArray(), ys = new JsonArray();
            for (JsonObject rec : recs) {
                xs.add(months(st, J.l(rec, "date")));
                double val = t == 1 ? J.i(rec, "height") : t == 2 ? rec.get("weight").getAsDouble() : bmi(rec);
                ys.add(J.o("value", val, "evaluate_id", J.i(evaluation(st, rec, t), "evaluate_id")));
            }
            String[] n = names[t - 1];
            charts.add(J.o("id", t, "type", t, "name", r.t(n[0], n[1]), "header", r.t(n[0], n[1]), "unit", n[2], "x_label", r.t("Tháng tuổi", "Age (months)"),
                    "y_label", n[2], "x_values", xs, "y_values", ys, "evaluates", J.a(EVALUATES)));
        }
        JsonArray records = new JsonArray();
        for (int k = recs.size() - 1; k >= 0; k--) records.add(recordView(st, recs.get(k)));
        return J.o("can_insert", 1, "charts", charts, "records", records);
    }

    static JsonObject[] findRecord(Req r) {
        int id = r.i("record_id", "id");
        for (JsonObject c : r.myClasses())
            for (JsonObject st : r.students(c)) {
                JsonObject rec = J.byId(J.arr(st, "height_weight"), "id", id);
                if (rec != null) return new JsonObject[]{st, rec};
            }
        throw new StubServer.Fail(1201);
    }

    static JsonElement saveRecord(Req r, boolean update) {
        JsonObject st, rec;
        if (update) {
            JsonObject[] f = findRecord(r);
            st = f[0];
            rec = f[1];
        } else {
            st = r.student(r.i("student_id"));
            rec = J.o("id", r.s.nextId());
        }
        long date = StubServer.startOf(r.dayKey());
        Integer height = r.optI("height");
        JsonElement weight = r.get("weight");
        if (height == null || weight == null || height < 30 || height > 200 || weight.getAsDouble() < 2 || weight.getAsDouble() > 100) throw new StubServer.Fail(1202);
        JsonObject same = J.first(J.arr(st, "height_weight"), x -> StubServer.dayKey(J.l(x, "date")).equals(r.dayKey()));
        if (same != null && same != rec) throw new StubServer.Fail(1203);
        rec.addProperty("date", date);
        rec.addProperty("height", height);
        rec.addProperty("weight", Math.round(weight.getAsDouble() * 10) / 10.0);
        if (!update) J.arr(st, "height_weight").add(rec);
        return heightWeight(r, st);
    }
}
