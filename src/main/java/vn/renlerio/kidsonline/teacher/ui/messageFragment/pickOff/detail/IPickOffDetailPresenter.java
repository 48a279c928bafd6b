/*
 * Presenter contract for the pick-off detail screen: load one request by its id, or accept a given
 * request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;

public interface IPickOffDetailPresenter<V extends PickOffDetailView> extends MvpPresenter<V> {
    void fetchData(int id);

    void accept(PickOffRequest pickOffRequest);
}
