/*
 * Presenter for the activity-level teacher corner screen. Both requests send the selected school's
 * id as JSON, run on an IO thread and report back on the main thread. A status other than 1 goes
 * to the view's status handler. A success picks the screen: suggested tags when the result is not
 * activated, the full corner otherwise. Only fetchData also stores the returned groups in the
 * DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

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
        // A selected school must exist here, and the body is that single field, for example
        // {"school_id": 7}.
        object.addProperty("school_id", getDataManager().getSelectedSchool().getId());
        getDataManager().getTeacherCorner(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataTeacherCorner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view keeps this request's disposable. The loading indicator shown
                        // here is hidden only in onComplete, which RxJava does not call once
                        // onError has run.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<DataTeacherCorner> response) {
                        // A failure status ends handling here, so no fragment is shown and no
                        // groups are stored.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        //fake data
                        String json = "{\"is_activated\":0,\"tags_suggest\":[{\"id\":12,\"name\":\"Đồ dùng mầm non\"},{\"id\":11,\"name\":\"Tuyển dụng giáo viên\"},{\"id\":10,\"name\":\"Sức khỏe cho bé\"},{\"id\":6,\"name\":\"Chương trình học cho khối nhà trẻ\"},{\"id\":4,\"name\":\"Phương pháp Montessori\"},{\"id\":3,\"name\":\"Phương pháp Steam\"},{\"id\":2,\"name\":\"Cẩm nang cho cô giáo\"},{\"id\":1,\"name\":\"Chính sách giáo dục\"}]}";
                        DataTeacherCorner corner = AppApi.gson.fromJson(json, DataTeacherCorner.class);
                        DataTeacherCorner data = response.getData();
                        // An inactive result shows only its suggested tags, while an active one
                        // hands the whole object to showCorner.
                        if (!data.isActivated()) {
                            getMvpView().showSuggestTags(data.getSuggestTags());
                        } else {
                            getMvpView().showCorner(data);
                        }

                        // Groups are stored on both branches, and only after the view has been
                        // updated.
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

    @Override
    public void registerTags(List<Integer> tags) {
        JsonObject object = new JsonObject();
        object.addProperty("school_id", getDataManager().getSelectedSchool().getId());
        // Gson turns the id list into a JSON array, so tags [3, 12] give {"school_id": ...,
        // "tag_ids": [3, 12]}.
        object.add("tag_ids", AppApi.gson.toJsonTree(tags));
        getDataManager().registerTags(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataTeacherCorner>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();

                    }

                    @Override
                    public void onNext(ApiObject<DataTeacherCorner> response) {
                        // A failure status is handed to the view and nothing else changes.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        // This is the same choice as in fetchData, so a registration whose
                        // response comes back activated replaces the suggestions with the corner.
                        // Groups from this response are not stored.
                        if (!response.getData().isActivated()) {
                            getMvpView().showSuggestTags(response.getData().getSuggestTags());
                        } else {
                            getMvpView().showCorner(response.getData());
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
}
