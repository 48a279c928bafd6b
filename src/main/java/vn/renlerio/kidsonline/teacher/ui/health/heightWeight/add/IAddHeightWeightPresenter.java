package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IAddHeightWeightPresenter<V extends AddHeightWeightView> extends MvpPresenter<V> {
    /**
     * Adds a record, or updates record recordId when it is not 0. date is in epoch seconds.
     */
    void saveHeightWeight(int studentId, int recordId, long date, String height, String weight);
}
