package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Resolves a picked uri to an image file, uploads it through the model and reports progress,
 * errors and completion to the view on the main thread.
 */
public class FileUploaderPresenter implements FileUploaderContract.Presenter {
    private final FileUploaderContract.View view;
    private final FileResolver fileResolver;
    private final FileUploaderModel model;
    private Disposable disposable;

    public FileUploaderPresenter(FileUploaderContract.View view, FileResolver fileResolver, FileUploaderModel model) {
        this.view = view;
        this.fileResolver = fileResolver;
        this.model = model;
    }

    @Override
    public void onFileSelected(Uri uri) {
        String path = fileResolver.getFilePath(uri);
        // A uri without a local file cannot be sent; the message names it.
        if (path == null) {
            view.showErrorMessage(String.valueOf(uri));
            return;
        }
        cancel();
        view.showThumbnail(uri);
        disposable = model.uploadImage(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> view.setUploadProgress((int) (100 * progress)),
                        error -> view.showErrorMessage(error.getMessage()),
                        view::uploadCompleted);
    }

    @Override
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
