/*
 * Callbacks the absent-request presenter and rows call on their screen: start an accept with
 * confirmation, report success, and open a request's detail with shared views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;

public interface AbsentRequestView extends MvpView {

    void accept(AbsentRequest absentRequest);

    void onAccepted();

    void showDetail(AbsentRequest absentRequest, View... views);
}
