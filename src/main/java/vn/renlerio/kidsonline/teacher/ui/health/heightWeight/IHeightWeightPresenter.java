package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IHeightWeightPresenter<V extends HeightWeightView> extends MvpPresenter<V> {
    /**
     * Shows the cached student, then loads the student's height and weight records and charts.
     */
    void fetchData(int studentId);
}
