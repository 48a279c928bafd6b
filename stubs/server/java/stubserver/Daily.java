// Stand-in for the app's backend: attendance (arrival, departure, late pick-up, breakfast, lunch), daily care (sleep,
// dining, hygiene, learning, assessment), weekend assessment and the class diary. Day data is kept per kind, class
// and date in state "days" under "<kind>:<class id>:<yyyy-MM-dd>", each with a "students" map by student id.
package stubserver;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Registers handlers that keep day records in shared state, most of them reachable under two
 * paths. Update handlers usually go through save, which rejects future days and students outside
 * the class, merges the listed fields into each student's entry and marks the day taken. They then
 * answer with the matching getter. Getters read through peek, which gives an empty object without
 * storing it, except learn, which creates its record and activity id. Once arrival is taken,
 * departure, meal and care lists use only present students. Late pick-up lists are built from
 * departure entries of type 2.
 */
final class Daily {
    private Daily() {
    }

    private static final String T = "api/v4/teacher/", X = T + "extracurricular/";

    static void register(StubServer s) {
        both(s, T + "attendance/class-attendance-come-by-date-v2", X + "attendance-come", Daily::come);
        both(s, T + "attendance/update-class-attendance-come-by-date", X + "attendance-come/update", r -> {
            JsonObject rec = save(r, "come", "type", "note", "temperature");
            rec.add("note", J.el(r.str("attendance_come_note", "note")));
            return come(r);
        });
        both(s, T + "attendance/class-attendance-leave-by-date-v2", X + "attendance-leave", Daily::leave);
        both(s, T + "attendance/update-class-attendance-leave-by-date-v2", X + "attendance-leave/update", upd("leave", Daily::leave, "type",
                "class_late_id", "transport_id", "transport_is_guardian", "type_attendance_late", "note_late", "note", "time"));
        s.post(T + "attendance-late/class-attendance-late-by-date", r -> {
            int cid = r.classId();
            return J.a(J.filter(r.s.list("late_classes"), l -> J.contains(J.arr(l, "class_ids"), cid)).stream()
                    .map(l -> late(r, l, r.dayKey())).collect(Collectors.toList()));
        });
        s.post(T + "attendance-late/update-class-attendance-late-by-date", r -> {
            JsonObject l = J.byId(r.s.list("late_classes"), "id", r.i("class_late_id"));
            if (l == null || r.myClasses().stream().noneMatch(c -> J.contains(J.arr(l, "class_ids"), J.i(c, "id")))) throw new StubServer.Fail(19);
            noFuture(r);
            JsonObject rec = rec(r.s, "late", J.i(l, "id"), r.dayKey());
            for (JsonObject x : J.objs(r.arr("students"))) {
                JsonObject sr = J.obj(J.obj(rec, "students"), String.valueOf(J.i(x, "student_id")));
                J.put(sr, x, "time_leave", "type_attendance", "transporter_id", "note");
                sr.addProperty("time_attendance", StubServer.now());
                sr.addProperty("attendance_user", J.s(r.user, "name"));
            }
            rec.addProperty("taken", 1);
            return late(r, l, r.dayKey());
        });
        s.post(T + "attendance/class-attendance-breakfast-by-date-v2", Daily::breakfast);
        s.post(T + "attendance/update-class-attendance-breakfast-by-date-v2", r -> {
            save(r, "breakfast", "breakfast_type", "note").add("note", J.el(r.str("attendance_breakfast_note")));
            return breakfast(r);
        });
        s.post(T + "attendance/class-attendance-lunch-by-date-v2", Daily::lunch);
        s.post(T + "attendance/update-class-attendance-lunch-by-date-v2", r -> {
            save(r, "lunch", "student_meal_ids", "student_note").add("note", J.el(r.str("attendance_lunch_note")));
            return lunch(r);
        });
        s.post(T + "attendance/class-attendance-by-date", r -> J.o("attendance_come", come(r), "attendance_leave", leave(r),
                "attendance_breakfast", breakfast(r), "attendance_meal", lunch(r)));
        s.post(T + "activity/sleep/index", Daily::sleep);
        s.post(T + "activity/sleep/update-comment", upd("sleep", Daily::sleep, "start_time", "end_time", "note", "type"));
        s.post(T + "activity/sleep/update-time", r -> {
            JsonObject c = r.cls();
            J.put(c, r.body, "class_start_time", "class_end_time");
            return J.pick(c, "class_start_time", "class_end_time");
        });
        s.post(T + "activity/dining/index", Daily::dining);
        s.post(T + "activity/dining/update-comment", r -> {
            int detail = r.i("detail_id");
            if (J.byId(options(r.s).getAsJsonArray("dining"), "detail_id", detail) == null) throw new StubServer.Fail(31);
            save(r, "dining" + detail, "amount", "note");
            return dining(r);
        });
        s.post(T + "activity/hygienic/index", Daily::hygienic);
        s.post(T + "activity/hygienic/update-comment", upd("hygienic", Daily::hygienic, "defecation", "note"));
        s.post(T + "activity/learn/show-by-date-v2", Daily::learn);
        s.post(T + "activity/learn/update-basic-activities-by-date-v2", r -> {
            noFuture(r);
            JsonObject contents = J.obj(rec(r.s, "learn", r.classId(), r.dayKey()), "contents");
            List<JsonObject> items = J.objs(r.arr("activities"));
            if (items.isEmpty()) items = List.of(r.body);
            for (JsonObject a : items) if (J.has(a, "time")) contents.add(String.valueOf(J.i(a, "time")), J.el(J.s(a, "content")));
            return learn(r);
        });
        s.post(T + "activity/learn/update-activity-feedback-by-date-v2", upd("learn", Daily::learn, "feedback"));
        both(s, T + "activity/assessment/index", X + "assessment", Daily::assessment);
        both(s, T + "activity/assessment/update-comment", X + "assessment/update", r -> {
            if (!comeTaken(r.s, r.classId(), r.dayKey())) throw new StubServer.Fail(101);
            JsonObject rec = save(r, "assessment", "content", "note", "emoticons", "voice_url");
            for (Map.Entry<String, JsonElement> e : J.obj(rec, "students").entrySet()) {
                JsonObject sr = e.getValue().getAsJsonObject();
                if (!J.has(sr, "assessment_id")) sr.addProperty("assessment_id", r.s.nextId());
                // The app sends the key inside the school's voice bucket ("<school>/<yyyy_MM_dd>/<file>"); it reads back a URL.
                String voice = J.s(sr, "voice_url");
                if (!voice.isEmpty() && !voice.contains("://")) voice = r.s.baseUrl() + J.s(r.school(), "bucket_name_voice") + "/" + voice;
                if (J.has(sr, "voice_url")) sr.addProperty("voice_url", r.s.localUrl(voice));
                sr.addProperty("accepted", 1);
            }
            return assessment(r);
        });
        s.post(T + "assessment-weekend", Daily::weekend);
        s.post(T + "assessment-weekend/create", r -> {
            JsonObject c = r.cls();
            JsonObject st = r.student(r.i("student_id"));
            String week = weekend(r.dayKey());
            if (findWeekend(r.s, J.i(st, "student_id"), J.i(c, "id"), week) != null) throw new StubServer.Fail(56);
            J.arr(r.s.db, "weekend_assessments").add(J.o("assessment_id", r.s.nextId(), "student_id", J.i(st, "student_id"), "class_id", J.i(c, "id"),
                    "week", week, "note", Objects.toString(r.str("note"), ""), "emoticons", new JsonArray(), "is_draft", Objects.requireNonNullElse(r.optI("is_draft"), 0),
                    "date", StubServer.now(), "accepted", 0, "created_by", r.uid()));
            return weekendStudent(r, st, J.i(c, "id"), week);
        });
        s.post(T + "assessment-weekend/update", r -> {
            JsonObject wa = weekendById(r);
            if (J.has(r.body, "note")) wa.add("note", r.body.get("note"));
            if (J.has(r.body, "is_draft")) wa.add("is_draft", r.body.get("is_draft"));
            JsonArray photos = J.arr(wa, "emoticons");
            Set<String> removed = new HashSet<>();
            for (JsonElement e : r.arr("emoticons_remove")) removed.add(e.getAsString());
            for (Iterator<JsonElement> it = photos.iterator(); it.hasNext(); ) if (removed.contains(it.next().getAsString())) it.remove();
            if (r.str("new_emoticon") != null) photos.add(r.s.storeIfBase64(r.str("new_emoticon"), "weekend.jpg"));
            for (JsonElement e : r.arr("emoticons_rotate")) J.arr(wa, "rotations").add(e);
            wa.addProperty("date", StubServer.now());
            return weekendStudent(r, J.byId(r.s.list("students"), "student_id", J.i(wa, "student_id")), J.i(wa, "class_id"), J.s(wa, "week"));
        });
        s.post(T + "assessment-weekend/delete", r -> {
            JsonObject wa = weekendById(r);
            J.remove(r.s.list("weekend_assessments"), wa);
            return weekendStudent(r, J.byId(r.s.list("students"), "student_id", J.i(wa, "student_id")), J.i(wa, "class_id"), J.s(wa, "week"));
        });
        s.post(T + "class-diary/load", r -> J.o("diary", diary(r, r.cls(), r.dayKey())));
        s.post(T + "class-diary/create-diary", r -> saveDiary(r, false));
        s.post(T + "class-diary/update-diary", r -> saveDiary(r, true));
        s.post(T + "class-diary/delete-diary", r -> {
            JsonObject c = r.cls();
            Integer id = r.optI("diary_id");
            JsonObject d = id != null ? J.byId(r.s.list("diaries"), "id", id) : findDiary(r.s, J.i(c, "id"), r.dayKey());
            if (d == null) throw new StubServer.Fail(206);
            J.remove(r.s.list("diaries"), d);
            return J.o("diary", diary(r, c, J.s(d, "day")));
        });
        s.post(T + "class-diary/load-assessment", Daily::diaryAssessments);
        s.post(T + "class-diary/load-done-date", r -> {
            int cid = r.classId();
            String month = r.dayKey().substring(0, 7);
            return J.o("done_dates", J.a(J.filter(r.s.list("diaries"), d -> J.i(d, "class_id") == cid && J.s(d, "day").startsWith(month)).stream()
                    .map(d -> StubServer.startOf(J.s(d, "day"))).collect(Collectors.toList())));
        });
    }

