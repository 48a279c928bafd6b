/*
 * Marker view contract for the sample comment screen, adding nothing to MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface SampleCommentView extends MvpView {
}
