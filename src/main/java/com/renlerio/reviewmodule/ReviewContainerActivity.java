package com.renlerio.reviewmodule;

import android.content.Intent;
import android.os.Bundle;

import com.renlerio.reviewmodule.base.BaseActivity;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewFragment;

import javax.inject.Inject;

/**
 * Entry of the feedback module. The starting intent carries the settings the module works with
 * (EXTRA_*: the Authorization value, the server base URL, the app type, school and student), kept
 * in the module's preferences. It opens on the feedback form, from which history, FAQ and details
 * are pushed.
 */
public class ReviewContainerActivity extends BaseActivity {
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_BASE_URL = "base_url";
    public static final String EXTRA_APP_TYPE = "app_type";
    public static final String EXTRA_SCHOOL_ID = "school_id";
    public static final String EXTRA_STUDENT_ID = "student_id";

    @Inject
    ReviewPreferencesHelper preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.review_container_activity);
        storeSettings(getIntent());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.review_container, new SendReviewFragment())
                    .commit();
        }
    }

    /**
     * Only the settings present in the intent are replaced.
     */
    private void storeSettings(Intent intent) {
        if (intent.hasExtra(EXTRA_TOKEN)) preferences.storeToken(intent.getStringExtra(EXTRA_TOKEN));
        if (intent.hasExtra(EXTRA_BASE_URL)) preferences.storeBaseUrl(intent.getStringExtra(EXTRA_BASE_URL));
        if (intent.hasExtra(EXTRA_APP_TYPE)) preferences.storeAppType(intent.getIntExtra(EXTRA_APP_TYPE, 0));
        if (intent.hasExtra(EXTRA_SCHOOL_ID)) preferences.setSchoolId(intent.getIntExtra(EXTRA_SCHOOL_ID, 0));
        if (intent.hasExtra(EXTRA_STUDENT_ID)) preferences.setStudentId(intent.getIntExtra(EXTRA_STUDENT_ID, 0));
    }
}
