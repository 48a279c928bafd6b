/*
 * Full-screen activity that plays one album video taken from the launching intent and lets the
 * user download, re-describe or delete it. onCreate reads the Photo extra, configures the player
 * view's buttons and starts playback. Edits and deletes go through the injected presenter, which
 * calls back showDetail or handleDeleteVideo. Rotation events from ScreenRotateUtils switch the
 * player between normal and full-screen while it is in state 5 or 6. The rotation watcher is
 * started in onResume, stopped with all videos released in onPause, and its listener cleared in
 * onDestroy.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.StringUtils;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPhotoIdDescription;
import vn.renlerio.kidsonline.teacher.utils.ScreenRotateUtils;

public class PlayerVideoActivity extends BaseActivity implements
        ScreenRotateUtils.OrientationChangeListener, PlayerVideoView {
    /**
     * Intent key for the Photo parcelable holding the video to play.
     */
    public static final String EXTRA_VIDEO = "extra.VIDEO";
    public static final String EXTRA_VIDEO_CAN_EDIT = "extra.VIDEO.CAN.EDIT";


    @Inject
    PlayerVideoPresenter<PlayerVideoView> presenter;
    @BindView(R.id.vd_player)
    JzvdStdShowShareButtonAfterFullscreen jzvdStd;


    private Photo photo;
    private boolean newOpened = true;
    private String url = "";
    private HashMap<String, String> map;

    private boolean canEditVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and full-screen flags are set before setContentView, since window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Injection has to come before onAttach so presenter is non-null; ButterKnife.bind follows
        // setContentView so vd_player already exists in the view tree.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_player_video);
        presenter.onAttach(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        canEditVideo = false;
        if (intent != null) {
            photo = intent.getParcelableExtra(EXTRA_VIDEO);
        }

        // Without a photo, url stays empty and loadVideo does nothing.
        if (photo != null) {
            url = photo.getLocalPath();
            canEditVideo = photo.canEdit();
        }

        // The edit/delete menu button is shown only for videos whose photo reports canEdit.
        if (canEditVideo) {
            jzvdStd.btnMenu.setVisibility(View.VISIBLE);
        } else {
            jzvdStd.btnMenu.setVisibility(View.GONE);
        }
        jzvdStd.tvDescription.setText(photo.getDescription());
        jzvdStd.backButton.setOnClickListener(view -> onBackPressed());
        jzvdStd.shareButton.setVisibility(View.VISIBLE);
        jzvdStd.shareButton.setOnClickListener(view -> downloadFile());
        jzvdStd.btnMenu.setOnClickListener(view -> showPopupMenu(view));
        loadVideo();
    }

    /**
     * Both menu items return true so the click is consumed; the delete result arrives later
     * through handleDeleteVideo.
     */
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.menu_play_video);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.edit_description:
                    showDialogEditDescription();
                    break;
                case R.id.delete:
                    presenter.deleteVideo(photo);
                    break;
            }
            return true;
        });
        popup.show();
    }

    private void showDialogEditDescription() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_edit_photo_description, null);
        EditText edtComment = view.findViewById(R.id.edt_comment);
        Button btnUpdateComment = view.findViewById(R.id.btn_update_comment);

        if (photo.getDescription() != null) {
            edtComment.setText(photo.getDescription());
        }
        // Empty text just closes the dialog without any request; otherwise the photo id and new
        // text go to the presenter, whose reply updates the label through showDetail.
        btnUpdateComment.setOnClickListener(view1 -> {
            if (edtComment.getText().toString().isEmpty()) {
                dialog.dismiss();
                return;
            }
            PostPhotoIdDescription postPhotoIdDescription = new PostPhotoIdDescription
                    (photo.getId(), edtComment.getText().toString());
            presenter.editDescriptionVideo(postPhotoIdDescription);
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Asks for confirmation, then for permission, and only after both queues the file at url with
     * DownloadManager into the Movies folder via SaveImageHelper.VIDEO.
     */
    private void downloadFile() {
        ToastUtils.alertYesNo(this, getString(R.string.query_download_video),
                yesButtonConfirmed -> {
                    if (yesButtonConfirmed) {
                        askPermission().onAccepted(result -> {
                            Toasty.success(this, getString(R.string.downloading_video)).show();
                            new SaveImageHelper(this).downloadFile(url, false,
                                    SaveImageHelper.VIDEO);
                        }).ask();
                    }
                });
    }

    /**
     * The orientation listener is registered only when there is something to play, so rotation has
     * no effect for an empty url.
     */
    private void loadVideo() {
        if (!StringUtils.isEmpty(url)) {
            jzvdStd.setUp(url, Jzvd.SCREEN_NORMAL);
            ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);
            jzvdStd.startVideo();
        }
    }

    @Override
    public void orientationChange(int orientation) {
        newOpened = false;
        // Rotation is acted on only while a current player exists and this one is in state 5 or 6;
        // a tiny-window player is left alone.
        if (Jzvd.CURRENT_JZVD != null && (jzvdStd.state == 5 || jzvdStd.state == 6)) {
            if (jzvdStd.screen == Jzvd.SCREEN_TINY) {
                return;
            }


            // Example: a value of 90 while the player is normal goes full-screen; 20 or 330 while
            // it is full-screen returns to normal; 30 while normal changes nothing.
            if ((orientation >= 45 && orientation <= 315) && jzvdStd.screen == Jzvd.SCREEN_NORMAL) {
                // The direction passed is ScreenRotateUtils.orientationDirection, not the
                // orientation argument.
                changeScreenFullLandscape(ScreenRotateUtils.orientationDirection);
            } else if (((orientation >= 0 && orientation < 45) || orientation > 315) && jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
                changeScreenNormal();
            }
        }

    }

    private void changeScreenNormal() {
        if (jzvdStd != null && jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
            jzvdStd.autoQuitFullscreen();
        }
    }

    private void changeScreenFullLandscape(float orientation) {
        // Allows at most one automatic switch to full-screen per 2000 ms, tracked in the shared
        // Jzvd.lastAutoFullscreenTime; a switch inside that window is skipped.
        if (jzvdStd != null && jzvdStd.screen != Jzvd.SCREEN_FULLSCREEN && (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime) > 2000) {
            jzvdStd.autoFullscreen(orientation);
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ScreenRotateUtils.getInstance(this).start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stopping the watcher and releasing every Jzvd player ends playback here; onResume
        // restarts only the watcher, not the video.
        ScreenRotateUtils.getInstance(this).stop();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the listener that loadVideo set on the same application-context instance.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
    }

    @Override
    public void showDetail(Photo photo) {
        // The stored photo and its description label are refreshed.
        this.photo = photo;
        jzvdStd.tvDescription.setText(photo.getDescription());
    }

    @Override
    public void handleDeleteVideo() {
        // Called by the presenter after a successful delete; the screen then closes.
        ToastUtils.showToastSuccess(this, R.string.deleted_success);
        finish();
    }
}
