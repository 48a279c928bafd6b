/*
 * Runs album uploads in the background. onStartCommand reads the image list and album id from its
 * intent and shows a progress notification, then startUploadImage starts one upload per image from
 * a worker thread. Each upload is a Flowable built in uploadSingleImage that either sends S3
 * metadata or decodes, compresses and posts the photo with byte-level progress, and callAipUpload
 * makes the server call. Outcomes come back as EventBus events to this service's own handlers,
 * which count successes and retry failures. After every image is uploaded or given up, or on an
 * abort status, a handler shows a final notification. The per-run fields are shared by all uploads
 * of a run and reset at the next start, and each run must end through endRun so that queued starts
 * proceed.
 */
package vn.renlerio.kidsonline.teacher.uploadImage.services;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAlbumId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.service.SyncService;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.uploadImage.api.response.CountingRequestBody;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;

/**
 * Uploads the images of one album at a time. Progress, success and failure travel as EventBus
 * events that this service also subscribes to, and the result is shown in a notification keyed by
 * the album id.
 */
public class UploadImageService extends SyncService {
    /**
     * Successful uploads in the current run; the run is finished once this plus the given-up list
     * reaches images.size().
     */
    private int countUploaded = 0;
    private NotificationManager mNotifyManager;
    /**
     * Reused for the progress, abort and failure notifications of a run; on full success it is
     * replaced by a builder on the Teacher channel.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Album of the current run; its id is both the notification id and the albumId form field of
     * every upload.
     */
    private Album album;
    /**
     * Failure count per image, keyed by ImageEntry.toString(); an entry is removed when that image
     * succeeds.
     */
    Map<String, Integer> mapCountFailed = new HashMap<>();
    int offset;

    public UploadImageService() {
        super();
    }

