/*
 * View contract for the quick assessment screen, adding notifySelectedAll with a ticked flag to
 * MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface QuickAssessmentView extends MvpView {
    void notifySelectedAll(boolean isTicked);
}
