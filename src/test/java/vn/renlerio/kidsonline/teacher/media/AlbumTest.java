/*
 * Covers the album list reached from home and the create-album form. browseAlbums checks the list
 * text that Steps.shown reads, with the create tile first. createAlbum fills the form, picks one
 * photo and checks that Create stores the album on the stub server and moves on to the upload
 * screen for it.
 */
package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;

/**
 * Both tests start from a fresh home screen reached through Steps.home.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends AppTest {

    /** The home album section's title opens the class's albums, newest first after the create tile. */
    @Test
    public void browseAlbums() {
        HomeActivity home = Steps.home();
        Activity albums = Steps.open(home, "Albums");
        assertTrue(albums instanceof AlbumActivity);
        // Waits until the fixture album appears, so the list has loaded before its text is read.
        Steps.find(albums, "Tết Trung thu");
        String shown = Steps.shown(albums);
        assertTrue(shown, shown.contains("Create album\n"));
        // The photo count uses the singular for one photo.
        assertTrue(shown, shown.contains("Giờ học vẽ\n | 1 photo\n"));
        assertTrue(shown, shown.contains("Tết Trung thu\n | 2 photos\n1\n2\n"));
        // The shown text must not contain this album name at all.
        assertTrue(shown, !shown.contains("Buổi vẽ đầu tiên"));
    }

    /** The create tile opens the form; title, a picked photo and Create make the album and go on to its upload. */
    @Test
    public void createAlbum() {
        // Done before opening screens, so Steps.pick(0) later has an entry to pick.
        Steps.gallery("a.png");
        Activity albums = Steps.open(Steps.home(), "Albums");
        Activity create = Steps.open(albums, "Create album");
        assertTrue(create instanceof CreateAlbumActivity);
        TestApp.type(create.findViewById(R.id.edt_title), "Dã ngoại");
        TestApp.type(create.findViewById(R.id.edt_content), "Công viên");
        Steps.tap(create.findViewById(R.id.iv_add_image));
        Steps.pick(0);
        // Create stores the album, then moves on to the upload screen.
        Steps.tap(create.findViewById(R.id.iv_create));
        Activity upload = Steps.next();
        assertTrue(upload instanceof UploadImageActivity);
        // Index 3 is the new album, added after the three already on the server.
        JsonObject album = Steps.server.list("albums").get(3).getAsJsonObject();
        assertEquals("Dã ngoại", album.get("name").getAsString());
        assertEquals("Công viên", album.get("description").getAsString());
        // The new album is stored for class 11.
        assertEquals(11, album.get("class_id").getAsInt());
        assertTrue(Steps.shown(upload).contains("Dã ngoại\n"));
    }
}
