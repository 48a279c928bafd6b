package com.renlerio.reviewmodule.ui.faq;

import com.renlerio.reviewmodule.base.BasePresenter;
import com.renlerio.reviewmodule.data.DataManager;

import javax.inject.Inject;

/**
 * The FAQ screen shows what it was given, so its presenter adds nothing to BasePresenter.
 */
public class FaqPresenter<V extends FaqView> extends BasePresenter<V> implements IFaqPresenter<V> {

    @Inject
    public FaqPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
