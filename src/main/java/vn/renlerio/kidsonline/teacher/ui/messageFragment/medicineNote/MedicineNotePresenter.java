/*
 * Sends an acceptance for one medicine note in the current class and reports the outcome to the
 * attached view. The request runs on the io scheduler, and its results are delivered on the main
 * thread. A status of 1 posts MedicineNoteAccepted with the server's note on EventBus, which
 * MedicineFragment uses to update the row, and then calls onAccepted. A view must be attached
 * before accept is called, because every callback uses getMvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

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
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class MedicineNotePresenter<V extends MedicineNoteView> extends BasePresenter<V> implements IMedicineNotePresenter<V> {

        /**
         * Constructor only used by Dagger to create this object
         *
         * @param dataManager instance of DataManager
         */
        @Inject
        public MedicineNotePresenter(DataManager dataManager) {
            super(dataManager);
        }

        @Override
        public void accept(MedicineNote medicine) {
            // The request body pairs the data manager's current class id with the note's id.
            getDataManager().acceptMedicine(new PostClassIdItemId(getDataManager().getCurrentClassId(), medicine.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<MedicineNote>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is handed to the view before loading is shown, so
                            // the view can cancel the request.
                            getMvpView().setDisposable(d);
                            getMvpView().showLoading();
                        }

                        @Override
                        public void onNext(ApiObject<MedicineNote> medicinePostStatus) {
                            // Any status other than 1, for example 0, goes to the view's response
                            // handler; no event is posted and the row stays unchanged.
                            if (medicinePostStatus.getStatus() != 1)
                                getMvpView().handlerResponseStatus(medicinePostStatus);
                            else {
                                EventBus.getDefault().post(new Events.MedicineNoteAccepted(medicinePostStatus.getData()));
                                getMvpView().onAccepted();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures end here instead of in onComplete.
                            getMvpView().handleApiError(e);
                        }

                        @Override
                        public void onComplete() {
                            getMvpView().hideLoading();
                        }
                    });
        }
}
