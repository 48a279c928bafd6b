/*
 * Presenter contract whose one added call fetches dining data for a date given as a long.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IDiningPresenter<V extends DiningView> extends MvpPresenter<V> {
    void fetchData(long date);
}
