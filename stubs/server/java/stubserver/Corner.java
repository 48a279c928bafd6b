// Stand-in for the app's backend: the teacher corner (interest tags, groups, posts, bookmarks, attachments).
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

final class Corner {
    private Corner() {
    }

    private static final String C = "api/v4/teacher/corner";

    static void register(StubServer s) {
        s.post(C, r -> {
            JsonElement tags = r.get("tag_ids", "tags");
            if (tags != null && tags.isJsonArray()) {
                JsonArray ids = new JsonArray();
                for (JsonElement t : tags.getAsJsonArray()) ids.add(t.isJsonObject() ? J.i(t.getAsJsonObject(), "id") : t.getAsInt());
                r.user.add("corner_tags", ids);
                r.user.addProperty("corner_activated", 1);
            }
            return corner(r);
        });
        s.post(C + "/group-info", r -> groupInfo(r, group(r)));
        s.post(C + "/join-group", r -> {
            JsonObject g = group(r);
            boolean join = Objects.requireNonNullElse(r.optI("join"), 1) == 1;
            JsonArray members = J.arr(g, "member_ids"), pending = J.arr(g, "pending_ids");
            members.remove(new JsonPrimitive(r.uid()));
            pending.remove(new JsonPrimitive(r.uid()));
            if (join) (J.i(g, "type") == 2 ? pending : members).add(r.uid());
            return groupInfo(r, g);
        });
        s.post(C + "/tags-post", r -> {
            List<Integer> tags = r.ints("tag_ids");
            return list(r, p -> J.ints(J.arr(p, "tags")).stream().anyMatch(tags::contains));
        });
        s.post(C + "/favourites", r -> list(r, p -> J.contains(J.arr(r.user, "corner_bookmarks"), J.i(p, "id"))));
        s.post(C + "/my-posts", r -> list(r, p -> J.i(p, "author_id") == r.uid()));
        s.post(C + "/create-post", r -> {
            JsonObject g = group(r);
            if (memberType(g, r.uid()) != 1) throw new StubServer.Fail(105);
            String title = r.str("title");
            if (title == null || title.isBlank()) throw new StubServer.Fail(41);
            long now = StubServer.now();
            JsonObject p = J.o("id", r.s.nextId(), "group_id", J.i(g, "id"), "title", title, "content", Objects.toString(r.str("content"), ""),
                    "avatar", Objects.toString(r.s.storeIfBase64(r.str("avatar"), "cover.jpg"), ""), "author_id", r.uid(), "created_at", now,
                    "updated_at", now, "tags", tagIds(r), "views", 0, "attach_files", new JsonArray());
            posts(r.s).add(p);
            return postView(r, p, false);
        });
        s.post(C + "/post-info", r -> {
            JsonObject p = post(r);
            p.addProperty("views", J.i(p, "views") + 1);
            return postView(r, p, true);
        });
        s.post(C + "/bookmarks", r -> {
            JsonObject p = post(r);
            JsonArray marks = J.arr(r.user, "corner_bookmarks");
            marks.remove(new JsonPrimitive(J.i(p, "id")));
            if (Objects.requireNonNullElse(r.optI("bookmarks"), 1) == 1) marks.add(J.i(p, "id"));
            return postView(r, p, true);
        });
        s.post(C + "/delete-post", r -> {
            JsonObject p = own(r);
            J.remove(posts(r.s), p);
            return J.o("post_id", J.i(p, "id"));
        });
        s.post(C + "/edit-post", r -> {
            JsonObject p = own(r);
            J.put(p, r.body, "title", "content");
            if (r.str("avatar") != null) p.addProperty("avatar", r.s.storeIfBase64(r.str("avatar"), "cover.jpg"));
            List<Integer> drop = r.ints("tags_delete");
            JsonArray tags = new JsonArray();
            for (int t : J.ints(J.arr(p, "tags"))) if (!drop.contains(t)) tags.add(t);
            for (JsonElement t : tagIds(r)) if (!J.ints(tags).contains(t.getAsInt())) tags.add(t);
            p.add("tags", tags);
            List<Integer> dropFiles = r.ints("attach_file_delete");
            J.removeIf(J.arr(p, "attach_files"), f -> dropFiles.contains(J.i(f, "id")));
            p.addProperty("updated_at", StubServer.now());
            return postView(r, p, false);
        });
        s.post(C + "/import-attach-file", r -> {
            JsonObject p = post(r);
            Req.Part f = r.file();
            String type = f.type() == null ? StubServer.guessType(f.filename()) : f.type();
            JsonObject file = J.o("id", r.s.nextId(), "title", Objects.toString(r.str("name"), f.filename()), "url", r.s.storeFile(f.filename(), type, f.data()),
                    "content_type", type.startsWith("image") ? 1 : type.startsWith("video") ? 2 : 3, "description", "");
            J.arr(p, "attach_files").add(file);
            return file.deepCopy();
        });
        s.page("web/corner/", rest -> {
            JsonObject p = J.byId(posts(s), "id", Integer.parseInt(rest.replaceAll("\\D.*", "")));
            return p == null ? null : Account.html(J.s(p, "title"), J.s(p, "content"));
        });
    }

    static JsonObject corner(StubServer s) { return J.obj(s.db, "corner"); }

    static JsonArray posts(StubServer s) { return J.arr(corner(s), "posts"); }

    /** 0 not a member, 1 member, 2 waiting for approval (private group). */
    static int memberType(JsonObject g, int uid) {
        return J.contains(J.arr(g, "member_ids"), uid) ? 1 : J.contains(J.arr(g, "pending_ids"), uid) ? 2 : 0;
    }

    static JsonObject group(Req r) {
        JsonObject g = J.byId(J.arr(corner(r.s), "groups"), "id", r.i("group_id"));
        if (g == null) throw new StubServer.Fail(103);
        return g;
    }

