/*
 * Declares the presenter contract for ticket history: one call loads tickets of a type between two
 * timestamps.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface ITicketHistoryPresenter<V extends MvpView> extends MvpPresenter<V> {
    void fetchData(String ticketType, Long fromDate, Long toDate);
}
