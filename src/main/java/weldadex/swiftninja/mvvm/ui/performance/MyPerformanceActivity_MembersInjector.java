/*
 * Injects a MyPerformanceActivity from six javax.inject providers. injectMembers fills the dialog
 * extension, navigator and shared preferences through BaseActivityMembersInjector and the
 * analytics helper through BaseActivity_MembersInjector. It then sets the activity's
 * viewModelFactory and its MyPerformanceViewModel. Both come from separate providers, so the view
 * model is not produced by the injected factory here. Each injection resolves every provider
 * again.
 */
package weldadex.swiftninja.mvvm.ui.performance;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPerformanceActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider dialogExtensionProvider;
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider viewModelProvider;

    /**
     * The providers are kept as given; nothing is resolved until injectMembers.
     */
    public MyPerformanceActivity_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider viewModelProvider) {
        return new MyPerformanceActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
    }

    /**
     * Untyped MembersInjector method; a non-null argument of another class throws
     * ClassCastException at once.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPerformanceActivity) o);
    }

    /**
     * Base members go in first and the two activity fields last, factory before view model. If a
     * cast fails, the fields after it stay unset.
     */
    public void injectMembers(MyPerformanceActivity myPerformanceActivity) {
        BaseActivityMembersInjector.injectDialogExtension(myPerformanceActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(myPerformanceActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(myPerformanceActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(myPerformanceActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModelFactory(myPerformanceActivity, (ViewModelFactory) this.viewModelFactoryProvider.get());
        injectViewModel(myPerformanceActivity, (MyPerformanceViewModel) this.viewModelProvider.get());
    }

    /**
     * Direct assignment that requires viewModelFactory to be accessible from this package; it can
     * also be used without a provider.
     */
    public static void injectViewModelFactory(MyPerformanceActivity myPerformanceActivity, ViewModelFactory viewModelFactory) {
        myPerformanceActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Assigns a ready-made MyPerformanceViewModel, independent of the factory set by the previous
     * helper.
     */
    public static void injectViewModel(MyPerformanceActivity myPerformanceActivity, MyPerformanceViewModel myPerformanceViewModel) {
        myPerformanceActivity.viewModel = myPerformanceViewModel;
    }
}
