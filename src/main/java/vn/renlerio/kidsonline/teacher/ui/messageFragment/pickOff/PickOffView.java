/*
 * Callbacks a pick-off list screen offers its presenter: accept a request, react after acceptance,
 * and open a request's detail with shared views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;

public interface PickOffView extends MvpView {
    void accept(PickOffRequest authorizedPerson);

    void onAccepted();

    void showDetail(PickOffRequest request, View... sharedElements);
}
