/*
 * Callbacks for one S3 transfer, keyed by id: state, byte progress, errors, completion with link.
 */
package vn.renlerio.atrecorder;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public interface S3Listener {
    void onStateChanged(int id, TransferState state);
    void onProgressChanged(int id, long current, long total);
    void onError(int id, Exception ex);
    void onCompleted(int id, TransferState state, String link);
}
