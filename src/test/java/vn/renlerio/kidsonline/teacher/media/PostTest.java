/*
 * Tests the class posts screen: the list tabs, create and edit, delete, detail and web views, and
 * likes and comments. The posts helper logs in through Steps.home and opens PostActivity. The tab
 * helper waits for a tab's list to load. The post and likes helpers read the server's lists, so
 * assertions check what the app actually sent. Each test starts from a fresh login, and the delete
 * and removal tests change server state before or during the UI steps.
 */
package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pr.commentmodule.ui.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListFragment;

/** The class posts from the home dashboard's post section. */
@RunWith(RobolectricTestRunner.class)
public class PostTest extends AppTest {
    /**
     * Calls Steps.home, so each use logs in again before tapping the dashboard's post title.
     */
    private static Activity posts() {
        Steps.tap(Steps.home().findViewById(R.id.tv_post_title));
        Activity posts = Steps.next();
        assertTrue(posts instanceof PostActivity);
        return posts;
    }

    /** The list of tab 0 (all) or 1 (mine), once loaded. */
    private static RecyclerView tab(Activity posts, int tab) {
        // A one-element array lets the lambda hand its result out, since a lambda can only capture
        // effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        Steps.await(() -> {
            int i = 0;
            // Counts only PostListFragments that have a view, in fragment manager order. Because
            // of short-circuiting, i++ runs only for those fragments. For tab 1, the first
            // fragment compares 0 == 1 (false, i becomes 1), and the second compares 1 == 1 and is
            // taken.
            for (Fragment f : ((FragmentActivity) posts).getSupportFragmentManager().getFragments())
                if (f instanceof PostListFragment && f.getView() != null && i++ == tab) rv[0] = f.getView().findViewById(R.id.rv_album);
            // Waits until at least two rows are laid out, not just an attached adapter. i restarts
            // at 0 on every poll.
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getChildCount() > 1;
        });
        return rv[0];
    }

    /**
     * Returns the first post with this title, or null. The tests use null to detect a delete or
     * rename.
     */
    private static JsonObject post(String title) {
        for (JsonElement p : Steps.server.list("posts")) if (title.equals(p.getAsJsonObject().get("title").getAsString())) return p.getAsJsonObject();
        return null;
    }

    /**
     * True when any like targets this object id, whoever made it.
     */
    private static boolean likes(int id) {
        for (JsonElement l : Steps.server.list("likes")) if (l.getAsJsonObject().get("object_id").getAsInt() == id) return true;
        return false;
    }

    /** All of the class's posts, and in "mine" only the teacher's own, which can be deleted there. */
    @Test
    public void listAllAndMineDelete() {
        Activity posts = posts();
        String all = TestApp.texts(tab(posts, 0));
        // The all tab must show the two posts and must not show the third. The full list text is
        // the failure message.
        assertTrue(all, all.contains("Thực đơn tuần") && all.contains("Thông báo họp phụ huynh") && !all.contains("Lịch CLB Vẽ"));
        RecyclerView mine = tab(posts, 1);
        // The mine tab excludes the post that webPageLikeComment shows to be another teacher's.
        assertFalse(TestApp.texts(mine).contains("Thực đơn tuần"));
        // Inside a RecyclerView, withText returns the whole row, so the row's own delete button is
        // found.
        View row = Steps.withText(mine, "Thông báo họp phụ huynh");
        Steps.tap(row.findViewById(R.id.iv_delete));
        Steps.confirm(true);
        // The server removal and the row's disappearance are awaited separately, since the list
        // refreshes after the server answers.
        Steps.await(() -> post("Thông báo họp phụ huynh") == null);
        Steps.await(() -> Steps.withText(mine, "Thông báo họp phụ huynh") == null);
    }

    /** The add button's form checks title and content, creates the post, and the row's edit button edits it. */
    @Test
    public void createAndEdit() {
        // Tapping tv_date_picker on the posts screen opens CreatePostActivity, as the next
        // assertion checks.
        Steps.tap(posts().findViewById(R.id.tv_date_picker));
        Activity create = Steps.next();
        assertTrue(create instanceof CreatePostActivity);
        // The title is validated before the content. An empty form gives the title toast, and a
        // form with only a title gives the content toast.
        Steps.tap(create.findViewById(R.id.btn_create));
        assertEquals("Please input title", Steps.toast());
        TestApp.type(create.findViewById(R.id.edt_title), "Mang áo mưa");
        Steps.tap(create.findViewById(R.id.btn_create));
        assertEquals("Please input content", Steps.toast());
        TestApp.type(create.findViewById(R.id.edt_content), "Trời mưa\nnhớ mang ủng");
        Steps.tap(create.findViewById(R.id.btn_create));
        // A successful create starts PostActivity and finishes the form.
        Activity list = Steps.next();
        assertTrue(list instanceof PostActivity && create.isFinishing());
        JsonObject p = post("Mang áo mưa");
        // The line break typed into the content reaches the server as "</br>". The post is stored
        // under class 11.
        assertEquals("Trời mưa</br>nhớ mang ủng", p.get("content").getAsString());
        assertEquals(11, p.get("class_id").getAsInt());

        // The new post is in the mine tab. Its row's edit button opens the form again.
        Steps.tap(Steps.withText(tab(list, 1), "Mang áo mưa").findViewById(R.id.iv_edit));
        Activity edit = Steps.next();
        EditText title = edit.findViewById(R.id.edt_title);
        // The form is filled in after it opens, so the test waits for the old title before typing.
        Steps.await(() -> "Mang áo mưa".equals(title.getText().toString()));
        TestApp.type(title, "Mang áo mưa và ủng");
        Steps.tap(edit.findViewById(R.id.btn_create));
        Steps.await(() -> post("Mang áo mưa và ủng") != null);
        // The old title being gone shows the edit renamed the same post rather than adding one.
        assertNull(post("Mang áo mưa"));
    }

    /** A create whose token the server no longer accepts returns the teacher to login, saving nothing. */
    @Test
    public void createWithRefusedToken() {
        Steps.tap(posts().findViewById(R.id.tv_date_picker));
        Activity create = Steps.next();
        TestApp.type(create.findViewById(R.id.edt_title), "Nghỉ lễ");
        TestApp.type(create.findViewById(R.id.edt_content), "Lớp nghỉ thứ Hai");
        // Drops the first user on the server before the create, which is what makes the session's
        // token refused.
        Steps.server.list("users").remove(0);
        Steps.tap(create.findViewById(R.id.btn_create));
        // The refused create sends the app to LoginActivity, and the post is never stored.
        assertTrue(Steps.next() instanceof LoginActivity);
        assertNull(post("Nghỉ lễ"));
    }

    /** An own post opens its detail; like and comment there, and the list row counts the like (a parent's and this one). */
    @Test
    public void detailLikeComment() {
        Activity posts = posts();
        RecyclerView all = tab(posts, 0);
        Steps.tap(Steps.withText(all, "Thông báo họp phụ huynh"));
        Activity detail = Steps.next();
        assertTrue(detail instanceof PostDetailActivity);
        Steps.find(detail, "Thông báo họp phụ huynh");
        Steps.find(detail, "0 comments");
        // The count starts at 1 before the teacher's tap, and "Liked" confirms the teacher's own
        // like. likes(1301) shows it was sent for post 1301.
        Steps.find(detail, "1 like");
        Steps.tap(detail.findViewById(R.id.view_like));
        Steps.find(detail, "Liked");
        assertTrue(likes(1301));
        Steps.tap(detail.findViewById(R.id.view_comment));
        assertTrue(Steps.next() instanceof CommentActivity);
        // The list screen read earlier now shows 2 likes without being reopened.
        assertEquals("2", ((TextView) Steps.withText(all, "Thông báo họp phụ huynh").findViewById(R.id.tv_like)).getText().toString());
    }

    /** A post removed on the server before its detail loads: the empty detail's like and comment do nothing. */
    @Test
    public void detailOfRemovedPost() {
        // The row is taken while the post still exists, so the tap opens a detail whose load finds
        // nothing.
        View row = Steps.withText(tab(posts(), 0), "Thông báo họp phụ huynh");
        Steps.server.list("posts").remove(post("Thông báo họp phụ huynh"));
        Steps.tap(row);
        Activity detail = Steps.next();
        Steps.tap(detail.findViewById(R.id.view_like));
        Steps.tap(detail.findViewById(R.id.view_comment));
        // A null from TestApp.next means neither tap started an activity.
        assertNull(TestApp.next());
    }

    /** Another teacher's post opens as a web page whose footer likes and comments. */
    @Test
    public void webPageLikeComment() {
        Steps.tap(Steps.withText(tab(posts(), 0), "Thực đơn tuần"));
        Activity web = Steps.next();
        assertTrue(web instanceof BaseWebView);
        WebView view = webView(web.getWindow().getDecorView());
        // Robolectric's WebView never loads pages itself, so the page-start callback is run by
        // hand with the last loaded URL before the footer counts are checked.
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, Shadows.shadowOf(view).getLastLoadedUrl(), null);
        Steps.find(web, "0 comments");
        Steps.find(web, "0 likes");
        Steps.tap(web.findViewById(R.id.view_like));
        Steps.find(web, "1 like");
        // The like is sent for post 1302.
        assertTrue(likes(1302));
        Steps.tap(web.findViewById(R.id.view_comment));
        assertTrue(Steps.next() instanceof CommentActivity);
    }

    /**
     * Depth-first search returning the first WebView in child order, or null when there is none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
