/*
 * Wraps the platform speech recognizer so that an activity can capture spoken text together with
 * its audio. start() asks for audio and storage permissions and then launches the intent built in
 * init; the host activity must forward its onActivityResult here. A successful result passes the
 * first transcription to the recorder listener and copies the returned audio to filePath. When all
 * three AWS fields are set, it uploads that file through S3Utils and relays progress, errors and
 * the link to the upload listener. Refused permissions bring up yes/no dialogs that either ask
 * again or open settings.
 */
package vn.renlerio.atrecorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.pr.swalert.toast.ToastUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import vn.renlerio.anhtt.R;

public class ATRecorder
{
    /**
     * Built once in init and reused by every start() call.
     */
    Intent recognizerIntent;
    Activity activity;
    /**
     * Tags the recognizer launch so that onActivityResult can pick out its own result among the
     * activity's other results.
     */
    int requestCode = 112;
    /**
     * Stays empty until setFilePath is called, and while it is empty the audio is never saved.
     */
    String filePath = "";
    private ATRecorderListener recorderListener;
    private UploadListener uploadListener;

    /**
     * All three must be non-empty for an upload to happen.
     */
    private String awsAccessKey;
    private String awsSecretKey;
    private String awsBucketName;

    public ATRecorder(Activity activity) {
        init(activity);
    }

    public void setAWSCredential(String awsAccessKey, String awsSecretKey, String awsBucketName) {
        this.awsAccessKey = awsAccessKey;
        this.awsSecretKey = awsSecretKey;
        this.awsBucketName = awsBucketName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRecorderListener(ATRecorderListener listener) {
        this.recorderListener = listener;
    }

    public void setUploadListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    private void init(Activity activity)
    {
        this.activity = activity;
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,"vi");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                activity.getPackageName());

        // ask the recognizer to return the recorded audio as well
        recognizerIntent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        recognizerIntent.putExtra("android.speech.extra.GET_AUDIO", true);
    }

    /**
     * The recognizer opens only after every listed permission is accepted; denials go to the
     * handlers attached in askPermission.
     */
    public void start(){
        askPermission(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).onAccepted(result -> {
            activity.startActivityForResult(recognizerIntent, requestCode);
        }).ask();
    }

    /**
     * With no recorder listener set, this returns at once, so there is no text, no audio copy and
     * no upload. Other request codes and non-OK results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(recorderListener == null)
            return;
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            stop();
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is used, and isDone is passed as true because this is the
            // final result.
            String result = matches.get(0).toString();
            recorderListener.onTextChanged(result,true);
            // Runs after the text callback, so onTextChanged comes before any onDone.
            getAudioFile(data,result);
        }
    }

    private void getAudioFile(Intent data, String result) {
        // Without a target path the audio is dropped, although the text has already been
        // delivered.
        if (TextUtils.isEmpty(filePath)) {
            Log.d("ATRecorder", "Chưa set filePath");
            return;
        }
        File file = new File(filePath);
        InputStream is = null;
        OutputStream outStream = null;
        try {
            // A null data URI means no audio came back, and the method then returns with no onDone
            // and no upload.
            Uri returnUri = data.getData();
            if (returnUri == null)
                return;
            is = activity.getContentResolver().openInputStream(returnUri);
            byte[] buffer = new byte[8192];

            // Opening the output truncates any existing file at filePath, so each recording
            // replaces the previous one.
            outStream = new FileOutputStream(file);
            int read;
            // Writes exactly the count read each time; for example, 20000 bytes arrive as chunks
            // of 8192, 8192 and 3616.
            while ((read = is.read(buffer)) != -1)
                outStream.write(buffer, 0, read);
            // The listener receives the complete copy before the upload begins.
            recorderListener.onDone(file, result);
            outStream.close();
            is.close();

            // An IOException before onDone skips both onDone and the upload.
            uploadToAWSIfNeed(file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here releases streams left open by a failure partway through;
            // closeQuietly ignores null and swallows close errors.
            closeQuietly(outStream);
            closeQuietly(is);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so credentials that were never set also skip the
     * upload.
     */
    private void uploadToAWSIfNeed(File file) {
        if (TextUtils.isEmpty(awsAccessKey) || TextUtils.isEmpty(awsSecretKey) || TextUtils.isEmpty(awsBucketName))
            return;
        S3Utils.S3Upload.newBuilder()
                .awsAccessKey(awsAccessKey)
                .awsSecretKey(awsSecretKey)
                .bucketName(awsBucketName)
                .file(file)
                .context(activity)
                .s3Listener(new S3Listener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {

                    }

                    @Override
                    public void onProgressChanged(int id, long current, long total) {
                        if (uploadListener != null) {
                            // The total > 0 guard avoids dividing by zero; for example, 512 of
                            // 2048 bytes gives 25.0.
                            if (total > 0)
                                uploadListener.onProgress(current * 100f / total);
                        }
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        if (uploadListener != null) {
                            uploadListener.onError(ex);
                        }
                    }

                    @Override
                    public void onCompleted(int id, TransferState state, String link) {
                        if (uploadListener != null) {
                            uploadListener.onDone(link);
                        }
                    }
                }).build().upload();
    }

    /**
     * A null or empty argument falls back to the two storage permissions. The returned request
     * does nothing until ask() is called on it.
     */
    public RuntimePermission askPermission(
            String... permission) {
        if (permission == null || permission.length == 0) {
            permission = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE };
        }
        return RuntimePermission
                .askPermission(activity, permission)
                .onDenied(result -> onDeniedPermissions(result))
                .onForeverDenied(
                        result -> onForeverDeniedPermissions(result));
    }

    public void stop() {

    }

    /**
     * Lists the denied permissions in a yes/no dialog; answering yes repeats the system request.
     */
    private void onDeniedPermissions(PermissionResult result) {
        StringBuilder sb = getPermissionsString(result,
                result.getDenied());
        ToastUtils.alertYesNo(
                activity,
                String.format(
                        activity.getString(R.string.ask_permission),
                        sb.toString()),
                yesButtonConfirmed -> {
                    if (yesButtonConfirmed)
                        result.askAgain();
                });
    }

    /**
     * Since the system prompt will no longer appear, answering yes sends the user to the app's
     * settings screen instead.
     */
    private void onForeverDeniedPermissions(PermissionResult result) {
        StringBuilder sb = getPermissionsString(result,
                result.getForeverDenied());
        ToastUtils.alertYesNo(
                activity,
                String.format(
                        activity.getString(R.string.ask_permission),
                        sb.toString()),
                yesButtonConfirmed -> {
                    if (yesButtonConfirmed)
                        result.goToSettings();
                });
    }

    /**
     * Builds one "- label" line per permission, with no trailing newline; for example, two denials
     * give two lines joined by a single newline.
     */
    private StringBuilder getPermissionsString(PermissionResult result,
                                               List<String> permissionsDenied) {
        StringBuilder needPermissions = new StringBuilder();
        for (String pers : permissionsDenied) {
            try {
                needPermissions.append("- ");
                needPermissions
                        .append(activity
                                .getPackageManager()
                                .getPermissionInfo(pers, 0)
                                .loadLabel(
                                        activity.getPackageManager()));
                // The newline is added only when this entry is not the last one, which keeps the
                // text free of a trailing line break.
                if (permissionsDenied.indexOf(pers) != (permissionsDenied
                        .size() - 1)) {
                    needPermissions.append("\n");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // unknown permissions are left without a label
            }
        }
        return needPermissions;
    }
}
