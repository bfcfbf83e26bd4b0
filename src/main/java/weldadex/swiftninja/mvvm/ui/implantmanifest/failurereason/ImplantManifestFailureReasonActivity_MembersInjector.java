/*
 * Fills the injectable fields of an existing ImplantManifestFailureReasonActivity from six Dagger
 * providers. injectMembers first writes four base-activity members through the base injectors'
 * static helpers. It then writes a ViewModelFactory and a second IntentNavigator through this
 * class's own static setters. Each provider is asked once per injectMembers call, and the injector
 * keeps only the providers, so it can be reused across activities.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class ImplantManifestFailureReasonActivity_MembersInjector implements MembersInjector<ImplantManifestFailureReasonActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second IntentNavigator provider, separate from navigatorProvider. It feeds this activity's
   * own navigator field through injectNavigator, after the base-class navigator has been set.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  public ImplantManifestFailureReasonActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Takes the same order as the constructor. navigatorProvider and navigatorProvider2 share a
   * type, so passing them the other way round compiles but swaps which navigator each field
   * receives.
   */
  public static MembersInjector<ImplantManifestFailureReasonActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    return new ImplantManifestFailureReasonActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
  }

  @Override
  public void injectMembers(ImplantManifestFailureReasonActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Set after the analytics helper, so all base members are already in place when the subclass
    // fields are written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
  }

  /**
   * Public and static, so a caller can set the factory without building an injector. The value is
   * stored as given, with no null check, and the field must stay visible to this package.
   */
  public static void injectViewModelFactory(ImplantManifestFailureReasonActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ImplantManifestFailureReasonActivity instance,
      IntentNavigator navigator) {
    instance.navigator = navigator;
  }
}
