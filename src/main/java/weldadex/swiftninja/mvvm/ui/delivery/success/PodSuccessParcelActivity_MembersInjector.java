/*
 * Fills the injectable fields of a PodSuccessParcelActivity from six providers that are held from
 * construction. injectMembers first passes the dialog extension, navigator and MixPanel helper to
 * the shared base injectors. It then sets the view-model factory, the second IntentNavigator and
 * the DeliveryAttemptNavigator directly through this class's static methods. Each static method
 * can also be called on its own to set a single field without the rest.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success;

import app.navigation.IntentNavigator;
import app.navigation.DeliveryAttemptNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PodSuccessParcelActivity_MembersInjector implements MembersInjector<PodSuccessParcelActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * navigatorProvider and deliveryNavigatorProvider have the same type, so passing them in swapped
   * order still compiles. The first goes to BaseActivityMembersInjector and the second to this class's
   * own navigator field.
   */
  private final Provider<IntentNavigator> deliveryNavigatorProvider;

  private final Provider<DeliveryAttemptNavigator> lmNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public PodSuccessParcelActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> deliveryNavigatorProvider, Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deliveryNavigatorProvider = deliveryNavigatorProvider;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<PodSuccessParcelActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> deliveryNavigatorProvider, Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    return new PodSuccessParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, deliveryNavigatorProvider, lmNavigatorProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order, so each field receives whatever
   * instance that provider's binding yields at that moment. Base-class fields are set before this
   * activity's own.
   */
  @Override
  public void injectMembers(PodSuccessParcelActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, deliveryNavigatorProvider.get());
    injectLmNavigator(instance, lmNavigatorProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package. A null instance
   * throws NullPointerException here.
   */
  public static void injectViewModelFactory(PodSuccessParcelActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(PodSuccessParcelActivity instance,
      IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the DeliveryAttemptNavigator exactly as given, including null, with no check.
   */
  public static void injectLmNavigator(PodSuccessParcelActivity instance,
      DeliveryAttemptNavigator lmNavigator) {
    instance.lmNavigator = lmNavigator;
  }
}
