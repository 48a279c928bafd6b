/*
 * Presenter for the class picker dialog; it adds no behaviour beyond BasePresenter, to which it
 * passes the DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class ClassPickerPresenter<V extends ClassPickerView> extends BasePresenter<V> implements IClassPickerPresenter<V> {
    @Inject
    public ClassPickerPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
