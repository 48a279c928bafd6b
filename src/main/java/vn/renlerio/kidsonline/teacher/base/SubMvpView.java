package vn.renlerio.kidsonline.teacher.base;

/**
 * MvpView of a view nested in a screen; it forwards its calls to the screen's own MvpView.
 */
public interface SubMvpView extends MvpView {

    void attachParentMvpView(MvpView parentView);
}
