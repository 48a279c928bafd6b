/*
 * Contract the presenter uses to hand an AdvanceLearnActivity to the screen for display.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.AdvanceLearnActivity;

public interface AdvanceLearnView extends MvpView {
    void showData(AdvanceLearnActivity learnActivity);
}
