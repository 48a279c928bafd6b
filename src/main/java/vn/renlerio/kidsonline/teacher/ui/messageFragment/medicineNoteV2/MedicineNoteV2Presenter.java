/*
 * Talks to the server for the medicine note list screen and reports results to its view. Both
 * requests run on the io scheduler and deliver on the main thread. On subscribe each one hands its
 * Disposable to the view and shows loading. A status of 1 means success; any other status goes to
 * the view's response handler. On success, fetchData gives the notes to showData, while accept
 * posts a MedicineNoteAccepted event on the default EventBus and then calls onAccepted.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class MedicineNoteV2Presenter<V extends MedicineNoteV2View> extends BasePresenter<V>
    implements IMedicineNoteV2Presenter<V> {

  @Inject
  public MedicineNoteV2Presenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override public void accept(MedicineNote item) {
    PostClassIdItemId object =
        new PostClassIdItemId(getDataManager().getCurrentClassId(), item.getId());
    // Medicines are sent only when the note has a list; otherwise the field is left unset on the
    // request.
    if (item.getMedicines() != null) object.setMedicine(item.getMedicines());
    getDataManager().acceptMedicineV2(object)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiObject<MedicineNote>>() {

          @Override public void onSubscribe(Disposable d) {
            getMvpView().setDisposable(d);
            getMvpView().showLoading();
          }

          @Override public void onNext(ApiObject<MedicineNote> response) {
            if (response.getStatus() != 1) {
              getMvpView().handlerResponseStatus(response);
            } else {
              // The event carries the note as returned by the server, not the local item that was
              // tapped.
              EventBus.getDefault().post(new Events.MedicineNoteAccepted(response.getData()));
              getMvpView().onAccepted();
            }
          }

          @Override public void onError(Throwable e) {
            getMvpView().handleApiError(e);
          }

          @Override public void onComplete() {
            getMvpView().hideLoading();
          }
        });
  }

  @Override public void fetchData(long date, boolean reload) {
    JsonObject object = new JsonObject();
    object.addProperty("class_id", getDataManager().getCurrentClassId());
    // The date arrives in milliseconds and is sent in seconds, so 86400000 becomes 86400; integer
    // division drops any leftover milliseconds.
    object.addProperty("date", date / 1000);
    getDataManager().getMedicinesV2(object)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiList<MedicineNote>>() {

          @Override public void onSubscribe(Disposable d) {
            getMvpView().setDisposable(d);
            getMvpView().showLoading();
          }

          @Override public void onNext(ApiList<MedicineNote> response) {
            if (response.getStatus() != 1) {
              getMvpView().handlerResponseStatus(response);
            } else {
              getMvpView().showData(response.getData());
            }
          }

          @Override public void onError(Throwable e) {
            // Loading is hidden here as well, because RxJava never calls onComplete after onError.
            getMvpView().hideLoading();
            getMvpView().handleApiError(e);
          }

          @Override public void onComplete() {
            getMvpView().hideLoading();
          }
        });
  }

}
