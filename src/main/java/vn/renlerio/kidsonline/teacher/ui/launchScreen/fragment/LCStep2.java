/*
 * Second intro page, where a background, six icons and a description arrive from both sides, from
 * above and from below. init binds the views, sets the icon drawables and calls reset to park them
 * off screen. Unlike the first page, it does not play itself, so the animation starts when the
 * activity selects this page and calls play. reset uses the activity's moveToLeft and moveToRight
 * helpers plus fixed vertical offsets, and play animates every offset back to zero.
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
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class LCStep2 extends BaseFragment implements LaunchScreenFragmentView {

    /**
     * Milliseconds each view takes to slide home in play.
     */
    private int animationDuration = 500;

    @BindView(R.id.iv_bg)
    ImageView background;

    @BindView(R.id.iv_attendance)
    View attendance;

    @BindView(R.id.iv_sleep)
    View sleep;

    @BindView(R.id.iv_eat)
    View eat;

    @BindView(R.id.iv_hygienic)
    View hygienic;

    @BindView(R.id.iv_assessment)
    View assessment;


    @BindView(R.id.iv_learn)
    View learn;
    @BindView(R.id.tv_description)
    TextView description;

    @Override
    protected void init(View view) {
        ButterKnife.bind(this, view);
        // AppCompatResources.getDrawable is used so vector drawables load on older Android
        // versions too.
        learn.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_learn));
        attendance.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_attendance));
        sleep.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_sleep));
        eat.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_eat));
        hygienic.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_hygienic));
        assessment.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_lc_step2_assessment));
        // This only parks the views. The slide-in begins when the activity calls play on page
        // selection.
        reset();
    }

    @Override
    public void play() {
        try {
        // Animates X and Y of each icon from the offsets reset left back to 0, so each view ends
        // at its layout position. The background and description move only along X.
        ViewAnimator.animate(background)
            .translationX(background.getTranslationX(), 0)
            .duration(animationDuration)
                .andAnimate(attendance).translationX(attendance.getTranslationX(), 0).translationY(attendance.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(sleep).translationX(sleep.getTranslationX(), 0).translationY(sleep.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(eat).translationX(eat.getTranslationX(), 0).translationY(eat.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(hygienic).translationX(hygienic.getTranslationX(), 0).translationY(hygienic.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(assessment).translationX(assessment.getTranslationX(), 0).translationY(assessment.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(learn).translationX(learn.getTranslationX(), 0).translationY(learn.getTranslationY(), 0).duration(animationDuration)
                .andAnimate(description).translationX(description.getTranslationX(), 0)
            .duration(animationDuration)
            .startDelay(200)
                .start();
        } catch (NullPointerException ignored) {

        }
    }

    @Override
    public void reset() {
        // With no context the screen width cannot be read, so nothing moves.
        if (getContext() == null) return;
        UIUtil.getScreenWidthInPx(getContext());
        // Left-side views: the background goes off by 286 dp plus a 50 dp margin, and attendance,
        // eat and assessment follow with their own widths and margins.
        LaunchScreenActivity.moveToLeft(background, 286, 50);
        LaunchScreenActivity.moveToLeft(attendance, 106, 250);
        // Vertical offsets are raw pixels (-300, 0, 300), unlike the dp-based horizontal ones.
        // They split the icons into top, middle and bottom rows that come in diagonally.
        attendance.setTranslationY(-300);
        // Right-side views: sleep, hygienic, learn and description are placed 80 to 100 dp past
        // the right screen edge.
        LaunchScreenActivity.moveToRight(sleep, 80);
        sleep.setTranslationY(-300);
        LaunchScreenActivity.moveToLeft(eat, 72, 120);
        // Middle-row icons get a Y offset of 0, so they slide in straight along X.
        eat.setTranslationY(0);
        LaunchScreenActivity.moveToRight(hygienic, 100);
        hygienic.setTranslationY(0);
        LaunchScreenActivity.moveToLeft(assessment, 106, 106);
        assessment.setTranslationY(300);
        LaunchScreenActivity.moveToRight(learn, 80);
        learn.setTranslationY(300);
        LaunchScreenActivity.moveToRight(description, 80);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launch_screen_step_2, container, false);
    }
}
