/*
 * Presenter contract for an AbsentRequestView, adding one call that accepts the given absent
 * request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;

public interface IAbsentRequestPresenter<V extends AbsentRequestView> extends MvpPresenter<V> {
    void accept(AbsentRequest request);
}
