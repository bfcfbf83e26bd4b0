/*
 * Sets two fields on an existing ReloginRequiredDialog from Dagger providers. injectMembers reads
 * the view model factory provider first, then the dialog extension provider, and assigns each
 * value through a static helper. It does not create the dialog, so the dialog must already exist,
 * and both fields stay unset until injectMembers runs.
 */
package weldadex.swiftninja.mvvm.dialogs.reloginRequired;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReloginRequiredDialog_MembersInjector implements MembersInjector {
  private final Provider viewModelFactoryProvider;

  private final Provider dialogExtensionProvider;

  public ReloginRequiredDialog_MembersInjector(Provider viewModelFactoryProvider,
      Provider dialogExtensionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogExtensionProvider = dialogExtensionProvider;
  }

  public static MembersInjector create(Provider viewModelFactoryProvider,
      Provider dialogExtensionProvider) {
    return new ReloginRequiredDialog_MembersInjector(viewModelFactoryProvider, dialogExtensionProvider);
  }

  /**
   * Writes the field directly, so the field must be non-private for this same-package class to
   * assign it. Callers can use this to set one field on its own.
   */
  public static void injectDialogExtension(ReloginRequiredDialog instance,
      DialogExtension dialogExtension) {
    instance.dialogExtension = dialogExtension;
  }

  public static void injectViewModelFactory(ReloginRequiredDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((ReloginRequiredDialog) instance);
  }

  public void injectMembers(ReloginRequiredDialog instance) {
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
  }
}
