/*
 * Loads feedback history page by page and deletes single entries, sending each request as a JSON
 * object built from the caller's flags and the app type. Requests run on an IO thread and results
 * return on the main thread. There the success handler updates page and the local feedbacks list
 * before calling the view. Both methods use getMvpView() before sending, so the view is attached
 * first, as the fragment does in init.
 */
package com.renlerio.reviewmodule.ui.history;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.base.BasePresenter;
import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ObjectObserver;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter<V extends HistoryView> extends BasePresenter<V> implements IHistoryPresenter<V> {
    /**
     * Starts at 1 and is reset on refresh. It moves past a page once that page's response
     * arrives.
     */
    int page = 1;
    /**
     * Holds every loaded row and is reset on refresh; only its first entry's id is read, and it is
     * sent with load-more requests.
     */
    private List<Feedback> feedbacks;

    @Inject
    public HistoryPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getHistory(boolean isLoadMore) {
        if (!isLoadMore)
            page = 1;
        final JsonObject object = new JsonObject();
        // load_type is 2 for load-more and 1 for refresh.
        object.addProperty("load_type", isLoadMore ? 2 : 1);
        object.addProperty("app_type", getDataManager().getAppType());
        // Captured so the callback advances from the page this request asked for, even if a
        // refresh resets page while the request is in flight; asking for page 3 leaves page at 4
        // on success.
        final int requestedPage = page;
        object.addProperty("page_number", requestedPage);
        // Sent only for load-more and only when rows are held.
        if (isLoadMore && feedbacks != null && feedbacks.size() > 0)
            object.addProperty("first_feedback_id", feedbacks.get(0).getId());
        getMvpView().showLoading();
        getDataManager().getFeedbackHistory(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectObserver<FeedbackHistoryResponse>(getMvpView()) {
            @Override
            public void onSuccess(FeedbackHistoryResponse data) {
                if (feedbacks == null) feedbacks = new ArrayList<>();
                // A refresh answer replaces the held list, and a load-more answer extends it.
                if (!isLoadMore) {
                    feedbacks.clear();
                }
                feedbacks.addAll(data.getFeedbacks());
                page = requestedPage + 1;
                getMvpView().showFeedBacks(data, isLoadMore);
            }
        });
    }

    @Override
    public void deleteFeedback(Integer id, int pos) {
        final JsonObject object = new JsonObject();
        object.addProperty("feedback_id", id);
        object.addProperty("app_type", getDataManager().getAppType());
        getMvpView().showLoading();
        mDataManager.deleteFeedback(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<JsonElement>(getMvpView()) {
                    @Override
                    public void onSuccess(JsonElement response) {
                        // pos is not sent to the server; it is handed back so the view can drop
                        // that row.
                        getMvpView().onRemoveFeedbackSuccess(pos);
                    }
                });
    }
}
