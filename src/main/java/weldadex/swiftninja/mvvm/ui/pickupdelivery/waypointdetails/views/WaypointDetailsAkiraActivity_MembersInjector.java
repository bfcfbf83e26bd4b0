/*
 * Populates a WaypointDetailsAkiraActivity with six dependencies held as providers. Each
 * injectMembers call pulls every provider once. It first sets the four inherited fields through
 * the base-activity injectors, then the ViewModelFactory, then the WaypointDetailsAkiraViewModel.
 * The static setters write the activity's fields directly and can be called on their own to set a
 * single field.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WaypointDetailsAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider viewModelProvider;

  /**
   * Only stores the providers; resolution waits until injectMembers, so a provider that cannot yet
   * supply its value causes no failure here.
   */
  public WaypointDetailsAkiraActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    return new WaypointDetailsAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Plain field assignment with no check; a second call replaces whatever view model was set
   * before.
   */
  public static void injectViewModel(WaypointDetailsAkiraActivity instance,
      WaypointDetailsAkiraViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(WaypointDetailsAkiraActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a WaypointDetailsAkiraActivity makes this cast throw
    // ClassCastException.
    injectMembers((WaypointDetailsAkiraActivity) instance);
  }

  public void injectMembers(WaypointDetailsAkiraActivity instance) {
    // Inherited fields are injected before the subclass's own, the same order used for the parcel
    // scan activity.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    // The factory is set before the view model. The view model comes from its own provider rather
    // than from this factory, so the two are resolved independently of each other.
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    injectViewModel(instance, (WaypointDetailsAkiraViewModel) viewModelProvider.get());
  }
}
