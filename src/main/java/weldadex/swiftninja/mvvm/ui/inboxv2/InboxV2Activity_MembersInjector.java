/*
 * Fills the injectable fields of an InboxV2Activity instance that already exists, using six
 * providers held from construction. The typed injectMembers first sets the four fields the
 * activity inherits, through the helpers of the base injectors BaseActivityMembersInjector and
 * BaseActivity_MembersInjector. It then sets the class's own viewModelFactory and sharedPref
 * fields through the static helpers at the end of this class. The untyped overload casts and
 * forwards to it. The injector keeps no other state, so one instance can serve any number of
 * activities.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxV2Activity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * Supplies the same NVSharedPreferencesRepository type as sharedPreferencesProvider but feeds
   * the activity's own sharedPref field. The two providers are held apart, so the two fields get
   * the same object only if both providers return it.
   */
  private final Provider sharedPrefProvider;

  public InboxV2Activity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider sharedPrefProvider) {
    return new InboxV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector interface. An argument that is not an InboxV2Activity
    // fails here with ClassCastException.
    injectMembers((InboxV2Activity) instance);
  }

  /**
   * Inherited fields are set first, then this class's own two. Each provider is called once per
   * call, and all six fields are set before the method returns, so code that reads them has to run
   * after injection.
   */
  public void injectMembers(InboxV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    // Both static helpers write the field directly and can be called on their own with a ready
    // value, without a provider.
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(InboxV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(InboxV2Activity instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
