/*
 * Shows a survey's cover, name, description and date in a pull-to-zoom scroll view and opens
 * SurveyAttemptActivity for it. addData fills the views for each loaded SurveyDetail and caches it
 * in Realm, where the attempt screen reads it by id. For date type 1 it also sets up a date
 * picker, and each change to the date text calls getData again with the chosen day. When the
 * attempt returns RESULT_OK, this screen either passes the result on to its own caller or, if a
 * link came back, opens that link in BaseWebView.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.ui.survey.model.PostSurveyIdDate;
import vn.renlerio.kidsonline.teacher.ui.survey.model.SurveyDetail;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

public class SurveyDetailActivity extends BaseActivity {
    public SurveyDetail survey;
    PullToZoomScrollViewEx scrollViewEx;
    View llDatePicker;
    AppCompatButton btnAttempt;
    TextView tvDate;
    /**
     * Kept so addData can remove the previous watcher before installing a new one; otherwise each
     * reload would add another listener.
     */
    TextWatcher textWatcher;
    /**
     * Guards the one-time inflation of the header, zoom and content views, since addData runs
     * again for each date.
     */
    private boolean isViewAdded = false;
    /**
     * True once an attempt has returned RESULT_OK; reported to the caller on back.
     */
    private boolean isDone = false;
    private int studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorStateList csl = ContextCompat.getColorStateList(SurveyDetailActivity.this, R.color.colorPrimary);
        setContentView(R.layout.activity_survey_detail);
        btnAttempt = findViewById(R.id.btn_attempt);
        ViewCompat.setBackgroundTintList(btnAttempt, csl);
        scrollViewEx = findViewById(R.id.pull_scroll);
        llDatePicker = findViewById(R.id.datepicker);
        tvDate = findViewById(R.id.tv_date);

        if (getIntent().getExtras() != null) {
            // This screen reads the key "SurveyId", while the attempt screen is given "surveyId".
            int surveyId = getIntent().getExtras().getInt("SurveyId");
            studentId = getIntent().getExtras().getInt("studentId");
            // The first load uses the current time in epoch seconds, matching the second-based
            // date helpers used elsewhere in this class.
            getData(surveyId, System.currentTimeMillis() / 1000);
        }
    }

    /**
     * Each call resets isDone and builds a request carrying the survey id, the date in epoch
     * seconds and the student id.
     */
    private void getData(int surveyID, Long date) {
        isDone = false;
        PostSurveyIdDate postSurveyIdDate = new PostSurveyIdDate(surveyID, date);
        postSurveyIdDate.setStudentId(studentId);
    }

    private void addData(SurveyDetail data) {
        this.survey = data;
        if (!isViewAdded) {
            View header = View.inflate(this, R.layout.survey_detail_header, null);
            View zoomView = View.inflate(this, R.layout.survey_detail_zoom, null);
            View contentView = View.inflate(this, R.layout.survey_detail_content, null);
            scrollViewEx.setHeaderView(header);
            scrollViewEx.setZoomView(zoomView);
            scrollViewEx.setScrollContentView(contentView);
            scrollViewEx.setParallax(true);
            isViewAdded = true;
        }
        ImageView ivZoom = scrollViewEx.findViewById(R.id.iv_zoom);
        TextView tvSurveyName = scrollViewEx.findViewById(R.id.tv_survey_name);
        TextView tvDescription = scrollViewEx.findViewById(R.id.tv_description);
        TextView tvDateSurvey = scrollViewEx.findViewById(R.id.tv_date_survey);

        tvDateSurvey.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(survey.getDate().longValue()));
        tvSurveyName.setText(survey.getName());
        tvDescription.setText(survey.getDescription());
        GlideApp.with(this).load(GlideHelper.getAuthorizedUrl(survey.getImage(), SurveyDetailActivity.this)).into(ivZoom).getSize((width, height) -> {
            // Landscape images fit at their own height; portrait and square images are cropped
            // into a square header, so 800x1200 gives an 800x800 header.
            if (height < width) {
                ivZoom.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivZoom.setAdjustViewBounds(true);
            }
            else {
                ivZoom.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivZoom.setAdjustViewBounds(false);
                height = width;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            scrollViewEx.setHeaderLayoutParams(params);
        });

        // Saved so that SurveyAttemptActivity, which loads SurveyDetail by id from Realm, finds
        // this version.
        Realm realm = PrRealm.getInstance(this).getDefault();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(survey);
        realm.commitTransaction();
        /**
         * open the attempt screen, expecting a result
         */
        btnAttempt.setOnClickListener(view -> {
            Intent intent = new Intent(SurveyDetailActivity.this, SurveyAttemptActivity.class);
            intent.putExtra("surveyId", survey.getId());
            intent.putExtra("studentId", studentId);
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(intent, 1);
        });

        if (textWatcher != null)
            tvDate.removeTextChangedListener(textWatcher);
        // Fires after the date text is set; it parses the shown day back to epoch seconds and
        // reloads the survey for that day.
        textWatcher = (OnTextSetListener) s1 -> {
            Long epoch = DateTimeUtils.getEpochFromddMMyyyy(tvDate.getText().toString().trim());
            getData(survey.getId(), epoch);
        };
        if (Integer.valueOf(1).equals(survey.getDateType())) {
            llDatePicker.setVisibility(View.VISIBLE);
            // Removed while the default date is filled in so that setText does not trigger a
            // reload; it is added back below.
            tvDate.removeTextChangedListener(textWatcher);
            if (TextUtils.isEmpty(tvDate.getText().toString().trim()))
                tvDate.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(survey.getDate().longValue()));
            // The picker works in milliseconds. The shown text becomes epoch seconds times 1000
            // for the start date, and the chosen date divided by 1000 goes back into the text,
            // which fires the watcher.
            llDatePicker.setOnClickListener(view -> new CustomDatePickerDialog(SurveyDetailActivity.this,
                    new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDate.getText().toString().trim()) * 1000L),
                    selectedDate -> tvDate.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(selectedDate.getMillis() / 1000L)))
                    .show());
            tvDate.addTextChangedListener(textWatcher);
        }
        else {
            llDatePicker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (isDone)
            setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful attempt, it waits the alert's exit timeout plus 100 ms. Then it
        // either finishes with RESULT_OK or, when a non-empty "url" extra came back, opens that
        // link in BaseWebView and stays on this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            isDone = true;
            ToastUtils.showToastSuccess(this, R.string.send_survey_success);
            new Handler().postDelayed(() -> {
                if (data != null && data.getExtras() != null) {
                    String link = data.getExtras().getString("url");
                    if (TextUtils.isEmpty(link)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    else {
                        Intent intent = new Intent(this, BaseWebView.class);
                        intent.putExtra("url", link);
                        startActivity(intent);
                    }
                }
                else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }, SweetAlertDialog.getExitTimeout() + 100);
        }
    }
}
