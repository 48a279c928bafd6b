/*
 * Presenter contract for the class picker, adding no methods to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface IClassPickerPresenter<V extends MvpView> extends MvpPresenter<V> {
}
