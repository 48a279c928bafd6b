/*
 * Adds no methods; it only narrows MvpPresenter's view type to QuickAssessmentView.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IQuickAssessmentPresenter<V extends QuickAssessmentView> extends MvpPresenter<V> {
}
