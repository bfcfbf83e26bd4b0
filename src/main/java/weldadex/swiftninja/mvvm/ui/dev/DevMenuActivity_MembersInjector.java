/*
 * Sets a DevMenuActivity's injectable fields from six providers. Three base-activity fields go
 * through the shared base injectors, then the view-model factory, a DevMenuViewModel and an
 * NVSharedPreferencesRepository are set through this class's own static setters. The view model
 * arrives as a ready object from its own provider, alongside the factory, rather than being built
 * here.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DevMenuActivity_MembersInjector implements MembersInjector<DevMenuActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provides the view-model object itself, separate from the factory supplied by
   * viewModelFactoryProvider.
   */
  private final Provider<DevMenuViewModel> viewModelProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DevMenuActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DevMenuViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<DevMenuActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DevMenuViewModel> viewModelProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new DevMenuActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, viewModelProvider, nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Calls each provider once per call, in field order. Base-class fields come first, so the dialog
   * extension, navigator and MixPanel helper are already set when the view model and preferences
   * are assigned.
   */
  @Override
  public void injectMembers(DevMenuActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(DevMenuActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns directly with no null check; a null instance throws NullPointerException.
   */
  public static void injectViewModel(DevMenuActivity instance, DevMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Can be called alone to replace just the preferences repository on an existing activity.
   */
  public static void injectNvSharedPreferencesRepository(DevMenuActivity instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }
}
