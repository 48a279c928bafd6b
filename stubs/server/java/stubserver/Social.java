// Stand-in for the app's backend: comments and likes (the comment module's URLs, for the app and the review module) and
// the review module's feedback API. Comments and likes are keyed by object id, which is unique across all objects.
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

final class Social {
    private Social() {
    }

    static void register(StubServer s) {
        for (String[] p : new String[][]{{"api/v4/comment/", "load", "write", "edit", "delete", "like"},
                {"api/v4/comment/", "load", "create", "update", "delete", "like"},
                {"api/v4/guardian/like-comment/", "load", "comment/create", "comment/edit", "comment/delete", "like/update"}}) {
            s.post(p[0] + p[1], r -> thread(r, objectId(r)));
            s.post(p[0] + p[2], Social::create);
            s.post(p[0] + p[3], r -> {
                JsonObject c = own(r);
                String content = r.str("content", "comment");
                if (content != null) c.addProperty("content", content);
                if (r.get("file_attach") != null) {
                    c.addProperty("type_attach", Objects.requireNonNullElse(r.optI("type_attach"), 0));
                    c.addProperty("file_attach", attach(r, J.i(c, "type_attach")));
                }
                if (J.s(c, "content").isBlank() && J.s(c, "file_attach").isBlank()) throw new StubServer.Fail(41);
                c.addProperty("edited_at", StubServer.now());
                return thread(r, J.i(c, "object_id"));
            });
            s.post(p[0] + p[4], r -> {
                JsonObject c = own(r);
                int id = J.i(c, "id");
                JsonArray gone = new JsonArray();
                for (JsonObject x : J.filter(r.s.list("comments"), x -> J.i(x, "id") == id || J.i(x, "parent_id") == id)) gone.add(J.i(x, "id"));
                J.removeIf(r.s.list("comments"), x -> J.contains(gone, J.i(x, "id")));
                return gone;
            });
            s.post(p[0] + p[5], r -> {
                int id = objectId(r);
                int like = Objects.requireNonNullElse(r.optI("is_like", "like", "status"), 1);
                JsonArray likes = r.s.list("likes");
                J.removeIf(likes, l -> J.i(l, "object_id") == id && J.i(l, "user_id") == r.uid() && "teacher".equals(J.s(l, "user_kind")));
                if (like == 1) likes.add(J.o("object_id", id, "object_type", r.optI("object_type", "type"), "user_id", r.uid(), "user_kind", "teacher"));
                return likes(r.s, id, r.uid());
            });
        }
        String f = "api/v4/feedback/";
        s.post(f + "setting", r -> {
            JsonObject fb = feedback(r.s);
            return J.o("categories", J.arr(fb, "categories").deepCopy(), "note", J.s(fb, "note"), "photo_limit", J.i(fb, "photo_limit"));
        });
        s.post(f + "create", r -> {
            String content = r.str("content");
            if (content == null || content.isBlank()) throw new StubServer.Fail(41);
            JsonObject x = J.o("id", r.s.nextId(), "user_id", r.uid(), "app_type", Objects.requireNonNullElse(r.optI("app_type"), 1), "content", content,
                    "categories", r.arr("categories").deepCopy(), "created_at", StubServer.now(), "photos", new JsonArray());
            J.arr(feedback(r.s), "feedbacks").add(x);
            return J.o("feedback", feedbackView(r, x));
        });
        s.post(f + "history", r -> {
            Integer app = r.optI("app_type");
            List<JsonObject> mine = J.filter(J.arr(feedback(r.s), "feedbacks"), x -> J.i(x, "user_id") == r.uid() && (app == null || J.i(x, "app_type") == app));
            mine.sort(Comparator.comparingLong(x -> -J.l(x, "created_at")));
            int page = Math.max(1, Objects.requireNonNullElse(r.optI("page_number"), 1)), size = 10;
            List<JsonObject> slice = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
            return J.o("feedbacks", J.a(slice.stream().map(x -> feedbackView(r, x)).collect(Collectors.toList())), "is_last_page", page * size >= mine.size() ? 1 : 0);
        });
        s.post(f + "detail", r -> J.o("feedback", feedbackView(r, findFeedback(r, false))));
        s.post(f + "delete", r -> {
            JsonObject x = findFeedback(r, true);
            J.remove(J.arr(feedback(r.s), "feedbacks"), x);
            return J.o("feedback_id", J.i(x, "id"));
        });
        s.post(f + "delete-images", r -> {
            JsonObject x = findFeedback(r, true);
            List<Integer> ids = r.ints("ids");
            J.removeIf(J.arr(x, "photos"), p -> ids.contains(J.i(p, "id")));
            return J.o("ids", J.a(ids));
        });
        s.post(f + "update", r -> {
            JsonObject x = findFeedback(r, true);
            String content = r.str("content");
            if (content != null && content.isBlank()) throw new StubServer.Fail(41);
            J.put(x, r.body, "content", "categories");
            x.addProperty("updated_at", StubServer.now());
            return J.o("feedback", feedbackView(r, x));
        });
        s.post(f + "upload-photo", r -> {
            JsonObject x = findFeedback(r, true);
            Req.Part p = r.file();
            String url = r.s.storeFile(p.filename(), p.type(), p.data());
            JsonObject photo = J.o("id", r.s.nextId(), "path", url, "index", r.optI("ws", "index"));
            J.arr(x, "photos").add(photo);
            return J.o("id", J.i(photo, "id"), "path", url, "url", url);
        });
    }

