/*
 * Injects the fields of PhotoAttachmentActivity after the activity has been created. injectMembers
 * first fills the base-activity fields through BaseActivityMembersInjector and
 * BaseActivity_MembersInjector: the dialog extension, navigator, shared preferences and analytics
 * helper. It then fills the activity's own viewModelFactory, viewModel and
 * nvSharedPreferencesRepository fields. Seven providers are held, one per field, and each is read
 * once per injectMembers call.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos;

import app.navigation.IntentNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class PhotoAttachmentActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  /**
   * Feeds the base-class sharedPreferences field. The repository stored in
   * nvSharedPreferencesRepository comes from a separate provider, so each field holds whatever its
   * own provider returns.
   */
  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider viewModelProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  public PhotoAttachmentActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider, Provider nvSharedPreferencesRepositoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  /**
   * Arguments are matched by position and mirror the constructor. Swapping two raw providers
   * compiles, but then injects the wrong objects or fails at the casts.
   */
  public static MembersInjector create(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider viewModelProvider, Provider nvSharedPreferencesRepositoryProvider) {
    return new PhotoAttachmentActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider, nvSharedPreferencesRepositoryProvider);
  }

  public static void injectViewModelFactory(PhotoAttachmentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * viewModel is taken directly from a provider, alongside viewModelFactory, and both fields are
   * set on every injection.
   */
  public static void injectViewModel(PhotoAttachmentActivity instance,
      PhotoAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNvSharedPreferencesRepository(PhotoAttachmentActivity instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  /**
   * This is the untyped interface entry point. Any argument that is not a PhotoAttachmentActivity
   * throws a ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PhotoAttachmentActivity) instance);
  }

  public void injectMembers(PhotoAttachmentActivity instance) {
    // The base-class fields are written first, then the activity's own fields. Each cast throws a
    // ClassCastException if its provider is bound to another type.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    injectViewModel(instance, (PhotoAttachmentViewModel) viewModelProvider.get());
    injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
  }
}
