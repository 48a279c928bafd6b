/*
 * Saves remote media to shared storage in two ways. downloadFile hands one URL to the system
 * DownloadManager after checking that the download provider is enabled, picking a public folder
 * from the IMAGE, AUDIO or VIDEO type. DownloadAsync instead loads every photo of an album through
 * Glide on a worker thread and writes each loaded bitmap as a JPEG into a folder named after the
 * album, reporting per-photo results through SaveImageListener. storeImage and getOutputMediaFile
 * serve only that album path, and after a successful write storeImage broadcasts a media-scan
 * intent when an activity is available.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.pr.swalert.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class SaveImageHelper {

    /**
     * Type codes for downloadFile's typeFile argument; any other value sends the file to
     * Downloads.
     */
    public static final int IMAGE = 1, AUDIO = 2, VIDEO = 3;
    private final Activity activity;
    private int totalDownloaded = 0, totalFailed = 0;

    public SaveImageHelper(Activity activity) {
        this.activity = activity;
    }


    /**
     * Every outcome calls onComplete, including when an exception is caught, where it follows
     * onFailed.
     */
    private static void storeImage(Activity activity, Bitmap image, Album album, Photo photo, SaveImageListener saveImageListener) {
        // A null file means the target folder could not be created; the photo is reported failed
        // without writing anything.
        File pictureFile = getOutputMediaFile(album, photo.getPath());
        if (pictureFile == null) {
            saveImageListener.onFailed(photo);
            saveImageListener.onComplete();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // Quality 100 is the highest JPEG setting; the stream is closed before the result is
            // checked, so a failed compress still releases the file.
            boolean compressed = image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            if (!compressed) {
                saveImageListener.onFailed(photo);
                saveImageListener.onComplete();
                return;
            }
            // Listeners hear onSuccess and onComplete before the media broadcast is sent, and with
            // a null activity the file is saved but not announced.
            saveImageListener.onSuccess();
            saveImageListener.onComplete();
            if (activity != null) {
                // From KitKat on only this file is scanned; older versions get a mounted broadcast
                // for the whole external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(pictureFile);
                    mediaScanIntent.setData(contentUri);
                    activity.sendBroadcast(mediaScanIntent);
                } else {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(
                            "file://" +
                                    Environment.getExternalStorageDirectory())));
                }
            }
        } catch (FileNotFoundException e) {
            saveImageListener.onFailed(photo);
            saveImageListener.onComplete();
        } catch (IOException e) {
            saveImageListener.onFailed(photo);
            saveImageListener.onComplete();
        }
    }

    private static File getOutputMediaFile(Album album, String path) {
        String mAlbum;
        // The folder is /Pictures/ followed by CommonUtils.unAccent of the album name, or a fixed
        // default folder when album is null, under the external storage root.
        if (album != null)
            mAlbum = "/Pictures/" + CommonUtils.unAccent(album.getName());
        else
            mAlbum = "/Pictures/KO4Parent";
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + mAlbum);
        // Returns null only when the folder is missing and mkdirs fails; an existing folder is
        // reused.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        // The name is guessed from the photo path, so two photos whose paths give the same name
        // write to the same file and the later one replaces the earlier.
        String filename = URLUtil.guessFileName(path, null, null);
        return new File(mediaStorageDir.getPath() + File.separator + filename);
    }


    public static boolean checkIfDownloadManagerEnabled(final Activity activity) {
        if (activity == null)
            return false;
        int state = activity.getPackageManager()
                .getApplicationEnabledSetting("com.android.providers.downloads");
        // Only these three disabled states count as off; enabled and default states return true.
        // When off, a yes/no alert offers the provider's app-details screen, falling back to the
        // full app list if that screen cannot be opened, and false is returned at once without
        // waiting for the answer.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            ToastUtils.alertYesNo(activity, R.string.w_download_manager_disabled, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + "com.android.providers" + ".downloads"));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                    }
                }
            });
            return false;
        } else {
            return true;
        }
    }

    public void downloadFile(String uRl, boolean isFirebaseUrl, int typeFile) {
        // Only non-Firebase URLs are handled; with isFirebaseUrl true the method returns without
        // doing anything.
        if (isFirebaseUrl == false) {
            // The URL goes through GlideHelper.validateImageUrl first, and the file name used as
            // title and on disk is guessed from that result.
            String validateImageUrl = GlideHelper.validateImageUrl(uRl);
            if (checkIfDownloadManagerEnabled(activity)) {
                DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(validateImageUrl));
                mRequest.setDescription("");
                String fileName = URLUtil.guessFileName(validateImageUrl, null, null);
                mRequest.setTitle(fileName);
                mRequest.allowScanningByMediaScanner();
                // Wi-Fi or mobile data are allowed, roaming is not, and the notification stays
                // after completion.
                mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                        DownloadManager
                                .Request.NETWORK_MOBILE).setAllowedOverRoaming(false);
                mRequest.setNotificationVisibility(DownloadManager.Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                try {
                    // Example: typeFile VIDEO (3) gives the Movies folder, IMAGE Pictures, AUDIO
                    // Music, anything else Downloads.
                    mRequest.setDestinationInExternalPublicDir(typeFile == IMAGE ? Environment
                            .DIRECTORY_PICTURES : typeFile == AUDIO ? Environment
                            .DIRECTORY_MUSIC : typeFile == VIDEO ? Environment.DIRECTORY_MOVIES : Environment
                            .DIRECTORY_DOWNLOADS, fileName);
                } catch (IllegalStateException e) {
                    // If the chosen folder cannot be used, the file goes to Downloads; if that
                    // cannot be used either, nothing is queued.
                    try {
                        mRequest.setDestinationInExternalPublicDir(new File(Environment
                                .DIRECTORY_DOWNLOADS).getPath(), fileName);
                    } catch (IllegalStateException e2) {
                        return;
                    }
                }
                LogUtils.e("File name", fileName);
                DownloadManager manager = (DownloadManager) activity.getApplicationContext()
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                // If the download service is unavailable the request is dropped without notice.
                if (manager != null) {
                    manager.enqueue(mRequest);
                }
            }
        }

    }

    /**
     * Runs the album download on an AsyncTask worker; the activity is held weakly, and once it has
     * been collected each remaining photo is reported failed.
     */
    public static final class DownloadAsync extends AsyncTask<Void, Object, Void> {

        final SaveImageListener saveImageListener;
        private final WeakReference<Activity> activityWeakReference;
        private final List<Photo> photos;
        private final Album album;

        DownloadAsync(Activity activity, Album album, SaveImageListener saveImageListener) {
            activityWeakReference = new WeakReference<>(activity);
            this.photos = album.getPhotos();
            this.album = album;
            this.saveImageListener = saveImageListener;
        }

        @Override
        protected final Void doInBackground(Void... params) {
            // Gives the worker thread a Looper if it has none, before any Glide call.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            Bitmap bitmap;
            for (Photo photo : photos) {
                Activity activity = activityWeakReference.get();
                if (activity == null) {
                    saveImageListener.onFailed(photo);
                    saveImageListener.onComplete();
                    continue;
                }
                try {
                    // Blocks this thread until Glide has loaded the image at its full original
                    // size.
                    bitmap = Glide
                            .with(activity)
                            .asBitmap()
                            .load(GlideHelper.validateImageUrl(photo.getPath()))
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    // onProgressUpdate is called directly rather than through publishProgress, so
                    // storeImage runs on this worker thread; a null bitmap produces no listener
                    // call at all.
                    if (bitmap != null) {
                        onProgressUpdate(bitmap, photo);
                    }
                } catch (InterruptedException | ExecutionException | CancellationException ex) {
                    saveImageListener.onFailed(photo);
                    saveImageListener.onComplete();
                } catch (SecurityException e) {
                    if (activityWeakReference.get() != null && e.getMessage() != null
                            && e.getMessage().contains("Unsupported path")) {
                    }
                    saveImageListener.onFailed(photo);
                    saveImageListener.onComplete();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // values must be a Bitmap followed by its Photo, in that order.
            Bitmap b = (Bitmap) values[0];
            Photo photo = (Photo) values[1];
            // The activity may be null here; storeImage then saves the file without the media
            // broadcast.
            storeImage(activityWeakReference.get(), b, album, photo, saveImageListener);
        }

    }

    /**
     * Per-photo results: onSuccess or onFailed, each followed by onComplete.
     */
    interface SaveImageListener {
        void onSuccess();

        void onFailed(Photo photo);

        void onComplete();
    }

}