    static JsonObject post(Req r) {
        JsonObject p = J.byId(posts(r.s), "id", r.i("post_id"));
        if (p == null) throw new StubServer.Fail(104);
        return p;
    }

    static JsonObject own(Req r) {
        JsonObject p = post(r);
        if (J.i(p, "author_id") != r.uid()) throw new StubServer.Fail(8);
        return p;
    }

    /** Tag ids from "tags": ids, {id} objects, or names (an unknown name becomes a new tag). */
    static JsonArray tagIds(Req r) {
        JsonArray out = new JsonArray(), all = J.arr(corner(r.s), "tags");
        for (JsonElement t : r.arr("tags")) {
            JsonObject o = t.isJsonObject() ? t.getAsJsonObject() : null;
            if (o != null && J.i(o, "id") > 0) out.add(J.i(o, "id"));
            else if (o == null && t.getAsJsonPrimitive().isNumber()) out.add(t.getAsInt());
            else {
                String name = o != null ? J.s(o, "name") : t.getAsString();
                JsonObject tag = J.first(all, x -> J.s(x, "name").equalsIgnoreCase(name));
                if (tag == null) all.add(tag = J.o("id", r.s.nextId(), "name", name));
                out.add(J.i(tag, "id"));
            }
        }
        return out;
    }

    static JsonObject groupView(Req r, JsonObject g) {
        int mt = memberType(g, r.uid());
        return J.set(J.pick(g, "id", "name", "type", "cover", "avatar", "description", "background_color", "text_color", "cover_type", "can_attach_file"),
                "count_members", J.arr(g, "member_ids").size(), "member_type", mt, "can_create_post", mt == 1, "can_create_survey", 0);
    }

    static JsonObject postView(Req r, JsonObject p, boolean detail) {
        int id = J.i(p, "id");
        boolean own = J.i(p, "author_id") == r.uid();
        int type = J.has(p, "content_type") ? J.i(p, "content_type") : 2; // 2: written in the app, shown natively; else a web page
        JsonObject author = J.byId(r.s.list("users"), "id", J.i(p, "author_id"));
        JsonObject v = J.set(J.pick(p, "id", "group_id", "avatar", "title", "created_at", "updated_at", "author_id"),
                "count_like", Social.countLikes(r.s, id), "count_comment", Social.countComments(r.s, id), "type", 1, "is_premium", 0, "is_accepted", 1,
                "author", author == null ? "" : J.s(author, "name"), "author_avatar", author == null ? "" : J.s(author, "avatar"),
                "role", r.t("Giáo viên", "Teacher"), "is_bookmarked", J.contains(J.arr(r.user, "corner_bookmarks"), id), "type_comment", 14,
                "can_bookmark", 1, "can_edit", own, "can_delete", own, "can_attach_file", own, "can_create_survey", 0, "can_share", 1,
                "content_type", type, "link", type == 2 ? "" : r.s.baseUrl() + "web/corner/" + id);
        if (!detail) return v;
        JsonArray tags = new JsonArray();
        for (int t : J.ints(J.arr(p, "tags"))) {
            JsonObject tag = J.byId(J.arr(corner(r.s), "tags"), "id", t);
            if (tag != null) tags.add(tag.deepCopy());
        }
        return J.set(v, "content", p.get("content"), "views", J.i(p, "views"), "is_liked", Social.liked(r.s, id, r.uid()), "tags", tags,
                "attach_files", J.arr(p, "attach_files").deepCopy());
    }

    static JsonArray list(Req r, java.util.function.Predicate<JsonObject> p) {
        return J.a(J.filter(posts(r.s), p).stream().sorted(Comparator.comparingLong(x -> -J.l(x, "created_at")))
                .map(x -> postView(r, x, false)).collect(Collectors.toList()));
    }

    static JsonElement corner(Req r) {
        int uid = r.uid();
        List<JsonObject> groups = J.objs(J.arr(corner(r.s), "groups"));
        List<Integer> mine = groups.stream().filter(g -> memberType(g, uid) == 1).map(g -> J.i(g, "id")).collect(Collectors.toList());
        List<Integer> tags = J.ints(J.arr(r.user, "corner_tags"));
        JsonArray timeline = list(r, p -> mine.contains(J.i(p, "group_id")) || J.ints(J.arr(p, "tags")).stream().anyMatch(tags::contains));
        return J.o("is_activated", J.i(r.user, "corner_activated"), "tags_suggest", J.arr(corner(r.s), "tags").deepCopy(),
                "groups_suggest", J.a(groups.stream().filter(g -> memberType(g, uid) != 1).map(g -> groupView(r, g)).collect(Collectors.toList())),
                "groups", J.a(groups.stream().filter(g -> memberType(g, uid) == 1).map(g -> groupView(r, g)).collect(Collectors.toList())),
                "top_posts", top(r, J.objs(posts(r.s))), "posts", timeline);
    }

    static JsonArray top(Req r, List<JsonObject> posts) {
        return J.a(posts.stream().sorted(Comparator.comparingInt(p -> -(J.i(p, "views") + 5 * Social.countLikes(r.s, J.i(p, "id")))))
                .limit(3).map(p -> postView(r, p, false)).collect(Collectors.toList()));
    }

    static JsonElement groupInfo(Req r, JsonObject g) {
        int gid = J.i(g, "id");
        List<JsonObject> ps = J.filter(posts(r.s), p -> J.i(p, "group_id") == gid);
        return J.o("group", groupView(r, g), "top_posts", top(r, ps), "posts", list(r, p -> J.i(p, "group_id") == gid),
                "can_create_post", memberType(g, r.uid()) == 1 ? 1 : 0);
    }
}
