/*
 * Dagger member injector that sets DatePickerDialog's dataManager field from a provider. create
 * and the constructor only keep the provider; each injectMembers call fetches a value from it and
 * passes it to the static setter.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DatePickerDialog_MembersInjector implements MembersInjector<DatePickerDialog> {
  private final Provider<DataManager> dataManagerProvider;

  public DatePickerDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DatePickerDialog> create(Provider<DataManager> dataManagerProvider) {
    return new DatePickerDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DatePickerDialog instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // its scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(DatePickerDialog instance, DataManager dataManager) {
    // Writes straight to the package-visible field, which is why this class sits in the dialog's
    // package.
    instance.dataManager = dataManager;
  }
}
