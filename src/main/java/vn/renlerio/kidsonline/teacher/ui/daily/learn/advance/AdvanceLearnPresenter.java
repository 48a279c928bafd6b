/*
 * Presenter for the advance learning screen; it adds nothing beyond constructing BasePresenter
 * with the injected DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class AdvanceLearnPresenter<V extends AdvanceLearnView> extends BasePresenter<V> implements IAdvanceLearnPresenter<V> {
    @Inject
    public AdvanceLearnPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
