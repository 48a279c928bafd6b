/*
 * Fills the height and weight screen's package-private presenter field with an instance taken from
 * a provider. It does this each time injectMembers runs. The static injectPresenter does the same
 * assignment with an instance the caller passes in.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeightWeightActivity_MembersInjector implements MembersInjector<HeightWeightActivity> {
  private final Provider<HeightWeightPresenter<HeightWeightView>> presenterProvider;

  public HeightWeightActivity_MembersInjector(
      Provider<HeightWeightPresenter<HeightWeightView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeightWeightActivity> create(
      Provider<HeightWeightPresenter<HeightWeightView>> presenterProvider) {
    return new HeightWeightActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeightWeightActivity instance) {
    // Each injection asks the provider again rather than reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HeightWeightActivity instance,
      HeightWeightPresenter<HeightWeightView> presenter) {
    instance.presenter = presenter;
  }
}
