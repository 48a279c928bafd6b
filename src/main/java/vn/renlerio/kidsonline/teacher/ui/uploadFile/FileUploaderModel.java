package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.renlerio.kidsonline.teacher.ui.uploadFile.api.UploadFileService;
import vn.renlerio.kidsonline.teacher.uploadImage.api.response.CountingRequestBody;

/**
 * Sends one file as a multipart "file" part through the given service.
 */
public class FileUploaderModel {
    private final UploadFileService service;

    public FileUploaderModel(UploadFileService service) {
        this.service = service;
    }

    /**
     * Emits the fraction sent so far, 0 to 1, and completes once the server has answered.
     * Disposing the flowable cancels the request.
     */
    public Flowable<Double> uploadFile(File file) {
        return Flowable.create(emitter -> {
            RequestBody body = RequestBody.create(MediaType.parse("file/*"), file);
            CountingRequestBody countingBody = new CountingRequestBody(body,
                    (bytesWritten, contentLength) -> emitter.onNext(bytesWritten * 1.0 / contentLength));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), countingBody);
            emitter.setDisposable(service.postFile(part).subscribe(response -> emitter.onComplete(), emitter::tryOnError));
        }, BackpressureStrategy.LATEST);
    }
}
