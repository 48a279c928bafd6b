/*
 * Sets the fragment's presenter field from a provider, so each injection takes whatever instance
 * the provider supplies at that moment.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestTagFragment_MembersInjector implements MembersInjector<SuggestTagFragment> {
  private final Provider<SuggestTagPresenter<SuggestTagView>> presenterProvider;

  public SuggestTagFragment_MembersInjector(
      Provider<SuggestTagPresenter<SuggestTagView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestTagFragment> create(
      Provider<SuggestTagPresenter<SuggestTagView>> presenterProvider) {
    return new SuggestTagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestTagFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SuggestTagFragment instance,
      SuggestTagPresenter<SuggestTagView> presenter) {
    // Writes the field directly, which is why presenter in the fragment is package-visible and not
    // private.
    instance.presenter = presenter;
  }
}
