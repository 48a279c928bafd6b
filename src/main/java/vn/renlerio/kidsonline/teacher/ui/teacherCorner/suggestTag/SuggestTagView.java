/*
 * Callbacks the tag presenter drives: render grouped tag rows, show the user greeting, and report
 * each tag being selected or cleared.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;

public interface SuggestTagView extends MvpView {
    void showSuggestTags(List<List<SuggestTag>> suggestTags);

    void showUserInfo(User user);

    void notifyCount(boolean isSelected);
}
