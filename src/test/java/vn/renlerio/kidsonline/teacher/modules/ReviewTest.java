/*
 * Drives the feedback module through the app's menu under Robolectric against StubServer. Tests
 * change the server's feedback array directly to add entries or to remove one as if deleted
 * elsewhere, then check both the screens and the stored state. open logs in, seeds entries and
 * navigates, setting server, review and screen, which the other helpers read. history switches the
 * same activity to the list whose id is RV. The form, history, detail and FAQ all appear inside
 * that one activity, so screen stays valid throughout and a back press returns to the previous
 * page.
 */
package vn.renlerio.kidsonline.teacher.modules;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.ReviewContainerActivity;
import com.renlerio.reviewmodule.utils.GlideHelper;

import net.alhazmy13.mediagallery.library.activity.MediaGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.start.Ui;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;

/**
 * The review (feedback) module as teacher1 opens it from the menu: sending feedback with a photo
 * and a category, the FAQ, her history with paging, editing and deleting, a feedback's detail with
 * its comments, and its photos full screen. The seed holds her feedback 2601 (one photo, one
 * comment from support).
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends AppTest {
    /**
     * The history list's id; rowOf climbs until it reaches a direct child of this list.
     */
    private static final int RV = com.renlerio.reviewmodule.R.id.history_rv;
    private static final String SUPPORT_REPLY = "Cảm ơn cô, chúng tôi sẽ cân nhắc.";
    /**
     * These fields are set by open, or set directly in earlyFaqEmptyTextAndRefusedDelete.
     */
    private StubServer server;
    private Activity review;
    private View screen;

    private JsonArray feedbacks() {
        // The live array in the server state, so adding or removing here is seen by the app's next
        // request.
        return server.state().getAsJsonObject("feedback").getAsJsonArray("feedbacks");
    }

    private JsonObject feedback(int id) {
        // Linear search that returns null when the id is absent; it is used to prove a delete.
        for (int i = 0; i < feedbacks().size(); i++) {
            if (feedbacks().get(i).getAsJsonObject().get("id").getAsInt() == id) return feedbacks().get(i).getAsJsonObject();
        }
        return null;
    }

    /** More feedback of hers, newer than 2601: "Góp ý số 1" … "Góp ý số n". */
    private void moreFeedback(int n) {
        // Creates ids 3001 to 3000+n with created_at rising 60 apart, so a higher i is newer; for
        // example, n=11 gives 3001 to 3011, with 3011 newest and listed first.
        for (int i = 1; i <= n; i++) {
            feedbacks().add(Kit.json("{\"id\":" + (3000 + i) + ",\"user_id\":101,\"app_type\":1,\"content\":\"Góp ý số " + i
                    + "\",\"categories\":[2501],\"created_at\":" + (1797000000L + i * 60) + ",\"photos\":[]}"));
        }
    }

    /** Login, then Menu → "App feedback": the feedback form, with its setting loaded. */
    private void open(int extraFeedback) {
        server = TestApp.server();
        HomeActivity home = TestApp.login("teacher1", "123456");
        // Seeding after login but before the history opens means the first history fetch includes
        // these entries.
        moreFeedback(extraFeedback);
        Kit.tapText(home.findViewById(R.id.bottom_navigation), Kit.str(R.string.menu));
        Kit.tapText(Kit.root(home), Kit.str(R.string.review_app));
        review = Kit.next();
        assertTrue(review instanceof ReviewContainerActivity);
        screen = Kit.root(review);
        // The intro text marks the form's setting as loaded; earlyFaqEmptyTextAndRefusedDelete
        // skips this wait on purpose.
        Kit.await(screen, "Góp ý của thầy cô giúp chúng tôi hoàn thiện ứng dụng.");
    }

    private RecyclerView history() {
        // After switching to the history, the author's name shows only once rows have arrived, so
        // the returned list is filled.
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.iv_history));
        Kit.await(screen, Kit.str(R.string.feedback_history_title));
        Kit.await(screen, "Nguyễn Thị Lan");
        return screen.findViewById(RV);
    }

    /** The history row showing the text. */
    private View row(String text) {
        // Returns the matching text view, not the row; rowOf climbs from it.
        return Kit.await(screen.findViewById(RV), text);
    }

    private View rowOf(View inner) {
        while (!(inner.getParent() instanceof RecyclerView) || ((View) inner.getParent()).getId() != RV) inner = (View) inner.getParent();
        return inner;
    }

    @Test
    public void sendFeedbackWithPhotoAndCategory() {
        open(0);
        Kit.galleryPicture("loi.png");
        // Opens the gallery, where pickAll ticks the one picture and confirms.
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_pick_image_view));
        Kit.pickAll();
        // The category is chosen by its label, and the server stores it as id 2502.
        Kit.tapText(screen, "Góp ý tính năng");
        EditText content = screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_content_edt);
        TestApp.type(content, "Thêm lịch học theo tuần");
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_send_tv));

        // The new feedback sits at index 1, after 2601; the test waits until its single photo is
        // stored too.
        TestApp.waitUntil(() -> feedbacks().size() == 2 && feedbacks().get(1).getAsJsonObject().getAsJsonArray("photos").size() == 1);
        Kit.settle();
        // Success shows the thank-you dialog and clears the content box.
        assertTrue(Kit.dialogTexts().contains(Kit.str(R.string.thanks_message_feedback)));
        assertEquals("", content.getText().toString());
        JsonObject sent = feedbacks().get(1).getAsJsonObject();
        assertEquals("Thêm lịch học theo tuần", sent.get("content").getAsString());
        assertEquals("[2502]", sent.get("categories").toString());
        assertNotNull(server.file(sent.getAsJsonArray("photos").get(0).getAsJsonObject().get("path").getAsString()));
    }

    @Test
    public void faqOfTheChosenCategory() {
        open(0);
        // Choosing this category first limits the FAQ to it: its question expands to its answer,
        // and another category's question is absent.
        Kit.tapText(screen, "Lỗi ứng dụng");
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_faq_tv));
        Kit.tapText(screen, "Ứng dụng không tải được ảnh?");
        Kit.await(screen, "Kiểm tra kết nối mạng rồi kéo xuống để tải lại.");
        assertFalse(TestApp.texts(screen).contains("Làm sao đổi lớp?"));
    }

    @Test
    public void historyWithPaging() {
        // 11 extra entries plus 2601 make 12, one page of 10 and a second page of 2.
        open(11);
        RecyclerView list = history();
        // The first page holds 10 entries, newest first, so "Góp ý số 11" is among them.
        assertEquals(10, list.getAdapter().getItemCount());
        Kit.await(list, "Góp ý số 11");
        // Scrolling far past the end loads the next page; 12 items means 10 plus 3001 and 2601.
        list.scrollBy(0, 100000);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        Kit.settle();
        // A second scroll brings the last row into view; it is 2601, the oldest.
        list.scrollBy(0, 100000);
        Kit.settle();
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue(TestApp.texts(last), TestApp.texts(last).contains("Nên có chế độ tối cho ứng dụng."));
        // The page-2 request is anchored at 3011, the newest entry, with the other fields as sent.
        assertTrue(server.requests.toString().contains("\"load_type\":2,\"app_type\":1,\"page_number\":2,\"first_feedback_id\":3011"));
    }

    @Test
    public void editAndDeleteOwnFeedback() {
        // One extra entry, 3001, is deleted, leaving 2601 to edit.
        open(1);
        RecyclerView list = history();
        TestApp.tap(rowOf(row("Góp ý số 1")).findViewById(com.renlerio.reviewmodule.R.id.history_item_menu_iv));
        Kit.menu(Kit.str(R.string.delete));
        assertTrue(Kit.dialogTexts().contains(Kit.str(R.string.confirm_delete_message)));
        Kit.answer(true);
        Kit.awaitGone(list, "Góp ý số 1");
        assertEquals(null, feedback(3001));

        TestApp.tap(rowOf(row("Nên có chế độ tối")).findViewById(com.renlerio.reviewmodule.R.id.history_item_menu_iv));
        // Edit reopens the form in the same screen, with the update button and the old content.
        Kit.menu(Kit.str(R.string.edit));
        EditText content = screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_content_edt);
        Kit.await(screen, Kit.str(R.string.update));
        assertEquals("Nên có chế độ tối cho ứng dụng.", content.getText().toString());
        TestApp.type(content, "Nên có chế độ tối và chữ to.");
        RecyclerView photos = screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_images_rv);
        // Removes the first of the form's photos; 2601 has one.
        TestApp.tap(photos.getChildAt(0).findViewById(com.renlerio.reviewmodule.R.id.image_item_remove_iv));
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_send_tv));

        // After saving, the server content changes, the screen returns to the history with the new
        // text, and no photo remains.
        TestApp.waitUntil(() -> feedback(2601).get("content").getAsString().equals("Nên có chế độ tối và chữ to."));
        Kit.await(screen, Kit.str(R.string.feedback_history_title));
        Kit.await(screen.findViewById(RV), "Nên có chế độ tối và chữ to.");
        assertEquals(0, feedback(2601).getAsJsonArray("photos").size());
    }

    /** Login, then her feedback 2601 from the history: its detail, with support's comment. */
    private void detail() {
        open(0);
        history();
        TestApp.tap(row("Nên có chế độ tối"));
        // The support reply showing marks the detail and its comments as loaded.
        Kit.await(screen, SUPPORT_REPLY);
    }

    @Test
    public void detailWithItsComments() {
        detail();
        // The detail shows the feedback's category label.
        assertTrue(TestApp.texts(screen).contains("Góp ý tính năng"));

        // The detail embeds the comment module, so its input and send ids work here.
        TestApp.type(screen.findViewById(com.pr.commentmodule.R.id.edt_comment), "Mong sớm có ạ");
        TestApp.tap(screen.findViewById(com.pr.commentmodule.R.id.iv_send));
        Kit.await(screen, "Mong sớm có ạ");
        // The count goes from 1 to 2: the support reply plus the new comment.
        Kit.await(screen, "2 " + Kit.str(R.string.comments_review));
        // Feedback comments are stored with object_type 22 and the feedback id as object_id,
        // top-level with parent_id 0.
        assertTrue(server.list("comments").toString().contains("\"object_type\":22,\"object_id\":2601,\"parent_id\":0,\"user_id\":101"));
        // Back returns to the history, whose row count has also moved to 2.
        review.onBackPressed();
        Kit.await(screen, Kit.str(R.string.feedback_history_title));
        Kit.await(screen.findViewById(RV), "2 " + Kit.str(R.string.comments_review));
    }

    @Test
    public void photosFullScreen() {
        open(0);
        history();
        RecyclerView photos = rowOf(row("Nên có chế độ tối")).findViewById(com.renlerio.reviewmodule.R.id.history_item_photos_rv);
        // The first photo in the row's own photo list opens MediaGalleryActivity.
        TestApp.tap(photos.getChildAt(0).findViewById(com.renlerio.reviewmodule.R.id.image_item_image_iv));
        Activity gallery = Kit.next();
        assertTrue(gallery instanceof MediaGalleryActivity);
        // A photo path the server gives relative to its base url.
        assertEquals(server.baseUrl() + "files/seed/fb2611.png", GlideHelper.validateImageUrl(review, "/files/seed/fb2611.png"));
    }

    /** Turning the phone rebuilds the detail with one comment thread, not two. */
    @Test
    public void recreatedDetailShowsOneCommentThread() {
        detail();
        // Posting recreate to the main looper runs it on the UI thread; settle then leaves time
        // for a duplicate thread to appear.
        new Handler(Looper.getMainLooper()).post(review::recreate);
        View again = Kit.root(Ui.recreated());
        Kit.await(again, SUPPORT_REPLY);
        Kit.settle();
        // Pieces minus one from a -1 split counts the occurrences of the reply text.
        assertEquals(1, TestApp.texts(again).split(SUPPORT_REPLY, -1).length - 1);
    }

    @Test
    public void earlyFaqEmptyTextAndRefusedDelete() {
        // This is like open but without waiting for the intro, so the FAQ tap below happens before
        // the setting arrives.
        server = TestApp.server();
        HomeActivity home = TestApp.login("teacher1", "123456");
        Kit.tapText(home.findViewById(R.id.bottom_navigation), Kit.str(R.string.menu));
        Kit.tapText(Kit.root(home), Kit.str(R.string.review_app));
        review = Kit.next();
        screen = Kit.root(review);
        // FAQ tapped before the setting has arrived.
        TestApp.tap(screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_faq_tv));
        // The FAQ page still opens with its title, and back returns to the form, which then shows
        // its intro.
        Kit.await(screen, Kit.str(R.string.faq_title));
        review.onBackPressed();
        Kit.await(screen, "Góp ý của thầy cô giúp chúng tôi hoàn thiện ứng dụng.");

        View send = screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_send_tv);
        EditText content = screen.findViewById(com.renlerio.reviewmodule.R.id.send_review_frag_content_edt);
        // Send is disabled while the box is empty, enabled with text, and disabled again once the
        // box is cleared.
        assertFalse(send.isEnabled());
        TestApp.type(content, "Góp ý");
        assertTrue(send.isEnabled());
        TestApp.type(content, "");
        assertFalse(send.isEnabled());

        history();
        // Meanwhile it was deleted on another device.
        feedbacks().remove(0);
        TestApp.tap(rowOf(row("Nên có chế độ tối")).findViewById(com.renlerio.reviewmodule.R.id.history_item_menu_iv));
        Kit.menu(Kit.str(R.string.delete));
        Kit.answer(true);
        // The server refuses the delete, and the app shows the not_found_item toast.
        TestApp.waitUntil(() -> Kit.str(R.string.not_found_item).equals(Kit.toast()));
        // The row stays listed after the refused delete.
        assertNotNull(Kit.find(screen.findViewById(RV), "Nên có chế độ tối"));
    }
}
