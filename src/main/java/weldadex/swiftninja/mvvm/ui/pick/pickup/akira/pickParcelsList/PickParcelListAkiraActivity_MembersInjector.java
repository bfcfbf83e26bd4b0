/*
 * Sets the dependencies of a PickParcelListAkiraActivity after the activity already exists, by
 * writing fields rather than passing constructor arguments. Six providers are stored when the
 * injector is built. injectMembers takes one value from each provider and writes it into the given
 * instance. The base-activity members go through the two shared base injectors first, then the
 * activity's own view model factory and view model. The static inject methods do the actual field
 * writes, so other code can make the same assignments without any provider.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PickParcelListAkiraActivity_MembersInjector implements MembersInjector<PickParcelListAkiraActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the list view model that is written straight into the activity, next to the factory
   * that is also injected.
   */
  private final Provider<PickParcelListViewModel> viewModelProvider;

  public PickParcelListAkiraActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PickParcelListViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only forwards to the constructor. The providers are stored but not called, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<PickParcelListAkiraActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PickParcelListViewModel> viewModelProvider) {
    return new PickParcelListAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PickParcelListAkiraActivity instance,
      PickParcelListViewModel viewModel) {
    // Assigns the field directly, so viewModel must be visible from this package. The value is
    // stored exactly as passed.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PickParcelListAkiraActivity instance,
      ViewModelFactory viewModelFactory) {
    // Same direct assignment as injectViewModel, for the viewModelFactory field.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PickParcelListAkiraActivity instance) {
    // Every injectMembers call asks each provider for a value again. Whether the activity receives
    // a fresh object or a shared one depends on how that provider was bound. The four
    // base-activity members are written before the activity's own two fields.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
