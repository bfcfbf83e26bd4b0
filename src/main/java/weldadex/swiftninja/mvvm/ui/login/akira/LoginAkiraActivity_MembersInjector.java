/*
 * Supplies a LoginAkiraActivity with its dependencies for Dagger. Base-activity values go through
 * static helpers on two base injector classes, while the view model and nvSharedPref are written
 * straight onto the activity. Two of the six providers yield NVSharedPreferencesRepository: one
 * fills the base-class sharedPreferences slot and one fills this activity's own nvSharedPref
 * field. Whether both give the same object depends on the providers the caller passes in.
 */
package weldadex.swiftninja.mvvm.ui.login.akira;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class LoginAkiraActivity_MembersInjector implements MembersInjector<LoginAkiraActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LoginAkiraViewModel> viewModelProvider;

  /**
   * Has the same type as sharedPreferencesProvider, so swapping the two in a constructor or create
   * call still compiles and silently feeds each field from the other provider.
   */
  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  public LoginAkiraActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoginAkiraViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider
  ) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
  }

  /**
   * Mirrors the constructor argument for argument, returning the injector as a MembersInjector.
   */
  public static MembersInjector<LoginAkiraActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoginAkiraViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider) {
    return new LoginAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider, nvSharedPrefProvider);
  }

  /**
   * Makes six get() calls in a fixed order, base-class values first; an exception from any
   * provider leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(LoginAkiraActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNvSharedPref(instance, nvSharedPrefProvider.get());
  }

  /**
   * Both this helper and injectNvSharedPref write fields directly, so viewModel and nvSharedPref
   * must be reachable from this package; neither checks for null, so a null value is stored as
   * given.
   */
  public static void injectViewModel(LoginAkiraActivity instance, LoginAkiraViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNvSharedPref(LoginAkiraActivity instance,
      NVSharedPreferencesRepository nvSharedPref) {
    instance.nvSharedPref = nvSharedPref;
  }
}
