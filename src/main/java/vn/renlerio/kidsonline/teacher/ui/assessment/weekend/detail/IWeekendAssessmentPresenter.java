/*
 * Presenter contract for one student's weekend assessment detail. It fetches by date and student
 * id, saves the text with newly picked images and the emoticon entries marked for removal, offers
 * a draft when the user leaves, and deletes.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IWeekendAssessmentPresenter<V extends WeekendAssessmentDetailView> extends MvpPresenter<V> {
    void fetchData(long dateTime, int studentId);

    void updateWeekendAssessment(String assessment, ArrayList<ImageEntry> imageEntries, List<String> emoticons);
    void draftAssessmentIfNeed(String assessment, ArrayList<ImageEntry> imageEntries, List<String> emoticons);

    void deleteWeekendAssessment();
}
