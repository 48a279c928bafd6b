/*
 * Abstract BasePresenter subtype with no behaviour of its own; its one constructor forwards the
 * DataManager, so each subclass has to supply one.
 */
package com.renlerio.reviewmodule.ui;

import com.renlerio.reviewmodule.base.BasePresenter;
import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.DataManager;

public abstract class ImageSlideShowPresenter<V extends MvpView> extends BasePresenter<V> {


    public ImageSlideShowPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
