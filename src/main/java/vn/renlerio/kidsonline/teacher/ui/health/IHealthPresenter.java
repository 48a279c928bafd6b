/*
 * Contract for loading one student's health data into the bound view.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IHealthPresenter<V extends HealthView> extends MvpPresenter<V> {
    void fetchData(int studentId, boolean isFromParent);
}