    /**
     * Images given up on, after too many failures or a response with a null status; they are
     * handed to ActivityViewUploadFailed.
     */
    ArrayList<ImageEntry> imageUploadedFailedToReup = new ArrayList<>();
    /**
     * Images of the current run; an image's position here is the index carried through its upload,
     * its failure event and its retries.
     */
    ArrayList<ImageEntry> images;
    /**
     * When true, photos as well as videos are sent as S3 metadata with no file part.
     */
    boolean useAws;
    /**
     * Start commands that arrive while an album is uploading. Android hands them to this same
     * instance, so each waits here and runs when the run before it ends (endRun).
     */
    final ArrayList<Intent> waiting = new ArrayList<>();
    /**
     * True from an accepted start until endRun; while true, new starts are queued in waiting.
     */
    boolean running;
    /**
     * Holds the upload subscriptions of the current run; endRun clears it, which cancels them but
     * keeps it usable, while onDestroy disposes it for good.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The isRegistered check keeps repeated starts from registering this subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The run in progress keeps its images, album and counters; this start waits its turn.
        if (running) {
            waiting.add(intent);
            return Service.START_REDELIVER_INTENT;
        }
        running = true;

        // With no intent or no extras there is nothing to upload, so listeners get OnAlbumUploaded
        // and the run ends.
        if (intent != null && intent.getExtras() != null) {
            // The sender must put the images as a parcelable list under "images" inside a bundle
            // named "extra"; without that bundle the next line throws.
            Bundle mBundle = intent.getBundleExtra("extra");
            images = mBundle.getParcelableArrayList("images");
            // Reset the per-run counters and lists so a queued album does not inherit the results
            // of the album before it.
            countUploaded = 0;
            imageUploadedFailedToReup = new ArrayList<>();
            mapCountFailed = new HashMap<>();
            // getInt gives 0 when the key is absent, so a missing id looks up album 0.
            int albumId = intent.getExtras().getInt("albumId");
            album = mDataManager.getAlbum(albumId);
            useAws = intent.getExtras().getBoolean("useAws", false);

            // Without an album there is no notification id and nothing to upload into, so the
            // run ends.
            if (album == null) {
                endRun();
                return Service.START_REDELIVER_INTENT;
            }

            offset = album.getOffset();

            // Two channels: the upload channel carries progress, abort and failure notifications,
            // and the Teacher channel carries the final success notification with sound.
            NotificationUtils.createNotificationChanel(getApplicationContext(),
                    getString(R.string.upload_image_channel_name),
                    getString(R.string.upload_image_channel_description), "KidsOnline Upload Image");

            NotificationUtils.createNotificationChanel(getApplicationContext(), getString(R.string.app_kidsonline_name),
                    getString(R.string.app_kidsonline_name), "KidsOnline Teacher");

            mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Upload Image");
            mBuilder.setContentTitle(getString(R.string.upload_image))
                    .setContentText(getString(R.string.initializing))
                    .setSound(null)
                    .setSmallIcon(R.mipmap.ic_launcher);

            // Determinate bar out of 100, starting at 0; notifyImageUploaded later rescales it to
            // the image count.
            mBuilder.setProgress(100, 0, false);
            if (mNotifyManager != null) {
                // Keyed by album id so every later update for this album replaces this
                // notification.
                mNotifyManager.notify(album.getId(), mBuilder.build());
            }

            // startUploadImage only starts a thread and returns, so uploads are already under way
            // when startForeground runs.
            startUploadImage();

            // The foreground notification uses the fixed id 111, separate from the album-id
            // notification updated during the run.
            startForeground(111, mBuilder.build());
        } else {
            EventBus.getDefault().post(new Events.OnAlbumUploaded());
            endRun();
        }
        // START_REDELIVER_INTENT asks the system to restart the service with the last delivered
        // intent if the process is killed.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * Ends the current run: what is left of it (uploads still in flight after an abort) is
     * disposed, then the next waiting start command runs, or the service stops.
     */
    private void endRun() {
        running = false;
        disposables.clear();
        // Queued starts run first in, first out; the call is made directly, so the next run begins
        // inside this call stack.
        if (waiting.isEmpty()) {
            stopSelf();
        } else {
            onStartCommand(waiting.remove(0), 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // dispose, unlike clear, also disposes anything added later, as the service is going away.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startUploadImage() {
        // One thread starts every image in turn; uploadSingleImage only subscribes and returns, so
        // the uploads of an album run at the same time rather than one after another.
        new Thread(() -> {
            if (images != null && images.size() > 0) {
                for (int index = 0; index < images.size(); index++) {
                    ImageEntry imageEntry = images.get(index);
                    uploadSingleImage(index, imageEntry);
                }
            }
        }).start();
    }

    /**
     * Turns bytes written into a fraction of the body length, for example 256000 of 1024000 bytes
     * gives 0.25; with LATEST backpressure only the newest value is kept if the main thread lags.
     */
    final CountingRequestBody createCountingRequestBody(RequestBody reqFile, FlowableEmitter<Double> emitter) {
        return new CountingRequestBody(reqFile, (bytesWritten, contentLength) -> {
            emitter.onNext(1.0 * bytesWritten / contentLength);
        });
    }

    /**
     * Compresses at JPEG quality 90, then lowers the quality in steps of 5 and compresses again.
     */
    final RequestBody createRequestBody(Bitmap resource) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int stopQuality = 90;
        resource.compress(Bitmap.CompressFormat.JPEG, stopQuality, baos);
        byte[] byteArray = baos.toByteArray();
        // Integer division means 525311 bytes counts as 512 KB and passes; if quality 0 still
        // exceeds the limit, the next compress gets -5, which Bitmap.compress rejects with
        // IllegalArgumentException, caught in onResourceReady.
        long size = byteArray.length / 1024;
        LogUtils.e("Size", size + "kb");
        // Lower the JPEG quality until the image fits in 512 KB
        while (size > 512) {
            stopQuality -= 5;
            baos = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, stopQuality, baos);
            byteArray = baos.toByteArray();
            size = byteArray.length / 1024;
            LogUtils.e("Size", size + "kb");
        }
        return RequestBody.create(MediaType.parse("image/*"), byteArray);
    }

    /**
     * Builds one upload as a Flowable of progress fractions: it completes when the server answers
     * and fails on load, compression or network errors, and every failure goes through
     * handlerError into a retry. Only the photo path reports progress, since the S3 paths send no
     * file bytes.
     */
    @SuppressLint("CheckResult")
    private void uploadSingleImage(int index, ImageEntry imageEntry) {
        imageEntry.setContext(getApplicationContext());
        File file = new File(imageEntry.path);
        Flowable<Double> observable = Flowable.create(emitter -> {
            // The request Single is set inside a branch or the Glide callback, so an
            // AtomicReference carries it out of the lambda.
            AtomicReference<Single<ApiObject<Photo>>> dataFrom = new AtomicReference<>();

            // add description part to the multipart request
            RequestBody description = RequestBody.create(MediaType.parse("text/plain"), imageEntry.getDescription());

            // Rotation is always sent as 0.
            RequestBody rotate = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0));

            // The image's position in the album comes from the entry's own offset.
            RequestBody photoPosition = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(imageEntry.offset));

