/*
 * Presenter contract for the advance screen, adding nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IAdvanceLearnPresenter <V extends AdvanceLearnView> extends MvpPresenter<V> {
}
