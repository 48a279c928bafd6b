/*
 * First intro page, whose four views slide in from the right to their layout positions. reset puts
 * each view a full screen width to the right, and play animates every offset back to zero. init
 * runs both in turn because this page is visible first, before any page-change callback fires.
 * Later, the activity calls reset on this page when a neighbour is selected and play when this
 * page is selected.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class LCStep1 extends BaseFragment implements LaunchScreenFragmentView {

    @BindView(R.id.iv_bg)
    ImageView background;
    @BindView(R.id.iv_phone)
    ImageView phone;
    @BindView(R.id.iv_conservation)
    ImageView conversation;
    @BindView(R.id.tv_description)
    TextView description;

    @Override
    protected void init(View view) {
        ButterKnife.bind(this, view);
        // Reset must come first so the slide starts from the off-screen offsets, not from zero.
        reset();
        play();
    }

    @Override
    public void play() {
        // Start values are the views' current offsets, so after reset each view travels one screen
        // width to 0 over 500 ms. The chain carries a 100 ms start delay.
        try {
            ViewAnimator.animate(background).translationX(background.getTranslationX(), 0).duration(500)
                .andAnimate(phone).translationX(phone.getTranslationX(), 0).duration(500)
                .andAnimate(conversation).translationX(conversation.getTranslationX(), 0).duration(500)
                .andAnimate(description).translationX(description.getTranslationX(), 0).duration(500).startDelay(100)
                .start();
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {
        // With no context the screen width cannot be read, so nothing moves.
        if (getContext() == null) return;
        float screenWidth = UIUtil.getScreenWidthInPx(getContext());
        // The offsets equal the screen width, so the views start fully off screen.
        background.setTranslationX(screenWidth);
        phone.setTranslationX(screenWidth);
        conversation.setTranslationX(screenWidth);
        description.setTranslationX(screenWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launch_screen_step_1, container, false);
    }
}
