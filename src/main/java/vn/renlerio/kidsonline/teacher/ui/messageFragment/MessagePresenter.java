/*
 * Loads one day's message tickets for the current class and turns the response into tab data for
 * the view. fetchData runs the request on an I/O thread, counts pending items in preHandleData on
 * a computation thread and delivers results on the main thread. There, a success first posts the
 * pending total on EventBus and then passes the class modules and the five ticket lists to
 * showMessage. A status other than 1 goes to the view's status handler, and a thrown error goes to
 * its API error handler. isV2Medicine lets the view decide when to hide its lookup button.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.DataMessages;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class MessagePresenter <V extends MessageView> extends BasePresenter<V> implements IMessagePresenter<V>{

    @Inject
    public MessagePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date, boolean showProgress) {
        // The class id is read when the request starts, while the modules passed to showMessage
        // are read from the selected class when the response arrives.
        int classId = getDataManager().getCurrentClassId();
        getDataManager().getMessages(new PostClassIdDate(classId, date))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(this::preHandleData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataMessages>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the disposable so it can cancel the request. The
                        // spinner is only requested when the caller asked for one, and the view
                        // may still swallow that request.
                        getMvpView().setDisposable(d);
                        if(showProgress) getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<DataMessages> dataMessagesApiObject) {
                        // Any status other than 1 goes to the view and skips both the count event
                        // and the tab rebuild.
                        if(dataMessagesApiObject.getStatus() != 1){
                            getMvpView().handlerResponseStatus(dataMessagesApiObject);
                            return;
                        }
                        // The count event is posted before the view rebuilds its tabs, using the
                        // total precomputed in preHandleData.
                        postCountMessage(dataMessagesApiObject);
                        getMvpView().showMessage(date,
                                getDataManager().getSelectedClass().getModules(),
                                dataMessagesApiObject.getData().getMedicineNotes(),
                                dataMessagesApiObject.getData().getAbsentRequests(),
                                dataMessagesApiObject.getData().getMorningMessages(),
                                dataMessagesApiObject.getData().getThanksMessages(),
                                dataMessagesApiObject.getData().getPickOffRequests());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Mirrors onSubscribe: the spinner is hidden only when showProgress asked
                        // for it.
                        if(showProgress) getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public boolean isV2Medicine(){
        // True only when a class is selected, it has a module list and that list holds
        // MEDICINE_V2; a null anywhere along the way gives false.
        if(getDataManager().getSelectedClass() != null
            && getDataManager().getSelectedClass().getModules() != null
            && getDataManager().getSelectedClass().getModules().contains(new Module(Module.Type.MEDICINE_V2))) return true;
        return false;
    }

    private ApiObject<DataMessages> preHandleData(ApiObject<DataMessages> dataMessagesApiObject){
        // Works on a new ApiObject built from the response; a response with any other status is
        // returned as built, with no count set.
        ApiObject<DataMessages> newObject = new ApiObject<>(dataMessagesApiObject);
        if(!newObject.getStatus().equals(1)) return newObject;
        List<AbsentRequest> absentRequests = dataMessagesApiObject.getData().getAbsentRequests();
        List<MedicineNote> medicineNotes = dataMessagesApiObject.getData().getMedicineNotes();
        List<MorningMessage> morningMessages = dataMessagesApiObject.getData().getMorningMessages();
        List<ThanksMessage> thanksMessages = dataMessagesApiObject.getData().getThanksMessages();
        List<PickOffRequest> pickOffRequests = dataMessagesApiObject.getData().getPickOffRequests();
        // Counts items still awaiting action: active and not yet accepted for absence, medicine,
        // morning and pick-off items, and active and not yet viewed for thanks messages. For
        // example, 2 pending absences, 1 pending medicine note and 3 unread thanks messages give
        // 6.
        long countUnViewedMessage = StreamSupport.stream(absentRequests).filter(absentRequest -> !absentRequest.isAccepted() && absentRequest.isActive()).count()
                        + StreamSupport.stream(medicineNotes).filter(medicineNote -> !medicineNote.isAccepted() && medicineNote.isActive()).count()
                        + StreamSupport.stream(morningMessages).filter(morningMessage -> !morningMessage.isAccepted() && morningMessage.isActive()).count()
                        + StreamSupport.stream(pickOffRequests).filter(pickOffRequest -> !pickOffRequest.isAccepted() && pickOffRequest.isActive()).count()
                        + StreamSupport.stream(thanksMessages).filter(thanksMessage -> !thanksMessage.isViewed() && thanksMessage.isActive()).count();
        // Stored on the data so postCountMessage can read it back on the main thread.
        newObject.getData().setCountMessage(countUnViewedMessage);
        return newObject;
    }

    private void postCountMessage(ApiObject<DataMessages> dataMessagesApiObject){
        // The long total is narrowed to int for the event, the same event MessageFragment posts
        // after recounting its tabs.
        EventBus.getDefault().post(new Events.OnCountTicketUpdated((int) dataMessagesApiObject.getData().getCountMessage()));
    }
}
