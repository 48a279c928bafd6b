/*
 * Presenter for the date picker view that adds nothing to BasePresenter; the DataManager is only
 * passed up to it.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class DatePickerPresenter<V extends DatePickerView>
        extends BasePresenter<V> implements IDatePickerPresenter<V> {

    @Inject
    public DatePickerPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
