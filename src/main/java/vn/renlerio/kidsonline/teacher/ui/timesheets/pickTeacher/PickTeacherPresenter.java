/*
 * Presenter for the teacher picker; it only passes the DataManager to the base presenter and adds
 * no behaviour of its own.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class PickTeacherPresenter<V extends PickTeacherView>
        extends BasePresenter<V>
        implements IPickTeacherPresenter<V> {

    @Inject
    public PickTeacherPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
