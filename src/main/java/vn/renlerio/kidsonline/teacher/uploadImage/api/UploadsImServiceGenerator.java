/*
 * Builds the Retrofit service that FileUploaderModel posts images through, on its own OkHttp
 * client with fixed timeouts and an RxJava2 call adapter.
 */
package vn.renlerio.kidsonline.teacher.uploadImage.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class UploadsImServiceGenerator {
    private static final String UPLOAD_IM_ADDRESS = "https://uploads.im/";

    public static UploadsImService createService() {
        // The write timeout is twice the read timeout, which gives the multipart image body more
        // room to send.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        // The RxJava2 adapter lets UploadsImService methods return the reactive type that
        // FileUploaderModel subscribes to.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UPLOAD_IM_ADDRESS)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(UploadsImService.class);
    }
}