            RequestBody albumId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(album.getId()));

            // Content type is guessed from the file name's extension.
            RequestBody mime = RequestBody.create(MediaType.parse("text/plain"), URLConnection.guessContentTypeFromName(file.getName()));

            try {
                if (useAws) {
                    School school = mDataManager.getSelectedSchool();
                    String prefixRussiaBucketName = imageEntry.isVideo ? school.getBucketNameVideo() : school.getBucketNamePhoto();
                    String fileUrl = String.format("https://s3-ap-southeast-1.amazonaws.com/%s/%s", prefixRussiaBucketName, imageEntry.S3Url);

                    RequestBody genId = RequestBody.create(MediaType.parse("text/plain"), imageEntry.genId);

                    RequestBody s3URL = RequestBody.create(MediaType.parse("text/plain"), imageEntry.S3Url);

                    RequestBody url = RequestBody.create(MediaType.parse("text/plain"), fileUrl);

                    dataFrom.set(AppApi.getUploadService().uploadPhoto(null, description, rotate, photoPosition, albumId, mime, genId, s3URL, url));

                    callAipUpload(dataFrom,index,imageEntry,emitter);
                } else {
                    // Without AWS, videos still go as S3 metadata, always from the video bucket;
                    // only photos are uploaded as files.
                    if (imageEntry.isVideo) {
                        RequestBody genId = RequestBody.create(MediaType.parse("text/plain"), imageEntry.genId);

                        RequestBody s3URL = RequestBody.create(MediaType.parse("text/plain"), imageEntry.S3Url);

                        String fileUrl = String.format("https://s3-ap-southeast-1.amazonaws.com/%s/%s", mDataManager.getSelectedSchool().getBucketNameVideo(), imageEntry.S3Url);
                        RequestBody url = RequestBody.create(MediaType.parse("text/plain"), fileUrl);

                        dataFrom.set(AppApi.getUploadService().uploadPhoto(null, description, rotate, photoPosition, albumId, mime, genId, s3URL, url));
                        callAipUpload(dataFrom,index,imageEntry,emitter);
                    } else {
                        // Glide decodes the file with an override size of 1152 and automatic disk
                        // caching, and hands the bitmap to the target below.
                        GlideApp.with(getApplicationContext())
                                .asBitmap()
                                .load(file)
                                .apply(new RequestOptions()
                                        .override(1152))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // tryOnError, unlike onError, does not pass the error to
                                        // RxJava's global handler when the stream has already
                                        // ended or been cancelled.
                                        emitter.tryOnError(new Exception("Image load failed: " + file.getPath()));
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        RequestBody requestFile;
                                        try {
                                            requestFile = createRequestBody(resource);
                                        } catch (Exception e) {
                                            // Compression failures are recorded with the username,
                                            // then fail the stream, which leads to a retry.
                                            FirebaseCrashlytics.getInstance().setUserId(mDataManager.getUsername());
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            emitter.tryOnError(e);
                                            return;
                                        }

                                        CountingRequestBody countingBody = createCountingRequestBody(requestFile, emitter);


                                        // Sent as form field photo under the file's own name; the
                                        // counting wrapper makes each write report progress.
                                        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(), countingBody);

                                        // Files go without the S3 fields, which stay null.
                                        dataFrom.set(AppApi.getUploadService().uploadPhoto(photo, description, rotate, photoPosition, albumId, mime, null, null, null));
                                        callAipUpload(dataFrom,index,imageEntry,emitter);
                                    }
                                });
                    }
                }
            } catch (Exception e) {
                // Anything thrown while building a request here fails the stream, so it is retried
                // like any other failure.
                e.printStackTrace();
                emitter.tryOnError(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }, BackpressureStrategy.LATEST);

        // The create body runs on a computation thread and results arrive on the main thread, so
        // progress posts and handlerError run there; the disposable joins the run's set so endRun
        // can cancel it. Completion calls uploadComplete.
        disposables.add(observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    EventBus.getDefault().post(new Events.PublishUploadProgress(progress, imageEntry));
                }, e -> {
                    handlerError(e, index, imageEntry);
                }, this::uploadComplete));
    }

    /**
     * Runs the network call on an io thread and observes it on the main thread, and each
     * subscription joins disposables so endRun cancels calls still in flight. Any answer, whatever
     * its status, completes the Flowable after handleUploadResponse, so only transport errors
     * reach handlerError and a retry.
     */
    final void callAipUpload(AtomicReference<Single<ApiObject<Photo>>> dataFrom, int index, ImageEntry imageEntry,FlowableEmitter<Double> emitter){
        dataFrom.get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiObject<Photo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ApiObject<Photo> response) {
                        LogUtils.e("Response upload", response.toString());

                        handleUploadResponse(index, response, imageEntry);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        emitter.tryOnError(e);
                    }
                });
    }
    /**
     * Posts UploadImageFailed for the retry handler below; the subscribers here use EventBus's
     * default posting mode, so that handler runs at once on the main thread.
     */
    private void handlerError(Throwable e, int index, ImageEntry imageEntry) {
        FirebaseCrashlytics.getInstance().setUserId(mDataManager.getUsername());
        FirebaseCrashlytics.getInstance().recordException(e);
        EventBus.getDefault().post(new Events.UploadImageFailed(index, imageEntry, null));
    }

    /**
     * Status 1 is success. Any other status aborts the whole album, as ErrorCode gives every
     * unknown status its unexpected-error text. A null status moves the image straight to the
     * given-up list without a retry.
     */
    private void handleUploadResponse(int index, ApiObject<Photo> response, ImageEntry imageEntry) {
        if (response.getStatus() != null && response.getStatus() == 1) {
            EventBus.getDefault().post(new Events.UploadImageSuccessed(album, imageEntry, response.getData()));
        } else {
            ErrorCode errorCode = response.getStatus() == null ? null : ErrorCode.valueOf(response.getStatus());
            if (errorCode != null) {
                EventBus.getDefault().post(new Events.EventUploadAborted(response.getStatus(), getString(errorCode.getStringRes())));
                FirebaseCrashlytics.getInstance().log("Upload image " + response.getStatus());
            } else {
                imageUploadedFailedToReup.add(imageEntry);
                // For example, with 10 images, 7 uploaded and this third given-up image, 7 + 3 =
                // 10 and the failure summary ends the run.
                if (countUploaded + imageUploadedFailedToReup.size() == images.size()) {
                    notifyUploadFailedTotal();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(Events.PublishUploadProgress e) {
        // Progress arrives as a fraction, so 0.42 is logged as 42.0.
        LogUtils.e("Progress", "Progress" + e.progress * 100);
    }

    /**
     * One aborting status ends the album's run, including uploads still in flight.
     */
    @Subscribe
    public void onEvent(Events.EventUploadAborted e) {
        LogUtils.e("Upload image", "Aborted");

        // OnAlbumUploaded goes out on abort as well as on success and on the failure summary.
        EventBus.getDefault().post(new Events.OnAlbumUploaded());

        Intent intent = new Intent(getApplicationContext(), AlbumDetailActivity.class);
        intent.putExtra("id", album.getId());

        // A random request code makes a match with an earlier PendingIntent for the same activity
        // unlikely, since extras alone do not tell them apart.
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, 1);

        mBuilder.setContentTitle(e.message)
                .setContentText(getString(R.string.teacher_can_view_album))
                .setOngoing(false)
                .setAutoCancel(true)
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pIntent);
        // Same builder and album id, so the abort message replaces the progress notification.
        mNotifyManager.notify(album.getId(), mBuilder.build());
        endRun();
    }

    @Subscribe
    public void onEvent(Events.UploadImageFailed e) {
        if (mapCountFailed == null) {
            mapCountFailed = new HashMap<>();
        }

        // Failures so far for this image, 0 if none are recorded.
        int countFail = 0;

        if (mapCountFailed.get(e.imageEntry.toString()) != null) {
            if (mapCountFailed != null && mapCountFailed.get(e.imageEntry.toString()) != null) {
                countFail = mapCountFailed.get(e.imageEntry.toString());
            }
        }

        LogUtils.e("Upload image", "Failed " + e.imageEntry.path);

        LogUtils.e("Upload image", "Failed count " + countFail + " " + e.imageEntry.toString());

        // Tracing the counts: failures one to five see countFail 0 to 4 and retry; the sixth sees
        // 5 and gives up, so an image gets at most six attempts.
        mapCountFailed.put(e.imageEntry.toString(), countFail + 1);

        // Retry the image until it has failed five times
        if (countFail < 5) {
            // A new thread starts the retry; uploadSingleImage only subscribes, so the thread ends
            // almost at once.
            new Thread(() -> {
                uploadSingleImage(e.index, e.imageEntry);
            }).start();
        } else {
            // Given up: the run ends with the failure summary once every image is either uploaded
            // or given up.
            imageUploadedFailedToReup.add(e.imageEntry);

            if (countUploaded + imageUploadedFailedToReup.size() == images.size()) {
                notifyUploadFailedTotal();
            }
        }
    }

    @Subscribe
    public void onEvent(Events.UploadImageSuccessed e) {
        LogUtils.e("Upload image ", "Successed " + countUploaded + " " + images.size() + " " + this);
        // A success clears the image's failure count.
        mapCountFailed.remove(e.imageEntry.toString());

        countUploaded++;

        // For example, with 5 images the first three successes show 1/5 to 3/5; if one image was
        // given up, the fourth success makes 4 + 1 = 5 and shows the failure summary instead.
        if (countUploaded < images.size()) {
            if (countUploaded + imageUploadedFailedToReup.size() == images.size()) {
                notifyUploadFailedTotal();
            } else {
                notifyImageUploaded();
            }
        } else {
            EventBus.getDefault().post(new Events.OnAlbumUploaded());

            Intent intent = new Intent(getApplicationContext(), AlbumDetailActivity.class);
            intent.putExtra("id", album.getId());
            PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, 1);

            PostAlbumId postAlbumId = new PostAlbumId(album.getId());
            // Asks the server to sync the album's photos; every callback is empty and the
            // subscription is not in disposables, so endRun does not cancel it.
            mDataManager.syncPhotos(postAlbumId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<JsonElement>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiObject<JsonElement> response) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


            // A fresh builder on the Teacher channel, with the default notification sound,
            // replaces the progress notification under the same album id.
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Teacher");
            mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_success_to_album), album.getName()))
                    .setContentText(getString(R.string.view_or_edit))
                    .setOngoing(false)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pIntent);
            mBuilder.setProgress(100, 100, false);
            mNotifyManager.notify(album.getId(), mBuilder.build());
            endRun();
        }
    }

    /**
     * Runs on the main thread when an image's Flowable completes; the results are already handled
     * in handleUploadResponse.
     */
    void uploadComplete() {

    }

    /**
     * Shows the failure summary; its intent carries the given-up images under "extra" and the
     * album id under "albumId", the same keys this service reads at start.
     */
    private void notifyUploadFailedTotal() {
        EventBus.getDefault().post(new Events.OnAlbumUploaded());

        Intent intent = new Intent(getApplicationContext(), ActivityViewUploadFailed.class);
        Bundle bundle = new Bundle();
        // The list goes as Serializable here, whereas a start reads images as a parcelable list.
        bundle.putSerializable("images", imageUploadedFailedToReup);
        intent.putExtra("extra", bundle);
        intent.putExtra("albumId", album.getId());
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, 1);

        // The given-up count fills the have_image_cant_upload format in the default locale; the
        // same PendingIntent is also the delete intent, so dismissing the notification sends it as
        // well.
        mBuilder.setContentTitle(getString(R.string.unexpected_error_upload_image))
                .setContentText(String.format(Locale.getDefault(), getString(R.string.have_image_cant_upload), imageUploadedFailedToReup.size()))
                .setOngoing(false)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(null)
                .setContentIntent(pIntent).setDeleteIntent(pIntent);

        mNotifyManager.notify(album.getId(), mBuilder.build());

        // Passing true removes the foreground notification; the summary notification keyed by the
        // album id stays visible. It comes before endRun, so a waiting album's run, which calls
        // startForeground again, stays in the foreground.
        stopForeground(true);
        endRun();
    }

    /**
     * Shows progress as images done out of the total; for example 3 of 8 gives the text 3/8 and a
     * bar at 3 out of 8.
     */
    private void notifyImageUploaded() {
        mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_to_album), album.getName()))
                .setContentText(String.format(Locale.getDefault(), "%s %d/%d", getString(R.string.uploading_photo), countUploaded, images.size()))
                .setOngoing(true)
                .setSound(null)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setProgress(images.size(), countUploaded, false);
        mNotifyManager.notify(album.getId(), mBuilder.build());
    }

}
