/*
 * Sets the four injectable fields of an existing RescheduleSettingsActivity. Three of them belong
 * to base classes and are written through the static helpers of BaseActivityMembersInjector and
 * BaseActivity_MembersInjector; only viewModelFactory is set in this class. Unlike the
 * PodFailParcelActivity injector, this one has no second navigator provider, so the activity
 * receives only the inherited IntentNavigator.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class RescheduleSettingsActivity_MembersInjector implements MembersInjector<RescheduleSettingsActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RescheduleSettingsActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RescheduleSettingsActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RescheduleSettingsActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RescheduleSettingsActivity instance) {
    // Runs on every injectMembers call, so injecting the same activity twice replaces all four
    // fields with whatever the providers return at that time.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so viewModelFactory can be set on its own. It assigns the field directly, so
   * that field cannot be private.
   */
  public static void injectViewModelFactory(RescheduleSettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