    /** A "save the listed student fields, then answer like the getter" endpoint. */
    private static StubServer.Handler upd(String kind, StubServer.Handler get, String... keys) {
        return r -> {
            save(r, kind, keys);
            return get.handle(r);
        };
    }

    private static void both(StubServer s, String app, String extra, StubServer.Handler h) {
        s.post(app, h);
        s.post(extra, h);
    }

    // ---------------------------------------------------------------- day records

    static JsonObject options(StubServer s) { return s.db.getAsJsonObject("options"); }

    static JsonObject peek(StubServer s, String kind, int cid, String day) {
        JsonElement e = J.obj(s.db, "days").get(kind + ":" + cid + ":" + day);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    static JsonObject rec(StubServer s, String kind, int cid, String day) {
        JsonObject days = J.obj(s.db, "days");
        String key = kind + ":" + cid + ":" + day;
        if (!days.has(key)) days.add(key, J.o("students", new JsonObject()));
        return days.getAsJsonObject(key);
    }

    static JsonObject studentRec(JsonObject rec, int sid) {
        JsonElement e = J.obj(rec, "students").get(String.valueOf(sid));
        return e == null ? null : e.getAsJsonObject();
    }

    static boolean comeTaken(StubServer s, int cid, String day) { return J.i(peek(s, "come", cid, day), "taken") == 1; }

    static boolean future(String day) { return LocalDate.parse(day).isAfter(LocalDate.now(StubServer.zone())); }

    static int canUpdate(Req r) { return future(r.dayKey()) ? 0 : 1; }

    static void noFuture(Req r) { if (future(r.dayKey())) throw new StubServer.Fail(32); }

    /** Students who came (arrival type 1 present or 4 late) once arrival is taken; before that the whole class. */
    static List<JsonObject> present(Req r, JsonObject c, String day) {
        JsonObject come = peek(r.s, "come", J.i(c, "id"), day);
        if (J.i(come, "taken") != 1) return r.students(c);
        return r.students(c).stream().filter(st -> {
            JsonObject sr = studentRec(come, J.i(st, "student_id"));
            int type = sr == null ? 1 : J.i(sr, "type");
            return type == 1 || type == 4;
        }).collect(Collectors.toList());
    }

    /** The row the app shows for a student: name, avatar and status, plus whatever the day record stores. */
    static JsonObject row(JsonObject st, JsonObject rec) {
        JsonObject base = Account.studentView(st);
        JsonObject v = J.o("student_id", J.i(st, "student_id"), "student_name", J.s(st, "name"), "student_avatar", J.s(st, "avatar"),
                "status_color", J.s(base, "status_color"), "status_classification", J.s(base, "status_classification"));
        JsonObject sr = studentRec(rec, J.i(st, "student_id"));
        if (sr != null) for (Map.Entry<String, JsonElement> e : sr.entrySet()) v.add(e.getKey(), e.getValue().deepCopy());
        return v;
    }

    static JsonArray rows(List<JsonObject> students, JsonObject rec, Object... defaults) {
        JsonArray out = new JsonArray();
        for (JsonObject st : students) {
            JsonObject v = row(st, rec);
            for (int k = 0; k < defaults.length; k += 2) if (!v.has((String) defaults[k])) v.add((String) defaults[k], J.el(defaults[k + 1]));
            out.add(v);
        }
        return out;
    }

    /** Stores the listed fields of each body student (30 for a student not in the class) and marks the day taken. */
    static JsonObject save(Req r, String kind, String... keys) {
        noFuture(r);
        JsonObject c = r.cls();
        JsonObject rec = rec(r.s, kind, J.i(c, "id"), r.dayKey());
        Set<Integer> ids = r.students(c).stream().map(st -> J.i(st, "student_id")).collect(Collectors.toSet());
        for (JsonObject x : J.objs(r.arr("students"))) {
            int sid = J.i(x, "student_id");
            if (!ids.contains(sid)) throw new StubServer.Fail(30);
            JsonObject sr = J.obj(J.obj(rec, "students"), String.valueOf(sid));
            J.put(sr, x, keys);
            if (!sr.has("created_user_id")) sr.addProperty("created_user_id", r.uid());
            sr.addProperty("modified_user_id", r.uid());
        }
        rec.addProperty("taken", 1);
        rec.addProperty("updated_by", r.uid());
        rec.addProperty("updated_at", StubServer.now());
        return rec;
    }

    static JsonArray areas(StubServer s) { return options(s).getAsJsonArray("areas").deepCopy(); }

    // ---------------------------------------------------------------- attendance

    static JsonObject come(Req r) {
        JsonObject c = r.cls();
        int cid = J.i(c, "id");
        String day = r.dayKey();
        long d0 = StubServer.startOf(day);
        JsonObject rec = peek(r.s, "come", cid, day);
        JsonArray students = new JsonArray();
        Map<Integer, Integer> counts = new HashMap<>();
        for (JsonObject st : r.students(c)) {
            JsonObject v = row(st, rec);
            int sid = J.i(st, "student_id");
            JsonObject ab = J.first(r.s.list("absent_requests"), a -> J.i(a, "student_id") == sid && J.i(a, "accept") == 1
                    && J.l(a, "from_date") <= d0 && J.l(a, "to_date") >= d0);
            // The student's regular class, shown on an extracurricular class's rows.
            JsonObject main = J.first(r.s.list("classes"), k -> J.i(k, "class_type") == 1 && J.contains(J.arr(st, "class_ids"), J.i(k, "id")));
            J.set(v, "has_absent_request", ab != null, "absent_request_note", ab == null ? "" : J.s(ab, "note"),
                    "absent_request_time", ab == null ? 0 : J.l(ab, "sent_at"), "class_name", J.s(main == null ? c : main, "name"), "note_check_policy", "", "note", J.s(v, "note"));
            if (ab != null && !J.has(v, "type")) v.addProperty("type", 2);
            if (J.has(v, "temperature")) {
                JsonElement t = v.get("temperature");
                double deg = t.isJsonObject() ? J.has(t.getAsJsonObject(), "temperature") ? t.getAsJsonObject().get("temperature").getAsDouble() : 0 : t.getAsDouble();
                v.add("temperature", J.o("temperature", deg, "temperature_color", deg >= 37.5 ? "#E53935" : "#43A047"));
            }
            counts.merge(J.i(v, "type"), 1, Integer::sum);
            students.add(v);
        }
        JsonArray types = new JsonArray();
        for (JsonObject t : J.objs(options(r.s).getAsJsonArray("attendance_types"))) {
            JsonObject v = t.deepCopy();
            if (r.en()) v.add("label", t.get("label_en"));
            v.addProperty("count_going", counts.getOrDefault(J.i(t, "value"), 0));
            types.add(v);
        }
        int present = counts.getOrDefault(1, 0) + counts.getOrDefault(4, 0);
        return J.o("summary", J.o("total", students.size(), "on_class", present, "excused_absences", counts.getOrDefault(2, 0),
                        "unexcused_absences", counts.getOrDefault(3, 0), "late", counts.getOrDefault(4, 0)),
                "students", students, "module_code", 2, "title", r.t("Điểm danh đến", "Check-in"), "check_attendance", J.i(rec, "taken"),
                "class_id", cid, "date", d0, "can_update", canUpdate(r), "attendance_come_note", J.s(rec, "note"), "types", types,
                "check_class", J.has(c, "is_active") ? J.i(c, "is_active") : 1);
    }

    /** Who may pick a student up: regular transporters (type 1), the day's accepted pick-up requests (2), guardians (3). */
    static JsonArray transporters(StubServer s, JsonObject st, String day) {
        int sid = J.i(st, "student_id");
        JsonArray out = new JsonArray();
        for (JsonObject g : J.objs(J.arr(st, "guardians")))
            out.add(J.o("id", J.i(g, "id"), "name", J.s(g, "name"), "avatar", J.s(g, "avatar"), "mobile_phone", J.s(g, "phone"),
                    "note", J.s(g, "relationship"), "additional", "", "type", 3));
        for (JsonObject t : J.filter(s.list("transport_tickets"), t -> J.i(t, "student_id") == sid && J.i(t, "is_accepted") == 1
                && StubServer.dayKey(J.l(t, "date")).equals(day))) {
            JsonObject v = J.obj(t, "transporter").deepCopy();
            v.addProperty("type", 2);
            out.add(v);
        }
        for (JsonObject t : J.filter(s.list("transporters"), t -> J.contains(J.arr(t, "student_ids"), sid))) {
            JsonObject v = t.deepCopy();
            v.remove("student_ids");
            out.add(v);
        }
        return out;
    }

    static JsonObject leave(Req r) {
        JsonObject c = r.cls();
        int cid = J.i(c, "id");
        String day = r.dayKey();
        JsonObject rec = peek(r.s, "leave", cid, day);
        JsonArray students = rows(present(r, c, day), rec, "type", 0, "note", "", "can_edit", 1);
        for (JsonElement e : students) {
            JsonObject v = e.getAsJsonObject();
            v.add("student_transporters", transporters(r.s, J.byId(r.s.list("students"), "student_id", J.i(v, "student_id")), day));
        }
        JsonArray lates = new JsonArray();
        for (JsonObject l : J.filter(r.s.list("late_classes"), l -> J.contains(J.arr(l, "class_ids"), cid)))
            lates.add(J.o("class_id", J.i(l, "id"), "class_name", J.s(l, "name"), "class_late_id", J.i(l, "id"), "class_late_name", J.s(l, "name")));
        return J.o("check_attendance", J.i(rec, "taken"), "can_update", canUpdate(r), "students", students, "module_code", 3,
                "title", r.t("Điểm danh về", "Check-out"), "time_can_update", J.s(r.school(), "time_can_update"),
                "default_leave_time", J.s(r.school(), "default_leave_time"),
                "check_class", J.has(c, "is_active") ? J.i(c, "is_active") : 1, "date", StubServer.startOf(day), "class_id", cid,
                "is_transport", 1, "is_pick_up_late", lates.size() > 0 ? 1 : 0, "class_picks_up_late", lates);
    }

    /** A late pick-up class on a day: the students its classes marked "late" (type 2) at departure. */
    static JsonObject late(Req r, JsonObject l, String day) {
        int lid = J.i(l, "id");
        JsonObject rec = peek(r.s, "late", lid, day);
        JsonArray students = new JsonArray();
        int done = 0;
        for (int cid : J.ints(J.arr(l, "class_ids"))) {
            JsonObject c = J.byId(r.s.list("classes"), "id", cid);
            for (Map.Entry<String, JsonElement> e : J.obj(peek(r.s, "leave", cid, day), "students").entrySet()) {
                JsonObject lv = e.getValue().getAsJsonObject();
                if (J.i(lv, "type") != 2 || (J.has(lv, "class_late_id") && J.i(lv, "class_late_id") != lid)) continue;
                JsonObject st = J.byId(r.s.list("students"), "student_id", Integer.parseInt(e.getKey()));
                JsonObject v = row(st, rec);
                for (String k : new String[]{"time_leave", "type_attendance", "transporter_id"}) if (!v.has(k)) v.addProperty(k, 0);
                J.set(v, "class_id", cid, "class_name", J.s(c, "name"), "class_late_id", lid, "note", J.has(v, "note") ? J.s(v, "note") : J.s(lv, "note_late"),
                        "attendance_user", J.s(v, "attendance_user"), "student_transporters", transporters(r.s, st, day), "can_delete", 1,
                        "has_attendance_late", studentRec(rec, J.i(st, "student_id")) != null);
                if (J.l(v, "time_leave") > 0) done++;
                students.add(v);
            }
        }
        return J.o("class_late_id", lid, "class_id", r.classId(), "class_late_name", J.s(l, "name"), "total_student", students.size(),
                "count_student_attendance", done, "check_attendance", J.i(rec, "taken"), "students", students,
                "date", StubServer.startOf(day), "can_edit", canUpdate(r));
    }

    static JsonObject breakfast(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonObject rec = peek(r.s, "breakfast", J.i(c, "id"), day);
        JsonArray opts = options(r.s).getAsJsonArray("breakfast").deepCopy();
        // A student not yet checked has the first option, as the app shows it.
        return J.o("students", rows(present(r, c, day), rec, "note", "", "breakfast_type", J.i(opts.get(0).getAsJsonObject(), "type")),
                "check_attendance", J.i(rec, "taken"), "can_update", canUpdate(r), "options", opts, "attendance_breakfast_note", J.s(rec, "note"),
                "class_id", J.i(c, "id"), "date", StubServer.startOf(day), "disabled_quick_assessment", 0);
    }

    static JsonObject lunch(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonObject rec = peek(r.s, "lunch", J.i(c, "id"), day);
        JsonArray students = rows(present(r, c, day), rec, "student_meal_ids", new JsonArray(), "student_note", "", "student_background_color", "",
                "student_color", "", "student_absent", "");
        for (JsonElement e : students) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("student_allergic", J.s(J.byId(r.s.list("students"), "student_id", J.i(v, "student_id")), "allergic"));
        }
        return J.o("check_attendance", J.i(rec, "taken"), "can_update", canUpdate(r), "meal_id", 1,
                "meal_menu_detail", options(r.s).getAsJsonArray("meals").deepCopy(), "attendance_lunch_note", J.s(rec, "note"), "students", students,
                "class_id", J.i(c, "id"), "date", StubServer.startOf(day), "menu_class_id", J.i(c, "id"), "menu_id", 1, "disabled_quick_assessment", 0);
    }

