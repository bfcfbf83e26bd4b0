/*
 * Injects the fields of GalleryStylePhotoAttachmentActivity after construction. injectMembers
 * fills four base-activity fields through BaseActivityMembersInjector and
 * BaseActivity_MembersInjector, then the activity's own viewModelFactory and viewModel. It reads
 * each of the six providers once per call. Unlike PhotoAttachmentActivity_MembersInjector there is
 * no nvSharedPreferencesRepository step, so only the base-class sharedPreferences field receives
 * the repository.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle;

import app.navigation.IntentNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class GalleryStylePhotoAttachmentActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider viewModelProvider;

  public GalleryStylePhotoAttachmentActivity_MembersInjector(
      Provider dialogExtensionProvider, Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Providers are matched by position and are untyped, so the order must match the constructor. A
   * mix-up still compiles and only fails at the casts or by injecting the wrong objects.
   */
  public static MembersInjector create(
      Provider dialogExtensionProvider, Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider) {
    return new GalleryStylePhotoAttachmentActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * This is a plain field write, so the field must be reachable from this package. A null argument
   * is stored as is.
   */
  public static void injectViewModelFactory(GalleryStylePhotoAttachmentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(GalleryStylePhotoAttachmentActivity instance,
      GalleryStylePhotoAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is the untyped interface entry point. An argument of the wrong type throws a
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((GalleryStylePhotoAttachmentActivity) instance);
  }

  public void injectMembers(GalleryStylePhotoAttachmentActivity instance) {
    // The base-activity fields are filled before the activity's own view model fields.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // The view model comes straight from its provider rather than through viewModelFactory, and
    // both are set on each call.
    injectViewModel(instance, (GalleryStylePhotoAttachmentViewModel) viewModelProvider.get());
  }
}
