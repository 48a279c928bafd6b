package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;

/**
 * Screen fed by HeightWeightPresenter.
 */
public interface HeightWeightView extends MvpView {
    /**
     * Receives the cached student for the header; null when the student is not cached.
     */
    void showStudent(Student student);

    /**
     * Receives the student's records and charts.
     */
    void showData(DataHeightWeight dataHeightWeight);
}
