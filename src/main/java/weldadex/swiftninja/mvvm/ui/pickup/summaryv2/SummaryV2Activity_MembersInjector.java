/*
 * Injects a SummaryV2Activity's fields from six providers: the four common base-activity fields
 * via the base injectors, followed by the activity's view model factory and its view model. Each
 * injectMembers call draws a value from every provider in that order and writes it straight into
 * the field. The static helpers each do the same single write for one field. Unlike the
 * SummaryActivity injector, it has no separate shared preferences field.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class SummaryV2Activity_MembersInjector implements MembersInjector<SummaryV2Activity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SummaryV2ViewModel> viewModelProvider;

  /**
   * Only the providers are stored; the activity's fields stay unset until injectMembers is called
   * on it.
   */
  public SummaryV2Activity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SummaryV2ViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static way to build the injector, taking the providers in the same order as the constructor.
   */
  public static MembersInjector<SummaryV2Activity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SummaryV2ViewModel> viewModelProvider) {
    return new SummaryV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * The base fields are written before viewModelFactory and viewModel, so by the time the
   * activity's own fields are set, its base-class fields already hold values.
   */
  @Override
  public void injectMembers(SummaryV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must remain visible to this package.
   */
  public static void injectViewModelFactory(SummaryV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets whatever view model object the provider produced; nothing here ties it to
   * viewModelFactory.
   */
  public static void injectViewModel(SummaryV2Activity instance, SummaryV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
