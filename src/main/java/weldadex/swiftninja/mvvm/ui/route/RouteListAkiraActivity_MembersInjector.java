/*
 * Completes a RouteListAkiraActivity after construction by writing nine dependencies into it
 * through Dagger's MembersInjector interface. The constructor or create stores nine providers, and
 * injectMembers pulls one value from each. It first feeds four base-activity dependencies to the
 * two base injector helpers. It then sets the activity's own view model, navigator, dialog
 * extension, contact verification dialogs manager and fragment handler through this class's static
 * setters. As a result, a navigator and a dialog extension are each requested twice, once from
 * each of two separate providers.
 */
package weldadex.swiftninja.mvvm.ui.route;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;

public final class RouteListAkiraActivity_MembersInjector implements MembersInjector<RouteListAkiraActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RouteListAkiraViewModel> viewModelProvider;

  /**
   * Second IntentNavigator provider, feeding the activity-level navigator setter rather than the
   * base helper. It has the same type as navigatorProvider, so swapping the two arguments in
   * create or the constructor still compiles.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  /**
   * Second DialogExtension provider, set up the same way as navigatorProvider2: it feeds this
   * class's injectDialogExtension and shares its type with dialogExtensionProvider.
   */
  private final Provider<DialogExtension> dialogExtensionProvider2;

  private final Provider<ContactVerificationDialogsManager> contactVerificationDialogsManagerProvider;

  private final Provider<FragmentHandler> mFragmentHandlerProvider;

  public RouteListAkiraActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RouteListAkiraViewModel> viewModelProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<DialogExtension> dialogExtensionProvider2,
      Provider<ContactVerificationDialogsManager> contactVerificationDialogsManagerProvider,
      Provider<FragmentHandler> mFragmentHandlerProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.dialogExtensionProvider2 = dialogExtensionProvider2;
    this.contactVerificationDialogsManagerProvider = contactVerificationDialogsManagerProvider;
    this.mFragmentHandlerProvider = mFragmentHandlerProvider;
  }

  public static MembersInjector<RouteListAkiraActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RouteListAkiraViewModel> viewModelProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<DialogExtension> dialogExtensionProvider2,
      Provider<ContactVerificationDialogsManager> contactVerificationDialogsManagerProvider,
      Provider<FragmentHandler> mFragmentHandlerProvider) {
    return new RouteListAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider, navigatorProvider2, dialogExtensionProvider2, contactVerificationDialogsManagerProvider, mFragmentHandlerProvider);
  }

  /**
   * Each static setter below assigns one field as seen from RouteListAkiraActivity and does
   * nothing else, and none of them needs an injector instance.
   */
  public static void injectContactVerificationDialogsManager(RouteListAkiraActivity instance,
      ContactVerificationDialogsManager contactVerificationDialogsManager) {
    instance.contactVerificationDialogsManager = contactVerificationDialogsManager;
  }

  public static void injectDialogExtension(RouteListAkiraActivity instance,
      DialogExtension dialogExtension) {
    instance.dialogExtension = dialogExtension;
  }

  public static void injectMFragmentHandler(RouteListAkiraActivity instance,
      FragmentHandler mFragmentHandler) {
    instance.mFragmentHandler = mFragmentHandler;
  }

  public static void injectNavigator(RouteListAkiraActivity instance,
      IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(RouteListAkiraActivity instance,
      RouteListAkiraViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(RouteListAkiraActivity instance) {
    // The base-class steps run first. If injectNavigator and injectDialogExtension below write the
    // same fields the base helpers wrote, the values from navigatorProvider2 and
    // dialogExtensionProvider2 are the ones left in place.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The view model comes straight from a RouteListAkiraViewModel provider instead of being built
    // through a ViewModelFactory, as in the two poh activities above.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectDialogExtension(instance, dialogExtensionProvider2.get());
    injectContactVerificationDialogsManager(instance, contactVerificationDialogsManagerProvider.get());
    injectMFragmentHandler(instance, mFragmentHandlerProvider.get());
  }
}
