/*
 * Presenter for the thanks-message screen that adds no behavior of its own and only passes the
 * DataManager to BasePresenter's constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class ThanksMessagePresenter<V extends ThanksMessageView>
        extends BasePresenter<V> implements IThanksMessagePresenter<V> {
    @Inject
    public ThanksMessagePresenter(DataManager dataManager) {
        super(dataManager);
    }
}