    // ---------------------------------------------------------------- comments and likes

    static int objectId(Req r) { return r.i("object_id", "item_id", "post_id", "album_id", "photo_id", "message_id"); }

    static int countComments(StubServer s, int objectId) {
        return (int) J.objs(s.list("comments")).stream().filter(c -> J.i(c, "object_id") == objectId).count();
    }

    static int countLikes(StubServer s, int objectId) {
        return (int) J.objs(s.list("likes")).stream().filter(l -> J.i(l, "object_id") == objectId).count();
    }

    static boolean liked(StubServer s, int objectId, int uid) {
        return J.first(s.list("likes"), l -> J.i(l, "object_id") == objectId && J.i(l, "user_id") == uid && "teacher".equals(J.s(l, "user_kind"))) != null;
    }

    static JsonObject likes(StubServer s, int objectId, int uid) {
        boolean mine = liked(s, objectId, uid);
        return J.o("is_like", mine ? 1 : 0, "count_like", countLikes(s, objectId));
    }

    /** An image attachment given as base64 is stored and served; a link stays as sent. */
    static String attach(Req r, int typeAttach) {
        String file = Objects.toString(r.str("file_attach"), "");
        return typeAttach == 1 ? Objects.toString(r.s.storeIfBase64(file, "comment.jpg"), "") : file;
    }

    static JsonElement create(Req r) {
        int id = objectId(r);
        String content = Objects.toString(r.str("content", "comment"), "");
        int typeAttach = Objects.requireNonNullElse(r.optI("type_attach"), 0);
        String file = attach(r, typeAttach);
        if (content.isBlank() && file.isBlank()) throw new StubServer.Fail(41);
        int parent = Objects.requireNonNullElse(r.optI("parent_id", "comment_parent_id", "comment_parent"), 0);
        if (parent != 0) {
            JsonObject p = J.byId(r.s.list("comments"), "id", parent);
            if (p == null || J.i(p, "object_id") != id) throw new StubServer.Fail(206);
            if (J.i(p, "parent_id") != 0) parent = J.i(p, "parent_id");
        }
        r.s.list("comments").add(J.o("id", r.s.nextId(), "object_type", r.optI("object_type", "type"), "object_id", id, "parent_id", parent,
                "user_id", r.uid(), "user_kind", "teacher", "full_name", J.s(r.user, "name"), "avatar", J.s(r.user, "avatar"), "content", content,
                "time", StubServer.now(), "file_attach", file, "type_attach", typeAttach));
        return thread(r, id);
    }

    static JsonObject own(Req r) {
        JsonObject c = J.byId(r.s.list("comments"), "id", r.i("comment_id", "id"));
        if (c == null) throw new StubServer.Fail(206);
        if (J.i(c, "user_id") != r.uid() || !"teacher".equals(J.s(c, "user_kind"))) throw new StubServer.Fail(8);
        return c;
    }

