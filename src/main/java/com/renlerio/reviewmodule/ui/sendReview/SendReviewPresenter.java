/*
 * Loads the feedback settings for the screen, saves a feedback entry, then uploads its new local
 * photos one at a time. prepareData fetches the settings for the current app type and caches them
 * for getFeedBackSetting. createOrUpdateFeedback builds the request body and picks create when the
 * feedback has no id and update when it has one; an update first sends a delete request for
 * removed photos. Once the server answers, uploadImages shrinks and compresses each local photo
 * with Glide and posts it as a multipart request. The shared counters images and count track
 * progress, and the view's onCreateOrUpdateSuccess fires when count equals images.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.base.BasePresenter;
import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ObjectObserver;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.data.model.DeleteImagePost;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.data.model.PostCreateFeedback;
import com.renlerio.reviewmodule.data.network.api.ReviewApi;
import com.renlerio.reviewmodule.di.ApplicationContext;
import com.renlerio.reviewmodule.utils.CommonUtils;
import com.renlerio.reviewmodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendReviewPresenter<V extends SendReviewView> extends BasePresenter<V> implements ISendReviewPresenter<V> {

    /**
     * Result of the last successful prepareData; null until the settings request succeeds.
     */
    private FeedbackSetting feedBackSetting;
    Context context;
    /**
     * Size of the photo list of the feedback being sent, set right before uploadImages runs; it is
     * the total that count must reach.
     */
    int images = 0;
    /**
     * Photos finished so far: those skipped for having no local uri, plus those whose load failed
     * or whose upload succeeded or failed.
     */
    int count = 0;

    @Inject
    public SendReviewPresenter(DataManager dataManager, @ApplicationContext Context context) {
        super(dataManager);
        this.context = context;
    }


    @Override
    public void prepareData() {

        int appType = getDataManager().getAppType();

        JsonObject postBody = new JsonObject();
        // The server picks which settings to return from this app type.
        postBody.addProperty("app_type", appType);

        getMvpView().showLoading();
        mDataManager.getFeedbackSetting(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<FeedbackSetting>(getMvpView()) {
                    @Override
                    public void onSuccess(FeedbackSetting data) {
                        // Cached before the view is told, so getFeedBackSetting already returns
                        // the new data inside showFeedbackSetting.
                        feedBackSetting = data;
                        getMvpView().showFeedbackSetting(data);
                    }
                });

    }

    @Override
    public FeedbackSetting getFeedBackSetting() {
        return feedBackSetting;
    }

    @Override
    public void createOrUpdateFeedback(Feedback feedback, int categoryId) {
        getMvpView().showLoading();
        // Reset here so photos finished by an earlier submission do not count toward this one.
        count = 0;


        PostCreateFeedback postBody = new PostCreateFeedback();

        List<Integer> categories = new ArrayList<Integer>();

        // A categoryId of 0 means no category, and the server gets an empty list.
        if (categoryId != 0) {
            categories.add(categoryId);
        }

        postBody.setCategories(categories);
        postBody.setContent(feedback.getContent() );

        postBody.setAppType(getDataManager().getAppType());

        // A null id means the feedback is not yet on the server, so it is created rather than
        // updated.
        if ((feedback.getId() == null)) {
            createFeedback(feedback, postBody);
        } else {
            updateFeedback(feedback, postBody);
        }
    }


    private void updateFeedback(Feedback feedback, PostCreateFeedback postBody) {
        // The delete request goes out only when photos were removed, and the update below is sent
        // without waiting for it to finish.
        if (feedback.getDeletedImages() != null && !feedback.getDeletedImages().isEmpty()) {
            List<Integer> ids = new ArrayList<Integer>();
            for (Photo p : feedback.getDeletedImages()) {
                ids.add(p.getId());
            }
            DeleteImagePost deletePostBody = new DeleteImagePost();
            deletePostBody.setIds(ids);
            deletePostBody.setItemId(feedback.getId());
            // Type 15 is the same value each photo upload sends as its type.
            deletePostBody.setType(15);

            mDataManager.deleteImages(deletePostBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<JsonElement>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiObject<JsonElement> jsonElementApiObject) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


        // The update request needs the existing feedback's id.
        postBody.setFeedbackId(feedback.getId());
        mDataManager.updateFeedback(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<FeedbackCreateResponse>(getMvpView(), false, false) {
                    @Override
                    public void onSuccess(FeedbackCreateResponse data) {
                        // Counts every photo, including those already on the server; uploadImages
                        // adds those to count without uploading them.
                        images = feedback.getPhoto().size();
                        // Uploads use the feedback from the server's response, whose id becomes
                        // each photo's item id.
                        uploadImages(data.getFeedback(), feedback.getPhoto(), false);
                    }
                });
    }

    private void createFeedback(Feedback feedback, PostCreateFeedback postBody) {
        mDataManager.createFeedback(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<FeedbackCreateResponse>(getMvpView(), false, false) {
                    @Override
                    public void onSuccess(FeedbackCreateResponse data) {
                        images = feedback.getPhoto().size();
                        uploadImages(data.getFeedback(), feedback.getPhoto(), true);
                    }
                });
    }

    private void uploadImages(Feedback feedback, List<Photo> photo, boolean isCreate) {
        // Success is reported at once when the list is empty or no photo lacks an id.
        if (photo.size() == 0 || noImageNeedUpload(photo)) {
            getMvpView().onCreateOrUpdateSuccess(isCreate);
            return;
        }

        // Each skipped photo only increases count; each other photo calls uploadImageDone after
        // its load fails or its upload ends.
        for (Photo photoItem : photo) {
            // photos without a local uri are already on the server
            if (photoItem.getUri() == null) {
                count++;
                continue;
            }
            File file = new File(photoItem.getUri().getPath());
            Glide.with(context)
                    .asBitmap()
                    .load(file)
                    .apply(new RequestOptions().override(1152))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {


                            RequestBody imageBody = createRequestBody(resource);
                            // The form part is named "file" and carries the file name with accents
                            // removed.
                            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", CommonUtils.unAccent(file.getName()), imageBody);

                            // The photo's position in the list is sent as the "ws" field, for
                            // example 2 for the third photo.
                            int imageIndex = photo.indexOf(photoItem);

                            RequestBody offset = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0));
                            RequestBody ws = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(imageIndex));
                            RequestBody authKey = RequestBody.create(MediaType.parse("text/plain"), "abc");

                            RequestBody itemId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(feedback.getId()));
                            // The item id and type tie the photo to the saved feedback entry.
                            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(15));

                            // call api upload photo
                            ReviewApi.getUploadImageService(context).uploadPhoto(imagePart, authKey, offset,
                                    ws, itemId, type).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<ApiObject<Photo>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(ApiObject<Photo> response) {
                                            LogUtils.e("Response upload", response.toString());
                                            // Success and error both advance count, so a failed
                                            // upload still lets the batch finish.
                                            count++;
                                            uploadImageDone(isCreate);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            count++;
                                            uploadImageDone(isCreate);
                                        }
                                    });

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A photo that cannot be decoded counts as finished, so the success
                            // callback is still reached.
                            count++;
                            uploadImageDone(isCreate);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {


                        }
                    });
        }
    }

    private boolean noImageNeedUpload(List<Photo> photo) {
        // True when every photo has an id: ids [5, 7] give an empty filtered list and true; ids
        // [5, null] give false.
        List<Photo> list = StreamSupport.stream(photo).filter(photo1 -> photo1.getId() == null).collect(Collectors.toList());
        return list.size() == 0;
    }

    /**
     * Checked after each finished photo; for 3 photos with one skipped, count goes 1, 2, 3, and
     * only the call at 3 notifies the view.
     */
    private synchronized void uploadImageDone(boolean isCreate) {

        if (count == images) {
            getMvpView().onCreateOrUpdateSuccess(isCreate);
        }
    }

    // lowers JPEG quality until the image fits in 512 kb
    private RequestBody createRequestBody(Bitmap bitmap) {
        // Starts at quality 90 and drops by 5 while the size in whole kilobytes exceeds 512; for
        // example 900 kb at 90, 700 kb at 85, then 500 kb at 80 ends the loop.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] bitmapByteArray = stream.toByteArray();
        LogUtils.e("Size", bitmapByteArray.length / 1024 + "kb");
        // Integer division rounds down, so any size up to 525,311 bytes counts as 512 kb and
        // passes.
        while (bitmapByteArray.length / 1024 > 512) {
            quality -= 5;
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream2);
            bitmapByteArray = stream2.toByteArray();
            LogUtils.e("Size", bitmapByteArray.length / 1024 + "kb");
        }
        return RequestBody.create(MediaType.parse("image/*"), bitmapByteArray);
    }


}
