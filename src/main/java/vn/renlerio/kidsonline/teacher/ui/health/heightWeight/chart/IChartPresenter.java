/*
 * Presenter contract for the chart screen, limited to deleting one record for a given student.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;

public interface IChartPresenter<V extends ChartView> extends MvpPresenter<V> {
    void deleteRecord(Record record, int studentId);
}
