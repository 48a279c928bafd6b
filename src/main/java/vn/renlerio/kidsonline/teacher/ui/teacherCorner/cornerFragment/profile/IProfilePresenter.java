/*
 * Contract for a presenter that loads the profile posts for its attached view.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IProfilePresenter<V extends ProfileView> extends MvpPresenter<V> {
    void fetchData();
}
