/*
 * Fills HistoryFragment's presenter field from the given provider, taking a fresh get() on each
 * injectMembers call.
 */
package com.renlerio.reviewmodule.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter<HistoryView>> presenterProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryPresenter<HistoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter<HistoryView>> presenterProvider) {
    return new HistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryFragment instance,
      HistoryPresenter<HistoryView> presenter) {
    // Writes the field directly, which works because presenter is not private and the fragment
    // shares this package.
    instance.presenter = presenter;
  }
}
