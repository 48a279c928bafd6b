/*
 * Presenter for a medicine note's detail screen: it loads a note and sends feedback, accept and
 * refuse updates to the server through DataManager, then passes the results to the view. Each
 * request runs on the io scheduler, delivers on the Android main thread, and hands its Disposable
 * to the view in onSubscribe. A response whose status is 1 counts as success, and its note goes to
 * bindData. Any other status goes to handlerResponseStatus, and stream errors go to
 * handleApiError. accept and refuse both go through update, which shows loading before subscribing
 * and, on success, also reports a success message.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MedicineDetailV2Presenter<V extends MedicineDetailV2View> extends ImageSlideShowPresenter<V>
    implements IMedicineDetailV2Presenter<V> {

  @Inject public MedicineDetailV2Presenter(DataManager dataManager) {
    super(dataManager);
  }

  /**
   * Builds the request from the current class id and the given note id. Loading is shown in
   * onSubscribe and hidden in onComplete.
   */
  @Override public void fetchData(int id) {
    getDataManager().getMedicinesDetailV2(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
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
              getMvpView().bindData(response.getData());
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

  /**
   * Unlike fetchData, the caller builds the whole request body, including the class id.
   */
  @Override public void updateFeedback(PostClassIdItemId postClassIdItemId) {
    getDataManager().updateMedicineV2(postClassIdItemId)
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
              // The returned note is posted on the default EventBus before it is bound, so
              // subscribers elsewhere receive the same note this screen shows.
              EventBus.getDefault().post(new Events.MedicineNoteAccepted(response.getData()));
              getMvpView().bindData(response.getData());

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

  /**
   * Sends active value 1 and no note. refuse below sends 2 with the caller's note text.
   */
  @Override public void accept(MedicineNote medicineNote) {
    update(medicineNote, 1, null);
  }

  @Override public void refuse(MedicineNote medicineNote, String noteActive) {
    update(medicineNote, 2, noteActive);
  }

  /**
   * Copies the current class id and the note id into a new request and adds the active value and
   * note. The medicine list is attached only when it has at least one item, so a null or empty
   * list never reaches setMedicine.
   */
  private void update(MedicineNote medicineNote, Integer active, String noteActive) {
    // Loading is shown synchronously here, before the request is built, because this observer's
    // onSubscribe only stores the Disposable.
    getMvpView().showLoading();
    PostClassIdItemId postData =
        new PostClassIdItemId(getDataManager().getCurrentClassId(), medicineNote.getId());
    postData.setAccept(active);
    postData.setAcceptNote(noteActive);
    if (CollectionUtils.isNotEmpty(medicineNote.getMedicines())) {
      postData.setMedicine(medicineNote.getMedicines());
    }
    getDataManager().acceptMedicineV2(postData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiObject<MedicineNote>>() {
          @Override public void onSubscribe(Disposable d) {
            getMvpView().setDisposable(d);
          }

          @Override public void onNext(ApiObject<MedicineNote> response) {
            if (response.getStatus() != 1) {
              getMvpView().handlerResponseStatus(response);
            } else {
              EventBus.getDefault().post(new Events.MedicineNoteAccepted(response.getData()));
              getMvpView().bindData(response.getData());
              // The success message is shown after the note is bound. fetchData and updateFeedback
              // bind without one.
              getMvpView().onUpdateSuccess(R.string.success_updated_medication);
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
}
