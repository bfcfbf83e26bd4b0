/*
 * Fills the injectable fields of a ReportIssueAkiraActivity from five providers. The four
 * base-class fields are set first, then the activity's view model is set from its own provider.
 * The activity receives a built ReportIssueAkiraViewModel instead of a factory. Each pass calls
 * get() on every provider once.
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

public final class ReportIssueAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  /**
   * Yields the view model directly; whether it is new each time depends on how this provider was
   * bound.
   */
  private final Provider viewModelProvider;

  public ReportIssueAkiraActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelProvider) {
    return new ReportIssueAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * A non-ReportIssueAkiraActivity argument throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReportIssueAkiraActivity) instance);
  }

  /**
   * Same base-class sequence as the other activity injectors, with the view model written last.
   */
  public void injectMembers(ReportIssueAkiraActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModel(instance, (ReportIssueAkiraViewModel) viewModelProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectViewModel(ReportIssueAkiraActivity instance,
      ReportIssueAkiraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
