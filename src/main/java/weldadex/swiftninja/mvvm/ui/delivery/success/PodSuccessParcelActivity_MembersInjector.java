package weldadex.swiftninja.mvvm.ui.delivery.success;

import navigation.DeliveryNavigator;
import navigation.LmNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.ActivityFieldInjector;

import x7.a;

/**
 * Fills the injectable fields of a PodSuccessParcelActivity that already exists. It never
 * constructs the activity, so it must run before any code reads these fields.
 */
public final class PodSuccessParcelActivity_MembersInjector implements a<PodSuccessParcelActivity> {
  private final d8.a<DialogExtension> dialogExtensionProvider;

  private final d8.a<DeliveryNavigator> navigatorProvider;

  private final d8.a<MixPanelHelper> mixPanelHelperProvider;

  private final d8.a<ViewModelFactory> viewModelFactoryProvider;

  /**
   * navigatorProvider and deliveryNavigatorProvider have the same type, so passing them in swapped
   * order still compiles. The first goes to ActivityFieldInjector and the second to this class's
   * own navigator field.
   */
  private final d8.a<DeliveryNavigator> deliveryNavigatorProvider;

  private final d8.a<LmNavigator> lmNavigatorProvider;

  public PodSuccessParcelActivity_MembersInjector(d8.a<DialogExtension> dialogExtensionProvider,
      d8.a<DeliveryNavigator> navigatorProvider, d8.a<MixPanelHelper> mixPanelHelperProvider,
      d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<DeliveryNavigator> deliveryNavigatorProvider, d8.a<LmNavigator> lmNavigatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deliveryNavigatorProvider = deliveryNavigatorProvider;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  public static a<PodSuccessParcelActivity> create(
      d8.a<DialogExtension> dialogExtensionProvider, d8.a<DeliveryNavigator> navigatorProvider,
      d8.a<MixPanelHelper> mixPanelHelperProvider, d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<DeliveryNavigator> deliveryNavigatorProvider, d8.a<LmNavigator> lmNavigatorProvider) {
    return new PodSuccessParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, deliveryNavigatorProvider, lmNavigatorProvider);
  }

  @Override
  public void injectMembers(PodSuccessParcelActivity instance) {
    // Base-class fields (dialog, navigator, analytics helper) are set first, then this activity's
    // own three. Each provider's get() is called once per injection.
    ActivityFieldInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    ActivityFieldInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, deliveryNavigatorProvider.get());
    injectLmNavigator(instance, lmNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory cannot be private in PodSuccessParcelActivity.
   */
  public static void injectViewModelFactory(PodSuccessParcelActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(PodSuccessParcelActivity instance,
      DeliveryNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLmNavigator(PodSuccessParcelActivity instance,
      LmNavigator lmNavigator) {
    instance.lmNavigator = lmNavigator;
  }
}
