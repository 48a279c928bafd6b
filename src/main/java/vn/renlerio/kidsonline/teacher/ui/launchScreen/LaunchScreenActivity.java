/*
 * Shows a four-page intro that the user moves through only with the Next button, then records that
 * the intro was seen and opens the login screen. setup fills the page list and adapter, and
 * onNextClicked moves the pager forward. On each page change, onPageChanged plays the current
 * page's animation and resets the pages on either side to their start positions. Two static
 * helpers place a view past the left or right screen edge, and the step fragments use them before
 * animating back. The presenter is attached in onCreate but holds no screen logic.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment.LCStep1;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment.LCStep2;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment.LCStep3;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment.LCStep4;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment.LaunchScreenFragmentView;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.NonSwipeViewPager;

public class LaunchScreenActivity extends BaseActivity implements LaunchScreenView {

    @BindView(R.id.viewpager)
    NonSwipeViewPager viewPager;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;
    /**
     * Pages in display order. The click handler and the page-change handler both index into this
     * list, so setup must fill it before either can run.
     */
    List<BaseFragment> fragments;

    @Inject
    LaunchScreenPresenter<LaunchScreenView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onAttach below, or the presenter field is still
        // null there.
        getActivityComponent().inject(this);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_launch_screen);
        // Views must be bound before setup, which uses viewPager and circleIndicator.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setup();
    }

    @OnClick(R.id.btn_next)
    void onNextClicked() {
        int currentItem = viewPager.getCurrentItem();
        // Both checks use the index read before setCurrentItem. On pages 0 to 2 only the pager
        // advances. On page 3 of 4, currentItem equals size - 1, so the first branch is skipped
        // and the second one ends the intro.
        if (currentItem < fragments.size() - 1) {
            viewPager.setCurrentItem(currentItem + 1);
        }
        if (currentItem == fragments.size() - 1) {
            // Saves that the intro has been seen, then opens login. finish removes this activity,
            // so Back does not return to the intro.
            new AppPreferencesHelper(this).setFirstLoginLocal();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private void setup() {
        // With swiping off, the Next button is the only way between pages.
        viewPager.setPagingEnabled(false);
        fragments = new ArrayList<>();
        fragments.add(new LCStep1());
        fragments.add(new LCStep2());
        fragments.add(new LCStep3());
        fragments.add(new LCStep4());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's view alive. This means play and reset
        // can reach any neighbouring page's views.
        viewPager.setOffscreenPageLimit(fragments.size());
        circleIndicator.setViewPager(viewPager);
    }

    @OnPageChange(R.id.viewpager)
    void onPageChanged() {
        // Example: moving from page 1 to page 2 plays page 2 and resets pages 1 and 3. Those pages
        // then start again from their off-screen offsets when shown.
        int currentItem = viewPager.getCurrentItem();
        if (fragments.get(currentItem) instanceof LaunchScreenFragmentView) {
            ((LaunchScreenFragmentView) fragments.get(currentItem)).play();
        }
        if (currentItem < fragments.size() - 1) {
            if (fragments.get(currentItem + 1) instanceof LaunchScreenFragmentView) {
                ((LaunchScreenFragmentView) fragments.get(currentItem + 1)).reset();
            }
        }
        if (currentItem > 0) {
            if (fragments.get(currentItem - 1) instanceof LaunchScreenFragmentView) {
                ((LaunchScreenFragmentView) fragments.get(currentItem - 1)).reset();
            }
        }
        // Only the last page switches the button to the final label, gradient background and white
        // text. Earlier pages keep the layout's styling.
        if (currentItem == fragments.size() - 1) {
            btnNext.setText(getString(R.string.enjoy_app));
            btnNext.setBackgroundResource(R.drawable.button_bg_gradient);
            btnNext.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    /**
     * Sets the X offset to minus the sum of three values: the view's left from UIUtil.getViewRect,
     * withImage in dp and rightMargin in dp. This pushes the view past the left edge. Example at
     * density 2 with left = 100 px, withImage = 106 and rightMargin = 250: -(100 + 212 + 500) =
     * -812 px.
     */
    public static void moveToLeft(View view, int withImage, int rightMargin) {
        Context context = view.getContext();
        float withImageInPx = UIUtil.dpToPx(context, withImage);
        view.setTranslationX(-(UIUtil.getViewRect(view).left + withImageInPx + UIUtil.dpToPx(context, rightMargin)));
    }

    /**
     * Sets the X offset to screen width minus the view's left, plus leftMargin in dp, placing it
     * beyond the right edge. Example at density 2 with a 1080 px screen, left = 200 px and
     * leftMargin = 80: 1080 - 200 + 160 = 1040 px.
     */
    public static void moveToRight(View view, int leftMargin) {
        Context context = view.getContext();
        view.setTranslationX((UIUtil.getScreenWidthInPx(context) - UIUtil.getViewRect(view).left + UIUtil.dpToPx(context, leftMargin)));
    }

}
