/*
 * Sets the injectable fields of an existing ImplantManifestScanActivity from six Dagger providers.
 * create or the constructor store the providers. injectMembers then takes one value from each: the
 * first four are written through the static helpers of the two base-activity injectors, and the
 * last two through this class's injectNavigator and injectSharedPref. Unlike the guided-POD and
 * failure-reason activity injectors, this one sets no ViewModelFactory.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class ImplantManifestScanActivity_MembersInjector implements MembersInjector<ImplantManifestScanActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<IntentNavigator> navigatorProvider2;

  /**
   * A second NVSharedPreferencesRepository provider, separate from sharedPreferencesProvider. Its
   * value lands in this activity's sharedPref field rather than going through the base-class
   * helper.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public ImplantManifestScanActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Two pairs of parameters share a type: the IntentNavigator providers and the
   * NVSharedPreferencesRepository providers. Swapping either pair still compiles but crosses the
   * fields, so the order must match the constructor.
   */
  public static MembersInjector<ImplantManifestScanActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new ImplantManifestScanActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, navigatorProvider2, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ImplantManifestScanActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Subclass fields are written only after all base members, so they are set last.
    injectNavigator(instance, navigatorProvider2.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectNavigator(ImplantManifestScanActivity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Public and static, so this one field can be set without an injector instance. The write has no
   * null check and needs sharedPref to stay visible to this package.
   */
  public static void injectSharedPref(ImplantManifestScanActivity instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
