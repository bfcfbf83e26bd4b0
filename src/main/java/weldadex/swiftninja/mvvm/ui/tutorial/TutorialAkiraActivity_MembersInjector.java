/*
 * Fills the injectable fields of a TutorialAkiraActivity under Dagger's MembersInjector contract.
 * Five providers are captured at construction. Each injectMembers call asks every provider for one
 * value and writes it into the activity. The first four values go to base-activity fields through
 * the base injectors' static helpers, and the fifth goes to the activity's own viewModel field, so
 * base members are always set before the subclass member.
 */
package weldadex.swiftninja.mvvm.ui.tutorial;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TutorialAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelProvider;

  /**
   * Providers are only stored here and are not called, so no dependency is resolved until
   * injectMembers runs.
   */
  public TutorialAkiraActivity_MembersInjector(
      Provider dialogExtensionProvider,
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
      Provider analyticsHelperProvider, Provider viewModelProvider) {
      return new TutorialAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * This is a plain field write with no null check, so a null viewModel is stored as given; being
   * static, it needs no injector instance.
   */
  public static void injectViewModel(TutorialAkiraActivity instance, TutorialViewModel viewModel) {
       instance.viewModel = viewModel;
  }

  /**
   * This is the untyped MembersInjector entry point; any object that is not a
   * TutorialAkiraActivity fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TutorialAkiraActivity) instance);
  }

  /**
   * Every provider is declared as a raw Provider, so a provider yielding the wrong type is caught
   * only by these casts, at injection time, as a ClassCastException.
   */
  public void injectMembers(TutorialAkiraActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
                BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
                BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModel(instance, (TutorialViewModel) viewModelProvider.get());
  }
}
