/*
 * Callbacks the learning presenter uses to render basic or advanced layouts for a day and reopen
 * the date picker.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;

public interface LearnView extends MvpView {

	void showAdvanceLearn(LearnResponse data, long time);

	void showLearns(LearnResponse data, long time);

	void openDatePicker();
}
