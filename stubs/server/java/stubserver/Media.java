// Stand-in for the app's backend: class albums and their photos/videos (with the multipart photo upload), and class posts
// with the web page each post opens.
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

final class Media {
    private Media() {
    }

    private static void both(StubServer s, String app, String extra, StubServer.Handler h) {
        s.post("api/v4/teacher/" + app, h);
        s.post("api/v4/teacher/extracurricular/" + extra, h);
    }

    static void register(StubServer s) {
        both(s, "albumsV2", "albums", r -> {
            Long time = r.optL("time");
            return J.page(albumViews(r, r.classId()), "time", time == null ? 0 : time, Objects.requireNonNullElse(r.optI("load_type"), 1), false, 20);
        });
        both(s, "showAlbum", "albums/detail", r -> albumView(r, album(r)));
        both(s, "createAlbum", "albums/create", r -> {
            JsonObject c = r.cls();
            String name = r.str("name");
            if (name == null || name.isBlank()) throw new StubServer.Fail(41);
            long now = StubServer.now();
            JsonObject a = J.o("id", r.s.nextId(), "class_id", J.i(c, "id"), "name", name, "description", Objects.toString(r.str("description"), ""),
                    "time", now, "created_at", now, "created_by", r.uid(), "photos", new JsonArray());
            r.s.list("albums").add(a);
            return albumView(r, a);
        });
        both(s, "editAlbum", "albums/update", r -> {
            JsonObject a = album(r);
            if (r.str("name") != null && r.str("name").isBlank()) throw new StubServer.Fail(53);
            J.put(a, r.body, "name", "description");
            a.addProperty("time", StubServer.now());
            return albumView(r, a);
        });
        both(s, "deleteAlbum", "albums/delete", r -> {
            JsonObject a = album(r);
            J.remove(r.s.list("albums"), a);
            return J.o("album_id", J.i(a, "id"));
        });
        both(s, "sortingPhotos", "sortingPhotos", r -> {
            JsonObject a = album(r);
            List<Integer> order = r.ints("photo_ids");
            List<JsonObject> photos = J.objs(J.arr(a, "photos"));
            photos.sort(Comparator.comparingInt(p -> order.contains(J.i(p, "id")) ? order.indexOf(J.i(p, "id")) : order.size() + J.i(p, "index")));
            for (int k = 0; k < photos.size(); k++) photos.get(k).addProperty("index", k);
            a.add("photos", J.a(photos));
            return J.o("album_id", J.i(a, "id"), "photo_ids", J.a(photos.stream().map(p -> J.i(p, "id")).collect(Collectors.toList())));
        });
        both(s, "syncPhotos", "syncPhotos", r -> {
            JsonObject a = album(r);
            a.addProperty("time", StubServer.now());
            return J.o("album_id", J.i(a, "id"), "num_photos", J.arr(a, "photos").size());
        });
        both(s, "uploadPhoto", "uploadPhoto", Media::upload);
        both(s, "editPhoto", "editPhoto", r -> {
            JsonObject[] ap = photo(r);
            ap[1].add("description", J.el(Objects.toString(r.str("description"), "")));
            return photoView(r, ap[1]);
        });
        both(s, "rotatePhoto", "rotatePhoto", r -> {
            JsonObject[] ap = photo(r);
            int rot = ((J.i(ap[1], "rotate") + Objects.requireNonNullElse(r.optI("rotate"), 90)) % 360 + 360) % 360;
            ap[1].addProperty("rotate", rot);
            ap[1].addProperty("path", J.s(ap[1], "path").replaceAll("\\?rotate=\\d+$", "") + (rot == 0 ? "" : "?rotate=" + rot));
            return photoView(r, ap[1]);
        });
        both(s, "deletePhoto", "deletePhoto", r -> {
            List<Integer> ids = new ArrayList<>(r.ints("photo_ids"));
            ids.addAll(r.ints("ids"));
            Integer one = r.optI("photo_id", "id");
            if (one != null) ids.add(one);
            if (ids.isEmpty()) throw new StubServer.Fail(2);
            for (int id : ids) {
                JsonObject[] ap = photo(r, id);
                J.remove(J.arr(ap[0], "photos"), ap[1]);
            }
            return J.o("photo_ids", J.a(ids));
        });

        both(s, "postsV2", "post", r -> posts(r, false));
        both(s, "myPostsV2", "post/my-post", r -> posts(r, true));
        both(s, "posts/show", "post/detail", r -> postView(r, post(r)));
        both(s, "createPost", "post/create", r -> {
            JsonObject c = r.cls();
            String title = r.str("title");
            if (title == null || title.isBlank()) throw new StubServer.Fail(41);
            long now = StubServer.now();
            Long issued = r.optL("issuing_date");
            JsonObject p = J.o("id", r.s.nextId(), "class_id", J.i(c, "id"), "title", title, "content", Objects.toString(r.str("content"), ""),
                    "avatar", Objects.toString(r.s.storeIfBase64(r.str("avatar"), "post.jpg"), ""), "author_id", r.uid(),
                    "publish_date", issued == null || issued == 0 ? now : issued, "created_at", now);
            r.s.list("posts").add(p);
            return postView(r, p);
        });
        s.post("api/v4/teacher/updatePost", r -> {
            JsonObject p = post(r);
            if (J.i(p, "author_id") != r.uid()) throw new StubServer.Fail(8);
            J.put(p, r.body, "title", "content");
            if (r.str("avatar") != null) p.addProperty("avatar", r.s.storeIfBase64(r.str("avatar"), "post.jpg"));
            return postView(r, p);
        });
        both(s, "deletePost", "post/delete", r -> {
            JsonObject p = post(r);
            if (J.i(p, "author_id") != r.uid()) throw new StubServer.Fail(51);
            J.remove(r.s.list("posts"), p);
            return J.o("post_id", J.i(p, "id"));
        });
        s.page("web/post/", rest -> {
            JsonObject p = J.byId(s.list("posts"), "id", Integer.parseInt(rest.replaceAll("\\D.*", "")));
            return p == null ? null : Account.html(J.s(p, "title"), J.s(p, "content"));
        });
    }

