/*
 * Injects a PickParcelCarouselListAkiraActivity from six providers. It sets the four base-activity
 * fields through shared static helpers, then the activity's viewModelFactory, then a ready
 * PickParcelCarouselListViewModel. That last step gives the activity both a factory and an already
 * built view model. The static injectViewModel and injectViewModelFactory helpers let either field
 * be set alone.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickParcelCarouselListAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * Supplies the view model object itself, unlike viewModelFactoryProvider, which supplies the
   * factory used to make view models.
   */
  private final Provider viewModelProvider;

  public PickParcelCarouselListAkiraActivity_MembersInjector(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    return new PickParcelCarouselListAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PickParcelCarouselListAkiraActivity instance,
      PickParcelCarouselListViewModel viewModel) {
    // Direct field write: the viewModel field must be visible from this package, and any earlier
    // view model is replaced.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PickParcelCarouselListAkiraActivity instance,
      ViewModelFactory viewModelFactory) {
    // Same pattern as injectViewModel; it replaces any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point from MembersInjector. A non-matching object throws ClassCastException
    // before any provider is called.
    injectMembers((PickParcelCarouselListAkiraActivity) instance);
  }

  public void injectMembers(PickParcelCarouselListAkiraActivity instance) {
    // Each of the six providers is called exactly once per injection, in field order. A failure
    // partway leaves the earlier fields set and the later ones untouched.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // Runs after the factory injection, so when both are set the activity already holds its
    // factory by the time viewModel is filled.
    injectViewModel(instance, (PickParcelCarouselListViewModel) viewModelProvider.get());
  }
}
