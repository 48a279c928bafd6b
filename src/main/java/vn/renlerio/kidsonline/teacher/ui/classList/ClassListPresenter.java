/*
 * Loads the student list for the current class and hands it to the attached view. fetchData sends
 * a request built from the stored class id and the current time in seconds. The request runs on an
 * IO thread, and its results are delivered on the main thread. A successful response is stored
 * through DataManager and then shown via onStudentsGot, while other statuses and errors go to the
 * view's handlers.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public class ClassListPresenter<V extends ClassListView> extends BasePresenter<V> implements IClassListPresenter<V> {
    @Inject
    public ClassListPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        // Dividing milliseconds by 1000 gives whole epoch seconds, e.g. 1,700,000,000,999 ms
        // becomes 1,700,000,000.
        getDataManager()
                .getClassList(new PostClassIdDate(getDataManager().getCurrentClassId(), System.currentTimeMillis() / 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<Student>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<Student> response) {
                        // Only status 1 counts as success; any other status, such as 0, goes to
                        // handlerResponseStatus, and nothing is stored or shown.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The students are stored before they are shown, so the stored copy
                            // matches what appears on screen.
                            getDataManager().storeStudents(response.getData());
                            onStudentsGot(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);

                    }

                    @Override
                    public void onComplete() {
                        // hideLoading is called only here, on normal completion; onError does not
                        // call it.
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void onStudentsGot(List<Student> students) {
        getMvpView().showStudents(students);
    }
}
