/*
 * Operations SleepActivity uses: loading or fetching a day's sleep data by epoch seconds, listing
 * and storing drafts, sending updates with an option to close the screen, and updating the
 * class-wide sleep and wake-up times.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.StudentSleep;

public interface ISleepPresenter<V extends SleepView> extends MvpPresenter<V> {

    List<DraftComment> listDraft(SleepResponse data);

    void loadData(long time);

    /**
     * The original list lets the draft be compared against the records as first shown.
     */
    void storeDraft(SleepResponse sleepResponse, List<StudentSleep> orignalStudentSleeps);

    void fetchData(long epochSeconds);

    /**
     * closeActivity tells the implementation whether the screen should close after a successful
     * update.
     */
    void update(SleepResponse sleepResponse, long epochSeconds, boolean closeActivity);

    void updateClassSleep(String sleepTime, String wakeUpTime);
}
