/*
 * Sets the four injectable fields of an existing TutorialV2Activity under Dagger's MembersInjector
 * contract. The stored providers are read once per injectMembers call. The dialog extension and
 * navigator go through BaseActivityMembersInjector and the MixPanelHelper through
 * BaseActivity_MembersInjector. The view-model factory is assigned by the setter below. The shape
 * matches the TutorialActivity injector, and no view model itself is provided.
 */
package weldadex.swiftninja.mvvm.ui.tutorial;

import app.navigation.IntentNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

@SuppressWarnings("all")
public final class TutorialV2Activity_MembersInjector implements MembersInjector<TutorialV2Activity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TutorialV2Activity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TutorialV2Activity instance) {
    // Inherited fields are set before the activity's own. If a provider's get() throws, the fields
    // assigned before it keep their values and the later ones stay unset.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<TutorialV2Activity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Provider order must match the constructor, and the distinct provider types let the compiler
    // catch mistakes.
    return new TutorialV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Writes straight into the activity's field, which therefore must remain accessible from this
   * package.
   */
  public static void injectViewModelFactory(TutorialV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
