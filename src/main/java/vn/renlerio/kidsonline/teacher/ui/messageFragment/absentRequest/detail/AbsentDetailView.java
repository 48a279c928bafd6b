/*
 * View contract for the absent detail screen, adding one call that shows a given absent request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;

public interface AbsentDetailView extends MvpView{
    void bindData(AbsentRequest request);
}
