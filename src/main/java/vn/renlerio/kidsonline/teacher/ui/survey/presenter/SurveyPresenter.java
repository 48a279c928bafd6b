/*
 * Shows a user's surveys in a RecyclerView, loaded either from the local Realm cache through
 * refreshData or from the network through showData. The constructor gives the adapter the same
 * surveyList instance, so both load paths only change that list, sort it by the surveys' natural
 * order and call notifyDataSetChanged. A successful, non-empty network result also overwrites the
 * cached copies in Realm and is then passed to the optional callback. That callback is read when
 * the result arrives, not when showData is called.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.ui.survey.GetSurveysCallback;
import vn.renlerio.kidsonline.teacher.ui.survey.GetSurveysService;
import vn.renlerio.kidsonline.teacher.ui.survey.adapter.SurveyAdapter;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public class SurveyPresenter extends BasePresenter<Void> {
    public static final String TAG = SurveyPresenter.class.getName();
    /**
     * The adapter holds this same instance, so only its contents may change; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<Survey> surveyList;
    private SurveyAdapter surveyAdapter;
    private int userId;
    private DataManager dataManager;
    private GetSurveysCallback getSurveysCallback;
    private GetSurveysService services;

    public SurveyPresenter(Activity context, RecyclerView recyclerView, String auth, int userId, int studentId, DataManager dataManager) {
        super(context);
        this.userId = userId;
        this.dataManager = dataManager;
        services = new GetSurveysService(auth, userId, context, studentId, dataManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        surveyList = new ArrayList<>();
        surveyAdapter = new SurveyAdapter(surveyList, new vn.renlerio.kidsonline.teacher.ui.survey.SurveyPresenter<>(dataManager));
        recyclerView.setAdapter(surveyAdapter);
    }

    /**
     * Reloads from Realm only, with no network call. Surveys stored for this userId are copied out
     * with copyFromRealm, so the list holds detached objects that stay usable apart from the Realm
     * instance. Collections.sort needs Survey to be Comparable.
     */
    public void refreshData() {
        surveyList.clear();
        Realm realm = PrRealm.getInstance(context).getDefault();
        RealmResults<Survey> surveys = realm.where(Survey.class)
                .equalTo("userId", userId)
                .findAll();
        for (Survey survey : surveys) {
            surveyList.add(realm.copyFromRealm(survey));
        }
        Collections.sort(surveyList);
        surveyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(Void... param) {
        services.getSurveys(new GetSurveysCallback() {
            @Override
            public void onSuccess(List<Survey> data) {
                // A null or empty response leaves the current list as it is, shows a toast and
                // does not call the external callback.
                if (data != null && data.size() != 0) {
                    Log.d(TAG, data.toString());
                    // The current list is replaced by the new items and sorted again.
                    surveyList.clear();
                    surveyList.addAll(data);
                    Collections.sort(surveyList);
                    surveyAdapter.notifyDataSetChanged();
                    // Written inside one transaction after the list update. copyToRealmOrUpdate
                    // replaces cached surveys that share a primary key, so a later refreshData
                    // sees the fresh data.
                    Realm realm = PrRealm.getInstance(context).getDefault();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(data);
                    realm.commitTransaction();
                    if (getSurveysCallback != null) getSurveysCallback.onSuccess(data);
                }
                else {
                    ToastUtils.showToastError(context, R.string.no_survey_available);
                }
            }

            @Override
            public void onFailed(Exception e) {
                // The list is left unchanged on failure; the caller learns of it only through the
                // optional callback.
                e.printStackTrace();
                if (getSurveysCallback != null) getSurveysCallback.onFailed(e);

            }
        });
    }

    public void setGetSurveysCallback(GetSurveysCallback getSurveysCallback) {
        this.getSurveysCallback = getSurveysCallback;
    }
}
