// Stand-in for LightCompressor's CompressionListener (com.abedelazizshe, not served), with the
// callbacks the app implements.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart();

    void onSuccess(String outputPath);

    void onFailure(String failureMessage, String outputPath);

    void onProgress(float percent);

    void onCancelled(String outputPath);
}
