/*
 * Fills the dependency fields of a PopSignatureActivity that already exists, under Dagger's
 * MembersInjector contract. The constructor or create stores six providers. injectMembers then
 * asks each provider for one value and writes it into the activity. Base-class fields are written
 * first through the shared base-activity injectors, and the activity's own fields last. The two
 * static inject methods set one field each without needing any provider.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;

public final class PopSignatureActivity_MembersInjector implements MembersInjector<PopSignatureActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second IntentNavigator source, separate from navigatorProvider: that one feeds the
   * base-class navigator, and this one feeds the activity's own navigator field.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  public PopSignatureActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider,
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
   * Same result as calling the constructor; the parameter order must match it, because the two
   * IntentNavigator providers share a type and a swap would still compile.
   */
  public static MembersInjector<PopSignatureActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    return new PopSignatureActivity_MembersInjector(dialogExtensionProvider, navigatorProvider,
        sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider,
        navigatorProvider2);
  }

  /**
   * Writes the field directly, so PopSignatureActivity's navigator field cannot be private; no
   * null check is made.
   */
  public static void injectNavigator(PopSignatureActivity instance,
      IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PopSignatureActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call calls get on every provider again, so injecting twice can leave different objects in
   * the fields when a provider is unscoped.
   */
  public void injectMembers(PopSignatureActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The subclass fields are written after the base fields, so anything that reads them must wait
    // until this whole method returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
  }
}
