/*
 * Loads one kind of message history for the current class over a date range and hands it to a
 * TicketHistoryView. fetchData maps the caller's type string to one of six request methods. Each
 * method builds a PostClassIdFromDateToDate body, runs the DataManager call on the io scheduler
 * and delivers callbacks on the Android main thread. Every request follows the same sequence: give
 * the Disposable to the view and show loading, then send a non-1 status to handlerResponseStatus
 * or pass the list to the matching show method, and hide loading on completion.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdFromDateToDate;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment;

/**
 * V is bounded by TicketHistoryView so the callbacks can reach both the six list-display methods
 * and the loading, error and disposable calls that view inherits.
 */
public class TicketHistoryPresenter<V extends TicketHistoryView> extends BasePresenter<V>
        implements ITicketHistoryPresenter<V> {
    /**
     * The injected DataManager goes to BasePresenter, and every request method reads it back
     * through getDataManager().
     */
    @Inject
    public TicketHistoryPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Picks the request by comparing type with each fragment's simple class name, so callers must
     * pass exactly such a name; for example "MedicineFragment" routes to getMedicines. A type
     * matching none of the six does nothing: no request is made and no loading is shown. type must
     * be non-null because equals is called on it, and both dates are passed through unchanged.
     */
    @Override
    public void fetchData(String type, Long fromDate, Long toDate) {
        // The class id is read once per call, so the branch taken queries the class that is
        // current at that moment.
        int classId = getDataManager().getCurrentClassId();
        if (type.equals(MedicineFragment.class.getSimpleName())) {
            getMedicines(classId, fromDate, toDate);
        } else if (type.equals(AbsentRequestFragment.class.getSimpleName())) {
            getAbsents(classId, fromDate, toDate);
        } else if (type.equals(MorningMessageFragment.class.getSimpleName())) {
            getMorningMessages(classId, fromDate, toDate);
        } else if (type.equals(ThanksMessageFragment.class.getSimpleName())) {
            getThanks(classId, fromDate, toDate);
        } else if (type.equals(PickOffFragment.class.getSimpleName())) {
            getPickOff(classId, fromDate, toDate);
        } else if (type.equals(StudentMessageFragment.class.getSimpleName())) {
            getStudentMessages(classId, fromDate, toDate);
        }
    }

    /**
     * Requests pick-off tickets for the class and range; the ApiList status decides between the
     * status handler and showPickOffTickets.
     */
    private void getPickOff(int classId, Long fromDate, Long toDate) {
        // subscribeOn moves the network call to the io pool, and observeOn brings every later
        // callback back to the main thread so the view can be updated directly.
        getDataManager().getPickOffTickets(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<PickOffRequest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe fires when subscribe is called, before the request runs, so
                        // the view receives the handle first and then shows loading.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<PickOffRequest> response) {
                        // Only status 1 counts as a usable result; any other value, such as 0,
                        // goes to handlerResponseStatus and nothing is shown.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showPickOffTickets(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request arrive here instead of onNext and are handed to
                        // handleApiError.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on a normal finish, so loading is hidden whichever
                        // branch onNext took.
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Same request shape as getPickOff, but for ThanksMessage items shown through
     * showThanksMessages.
     */
    private void getThanks(int classId, Long fromDate, Long toDate) {
        getDataManager().getThanksMessages(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<ThanksMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<ThanksMessage> response) {
                        // With a status other than 1 the list is not read; the whole response goes
                        // to handlerResponseStatus.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showThanksMessages(response.getData());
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

    /**
     * Fetches MorningMessage items for a range built from the same three values fetchData
     * received.
     */
    private void getMorningMessages(int classId, Long fromDate, Long toDate) {
        getDataManager().getMorningMessages(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<MorningMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<MorningMessage> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showMorningMessages(response.getData());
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

    /**
     * Loads AbsentRequest items for the range; on status 1 the data list goes to showAbsents.
     */
    private void getAbsents(int classId, Long fromDate, Long toDate) {
        getDataManager().getAbsentRequests(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<AbsentRequest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<AbsentRequest> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showAbsents(response.getData());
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

    /**
     * Loads MedicineNote items; this branch is reached when type equals MedicineFragment's simple
     * name.
     */
    private void getMedicines(int classId, Long fromDate, Long toDate) {
        getDataManager().getMedicineNotes(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<MedicineNote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<MedicineNote> response) {
                        // getData() is passed as it is, so an empty list with status 1 still
                        // reaches showMedicines rather than the status handler.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showMedicines(response.getData());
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

    /**
     * Loads StudentMessage items; this is the last branch of fetchData, reached when type equals
     * StudentMessageFragment's simple name.
     */
    private void getStudentMessages(int classId, Long fromDate, Long toDate) {
        getDataManager().getStudentMessages(new PostClassIdFromDateToDate(classId, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<StudentMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<StudentMessage> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else getMvpView().showStudentMessages(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // This is the last callback of a normal run, and it hides the loading
                        // indicator shown in onSubscribe.
                        getMvpView().hideLoading();
                    }
                });
    }
}
