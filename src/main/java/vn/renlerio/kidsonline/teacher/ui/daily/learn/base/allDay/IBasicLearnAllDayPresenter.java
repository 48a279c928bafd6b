/*
 * Presenter contract with one operation, which sends a list of content items for an activity on a
 * given day and reports back through V.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnContent;

public interface IBasicLearnAllDayPresenter<V extends BasicLearnAllDayView> extends MvpPresenter<V> {
    void updateLearnContent(BasicLearnActivity basicLearnActivity, List<LearnContent> content, long time);
}
