/*
 * Fills the injectable fields of a PodFailParcelActivity that already exists, because
 * injectMembers writes into an instance it is handed rather than building one. The six providers
 * are stored once at construction and read again on every injectMembers call. Fields from base
 * classes are set through the static helpers of BaseActivityMembersInjector and
 * BaseActivity_MembersInjector. The activity's own three fields are set through the public static
 * inject methods below, which can also be called one at a time.
 */
package weldadex.swiftninja.mvvm.ui.delivery.fail;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.IntentNavigator;
import app.navigation.DeliveryAttemptNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

/**
 * Holds two IntentNavigator providers. One fills the inherited field through
 * BaseActivityMembersInjector, and the other fills this activity's own navigator field. Each is called
 * separately, so the two fields can hold different objects unless the binding hands out a single
 * instance.
 */
public final class PodFailParcelActivity_MembersInjector implements MembersInjector<PodFailParcelActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IntentNavigator> navigatorProvider2;

  /**
   * Supplies the lmNavigator field, typed DeliveryAttemptNavigator, which is separate from both
   * IntentNavigator providers.
   */
  private final Provider<DeliveryAttemptNavigator> lmNavigatorProvider;

  public PodFailParcelActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2, Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  /**
   * Does nothing beyond calling the constructor. Its declared return type is the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<PodFailParcelActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2, Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    return new PodFailParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, navigatorProvider2, lmNavigatorProvider);
  }

  @Override
  public void injectMembers(PodFailParcelActivity instance) {
    // Inherited fields are set first and the activity's own fields last. Each line pulls a value
    // from its provider at that moment, and whatever the provider returns, null included, is
    // stored as given.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectLmNavigator(instance, lmNavigatorProvider.get());
  }

  /**
   * These are plain field assignments with no checks. Because this class writes the activity's
   * fields directly from the same package, those fields cannot be private.
   */
  public static void injectLmNavigator(PodFailParcelActivity instance, DeliveryAttemptNavigator lmNavigator) {
    instance.lmNavigator = lmNavigator;
  }

  public static void injectNavigator(PodFailParcelActivity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PodFailParcelActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
