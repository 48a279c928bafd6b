/*
 * Declares the callbacks the student message screen exposes. StudentMessagePresenter calls
 * showData and onMessageDeleted. StudentMessageViewHolder calls showDetail, showAttachment,
 * accept, promptDeleteMessage and toEditMessage, passing the row's adapter position to the last
 * two.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.view.View;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface StudentMessageView extends MvpView {
    void showData(List<StudentMessage> studentMessages);

    /**
     * The view holder passes avatar, name, date and note as shareView.
     */
    void showDetail(StudentMessage studentMessage, View... shareView);

    void showAttachment(StudentMessage studentMessage);

    void accept(StudentMessage studentMessage);

    void onAccepted();

    void promptDeleteMessage(StudentMessage studentMessage, int position);

    void toEditMessage(StudentMessage studentMessage, int position);

    void onMessageDeleted(StudentMessage studentMessage);
}
