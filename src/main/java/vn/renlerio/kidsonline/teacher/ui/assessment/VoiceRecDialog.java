/*
 * Records a student's voice assessment, stores it as an AAC file, and plays it back inside a
 * dialog. Each finished recording reaches onDone, which either converts it with FFmpeg or appends
 * it to the student's existing clip, and then calls setupPlayer to load the result. setupPlayer
 * prepares a MediaPlayer on a worker thread and hands it to the main-thread handler with message
 * 234; while audio plays, updateSeekBar sends message 123 once a second to move the seek bar. All
 * of these steps read and write the student's voice path, URL and note, and onStop ends them by
 * nulling the handler and releasing the player.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.blankj.utilcode.util.FileUtils;
import com.pr.swalert.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import java8.util.stream.StreamSupport;

import vn.renlerio.atrecorder.ATRecorder;
import vn.renlerio.atrecorder.ATRecorderListener;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class VoiceRecDialog extends AppCompatDialog implements View.OnClickListener, ATRecorderListener, SeekBar.OnSeekBarChangeListener {
    private final ATRecorder atRecorder;
    private final StudentAssessment student;
    private final OnDataChange onDataChange;
    private ImageView ivOk;
    private ImageView ivRec;
    private ImageView ivPlay;
    private Handler handler;
    private MediaPlayer mediaPlayer;
    /**
     * Set by the completion listener, so the next tap on play resets the UI through rePlay()
     * rather than starting playback.
     */
    private boolean rePlay;
    private SeekBar sbProcess;
    private TextView tvTimeNow;
    private int seekNext;
    /**
     * The lambda in codeMergerCmd cannot change locals, so it builds its filter string and input
     * counter in these fields.
     */
    private int count;
    private String filterCmd;
    private final Activity activity;
    /**
     * playThread runs the once-a-second seek bar loop; thread is the latest player loader, and
     * setupPlayer compares against it to drop results from older loaders.
     */
    private Thread playThread;
    private Thread thread;
    private TextView tvVoiceTime;
    private ImageView ivDelete;
    private TextView tvNote;
    /**
     * True until the first recording has been handled, so that recording is converted and its text
     * replaces the note even when a voice path already exists.
     */
    private boolean firstRun;
    private ProgressBar pgbLoading;
    private ConstraintLayout cslItemVoice;

    public VoiceRecDialog(@NonNull Activity mActivity, StudentAssessment student, ATRecorder atRecorder, OnDataChange onDataChange) {
        super(mActivity);
        this.student = student;
        this.atRecorder = atRecorder;
        this.onDataChange = onDataChange;
        activity = mActivity;
        firstRun = true;
    }

    /**
     * initViews starts the loader thread before the handler exists, but the loader posts its
     * result with runOnUiThread, so that result runs only after onCreate returns and the handler
     * is assigned.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_rec);
        initViews();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        atRecorder.setRecorderListener(this);

        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 123) {
                // The long multiply keeps 100 * position from overflowing int on long clips; for
                // example, 5,000 ms into a 20,000 ms clip gives 100*5000/20000 = 25.
                if (mediaPlayer != null && mediaPlayer.getDuration() > 0)
                    sbProcess.setProgress((int) (100L * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()));
                return true;
            } else if (msg.what == 234) {
                if (mediaPlayer != null) {
                    // One second's share of the clip on a 0..100 bar. For example, 20,000 ms gives
                    // 1000.0/20000*100 = 5; 30,000 ms gives 3.33, cast to 3. Ticks set the bar from
                    // the playback position.
                    seekNext = (int) (1000.0 / mediaPlayer.getDuration() * 100);
                    // Once playback ends, the bar is set to full and the time label to the clip
                    // length, because the last tick can land up to a second before the end.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        ivPlay.setImageResource(R.drawable.ic_outline_replay_24);
                        sbProcess.setProgress(100);
                        tvTimeNow.setText(DateTimeUtils.mm_ss.format(new Date(mp.getDuration())));
                        rePlay = true;
                    });
                    showPlayVoiceRec();
                }
                return true;
            }
            return false;
        });

    }

    /**
     * Builds FFmpeg arguments that join the inputs in order into one AAC output; for two inputs
     * the filter is "[0:0][1:0]concat=n=2:v=0:a=1[out]", which takes the first stream of each
     * input and gives one audio stream and no video.
     */
    private String[] codeMergerCmd(ArrayList<String> listPathVoice, String pathOut) {
        List<String> listCmnd = new ArrayList<>();
        // The caller creates the output file before merging, so -y lets FFmpeg overwrite it
        // instead of stopping to ask.
        listCmnd.add("-y");
        filterCmd = "";
        count = 0;
        StreamSupport.stream(listPathVoice).forEach(e -> {
            listCmnd.add("-i");
            listCmnd.add(e);
            filterCmd += String.format("[%s:0]", count);
            count++;
        });
        listCmnd.add("-filter_complex");
        listCmnd.add(String.format(Locale.US, "%sconcat=n=%d:v=0:a=1[out]", filterCmd, count));
        listCmnd.add("-map");
        listCmnd.add("[out]");
        listCmnd.add("-c");
        listCmnd.add("aac");
        listCmnd.add(pathOut);
        return listCmnd.toArray(new String[0]);
    }

    /**
     * Builds the command "-i in -c:a aac -vn out", which re-encodes the audio as AAC and drops any
     * video stream; the output path comes from createPathFileOut and has not been created yet, so
     * no overwrite flag is used.
     */
    private String[] codeConvertAudioCmd(String filePathIn, String filePathOut) {
        List<String> listCmnd = new ArrayList<>();
        listCmnd.add("-i");
        listCmnd.add(filePathIn);
        listCmnd.add("-c:a");
        listCmnd.add("aac"); //mp3, mp2, aac,
        listCmnd.add("-vn");
        listCmnd.add(filePathOut);
        return listCmnd.toArray(new String[0]);
    }

    private void initViews() {
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        ivOk = findViewById(R.id.iv_ok);
        ivRec = findViewById(R.id.iv_rec);
        ivPlay = findViewById(R.id.iv_play);
        tvNote = findViewById(R.id.tv_note);
        ivDelete = findViewById(R.id.iv_delete_rec);
        cslItemVoice = findViewById(R.id.csl_item_voice);
        tvTimeNow = findViewById(R.id.tv_time_now);
        tvVoiceTime = findViewById(R.id.tv_voice_time);
        sbProcess = findViewById(R.id.sb_process);
        pgbLoading = findViewById(R.id.pgb_loading);
        pgbLoading.setVisibility(View.GONE);

        // Only students whose assessment can be edited get the record button; the delete button
        // shows whenever a local path or a URL is set, even an empty one.
        ivRec.setVisibility(student.canEdit() ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(student.getPathVoice() != null || student.getVoiceUrl() != null ? View.VISIBLE : View.GONE);
        ivCancel.setOnClickListener(this);
        ivOk.setOnClickListener(this);
        ivRec.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        sbProcess.setOnSeekBarChangeListener(this);
        showNote();
        setupPlayer();
    }

    /**
     * Releases the current player, then loads a new one off the main thread, because
     * MediaPlayer.create prepares the source synchronously and may need to fetch the URL.
     */
    private void setupPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        thread = new Thread(() -> {
            activity.runOnUiThread(() -> pgbLoading.setVisibility(View.VISIBLE));
            try {
                Thread self = Thread.currentThread();
                MediaPlayer player = null;
                // A local recording takes priority over the uploaded URL; if both are empty, or
                // create fails, the player stays null and message 234 does nothing.
                if (!TextUtils.isEmpty(student.getPathVoice())) {
                    player = MediaPlayer.create(getContext(), Uri.parse(student.getPathVoice()));
                } else if (!TextUtils.isEmpty(student.getVoiceUrl())) {
                    player = MediaPlayer.create(getContext(), Uri.parse(student.getVoiceUrl()));
                }
                final MediaPlayer created = player;
                activity.runOnUiThread(() -> {
                    // A null handler means the dialog has stopped, and a different thread means a
                    // newer load has begun; in either case this player is released so that only
                    // the current one is kept.
                    if (handler == null || self != thread) {
                        if (created != null) created.release();
                        return;
                    }
                    pgbLoading.setVisibility(View.GONE);
                    mediaPlayer = created;
                    Message msg = new Message();
                    msg.what = 234;
                    handler.sendMessage(msg);
                });
                thread.interrupt();
            } catch (Exception e) {
            }
        });
        thread.start();
    }

    /**
     * Only resets the icon, the bar and the time labels; the next tap on play calls start(), which
     * plays a completed MediaPlayer again from the beginning.
     */
    private void rePlay() {
        ivPlay.setImageResource(R.drawable.ic_outline_play_circle_24);
        sbProcess.setProgress(0);
        showPlayVoiceRec();
        rePlay = false;
    }

    private void showPlayVoiceRec() {
        // The else branch reads mediaPlayer's duration, so callers reach it only with a loaded
        // player; after a delete, both paths are empty and only the first branch runs.
        if (TextUtils.isEmpty(student.getPathVoice()) && TextUtils.isEmpty(student.getVoiceUrl())) {
            cslItemVoice.setVisibility(View.GONE);
        } else {
            cslItemVoice.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            tvVoiceTime.setText(DateTimeUtils.mm_ss.format(new Date(mediaPlayer.getDuration())));
            tvTimeNow.setText("00:00");
        }
    }

    private void showNote() {
        if (TextUtils.isEmpty(student.getNote()))
            tvNote.setVisibility(View.GONE);
        else {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(student.getNote());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.iv_ok:
                dismiss();
                break;

            case R.id.iv_rec:
                // Each recording gets a new file path; the result comes back through onDone.
                atRecorder.setFilePath(createPathFileOut());
                atRecorder.start();
                break;
            case R.id.iv_play:
                if (mediaPlayer == null) break;
                if (rePlay) {
                    rePlay();
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ivPlay.setImageResource(R.drawable.ic_outline_play_circle_24);
                    } else {
                        mediaPlayer.start();
                        ivPlay.setImageResource(R.drawable.ic_outline_pause_circle_24);
                        // Starting playback also starts a new seek bar loop, which stops on its
                        // own when playback pauses or completes.
                        updateSeekBar();
                    }
                }
                break;
            case R.id.iv_delete_rec:
                // After confirmation, the local file is deleted and both the path and the URL are
                // cleared, so showPlayVoiceRec hides the clip and the listener is told the data
                // changed.
                ToastUtils.alertYesNo(activity, R.string.are_you_delete_ecording_file, yesButtonConfirmed -> {
                    if (yesButtonConfirmed) {
                        deleteVoiceRec();
                        student.setPathVoice("");
                        student.setVoiceUrl("");
                        showPlayVoiceRec();
                        onDataChange.onSuccess();
                    }
                });
            default:
                break;
        }
    }

    private void deleteVoiceRec() {
        // Only the local file is deleted; a clip that exists only as a URL is dropped just by
        // clearing the fields.
        if (!TextUtils.isEmpty(student.getPathVoice())) {
            File file = new File(student.getPathVoice());
            if (file.exists()) {
                file.delete();
                cslItemVoice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onTextChanged(String text, boolean isFinal) {
    }

    /**
     * The first branch handles the first recording or a student with no local clip; later
     * recordings are joined onto the existing local clip.
     */
    @Override
    public void onDone(File file, String outStr) {
        if (student != null) {
            if (TextUtils.isEmpty(student.getPathVoice()) || firstRun) {
                if (firstRun) student.setNote(outStr);
                String filePathOut = createPathFileOut();
                // Conversion runs asynchronously, so the note, firstRun and the listener are
                // updated right away, while the path is set, the player reloaded and the raw file
                // deleted only when FFmpeg returns 0.
                FFmpeg.executeAsync(codeConvertAudioCmd(file.getAbsolutePath(), filePathOut), (executionId, returnCode) -> {
                    if (returnCode == 0) {
                        student.setPathVoice(filePathOut);
                        setupPlayer();
                        FileUtils.delete(file);
                    }
                });
                firstRun = false;
                showNote();
                onDataChange.onSuccess();
            } else {
                // Resets the merge builder's state, then creates the output file first; the merge
                // runs only if that file exists.
                filterCmd = "";
                count = 0;
                File fileOut = createFileOut();
                if (fileOut.exists()) {
                    ArrayList<String> listPathVoice = new ArrayList<>();
                    listPathVoice.add(student.getPathVoice());
                    listPathVoice.add(file.getAbsolutePath());
                    FFmpeg.executeAsync(codeMergerCmd(listPathVoice, fileOut.getAbsolutePath()), (executionId, returnCode) -> {
                        if (returnCode == 0) {
                            // deleteVoiceRec removes the old clip, then the path is pointed at the
                            // raw recording so the second call removes that too, and finally the
                            // path is set to the merged file. The recognized text is appended to
                            // the note in lower case.
                            deleteVoiceRec();
                            student.setPathVoice(file.getAbsolutePath());
                            deleteVoiceRec();
                            student.setPathVoice(fileOut.getAbsolutePath());
                            student.setNote(String.format("%s %s", student.getNote(), outStr.toLowerCase()));
                            showNote();
                            setupPlayer();
                            onDataChange.onSuccess();
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds "<Music>/.voicekidsonline/<millis>_<studentId>_<0..999>.m4a", creating the folder if
     * needed; for student 42 with random 517 the name ends "_42_517.m4a". The random part keeps
     * two calls in the same millisecond apart.
     */
    private String createPathFileOut() {
        final String pathFolderIn = String.format("%s/.voicekidsonline", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath());
        FileUtils.createOrExistsDir(pathFolderIn);

        return String.format("%s/%s_%s_%s.%s", pathFolderIn,
                System.currentTimeMillis(),
                student.getStudentId(),
                new Random().nextInt(1000),
                "m4a");
    }

    /**
     * An IOException is only printed, so callers check exists() before using the file.
     */
    private File createFileOut() {
        File fileOut = new File(createPathFileOut());
        try {
            fileOut.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileOut;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Integer math divides before multiplying; for a 20,050 ms clip at 50, 20050/100 = 200,
        // times 50 gives 10,000 ms.
        int timeSelected = mediaPlayer.getDuration() / 100 * seekBar.getProgress();
        mediaPlayer.seekTo(timeSelected);
        tvTimeNow.setText(DateTimeUtils.mm_ss.format(new Date(timeSelected)));
    }

    /**
     * Interrupts any earlier loop, so only one loop updates the bar and the time label at a time.
     */
    private void updateSeekBar() {
        if (playThread != null) playThread.interrupt();
        playThread = new Thread(() -> {
            while (handler != null && !Thread.currentThread().isInterrupted()) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    try {
                        activity.runOnUiThread(() -> {
                            if (mediaPlayer != null)
                                tvTimeNow.setText(DateTimeUtils.mm_ss.format(new Date(mediaPlayer.getCurrentPosition())));
                        });
                        Message msg = new Message();
                        msg.what = 123;
                        // The handler is copied to a local because onStop can null the field from
                        // the main thread between the loop check and the send.
                        Handler h = handler;
                        if (h == null) break;
                        h.sendMessage(msg);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    break;
                }
            }
        });
        playThread.start();
    }

    @Override
    protected void onStop() {
        // Cancels running FFmpeg jobs so their callbacks do not update the student or reload a
        // player after the dialog closes.
        if (!FFmpeg.listExecutions().isEmpty())
            FFmpeg.cancel();
        handler.removeCallbacksAndMessages(null);
        // Nulling the handler ends the seek bar loop and makes a loader still running release its
        // player instead of storing it.
        handler = null;
        if (thread != null && !thread.isInterrupted()) {
            thread.interrupt();
        }
        if (playThread != null && !playThread.isInterrupted()) {
            playThread.interrupt();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onStop();
    }

    /**
     * Called after the student's voice path, URL or note has changed.
     */
    public interface OnDataChange {
        void onSuccess();
    }
}
