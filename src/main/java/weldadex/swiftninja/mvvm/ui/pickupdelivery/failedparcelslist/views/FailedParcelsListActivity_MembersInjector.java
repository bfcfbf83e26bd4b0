/*
 * Injects dependencies into a FailedParcelsListActivity after it is created. It stores five
 * providers. injectMembers writes the dialog helper, navigator and shared preferences through
 * BaseActivityMembersInjector, and the analytics helper through BaseActivity_MembersInjector. It
 * then sets the activity's own viewModel field. The activity receives a finished view model object
 * directly, not a factory for one.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;

public final class FailedParcelsListActivity_MembersInjector implements MembersInjector<FailedParcelsListActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Calling get on this provider is where the view model object comes from; if it is backed by a
   * factory that builds on every get, each injection yields a new view model.
   */
  private final Provider<FailedParcelsListViewModel> viewModelProvider;

  public FailedParcelsListActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FailedParcelsListViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FailedParcelsListActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FailedParcelsListViewModel> viewModelProvider) {
    return new FailedParcelsListActivity_MembersInjector(dialogExtensionProvider, navigatorProvider,
        sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * Sets the field directly, so FailedParcelsListActivity's viewModel field must be visible in
   * this package; a null argument is stored as is.
   */
  public static void injectViewModel(FailedParcelsListActivity instance,
      FailedParcelsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Base-class fields are filled before the view model. Each call asks every provider again, so
   * calling this twice on one activity can replace the view model.
   */
  public void injectMembers(FailedParcelsListActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
