package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import android.net.Uri;

/**
 * Single-image upload with progress, between a screen and FileUploaderPresenter.
 */
public interface FileUploaderContract {

    interface View {
        /**
         * Percent sent, 0 to 100.
         */
        void setUploadProgress(int progress);

        void showThumbnail(Uri uri);

        void showErrorMessage(String message);

        void uploadCompleted();
    }

    interface Presenter {
        /**
         * Uploads the image behind this uri, replacing any upload still running.
         */
        void onFileSelected(Uri uri);

        /**
         * Stops the running upload, if any. The view hears nothing more about it.
         */
        void cancel();
    }
}
