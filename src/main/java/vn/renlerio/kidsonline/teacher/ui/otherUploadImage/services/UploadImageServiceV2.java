/*
 * A background service that decodes each picked photo, shrinks it into a JPEG and uploads it in a
 * multipart request, then reports the outcome through EventBus events that this same service
 * subscribes to. onStartCommand loads a batch from the start intent and posts a notification keyed
 * by the first item id. startUploadImage builds one reactive pipeline per image. Each pipeline
 * ends in a success, failure or abort event, and that event's handler updates the shared counters,
 * failed list and notification. Counters, the failed list and the retry map are per-run state,
 * reset when a run is accepted, and every finishing path goes through endRun.
 */
package vn.renlerio.kidsonline.teacher.ui.otherUploadImage.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.service.SyncService;
import vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.uploadImage.api.response.CountingRequestBody;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;

/**
 * Uploads the picked images and tracks how many succeed or permanently fail. A run ends once every
 * image is accounted for, or when the server aborts the upload; the service then starts the next
 * waiting start command, or stops itself.
 */
public class UploadImageServiceV2 extends SyncService {
    /**
     * Set in onStartCommand when a run starts; every progress, success, failure and abort notice
     * goes through them under the id itemIds.get(0).
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Images confirmed by a status-1 response in this run; together with imageUploadedFailedToReup
     * it decides when the whole batch is accounted for.
     */
    private int countUploaded = 0;
    /**
     * Failure count per image, keyed by the entry's toString(); a success removes the key, and the
     * UploadImageFailed handler reads it to cap retries.
     */
    Map<String, Integer> mapCountFailed = new HashMap<>();
    /**
     * Images given up on: those that failed past the retry cap, and those whose response came back
     * with a null status.
     */
    final ArrayList<ImageEntry> imageUploadedFailedToReup = new ArrayList<>();
    ArrayList<ImageEntry> images;
    List<Integer> itemIds;
    /**
     * offset is added to each loop position to form the image index sent with each upload and
     * carried in its events; classId and type come from the start intent.
     */
    int offset, classId, type;
    String itemName;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Start commands that arrive while a run is uploading. Android hands them to this same
     * instance, so each waits here and runs when the run before it ends (endRun).
     */
    final ArrayList<Intent> waiting = new ArrayList<>();
    /**
     * True from the moment a start command is accepted until endRun; while it is set, new start
     * commands are queued instead of overwriting the run's fields.
     */
    boolean running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The check is needed because onStartCommand runs again for every start, including queued
        // ones replayed by endRun, and EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The run in progress keeps its images, item ids and counters; this start waits its turn.
        if (running) {
            waiting.add(intent);
            return START_REDELIVER_INTENT;
        }
        running = true;
        // A null intent or one without extras starts no upload and ends the run at once, so the
        // next queued command runs or the service stops.
        if (intent != null) {
            if (intent.getExtras() != null) {
                Bundle b = intent.getBundleExtra("extra");
                images = b.getParcelableArrayList("images");
                // Per-run state is reset before any upload thread starts, so counts from an
                // earlier run cannot leak into this run's completion checks.
                countUploaded = 0;
                imageUploadedFailedToReup.clear();
                mapCountFailed = new HashMap<>();
                itemIds = intent.getExtras().getIntegerArrayList("itemIds");
                classId = intent.getExtras().getInt("classId");
                type = intent.getExtras().getInt("type");
                itemName = intent.getExtras().getString("itemName");
                // Two channels: the upload channel carries progress, failure and abort notices,
                // and the general one carries the final success notice, which is built with a new
                // builder.
                NotificationUtils.createNotificationChanel(getApplicationContext(), getString(R.string.upload_image_channel_name), getString(R.string.upload_image_channel_description), "KidsOnline Upload Image");
                NotificationUtils.createNotificationChanel(getApplicationContext(), getString(R.string.app_kidsonline_name), getString(R.string.app_kidsonline_name), "KidsOnline Teacher");
                mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Upload Image");
                mBuilder.setContentTitle(getString(R.string.upload_image)).setContentText(getString(R.string.initializing)).setSound(null).setOnlyAlertOnce(true).setSmallIcon(R.mipmap.ic_launcher);
                mBuilder.setProgress(100, 0, false);
                if (mNotifyManager != null) {
                    // Using the first item id as the notification id means later updates in this
                    // run replace this notice instead of adding new ones.
                    mNotifyManager.notify(itemIds.get(0), mBuilder.build());
                }
                startUploadImage();
            } else {
                endRun();
            }
        } else {
            endRun();
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Ends the current run: what is left of it (uploads still in flight after an abort) is
     * disposed, then the next waiting start command runs, or the service stops.
     */
    private void endRun() {
        running = false;
        // clear() disposes every tracked subscription but leaves the container usable for the next
        // run, unlike dispose() in onDestroy.
        disposables.clear();
        if (waiting.isEmpty()) {
            stopSelf();
        } else {
            // The queued command is replayed directly on this thread with zero flags and id;
            // because running is already false, it is accepted as a new run.
            onStartCommand(waiting.remove(0), 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // After dispose(), anything added to the container is disposed at once, so a pipeline
        // subscribed after this point is cancelled immediately.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startUploadImage() {
        // Each uploadSingleImage call only builds and subscribes a pipeline and returns, so all
        // images of the batch upload concurrently rather than one after another.
        new Thread(() -> {
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    ImageEntry imageEntry = images.get(i);
                    uploadSingleImage(offset + i, imageEntry);
                }
            }
        }).start();
    }

    final CountingRequestBody createCountingRequestBody(RequestBody reqFile, FlowableEmitter<Double> emitter) {
        return new CountingRequestBody(reqFile, (bytesWritten, contentLength) -> {
            // Fraction of the body written so far, from 0 to 1: for example, 256000 of 512000
            // bytes gives 0.5, which the emitter passes on as this image's progress.
            double process = ((bytesWritten * 1.0) / contentLength);
            emitter.onNext(process);
        });
    }

    final RequestBody createRequestBody(Bitmap resource) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compression starts at quality 90 and drops by 5 while the size in whole kilobytes
        // exceeds 512; for example, a 700 KB result at 90 is redone at 85, then 80, and so on.
        // Because of integer division, anything under 525312 bytes divides to at most 512 and is
        // accepted.
        int quality = 90;
        resource.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        byte[] data = bos.toByteArray();
        LogUtils.e("Size", (data.length / 1024) + "kb");
        while ((data.length / 1024) > 512) {
            quality -= 5;
            bos = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            data = bos.toByteArray();
            LogUtils.e("Size", (data.length / 1024) + "kb");
        }
        return RequestBody.create(MediaType.parse("image/*"), data);
    }

