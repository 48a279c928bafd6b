/*
 * Dagger member injector for AddHeightWeightActivity. create and the constructor only store the
 * provider; nothing is requested from it until injectMembers runs and hands the result to
 * injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field from the provider.
 */
public final class AddHeightWeightActivity_MembersInjector implements MembersInjector<AddHeightWeightActivity> {
  private final Provider<AddHeightWeightPresenter<AddHeightWeightView>> presenterProvider;

  public AddHeightWeightActivity_MembersInjector(
      Provider<AddHeightWeightPresenter<AddHeightWeightView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddHeightWeightActivity> create(
      Provider<AddHeightWeightPresenter<AddHeightWeightView>> presenterProvider) {
    return new AddHeightWeightActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddHeightWeightActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly, so the activity's presenter field must not be private.
   */
  public static void injectPresenter(AddHeightWeightActivity instance,
      AddHeightWeightPresenter<AddHeightWeightView> presenter) {
    instance.presenter = presenter;
  }
}
