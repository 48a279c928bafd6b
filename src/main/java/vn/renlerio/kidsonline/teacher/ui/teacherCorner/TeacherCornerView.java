/*
 * Callbacks the activity-level presenter uses to choose what the screen shows: a list of suggested
 * tags, or the full corner data.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;

public interface TeacherCornerView extends MvpView {
    void showSuggestTags(List<SuggestTag> suggestTags);

    void showCorner(DataTeacherCorner data);
}
