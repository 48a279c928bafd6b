/*
 * Presenter contract for the container, adding to MvpPresenter a call that stores a list of draft
 * comments.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;

public interface IAssessmentContainerPresenter<V extends AssessmentContainerView> extends MvpPresenter<V> {
    void storeDraft(List<DraftComment> draftComments);
}
