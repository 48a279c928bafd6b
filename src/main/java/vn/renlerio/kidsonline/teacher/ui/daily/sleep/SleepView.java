/*
 * Screen callbacks for the sleep feature: showing a day's records with its date, binding drafts,
 * reopening the date picker, validating again and closing the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;

public interface SleepView extends MvpView {
    void bindDraft(List<DraftComment> draftComments);

    void openDatePicker();

    void showData(SleepResponse sleepResponse, long date);


    void validate();

    void closeActivity();
}
