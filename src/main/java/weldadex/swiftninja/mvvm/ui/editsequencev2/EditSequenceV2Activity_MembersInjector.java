/*
 * Fills in the dependencies of an EditSequenceV2Activity once the activity object already exists.
 * The constructor and create only store five providers. injectMembers then asks each provider in a
 * fixed order and passes the first four values to the two base-activity helper classes. It sets
 * the view-model factory itself. Nothing is cached between calls, so every injectMembers call asks
 * all five providers again.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditSequenceV2Activity_MembersInjector implements MembersInjector {
  /**
   * Providers are held as raw types, so it is the casts in injectMembers that decide which type
   * each one must supply.
   */
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  public EditSequenceV2Activity_MembersInjector(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    return new EditSequenceV2Activity_MembersInjector(
        dialogExtensionProvider,
        navigatorProvider,
        sharedPreferencesProvider,
        analyticsHelperProvider,
        viewModelFactoryProvider
    );
  }

  /**
   * Entry point for callers that only hold the untyped MembersInjector. An object that is not an
   * EditSequenceV2Activity fails this cast before any provider is asked.
   */
  public void injectMembers(Object instance) {
    injectMembers((EditSequenceV2Activity) instance);
  }

  /**
   * If a later provider's value fails its cast, the helpers called before it have already received
   * their values, so the activity is left partly filled.
   */
  public void injectMembers(EditSequenceV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  /**
   * This is static so the assignment can be used without an injector instance. It writes the field
   * directly, so viewModelFactory on the activity must stay reachable from this package.
   */
  public static void injectViewModelFactory(EditSequenceV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
