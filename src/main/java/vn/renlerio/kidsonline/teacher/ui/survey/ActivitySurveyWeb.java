/*
 * Survey screen built on BaseWebView; it reads the integer SurveyId extra on creation and passes
 * page-start events to the base class.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.graphics.Bitmap;
import android.os.Bundle;

import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;

public class ActivitySurveyWeb extends BaseWebView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras must be non-null here, so the launching intent has to carry extras.
        getIntent().getExtras().getInt("SurveyId");
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        super.onPageStarted(url, favicon);
    }

}
