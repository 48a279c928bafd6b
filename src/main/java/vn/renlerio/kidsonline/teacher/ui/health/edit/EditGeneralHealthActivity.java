/*
 * Shows a student's general health fields in an editable list and saves them. The profile and
 * student id come from the intent extras. The fields go to an adapter together with the presenter
 * and the profile's edit flag. Tapping the save label asks the presenter to post the profile's
 * fields. When the request succeeds, onEditHealthSuccess shows a success message and closes the
 * screen after a delay. The presenter is attached in onCreate and detached in onDestroy, so it can
 * reach the view only while the activity exists.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.pr.swalert.SweetAlertDialog;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.ui.health.HealthProfileAdapter;

public class EditGeneralHealthActivity extends BaseActivity implements EditGeneralHealthView {

    @Inject
    EditGeneralHealthPresenter<EditGeneralHealthView> presenter;

    @BindView(R.id.tv_date_picker)
    TextView tvSend;
    @BindView(R.id.rv_general_health)
    RecyclerView rvGeneralHealth;
    HealthProfile healthProfile;
    private int studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the presenter field is used further down in onCreate.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_edit_general_health);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.edit_general_health);
        StatusBarUtil.setLightMode(this);

        tvSend.setText(R.string.save);
        // The toolbar's date-picker label is reused as a save button, so any icons on it are
        // removed and only the text shows.
        tvSend.setCompoundDrawablesRelative(null, null, null, null);
        tvSend.setVisibility(View.VISIBLE);
        presenter.onAttach(this);
        if (getIntent().getExtras() != null) {
            healthProfile = getIntent().getExtras().getParcelable("healthProfile");
            // Without extras, studentId keeps the int default of 0.
            studentId = getIntent().getExtras().getInt("studentId");
        }
        rvGeneralHealth.setLayoutManager(new LinearLayoutManager(this));
        rvGeneralHealth.setNestedScrollingEnabled(false);
        showData();
    }

    private void showData() {
        // This overrides the VISIBLE set in onCreate: read-only profiles hide the save label, and
        // the adapter gets the same canEdit flag.
        tvSend.setVisibility(healthProfile.canEdit() ? View.VISIBLE : View.GONE);
        rvGeneralHealth.setAdapter(new HealthProfileAdapter(healthProfile.getHealthFields(), presenter, healthProfile.canEdit()));
        rvGeneralHealth.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_date_picker)
    void onEditClicked() {
        presenter.editGeneralHealth(healthProfile, studentId);
    }

    @Override
    public void onEditHealthSuccess() {
        onSuccess(getString(R.string.edit_health_info_success));
        // Closing waits for the dialog's exit timeout so the success message stays visible before
        // the screen goes away.
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so later results no longer
        // reach this view.
        presenter.onDetach();
        super.onDestroy();
    }
}
