/*
 * Shows the list of surveys. On creation the screen gets its presenter injected, binds its views,
 * attaches itself to the presenter and asks it to load data. The presenter later calls showData
 * with the result. When the screen is destroyed, every stored Survey object is deleted from the
 * default Realm.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.ui.survey.adapter.SurveyAdapter;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public class SurveyActivity extends BaseActivity implements SurveyView {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView rvSurveys;

    @Inject
    SurveyPresenter<SurveyView> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used in the steps below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_survey);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.survey);
        // Views are bound here, so rvSurveys and tvNoData are null until this line runs.
        setUnBinder(ButterKnife.bind(this));
        rvSurveys.setLayoutManager(new LinearLayoutManager(this));
        // Attaching before fetchData gives the presenter a view to call back.
        presenter.onAttach(this);
        presenter.fetchData();

    }

    @Override
    public void showData(List<Survey> data) {
        // A null or empty list shows the no-data text in place of the list; otherwise a fresh
        // adapter is built on every call.
        if (data == null || data.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvSurveys.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvSurveys.setVisibility(View.VISIBLE);
            SurveyAdapter adapter = new SurveyAdapter(data, presenter);
            rvSurveys.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Realm realm = PrRealm.getInstance(this).getDefault();
        realm.beginTransaction();
        realm.delete(Survey.class);
        realm.commitTransaction();
    }
}