    static JsonObject commentView(Req r, JsonObject c, List<JsonObject> all) {
        boolean own = J.i(c, "user_id") == r.uid() && "teacher".equals(J.s(c, "user_kind"));
        boolean top = J.i(c, "parent_id") == 0;
        JsonObject v = J.o("id", J.i(c, "id"), "parent_id", J.i(c, "parent_id"), "type", c.get("object_type"), "item_id", J.i(c, "object_id"),
                "user_id", J.i(c, "user_id"), "full_name", J.s(c, "full_name"), "avatar", J.s(c, "avatar"), "content", J.s(c, "content"),
                "time", J.l(c, "time"), "can_edit", own, "can_delete", own, "can_reply", top, "file_attach", J.s(c, "file_attach"),
                "type_attach", J.i(c, "type_attach"), "is_approved", 1);
        JsonArray students = new JsonArray();
        JsonObject st = J.has(c, "student_id") ? J.byId(r.s.list("students"), "student_id", J.i(c, "student_id")) : null;
        if (st != null) {
            JsonObject cls = J.byId(r.s.list("classes"), "id", J.ints(J.arr(st, "class_ids")).get(0));
            students.add(J.o("name", J.s(st, "name"), "class", J.s(cls, "name"), "avatar", J.s(st, "avatar")));
        }
        v.add("students", students);
        if (top) v.add("childs", J.a(all.stream().filter(x -> J.i(x, "parent_id") == J.i(c, "id")).map(x -> commentView(r, x, all)).collect(Collectors.toList())));
        return v;
    }

    /** The comment module's CommentResponse for an object: top-level comments oldest first with their replies, counts, likes. */
    static JsonObject thread(Req r, int objectId) {
        List<JsonObject> all = J.filter(r.s.list("comments"), c -> J.i(c, "object_id") == objectId);
        all.sort(Comparator.comparingLong(c -> J.l(c, "time")));
        JsonArray top = J.a(all.stream().filter(c -> J.i(c, "parent_id") == 0).map(c -> commentView(r, c, all)).collect(Collectors.toList()));
        return J.o("comments", top, "count_comment", all.size(), "likes", likes(r.s, objectId, r.uid()), "can_attach", 1, "can_comment", 1, "display_like", 1);
    }

    // ---------------------------------------------------------------- review module feedback

    static JsonObject feedback(StubServer s) { return J.obj(s.db, "feedback"); }

    static JsonObject findFeedback(Req r, boolean mustOwn) {
        JsonObject x = J.byId(J.arr(feedback(r.s), "feedbacks"), "id", r.i("feedback_id", "item_id", "id"));
        if (x == null) throw new StubServer.Fail(206);
        if (mustOwn && J.i(x, "user_id") != r.uid()) throw new StubServer.Fail(8);
        return x;
    }

    static JsonObject feedbackView(Req r, JsonObject x) {
        boolean own = J.i(x, "user_id") == r.uid();
        JsonObject author = J.byId(r.s.list("users"), "id", J.i(x, "user_id"));
        JsonArray photos = new JsonArray(), cats = new JsonArray();
        for (JsonObject p : J.objs(J.arr(x, "photos"))) photos.add(J.o("id", J.i(p, "id"), "path", J.s(p, "path"), "url", J.s(p, "path")));
        for (int c : J.ints(J.arr(x, "categories"))) {
            JsonObject cat = J.byId(J.arr(feedback(r.s), "categories"), "id", c);
            if (cat != null) cats.add(J.pick(cat, "id", "name"));
        }
        return J.o("id", J.i(x, "id"), "content", J.s(x, "content"), "photo", photos, "photos", photos.deepCopy(), "categories", cats,
                "user_name", author == null ? "" : J.s(author, "name"), "created_at", J.l(x, "created_at"), "app_type", J.i(x, "app_type"),
                "count_comment", countComments(r.s, J.i(x, "id")), "can_comment", 1, "can_edit", own, "can_delete", own);
    }
}
