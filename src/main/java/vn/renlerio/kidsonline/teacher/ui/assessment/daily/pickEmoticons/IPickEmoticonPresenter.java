/*
 * Presenter contract for the emoticon picker. It adds nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IPickEmoticonPresenter<V extends PickEmoticonView> extends MvpPresenter<V>{
}
