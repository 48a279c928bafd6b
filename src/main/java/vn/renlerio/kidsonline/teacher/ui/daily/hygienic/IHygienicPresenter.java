/*
 * Defines the operations a hygiene screen's presenter offers: load a date's record, send edits
 * with an option to close after success, and save or read local drafts of changed notes.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;

public interface IHygienicPresenter<V extends HygienicView> extends MvpPresenter<V> {
    void fetchData(long date);

    /**
     * When isClosed is true, the screen is closed after a successful save.
     */
    void update(HygienicResponse data, long atDate, boolean isClosed);

    /**
     * The two lists are matched by position, so they must have the same size and order.
     */
    void storeDraft(ArrayList<StudentHygienic> students, List<StudentHygienic> oldStudents);

    List<DraftComment> getDrafts(ArrayList<StudentHygienic> data);
}
