/*
 * Injects a TopPerformanceBoardActivity from five javax.inject providers. injectMembers sets the
 * dialog extension, navigator and shared preferences through BaseActivityMembersInjector and the
 * analytics helper through BaseActivity_MembersInjector. It then assigns the activity's
 * viewModelFactory. No view model is injected here, so whatever view model the activity uses must
 * come from elsewhere. Each injection calls get() on all five providers again.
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

public final class TopPerformanceBoardActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider dialogExtensionProvider;
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * The five providers are stored unresolved, in the order create() passes them.
     */
    public TopPerformanceBoardActivity_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider) {
        return new TopPerformanceBoardActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
    }

    /**
     * Untyped entry point; an argument that is not a TopPerformanceBoardActivity throws
     * ClassCastException before any member is written.
     */
    public void injectMembers(Object o) {
        injectMembers((TopPerformanceBoardActivity) o);
    }

    /**
     * The base members are assigned before viewModelFactory, which is the last field written. A
     * provider yielding the wrong type stops injection at its cast.
     */
    public void injectMembers(TopPerformanceBoardActivity topPerformanceBoardActivity) {
        BaseActivityMembersInjector.injectDialogExtension(topPerformanceBoardActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(topPerformanceBoardActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(topPerformanceBoardActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(topPerformanceBoardActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModelFactory(topPerformanceBoardActivity, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    /**
     * Plain field write that requires viewModelFactory to be accessible from this package. It
     * accepts any ViewModelFactory, including one not taken from a provider.
     */
    public static void injectViewModelFactory(TopPerformanceBoardActivity topPerformanceBoardActivity, ViewModelFactory viewModelFactory) {
        topPerformanceBoardActivity.viewModelFactory = viewModelFactory;
    }
}
