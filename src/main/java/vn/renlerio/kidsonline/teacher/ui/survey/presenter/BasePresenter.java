package vn.renlerio.kidsonline.teacher.ui.survey.presenter;

import android.app.Activity;

/**
 * Base of the survey screen presenters: keeps the screen they work for and loads what it shows.
 */
public abstract class BasePresenter<T> {
    protected Activity context;

    public BasePresenter(Activity context) {
        this.context = context;
    }

    /**
     * Loads the data and hands it to the screen.
     */
    public abstract void showData(T... param);
}
