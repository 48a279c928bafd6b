/*
 * Callback handed the custom View once QuickAssessmentActivity has inflated it.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import android.view.View;

public interface OnViewAdded {
    void onAdded(View v);
}
