/*
 * Screen callback that GroupAdapter uses to hand over a tapped group.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;

public interface GroupView extends MvpView {
    void showGroup(Group g);
}
