/*
 * Dagger members injector for SurveyAttemptActivity. Each injectMembers call takes one DataManager
 * from the provider and writes it straight into the activity's field. That field is
 * package-visible, which is why this class sits in the same package and why the field cannot be
 * private.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SurveyAttemptActivity_MembersInjector
        implements MembersInjector<SurveyAttemptActivity> {
    private final Provider<DataManager> dataManagerProvider;

    public SurveyAttemptActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<SurveyAttemptActivity> create(Provider<DataManager> dataManagerProvider) {
        return new SurveyAttemptActivity_MembersInjector(dataManagerProvider);
    }

    @Override public void injectMembers(SurveyAttemptActivity instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(SurveyAttemptActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
