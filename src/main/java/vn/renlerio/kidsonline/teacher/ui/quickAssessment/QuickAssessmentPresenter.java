/*
 * Presenter for the quick assessment screen that adds no logic of its own: it only hands the
 * injected DataManager to BasePresenter and declares the IQuickAssessmentPresenter contract.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class QuickAssessmentPresenter<V extends QuickAssessmentView> extends BasePresenter<V> implements IQuickAssessmentPresenter<V> {

     @Inject
     public QuickAssessmentPresenter(DataManager dataManager) {
          super(dataManager);
     }


}
