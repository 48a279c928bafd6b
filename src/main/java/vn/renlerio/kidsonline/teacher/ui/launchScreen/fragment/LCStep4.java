/*
 * Shows one launch-screen step whose four views slide in horizontally. init binds the views, sets
 * the two speech-bubble drawables, then calls reset, which pushes every view one screen width
 * off-screen. play later animates each translation back to zero. reset must run after binding
 * because it writes to the bound fields, and play depends on reset having moved the views away.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class LCStep4 extends BaseFragment implements LaunchScreenFragmentView {
    @BindView(R.id.iv_bg)
    ImageView background;
    @BindView(R.id.iv_phone)
    View phone;
    @BindView(R.id.iv_conservation)
    View conversation;
    @BindView(R.id.tv_description)
    TextView description;

    @Override
    protected void init(View view) {
        ButterKnife.bind(this, view);
        // phone gets the right-hand drawable and conversation the left-hand one, matching the
        // sides they enter from in reset.
        phone.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step4_conservation_right));
        conversation.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step4_conservation_left));
        reset();
    }

    @Override
    public void play() {
        try {
            // Each animation runs over 500 ms from the view's current translation to zero. If play
            // is called while the views are still moving, they carry on from where they are rather
            // than jumping back.
            ViewAnimator.animate(background)
                    .translationX(background.getTranslationX(), 0)
                    .duration(500)

                    .andAnimate(phone)
                    .translationX(phone.getTranslationX(), 0)
                    .duration(500)

                    .andAnimate(conversation)
                    .translationX(conversation.getTranslationX(), 0)
                    .duration(500)

                    .andAnimate(description)
                    .translationX(description.getTranslationX(), 0)
                    .duration(500)
                    .startDelay(100)
                    .start();
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {
        // Without a context the screen width can't be read, so a detached fragment keeps its
        // current offsets.
        if (getContext() == null) return;
        // On a 1080 px wide screen, three views start at +1080 and conversation starts at -1080.
        float screenWidth = UIUtil.getScreenWidthInPx(getContext());
        // Offsets are in pixels. conversation enters from the left and the other views from the
        // right.
        background.setTranslationX(screenWidth);
        phone.setTranslationX(screenWidth);
        conversation.setTranslationX(-screenWidth);
        description.setTranslationX(screenWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launch_screen_step4, container, false);
    }

}
