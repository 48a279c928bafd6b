/*
 * Retrofit endpoint that posts one multipart image part to /api and returns the raw response body
 * as an RxJava Single.
 */
package vn.renlerio.kidsonline.teacher.uploadImage.api;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadsImService {
    @Multipart
    @POST("/api")
    Single<ResponseBody> postImage(@Part MultipartBody.Part image);
}
