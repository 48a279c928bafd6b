/*
 * Fills the activity's package-private presenter field with an instance from a provider each time
 * injectMembers runs.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGeneralHealthActivity_MembersInjector implements MembersInjector<EditGeneralHealthActivity> {
  private final Provider<EditGeneralHealthPresenter<EditGeneralHealthView>> presenterProvider;

  public EditGeneralHealthActivity_MembersInjector(
      Provider<EditGeneralHealthPresenter<EditGeneralHealthView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGeneralHealthActivity> create(
      Provider<EditGeneralHealthPresenter<EditGeneralHealthView>> presenterProvider) {
    return new EditGeneralHealthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGeneralHealthActivity instance) {
    // Each injection takes a new get() from the provider. Whether that returns a fresh presenter
    // or a shared one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditGeneralHealthActivity instance,
      EditGeneralHealthPresenter<EditGeneralHealthView> presenter) {
    // The field is assigned directly, so presenter must stay non-private in the activity.
    instance.presenter = presenter;
  }
}
