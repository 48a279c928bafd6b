/*
 * Declares what the absent-request detail presenter offers: loading a request by its integer id
 * and accepting a given request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;

public interface IAbsentDetailPresenter<V extends AbsentDetailView> extends MvpPresenter<V> {
    void fetchData(int absentId);
    void accept(AbsentRequest absentRequest);
}
