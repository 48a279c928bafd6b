/*
 * Upload callbacks: percent progress, failure, and the uploaded object's link.
 */
package vn.renlerio.atrecorder;

public interface UploadListener {
    void onProgress(float percent);
    void onError(Exception ex);
    void onDone(String link);
}