    // ---------------------------------------------------------------- daily care

    static JsonObject sleep(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonObject rec = peek(r.s, "sleep", J.i(c, "id"), day);
        JsonArray opts = options(r.s).getAsJsonArray("sleep").deepCopy();
        return J.o("date", StubServer.startOf(day), "class_id", J.i(c, "id"), "class_start_time", J.s(c, "class_start_time"),
                "class_end_time", J.s(c, "class_end_time"), "students", rows(present(r, c, day), rec, "note", "", "student_color", ""),
                "areas", areas(r.s), "options", opts, "is_finished", J.i(rec, "taken"), "disabled_quick_assessment", 0, "can_edit", canUpdate(r));
    }

    static JsonObject dining(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonArray details = new JsonArray();
        for (JsonObject d : J.objs(options(r.s).getAsJsonArray("dining"))) {
            JsonObject rec = peek(r.s, "dining" + J.i(d, "detail_id"), J.i(c, "id"), day);
            details.add(J.o("detail_id", J.i(d, "detail_id"), "name", J.s(d, "name"), "content", J.s(d, "content"),
                    "students", rows(present(r, c, day), rec, "note", "", "amount", 0), "class_id", J.i(c, "id"), "date", StubServer.startOf(day),
                    "is_finished", J.i(rec, "taken"), "can_edit", canUpdate(r), "use_quantitative", 1, "disabled_quick_assessment", 0));
        }
        return J.o("details", details, "areas", areas(r.s), "amounts", options(r.s).getAsJsonArray("amounts").deepCopy());
    }

