/*
 * Tests a video in an album: it is played, its description edited, downloaded and deleted. The
 * test first PUTs bytes to the server's kids-video path and appends a matching entry to album
 * 1101's photos. It then opens that entry from the album grid in PlayerVideoActivity. Description
 * edits and deletion go through the player's popup menu, and both are checked against the server's
 * album. The download goes through a share button and a confirm, and is checked as one
 * DownloadManager request.
 */
package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.album.video.JzvdStdShowShareButtonAfterFullscreen;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoActivity;

/** A video of an album, opened from the album's grid: play, edit its description, download, delete. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTest {

    @Test
    public void playEditDownloadDelete() throws Exception {
        Activity albums = Steps.open(Steps.home(), "Albums");
        // A video already put to the S3 bucket and listed in the album.
        String url = Steps.server.baseUrl() + "kids-video/1/dance.mp4";
        // The bytes are stored first, and the 200 response confirms it, so the path and thumbnail
        // URL point at a real file.
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("mp4 bytes".getBytes());
        }
        assertEquals(200, put.getResponseCode());
        JsonObject video = new JsonObject();
        video.addProperty("id", 1299);
        video.addProperty("path", url);
        video.addProperty("thumbnail_video", url);
        video.addProperty("description", "Múa lân");
        video.addProperty("mime_type", 3);
        video.addProperty("time", 1797242400L);
        video.addProperty("index", 2);
        // The entry goes straight into the server's album before it is opened, so the album screen
        // lists it with the existing photos.
        Steps.album(1101).getAsJsonArray("photos").add(video);

        Activity detail = Steps.open(albums, "Tết Trung thu");
        RecyclerView grid = detail.findViewById(R.id.rv_album);
        // The video is the cell at adapter position 3. The test waits for its view holder because
        // the grid binds after the album loads.
        Steps.await(() -> grid.findViewHolderForAdapterPosition(3) != null);
        Steps.tap(grid.findViewHolderForAdapterPosition(3).itemView);
        Activity player = Steps.next();
        assertTrue(player instanceof PlayerVideoActivity);
        JzvdStdShowShareButtonAfterFullscreen jz = player.findViewById(R.id.vd_player);
        // The player shows the description from the added entry.
        assertEquals("Múa lân", jz.tvDescription.getText().toString());

        Steps.tap(jz.btnMenu);
        // btnMenu opens an AppCompat popup, and Steps.popup chooses the item by its title.
        Steps.popup("Edit description");
        Dialog edit = ShadowDialog.getLatestDialog();
        TestApp.type(edit.findViewById(R.id.edt_comment), "Múa lân đêm hội");
        Steps.tap(edit.findViewById(R.id.btn_update_comment));
        Steps.await(() -> "Múa lân đêm hội".equals(jz.tvDescription.getText().toString()));
        // The entry added above now carries the new description, so the edit reached the server.
        assertEquals("Múa lân đêm hội", video.get("description").getAsString());

        // The phone's download provider (a system app).
        PackageInfo provider = new PackageInfo();
        // A package named as the system download provider is installed before the share tap. After
        // the tap and confirm, exactly one request is queued.
        provider.packageName = "com.android.providers.downloads";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.packageName = provider.packageName;
        Shadows.shadowOf(TestApp.app().getPackageManager()).installPackage(provider);
        Steps.tap(jz.shareButton);
        Steps.confirm(true);
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) TestApp.app().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(url, Shadows.shadowOf(request).getUri().toString());
        // The request downloads the video's URL to a file under Movies that keeps the URL's last
        // segment, dance.mp4.
        assertTrue(Shadows.shadowOf(request).getDestination().toString().endsWith("Movies/dance.mp4"));

        Steps.tap(jz.btnMenu);
        Steps.popup("Delete");
        // Deleting finishes the player. Afterwards, the album's sorted ids no longer include 1299.
        Steps.await(player::isFinishing);
        assertFalse(Steps.photoIds(1101).contains(1299));
    }
}
