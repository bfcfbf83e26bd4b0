/*
 * Fills the injectable fields of a ReportIssueActivity from five providers. The four base-class
 * fields are set first through the base-class injectors, then the activity's view model factory is
 * set. The activity gets a ViewModelFactory rather than a view model, so the view model is created
 * later by the activity using that factory. Each pass calls get() on every provider once.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class ReportIssueActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  /**
   * Supplies a ViewModelFactory, not a view model.
   */
  private final Provider viewModelFactoryProvider;

  public ReportIssueActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the raw MembersInjector type; provider order must match the constructor.
   */
  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    return new ReportIssueActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Raw-typed entry point; a wrong instance type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReportIssueActivity) instance);
  }

  /**
   * The same four base-class injections as the other activities, followed by the single subclass
   * field.
   */
  public void injectMembers(ReportIssueActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, requiring the field to be visible from this package.
   */
  public static void injectViewModelFactory(ReportIssueActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