    static JsonObject hygienic(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonObject rec = peek(r.s, "hygienic", J.i(c, "id"), day);
        return J.o("can_edit", canUpdate(r), "class_id", J.i(c, "id"), "date", StubServer.startOf(day),
                "students", rows(present(r, c, day), rec, "note", "", "defecation", 0), "areas", areas(r.s), "disabled_quick_assessment", 0,
                "is_finished", J.i(rec, "taken"));
    }

    static JsonObject learn(Req r) {
        JsonObject c = r.cls();
        int cid = J.i(c, "id");
        String day = r.dayKey();
        JsonObject rec = rec(r.s, "learn", cid, day);
        if (!rec.has("activity_id")) rec.addProperty("activity_id", r.s.nextId());
        int aid = J.i(rec, "activity_id");
        JsonObject stored = J.obj(rec, "contents");
        JsonArray contents = new JsonArray();
        for (JsonObject l : J.objs(options(r.s).getAsJsonArray("learn"))) {
            String time = String.valueOf(J.i(l, "time"));
            contents.add(J.o("activity_id", aid, "can_edit_content", canUpdate(r), "time", J.i(l, "time"), "title", r.t(J.s(l, "title"), J.s(l, "title_en")),
                    "content", stored.has(time) ? J.s(stored, time) : J.s(l, "content")));
        }
        long d0 = StubServer.startOf(day);
        JsonObject activity = J.o("activity_id", aid, "time", 4, "title", r.t("Cả ngày", "All day"), "date", d0, "contents", contents,
                "students", rows(present(r, c, day), rec, "feedback", ""), "can_edit", canUpdate(r), "can_edit_content", canUpdate(r), "class_id", cid,
                "areas", areas(r.s), "disabled_quick_assessment", 0, "is_finished", J.i(rec, "taken"));
        return J.o("type_comment", 2, "check_attendance", comeTaken(r.s, cid, day) ? 1 : 0, "activities", J.a(List.of(activity)),
                "areas", areas(r.s), "learn_schedule_config", 1);
    }

