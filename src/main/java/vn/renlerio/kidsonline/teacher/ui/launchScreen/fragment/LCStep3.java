/*
 * Third intro page, following the same reset-then-play pattern as the first page. reset places
 * each view a full screen width away, and the background also starts on the right. play animates
 * every X offset back to zero over 500 ms. Because init only resets, the slide-in begins when the
 * activity selects this page and calls play.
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

/**
 * Third intro page. Its phone and description come in from the right and the conversation image
 * from the left.
 */
public class LCStep3 extends BaseFragment implements LaunchScreenFragmentView {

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
        // No play here: the page is created while off screen, and selecting it runs play through
        // the activity's page-change handler.
        reset();
    }

    @Override
    public void play() {
        // Start values are the current offsets, so after reset the views travel a full screen
        // width, with a 100 ms start delay on the chain.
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
        background.setTranslationX(screenWidth);
        phone.setTranslationX(screenWidth);
        // A negative offset places the conversation left of the screen, so play moves it
        // rightwards. On a 1080 px wide screen it goes from -1080 to 0.
        conversation.setTranslationX(-screenWidth);
        description.setTranslationX(screenWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launch_screen_step_3, container, false);
    }
}
