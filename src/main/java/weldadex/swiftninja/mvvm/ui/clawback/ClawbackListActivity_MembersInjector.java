/*
 * Fills the injectable fields of a ClawbackListActivity from five providers. injectMembers sets
 * the dialog extension, navigator and shared preferences through one base activity injector and
 * the analytics helper through another. It then stores the activity's own view model. Unlike the
 * camera activities in this document, which receive a ViewModelFactory, this activity is handed a
 * ready ClawbackListViewModel object.
 */
package weldadex.swiftninja.mvvm.ui.clawback;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClawbackListActivity_MembersInjector implements MembersInjector<ClawbackListActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the view model object itself, which is written straight into the activity's viewModel
   * field.
   */
  private final Provider<ClawbackListViewModel> viewModelProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public ClawbackListActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClawbackListViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClawbackListActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClawbackListViewModel> viewModelProvider) {
    return new ClawbackListActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so ClawbackListActivity must keep viewModel visible to this
   * package. The given value is stored unchanged.
   */
  public static void injectViewModel(ClawbackListActivity instance,
      ClawbackListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ClawbackListActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
