/*
 * Supplies an InvalidAttemptListActivity with its dependencies for Dagger. Five providers are
 * captured at construction, and injectMembers pulls one value from each and stores it on the
 * activity. The four base-activity values go through static helpers of BaseActivityMembersInjector
 * and BaseActivity_MembersInjector. Only the view model is written here, by injectViewModel.
 * Nothing is cached between calls, so each injectMembers call asks every provider anew.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class InvalidAttemptListActivity_MembersInjector implements MembersInjector<InvalidAttemptListActivity> {
  /**
   * Providers are stored, not resolved, so nothing is built until injectMembers runs.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<InvalidAttemptListViewModel> viewModelProvider;

  public InvalidAttemptListActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<InvalidAttemptListViewModel> viewModelProvider
  ) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor would; the provider order
   * here must match the constructor's.
   */
  public static MembersInjector<InvalidAttemptListActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<InvalidAttemptListViewModel> viewModelProvider) {
    return new InvalidAttemptListActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * Values are fetched and assigned in this order, base-class members first and the view model
   * last; if a provider's get() throws, injection stops and later fields stay unset.
   */
  @Override
  public void injectMembers(InvalidAttemptListActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the activity's viewModel must stay visible to this package; a
   * null instance throws NullPointerException here.
   */
  public static void injectViewModel(InvalidAttemptListActivity instance,
      InvalidAttemptListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
