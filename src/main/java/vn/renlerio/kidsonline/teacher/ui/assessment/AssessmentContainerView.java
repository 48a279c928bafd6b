/*
 * Lets callers ask the screen to show assessments for a time in epoch seconds.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface AssessmentContainerView extends MvpView {
    void showAssessment(long time);
}
