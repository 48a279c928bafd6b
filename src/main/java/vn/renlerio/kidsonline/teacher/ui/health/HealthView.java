/*
 * Display callbacks the presenter calls for each section present in the fetched data; the health
 * examination arrives untyped, as an Object.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.health.HeightWeight;

public interface HealthView extends MvpView {
    void showHeightWeight(HeightWeight heightWeight);

    void showHealthExamination(Object healthExamination);

    void showHealthProfile(HealthProfile healthProfile);
}
