package vn.renlerio.kidsonline.teacher.media;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;
import vn.renlerio.kidsonline.teacher.utils.Constants;

/** P5: media picked for a new album are uploaded, photos to the server and videos through the S3 bucket. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends AppTest {

    private static List<JsonObject> media(int albumId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : Steps.album(albumId).getAsJsonArray("photos")) out.add(p.getAsJsonObject());
        return out;
    }

    @Test
    public void uploadPhotoAndVideo() throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).mkdirs();
        Steps.gallery("c.png", "d.mp4");
        Activity albums = Steps.open(Steps.home(), "Albums");
        Activity upload = createAlbum(albums, "Sinh nhật", 0, 1);
        assertTrue(upload instanceof UploadImageActivity);
        int albumId = Steps.server.list("albums").get(3).getAsJsonObject().get("id").getAsInt();

        Steps.runService();
        Steps.await(() -> media(albumId).size() == 2);
        Steps.await(upload::isFinishing);
        List<JsonObject> media = media(albumId);
        JsonObject photo = media.get(0).get("mime_type").getAsInt() == 1 ? media.get(0) : media.get(1);
        JsonObject video = media.get(0) == photo ? media.get(1) : media.get(0);
        assertEquals(1, photo.get("index").getAsInt());
        assertEquals(2, video.get("index").getAsInt());
        assertNotNull(Steps.server.file(photo.get("path").getAsString()));
        String videoPath = video.get("path").getAsString();
        assertTrue(videoPath, videoPath.startsWith(Steps.server.baseUrl() + "kids-video/1/"));
        assertArrayEquals(Files.readAllBytes(new File(TestApp.app().getCacheDir(), "d.mp4").toPath()), Steps.server.file(videoPath));

        // What the upload screen showed: both items done, and the count.
        assertTrue(Steps.shown(upload), Steps.shown(upload).contains("| 2 files"));
        RecyclerView grid = upload.findViewById(R.id.rv_album);
        Steps.await(() -> done(grid, 0) && done(grid, 1));

        // A second album right after, the server refusing its first two photo calls: the first
        // album's finished service stays out of it, and each photo is stored once, in its own album.
        Steps.gallery("f.png");
        Activity second = createAlbum(albums, "Dã ngoại", 0);
        int secondId = Steps.server.list("albums").get(4).getAsJsonObject().get("id").getAsInt();
        Steps.server.dropNext.put("api/v4/teacher/uploadPhoto", 2);
        Steps.runService();
        Steps.await(second::isFinishing);
        Steps.settle();
        assertTrue(Steps.server.dropNext.isEmpty());
        assertEquals(2, media(albumId).size());
        assertEquals(1, media(secondId).size());

        // A photo gone before its upload: it is given up, and the failure notification ends the album.
        Steps.gallery("g.png");
        createAlbum(albums, "Mất ảnh", 0);
        int thirdId = Steps.server.list("albums").get(5).getAsJsonObject().get("id").getAsInt();
        new File(TestApp.app().getCacheDir(), "g.png").delete();
        Steps.runService();
        String cantUpload = String.format(TestApp.app().getString(R.string.have_image_cant_upload), 1);
        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Steps.await(() -> Shadows.shadowOf(nm).getNotification(thirdId) != null
                && cantUpload.equals(String.valueOf(Shadows.shadowOf(Shadows.shadowOf(nm).getNotification(thirdId)).getContentText())));
    }

    /**
     * A second album created while the first one's photos are still going up: Android hands the second start to the
     * running upload service, and each album still gets its own photos and its own success notification.
     */
    @Test
    public void secondAlbumStartedWhileTheFirstUploads() {
        Steps.gallery("h.png", "i.png");
        Activity albums = Steps.open(Steps.home(), "Albums");
        createAlbum(albums, "Hội chợ", 0, 1);
        Steps.gallery("j.png");
        createAlbum(albums, "Vẽ tranh", 0);
        int firstId = Steps.server.list("albums").get(3).getAsJsonObject().get("id").getAsInt();
        int secondId = Steps.server.list("albums").get(4).getAsJsonObject().get("id").getAsInt();

        Service running = TestApp.runService();
        running.onStartCommand(Shadows.shadowOf(TestApp.app()).getNextStartedService(), 0, 2);
        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        String done = TestApp.app().getString(R.string.upload_photo_success_to_album);
        Steps.await(() -> (done + " Hội chợ").equals(title(nm, firstId)) && (done + " Vẽ tranh").equals(title(nm, secondId)));
        Steps.settle();
        assertEquals(2, media(firstId).size());
        assertEquals(1, media(secondId).size());
    }

    private static String title(NotificationManager nm, int id) {
        Notification n = Shadows.shadowOf(nm).getNotification(id);
        return n == null ? null : String.valueOf(Shadows.shadowOf(n).getContentTitle());
    }

    /** Creates an album with a title and the picked gallery items; returns the upload screen it goes on to. */
    private static Activity createAlbum(Activity albums, String title, int... picks) {
        Activity create = Steps.open(albums, "Create album");
        TestApp.type(create.findViewById(R.id.edt_title), title);
        Steps.tap(create.findViewById(R.id.iv_add_image));
        Steps.pick(picks);
        Steps.tap(create.findViewById(R.id.iv_create));
        return Steps.next();
    }

    /** The item's bar is full and its tick shown, once the list has been laid out again. */
    private static boolean done(RecyclerView grid, int i) {
        View item = grid.findViewHolderForAdapterPosition(i).itemView;
        return ((ProgressBar) item.findViewById(R.id.tv_percent)).getProgress() == 100 && item.findViewById(R.id.iv_selected_width).getAlpha() == 1f;
    }

    /**
     * A school that puts photos to S3 first: the server call fails while the phone is offline, five retries later the
     * failure notification opens the failed-upload screen, whose retry (with an edited description) sends the S3 copy.
     */
    @Test
    public void failedUploadRetriedFromItsScreen() {
        StubServer server = TestApp.server();
        server.state().getAsJsonObject("school").addProperty("can_upload_photo_aws", 1);
        Steps.gallery("e.png");
        createAlbum(Steps.open(Steps.home(server), "Albums"), "Trồng cây", 0);
        int albumId = server.list("albums").get(3).getAsJsonObject().get("id").getAsInt();

        String online = Constants.BASE_URL;
        Constants.BASE_URL = "http://127.0.0.1:9/";
        int homes = homeCalls(server);
        Steps.runService();
        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] failed = new Notification[1];
        String cantUpload = String.format(TestApp.app().getString(R.string.have_image_cant_upload), 1);
        Steps.await(() -> (failed[0] = Shadows.shadowOf(nm).getNotification(albumId)) != null
                && cantUpload.equals(Shadows.shadowOf(failed[0]).getContentText().toString()));
        Constants.BASE_URL = online;
        assertTrue(media(albumId).isEmpty());
        // The failure also refreshes Home, which stores its albums again; the retry comes once that has landed.
        Steps.await(() -> homeCalls(server) > homes);
        Steps.settle();

        Intent open = Shadows.shadowOf(failed[0].contentIntent).getSavedIntent();
        Activity screen = TestApp.launch(ActivityViewUploadFailed.class, open);
        assertTrue(Steps.shown(screen), Steps.shown(screen).startsWith(cantUpload + "\n"));
        RecyclerView grid = screen.findViewById(R.id.rv_images);
        Steps.await(() -> grid.getChildCount() == 1);
        TestApp.type(grid.getChildAt(0).findViewById(R.id.edt_des), "Bé tưới cây");
        Steps.tap(screen.findViewById(R.id.btn_try_again));
        assertTrue(screen.isFinishing());
        Steps.runService();
        Steps.await(() -> media(albumId).size() == 1);
        JsonObject photo = media(albumId).get(0);
        assertEquals("Bé tưới cây", photo.get("description").getAsString());
        assertTrue(photo.get("path").getAsString().startsWith(server.baseUrl() + "kids-photo/1/"));
        assertNotNull(server.file(photo.get("path").getAsString()));
    }

    /** How many times the app has asked the server for Home. */
    private static int homeCalls(StubServer server) {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.get("path").getAsString().equals("api/v4/teacher/home")).count();
        }
    }
}
