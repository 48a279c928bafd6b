/*
 * Presenter contract for the time sheet screen: it loads the diary for a date, creates, updates or
 * deletes one, and returns the diary data it holds.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.Diary;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryPostBody;

public interface ITimeSheetPresenter<V extends TimeSheetView> extends MvpPresenter<V> {
    void getDiary(DateTime date);

    void createDiary(DiaryPostBody body);

    void updateDiary(DiaryPostBody body);

    void deleteDiary(long id);

    Diary getDiaryData();
}
