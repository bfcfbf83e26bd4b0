/*
 * Fills the injectable fields of an existing GuidedPodSuccessParcelActivity from seven Dagger
 * providers. A component gets the injector through create or the constructor, which only store the
 * providers, and later calls injectMembers on an activity. That call asks each provider for one
 * value. It writes the four base-activity members first, through the static helpers of the two
 * base injectors, and then this activity's ViewModelFactory, navigator and lmNavigator through the
 * three static setters below. The injector keeps no activity, so one instance can inject many
 * activities.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success;

import app.navigation.DeliveryAttemptNavigator;
import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class GuidedPodSuccessParcelActivity_MembersInjector implements MembersInjector<GuidedPodSuccessParcelActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second IntentNavigator provider, separate from navigatorProvider. Its value goes through
   * this class's injectNavigator, while navigatorProvider feeds the base-class helper.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  private final Provider<DeliveryAttemptNavigator> lmNavigatorProvider;

  public GuidedPodSuccessParcelActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Two parameters are both
   * Provider<IntentNavigator>, so swapping them still compiles but sends each navigator to the
   * other field.
   */
  public static MembersInjector<GuidedPodSuccessParcelActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    return new GuidedPodSuccessParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2, lmNavigatorProvider);
  }

  @Override
  public void injectMembers(GuidedPodSuccessParcelActivity instance) {
    // Base members are written before the subclass ones, in the order dialog, navigator, shared
    // preferences, analytics. Each get() runs once per injectMembers call, so an unscoped binding
    // gives this activity its own instance.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // From here on, fields declared on GuidedPodSuccessParcelActivity itself are set, using the
    // static methods below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectLmNavigator(instance, lmNavigatorProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without an injector instance, the same
   * way injectMembers calls the base injectors' helpers.
   */
  public static void injectViewModelFactory(GuidedPodSuccessParcelActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write with no null check: whatever the provider returned is stored. The field
    // must stay visible to this package, or this assignment stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(GuidedPodSuccessParcelActivity instance,
      IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Sets the DeliveryAttemptNavigator field lmNavigator. It is the only injected member of this
   * type, and it is written last in injectMembers.
   */
  public static void injectLmNavigator(GuidedPodSuccessParcelActivity instance,
      DeliveryAttemptNavigator lmNavigator) {
    instance.lmNavigator = lmNavigator;
  }
}
