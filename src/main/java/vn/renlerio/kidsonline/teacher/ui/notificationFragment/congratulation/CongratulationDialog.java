/*
 * Shows a congratulation popup for one notification. setUp injects dependencies and binds views,
 * then dismisses at once when no notification was set or it is marked deleted; otherwise
 * selfNotify fills the views. The image comes from the notification's popup URL or, when that is
 * empty, from a drawable chosen by the user's gender. An optional sound link is played through a
 * MediaPlayer that dismissDialog pauses and onDestroy releases, so setNotification must be called
 * before the views are set up.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.enums.Gender;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class CongratulationDialog extends BaseDialog implements MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    public static final String TAG = "CongratulationDialog";

    @Inject
    DataManager dataManager;


    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.btn_accept)
    TextView tvAccept;

    /**
     * Non-null only after a sound was started; it stays null when there is no sound link or
     * preparation failed.
     */
    private MediaPlayer mediaPlayer;
    private Notification notification;


    @Override
    protected void setUp(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // selfNotify dereferences notification without checks, so a missing or deleted
        // notification must be caught here before any view is filled.
        if(notification == null || notification.isDeleted()){
            dismissDialog(TAG);
        } else {
            FontUtils.setBaloo(tvTitle);// use as default font
            FontUtils.setBaloo(tvAccept);// use as default font
            selfNotify();
        }
    }

    /**
     * Requires a non-null notification and bound views, which only setUp's check guarantees.
     */
    public void selfNotify(){
        // With no popup URL the image falls back to a gender drawable, and with no stored user it
        // uses the female one.
        if(TextUtils.isEmpty(notification.getUrlPopup())){
            User user = dataManager.getUser();
            if(user != null){
                setImage(user.getGenderEnum());
            }
            else{
                setImage(Gender.FEMALE);
            }
        }else {
            GlideHelper.load(getContext(), notification.getUrlPopup(), imageView);
        }

        // Title and subtitle are both picked in the current app language.
        tvTitle.setText(notification.getTitle(dataManager.getAppLanguage()));
        tvSubTitle.setText(notification.getSubTitle(dataManager.getAppLanguage()));
        tvTitle.setTextColor(notification.getTitleColor());
        tvSubTitle.setTextColor(notification.getSubTitleColor());
        tvAccept.setTextColor(notification.getSubmitColor());

        if(!TextUtils.isEmpty(notification.getSoundLink())){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            try {
                mediaPlayer.setDataSource(notification.getSoundLink());
                // prepare() is synchronous and blocks this thread until the source is ready; start
                // runs only if it succeeds.
                mediaPlayer.prepare();
                mediaPlayer .start();
            } catch (Exception e){
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    private void setImage(Gender gender){
        // Any gender other than MALE, including unexpected values, gets the female drawable.
        imageView.setImageResource(gender.equals(Gender.MALE)? R.drawable.ic_birthday_bg_male:R.drawable.ic_birthday_bg_female);
    }

    @OnClick(R.id.btn_accept)
    void onOkClicked() {
        dismissDialog(TAG);
    }

    @Override
    public void dismissDialog(String tag) {
        // Only pauses here; the player is kept until onDestroy releases it.
        if(mediaPlayer != null){
            mediaPlayer.pause();
        }
        super.dismissDialog(tag);
    }

    @Override
    public void onDestroy() {
        // Releases the player on destroy, covering paths that skip dismissDialog.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_congratulation, container, false);
    }

    /**
     * Must be called before setUp runs, because setUp reads this field to decide whether to show
     * or dismiss.
     */
    public void setNotification(Notification notification){
        this.notification = notification;
    }

    public Notification getNotification(){
        return this.notification;
    }
}
