/*
 * View contract for the emoticon picker, adding one callback, notifyEmoticonCount, to MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface PickEmoticonView extends MvpView {
    void notifyEmoticonCount();
}
