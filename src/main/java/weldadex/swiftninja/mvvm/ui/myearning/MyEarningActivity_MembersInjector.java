/*
 * Fills the dependency fields of a MyEarningActivity that already exists, pulling one value from
 * each of six providers per injectMembers call. Four values go into fields set through static
 * methods of the two base-activity injector classes. The last two, the view model factory and the
 * view model, are assigned directly by this class. create and the constructor only store the
 * providers and fetch nothing, so a provider that fails shows up when injectMembers runs, not when
 * the injector is built.
 */
package weldadex.swiftninja.mvvm.ui.myearning;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyEarningActivity_MembersInjector implements MembersInjector<MyEarningActivity> {
  /**
   * Providers are held rather than values, so each injection gets whatever its binding yields at
   * that moment; the first four feed fields handled by the base-activity injectors.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyEarningViewModel> viewModelProvider;

  public MyEarningActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyEarningViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyEarningActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyEarningViewModel> viewModelProvider) {
    return new MyEarningActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel on MyEarningActivity must be visible from this
   * package; other code can call this to set just that field without building the whole injector.
   */
  public static void injectViewModel(MyEarningActivity instance, MyEarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The same kind of direct write for viewModelFactory; injectMembers sets it before the view
   * model.
   */
  public static void injectViewModelFactory(MyEarningActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyEarningActivity instance) {
    // Base-activity fields are filled first and the screen's own two last; each get() here runs
    // once per injection in this order, so a provider with side effects sees this sequence.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The helper is set through BaseActivity_MembersInjector, a different class from the
    // BaseActivityMembersInjector used for the three fields above.
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
