/*
 * Exercises the teacher corner under Robolectric with native graphics, driving its screens through
 * the package's Ui helpers and then checking the StubServer's state after each action. Each test
 * gets the server from TestApp, logs in and opens the corner with Ui.openCorner, and then follows
 * each newly started screen with Ui.next. The server's handlers write its state while the app
 * runs, so every use of state() here holds its lock. The helpers json, user, post and group return
 * strings or deep copies that can be read after the lock is released, and checks on server state
 * are mostly wrapped in waitUntil. Upload tests fill the pickers' static file lists before the
 * screens open and run the upload service through Ui.startedService.
 */
package vn.renlerio.kidsonline.teacher.teacherCorner;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import droidninja.filepicker.FilePickerBuilder;
import net.yazeed44.imagepicker.util.Picker;
import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileFragment;

/** The teacher corner, each job from the menu with the stand-in server; pictures decode as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerTest extends AppTest {

    /** The server's state under {@code key} as JSON, read while its handlers are not writing it. */
    private static String json(StubServer s, String key) {
        // Gson's toString gives compact JSON, so callers can match substrings such as
        // "object_id":2402 with no spaces.
        synchronized (s.state()) {
            return s.state().get(key).toString();
        }
    }

    /**
     * Finds a user record by id and returns a deep copy, so it can be read after the lock is
     * released while handlers keep changing the original. When no record has the id it returns
     * null, and a caller's get then throws NullPointerException.
     */
    private static JsonObject user(StubServer s, int id) {
        synchronized (s.state()) {
            for (com.google.gson.JsonElement u : s.list("users")) {
                if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A teacher whose corner is not activated picks interest tags; they reach the server and the corner opens. */
    @Test
    public void firstTimeTeacherPicksTags() {
        StubServer server = TestApp.server();
        // Logs in with the second account; the tag picker shown next is what the rest of this test
        // works through.
        TeacherCornerActivity corner = Ui.openCorner("teacher2", "654321");
        Ui.waitFor(corner, "Hello Trần Thu Hà");
        Ui.tap(corner, "Phương pháp Steam");
        Ui.tap(corner, "Sức khỏe cho bé");
        // Both taps must register before Next, which the counter label reading 2 confirms.
        Ui.waitFor(corner, "Selected 2 tags");
        TestApp.tap(corner.findViewById(vn.renlerio.kidsonline.teacher.R.id.btn_next));
        Ui.waitFor(corner, "Timeline");
        // On the server, user 102 now holds the two tag ids as the array [3,5], with
        // corner_activated set to 1.
        JsonObject me = user(server, 102);
        assertEquals("[3,5]", me.get("corner_tags").toString());
        assertEquals(1, me.get("corner_activated").getAsInt());
        // A timeline post appearing shows the corner loaded its content after activation.
        Ui.waitFor(corner, "Làm núi lửa bằng baking soda");
    }

    /** A post read natively: tags, attachments, like, bookmark and a comment (its send button shown only once
     *  something is typed), each reaching the server. */
    @Test
    public void readPostLikeBookmarkComment() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Làm núi lửa bằng baking soda");
        Activity post = Ui.next();
        // The tag text ends in a space and is matched that way.
        Ui.waitFor(post, "#Phương pháp Steam ");
        Ui.waitFor(post, "huong-dan.pdf");
        TestApp.tap(post.findViewById(R.id.btn_like));
        // Waits until the server's likes include a record for object 2402.
        TestApp.waitUntil(() -> json(server, "likes").contains("\"object_id\":2402"));
        TestApp.tap(post.findViewById(R.id.btn_bookmark));
        // This post is already among the seeded bookmarks (savedPostsAndMyPosts lists it as
        // saved), so the tap removes it rather than adding it.
        TestApp.waitUntil(() -> !user(server, 101).get("corner_bookmarks").toString().contains("2402"));
        assertEquals("no send button to tap on an empty box", View.GONE, post.findViewById(R.id.iv_send).getVisibility());
        TestApp.type(post.findViewById(R.id.edt_comment), "Hay quá");
        TestApp.tap(post.findViewById(R.id.iv_send));
        // The comment must reach the server before it is looked for on the page.
        TestApp.waitUntil(() -> json(server, "comments").contains("Hay quá"));
        Ui.waitFor(post, "Hay quá");
    }

    /** Groups, hot picks and the timeline; search; bookmark a post; edit and delete an own post from its row. */
    @Test
    public void timelineSearchBookmarkEditDelete() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        // All three groups must show first; the same group names are tapped by later tests.
        for (String g : new String[]{"Giáo viên mầm non Hà Nội", "Steam cho trẻ nhỏ", "Ban giám hiệu"}) Ui.waitFor(corner, g);
        // Ui.row is used here only as a check that the hot-picks list holds this title.
        Ui.row(corner, R.id.rv_hot_picks, "Trò chơi vận động buổi sáng");
        // The query is typed without diacritics and still matches the accented title. It also
        // removes the other post from the whole screen, hot picks included.
        TestApp.type(corner.findViewById(R.id.search_edt), "ngu trua");
        TestApp.waitUntil(() -> Ui.find(Ui.root(corner), "Trò chơi vận động buổi sáng") == null);
        Ui.row(corner, R.id.rv_timelines, "Kinh nghiệm dỗ bé ngủ trưa");
        // Clearing the search brings back the full timeline, so the other post's row can be found
        // again.
        TestApp.type(corner.findViewById(R.id.search_edt), "");
        TestApp.tap(Ui.row(corner, R.id.rv_timelines, "Trò chơi vận động buổi sáng").findViewById(R.id.iv_bookmark));
        // The bookmark tap on the row adds post 2401 to the user's bookmarks on the server.
        TestApp.waitUntil(() -> user(server, 101).get("corner_bookmarks").toString().contains("2401"));

        // The row's overflow icon opens a menu offering Edit and Delete for the teacher's own
        // post.
        TestApp.tap(Ui.row(corner, R.id.rv_timelines, "Kinh nghiệm dỗ bé ngủ trưa").findViewById(R.id.iv_menu));
        Ui.menu("Edit");
        Activity edit = Ui.next();
        Ui.waitFor(edit, "Kinh nghiệm dỗ bé ngủ trưa"); // loaded: it overwrites what was typed before
        TestApp.type(edit.findViewById(R.id.edt_title), "Dỗ bé ngủ trưa");
        Ui.tap(edit, "Update");
        TestApp.waitUntil(() -> json(server, "corner").contains("Dỗ bé ngủ trưa"));
        // The renamed row appearing shows the timeline reloaded after the edit.
        Ui.row(corner, R.id.rv_timelines, "Dỗ bé ngủ trưa");

        TestApp.tap(Ui.row(corner, R.id.rv_timelines, "Dỗ bé ngủ trưa").findViewById(R.id.iv_menu));
        Ui.menu("Delete");
        // Delete asks for confirmation. Answering true sends the delete, after which the post
        // leaves both the server and the screen.
        Ui.answerDialog(true);
        TestApp.waitUntil(() -> !json(server, "corner").contains("Dỗ bé ngủ trưa"));
        TestApp.waitUntil(() -> Ui.find(Ui.root(corner), "Dỗ bé ngủ trưa") == null);
    }

    /**
     * Looks a post up by title and returns a deep copy. Unlike user and group, it fails at once
     * with a named AssertionError when nothing matches.
     */
    private static JsonObject post(StubServer s, String title) {
        synchronized (s.state()) {
            for (com.google.gson.JsonElement p : s.state().getAsJsonObject("corner").getAsJsonArray("posts")) {
                if (p.getAsJsonObject().get("title").getAsString().equals(title)) return p.getAsJsonObject().deepCopy();
            }
        }
        throw new AssertionError("no post " + title);
    }

    /**
     * Same lookup for groups by id; it returns null when no group has that id.
     */
    private static JsonObject group(StubServer s, int id) {
        synchronized (s.state()) {
            for (com.google.gson.JsonElement g : s.state().getAsJsonObject("corner").getAsJsonArray("groups")) {
                if (g.getAsJsonObject().get("id").getAsInt() == id) return g.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A group page: join, search its posts, leave. */
    @Test
    public void groupJoinSearchLeave() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Steam cho trẻ nhỏ");
        Activity page = Ui.next();
        Ui.waitFor(page, "Làm núi lửa bằng baking soda");
        Ui.tap(page, "Join");
        Ui.waitFor(page, "Joined");
        // The join appends 101 after the member already there, and the check includes that order.
        assertEquals("[102,101]", group(server, 2302).get("member_ids").toString());
        // Once the teacher is a member, the create-post card shows;
        // privateGroupJoinWaitsForApproval checks that it stays hidden for a pending join.
        assertEquals(View.VISIBLE, page.findViewById(R.id.cv_create).getVisibility());
        // A word that matches no post hides this one; an unaccented query matching its title then
        // brings it back.
        TestApp.type(page.findViewById(R.id.search_edt), "montessori");
        TestApp.waitUntil(() -> Ui.find(Ui.root(page), "Làm núi lửa bằng baking soda") == null);
        TestApp.type(page.findViewById(R.id.search_edt), "nui lua");
        Ui.waitFor(page, "Làm núi lửa bằng baking soda");
        // Tapping Joined opens a menu instead of leaving at once. The leave is confirmed in a
        // dialog, and answerDialog returns that dialog's text for the check.
        Ui.tap(page, "Joined");
        Ui.menu("Leave group");
        assertTrue(Ui.answerDialog(true).contains("Do you want to leave Steam cho trẻ nhỏ?"));
        Ui.waitFor(page, "Join");
        assertEquals("[102]", group(server, 2302).get("member_ids").toString());
    }

    /** The saved posts tab lists the bookmarked posts (un-bookmarking drops one); my posts lists the teacher's own. */
    @Test
    public void savedPostsAndMyPosts() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Gallery");
        // Ui.tab gives the view of the shown GalleryFragment, so rows are searched within that tab
        // only.
        View tab = Ui.tab(corner, GalleryFragment.class);
        View saved = Ui.row(tab, R.id.rv_gallery, "Làm núi lửa bằng baking soda");
        // Exactly one saved post is laid out in the list.
        assertEquals(1, ((ViewGroup) tab.findViewById(R.id.rv_gallery)).getChildCount());
        TestApp.tap(saved.findViewById(R.id.iv_bookmark));
        // Un-bookmarking empties the user's bookmarks on the server, and only then is the row
        // expected to leave the tab.
        TestApp.waitUntil(() -> user(server, 101).get("corner_bookmarks").toString().equals("[]"));
        TestApp.waitUntil(() -> ((ViewGroup) tab.findViewById(R.id.rv_gallery)).getChildCount() == 0);
        Ui.tap(corner, "Personal profile");
        View mine = Ui.tab(corner, ProfileFragment.class);
        Ui.row(mine, R.id.rv_gallery, "Kinh nghiệm dỗ bé ngủ trưa");
        assertEquals(1, ((ViewGroup) mine.findViewById(R.id.rv_gallery)).getChildCount());
    }

    /** A member creates a post in a group: title, content, a tag, a cover image and a file; it opens, and the file is uploaded to it. */
    @Test
    public void createPostWithCoverTagAndFile() {
        StubServer server = TestApp.server();
        // Picker.files and FilePickerBuilder.files are static and outlive a test, so they are
        // cleared before this test's own device files are added.
        Picker.files.clear();
        Picker.files.add(Ui.deviceFile("cover.png"));
        FilePickerBuilder.files.clear();
        FilePickerBuilder.files.add(Ui.deviceFile("ke-hoach.txt"));
        // Storage access is granted before the screens that read the picked files open.
        Ui.allowStorage();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Giáo viên mầm non Hà Nội");
        Activity page = Ui.next();
        Ui.tap(page, "Create post");
        Activity create = Ui.next();
        TestApp.type(create.findViewById(R.id.edt_title), "Góc đọc sách");
        // The content has a line break, which the server stores as <br/>, as checked below.
        TestApp.type(create.findViewById(R.id.edt_content), "Dòng một\nDòng hai");
        TestApp.tap(create.findViewById(R.id.iv_tag));
        TestApp.type(create.findViewById(R.id.edt_tags), "Đọc sách");
        TestApp.tap(create.findViewById(R.id.iv_add_tag));
        Ui.tap(create, "Post image");
        Ui.pickAllImages();
        TestApp.tap(create.findViewById(R.id.iv_attachment));
        Ui.pickAllFiles(create);
        Ui.waitFor(create, "ke-hoach.txt");
        Ui.tap(create, "Create");
        // The upload screen comes first. The post's page opens only after Ui.startedService has
        // run the upload service.
        Activity upload = Ui.next();
        Ui.startedService();
        Activity post = Ui.next();
        Ui.waitFor(post, "#Đọc sách ");
        // The upload screen must finish before the attached file is looked for on the post.
        TestApp.waitUntil(upload::isFinishing);
        Ui.waitFor(post, "ke-hoach.txt");
        JsonObject created = post(server, "Góc đọc sách");
        assertEquals("Dòng một<br/>Dòng hai", created.get("content").getAsString());
        assertEquals(2301, created.get("group_id").getAsInt());
        // The cover image was stored on the server under the post's avatar path and is not empty.
        assertTrue(server.file(created.get("avatar").getAsString()).length > 0);
        // The server assigns the tag's id, so the expected compact JSON is built from the post's
        // first tag id.
        String tag = "{\"id\":" + created.getAsJsonArray("tags").get(0) + ",\"name\":\"Đọc sách\"}";
        assertTrue(json(server, "corner").contains(tag));
        JsonObject file = created.getAsJsonArray("attach_files").get(0).getAsJsonObject();
        assertEquals("ke-hoach.txt", file.get("title").getAsString());
        // The stored bytes equal the device file's content, which is the text "file " followed by
        // the file name.
        assertEquals("file ke-hoach.txt", new String(server.file(file.get("url").getAsString())));
    }

    /**
     * The author edits a post from its page and attaches a file, twice in a row; the server drops the first two
     * uploads of the second file and the upload service retries until it arrives, the first (finished) one staying out.
     */
    @Test
    public void editPostAttachFileUploadRetries() {
        StubServer server = TestApp.server();
        Ui.allowStorage();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Kinh nghiệm dỗ bé ngủ trưa");
        Activity post = Ui.next();
        Ui.waitFor(post, "#Sức khỏe cho bé ");
        // Two rounds of edit and attach; only the second file's upload has calls dropped.
        for (String name : new String[] {"ghi-chu.txt", "so-tay.png"}) {
            // Each round replaces the picker's list, so only that round's file is picked.
            FilePickerBuilder.files.clear();
            FilePickerBuilder.files.add(Ui.deviceFile(name));
            TestApp.tap(post.findViewById(R.id.iv_menu));
            Ui.menu("Edit");
            Activity edit = Ui.next();
            Ui.waitFor(edit, "Kinh nghiệm dỗ bé ngủ trưa");
            TestApp.tap(edit.findViewById(R.id.iv_attachment));
            Ui.pickAllFiles(edit);
            // Set just before Update, so the two drops hit only the second file's upload calls.
            // The check after the loop expects the entry to be gone once both drops are used.
            if (name.equals("so-tay.png")) server.dropNext.put("api/v4/teacher/corner/import-attach-file", 2);
            Ui.tap(edit, "Update");
            Activity upload = Ui.next();
            // The upload screen lists exactly one file before the service runs, so the finished
            // first file is not queued again.
            TestApp.waitUntil(() -> ((ViewGroup) upload.findViewById(R.id.rv_album)).getChildCount() == 1);
            Ui.startedService();
            TestApp.waitUntil(upload::isFinishing);
            // The post page opened before the loop is reused, and each round's file must show up
            // on it.
            Ui.waitFor(post, name);
        }
        assertTrue(server.dropNext.isEmpty());
        com.google.gson.JsonArray files = post(server, "Kinh nghiệm dỗ bé ngủ trưa").getAsJsonArray("attach_files");
        // Each file is attached once, with no duplicate from the retries or from sending the first
        // file again.
        assertEquals(files.toString(), 2, files.size());
        assertTrue(files.toString(), files.toString().contains("ghi-chu.txt") && files.toString().contains("so-tay.png"));
        String shown = TestApp.texts(Ui.root(post));
        // "No comments yet" occurs at most once in the page's text, so the comment section was not
        // added twice.
        assertEquals(shown, shown.indexOf("No comments yet"), shown.lastIndexOf("No comments yet"));
    }

    /** A tag on a post's page lists the posts with that tag. */
    @Test
    public void tagListsItsPosts() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Làm núi lửa bằng baking soda");
        Activity post = Ui.next();
        Ui.tap(post, "#Phương pháp Steam ");
        Activity tag = Ui.next();
        Ui.row(tag, R.id.rv_gallery, "Trò chơi vận động buổi sáng");
        Ui.row(tag, R.id.rv_gallery, "Làm núi lửa bằng baking soda");
        assertEquals(2, ((ViewGroup) tag.findViewById(R.id.rv_gallery)).getChildCount());
    }

    /** Counts the upload service's failed attempts. */
    public static class Failures {
        /**
         * Failed attempts counted across every batch since registration; it is never reset.
         */
        int count;

        /**
         * EventBus calls this method for each UploadFileFailed event once the object is
         * registered.
         */
        @Subscribe
        public void on(Events.UploadFileFailed e) {
            count++;
        }
    }

    /**
     * Failures: a file that cannot be read fails six times and is given up while the other arrives;
     * the notification opens the list of failed files. Its Try again while the file is still missing fails
     * the whole batch, which ends with the notification too; its list's Try again uploads the file once it is back.
     */
    @Test
    public void givenUpFileListedAndRetried() throws Exception {
        StubServer server = TestApp.server();
        FilePickerBuilder.files.clear();
        // The first path in the list is the one deleted below; the second stays readable.
        FilePickerBuilder.files.add(Ui.deviceFile("a-muc-luc.txt"));
        FilePickerBuilder.files.add(Ui.deviceFile("b-bai-hat.txt"));
        Ui.allowStorage();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        TestApp.tap(Ui.row(corner, R.id.rv_timelines, "Kinh nghiệm dỗ bé ngủ trưa").findViewById(R.id.iv_menu));
        Ui.menu("Edit");
        Activity edit = Ui.next();
        Ui.waitFor(edit, "Kinh nghiệm dỗ bé ngủ trưa");
        TestApp.tap(edit.findViewById(R.id.iv_attachment));
        Ui.pickAllFiles(edit);
        Ui.tap(edit, "Update");
        Ui.next();
        // The file is deleted after the post is updated but before the upload service runs, and
        // its bytes are kept so it can be restored later.
        java.io.File missing = new java.io.File(FilePickerBuilder.files.get(0));
        byte[] kept = java.nio.file.Files.readAllBytes(missing.toPath());
        missing.delete();
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        // Holding the state lock keeps the readable file from being stored until the missing one's
        // six failures are counted; the wait inside runs with the lock held.
        synchronized (server.state()) { // the server answers the readable file only after the other is given up
            Ui.startedService();
            TestApp.waitUntil(() -> failures.count == 6);
        }
        Activity failed = failureNotice();
        // Once the lock is released and the failure notice has come, the readable file is attached
        // to the post.
        assertTrue(json(server, "corner").contains("b-bai-hat.txt"));
        Ui.waitFor(failed, "1 files could not be uploaded");
        Ui.waitFor(failed, "a-muc-luc.txt");
        // This Try again runs while the file is still missing, so six more failures bring the
        // total to twelve and post a new notice.
        Ui.tap(failed, "Try again");
        Ui.startedService();
        TestApp.waitUntil(() -> failures.count == 12);
        failed = failureNotice();
        Ui.waitFor(failed, "1 files could not be uploaded");
        Ui.waitFor(failed, "a-muc-luc.txt");
        // The kept bytes restore the file at its old path before the last try.
        java.nio.file.Files.write(missing.toPath(), kept);
        Ui.tap(failed, "Try again");
        Ui.startedService();
        TestApp.waitUntil(() -> json(server, "corner").contains("a-muc-luc.txt"));
        // The restored file is the post's second attachment, after the file that arrived first.
        JsonObject file = post(server, "Kinh nghiệm dỗ bé ngủ trưa").getAsJsonArray("attach_files").get(1).getAsJsonObject();
        assertEquals("file a-muc-luc.txt", new String(server.file(file.get("url").getAsString())));
    }

    /** Waits for the upload's failure notification and opens the screen it leads to. */
    private static Activity failureNotice() {
        android.app.Notification[] n = new android.app.Notification[1];
        // Polls the notification manager until its first notification carries a content intent.
        TestApp.waitUntil(() -> (n[0] = Shadows.shadowOf((android.app.NotificationManager) TestApp.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0)).contentIntent != null);
        // Launches the activity saved in the notification's pending intent, as a tap on the
        // notification would.
        return TestApp.launch(ActivityViewUploadFailed.class, Shadows.shadowOf(n[0].contentIntent).getSavedIntent());
    }

    /** A post that is a web page: it opens in the web view, where it is liked, bookmarked and shared by its link. */
    @Test
    public void webPostOpensInWebViewAndShares() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Trò chơi vận động buổi sáng");
        // The first screen started is passed over; the post then opens in the web view screen.
        Ui.next();
        Activity web = Ui.next();
        Ui.waitFor(web, "Trần Thu Hà");
        TestApp.tap(web.findViewById(R.id.iv_like));
        TestApp.waitUntil(() -> json(server, "likes").contains("\"object_id\":2401"));
        TestApp.tap(web.findViewById(R.id.iv_bookmark));
        TestApp.waitUntil(() -> user(server, 101).get("corner_bookmarks").toString().contains("2401"));
        TestApp.tap(web.findViewById(R.id.iv_share));
        // Share starts a chooser. The share intent is its EXTRA_INTENT, whose text is the post's
        // web link built on the server's base URL.
        Intent share = Shadows.shadowOf(TestApp.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.baseUrl() + "web/corner/2401", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Creating a post: the title, then the content, must be filled before anything is sent. */
    @Test
    public void createAsksForTitleThenContent() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Giáo viên mầm non Hà Nội");
        Activity page = Ui.next();
        Ui.tap(page, "Create post");
        Activity create = Ui.next();
        Ui.tap(create, "Create");
        // With both fields empty, the title's error is the one checked first.
        assertEquals("Please input title", String.valueOf(((EditText) create.findViewById(R.id.edt_title)).getError()));
        TestApp.type(create.findViewById(R.id.edt_title), "Tiêu đề");
        Ui.tap(create, "Create");
        assertEquals("Please input content", String.valueOf(((EditText) create.findViewById(R.id.edt_content)).getError()));
        // Neither attempt sent a create-post request to the server.
        assertFalse(server.requests.toString().contains("create-post"));
    }

    /** A private group: joining asks for approval, and the teacher cannot post there yet. */
    @Test
    public void privateGroupJoinWaitsForApproval() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Ban giám hiệu");
        Activity page = Ui.next();
        Ui.tap(page, "Join");
        Ui.waitFor(page, "Waiting for approval");
        // The join on the private group lands in pending_ids rather than member_ids, and the
        // create card stays hidden.
        assertEquals("[101]", group(server, 2303).get("pending_ids").toString());
        assertEquals("[]", group(server, 2303).get("member_ids").toString());
        assertEquals(View.GONE, page.findViewById(R.id.cv_create).getVisibility());
    }

    /** No tag picked: the teacher is asked first; on yes the corner opens with no interests. */
    @Test
    public void noTagPickedAsksFirst() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher2", "654321");
        Ui.waitFor(corner, "Hello Trần Thu Hà");
        TestApp.tap(corner.findViewById(R.id.btn_next));
        // Next with no tag picked opens a dialog with the warning text. Answering true still
        // activates the corner, with an empty tag list.
        assertTrue(Ui.answerDialog(true).contains(corner.getString(R.string.warning_not_pick_suggest_tag)));
        Ui.waitFor(corner, "Timeline");
        assertEquals(1, user(server, 102).get("corner_activated").getAsInt());
        assertEquals("[]", user(server, 102).get("corner_tags").toString());
    }

    /** Refused: a post its author deleted meanwhile cannot be opened, and the teacher is told. */
    @Test
    public void deletedPostIsRefused() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        // The row is waited for first, so it is on screen before the post is removed on the
        // server.
        Ui.row(corner, R.id.rv_timelines, "Làm núi lửa bằng baking soda");
        synchronized (server.state()) {
            // post returns a deep copy. JsonArray.remove(element) matches by equals, which
            // compares Gson elements by content, so the stored post itself is removed.
            server.state().getAsJsonObject("corner").getAsJsonArray("posts").remove(post(server, "Làm núi lửa bằng baking soda"));
        }
        TestApp.tap(Ui.row(corner, R.id.rv_timelines, "Làm núi lửa bằng baking soda"));
        // The next screen opens and reports the post missing in a dialog, which is answered with
        // false and returns its text.
        Ui.next();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Ui.answerDialog(false).contains("Post not found"));
    }

    /** A session the server no longer accepts: the like (a comment-module call) is refused and the teacher is sent back to login. */
    @Test
    public void refusedTokenLikeReturnsToLogin() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher1", "123456");
        Ui.tap(corner, "Làm núi lửa bằng baking soda");
        Activity post = Ui.next();
        Ui.waitFor(post, "huong-dan.pdf");
        synchronized (server.state()) {
            // The user record is removed by equal content, after which the server refuses this
            // session on its next call.
            server.list("users").remove(user(server, 101));
        }
        TestApp.tap(post.findViewById(R.id.btn_like));
        // The refused like sends the app back to the login screen, and no like for the post is
        // stored.
        assertTrue(Ui.next() instanceof vn.renlerio.kidsonline.teacher.ui.login.LoginActivity);
        assertFalse(json(server, "likes").contains("\"object_id\":2402"));
    }
}