    /** 101 until arrival is taken for the day (the app then offers the attendance screen). */
    static JsonObject assessment(Req r) {
        JsonObject c = r.cls();
        int cid = J.i(c, "id");
        String day = r.dayKey();
        if (!comeTaken(r.s, cid, day)) throw new StubServer.Fail(101);
        JsonObject rec = peek(r.s, "assessment", cid, day);
        JsonArray students = rows(present(r, c, day), rec, "can_edit", canUpdate(r), "accepted", 0, "can_comment", 1, "comment_type", 15, "use_like", 0,
                "is_reply", 0, "note", "", "emoticons", new JsonArray(), "content", "", "voice_url", "");
        for (JsonElement e : students) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("number_feedback", J.has(v, "assessment_id") ? Social.countComments(r.s, J.i(v, "assessment_id")) : 0);
        }
        return J.o("areas", areas(r.s), "students", students, "emoticons", options(r.s).getAsJsonArray("emoticons").deepCopy(), "can_edit", canUpdate(r),
                "is_finished", J.i(rec, "taken"), "class_id", cid, "date", StubServer.startOf(day), "disabled_quick_assessment", 0);
    }

    /**
     * A home-grid module's task for the day, as the app reads it: total 1 (the day's record) and done 1 once that
     * record is complete (saved, with every student of it done); null for modules without a task.
     */
    static int[] task(Req r, JsonObject c, int code, String day) {
        int cid = J.i(c, "id");
        String kind = Map.of(2, "come", 3, "leave", 8, "learn", 9, "sleep", 10, "dining1", 11, "hygienic", 12, "assessment", 27, "lunch", 28, "breakfast")
                .get(code);
        if (code == 39) return new int[]{1, findDiary(r.s, cid, day) == null ? 0 : 1};
        if (kind == null) return null;
        JsonObject rec = peek(r.s, kind, cid, day);
        boolean complete = J.i(rec, "taken") == 1 && (code == 2 ? r.students(c) : present(r, c, day)).stream().allMatch(st -> {
            JsonObject sr = studentRec(rec, J.i(st, "student_id"));
            return sr != null && (code != 8 || !J.s(sr, "feedback").isEmpty());
        });
        return new int[]{1, complete ? 1 : 0};
    }

    // ---------------------------------------------------------------- weekend assessment

    /** The Saturday of the week (Monday first) holding the day. */
    static String weekend(String day) { return LocalDate.parse(day).with(DayOfWeek.SATURDAY).toString(); }

    static JsonObject findWeekend(StubServer s, int sid, int cid, String week) {
        return J.first(s.list("weekend_assessments"), w -> J.i(w, "student_id") == sid && J.i(w, "class_id") == cid && J.s(w, "week").equals(week));
    }

    static JsonObject weekendById(Req r) {
        int id = r.i("assessment_id");
        JsonObject wa = J.byId(r.s.list("weekend_assessments"), "assessment_id", id);
        if (wa == null || r.myClasses().stream().noneMatch(c -> J.i(c, "id") == J.i(wa, "class_id"))) throw new StubServer.Fail(58);
        return wa;
    }

    static JsonObject weekendStudent(Req r, JsonObject st, int cid, String week) {
        JsonObject wa = findWeekend(r.s, J.i(st, "student_id"), cid, week);
        JsonObject base = Account.studentView(st);
        JsonObject a = null;
        if (wa != null) a = J.set(J.pick(wa, "assessment_id", "student_id", "note", "emoticons", "date", "is_draft", "accepted"),
                "number_feedback", Social.countComments(r.s, J.i(wa, "assessment_id")), "can_comment", 1, "comment_type", 16, "use_like", 0,
                "is_reply", 0, "content_type", 1, "id", J.i(wa, "assessment_id"));
        return J.o("student_id", J.i(st, "student_id"), "full_name", J.s(st, "name"), "avatar", J.s(st, "avatar"), "assessment", a,
                "weekend_date", StubServer.startOf(week), "can_create", wa == null ? 1 : 0,
                "can_edit", wa == null ? 0 : 1, "can_delete", wa == null ? 0 : 1, "is_draft", wa == null ? 0 : J.i(wa, "is_draft"),
                "status_classification", J.s(base, "status_classification"), "status_color", J.s(base, "status_color"));
    }

    static JsonObject weekend(Req r) {
        JsonObject c = r.cls();
        String week = weekend(r.dayKey());
        LocalDate sat = LocalDate.parse(week);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM");
        JsonArray students = J.a(r.students(c).stream().map(st -> weekendStudent(r, st, J.i(c, "id"), week)).collect(Collectors.toList()));
        return J.o("students", students, "label", r.t("Tuần ", "Week ") + sat.minusDays(5).format(f) + " - " + sat.plusDays(1).format(f),
                "warning", 0, "limit_upload", 5, "weekend_date", StubServer.startOf(week));
    }

    // ---------------------------------------------------------------- class diary

    static JsonObject findDiary(StubServer s, int cid, String day) {
        return J.first(s.list("diaries"), d -> J.i(d, "class_id") == cid && J.s(d, "day").equals(day));
    }

    static JsonArray users(StubServer s, List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject u = J.byId(s.list("users"), "id", id);
            if (u != null) out.add(Account.userView(u));
        }
        return out;
    }

    /** Action 0 view only (future day), 1 create, 2 update/delete. */
    static JsonObject diary(Req r, JsonObject c, String day) {
        JsonObject d = findDiary(r.s, J.i(c, "id"), day);
        JsonObject template = options(r.s).getAsJsonObject("diary_template").deepCopy();
        for (JsonObject b : J.objs(J.arr(template, "blocks"))) {
            b.addProperty("content", d == null ? "" : J.s(J.obj(d, "blocks"), String.valueOf(J.i(b, "block_id"))));
            b.add("assessments", new JsonArray());
        }
        return J.o("teachers", users(r.s, J.ints(J.arr(c, "teacher_ids"))), "total_student", present(r, c, day).size() + "/" + r.students(c).size(),
                "shift_1_teachers", d == null ? null : users(r.s, J.ints(J.arr(d, "shift_1"))), "shift_2_teachers", d == null ? null : users(r.s, J.ints(J.arr(d, "shift_2"))),
                "shift_3_teachers", d == null ? null : users(r.s, J.ints(J.arr(d, "shift_3"))), "template", template,
                "action", d != null ? 2 : future(day) ? 0 : 1, "diary_id", d == null ? 0 : J.i(d, "id"));
    }

    static JsonElement saveDiary(Req r, boolean update) {
        JsonObject c = r.cls();
        noFuture(r);
        String day = r.dayKey();
        JsonObject d = update ? J.byId(r.s.list("diaries"), "id", r.i("diary_id")) : findDiary(r.s, J.i(c, "id"), day);
        if (update && (d == null || J.i(d, "class_id") != J.i(c, "id"))) throw new StubServer.Fail(206);
        if (d == null) {
            d = J.o("id", r.s.nextId(), "class_id", J.i(c, "id"), "day", day, "created_by", r.uid());
            r.s.list("diaries").add(d);
        }
        for (int k = 1; k <= 3; k++) d.add("shift_" + k, r.arr("shift_" + k + "_teacher_id").deepCopy());
        JsonObject blocks = J.obj(d, "blocks");
        for (JsonObject b : J.objs(r.arr("daily_blocks"))) blocks.addProperty(String.valueOf(J.i(b, "block_id")), J.s(b, "content"));
        d.add("template_id", J.el(r.optI("template_id")));
        d.addProperty("updated_by", r.uid());
        return J.o("diary", diary(r, c, J.s(d, "day")));
    }

    static JsonElement diaryAssessments(Req r) {
        JsonObject c = r.cls();
        String day = r.dayKey();
        JsonObject ass = peek(r.s, "assessment", J.i(c, "id"), day), learn = peek(r.s, "learn", J.i(c, "id"), day);
        JsonArray comments = new JsonArray(), learning = new JsonArray();
        for (JsonObject st : r.students(c)) {
            JsonObject a = studentRec(ass, J.i(st, "student_id")), l = studentRec(learn, J.i(st, "student_id"));
            // The teacher's comment is the note the app saved (seeded records may carry only content).
            String said = a == null ? "" : J.s(a, "note").isEmpty() ? J.s(a, "content") : J.s(a, "note");
            if (!said.isEmpty()) comments.add(J.set(row(st, ass), "content", said));
            if (l != null && !J.s(l, "feedback").isEmpty()) {
                JsonObject v = row(st, learn);
                v.addProperty("content", J.s(l, "feedback"));
                learning.add(v);
            }
        }
        return J.o("daily_assessments", J.a(List.of(J.o("label", "Nhận xét", "label_en", "Comments", "assessments", comments),
                J.o("label", "Học tập", "label_en", "Learning", "assessments", learning))));
    }
}
