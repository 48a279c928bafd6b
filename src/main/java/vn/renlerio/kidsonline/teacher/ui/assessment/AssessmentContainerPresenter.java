/*
 * Presenter for the assessment container; its one action passes draft comments to the data manager
 * it receives through its injected constructor and base class.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;

public class AssessmentContainerPresenter<V extends AssessmentContainerView> extends BasePresenter<V> implements IAssessmentContainerPresenter<V>{
    @Inject
    public AssessmentContainerPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void storeDraft(List<DraftComment> draftComments) {
        // The whole list goes to the data manager in one call.
        getDataManager().storeDraftComment(draftComments);
    }
}
