/*
 * Loads and saves one class's daily assessment for a given date and drives a DailyAssessmentView.
 * fetchData requests the assessment for the current class on an IO thread and delivers it on the
 * main thread. Non-success statuses become warnings or status handling instead of shown data.
 * update first uploads each student's recorded voice file to S3 and stores the uploaded file's
 * relative path on that student. Only when the last upload of the batch completes does
 * callApiUpdate send the whole student list. After a successful save, daily-assessment drafts are
 * removed and the data the server returns is shown again.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import vn.renlerio.atrecorder.S3Listener;
import vn.renlerio.atrecorder.S3Utils;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class DailyAssessmentPresenter<V extends DailyAssessmentView> extends BasePresenter<V> implements IDailyAssessmentPresenter<V> {

    /**
     * Counts the voice uploads finished in the current update batch. All S3 listeners of one batch
     * share it, and it is compared with the batch size to decide when to send the save request.
     */
    private int countUploadVoice = 0;

    @Inject
    public DailyAssessmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(final long time) {
        // time is in epoch seconds, since the weekend check below multiplies it by 1000 for Joda's
        // millisecond constructor.
        getDataManager().getDailyAssessment(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<AssessmentResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view holds the subscription so it can dispose it. Loading stays
                        // visible until onComplete hides it.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<AssessmentResponse> response) {
                        // Status 1 means success. Any other status is handled inside this block
                        // and the data is not shown.
                        if (response.getStatus() != 1) {
                            if (Integer.valueOf(ErrorCode.NOT_ATTENDANCE_COME.getStatus()).equals(response.getStatus())) {
                                // Seconds become milliseconds here. Joda's DateTime(long) takes
                                // the day of week in the device's default time zone.
                                int dayOfWeek = new DateTime(time * 1000).getDayOfWeek();
                                // On a weekend only a warning with the status message is shown. On
                                // a weekday the standard handler gets a callback that opens the
                                // date picker.
                                if (dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY) {
                                    //Ngày nghỉ không cho điểm danh trước
                                    getMvpView().onWarning(CommonUtils.getErrorMessage(response.getStatus()));
                                } else {
                                    getMvpView().handlerResponseStatus(response, () -> {
                                        getMvpView().openDatePicker();
                                    });
                                }
                            } else {
                                // Any other error status goes to the generic handler.
                                getMvpView().handlerResponseStatus(response);
                            }
                            return;
                        }
                        getMvpView().showData(response.getData());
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
    public void update(AssessmentResponse assessmentResponse, final long date, Context context) {
        getMvpView().showLoading();
        // Selects the students that have a non-empty local voice path. TextUtils.isEmpty treats
        // null and "" the same, so both mean no upload.
        final List<StudentAssessment> studentAssessmentVoice = StreamSupport.stream(assessmentResponse.getStudents()).filter(studentAssessment -> !TextUtils.isEmpty(studentAssessment.getPathVoice())).collect(Collectors.toList());
        // With no voice notes to upload, the save request goes out at once.
        if (studentAssessmentVoice.size() == 0) {
            callApiUpdate(assessmentResponse, date);
        } else {
            // Count completed uploads of this batch only
            countUploadVoice = 0;
            // The folder is the school id followed by today's device date in the
            // DateTimeUtils.yyyy_MM_dd format, not the assessment date passed in.
            final String filePath = String.format("%s/%s", getDataManager().getSelectedSchool().getId(), DateTimeUtils.yyyy_MM_dd.format(new Date()));
            // The bucket argument is the school's voice bucket name plus that folder. Only the
            // folder part, without the bucket, is later stored on the student.
            final String bucketPath = String.format("%s/%s", getDataManager().getSelectedSchool().getBucketNameVoice(), filePath);
            // Starts one upload per student. They run at the same time and can finish in any
            // order.
            for (final StudentAssessment student : studentAssessmentVoice) {
                S3Utils.S3Upload
                        .newBuilder()
                        .context(context)
                        .awsAccessKey(Constants.A_KEY)
                        .awsSecretKey(Constants.S_KEY)
                        .bucketName(bucketPath)
                        .file(new File(student.getPathVoice()))
                        .s3Listener(new S3Listener() {
                            @Override
                            public void onCompleted(int id, TransferState state, String url) {
                                // Example: with three voice students, the counter reaches 3 on
                                // whichever completion comes last, and only that callback sends
                                // the save.
                                countUploadVoice++;
                                // The stored voice URL is the folder plus the local file's name.
                                // The url argument from the listener is not used.
                                student.setVoiceUrl(String.format("%s/%s", filePath, new File(student.getPathVoice()).getName()));
                                if (countUploadVoice == studentAssessmentVoice.size()) {
                                    callApiUpdate(assessmentResponse, date);
                                }
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                // A failed upload only reports the error. It does not advance the
                                // counter, so this path does not lead to callApiUpdate.
                                getMvpView().handleApiError(ex);
                            }

                            @Override
                            public void onStateChanged(int id, TransferState state) {

                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                            }
                        })
                        .build().upload();

            }
        }

    }

    @Override
    public List<DraftComment> getDraft(ArrayList<StudentAssessment> students, DraftComment.TypeDraftComment draftType) {
        // Only students for whom showStoreData returns true for the current user id have their
        // drafts looked up.
        List<Integer> studentIds = StreamSupport.stream(students).filter(studentDining -> studentDining.showStoreData(getDataManager().getCurrentUserId())).map(StudentAssessment::getStudentId).toList();
        return getDataManager().getDraftComment(studentIds, draftType);
    }

    /**
     * Builds a fresh request from the edited students, the current class id and the given date,
     * rather than resending the fetched response object.
     */
    private void callApiUpdate(AssessmentResponse assessmentResponse, final long date) {
        AssessmentResponse request = new AssessmentResponse();
        request.setStudents(assessmentResponse.getStudents());
        request.setClassId(getDataManager().getCurrentClassId());
        request.setDate(date);
        getDataManager().updateDailyAssessment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<AssessmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<AssessmentResponse> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        // Posts the task-updated event only when the saved date and today match as
                        // dd/MM/yyyy strings. Saving any other day posts nothing.
                        if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(date)))
                            EventBus.getDefault()
                                    .post(new Events.OnTaskUpdated(Module.Type.ASSESSMENT.getCode()));
                        //Xoá draft
                        getDataManager().removeDraftComment(DraftComment.TypeDraftComment.ASSESSMENT_DAILY);
                        getMvpView().onSuccess(R.string.update_assessment_success);
                        // The assessment returned by the server replaces what the view shows.
                        getMvpView().showData(response.getData());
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
}
