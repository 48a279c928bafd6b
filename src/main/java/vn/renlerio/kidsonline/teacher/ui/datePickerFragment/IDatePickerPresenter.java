/*
 * Presenter contract for the date picker, adding nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IDatePickerPresenter<V extends DatePickerView> extends MvpPresenter<V> {
}
