/*
 * Shows a student's health page with three sections: height and weight, recent health reports, and
 * general health. onCreate hides every section, reads the student id from the intent and asks the
 * presenter to fetch data; the presenter then reveals sections through the HealthView show
 * methods. Clicks open the height/weight, add-measurement or general-health editing screens, each
 * passing studentId, and EventBus events refresh the height/weight data or replace the shown
 * profile.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthStatistic;
import vn.renlerio.kidsonline.teacher.data.model.health.HeightWeight;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;

public class HealthActivity extends BaseActivity implements HealthView {

    @BindView(R.id.rv_height_weight)
    RecyclerView rvHeightWeight;
    @BindView(R.id.tv_height_weight_title)
    TextView tvHeightWeightTitle;
    @BindView(R.id.iv_menu_height_weight)
    ImageView ivMenuHeightWeight;
    @BindView(R.id.tv_recent_health_report_title)
    TextView tvHealthReportTitle;
    @BindView(R.id.rv_recent_health_report)
    RecyclerView rvHealthReport;
    @BindView(R.id.iv_menu_health_report)
    ImageView ivMenuHealthReport;
    @BindView(R.id.tv_general_health_title)
    TextView tvGeneralHealthTitle;
    @BindView(R.id.rv_general_health)
    RecyclerView rvGeneralHealth;
    @BindView(R.id.iv_menu_general_health)
    ImageView ivMenuGeneralHealth;
    @BindView(R.id.tv_create_new)
    View viewCreateNew;
    @Inject
    HealthPresenter<HealthView> presenter;
    /**
     * Stays 0 when the intent has no extras, and that 0 is then used for the fetch and for every
     * screen opened from here.
     */
    int studentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter field is used at the end of this method;
        // binding needs the layout set by setContentView.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_health);
        setTitle(R.string.general_health);
        setFullScreenToolbar(R.id.toolbar);
        setUnBinder(ButterKnife.bind(this));
        // Hides all sections before fetching, so nothing shows until the presenter reports data.
        setupView();
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getInt("studentId");
        }
        // Attaching before fetching gives the presenter a view to send results to.
        presenter.onAttach(this);
        presenter.fetchData(studentId, false);
    }

    private void setupView() {
        tvGeneralHealthTitle.setVisibility(View.GONE);
        tvHealthReportTitle.setVisibility(View.GONE);
        tvHeightWeightTitle.setVisibility(View.GONE);
        rvGeneralHealth.setVisibility(View.GONE);
        rvHealthReport.setVisibility(View.GONE);
        rvHeightWeight.setVisibility(View.GONE);
        ivMenuGeneralHealth.setVisibility(View.GONE);
        ivMenuHealthReport.setVisibility(View.GONE);
        ivMenuHeightWeight.setVisibility(View.GONE);
        viewCreateNew.setVisibility(View.GONE);
        // Height and weight items are laid out three per row; nested scrolling is turned off for
        // the two vertical lists.
        rvHeightWeight.setLayoutManager(new GridLayoutManager(this, 3));
        rvGeneralHealth.setLayoutManager(new LinearLayoutManager(this));
        rvGeneralHealth.setNestedScrollingEnabled(false);
        rvHealthReport.setLayoutManager(new LinearLayoutManager(this));
        rvHealthReport.setNestedScrollingEnabled(false);
    }

    @Override
    public void showHeightWeight(HeightWeight heightWeight) {
        // A null measurement hides the section and shows the "create new" entry instead; a
        // non-null one does the opposite.
        if (heightWeight != null) {
            GeneralHeightWeightAdapter adapter = new GeneralHeightWeightAdapter(heightWeight, rvHeightWeight, null);
            // A selected statistic opens the detail screen focused on that type; with nothing
            // selected it opens unfocused.
            adapter.setOnItemClickListener(new GeneralHeightWeightAdapter.OnItemClickListener() {
                @Override
                public void onSelect(HealthStatistic.Type type) {
                    onHeightWeightClicked(type);
                }

                @Override
                public void onNothingSelected() {
                    onHeightWeightClicked();
                }
            });
            rvHeightWeight.setAdapter(adapter);
            tvHeightWeightTitle.setVisibility(View.VISIBLE);
            rvHeightWeight.setVisibility(View.VISIBLE);
            ivMenuHeightWeight.setVisibility(View.VISIBLE);
            viewCreateNew.setVisibility(View.GONE);
        } else {
            viewCreateNew.setVisibility(View.VISIBLE);
            tvHeightWeightTitle.setVisibility(View.GONE);
            rvHeightWeight.setVisibility(View.GONE);
            ivMenuHeightWeight.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(Events.OnHeightWeightUpdated e) {
        presenter.fetchData(studentId, false);
    }

    // region on height and weight
    @OnClick(R.id.tv_create_new)
    void onCreateClicked() {
        Intent intent = new Intent(this, AddHeightWeightActivity.class);
        intent.putExtra("studentId", studentId);
        startActivity(intent);
    }

    /**
     * Extras: studentId always, "focused" only when a type is given.
     */
    void onHeightWeightClicked(HealthStatistic.Type type) {
        Intent intent = new Intent(this, HeightWeightActivity.class);
        intent.putExtra("studentId", studentId);
        if (type != null) {
            intent.putExtra("focused", type);
        }
        startActivity(intent);
    }

    @OnClick({R.id.iv_menu_height_weight, R.id.tv_height_weight_title, R.id.rv_height_weight})
    void onHeightWeightClicked() {
        onHeightWeightClicked(null);
    }


    @Override
    public void showHealthExamination(Object healthExamination) {
        tvHealthReportTitle.setVisibility(View.VISIBLE);
        rvHealthReport.setVisibility(View.VISIBLE);
        ivMenuHealthReport.setVisibility(View.VISIBLE);
    }


    @Override
    public void showHealthProfile(HealthProfile healthProfile) {
        // healthProfile is dereferenced without a check, so it must not be null.
        rvGeneralHealth.setAdapter(new HealthProfileAdapter(healthProfile.getHealthFields(),  null, false));
        tvGeneralHealthTitle.setVisibility(View.VISIBLE);
        rvGeneralHealth.setVisibility(View.VISIBLE);
        ivMenuGeneralHealth.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(Events.OnHealthProfileUpdated e) {
        showHealthProfile(e.profile);
        presenter.setHealthProfile(e.profile);
    }

    @OnClick({R.id.iv_menu_general_health, R.id.tv_general_health_title})
    void onGeneralHealthClicked() {
        Intent intent = new Intent(this, EditGeneralHealthActivity.class);
        // Passes whatever profile the presenter holds, which may be the one from the last update
        // event.
        intent.putExtra("healthProfile", presenter.getHealthProfile());
        intent.putExtra("studentId", studentId);
        startActivity(intent);
    }
}
