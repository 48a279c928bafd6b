package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.renlerio.kidsonline.teacher.uploadImage.api.UploadsImService;
import vn.renlerio.kidsonline.teacher.uploadImage.api.response.CountingRequestBody;

/**
 * Sends one image as a multipart "image" part through the given service.
 */
public class FileUploaderModel {
    private final UploadsImService service;

    public FileUploaderModel(UploadsImService service) {
        this.service = service;
    }

    /**
     * Emits the fraction sent so far, 0 to 1, and completes once the server has answered.
     * Disposing the flowable cancels the request.
     */
    public Flowable<Double> uploadImage(File file) {
        return Flowable.create(emitter -> {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            CountingRequestBody countingBody = new CountingRequestBody(body,
                    (bytesWritten, contentLength) -> emitter.onNext(bytesWritten * 1.0 / contentLength));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), countingBody);
            emitter.setDisposable(service.postImage(part).subscribe(response -> emitter.onComplete(), emitter::tryOnError));
        }, BackpressureStrategy.LATEST);
    }
}
