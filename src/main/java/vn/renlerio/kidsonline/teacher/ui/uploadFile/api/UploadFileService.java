/*
 * Describes one multipart POST to the /api path that sends a single file part. The raw response
 * body is emitted through an RxJava Single.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile.api;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadFileService {
    @Multipart
    @POST("/api")
    Single<ResponseBody> postFile(@Part MultipartBody.Part file);

}
