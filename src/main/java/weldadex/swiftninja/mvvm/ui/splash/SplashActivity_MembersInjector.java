/*
 * Populates a SplashActivity with six dependencies taken from Providers that are stored at
 * construction and queried only inside injectMembers. The four base-activity values are set
 * through the base injectors' static helpers. A DataUpload and a second
 * NVSharedPreferencesRepository are then stored in the activity's own dataUpload and sharedPref
 * fields.
 */
package weldadex.swiftninja.mvvm.ui.splash;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataUpload> dataUploadProvider;

  /**
   * Same repository type as sharedPreferencesProvider, but it fills only the activity's sharedPref
   * field; the two fields refer to one object or two depending on how the binding is scoped.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataUpload> dataUploadProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataUploadProvider = dataUploadProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Argument order must match the constructor: the third and sixth parameters share a type, so
   * swapping them compiles but flips which field each provider fills.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataUpload> dataUploadProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, dataUploadProvider, sharedPrefProvider);
  }

  /**
   * Plain assignment with no null check; also usable to set the field by hand outside
   * injectMembers.
   */
  public static void injectDataUpload(SplashActivity instance, DataUpload dataUpload) {
    instance.dataUpload = dataUpload;
  }

  public static void injectSharedPref(SplashActivity instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are written first; dataUpload and sharedPref are assigned last, so
    // activity code should not read them before this method has finished.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataUpload(instance, dataUploadProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }
}
