/*
 * Loads, updates and accepts a single medicine note through DataManager, then reports each outcome
 * to the detail view. Every request carries the current class id, runs on the io scheduler and
 * delivers its result on the main thread. Each subscription hands its Disposable to the view and
 * shows loading. A status other than 1 goes to handlerResponseStatus and nothing is bound. Errors
 * go to handleApiError, and the loader is hidden only in onComplete. A successful update or accept
 * also posts an EventBus event with the returned note.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.text.TextUtils;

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
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateMedicineNote;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MedicineDetailPresenter<V extends MedicineDetailView> extends ImageSlideShowPresenter<V> implements IMedicineDetailPresenter<V> {

    @Inject
    public MedicineDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int id) {
        // The class id is read at call time, so the request follows whichever class is current at
        // that moment.
        getDataManager().getMedicineNoteDetail(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<MedicineNote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The presenter keeps no reference to the Disposable; any cancellation of
                        // this request goes through the view.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<MedicineNote> response) {
                        // Only status 1 leads to binding; for any other value the returned note is
                        // ignored and the view handles the status.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        getMvpView().bindData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onComplete does not follow onError, so this presenter does not
                        // call hideLoading on the failure path.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void updateComment(Integer id, String comment, boolean isUsed) {
        // A note is required only when the medicine is marked not used. With isUsed false and an
        // empty or null comment, a warning shows and no request is sent. With isUsed true, an
        // empty comment is sent as is. A whitespace-only comment passes, because isEmpty does not
        // trim.
        if (!isUsed && TextUtils.isEmpty(comment)) {
            getMvpView().onWarning(R.string.must_enter_note);
            return;
        }
        // The time is sent in whole seconds: integer division truncates, so 12,345 ms becomes 12.
        getDataManager().updateMedicine(new PostUpdateMedicineNote(getDataManager().getCurrentClassId()
                , id, isUsed, System.currentTimeMillis() / 1000, comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<MedicineNote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<MedicineNote> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        // The event is posted before the note is rebound here, and it carries the
                        // server's copy of the note rather than the values the user entered.
                        EventBus.getDefault().post(new Events.MedicineNoteUpdated(response.getData()));
                        getMvpView().bindData(response.getData());
                        // The success message shows only after the new data is bound.
                        getMvpView().onUpdateSuccess(R.string.update_success);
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
    public void accept(MedicineNote medicineNote) {
        // Only the note's id is sent, so medicineNote must not be null.
        getDataManager().acceptMedicine(new PostClassIdItemId(getDataManager().getCurrentClassId(),
                medicineNote.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<MedicineNote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<MedicineNote> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        // Unlike an update, a successful accept shows no success message; the view
                        // only rebinds the returned note.
                        EventBus.getDefault().post(new Events.MedicineNoteAccepted(response.getData()));
                        getMvpView().bindData(response.getData());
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
