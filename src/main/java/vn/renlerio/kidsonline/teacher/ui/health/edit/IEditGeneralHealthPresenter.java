/*
 * Presenter contract for the edit screen. It has one action, which posts a profile's health fields
 * for the given student id.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;

public interface IEditGeneralHealthPresenter<V extends EditGeneralHealthView> extends MvpPresenter<V> {

    void editGeneralHealth(HealthProfile healthProfile, int studentId);
}
