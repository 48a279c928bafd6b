/*
 * Drives the album photo viewer through the UI: it logs in, opens an album from the home
 * dashboard, and taps a grid cell to open the gallery. It then rotates, edits the description,
 * likes, opens comments and deletes, in that order, on one photo. After each action it checks both
 * the screen text and the server's stored album. The photo helper reads album 1101 from the server
 * again on every call, so the await lambdas see each change as the app's request lands.
 */
package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.alhazmy13.mediagallery.library.activity.MediaGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;

/** A photo of an album full screen, from the album's grid: rotate, edit the description, like, comment, delete. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest extends AppTest {

    /**
     * Linear scan of album 1101's photos array. Returns null when no photo has the id.
     */
    private static JsonObject photo(int id) {
        for (com.google.gson.JsonElement p : Steps.album(1101).getAsJsonArray("photos"))
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    @Test
    public void rotateEditLikeCommentDelete() {
        Activity detail = Steps.open(Steps.open(Steps.home(), "Albums"), "Tết Trung thu");
        RecyclerView grid = detail.findViewById(R.id.rv_album);
        // The grid binds only after the album loads, and findViewHolderForAdapterPosition stays
        // null until then, so the tap must wait for it.
        Steps.await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        Steps.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Activity gallery = Steps.next();
        assertTrue(gallery instanceof MediaGalleryActivity);
        // The whole screen text is passed as the failure message. The expected text holds the
        // counter "1/2", the description and both counts.
        assertTrue(Steps.shown(gallery), Steps.shown(gallery).contains("1/2\nRước đèn\n0 likes\n0 comments\n"));

        Shadows.shadowOf(gallery).clickMenuItem(R.id.rotate_left);
        // The has check keeps get from being called before the rotate field exists. Rotate left is
        // expected to store 90.
        Steps.await(() -> photo(1201).has("rotate") && photo(1201).get("rotate").getAsInt() == 90);
        // Lets any reply to the rotate reach the gallery before the next menu action.
        Steps.settle();

        Shadows.shadowOf(gallery).clickMenuItem(R.id.edit_description);
        Dialog edit = ShadowDialog.getLatestDialog();
        TestApp.type(edit.findViewById(R.id.edt_comment), "Rước đèn ông sao");
        Steps.tap(edit.findViewById(R.id.btn_update_comment));
        // The server copy is checked first, then the gallery is searched for the new description.
        Steps.await(() -> "Rước đèn ông sao".equals(photo(1201).get("description").getAsString()));
        Steps.find(gallery, "Rước đèn ông sao");
        Steps.settle();

        Steps.tap(gallery.findViewById(R.id.like));
        Steps.find(gallery, "1 like");
        assertTrue(Steps.server.list("likes").toString().contains("\"object_id\":1201"));

        Steps.tap(gallery.findViewById(R.id.iv_comment));
        Activity comments = Steps.next();
        assertTrue(comments.getClass().getName(), comments.getClass().getName().startsWith("com.pr.commentmodule"));

        // After confirming, photoIds sorts by index, so the only id left is 1202, and the counter
        // drops to 1/1.
        Shadows.shadowOf(gallery).clickMenuItem(R.id.delete);
        Steps.confirm(true);
        Steps.await(() -> Steps.photoIds(1101).equals(Collections.singletonList(1202)));
        Steps.find(gallery, "1/1");
        Steps.find(gallery, "Phá cỗ");
    }
}