    // ---------------------------------------------------------------- albums

    static boolean extra(StubServer s, int classId) { return J.i(J.byId(s.list("classes"), "id", classId), "class_type") == 2; }

    /** The album named by album_id/item_id in one of the teacher's classes; 52 if none. */
    static JsonObject album(Req r) {
        int id = r.i("album_id", "item_id", "id");
        JsonObject a = J.byId(r.s.list("albums"), "id", id);
        if (a == null || r.myClasses().stream().noneMatch(c -> J.i(c, "id") == J.i(a, "class_id"))) throw new StubServer.Fail(52);
        return a;
    }

    static JsonObject[] photo(Req r) { return photo(r, r.i("photo_id", "id")); }

    static JsonObject[] photo(Req r, int id) {
        for (JsonObject c : r.myClasses())
            for (JsonObject a : J.filter(r.s.list("albums"), a -> J.i(a, "class_id") == J.i(c, "id"))) {
                JsonObject p = J.byId(J.arr(a, "photos"), "id", id);
                if (p != null) return new JsonObject[]{a, p};
            }
        throw new StubServer.Fail(203);
    }

    static List<JsonObject> albumViews(Req r, int cid) {
        return J.filter(r.s.list("albums"), a -> J.i(a, "class_id") == cid).stream().map(a -> albumView(r, a)).collect(Collectors.toList());
    }

    static JsonObject albumView(Req r, JsonObject a) {
        int id = J.i(a, "id");
        boolean extra = extra(r.s, J.i(a, "class_id"));
        List<JsonObject> photos = J.objs(J.arr(a, "photos"));
        photos.sort(Comparator.comparingInt(p -> J.i(p, "index")));
        JsonObject cover = photos.stream().filter(p -> J.i(p, "mime_type") != 3).findFirst().orElse(photos.isEmpty() ? null : photos.get(0));
        return J.set(J.pick(a, "id", "name", "description", "time", "created_at", "class_id"), "album_id", id, "main_id", id,
                "type", extra ? 6 : 2, "type_comment", extra ? 6 : 2, "views", J.i(a, "views"), "label", "",
                "avatar", cover == null ? "" : J.has(cover, "thumbnail_video") ? J.s(cover, "thumbnail_video") : J.s(cover, "path"),
                "num_photos", photos.stream().filter(p -> J.i(p, "mime_type") != 3).count(), "num_videos", photos.stream().filter(p -> J.i(p, "mime_type") == 3).count(),
                "can_comment", 1, "can_edit", 1, "was_accepted", 1, "background_color", "#FFFFFF", "text_color", "#333333",
                "photos", photos.stream().map(p -> photoView(r, p)).collect(Collectors.toList()), "can_like", 1,
                "count_likes", Social.countLikes(r.s, id), "count_comments", Social.countComments(r.s, id), "was_liked", Social.liked(r.s, id, r.uid()),
                "action", 0, "limit_upload_videos", J.i(r.school(), "limit_upload_videos"),
                "max_offset", photos.stream().mapToInt(p -> J.i(p, "index")).max().orElse(-1) + 1);
    }

