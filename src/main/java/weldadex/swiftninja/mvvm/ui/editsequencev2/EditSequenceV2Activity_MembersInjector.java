package weldadex.swiftninja.mvvm.ui.editsequencev2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills the fields of an EditSequenceV2Activity from the five providers held since construction.
 * Every injectMembers call asks each provider again through get().
 */
public final class EditSequenceV2Activity_MembersInjector implements a_2 {
  private final me.a_2 dialogExtensionProvider;

  private final me.a_2 navigatorProvider;

  private final me.a_2 sharedPreferencesProvider;

  private final me.a_2 analyticsHelperProvider;

  private final me.a_2 viewModelFactoryProvider;

  public EditSequenceV2Activity_MembersInjector(
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2 create(
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider) {
    return new EditSequenceV2Activity_MembersInjector(
        dialogExtensionProvider,
        navigatorProvider,
        sharedPreferencesProvider,
        analyticsHelperProvider,
        viewModelFactoryProvider
    );
  }

  /**
   * Entry point for callers that hold only an Object. Anything other than an
   * EditSequenceV2Activity fails this cast with ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((EditSequenceV2Activity) instance);
  }

  /**
   * Inherited fields are set before the activity's own viewModelFactory. A provider returning the
   * wrong type throws at its cast, and the fields set before it stay set.
   */
  public void injectMembers(EditSequenceV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  /**
   * Stores the value as given, null included. The field must stay visible from this package.
   */
  public static void injectViewModelFactory(EditSequenceV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
