/*
 * Fills the injectable fields of a DebugActivity from three Dagger providers. injectMembers takes
 * one value from each provider in a fixed order. It hands the dialog extension and the analytics
 * helper to the two base-activity injectors and sets the view-model factory itself. The static
 * create and injectViewModelFactory methods let a component build the injector, or set that single
 * field, without keeping an instance of this class.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DebugActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DebugActivity_MembersInjector(dialogExtensionProvider, mixPanelHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is asked once per call, and the steps run in sequence, so if a later get()
   * throws, the earlier fields are already set and the rest stay unset.
   */
  @Override
  public void injectMembers(DebugActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DebugActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
