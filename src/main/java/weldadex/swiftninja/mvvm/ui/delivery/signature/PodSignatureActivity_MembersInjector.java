/*
 * Fills the injectable fields of a PodSignatureActivity from six providers held for the injector's
 * lifetime. The four base-class fields (dialog extension, navigator, shared preferences, analytics
 * helper) are set through the base-class injectors first. The activity's own view model factory
 * and navigator are set after them through the static helpers below. Each injection pass calls
 * get() on every provider once, so whether instances are shared across activities depends on how
 * each provider was bound.
 */
package weldadex.swiftninja.mvvm.ui.delivery.signature;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PodSignatureActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * Second IntentNavigator source, kept apart from navigatorProvider so the activity's own
   * navigator field can come from a different binding than the base-class one.
   */
  private final Provider navigatorProvider2;

  public PodSignatureActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider navigatorProvider2) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Returns the injector as the raw MembersInjector type; the argument order must match the
   * constructor, since all six parameters share one type and a swap would not be caught until a
   * cast fails in injectMembers.
   */
  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelFactoryProvider,
      Provider navigatorProvider2) {
    return new PodSignatureActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
  }

  /**
   * Raw-typed entry point; a non-PodSignatureActivity argument fails here with ClassCastException
   * before any field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((PodSignatureActivity) instance);
  }

  /**
   * Sets base-class fields before subclass fields, so when the activity's own fields are written
   * the inherited ones are already set; a provider that throws leaves the later fields unset.
   */
  public void injectMembers(PodSignatureActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // Reads navigatorProvider2 rather than navigatorProvider, so this field and the one set two
    // lines up may hold different IntentNavigator objects.
    injectNavigator(instance, (IntentNavigator) navigatorProvider2.get());
  }

  /**
   * Writes the field directly with no null check, which requires the field to be visible from this
   * package.
   */
  public static void injectViewModelFactory(PodSignatureActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write as above, for the subclass's own navigator field rather than the one in the
   * base class.
   */
  public static void injectNavigator(PodSignatureActivity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }
}