    private void uploadSingleImage(int index, ImageEntry imageEntry) {
        imageEntry.setContext(getApplicationContext());
        File file = new File(imageEntry.path);
        LogUtils.e("Upload image " + imageEntry.path, " at index " + index + " to itemId " + itemIds);
        // Each image gets its own Flowable: Glide decoding, compression and the network call all
        // happen inside it, and progress values, completion or errors arrive on the main thread.
        disposables.add(Flowable.create(new FlowableOnSubscribe<Double>() {
            @Override
            public void subscribe(FlowableEmitter<Double> emitter) {
                try {
                    System.currentTimeMillis();
                    // Glide decodes the file at the target size that override(1152) requests, so
                    // compression works on that bitmap rather than on the original file's bytes.
                    GlideApp.with(getApplicationContext())
                            .asBitmap()
                            .load(file)
                            .apply(new RequestOptions().override(1152))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The counting body wraps the compressed bytes, so each chunk
                                    // the network layer writes becomes a progress value on this
                                    // image's emitter.
                                    CountingRequestBody countingBody = createCountingRequestBody(createRequestBody(resource), emitter);
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("attach_file", CommonUtils.unAccent(file.getName()), countingBody);
                                    // The description text is passed as both the second and third
                                    // arguments of uploadPhoto.
                                    RequestBody description = RequestBody.create(MediaType.parse("text/plain"), imageEntry.getDescription());
                                    RequestBody allowComment = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0));
                                    // The part named isWatermark carries the image index, latitude
                                    // carries classId and longitude carries type; uploadPhoto
                                    // receives longitude before latitude.
                                    RequestBody isWatermark = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(index));
                                    RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(classId));
                                    RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
                                    AppApi.getUploadService(getApplicationContext())
                                            .uploadPhoto(body, description, description, allowComment, isWatermark, itemIds, longitude, latitude)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleObserver<ApiList<BasePhoto>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    // The network subscription is tracked in the same
                                                    // container, so endRun's clear() cancels requests
                                                    // still in flight, for example after an abort.
                                                    disposables.add(d);
                                                }

                                                @Override
                                                public void onSuccess(ApiList<BasePhoto> response) {
                                                    LogUtils.e("Response upload", response.toString());
                                                    // The response is handled before completing, so
                                                    // success or abort events are posted before
                                                    // uploadComplete runs.
                                                    handleUploadResponse(index, response, imageEntry);
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // tryOnError is used instead of onError: if the
                                                    // flowable is already cancelled or terminated, the
                                                    // error is dropped rather than sent to RxJava's
                                                    // global error handler.
                                                    emitter.tryOnError(e);
                                                }
                                            });

                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A decode failure takes the same retry path as a network
                                    // error, through handlerError.
                                    emitter.tryOnError(new Exception("Failed to load image " + file.getPath()));
                                }
                            });
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((progress) -> {
                            // Progress is sent as an event so other subscribers can display it;
                            // this service's own handler only logs it.
                            EventBus.getDefault().post(new Events.PublishUploadProgressV2(progress, itemIds, imageEntry, index));
                        }, throwable -> {
                            // Every error, whether from decoding, compression or the network,
                            // becomes an UploadImageFailed event, which the retry handler below
                            // counts.
                            handlerError(throwable, index, imageEntry);
                        }
                        , this::uploadComplete));

    }

    private void handlerError(Throwable throwable, int index, ImageEntry imageEntry) {
        // The null third argument leaves that event field empty; the retry handler only reads the
        // index and the entry.
        EventBus.getDefault().post(new Events.UploadImageFailed(index, imageEntry, null));
    }


    /**
     * This is the completion callback of each image's pipeline; it is empty because success and
     * failure bookkeeping runs through the events that handleUploadResponse posts.
     */
    void uploadComplete() {
        //when upload complete
    }


    final void handleUploadResponse(int index, ApiList<BasePhoto> response, ImageEntry imageEntry) {
        com.pr.commentmodule.utils.LogUtils.d("handleUploadResponseFirst() called with: index = [" + index + "], response = [" + response + "], imageEntry = [" + imageEntry + "]");
        // A null status is switched on as 0, so it reaches default, where it is told apart from a
        // real status. Status 1 is the only success, a null status fails just this image, and any
        // other value aborts the run.
        switch (response.getStatus() != null ? response.getStatus() : 0) {
            case 1:
                com.pr.commentmodule.utils.LogUtils.d("handleUploadResponse() called with: index = [" + index + "], response = [" + response + "], imageEntry = [" + imageEntry + "]");
                // The counter and the notification are updated in onEvent(UploadImageSuccessedV2),
                // not here.
                EventBus.getDefault().post(new Events.UploadImageSuccessedV2(itemIds, imageEntry, response.getData()));
                break;

            default:
                // default will update notification abort upload
                if (response.getStatus() != null) {
                    // Any other non-null status aborts the whole run, not just this image.
                    EventBus.getDefault().post(new Events.EventUploadAbortedV2(response.getStatus(), "Lỗi"));
                    FirebaseCrashlytics.getInstance().log("Upload image " + response.getStatus());
                } else {
                    // No retry here: unlike an error from the pipeline, a null status sends the
                    // image straight to the failed list.
                    imageUploadedFailedToReup.add(imageEntry);
                    finishIfAllHandled();
                }
                break;
        }
    }


    @Subscribe
    public void onEvent(Events.PublishUploadProgressV2 e) {
        LogUtils.e("Progress", "Progress" + (e.progress * 100));
    }

    @Subscribe
    public void onEvent(Events.EventUploadAbortedV2 e) {
        LogUtils.e("Upload image", "Aborted");
        // Reuses the run's builder and notification id, turning the ongoing progress notice into a
        // dismissible one titled with the event message.
        mBuilder.setContentTitle(e.message)
                .setOngoing(false)
                .setAutoCancel(true)
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotifyManager.notify(itemIds.get(0), mBuilder.build());
        // endRun clears the disposables, cancelling uploads of other images still in flight, so
        // their results never count toward this aborted run.
        endRun();
    }


    @Subscribe
    public void onEvent(Events.UploadImageFailed e) {
        if (mapCountFailed == null) {
            mapCountFailed = new HashMap<>();
        }
        int count = 0;
        // Entries are matched by toString(), so two entries with the same string share one failure
        // counter.
        if (mapCountFailed != null && mapCountFailed.get(e.imageEntry.toString()) != null) {
            count = mapCountFailed.get(e.imageEntry.toString());
        }
        LogUtils.e("Upload image", "Failed " + e.imageEntry.path);
        LogUtils.e("Upload image", "Failed count " + (count) + " " + e.imageEntry.toString());
        mapCountFailed.put(e.imageEntry.toString(), count + 1);
        // count is the number of earlier failures of this image. Failures that see count 0, 1, 2,
        // 3 and 4 each start a new upload with the same index and entry, so an image is tried up
        // to six times; the sixth failure sees 5 and is given up.
        if (count < 5) {
            // re up image if failed less than 5 times
            new Thread(() -> uploadSingleImage(e.index, e.imageEntry)).start();
        } else {
            // Giving up counts the image as handled; finishIfAllHandled shows the failure notice
            // once successes plus give-ups cover the batch.
            imageUploadedFailedToReup.add(e.imageEntry);
            finishIfAllHandled();
        }
    }


    @Subscribe
    public void onEvent(Events.UploadImageSuccessedV2 e) {
        LogUtils.e("Upload image", "Successed " + countUploaded + " " + e.imageEntry);
        // Removing the key means an image that succeeded after retries leaves no count behind.
        mapCountFailed.remove(e.imageEntry.toString());
        countUploaded++;
        // Three outcomes: all images succeeded (the else branch); every image is handled but some
        // failed, for example 3 images with 1 given up, where the second success gives 2 + 1 = 3
        // and the failure notice; otherwise a progress update.
        if (countUploaded < images.size()) {
            if ((countUploaded + imageUploadedFailedToReup.size()) == images.size()) {
                finishIfAllHandled();
            } else {
                notifyImageUploaded();
            }
        } else {
            EventBus.getDefault().post(new Events.OnImagesUploaded());
            // The final notice uses a new builder on the general channel, so it is not marked
            // ongoing like the upload notice, and it sets the default notification sound.
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "KidsOnline Teacher");
            mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_success_to_album), itemName))
                    .setOngoing(false)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true);
            mBuilder.setProgress(100, 100, false);
            mNotifyManager.notify(itemIds.get(0), mBuilder.build());
            endRun();
        }
    }

    private void finishIfAllHandled() {
        // Called after each give-up and from the success handler, it returns early until successes
        // plus give-ups equal the batch size.
        if ((countUploaded + imageUploadedFailedToReup.size()) != images.size()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ActivityViewUploadFailed.class);
        Bundle bundle = new Bundle();
        // The failed entries go to ActivityViewUploadFailed as a serializable list, with the first
        // item id as albumId.
        bundle.putSerializable("images", imageUploadedFailedToReup);
        intent.putExtra("extra", bundle);
        intent.putExtra("albumId", itemIds.get(0));
        // A random request code keeps this PendingIntent from matching one made in an earlier run,
        // since intents that differ only in extras count as the same.
        int random = new Random().nextInt();
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), random, intent, 1);
        // The same pending intent handles both tapping and dismissing the notice, so either one
        // opens the failed-image screen.
        mBuilder.setContentTitle(getString(R.string.unexpected_error_upload_image))
                .setContentText(String.format(Locale.getDefault(), getString(R.string.have_image_cant_upload), imageUploadedFailedToReup.size()))
                .setOngoing(false)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingIntent);
        mNotifyManager.notify(itemIds.get(0), mBuilder.build());
        endRun();
    }

    private void notifyImageUploaded() {
        mBuilder.setContentTitle(String.format("%s %s", getString(R.string.upload_photo_to_album), itemName)).setContentText(String.format(Locale.getDefault(), "%s %d/%d", getString(R.string.uploading_photo), countUploaded, images.size()))
                .setOngoing(true).setSound(null).setAutoCancel(true).setSmallIcon(R.mipmap.ic_launcher);
        // The bar counts finished images, not bytes: with 10 images and 4 done, it reads 4 of 10
        // and the text ends in 4/10.
        mBuilder.setProgress(images.size(), countUploaded, false);
        mNotifyManager.notify(itemIds.get(0), mBuilder.build());
    }

}
