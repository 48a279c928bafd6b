/*
 * View contract for the teacher picker, with no methods beyond those of the base view.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface PickTeacherView extends MvpView {
}
