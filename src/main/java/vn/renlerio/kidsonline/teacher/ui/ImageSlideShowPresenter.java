/*
 * Abstract presenter that adds nothing to BasePresenter beyond a constructor passing the
 * DataManager up.
 */
package vn.renlerio.kidsonline.teacher.ui;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public abstract class ImageSlideShowPresenter<V extends MvpView> extends BasePresenter<V> {

    public ImageSlideShowPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
