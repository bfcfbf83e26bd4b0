package weldadex.swiftninja.mvvm.ui.delivery.success;

import navigation.DeliveryNavigator;
import navigation.LmNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.ActivityFieldInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a PodSuccessParcelActivity that already exists. It never
 * constructs the activity, so it must run before any code reads these fields.
 */
public final class PodSuccessParcelActivity_MembersInjector implements MembersInjector<PodSuccessParcelActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<DeliveryNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * navigatorProvider and deliveryNavigatorProvider have the same type, so passing them in swapped
   * order still compiles. The first goes to ActivityFieldInjector and the second to this class's
   * own navigator field.
   */
  private final Provider<DeliveryNavigator> deliveryNavigatorProvider;

  private final Provider<LmNavigator> lmNavigatorProvider;

  public PodSuccessParcelActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<DeliveryNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeliveryNavigator> deliveryNavigatorProvider, Provider<LmNavigator> lmNavigatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deliveryNavigatorProvider = deliveryNavigatorProvider;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  public static MembersInjector<PodSuccessParcelActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<DeliveryNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeliveryNavigator> deliveryNavigatorProvider, Provider<LmNavigator> lmNavigatorProvider) {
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
