/*
 * View contract the chart's presenter and adapters use to ask for confirmation before deleting a
 * record.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;

public interface ChartView extends MvpView {
    void promptDeleteRecord(Record record, int pos);
}
