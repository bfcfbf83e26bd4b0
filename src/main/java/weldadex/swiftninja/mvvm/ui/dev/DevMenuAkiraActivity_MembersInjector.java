/*
 * Fills the injectable fields of a DevMenuAkiraActivity from six providers. The four base-class
 * fields are set first through the two base-class injectors, then the activity's view model and an
 * extra preferences repository are set through the static helpers. The view model comes straight
 * from a provider instead of through a factory, so the activity receives a finished
 * DevMenuViewModel. Each injection pass calls get() on every provider once.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class DevMenuAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  /**
   * Yields a DevMenuViewModel itself rather than a factory for one.
   */
  private final Provider viewModelProvider;

  /**
   * Supplies the same type as sharedPreferencesProvider but feeds the activity's own field; the
   * two may or may not resolve to the same object, depending on their bindings.
   */
  private final Provider nvSharedPreferencesRepositoryProvider;

  public DevMenuAkiraActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelProvider,
      Provider nvSharedPreferencesRepositoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  /**
   * Argument order must match the constructor because every parameter is a raw Provider.
   */
  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelProvider,
      Provider nvSharedPreferencesRepositoryProvider) {
    return new DevMenuAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider, nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Raw-typed entry point; a non-DevMenuAkiraActivity argument fails with ClassCastException
   * before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((DevMenuAkiraActivity) instance);
  }

  /**
   * Base-class fields are written first, then the two subclass fields, each from its own provider.
   */
  public void injectMembers(DevMenuAkiraActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModel(instance, (DevMenuViewModel) viewModelProvider.get());
    // Uses the second preferences provider, so the base-class field set at the start and this
    // field can hold different objects.
    injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectViewModel(DevMenuAkiraActivity instance,
      DevMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Plain field write; it requires the field to be visible from this package.
   */
  public static void injectNvSharedPreferencesRepository(DevMenuAkiraActivity instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }
}
