/*
 * Loads one student's weekend assessment for the current class and date, then lets the teacher
 * create, update, draft or delete it and attach photos. Every server call runs on the io scheduler
 * and delivers its result on the main thread. A status other than 1 is passed to the view instead
 * of being applied. The student field, set by fetchData or setStudent, is shared state that every
 * write path reads, so it must be set before any of them runs. Successful writes post two EventBus
 * events, and non-draft saves then upload the selected images one at a time.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreateWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class WeekendAssessmentDetailPresenter <V extends WeekendAssessmentDetailView>
        extends ImageSlideShowPresenter<V> implements IWeekendAssessmentPresenter<V>{

    /**
     * Student whose assessment this screen edits. A null assessment on it decides create versus
     * update, and it is replaced after each successful create, update or delete.
     */
    private StudentWeekendAssessment student;
    /**
     * Assessment as it stood when the student was set, used by draftAssessmentIfNeed to tell
     * whether the note changed. Only setStudent and setOldAssessment change it, so saves made
     * through this presenter leave it at the earlier value.
     */
    private WeekendAssessment oldAssessment;

    public void setOldAssessment(WeekendAssessment oldAssessment) {
        this.oldAssessment = oldAssessment;
    }

    @Override
    public void fetchData(long time, int studentId) {
        // The request is keyed by the current class and the given time, not by student. The whole
        // class list comes back, and the student is picked out of it below.
        PostClassIdDate post = new PostClassIdDate(getDataManager().getCurrentClassId(), time);
        getDataManager().getWeekendAssessment(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<WeekendAssessmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the disposable to the view lets the view cancel this request.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<WeekendAssessmentResponse> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // setupData runs before the student lookup, so the label, warning flag
                            // and upload limit are applied even when the student is missing.
                            getMvpView().setupData(response.getData().getLabel(),
                                    response.getData().isWarning(),
                                    response.getData().getLimitUpload());

                            // Ids are compared with equals because getStudentId returns an object.
                            // If no student matches, an error is shown and the screen closes
                            // itself.
                            StreamSupport.stream(response.getData().getStudents())
                                    .filter(studentWeekendAssessment -> studentWeekendAssessment.getStudentId().equals(studentId))
                                    .findAny()
                                    .ifPresentOrElse(studentWeekendAssessment -> {
                                        // setStudent also resets oldAssessment to this student's
                                        // saved assessment, which becomes the baseline for the
                                        // draft check.
                                        setStudent(studentWeekendAssessment);
                                        getMvpView().bindData(studentWeekendAssessment);
                                    }, () -> {
                                        getMvpView().onError(R.string.not_found_weekend_assessment);
                                        getMvpView().stopSelf();
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only on completion. The onError path here does not
                        // call hideLoading.
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * The DataManager is passed to the base presenter, which is where getDataManager reads it
     * from.
     */
    @Inject
    public WeekendAssessmentDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void updateWeekendAssessment(String assessment, ArrayList<ImageEntry> mSelectedImages, List<String> emoticonRemove) {
        // TextUtils.isEmpty treats null and "" alike, so either one stops here with a warning and
        // no request is sent.
        if (TextUtils.isEmpty(assessment)) {
            getMvpView().onWarning(R.string.you_must_enter_assessment);
            getMvpView().hideLoading();
            return;
        }

        // create
        if (student.getAssessment() == null) {
            // A null assessment means nothing is saved yet for this student and weekend. The
            // student field must already be set by fetchData or setStudent.
            create(student, assessment, mSelectedImages, false);
        } else {
            // update
            update(assessment, mSelectedImages, emoticonRemove, false);
        }
    }

    @Override
    public void draftAssessmentIfNeed(String note, ArrayList<ImageEntry> mSelectedImages, List<String> emoticonRemove) {
        // Asks only when there is something worth drafting. With no old assessment, an empty note
        // closes the screen and "abc" prompts. With an old note "abc", an unchanged "abc" closes
        // the screen, while "" or "abd" prompts.
        if ((oldAssessment != null || !TextUtils.isEmpty(note))
                && (oldAssessment == null || !note.equals(oldAssessment.getNote()))
        ) {
            // The answer arrives later through the listener. Declining does nothing here and
            // leaves the screen open.
            getMvpView().askForDraft(yesButtonConfirmed -> {
                if (yesButtonConfirmed){
                    if (oldAssessment == null) {
                        create(student, note, mSelectedImages, true);
                    } else if (!note.equals(oldAssessment.getNote())) {
                        update(note, mSelectedImages, emoticonRemove, true);
                    }
                }
            });
        } else {
            getMvpView().stopSelf();
        }
    }

    /**
     * Edits the saved assessment's note, draft flag and removed emoticons. A non-draft save then
     * uploads the newly picked images.
     */
    private void update(String assessment, ArrayList<ImageEntry> mSelectedImages, List<String> emoticonRemove, boolean isDraft) {
        PostUpdateWeekendAssessment post = new PostUpdateWeekendAssessment();
        post.setAssessmentId(student.getAssessment().getId());
        // The removal list is attached only when it is non-empty. emoticonRemove itself must not
        // be null.
        if(emoticonRemove.size() > 0){
            post.setEmoticonsRemove(emoticonRemove);
        }
        post.setNote(assessment);
        // The server flag is an int: 1 for a draft, 0 for a final save.
        post.setIsDraft(isDraft ? 1 : 0);

        getDataManager().updateWeekendAssessment(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentWeekendAssessment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only non-draft requests are handed to the view for cancelling.
                        if (!isDraft) {
                            getMvpView().setDisposable(d);
                        }
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudentWeekendAssessment> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // These two events let subscribers elsewhere refresh the weekend
                            // assessment task state and the changed student.
                            EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.WEEKEND_ASSESSMENT.getCode()));
                            EventBus.getDefault().post(new Events.OnStudentWeekendAssessmentChanged(response.getData()));

                            getMvpView().onSuccess(isDraft ? R.string.draft_assessment_success : R.string.update_assessment_success);
                            // Storing the returned assessment makes the next save take the update
                            // path and gives the upload below its id.
                            student.setAssessment(response.getData().getAssessment());
                            // A failure in bindData is logged and swallowed, so the image upload
                            // after it still runs.
                            try {
                                if (!isDraft) {
                                    getMvpView().bindData(response.getData());
                                }
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            if (!isDraft) {
                                uploadImageAssessment(student.getAssessment().getId(), mSelectedImages);
                            }
                        }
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

    /**
     * Returns at once for an empty list; otherwise it starts the upload chain at index 0. The view
     * calls are wrapped so that a failure in the view does not stop the upload.
     */
    private void uploadImageAssessment(int assessmentId, ArrayList<ImageEntry> imageEntries) {
        if (imageEntries.size() == 0) return;

        try {
            getMvpView().startUpload();
            getMvpView().showLoading();
        } catch (Exception e) {
            LogUtils.e(e);
        }

        uploadSingleImage(imageEntries, student, 0);
    }

    /**
     * Sends one image per request and, on success, removes the head of the list and calls itself
     * for the next, so the caller's list is used up in place. isLast is true only when one entry
     * is left as the call starts. With three images, the calls see sizes 3, 2 and 1, and only the
     * third finishes the upload in the view.
     */
    private void uploadSingleImage(ArrayList<ImageEntry> imageEntries, StudentWeekendAssessment student, int i) {
        boolean isLast = imageEntries.size() == 1;
        ImageEntry imageEntry = imageEntries.get(i);
        PostUpdateWeekendAssessment post = new PostUpdateWeekendAssessment();
        post.setAssessmentId(student.getAssessment().getId());
        // Each request carries only the assessment id and one image, encoded by getBase64(512).
        post.setNewEmoticon(imageEntry.getBase64(512));

        getDataManager().updateWeekendAssessment(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentWeekendAssessment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<StudentWeekendAssessment> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            if (imageEntries.size() > 0) {
                                imageEntries.remove(0);
                            }
                            // The next upload starts inside onNext, before this request completes.
                            // A non-1 status stops the chain and leaves the remaining images in
                            // the list.
                            if (imageEntries.size() > 0) {
                                uploadSingleImage(imageEntries, student, 0);
                            }

                            // Only the final response posts the events, shows success, ends the
                            // upload, rebinds and clears the picked images.
                            if (isLast) {
                                EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.WEEKEND_ASSESSMENT.getCode()));
                                EventBus.getDefault().post(new Events.OnStudentWeekendAssessmentChanged(response.getData()));

                                getMvpView().onSuccess(R.string.upload_photo_success);
                                getMvpView().endUpload();
                                getMvpView().bindData(response.getData());
                                getMvpView().clearImages();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Earlier requests in the chain leave loading shown, so the spinner spans
                        // the whole upload.
                        if (isLast) {
                            getMvpView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Builds the assessment from the current class, the student's id, the text and the student's
     * weekend date. The image upload uses the id from the response.
     */
    private void create(StudentWeekendAssessment student, String assessment, ArrayList<ImageEntry> mSelectedImages, boolean isDraft) {
        PostCreateWeekendAssessment post = new PostCreateWeekendAssessment(
                getDataManager().getCurrentClassId(), student.getStudentId(), assessment,
                student.getWeekendDate());
        post.setIsDraft(isDraft ? 1 : 0);

        getDataManager().createWeekendAssessment(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentWeekendAssessment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(!isDraft) {
                            getMvpView().setDisposable(d);
                        }
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudentWeekendAssessment> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.WEEKEND_ASSESSMENT.getCode()));
                            EventBus.getDefault().post(new Events.OnStudentWeekendAssessmentChanged(response.getData()));

                            getMvpView().onSuccess(isDraft? R.string.draft_assessment_success : R.string.create_assessment_success);
                            // Stored so that later saves go through update and so that delete has
                            // an id to use.
                            student.setAssessment(response.getData().getAssessment());
                            try {
                                if(!isDraft)  getMvpView().bindData(response.getData());
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            if(!isDraft) {
                                uploadImageAssessment(response.getData().getAssessment().getId(), mSelectedImages);
                            }
                        }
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

    @Override
    public void deleteWeekendAssessment() {
        // With nothing saved there is nothing to delete, so it returns without any view feedback.
        if (student.getAssessment() == null) return;

        PostUpdateWeekendAssessment post = new PostUpdateWeekendAssessment();
        post.setAssessmentId(student.getAssessment().getId());

        getDataManager().deleteWeekendAssessment(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentWeekendAssessment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudentWeekendAssessment> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.WEEKEND_ASSESSMENT.getCode()));
                            EventBus.getDefault().post(new Events.OnStudentWeekendAssessmentChanged(response.getData()));

                            getMvpView().onSuccess(R.string.delete_assessment_success);
                            // Clearing the assessment makes the next save a create.
                            student.setAssessment(null);
                            getMvpView().bindData(response.getData());
                        }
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

    /**
     * Also sets oldAssessment from the given student, so the draft check compares against what was
     * loaded. The student must not be null.
     */
    public void setStudent(StudentWeekendAssessment student) {
        this.student = student;
        this.oldAssessment = student.getAssessment();
    }

    public StudentWeekendAssessment getStudent() {
        return student;
    }
}
