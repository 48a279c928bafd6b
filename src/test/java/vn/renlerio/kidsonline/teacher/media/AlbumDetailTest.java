/*
 * Exercises an album's detail screen opened from the album list: editing, liking, commenting,
 * reordering and removing photos, adding media and deleting the album. Each test reaches the
 * screen through detail or Steps.open, then acts on views and waits with Steps.await until the
 * stub server holds the expected album state. Photo tiles are read by adapter position, with
 * position 0 the add tile, so the first photo is at 1. drag feeds the list synthetic touch events
 * to reorder tiles.
 */
package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;

/** An album's detail screen, opened from the album list. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailTest extends AppTest {

    private static Activity detail(String name) {
        // Opens the Albums module from home, then the album row with the given name.
        Activity detail = Steps.open(Steps.open(Steps.home(), "Albums"), name);
        assertTrue(detail instanceof AlbumDetailActivity);
        // Waits until the album's name is shown, so its data has loaded.
        Steps.find(detail, name);
        return detail;
    }

    /** The photo tile at adapter position p (0 is the add tile). */
    private static View tile(Activity detail, int p) {
        RecyclerView rv = detail.findViewById(R.id.rv_album);
        // A tile may not be bound yet after a refresh, so this waits until its view holder exists.
        Steps.await(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    @Test
    public void editLikeAndComment() {
        Activity detail = detail("Tết Trung thu");
        // The shown text lists the album's content, like count and comment count on separate
        // lines.
        assertTrue(Steps.shown(detail).contains("Rước đèn cùng các bé\n1 like\n2 comments\n"));

        Steps.tap(detail.findViewById(R.id.tv_date_picker));
        // The tv_date_picker view opens the album's menu; Edit brings up the edit dialog.
        Steps.popup("Edit");
        Dialog edit = ShadowDialog.getLatestDialog();
        TestApp.type(edit.findViewById(R.id.edt_title), "Trung thu 2026");
        TestApp.type(edit.findViewById(R.id.edt_content), "Đêm hội trăng rằm");
        Steps.tap(edit.findViewById(R.id.btn_create));
        // Waits for the new title on screen before checking the server copy of album 1101.
        Steps.find(detail, "Trung thu 2026");
        assertEquals("Trung thu 2026", Steps.album(1101).get("name").getAsString());
        assertEquals("Đêm hội trăng rằm", Steps.album(1101).get("description").getAsString());

        Steps.tap(detail.findViewById(R.id.view_like));
        // The like button's label turns to Liked once the like is stored.
        Steps.find(detail, "Liked");
        // The like is stored with object_id 1101, object_type 2 and user_id 101.
        assertTrue(Steps.server.list("likes").toString().contains("{\"object_id\":1101,\"object_type\":2,\"user_id\":101"));

        Steps.tap(detail.findViewById(R.id.view_comment));
        Activity comments = Steps.next();
        // The comments screen loads the album's existing comment.
        Steps.find(comments, "Ảnh đẹp quá, cảm ơn cô!");
    }

    @Test
    public void reorderAndRemovePhotos() {
        Activity detail = detail("Tết Trung thu");
        View update = detail.findViewById(R.id.btn_update);
        // Dragging the photo at position 2 onto position 1 swaps the two photos.
        drag(detail, 2, 1);
        // A reorder reveals the update button, which sends the new order.
        assertEquals(View.VISIBLE, update.getVisibility());
        Steps.tap(update);
        // After the swap the server order is 1202 then 1201.
        Steps.await(() -> Steps.photoIds(1101).equals(Arrays.asList(1202, 1201)));

        View first = tile(detail, 1);
        // A long press on a photo tile shows the delete badges.
        first.performLongClick();
        Steps.settle();
        // The tile is fetched again because the long press rebinds the list.
        View remove = tile(detail, 1).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, remove.getVisibility());
        Steps.tap(remove);
        Steps.settle();
        // Two children remain: the add tile and the one photo left.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_album)).getChildCount());
        Steps.tap(update);
        Steps.await(() -> Steps.photoIds(1101).size() == 1);
        // Tile 1 held 1202 after the swap, so removing it leaves only 1201.
        assertEquals(Collections.singletonList(1201), Steps.photoIds(1101));
    }

    /** The add tile (no play badge on it) and its picked photo going on to the upload screen; the menu's Delete
     *  removes the album. */
    @Test
    public void addMediaThenDelete() {
        // Done before any screen opens; Steps.pick(0) below then picks this entry.
        Steps.gallery("f.png");
        Activity albums = Steps.open(Steps.home(), "Albums");
        Activity detail = Steps.open(albums, "Tết Trung thu");
        assertEquals("no play badge on the add tile", View.GONE, tile(detail, 0).findViewById(R.id.iv_play).getVisibility());
        // The add tile opens the picker for new media.
        Steps.tap(tile(detail, 0));
        Steps.pick(0);
        Steps.tap(detail.findViewById(R.id.btn_update));
        Activity upload = Steps.next();
        // Update with picked media moves on to the upload screen and closes the detail screen.
        assertTrue(upload instanceof UploadImageActivity && detail.isFinishing());
        // The upload screen gets the album id and the one picked image as extras.
        assertEquals(1101, upload.getIntent().getIntExtra("albumId", 0));
        assertEquals(1, upload.getIntent().getParcelableArrayListExtra("images").size());

        // The album list is still open, so the album is opened again from it.
        Activity again = Steps.open(albums, "Tết Trung thu");
        Steps.tap(again.findViewById(R.id.tv_date_picker));
        Steps.popup("Delete");
        Steps.confirm(true);
        Steps.await(() -> Steps.album(1101) == null);
        // Deleting the album also closes its detail screen.
        Steps.await(again::isFinishing);
    }

    /**
     * Long-presses the tile at adapter position from and drags it onto the tile at position to. The press goes to the
     * list's touch handling only: on the host the tile's own long-click would fire together with the drag start
     * (on a phone it fires 100 ms earlier) and its refresh would cancel the drag.
     */
    private static void drag(Activity detail, int from, int to) {
        RecyclerView rv = detail.findViewById(R.id.rv_album);
        View a = tile(detail, from), b = tile(detail, to);
        // The drag starts from the centre of the source tile.
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // The target is the centre of the destination tile at the same height, so the drag moves
        // only sideways.
        float tx = b.getLeft() + b.getWidth() / 2f, ty = y;
        long down = SystemClock.uptimeMillis();
        // Only the list sees the press, as the comment above explains.
        rv.onInterceptTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding 600 ms gives the list's long-press detection time to start the drag.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Ten moves cover the distance in equal steps, e.g. the fifth move lands halfway between
        // the two centres.
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            // Each 20 ms step lets the list move the dragged item and swap tiles as it passes.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Releasing over the target ends the drag there.
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
        Steps.settle();
    }
}
