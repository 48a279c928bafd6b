/*
 * Requests the history screen sends: loading a page as a refresh or as more, and deleting a
 * feedback by id along with its row position.
 */
package com.renlerio.reviewmodule.ui.history;

import com.renlerio.reviewmodule.base.MvpPresenter;
import com.renlerio.reviewmodule.base.MvpView;

public interface IHistoryPresenter<V extends MvpView> extends MvpPresenter<V> {

    void getHistory(boolean isLoadMore);

    void deleteFeedback(Integer id, int pos);
}
