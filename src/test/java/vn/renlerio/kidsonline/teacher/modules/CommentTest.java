/*
 * Drives the teacher app's comment screens under Robolectric against StubServer. Each test seeds
 * comments into the server's "comments" list, then checks both what the screens show and what the
 * server stored. login() captures the server handle that said, stored and lastStored read, so
 * seeding must come after login and before the screen that fetches the comments opens.
 * postComments walks from home to the post's comment screen and keeps that activity in a field so
 * a test can recreate it. write is the one way text reaches the server: type into the comment box,
 * then tap send.
 */
package vn.renlerio.kidsonline.teacher.modules;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.ui.reply.CommentReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.start.Ui;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;

/**
 * The comment module as teacher1 meets it: inline under a morning message, full screen from a
 * post (1301, her own), and as counts under a post page (1302); writing, replying, editing,
 * deleting, liking, attachments and the tagged students, with the stand-in server answering.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends AppTest {
    /**
     * These comment-module ids are used on the inline morning-message thread, the full-screen
     * thread, the reply screen and the edit screen, which is why write works on each of them.
     */
    private static final int C_EDT = com.pr.commentmodule.R.id.edt_comment;
    private static final int C_SEND = com.pr.commentmodule.R.id.iv_send;
    /**
     * Set by login() and null until then, so every helper that reads server.list must run after
     * login.
     */
    private StubServer server;
    /**
     * Set only by postComments; fullScreenThreadOfPost recreates this activity.
     */
    private Activity comments;

    /** A comment already on the server: by a parent of the given student, or by teacher1 when student is 0. */
    private JsonObject said(int id, int objectId, int parent, int student, String text) {
        // When student is 0 the author is teacher1 (user_id 101); otherwise it is a guardian
        // (user_id 301). The full_name given here is the name the thread shows, as
        // fullScreenThreadOfPost checks.
        JsonObject c = Kit.json(student == 0
                ? "{\"object_type\":1,\"user_id\":101,\"user_kind\":\"teacher\",\"full_name\":\"Nguyễn Thị Lan\",\"avatar\":\"\"}"
                : "{\"object_type\":1,\"user_id\":301,\"user_kind\":\"guardian\",\"full_name\":\"Trần Văn Bình\",\"avatar\":\"\"}");
        // student_id is added only to guardian comments; studentsTaggedOnComment relies on it to
        // decide which student a name tap lists.
        if (student != 0) c.addProperty("student_id", student);
        c.addProperty("id", id);
        c.addProperty("object_id", objectId);
        // parent_id 0 makes a top-level comment, while a comment id makes it a reply, as 2802
        // answers 2801 in studentsTaggedOnComment.
        c.addProperty("parent_id", parent);
        c.addProperty("content", text);
        // The time grows with the id, so a higher id is newer; for example, 2803 is two steps
        // after 2801.
        c.addProperty("time", 1797000000L + id);
        // The object goes into the server's live list and is also returned, so a caller that adds
        // properties to it afterwards changes what the server serves.
        server.list("comments").add(c);
        return c;
    }

    private JsonObject stored(int id) {
        // Linear search by id that returns null once the comment is gone; deleteComment and
        // refusedEditIsShownAndKeepsTheScreen rely on that null.
        for (int i = 0; i < server.list("comments").size(); i++) {
            JsonObject c = server.list("comments").get(i).getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    private JsonObject lastStored() {
        // The most recently appended entry, which is what the app just posted; it throws if the
        // list is empty.
        return server.list("comments").get(server.list("comments").size() - 1).getAsJsonObject();
    }

    private HomeActivity login() {
        // The server is captured first so said can seed data between login and the first comment
        // fetch.
        server = TestApp.server();
        return TestApp.login("teacher1", "123456");
    }

    /** Home → the post "Thông báo họp phụ huynh" → its comment button: the comment screen, loaded. */
    private View postComments(HomeActivity home) {
        // Opening this post leads to post 1301, per the class comment; Kit.next waits for the
        // detail activity.
        Kit.tapText(Kit.root(home), "Thông báo họp phụ huynh");
        Activity detail = Kit.next();
        Kit.await(Kit.root(detail), "Thông báo họp phụ huynh");
        // view_comment opens the full-screen comment activity, which Kit.next then picks up.
        TestApp.tap(detail.findViewById(R.id.view_comment));
        comments = Kit.next();
        // The like label appearing marks the screen as loaded, so callers can look for comments or
        // the like control straight away.
        Kit.await(Kit.root(comments), Kit.str(R.string.like));
        return Kit.root(comments);
    }

    @Test
    public void inlineThreadUnderMorningMessage() {
        HomeActivity home = login();
        // The path is bottom navigation, then message management, then the morning-message list,
        // then one message, whose detail carries the comment box inline rather than on a separate
        // screen.
        Kit.tapText(home.findViewById(R.id.bottom_navigation), Kit.str(R.string.message_management));
        Kit.tapText(Kit.root(home), Kit.str(R.string.morning_message));
        Kit.tapText(Kit.root(home), "Cô cho cháu uống nhiều nước");
        Activity detail = Kit.next();
        assertTrue(detail instanceof MorningMessageDetailActivity);
        View screen = Kit.root(detail);
        // Waiting for the no-comments text confirms both that the thread loaded and that it starts
        // empty, which is why the count below must read 1.
        Kit.await(screen, Kit.str(R.string.no_comments));

        write(screen, "Cô nhớ rồi ạ");
        Kit.await(screen, "Cô nhớ rồi ạ");
        // The count label is "1 " followed by the comment string; it goes from none to one after a
        // single send.
        Kit.await(screen, "1 " + Kit.str(R.string.comment));
        JsonObject c = lastStored();
        // object_id ties the stored comment to the opened message, which the test expects to be
        // 1601.
        assertEquals(1601, c.get("object_id").getAsInt());
        assertEquals("Cô nhớ rồi ạ", c.get("content").getAsString());
    }

    @Test
    public void fullScreenThreadOfPost() {
        HomeActivity home = login();
        // A comment from the guardian of student 201 on post 1301, seeded before the screen opens.
        said(2801, 1301, 0, 201, "Con sẽ đi họp đúng giờ");
        View screen = postComments(home);
        Kit.await(screen, "Con sẽ đi họp đúng giờ");
        String shown = TestApp.texts(screen);
        assertTrue(shown, shown.contains("Trần Văn Bình"));
        // The seeded post already has one like from someone else; likeAndUnlike relies on the same
        // count.
        assertTrue(shown, shown.contains(String.format(Kit.str(R.string.count_people_liked), 1)));
        assertFalse(shown, shown.contains(Kit.str(R.string.no_comments)));

        // Turning the phone rebuilds the screen with one thread, not two.
        new Handler(Looper.getMainLooper()).post(comments::recreate);
        View again = Kit.root(Ui.recreated());
        Kit.await(again, "Con sẽ đi họp đúng giờ");
        // settle gives any second load time to arrive, so a duplicated thread would show before
        // the count is taken.
        Kit.settle();
        // split with limit -1 keeps trailing empty parts, so the number of pieces minus one is the
        // number of occurrences; for example, "a X b X" gives 3 pieces, meaning 2.
        assertEquals(1, TestApp.texts(again).split("Con sẽ đi họp đúng giờ", -1).length - 1);
    }

    @Test
    public void countsUnderPostPage() {
        HomeActivity home = login();
        // Post 1302 gets two guardian comments; its page shows only their count, not the texts.
        said(2801, 1302, 0, 201, "Cảm ơn cô");
        said(2802, 1302, 0, 202, "Cảm ơn nhà trường");
        Kit.tapText(Kit.root(home), "Thực đơn tuần");
        Activity page = Kit.next();
        // "2 comments" is matched literally rather than through a string resource.
        Kit.await(Kit.root(page), "2 comments");
        // The request log proves the count came from the comment load endpoint.
        assertTrue(server.requests.toString().contains("api/v4/comment/load"));
    }

    @Test
    public void writeWithImageAndLink() {
        View screen = postComments(login());
        write(screen, "Cô gửi lịch họp");
        // The test waits for the server copy first and then for the list row, since the row may
        // appear after the post succeeds.
        TestApp.waitUntil(() -> "Cô gửi lịch họp".equals(lastStored().get("content").getAsString()));
        Kit.await(screen.findViewById(com.pr.commentmodule.R.id.rv_comment), "Cô gửi lịch họp");

        // Puts one small picture into Picker.files and grants storage permissions, so the gallery
        // offers exactly that picture.
        Kit.galleryPicture("lich.png");
        TestApp.tap(screen.findViewById(com.pr.commentmodule.R.id.iv_attachment));
        // The attachment chooser is the latest dialog; attach_image opens the gallery, and pickAll
        // ticks the picture and confirms.
        Kit.tapText(Kit.dialog().getWindow().getDecorView(), Kit.str(R.string.attach_image));
        Kit.pickAll();
        TestApp.tap(screen.findViewById(C_SEND));
        // type_attach 1 marks an image attachment, and 3 below marks a link.
        TestApp.waitUntil(() -> lastStored().get("type_attach").getAsInt() == 1);
        // file_attach names the uploaded file; server.file returns its bytes, and a non-empty
        // result shows the upload carried data.
        byte[] stored = server.file(lastStored().get("file_attach").getAsString());
        assertNotNull(stored);
        assertTrue(stored.length > 0);
        // Sent: the picked picture leaves the footer.
        TestApp.waitUntil(() -> !screen.findViewById(com.pr.commentmodule.R.id.iv_image_picked).isShown());

        TestApp.tap(screen.findViewById(com.pr.commentmodule.R.id.iv_attachment));
        View options = Kit.dialog().getWindow().getDecorView();
        Kit.tapText(options, Kit.str(R.string.attach_other_link));
        // The url is typed into the link dialog's own editText, and btn_add attaches it to the
        // footer.
        TestApp.type(options.findViewById(com.pr.commentmodule.R.id.editText), "https://example.org/lich-hop");
        TestApp.tap(options.findViewById(com.pr.commentmodule.R.id.btn_add));
        // Text typed and cleared again leaves the link to send.
        TestApp.type(screen.findViewById(C_EDT), "x");
        TestApp.type(screen.findViewById(C_EDT), "");
        assertEquals(View.VISIBLE, screen.findViewById(C_SEND).getVisibility());
        TestApp.tap(screen.findViewById(C_SEND));
        TestApp.waitUntil(() -> lastStored().get("type_attach").getAsInt() == 3);
        Kit.await(screen.findViewById(com.pr.commentmodule.R.id.rv_comment), "https://example.org/lich-hop");
        // For a link, file_attach holds the url itself rather than the name of an uploaded file.
        assertEquals("https://example.org/lich-hop", lastStored().get("file_attach").getAsString());
    }

    @Test
    public void replyThread() {
        HomeActivity home = login();
        said(2801, 1301, 0, 201, "Họp mấy giờ ạ?");
        View screen = postComments(home);
        Kit.await(screen, "Họp mấy giờ ạ?");
        // The thread holds a single comment, so the first reply label belongs to 2801.
        Kit.tapText(screen.findViewById(com.pr.commentmodule.R.id.rv_comment), Kit.str(R.string.reply));
        Activity reply = Kit.next();
        assertTrue(reply instanceof CommentReplyActivity);
        Kit.await(Kit.root(reply), "Họp mấy giờ ạ?");

        write(Kit.root(reply), "8 giờ sáng ạ");
        // The reply counts as stored once the last entry is no longer the seeded 2801.
        TestApp.waitUntil(() -> lastStored().get("id").getAsInt() != 2801);
        // parent_id ties the new entry to the comment it answers.
        assertEquals(2801, lastStored().get("parent_id").getAsInt());
        Kit.await(reply.findViewById(com.pr.commentmodule.R.id.rv_comment), "8 giờ sáng ạ");
        // Finishing the reply screen returns to the full thread, which must show the reply as
        // well.
        reply.finish();
        Kit.await(screen, "8 giờ sáng ạ");
    }

    @Test
    public void editOwnComment() {
        HomeActivity home = login();
        // student 0 makes teacher1 the author, so the edit action is offered on this comment.
        JsonObject c = said(2801, 1301, 0, 0, "Họp lúc 8 giờ");
        // These properties land on the server's copy because said returned the object that sits in
        // the list.
        c.addProperty("type_attach", 1);
        c.addProperty("file_attach", server.baseUrl() + "files/seed/p1201.png");
        View screen = postComments(home);
        Kit.tapText(screen, Kit.str(R.string.edit));
        Activity edit = Kit.next();
        assertTrue(edit instanceof EditCommentActivity);
        assertEquals("Họp lúc 8 giờ", ((EditText) edit.findViewById(C_EDT)).getText().toString());
        // The delete icon on the attached picture removes it.
        TestApp.tap(edit.findViewById(com.pr.commentmodule.R.id.iv_delete_picked));
        // Removing the picture hides the preview at once, before anything is sent.
        assertEquals(View.GONE, edit.findViewById(com.pr.commentmodule.R.id.iv_image_picked).getVisibility());

        write(Kit.root(edit), "Họp lúc 8 giờ 30");
        // A successful save closes the edit screen, so isFinishing marks that the server answered.
        TestApp.waitUntil(edit::isFinishing);
        assertEquals(Kit.str(R.string.comment_updated), Kit.toast());
        Kit.await(screen, "Họp lúc 8 giờ 30");
        // The edit changes the stored comment in place and keeps the same id.
        assertEquals("Họp lúc 8 giờ 30", stored(2801).get("content").getAsString());
    }

    @Test
    public void deleteComment() {
        HomeActivity home = login();
        said(2801, 1301, 0, 0, "Nhầm, xin xoá");
        View screen = postComments(home);
        // Delete asks for confirmation first; answer(true) taps the dialog's positive button.
        Kit.tapText(screen, Kit.str(R.string.delete));
        assertTrue(Kit.dialogTexts().contains(Kit.str(R.string.wanna_delete_this_comment)));
        Kit.answer(true);
        // The comment must leave the screen and then the server list.
        Kit.awaitGone(screen, "Nhầm, xin xoá");
        TestApp.waitUntil(() -> stored(2801) == null);
    }

    @Test
    public void likeAndUnlike() {
        View screen = postComments(login());
        View like = screen.findViewById(com.pr.commentmodule.R.id.view_like);
        // The first tap likes the post: the label becomes you_and_other_liked with one other, the
        // liked text appears, and the server gets a like for object 1301 of type 1 from user 101.
        TestApp.tap(like);
        Kit.await(screen, String.format(Kit.str(R.string.you_and_other_liked), 1));
        assertTrue(TestApp.texts(screen).contains(Kit.str(R.string.liked)));
        assertTrue(server.list("likes").toString().contains("\"object_id\":1301,\"object_type\":1,\"user_id\":101"));

        // A second tap on the same view unlikes it, bringing the label back to one other person
        // and removing every like from user 101.
        TestApp.tap(like);
        Kit.await(screen, String.format(Kit.str(R.string.count_people_liked), 1));
        assertFalse(server.list("likes").toString().contains("\"user_id\":101"));
    }

    @Test
    public void attachedImageFullScreen() {
        HomeActivity home = login();
        JsonObject c = said(2801, 1301, 0, 201, "Ảnh giấy mời");
        String url = server.baseUrl() + "files/seed/p1201.png";
        c.addProperty("type_attach", 1);
        c.addProperty("file_attach", url);
        View screen = postComments(home);
        Kit.await(screen, "Ảnh giấy mời");
        RecyclerView list = screen.findViewById(com.pr.commentmodule.R.id.rv_comment);
        // Row 0 is the only comment, and its iv_attach shows because type_attach is 1.
        View image = list.getChildAt(0).findViewById(com.pr.commentmodule.R.id.iv_attach);
        assertEquals(View.VISIBLE, image.getVisibility());
        TestApp.tap(image);
        Activity viewer = Kit.next();
        assertTrue(viewer instanceof ImageViewerActivity);
        // The viewer receives the seeded url unchanged through the "url" extra.
        assertEquals(url, viewer.getIntent().getStringExtra("url"));
    }

    @Test
    public void studentsTaggedOnComment() {
        HomeActivity home = login();
        said(2801, 1301, 0, 201, "Bố bé An xin phép đến muộn");
        // 2802 is teacher1's reply to 2801, so it is listed between the two guardian comments.
        said(2802, 1301, 2801, 0, "Vâng ạ");
        said(2803, 1301, 0, 202, "Mẹ bé Bảo sẽ đến");
        View screen = postComments(home);
        // The second parent's row comes after the first one's reply.
        Kit.await(screen, "Mẹ bé Bảo sẽ đến");
        RecyclerView list = screen.findViewById(com.pr.commentmodule.R.id.rv_comment);
        // Rows run 2801, reply 2802, then 2803, so index 2 is the second guardian's comment;
        // tapping her name opens a dialog of tagged students.
        TestApp.tap(list.getChildAt(2).findViewById(com.pr.commentmodule.R.id.tv_name));
        Kit.settle();
        String shown = Kit.dialogTexts();
        // Only the tapped comment's student is listed, with the class shown, and not the student
        // of the first comment.
        assertTrue(shown, shown.contains("Nguyễn Gia Bảo"));
        assertTrue(shown, shown.contains("Lớp Mầm Hoa Cúc"));
        assertFalse(shown, shown.contains("Trần Minh An"));
    }

    @Test
    public void refusedEditIsShownAndKeepsTheScreen() {
        HomeActivity home = login();
        said(2801, 1301, 0, 0, "Họp lúc 8 giờ");
        View screen = postComments(home);
        Kit.tapText(screen, Kit.str(R.string.edit));
        Activity edit = Kit.next();
        // Meanwhile the comment was removed on another device.
        server.list("comments").remove(server.list("comments").size() - 1);
        write(Kit.root(edit), "Họp lúc 9 giờ");
        // The app turns the server's error 206 into a string through ErrorCode and shows it as a
        // toast; the test waits for that text.
        TestApp.waitUntil(() -> Kit.str(ErrorCode.valueOf(206).getStringRes()).equals(Kit.toast()));
        // A refused save leaves the edit screen open, unlike the successful path in
        // editOwnComment.
        assertFalse(edit.isFinishing());
        assertNull(stored(2801));
    }

    /**
     * write does not clear the box first; TestApp.type sets the given text, and send posts
     * whatever the box and footer hold.
     */
    private void write(View screen, String text) {
        TestApp.type(screen.findViewById(C_EDT), text);
        TestApp.tap(screen.findViewById(C_SEND));
    }
}
