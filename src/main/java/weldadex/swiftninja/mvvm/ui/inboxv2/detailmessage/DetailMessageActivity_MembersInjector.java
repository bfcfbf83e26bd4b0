package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Works like the inbox injector but with five providers, and writes no sharedPref field.
 */
public final class DetailMessageActivity_MembersInjector implements a_2 {
  private final me.a_2 dialogExtensionProvider;

  private final me.a_2 navigatorProvider;

  private final me.a_2 sharedPreferencesProvider;

  private final me.a_2 analyticsHelperProvider;

  private final me.a_2 viewModelFactoryProvider;

  public DetailMessageActivity_MembersInjector(me.a_2 dialogExtensionProvider,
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
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider) {
    return new DetailMessageActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not a DetailMessageActivity throws a ClassCastException before any
    // field is written.
    injectMembers((DetailMessageActivity) instance);
  }

  /**
   * Inherited fields are set first, then viewModelFactory. Results are stored without null checks,
   * so a null from any provider reaches the activity.
   */
  public void injectMembers(DetailMessageActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly, so viewModelFactory must remain accessible from this package.
   */
  public static void injectViewModelFactory(DetailMessageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
