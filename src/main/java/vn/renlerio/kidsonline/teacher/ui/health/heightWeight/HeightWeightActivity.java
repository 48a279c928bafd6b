/*
 * Shows a student's height and weight charts as swipeable tabs beneath a pull-to-zoom header.
 * onCreate reads the student id and an optional chart type to focus. It then builds the header,
 * zoom and content views, binds views and asks the presenter to fetch data for that id. showData
 * replaces the stored Record rows and builds one ChartFragment per chart. It then picks the
 * starting tab, sets the header background for that chart's type, and installs a page listener
 * that restyles the tabs and cross-fades the background on each swipe. showData also reruns when
 * an OnHeightWeightUpdated event arrives.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.jaeger.library.StatusBarUtil;
import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.enums.Gender;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthStatistic;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Chart;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartFragment;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.SlidingTabLayoutHelper;

public class HeightWeightActivity extends BaseActivity implements HeightWeightView {

    @Inject
    HeightWeightPresenter<HeightWeightView> presenter;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_birthday_cake)
    ImageView ivBirthday;

    @BindView(R.id.tab_layout)
    SlidingDrawableTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_zoom)
    ImageView ivZoom;
    @BindView(R.id.iv_add)
    View ivAdd;

    /**
     * Stays 0 when the intent has no extras. This value goes to the fetch, the add screen and
     * every chart fragment.
     */
    private int studentId;
    /**
     * The listener is kept so the next showData can remove it before adding a new one. Otherwise
     * each refresh would stack another listener, and a single swipe would restyle and animate
     * several times.
     */
    private OnPageSelectedListener pageSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_height_weight);
        // Makes the status bar fully transparent (alpha 0) so the header image shows beneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        presenter.onAttach(this);
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getInt("studentId");
            // The "focused" extra may be absent, which leaves focusedType null; showData then
            // starts on the first chart.
            focusedType = (HealthStatistic.Type) getIntent().getExtras().getSerializable("focused");
        }
        // This also binds views and starts the fetch, so it must run after studentId has been read
        // from the extras.
        setupPullToZoom();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showStudent(Student student) {
        // A null student leaves the header fields as they were.
        if (student == null) {
            return;
        }
        tvName.setText(student.getName());
        tvBirthday.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(student.getDob()));
        GlideHelper.loadAvatar(this, student.getAvatar(), ivAvatar, 50.0F);
        // The male type is boxed and compared with equals. Any other gender value, including null,
        // takes the girl text and icons.
        if (Integer.valueOf(Gender.MALE.getType()).equals(student.getGender())) {
            tvGender.setText(getString(R.string.child_boy));
            ivGender.setImageResource(R.drawable.ic_boy);
            ivBirthday.setImageResource(R.drawable.ic_birthday_boy);
        } else {
            tvGender.setText(getString(R.string.child_girl));
            ivGender.setImageResource(R.drawable.ic_girl);
            ivBirthday.setImageResource(R.drawable.ic_birthday_girl);
        }
    }

    private void setupPullToZoom() {
        PullToZoomScrollViewEx scrollView = findViewById(R.id.pull_to_zoom);
        // The three layouts are inflated without a parent and handed to the scroll view, which
        // places them.
        View headerView = View.inflate(this, R.layout.height_weight_header_view, null);
        View zoomView = View.inflate(this, R.layout.height_weight_zoom_view, null);
        View contentView = View.inflate(this, R.layout.height_weight_content_view, null);

        scrollView.setHeaderView(headerView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);

        scrollView.setParallax(true);
        scrollView.setZoomEnabled(true);
        // The header keeps a 375:322 width-to-height ratio using integer math. For example, a
        // 1080px-wide screen gives 1080 * 322 / 375 = 927px.
        scrollView.setHeaderViewSize(UIUtil.getScreenWidthInPx(this), UIUtil.getScreenWidthInPx(this) * 322 / 375);
        // Binding happens only after the inflated views are attached to the scroll view, so views
        // inside them can be found from the window.
        this.setUnBinder(ButterKnife.bind(this));
        // The add button stays hidden until showData learns from the data whether inserting is
        // allowed.
        ivAdd.setVisibility(View.GONE);
        this.setFullScreenToolbar(R.id.toolbar);

        // The fetch starts only after binding, so results never reach unbound views.
        presenter.fetchData(studentId);
    }

    @OnClick(R.id.iv_add)
    void onAddHeightWeightClicked() {
        Intent intent = new Intent(this, AddHeightWeightActivity.class);
        // The add screen gets the same student id this screen was opened with.
        intent.putExtra("studentId", studentId);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(Events.OnHeightWeightUpdated event) {
        // Updated data rebuilds the whole screen through showData: pager, tabs and listener.
        showData(event.dataHeightWeight);
    }

    @Override
    public void showData(DataHeightWeight dataHeightWeight) {

        ivAdd.setVisibility(dataHeightWeight.canInsert() ? View.VISIBLE : View.GONE);
        // All stored Record rows are deleted in a Realm transaction before this response's records
        // are stored. As a result, the store holds only the latest records.
        runOnRealmTransaction(realm -> realm.delete(Record.class));
        presenter.getDataManager().storeHeightWeightRecords(dataHeightWeight.getRecords());
        List<BaseFragment> fragments = new ArrayList<>();
        // Index of the chart to open on. It stays 0 when nothing matches or when no focus type was
        // given.
        int indexCharFocused = 0;
        for (Chart chart : dataHeightWeight.getCharts()) {
            // Chart types are compared by their numeric type. Because the index must still be 0
            // here, the first match at a nonzero position wins. For example, charts ordered
            // HEIGHT, WEIGHT, WEIGHT_BY_HEIGHT with focus WEIGHT give index 1.
            if (focusedType != null && indexCharFocused == 0 && focusedType.getType() == chart.getType().getType()) {
                indexCharFocused = dataHeightWeight.getCharts().indexOf(chart);
            }
            ChartFragment chartFragment = new ChartFragment();
            chartFragment.setStudentId(studentId);
            // Each fragment gets the full record list, along with its own chart and the student
            // id.
            chartFragment.setRecords(dataHeightWeight.getRecords());
            chartFragment.setChart(chart);
            fragments.add(chartFragment);
        }

        // With no charts, the header image is left unchanged.
        if (dataHeightWeight.getCharts().size() > 0) {
            // The header background follows the starting chart's type: blue for height, red for
            // weight, yellow for weight-by-height.
            switch (dataHeightWeight.getCharts().get(indexCharFocused).getType()) {

                case HEIGHT:
                    ivZoom.setImageResource(R.drawable.ic_bg_height_weight_blue);
                    break;
                case WEIGHT:
                    ivZoom.setImageResource(R.drawable.ic_bg_height_weight_red);
                    break;
                case WEIGHT_BY_HEIGHT:
                    ivZoom.setImageResource(R.drawable.ic_bg_height_weight_yellow);
                    break;
            }
        }


        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the number of charts, so every chart fragment stays alive
        // while the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayoutHelper slidingTabLayoutHelper = new SlidingTabLayoutHelper(tabLayout, viewPager);
        slidingTabLayoutHelper.setAutoAdjustTabModeEnabled(true);

        // After setAdapter the pager already shows page 0, so it only needs moving for a nonzero
        // focus.
        if (indexCharFocused != 0) {
            viewPager.setCurrentItem(indexCharFocused);
        }
        // The tabs are styled once here for the starting page; after this, the page listener
        // restyles them on each change.
        addCustomTab(dataHeightWeight.getCharts(), indexCharFocused);
        if (pageSelectedListener != null) {
            viewPager.removeOnPageChangeListener(pageSelectedListener);
        }
        // The lambda captures this call's dataHeightWeight, which is why it is replaced on each
        // showData.
        pageSelectedListener = position -> {
            addCustomTab(dataHeightWeight.getCharts(), position);
            animateChangeTab(dataHeightWeight, position);
        };
        viewPager.addOnPageChangeListener(pageSelectedListener);
    }

    /**
     * Fades the header image out, swaps in the background for the new chart's type when the fade
     * ends, then fades it back in. A type not listed here leaves the image as it is.
     */
    private void animateChangeTab(DataHeightWeight dataHeightWeight, int position) {
        switch (dataHeightWeight.getCharts().get(position).getType()) {

            case HEIGHT:
                Animation animFadeOut = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_out);
                ivZoom.startAnimation(animFadeOut);
                animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ivZoom.setImageResource(R.drawable.ic_bg_height_weight_blue);
                        Animation animFadeIn = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_in);
                        ivZoom.startAnimation(animFadeIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case WEIGHT:
                Animation animFadeOut2 = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_out);
                ivZoom.startAnimation(animFadeOut2);

                animFadeOut2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ivZoom.setImageResource(R.drawable.ic_bg_height_weight_red);
                        Animation animFadeIn = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_in);
                        ivZoom.startAnimation(animFadeIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case WEIGHT_BY_HEIGHT:
                Animation animFadeOut3 = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_out);
                ivZoom.startAnimation(animFadeOut3);

                animFadeOut3.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ivZoom.setImageResource(R.drawable.ic_bg_height_weight_yellow);
                        Animation animFadeIn = AnimationUtils.loadAnimation(HeightWeightActivity.this, R.anim.fade_in);
                        ivZoom.startAnimation(animFadeIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
        }
    }

    /**
     * Chart type to open on, taken from the "focused" extra. Null means no preference.
     */
    HealthStatistic.Type focusedType;

    void updateTabSelected(SlidingDrawableTabLayout.Tab tab, boolean isSelected) {
        if (tab == null) {
            return;
        }
        View root = tab.getCustomView();
        if (root == null) {
            return;
        }
        TextView tvName = root.findViewById(R.id.tv_name);
        TextView tvValue = root.findViewById(R.id.tv_value);
        if (isSelected) {
            FontUtils.setSemiBold(tvName);
            tvName.setTextColor(ContextCompat.getColor(root.getContext(), R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tvName);
            tvName.setTextColor(ContextCompat.getColor(root.getContext(), R.color.textDefault));
        }
    }

    /**
     * Rebuilds every tab's custom view and highlights the tab at index. Tab i is paired with
     * charts.get(i). Any exception is swallowed, which leaves the remaining tabs as they were.
     */
    private void addCustomTab(List<Chart> charts, int index) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                SlidingDrawableTabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) {
                    continue;
                }
                // Nothing is rebuilt while the pager has no adapter.
                if (viewPager.getAdapter() == null) {
                    return;
                }
                tab.setCustomView(null);
                tab.setCustomView(createTabView(charts.get(i), index == i));
            }
        } catch (Exception ignored) {
        }
    }

    private View createTabView(Chart chart, boolean isSelected) {
        View root = View.inflate(this, R.layout.item_tab_height_weight, null);
        TextView tvName = root.findViewById(R.id.tv_name);
        TextView tvValue = root.findViewById(R.id.tv_value);

        // When the chart has a header, the unit goes in the name line and the header in the value
        // line. Without a header, the name line is empty and the unit is shown as the value.
        if (!TextUtils.isEmpty(chart.getHeader())) {
            tvName.setText(chart.getUnit());
            tvValue.setText(chart.getHeader());
        } else {
            tvName.setText("");
            tvValue.setText(chart.getUnit());
        }
        // Only the selected tab takes its chart type's colour; all other tabs use white text.
        if (isSelected) {
            changeTabColor(chart, tvName, tvValue);
        } else {
            tvName.setTextColor(Color.WHITE);
            tvValue.setTextColor(Color.WHITE);
        }
        return root;
    }

    /**
     * The text colours match the header backgrounds: colorPrimary for height, colorAccent for
     * weight, and a fixed yellow for weight-by-height. Any other type keeps the colours already
     * set.
     */
    private void changeTabColor(Chart chart, TextView tvName, TextView tvValue) {
        switch (chart.getType()) {

            case HEIGHT:
                int blueColor = ContextCompat.getColor(this, R.color.colorPrimary);
                tvName.setTextColor(blueColor);
                tvValue.setTextColor(blueColor);

                break;

            case WEIGHT_BY_HEIGHT:
                int yellowColor = Color.parseColor("#f8c245");
                tvName.setTextColor(yellowColor);
                tvValue.setTextColor(yellowColor);

                break;
            case WEIGHT:
                int redColor = ContextCompat.getColor(this, R.color.colorAccent);
                tvName.setTextColor(redColor);
                tvValue.setTextColor(redColor);

                break;
        }
    }
}
