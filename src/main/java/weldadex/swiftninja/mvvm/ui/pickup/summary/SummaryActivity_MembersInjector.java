/*
 * Populates a SummaryActivity's injectable fields from seven providers: the four shared
 * base-activity fields through the base injectors, then the activity's view model factory, its
 * view model and its own shared preferences repository field. injectMembers reads every provider
 * once per call, in that fixed order, and each static inject method performs a single field write.
 * Two providers carry the same repository type, one feeding the base field and one feeding
 * nvSharedPref; whether they hand back the same object depends on how that type is bound.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SummaryViewModel> viewModelProvider;

  /**
   * Separate from sharedPreferencesProvider although of the same type; it only feeds the
   * nvSharedPref field.
   */
  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  /**
   * The argument order must match create and the caller's wiring. The two repository providers
   * share a type, so the compiler cannot catch them being swapped.
   */
  public SummaryActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SummaryViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SummaryViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider) {
    return new SummaryActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider, nvSharedPrefProvider);
  }

  /**
   * The activity receives both a ready view model and a view model factory, and nothing here links
   * the two.
   */
  @Override
  public void injectMembers(SummaryActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNvSharedPref(instance, nvSharedPrefProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory on SummaryActivity must stay visible to this package.
   */
  public static void injectViewModelFactory(SummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(SummaryActivity instance, SummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Plain field assignment, so a null argument is stored as is.
   */
  public static void injectNvSharedPref(SummaryActivity instance,
      NVSharedPreferencesRepository nvSharedPref) {
    instance.nvSharedPref = nvSharedPref;
  }
}
