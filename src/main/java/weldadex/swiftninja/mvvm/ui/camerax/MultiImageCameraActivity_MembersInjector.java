/*
 * Sets the injectable fields of a MultiImageCameraActivity from six providers held by this
 * injector. When injectMembers runs, it first fills the dialog extension, navigator, shared
 * preferences and analytics helper through the static helpers of two base activity injectors. It
 * then fills the activity's own executors and view-model factory through the static methods
 * declared here. The injector keeps no state beyond its providers, so one instance can inject many
 * activities.
 */
package weldadex.swiftninja.mvvm.ui.camerax;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MultiImageCameraActivity_MembersInjector implements MembersInjector<MultiImageCameraActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the six providers without calling them; resolving happens later, once per injectMembers
   * call.
   */
  public MultiImageCameraActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor. Because every provider has its own type argument, an argument
   * passed in the wrong position is rejected at compile time.
   */
  public static MembersInjector<MultiImageCameraActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MultiImageCameraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Writes straight into the activity's field, which must stay visible to this package. Any value,
   * null included, is stored unchanged.
   */
  public static void injectAppExecutors(MultiImageCameraActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Can be called alone to swap the factory on an existing activity without touching the other
   * injected fields.
   */
  public static void injectViewModelFactory(MultiImageCameraActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MultiImageCameraActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The analytics helper is set through a different base injector from the three preceding
    // fields.
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
