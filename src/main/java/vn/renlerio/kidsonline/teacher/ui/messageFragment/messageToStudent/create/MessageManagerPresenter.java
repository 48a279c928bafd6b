/*
 * Drives the screen for writing a message to students: on send it either edits the one message
 * held in tickets or creates a new message for every selected student. Each request runs on the io
 * scheduler and its result is handled on the main thread. When the server answers with status 1,
 * the result is stored through the data manager, announced on the default EventBus, and the view
 * is asked to upload any picked images. An edit may then also delete removed images or send edited
 * photo descriptions. Whether onSendClicked creates or edits depends on whether setTicket was
 * called first.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.enums.PhotoType;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeleteImage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostStudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdatePhoto;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MessageManagerPresenter<V extends CreateMessageView> extends ImageSlideShowPresenter<V> implements ICreateMessagePresenter<V> {

    /**
     * Recipients for a new message; a null value is read as an empty list through getStudents.
     */
    private List<Student> students;
    /**
     * Holds at most the one message being edited; when it is non-empty, onSendClicked edits that
     * message instead of creating one.
     */
    List<StudentMessage> tickets;
    public List<StudentMessage> getTickets(){
        return tickets;
    }

    /**
     * Replaces the list with a new one holding only the given message, so any earlier entry is
     * dropped.
     */
    public void setTicket(StudentMessage ticket) {
        tickets = new ArrayList<>();
        tickets.add(ticket);
    }

    @Inject
    public MessageManagerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * The two date arguments are not read; both paths take the date from the view's getDate.
     * Example: after setTicket(m), sending updates m; with tickets null or empty, a new message is
     * created.
     */
    @Override
    public void onSendClicked(DateTime fromDate, DateTime toDate) {
        if (tickets != null && tickets.size() != 0) {
            updateTicket(tickets.get(0));
        } else {
            createTicket();
        }
    }

    /**
     * Checks in order that a student is selected and then that the content is non-empty; the first
     * failure shows its warning and returns false without sending. True means the request was
     * started, not that it succeeded.
     */
    @Override
    public boolean createTicket() {

        if (getStudents().size() == 0) {
            getMvpView().onWarning(R.string.must_select_student);
            return false;
        }

        long date = getMvpView().getDate();
        String content = getMvpView().getReason();
        if (TextUtils.isEmpty(content)) {
            getMvpView().onWarning(R.string.message_must_enter_content);
            return false;
        }
        createMessage(date, content);
        return true;
    }

    /**
     * One request carries every selected student's id together with the current class and school
     * ids and type 2.
     */
    private void createMessage(long date, String content) {
        PostStudentMessage studentMessage = PostStudentMessage.newBuilder()
                .date(date)
                .content(content)
                .studentIds(StreamSupport.stream(getStudents()).map(Student::getStudentId).collect(Collectors.toList()))
                .classId(getDataManager().getSelectedClass().getId())
                .schoolId(getDataManager().getSelectedSchool().getId())
                .type(2)
                .build();
        getDataManager()
                .createStudentMessage(studentMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<StudentMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the disposable to the view lets the view cancel the request.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<StudentMessage> response) {
                        // A status other than 1 is passed to the view and nothing is stored or
                        // posted.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        List<StudentMessage> messages = response.getData();
                        List<ImageEntry> list = getMvpView().getImages();
                        // With no images, the view is told at once that the message was created;
                        // with images, uploadImages gets a new ArrayList of them plus the created
                        // messages to attach them to.
                        if (list == null || list.size() == 0) getMvpView().onMessageCreated();
                        getDataManager().storeMessages(messages);
                        EventBus.getDefault().post(new Events.OnMessageCreated(messages));
                        if (list != null && list.size() != 0)
                            getMvpView().uploadImages(new ArrayList<>(list), messages);
                        getMvpView().clearView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only handleApiError runs on failure; hideLoading is called only from
                        // onComplete.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void updateTicket(StudentMessage messageTicket) {
        if (TextUtils.isEmpty(getMvpView().getReason())) {
            getMvpView().onWarning(R.string.message_must_enter_content);
            return;
        }
        PostStudentMessage studentMessage = PostStudentMessage.newBuilder()
                .itemId(messageTicket.getId())
                .content(getMvpView().getReason())
                .date(getMvpView().getDate())
                .studentId(messageTicket.getStudentId())
                .classId(getDataManager().getSelectedClass().getId())
                .override(false)
                .build();

        getDataManager().updateStudentMessage(studentMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudentMessage> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        List<ImageEntry> list = getMvpView().getImages();
                        List<Integer> imageRemoved = getMvpView().getRemovedImages();
                        StudentMessage studentMessage1 = response.getData();
                        // The server's version becomes the only tickets entry, so a later send
                        // edits that version.
                        setTicket(studentMessage1);
                        EventBus.getDefault().post(new Events.OnMessageUpdated(studentMessage1));
                        tickets.get(0).copy(studentMessage1);
                        // Only one follow-up runs. Removed image ids start a delete, and new
                        // images are uploaded after it. Otherwise new images are uploaded
                        // directly. When there are neither, the edited photo descriptions are
                        // sent.
                        if (imageRemoved.size() > 0) {
                            removeImage(imageRemoved, tickets.get(0), list);
                        } else if (list != null && list.size() > 0) {
                            List<StudentMessage> studentMessages = new ArrayList<>();
                            studentMessages.add(tickets.get(0));
                            getMvpView().uploadImages(new ArrayList<>(list), studentMessages);

                        } else {
                            updatePhoto(tickets.get(0));
                        }
                        // storeMessages takes a list, so the single returned message is wrapped in
                        // a one-item list.
                        List<StudentMessage> messages = new ArrayList<>();
                        messages.add(response.getData());
                        getDataManager().storeMessages(messages);

                        getMvpView().onEditSuccess();
                        EventBus.getDefault().post(new Events.OnMessageUpdated(response.getData()));


                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public List<Student> getStudents() {
        // When students is null, a new empty list is returned; adding to it does not set the
        // field.
        return students == null ? new ArrayList<>() : students;
    }

    /**
     * Deletes all removed image ids in one request tied to this message, its class and the
     * student-message photo type.
     */
    private void removeImage(List<Integer> imageRemoved, StudentMessage studentMessage, List<ImageEntry> list) {
        PostDeleteImage deleteImage = PostDeleteImage.newBuilder()
                .ids(imageRemoved)
                .type(PhotoType.STUDENT_MESSAGE.getType())
                .classId(getDataManager().getSelectedClass().getId())
                .itemId(studentMessage.getId())
                .build();
        getDataManager().deleteImages(deleteImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<JsonElement>(getMvpView()) {
                    @Override
                    public void onSuccess(JsonElement data) {
                        // The local message drops those ids only after the server confirms the
                        // delete, and new images are uploaded only after that, so uploads wait for
                        // the delete to finish.
                        studentMessage.removeImage(imageRemoved);
                        EventBus.getDefault().post(new Events.OnMessageUpdated(studentMessage));
                        setTicket(studentMessage);
                        if (list != null && list.size() > 0) {
                            List<StudentMessage> studentMessages = new ArrayList<>();
                            studentMessages.add(studentMessage);
                            MessageManagerPresenter.this.getMvpView().uploadImages(new ArrayList<>(list), studentMessages);
                        }
                    }

                    @Override
                    public boolean shouldDisposeOnExit() {
                        return false;
                    }
                });
    }

    private void updatePhoto(StudentMessage studentMessage) {
        // A null photo list means there are no descriptions to update.
        List<BasePhoto> photos = getMvpView().getPhotos();
        if (photos == null) return;
        // only photos whose description was edited need to be sent
        photos = StreamSupport.stream(photos).filter((value) -> !value.getDescription().equals(value.getOldDescription()))
                .collect(Collectors.toList());
        if (photos.size() == 0) {
            return;
        }
        // Sends one request for each changed photo; each request succeeds or fails on its own.
        for (BasePhoto photo : photos) {
            updatePhoto(studentMessage, photo);
        }

    }

    /**
     * Builds an update carrying the photo's new description and id, the message id, the current
     * class id, the student-message photo type and a rotation of 0.
     */
    private void updatePhoto(StudentMessage studentMessage, BasePhoto photo) {
        PostUpdatePhoto update = PostUpdatePhoto.newBuilder()
                .description(photo.getDescription())
                .id(photo.getId())
                .itemId(studentMessage.getId())
                .classId(getDataManager().getCurrentClassId())
                .type(PhotoType.STUDENT_MESSAGE.getType())
                .rotate(0)
                .build();
        // There is no observeOn, so the observer and onPhotoUpdated run on a computation scheduler
        // thread.
        getDataManager().updateImage(update)
                .subscribeOn(Schedulers.computation())
                .subscribe(getUpdatePhotoObserver(studentMessage, photo));
    }

    private ObjectObserver<BasePhoto> getUpdatePhotoObserver(StudentMessage studentMessage, BasePhoto photo) {
        return new ObjectObserver<BasePhoto>(getMvpView()) {
            @Override
            public void onSuccess(BasePhoto data) {
                onPhotoUpdated(studentMessage, photo);
            }

            @Override
            public boolean shouldDisposeOnExit() {
                return false;
            }
        };
    }

    /**
     * Copies the confirmed fields into the first attached photo with the same id, then sets the
     * photos back on the message. It then posts and stores the message. If no id matches, the
     * message is still posted and stored unchanged.
     */
    private void onPhotoUpdated(StudentMessage studentMessage, BasePhoto photoPost) {
        List<BasePhoto> photos = studentMessage.getAttachFiles();
        for (BasePhoto photo : photos) {
            if (photo.getId().equals(photoPost.getId())) {
                photo.copy(photoPost);
                break;
            }
        }
        studentMessage.setPhotos(photos);

        EventBus.getDefault().post(new Events.OnMessageUpdated(studentMessage));
        List<StudentMessage> studentMessages = new ArrayList<>();
        studentMessages.add(studentMessage);
        getDataManager().storeMessages(studentMessages);

    }

    @Override
    public boolean getTicket(int ticketId) {
        return false;
    }

}
