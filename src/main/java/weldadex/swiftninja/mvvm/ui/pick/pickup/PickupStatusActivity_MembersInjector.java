package weldadex.swiftninja.mvvm.ui.pick.pickup;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Same shape as the QR code screen injector: five held sources, each read only inside
 * injectMembers.
 */
public final class PickupStatusActivity_MembersInjector implements a_2 {
  private final me.a_2 dialogExtensionProvider;

  private final me.a_2 navigatorProvider;

  private final me.a_2 sharedPreferencesProvider;

  private final me.a_2 analyticsHelperProvider;

  private final me.a_2 viewModelFactoryProvider;

  /**
   * The order of the five arguments is fixed. Swapping two would make injectMembers cast one
   * source's value to another field's type and throw ClassCastException.
   */
  public PickupStatusActivity_MembersInjector(me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2 create(
      me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider) {
    return new PickupStatusActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PickupStatusActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Casts before delegating, so any object that is not a PickupStatusActivity throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PickupStatusActivity) instance);
  }

  /**
   * Base-activity members go in before viewModelFactory. Each call fetches every value again
   * rather than reusing earlier ones. A null source throws NullPointerException at its get().
   */
  public void injectMembers(PickupStatusActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }
}
