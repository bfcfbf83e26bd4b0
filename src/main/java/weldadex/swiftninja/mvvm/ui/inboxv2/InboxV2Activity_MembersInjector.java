package weldadex.swiftninja.mvvm.ui.inboxv2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills the fields of an InboxV2Activity that already exists. It never creates the activity.
 */
public final class InboxV2Activity_MembersInjector implements a_2 {
  private final me.a_2 dialogExtensionProvider;

  private final me.a_2 navigatorProvider;

  private final me.a_2 sharedPreferencesProvider;

  private final me.a_2 analyticsHelperProvider;

  private final me.a_2 viewModelFactoryProvider;

  private final me.a_2 sharedPrefProvider;

  public InboxV2Activity_MembersInjector(me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider,
      me.a_2 sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static a_2 create(
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider,
      me.a_2 sharedPrefProvider) {
    return new InboxV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not an InboxV2Activity throws a ClassCastException here, before any
    // field is set.
    injectMembers((InboxV2Activity) instance);
  }

  /**
   * Inherited fields are set first, then the activity's own. Each provider's get() runs once per
   * injection, and a null result is stored unchecked.
   */
  public void injectMembers(InboxV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // sharedPrefProvider is separate from sharedPreferencesProvider. sharedPref and the inherited
    // field hold the same object only if both providers return it.
    injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  /**
   * This writes the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(InboxV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(InboxV2Activity instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
