/*
 * Declares what the message-to-student screen offers its presenter. The presenter reads the typed
 * content, chosen date, kept photos, newly picked images and removed photo ids through it. It is
 * told about create, edit and upload outcomes so it can confirm with dialogs or move to another
 * screen.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface CreateMessageView extends MvpView {

    void showTicket(StudentMessage messageTicket, Student student);

    void clearView();

    /**
     * The activity in this document returns the chosen date as whole seconds since the epoch.
     */
    Long getDate();

    void alertUpdateTicket(ToastUtils.AlertListener alertListener);

    void onDatePickedSuccess(DateTime startDate, DateTime endDate);

    void onEditSuccess();

    String getReason();

    void onMessageCreated();

    List<BasePhoto> getPhotos();

    void onRemove(BasePhoto remove, List<BasePhoto> photos);

    void onRemove(ImageEntry remove);

    void showPhotos(List<BasePhoto> photos, int adapterPosition);

    void toPickImage();

    List<ImageEntry> getImages();

    void uploadImages(ArrayList<ImageEntry> imageEntries, List<StudentMessage> studentMessages);

    List<Integer> getRemovedImages();
}
