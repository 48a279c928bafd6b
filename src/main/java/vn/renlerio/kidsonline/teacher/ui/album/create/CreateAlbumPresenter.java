/*
 * Validates album input and creates the album on the server for the attached view. createAlbum
 * rejects an empty title, then an empty image list, reporting each through the view's onError.
 * Otherwise it builds a PostCreateAlbum tagged with the selected class, runs the request on the io
 * scheduler and delivers results on the main thread. A status of 1 stores the returned album
 * locally and passes it to the view's uploadImage; other statuses and errors go to the view's
 * handlers.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreateAlbum;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class CreateAlbumPresenter<V extends CreateAlbumView> extends BasePresenter<V> implements ICreateAlbumPresenter<V> {
    @Inject
    public CreateAlbumPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void createAlbum(String title, String content, ArrayList<ImageEntry> images) {
        // TextUtils.isEmpty treats null and "" alike; since the activity trims first, a
        // whitespace-only title also fails here.
        if (TextUtils.isEmpty(title)) {
            getMvpView().onError(R.string.please_input_title);
            return;
        }
        // Checked after the title, so when both are missing only the title error is shown; a null
        // list would throw here.
        if (images.size() == 0) {
            getMvpView().onError(R.string.you_have_not_pick_image);
            return;
        }
        PostCreateAlbum postCreateAlbum = new PostCreateAlbum(title, content);
        vn.renlerio.kidsonline.teacher.data.model.login.Class selectedClass = getDataManager().getSelectedClass();
        // Without a selected class the request is sent with no class id set.
        if(selectedClass!=null) {
            postCreateAlbum.setClassId(selectedClass.getId());
        }
        getDataManager().createAlbum(postCreateAlbum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Album>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the disposable so it can cancel the request, and
                        // loading is shown before any response arrives.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Album> response) {
                        // Only status 1 counts as success; any other value is handed to the view
                        // unchanged.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // storeAlbum takes a list, so the single created album is wrapped in
                            // one.
                            List<Album> albums =  new ArrayList<>();
                            albums.add(response.getData());
                            getDataManager().storeAlbum(albums);
                            getMvpView().uploadImage(response.getData());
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
