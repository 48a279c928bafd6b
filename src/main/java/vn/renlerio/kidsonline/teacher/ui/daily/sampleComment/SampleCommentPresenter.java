/*
 * Presenter for the sample comment screen that only passes the DataManager on to BasePresenter;
 * the activity does the work itself.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class SampleCommentPresenter<V extends SampleCommentView> extends BasePresenter<V>
        implements ISampleCommentPresenter<V> {
    @Inject
    public SampleCommentPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
