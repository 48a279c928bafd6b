/*
 * View callbacks for the learn list: quick assessment clicks and going back.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface LearnListView extends MvpView {
    void onQuickAssessmentClicked();

    void onBack();
}
