/*
 * Presenter for the corner fragment, which reloads the corner data for the selected school. The
 * request runs on an IO thread and reports back on the main thread. A status other than 1 goes to
 * the view's status handler. A success is handed to the view whatever its activation state, and
 * its groups are stored in the DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;

public class TeacherCornerPresenter<V extends TeacherCornerView> extends BasePresenter<V> implements ITeacherCornerPresenter<V> {
    @Inject
    public TeacherCornerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        JsonObject object = new JsonObject();
        // The body holds only the selected school's id, so a selected school must exist when this
        // runs.
        object.addProperty("school_id", getDataManager().getSelectedSchool().getId());
        getDataManager().getTeacherCorner(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataTeacherCorner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view keeps the disposable. The loading indicator shown here is
                        // hidden in onComplete, which RxJava skips once onError has run.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<DataTeacherCorner> response) {
                        // On a failure status the view is not updated and no groups are stored.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        //fake data
                        String json = "{\"is_activated\":0,\"tags_suggest\":[{\"id\":12,\"name\":\"Đồ dùng mầm non\"},{\"id\":11,\"name\":\"Tuyển dụng giáo viên\"},{\"id\":10,\"name\":\"Sức khỏe cho bé\"},{\"id\":6,\"name\":\"Chương trình học cho khối nhà trẻ\"},{\"id\":4,\"name\":\"Phương pháp Montessori\"},{\"id\":3,\"name\":\"Phương pháp Steam\"},{\"id\":2,\"name\":\"Cẩm nang cho cô giáo\"},{\"id\":1,\"name\":\"Chính sách giáo dục\"}]}";
                        DataTeacherCorner corner = AppApi.gson.fromJson(json, DataTeacherCorner.class);
                        DataTeacherCorner data = response.getData();
                        // There is no activation check here, unlike the activity's presenter: the
                        // fragment always redraws its tabs with the new data.
                        getMvpView().showData(data);

                        // Groups are stored after the view has been redrawn.
                        getDataManager().storeGroup(data.getGroups());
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
