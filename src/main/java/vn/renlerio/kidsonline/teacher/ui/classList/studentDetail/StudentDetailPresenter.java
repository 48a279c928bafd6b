/*
 * Loads a student for the detail view in two stages. It shows any cached copy from DataManager at
 * once, then requests details for the selected class at the current time, stores the result and
 * shows it again. The student field carries the cached copy into the network callback. Loading,
 * errors and non-success statuses are all passed back to the view.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class StudentDetailPresenter<V extends StudentDetailView> extends BasePresenter<V> implements IStudentDetailPresenter<V>  {
    Student student;

    @Inject
    public StudentDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int studentId) {
        // This is a synchronous local read, and null means the student is not cached, so nothing
        // is shown until the response.
        student = getDataManager().getStudent(studentId);
        if (student != null) {
            getMvpView().bindData(student);
        }

        // The time is sent in seconds, for example 1234567 ms becomes 1234. The selected class is
        // read without a null check.
        PostClassIdDate post = new PostClassIdDate(getDataManager().getSelectedClass().getId(), System.currentTimeMillis()/1000);
        post.setStudentId(studentId);

        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // view can be updated.
        getDataManager().getStudentDetail(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Student>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the view, which ties the request to it.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Student> response) {
                        // Status 1 is treated as success. Any other status goes to
                        // handlerResponseStatus, and nothing is stored or rebound.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // With a cached student, only guardians are taken from the response. All
                            // other fields stay as on the cached student.
                            if (student == null) {
                                student = response.getData();
                            } else {
                                student.setGuardians(response.getData().getGuardians());
                            }
                            // The single merged student is saved as a one-element list before
                            // rebinding.
                            List<Student> students = new ArrayList<>();
                            students.add(student);
                            getDataManager().storeStudents(students);
                            getMvpView().bindData(student);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here when the stream completes. The error path calls
                        // handleApiError instead.
                        getMvpView().hideLoading();
                    }
                });
    }
}
