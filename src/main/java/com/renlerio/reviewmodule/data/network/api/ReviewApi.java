/*
 * Builds the Retrofit Services for the feedback server and caches one instance in static fields.
 * getServices rebuilds only when the stored base URL or token changes. getUploadImageService
 * builds a new, uncached instance every time. Both go through create, which fixes the token into
 * an interceptor, so an instance never sees a later token.
 */
package com.renlerio.reviewmodule.data.network.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.pr.commentmodule.data.network.api.CommentApi;
import com.renlerio.reviewmodule.data.model.ApiList;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.data.model.DeleteImagePost;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.data.model.PostCreateFeedback;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The feedback server calls, made on the module's stored base URL with the stored token as the
 * Authorization header. All are POSTs with a JSON body, except the multipart photo upload.
 */
public class ReviewApi {

    /**
     * The paths are relative, so they resolve against the base URL, which create makes end with a
     * slash.
     */
    public interface Services {
        /**
         * Body {app_type}.
         */
        @POST("api/v4/feedback/setting")
        Observable<ApiObject<FeedbackSetting>> getFeedbackSetting(@Body JsonObject body);

        @POST("api/v4/feedback/create")
        Observable<ApiObject<FeedbackCreateResponse>> createFeedback(@Body PostCreateFeedback body);

        /**
         * Body {load_type (1 first page, 2 next page), app_type, page_number, first_feedback_id}.
         */
        @POST("api/v4/feedback/history")
        Observable<ApiObject<FeedbackHistoryResponse>> getFeedbackHistory(@Body JsonObject body);

        /**
         * Body {feedback_id, app_type}.
         */
        @POST("api/v4/feedback/detail")
        Observable<ApiObject<FeedbackCreateResponse>> getFeedBackDetail(@Body JsonObject body);

        /**
         * Body {feedback_id, app_type}.
         */
        @POST("api/v4/feedback/delete")
        Observable<ApiObject<JsonElement>> deleteFeedback(@Body JsonObject body);

        @POST("api/v4/feedback/delete-images")
        Observable<ApiObject<JsonElement>> deleteImages(@Body DeleteImagePost body);

        @POST("api/v4/feedback/update")
        Observable<ApiObject<FeedbackCreateResponse>> updateFeedback(@Body PostCreateFeedback body);

        /**
         * Parts: file, auth_key, offset, ws (index of the photo in the feedback), item_id
         * (feedback id) and type (15).
         */
        @Multipart
        @POST("api/v4/feedback/upload-photo")
        Single<ApiObject<Photo>> uploadPhoto(@Part MultipartBody.Part file, @Part("auth_key") RequestBody authKey,
                                             @Part("offset") RequestBody offset, @Part("ws") RequestBody ws,
                                             @Part("item_id") RequestBody itemId, @Part("type") RequestBody type);
    }

    /**
     * Static, so one Gson serves every Services built here, for request bodies as well as
     * responses.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new CommentApi.DataElementTypeAdapterFactory(ApiObject.class, ApiList.class))
            .create();

    private static Services services;
    /**
     * The base URL and token, joined by a newline, as they were when services was built.
     */
    private static String servicesKey;

    /**
     * Rebuilt when the stored base URL or token has changed since the last call.
     */
    public static synchronized Services getServices(Context context) {
        ReviewPreferencesHelper preferences = new ReviewPreferencesHelper(context);
        // The newline keeps base "a" with token "bc" apart from base "ab" with token "c".
        String key = preferences.getBaseUrl() + "\n" + preferences.getToken();
        // Synchronized on the class, so two threads that both see a change build only one
        // replacement.
        if (services == null || !key.equals(servicesKey)) {
            services = create(preferences, 30);
            servicesKey = key;
        }
        return services;
    }

    /**
     * Same calls with longer timeouts, for photo uploads.
     */
    public static Services getUploadImageService(Context context) {
        // Neither cached nor synchronized: each call builds a new client with the token stored at
        // that moment.
        return create(new ReviewPreferencesHelper(context), 120);
    }

    private static Services create(ReviewPreferencesHelper preferences, int timeoutSeconds) {
        String baseUrl = preferences.getBaseUrl();
        // Retrofit rejects a base URL that does not end in a slash.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Captured once and reused by the interceptor for the whole life of the instance.
        String token = preferences.getToken();
        // Connecting always gets 30 seconds; only read and write use timeoutSeconds. With an empty
        // token the request goes out unchanged. Otherwise header() replaces any Authorization
        // header already set.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> TextUtils.isEmpty(token) ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(Services.class);
    }
}
