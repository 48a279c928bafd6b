/*
 * Presenter for the emoticon picker that adds nothing of its own: its injected constructor just
 * passes the DataManager on to BasePresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class PickEmoticonPresenter<V extends PickEmoticonView> extends BasePresenter<V> implements IPickEmoticonPresenter<V> {

    @Inject
    public PickEmoticonPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
