/*
 * Fills the fragment's package-private presenter field from a Provider. create and the constructor
 * only store the provider; injectMembers calls its get each time and passes the result to
 * injectPresenter, which writes the field and can also be called directly with a ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerFragment_MembersInjector implements MembersInjector<DatePickerFragment> {
  private final Provider<DatePickerPresenter<DatePickerView>> presenterProvider;

  public DatePickerFragment_MembersInjector(Provider<DatePickerPresenter<DatePickerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatePickerFragment> create(Provider<DatePickerPresenter<DatePickerView>> presenterProvider) {
    return new DatePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DatePickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DatePickerFragment instance,
      DatePickerPresenter<DatePickerView> presenter) {
    // Direct assignment works because presenter has package access in DatePickerFragment.
    instance.presenter = presenter;
  }
}
