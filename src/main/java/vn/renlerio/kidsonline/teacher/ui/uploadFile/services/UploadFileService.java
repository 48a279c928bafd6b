/*
 * Background service that uploads a batch of files, passed in by intent, to one item on the
 * server, and shows progress and the result in a notification keyed by the item id. Glide first
 * tries to decode each file. A decodable image is re-encoded as JPEG under about 512 KB; any other
 * file is sent raw. Both go through a counting body that emits upload progress into a Flowable.
 * Results come back as EventBus events for progress, failure and success, and the service
 * subscribes to them itself, so retries, counters and notification updates all happen in its own
 * handlers. A failed request is retried per file up to five times before the file is set aside.
 * Once successes plus set-aside files cover the whole batch, a final success or failure
 * notification is shown and the service stops itself.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pr.commentmodule.utils.LogUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.service.SyncService;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.FileEntry;
import vn.renlerio.kidsonline.teacher.uploadImage.api.response.CountingRequestBody;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;

public class UploadFileService extends SyncService {
    private NotificationManager mNotifyManager;
    /**
     * One builder is reused and changed for each update, so each notify call re-posts the same
     * notification id with its latest state.
     */
    private NotificationCompat.Builder mBuilder;
    public UploadFileService() {
    }

    /**
     * The batch from the intent. Its size is the total that successes plus parked entries are
     * compared against to detect the end of the batch.
     */
    ArrayList<FileEntry> files;
    /**
     * Sent as the albumId form field, used as the notification id, and carried in progress and
     * success events.
     */
    int itemId;
    int type;
    /**
     * Added to each file's position to form the index reported in progress and failure events.
     */
    int offset;
    String itemName;
    /**
     * Files confirmed by a status-1 response in the current batch. It is reset on each start
     * command.
     */
    private int countUploaded = 0;
    /**
     * Failure count per entry, keyed by FileEntry.toString(), so entries with equal strings share
     * one count.
     */
    Map<String, Integer> mapCountFailed = new HashMap<>();
    /**
     * Entries given up on, after a non-success status or after retries run out. They are passed to
     * the failed-uploads screen.
     */
    final ArrayList<FileEntry> fileUploadedFailedToReup = new ArrayList<>();
    /**
     * Holds the Flowable subscriptions and API calls so that onDestroy cancels any still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command passes here, and EventBus throws if the same subscriber registers
        // twice, so the guard is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (intent != null && intent.getExtras() != null) {
            Bundle globalBundle = intent.getBundleExtra("extra");
            files = globalBundle.getParcelableArrayList("files");
            itemId = intent.getExtras().getInt("itemId");
            type = intent.getExtras().getInt("type");
            itemName = intent.getExtras().getString("itemName");
            // A new start command begins a fresh batch, so the success count, parked list and
            // retry counts are reset.
            countUploaded = 0;
            fileUploadedFailedToReup.clear();
            mapCountFailed = new HashMap<>();
            // The upload channel carries the silent progress notification. The general channel
            // carries the final success notification with sound.
            NotificationUtils.createNotificationChanel(getApplicationContext(), getString(R.string.upload_file_channel_name), getString(R.string.upload_file_channel_description), "KidsOnline Upload Image");
            NotificationUtils.createNotificationChanel(getApplicationContext(), getString(R.string.app_kidsonline_name), getString(R.string.app_kidsonline_name), "KidsOnline Teacher");
            mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Upload Image");
            mBuilder.setContentTitle(getString(R.string.upload_file))
                    .setContentText(getString(R.string.initializing))
                    .setSound(null)
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(R.mipmap.ic_launcher);
            // A determinate bar at 0 of 100, until the first success replaces it with a bar based
            // on the file count.
            mBuilder.setProgress(100, 0, false);
            if (mNotifyManager != null) {
                // The item id is the notification id, so every later update replaces this one
                // notification.
                mNotifyManager.notify(itemId, mBuilder.build());
            }
            startUploadFile();
        } else {
            stopSelf();
        }
        // If the process is killed, the system restarts the service with this same intent, which
        // resets the counters and uploads the whole batch again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startUploadFile() {
        // The loop only launches each file's pipeline and does not wait for it, so all files
        // upload in parallel.
        Thread thread = new Thread(() -> {
            if (files != null && files.size() > 0) {
                for (int i = 0; i < files.size(); i++) {
                    final int index = offset + i;
                    final FileEntry fileEntry = files.get(i);
                    uploadSingleFile(index, fileEntry);
                }
            }
        });
        thread.start();
    }



    private CountingRequestBody createCountingRequestBody(RequestBody reqFile, FlowableEmitter<Double> emitter) {
        return new CountingRequestBody(reqFile, (bytesWritten, contentLength) -> {
            // A fraction from 0 to 1, not a percent: 256 bytes written of 1024 gives 0.25.
            double progress = bytesWritten * 1.0 / contentLength;
            emitter.onNext(progress);
        });
    }

    private RequestBody createRequestBody(Bitmap resource) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int compress = 90;
        resource.compress(Bitmap.CompressFormat.JPEG, compress, bos);
        byte[] b = bos.toByteArray();
        LogUtils.e("Size", b.length / 1024 + "kb");
        // lower the JPEG quality until the image fits in 512 kb
        while (b.length / 1024 > 512) {
            // Each pass re-encodes the original bitmap at a quality 5 lower, so the loss does not
            // compound. The size is in whole KB by integer division, so 525,000 bytes counts as
            // 512 and ends the loop.
            compress = compress - 5;
            bos = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, compress, bos);
            b = bos.toByteArray();
            LogUtils.e("Size", b.length / 1024 + "kb");
        }
        return RequestBody.create(MediaType.parse("file/*"), b);
    }

    private RequestBody createRequestBody(String path){
        File file = new File(path);
        Uri selectedUri =   Uri.fromFile(file);
        // The MIME type comes from the content resolver, which knows none for a file Uri; then the
        // image branch's "file/*" is sent. This path is used for files that are not images.
        String type = getContentResolver().getType(selectedUri);
        return RequestBody.create(MediaType.parse(type != null ? type : "file/*"), file);
    }

    private void uploadSingleFile(final int index, final FileEntry fileEntry) {
        File file = new File(fileEntry.getPath());
        LogUtils.e("Upload file "+fileEntry.getPath(), " at index "+index+" to itemId " + itemId);
        Flowable<Double> observable = Flowable.create(emitter -> {
            try {
                long startTime = System.currentTimeMillis();
                // Glide tests whether the file decodes as an image. The override asks for a bitmap
                // sized for a 1152 by 1152 target before JPEG compression.
                GlideApp.with(getApplicationContext())
                        .asBitmap()
                        .load(file)
                        .apply(new RequestOptions().override(1024 + 128))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // not decodable as an image: upload the raw file instead
                                uploadFile(fileEntry, emitter, file, index, createRequestBody(fileEntry.getPath()));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                uploadImage(resource, emitter, file, fileEntry, index);
                                // Returning false lets Glide still deliver to the target below.
                                // That target is empty and only gives into() something to load
                                // into.
                                return false;
                            }
                        })
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            }
                        });
            }catch (Exception e){
                // Only errors thrown while starting the Glide request land here. Upload failures
                // arrive through tryOnError in uploadFile.
                emitter.tryOnError(e);
            }

        }, BackpressureStrategy.LATEST);
        // LATEST backpressure drops stale progress values if the main thread falls behind. Values
        // are observed on the main thread, so EventBus posts and default-mode subscribers run
        // there.
        disposables.add(observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    EventBus.getDefault().post(new Events.PublishFileUploadProgress(progress, itemId, fileEntry, index));
                }, error -> {
                    // Any stream error, network failures included, becomes an UploadFileFailed
                    // event, which drives the retry count in onEvent.
                    handlerError(error, index, fileEntry);
                }, () -> {
                   uploadComplete();
                }));
    }

    final void uploadFile(final FileEntry fileEntry, final FlowableEmitter<Double> emitter, final File file, final int index, RequestBody requestBody) {
        CountingRequestBody fileBody = createCountingRequestBody(requestBody, emitter);
        // The multipart file name goes through CommonUtils.unAccent. The separate text field keeps
        // fileEntry.getName() unchanged.
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", CommonUtils.unAccent(file.getName()), fileBody);
        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), fileEntry.getName());
        RequestBody albumId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(itemId));
        AppApi.getUploadService(getApplicationContext())
                .uploadFile(multiPart, fileName, albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiObject<AttachFile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the call here lets onDestroy cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ApiObject<AttachFile> response) {
                        LogUtils.e("Response upload", response.toString());
                        handleUploadResponse(index, response, fileEntry);
                        // Completes for a response of any status, so a non-1 status is parked by
                        // handleUploadResponse and never retried.
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // tryOnError does not hand the error to RxJava's global handler if the
                        // stream was already cancelled, for example after onDestroy disposed it.
                        emitter.tryOnError(e);
                    }
                });
    }
    final void uploadImage(final Bitmap resource, final FlowableEmitter<Double> emitter, final File file, FileEntry fileEntry, final int index) {
        // Images are sent as the compressed JPEG bytes; the file on disk supplies only its name.
        uploadFile(fileEntry, emitter, file, index, createRequestBody(resource));

    }

    void uploadComplete() {

    }

    private void handlerError(Throwable throwable, int index, FileEntry fileEntry) {
        // The failure is posted rather than handled here, so the retry logic runs in this
        // service's own subscriber, on the posting thread.
        EventBus.getDefault().post(new Events.UploadFileFailed(index, fileEntry));
    }

    private void handleUploadResponse(int index, ApiObject<AttachFile> response, FileEntry fileEntry) {
        // Status 1 means success. Any other non-null status is logged to Crashlytics and the entry
        // is parked. A null status parks the entry without a retry.
        if (response.getStatus() != null && response.getStatus() == 1) {
            EventBus.getDefault().post(new Events.UploadFileSuccessed(itemId, fileEntry, response.getData()));
        }
        else if(response.getStatus() != null){
                FirebaseCrashlytics.getInstance().log("Upload file " + response.getStatus());
                parkFailed(fileEntry);
        } else {
            parkFailed(fileEntry);
        }
    }

    private void parkFailed(FileEntry fileEntry) {
        fileUploadedFailedToReup.add(fileEntry);
        // Example: with 5 files and 3 successes, parking the second entry gives 3 + 2 = 5, so the
        // batch is over and the failure notification is shown.
        if (countUploaded + fileUploadedFailedToReup.size() == files.size()) {
            notifyUploadFailedTotal();
        }
    }


    @Subscribe
    public void onEvent(Events.PublishFileUploadProgress e){
        // Progress is a 0 to 1 fraction, so 0.25 logs as 25.0.
        LogUtils.e("Progress", "Progress" + (100 * e.progress));
    }

    @Subscribe
    public void onEvent(Events.EventUploadAborted event) {
        LogUtils.e("Upload file", "Aborted");
        // The abort message replaces the title, and the notification becomes dismissible before
        // the service stops.
        mBuilder.setContentTitle(event.message)
                .setOngoing(false)
                .setAutoCancel(true)
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotifyManager.notify(itemId, mBuilder.build());
        stopSelf();
    }

    @Subscribe
    public void onEvent(Events.UploadFileFailed event) {
        if (mapCountFailed == null)
            mapCountFailed = new HashMap<>();
        // A missing map entry means no earlier failure, so the count starts at 0.
        int count = 0;
        if (mapCountFailed.get(event.fileEntry.toString()) != null && mapCountFailed != null && mapCountFailed.get(event.fileEntry.toString()) != null) {
            count = mapCountFailed.get(event.fileEntry.toString());
        }
        LogUtils.e("Upload file", "Failed " + event.fileEntry.getPath());
        LogUtils.e("Upload file", "Failed count " + count + " " + event.fileEntry.toString());
        mapCountFailed.put(event.fileEntry.toString(), count + 1);
        // count is the number of failures before this one. Failures 1 to 5 retry and the sixth
        // parks the file, giving at most six attempts. Each retry re-runs the full decode and
        // upload on a new thread.
        if (count < 5) {
            Thread thread = new Thread(() -> {
                uploadSingleFile(event.index, event.fileEntry);
            });
            thread.start();
        } else {
            fileUploadedFailedToReup.add(event.fileEntry);
            // The same end-of-batch check as in parkFailed: every file has either succeeded or
            // been given up on.
            if (countUploaded + fileUploadedFailedToReup.size() == files.size()) {
                notifyUploadFailedTotal();
            }
        }
    }

    @Subscribe
    public void onEvent(Events.UploadFileSuccessed event) {
        LogUtils.e("Upload file", "Successed " + countUploaded + " " + event.fileEntry);
        // Forgets the entry's failure count, so a later failure of an equal entry starts again
        // from zero.
        mapCountFailed.remove(event.fileEntry.toString());
        countUploaded += 1;
        // Example: 4 files with 1 parked. The third success gives 3 < 4 and 3 + 1 = 4, so the
        // failure notification is shown instead of a progress update.
        if (countUploaded < files.size()) {
            if (countUploaded + fileUploadedFailedToReup.size() == files.size()) {
                notifyUploadFailedTotal();
            } else {
                notifyFileUploaded();
            }
        } else {
            EventBus.getDefault().post(new Events.OnFilesUploaded());

            // A new builder on the general channel carries the default sound, and the same id
            // replaces the progress notification.
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Teacher");

            mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_success_to_album), itemName))
                    .setOngoing(false)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true);
            mBuilder.setProgress(100, 100, false);
            mNotifyManager.notify(itemId, mBuilder.build());

            stopSelf();
        }
    }

    private void notifyUploadFailedTotal() {
        Intent notificationIntent = new Intent(getApplicationContext(), ActivityViewUploadFailed.class);
        Bundle globalBundle = new Bundle();
        globalBundle.putSerializable("files", fileUploadedFailedToReup);
        notificationIntent.putExtra("extra", globalBundle);
        notificationIntent.putExtra("albumId", itemId);
        // A random request code keeps this PendingIntent from matching one made for an earlier
        // batch.
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), notificationIntent, 1);


        // The content and delete intents are the same, so tapping or dismissing the notification
        // both open the failed-uploads screen with the parked entries.
        mBuilder.setContentTitle(getString(R.string.unexpected_error_upload_file))
                .setContentText(String.format(Locale.getDefault(), getString(R.string.have_file_cant_upload), fileUploadedFailedToReup.size()))
                .setOngoing(false)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(null)
                .setContentIntent(intent).setDeleteIntent(intent);
        mNotifyManager.notify(itemId, mBuilder.build());
        stopSelf();
    }

    private void notifyFileUploaded() {
        mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_to_album), itemName))
                .setContentText(String.format(Locale.getDefault(), "%s %d/%d", getString(R.string.uploading_photo), countUploaded, files.size()))
                .setOngoing(true)
                .setSound(null)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher);
        // The bar's maximum is the file count: 2 successes of 5 fill 40%.
        mBuilder.setProgress(files.size(), countUploaded, false);
        mNotifyManager.notify(itemId, mBuilder.build());
    }
}
