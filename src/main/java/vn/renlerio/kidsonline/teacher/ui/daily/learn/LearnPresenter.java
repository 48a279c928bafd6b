/*
 * Loads the learning data for the current class on a given day and tells the view which layout to
 * render. fetchData runs the request on the IO scheduler and delivers results on the main thread.
 * It shows loading on subscribe, hides it on completion, and hands the subscription to the view
 * through setDisposable. storeData passes draft comments to the DataManager and reports success.
 * showLearns picks the basic or advanced layout and is also called from the activity's event
 * handler.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;

public class LearnPresenter<V extends LearnView> extends BasePresenter<V> implements ILearnPresenter<V> {

	@Inject
	public LearnPresenter(DataManager dataManager) {
		super(dataManager);
	}

	@Override
	public void fetchData(long time) {
		// The request is keyed by the DataManager's current class id and the day in epoch seconds.
		getDataManager().getLearn(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ApiObject<LearnResponse>>() {
					@Override public void onSubscribe(Disposable d) {
						getMvpView().setDisposable(d);
						getMvpView().showLoading();
					}

					@Override public void onNext(ApiObject<LearnResponse> dateApiObject) {
						// Any status other than 1 goes to the view's status handler, and nothing
						// is rendered.
						if (dateApiObject.getStatus().intValue() != 1) {
							getMvpView().handlerResponseStatus(dateApiObject);
							return;
						}
						// Seconds become milliseconds, truncated to midnight in the default zone
						// so the day can be compared with today's midnight.
						DateTime date = new DateTime(time * 1000).withTimeAtStartOfDay();

						// Today's learning cannot be filled in before attendance has been taken
						if (!dateApiObject.getData().isAlreadyAttendance() && date.isEqual(new DateTime().withTimeAtStartOfDay())){
							// The status is overwritten so the view shows the attendance message;
							// its callback reopens the date picker.
							dateApiObject.setStatus(ErrorCode.NOT_ATTENDANCE_COME.getStatus());
							getMvpView().handlerResponseStatus(dateApiObject, () -> getMvpView().openDatePicker());
						}
						// Rendering still runs in the attendance case above.
						showLearns(dateApiObject.getData(), time);
					}

					@Override public void onError(Throwable e) {
						getMvpView().handleApiError(e);
					}

					@Override public void onComplete() {
						getMvpView().hideLoading();
					}
				});
	}

	@Override
	public void storeData(List<DraftComment> draftComments) {
		// A failure while storing is swallowed, and then no success message is shown.
		try {
			getDataManager().storeDraftComment(draftComments);
			getMvpView().onSuccess("Đã lưu bản nháp");
		} catch (Exception ignored) {

		}
	}

	public void showLearns(LearnResponse learn, long time) {
		// Only a config equal to NORMAL_LEARN gives the basic layout; every other value, including
		// null, gives the advanced one.
		if (LearnResponse.NORMAL_LEARN.equals(learn.getLearnScheduleConfig())) {
			getMvpView().showLearns(learn, time);
		} else {
			getMvpView().showAdvanceLearn(learn, time);
		}
	}
}
