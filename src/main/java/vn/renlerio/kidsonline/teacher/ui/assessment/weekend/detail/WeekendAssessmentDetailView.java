/*
 * Screen callbacks the detail presenter drives. setupData applies the class-level label, warning
 * and upload limit, and bindData shows one student's assessment. startUpload, endUpload and
 * clearImages bracket the photo upload. askForDraft reports the user's yes or no through its
 * listener.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;

public interface WeekendAssessmentDetailView extends MvpView {
  void setupData(String label, boolean isWarning, int limitUpload);

  void bindData(StudentWeekendAssessment student);

  void showPhotos(List<String> imageUrls, int position);

  void clearImages();

  void startUpload();

  void endUpload();

  void onRemove(ImageEntry file);

  void onRemove(String file);

  void askForDraft(ToastUtils.AlertListener listener);
}
