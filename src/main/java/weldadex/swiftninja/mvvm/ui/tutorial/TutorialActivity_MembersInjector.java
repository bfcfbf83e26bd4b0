/*
 * Fills the injectable fields of an existing TutorialActivity under Dagger's MembersInjector
 * contract. The constructor or create stores four providers, and each injectMembers call takes one
 * value from each. The dialog extension and navigator are assigned through
 * BaseActivityMembersInjector, the MixPanelHelper through BaseActivity_MembersInjector, and the
 * view-model factory through the static setter here. Unlike the penalties activity injector, no
 * view model is injected, only its factory.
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
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TutorialActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Each get() runs once per injectMembers call. Calling injectMembers again on the same
    // activity replaces all four fields with whatever the providers return at that time.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // All four provider types differ, so a misordered argument list is a compile error rather than
    // a swapped field.
    return new TutorialActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible from this package.
   */
  public static void injectViewModelFactory(TutorialActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
