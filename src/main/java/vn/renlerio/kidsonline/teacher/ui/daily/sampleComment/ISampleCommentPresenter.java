/*
 * Presenter contract for the sample comment screen, adding nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ISampleCommentPresenter<V extends SampleCommentView> extends MvpPresenter<V> {
}
