/*
 * Fills the fragment's presenter field from a provider. injectMembers asks the provider for a
 * presenter on every call, and the static injectPresenter lets a component assign one directly;
 * both depend on the field being reachable from this package.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  private final Provider<ChartPresenter<ChartView>> presenterProvider;

  public ChartFragment_MembersInjector(Provider<ChartPresenter<ChartView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChartFragment> create(
      Provider<ChartPresenter<ChartView>> presenterProvider) {
    return new ChartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChartFragment instance) {
    // The provider is queried on each injection, so whether instances are shared depends only on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChartFragment instance, ChartPresenter<ChartView> presenter) {
    instance.presenter = presenter;
  }
}