    static JsonObject photoView(Req r, JsonObject p) {
        int id = J.i(p, "id");
        return J.set(J.pick(p, "id", "path", "mime_type", "thumbnail_video", "time"), "description", J.s(p, "description"), "can_comment", 1,
                "can_edit", 1, "count_comments", Social.countComments(r.s, id), "count_likes", Social.countLikes(r.s, id), "was_liked", Social.liked(r.s, id, r.uid()));
    }

    /** Multipart upload into an album: a "photo" file part, or url_aws/url_video for a file already put to S3. */
    static JsonElement upload(Req r) {
        JsonObject a = album(r);
        String mime = Objects.toString(r.str("mime_type"), "");
        String path;
        if (!r.parts.isEmpty()) {
            Req.Part f = r.file();
            if (mime.isEmpty() && f.type() != null) mime = f.type();
            path = r.s.storeFile(f.filename(), mime.isEmpty() ? StubServer.guessType(f.filename()) : mime, f.data());
        } else if (r.str("url_aws") != null) {
            path = r.s.localUrl(r.str("url_aws"));
        } else throw new StubServer.Fail(201);
        int type = mime.startsWith("video") ? 3 : mime.startsWith("audio") ? 2 : 1;
        Integer index = r.optI("index");
        JsonObject p = J.o("id", r.s.nextId(), "path", path, "description", Objects.toString(r.str("description"), ""), "mime_type", type,
                "time", StubServer.now(), "index", index == null ? J.arr(a, "photos").size() : index, "rotate", Objects.requireNonNullElse(r.optI("rotate"), 0),
                "gen_id", r.str("gen_id"), "created_by", r.uid());
        if (type == 3) p.addProperty("thumbnail_video", path);
        J.arr(a, "photos").add(p);
        return photoView(r, p);
    }

    // ---------------------------------------------------------------- posts

    static JsonObject post(Req r) {
        int id = r.i("post_id", "item_id", "id");
        JsonObject p = J.byId(r.s.list("posts"), "id", id);
        if (p == null || r.myClasses().stream().noneMatch(c -> J.i(c, "id") == J.i(p, "class_id"))) throw new StubServer.Fail(50);
        return p;
    }

    static JsonArray posts(Req r, boolean mine) {
        Long time = r.optL("time", "date");
        return J.page(postViews(r, r.classId(), mine), "publish_date", time == null ? 0 : time, Objects.requireNonNullElse(r.optI("load_type"), 1), false, 20);
    }

    static List<JsonObject> postViews(Req r, int cid, boolean mine) {
        return J.filter(r.s.list("posts"), p -> J.i(p, "class_id") == cid && (!mine || J.i(p, "author_id") == r.uid())).stream()
                .map(p -> postView(r, p)).collect(Collectors.toList());
    }

    static JsonObject postView(Req r, JsonObject p) {
        int id = J.i(p, "id");
        boolean extra = extra(r.s, J.i(p, "class_id"));
        boolean own = J.i(p, "author_id") == r.uid();
        JsonObject author = J.byId(r.s.list("users"), "id", J.i(p, "author_id"));
        String text = J.s(p, "content").replaceAll("<[^>]*>", "").trim();
        int type = extra ? 5 : 1, likes = Social.countLikes(r.s, id), comments = Social.countComments(r.s, id);
        return J.set(J.pick(p, "id", "title", "content", "avatar", "publish_date", "created_at", "class_id"), "main_id", id, "type", type,
                "type_comment", type, "label", "", "short_description", text.length() > 120 ? text.substring(0, 120) + "…" : text,
                "author", author == null ? "" : J.s(author, "name"), "author_avatar", author == null ? "" : J.s(author, "avatar"),
                "url", r.s.baseUrl() + "web/post/" + id + "?type_comment=" + type + "&count_like=" + likes + "&count_comment=" + comments,
                "can_comment", 1, "can_like", 1, "count_comments", comments, "count_likes", likes, "was_liked", Social.liked(r.s, id, r.uid()),
                "text_color", "#333333", "background_color", "#FFFFFF", "was_accepted", 1, "can_delete", own, "can_edit", own);
    }
}
