/*
 * Callbacks the presenter uses to redisplay an activity after a content update, plus a hook for
 * reacting to content edits.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;

public interface BasicLearnAllDayView extends MvpView {
    void showData(BasicLearnActivity basicLearnActivity);
    void onLearnContentChanged();
}
