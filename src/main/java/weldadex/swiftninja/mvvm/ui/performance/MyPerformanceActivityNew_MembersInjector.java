/*
 * Injects a MyPerformanceActivityNew from six javax.inject providers. injectMembers fills the four
 * base activity members through BaseActivityMembersInjector and BaseActivity_MembersInjector. It
 * then sets the activity's own viewModelFactory and viewModel fields. The view model comes from
 * its own provider, not from the injected factory, so the activity receives both objects
 * independently. Every injection calls get() on all six providers again.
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

public final class MyPerformanceActivityNew_MembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider dialogExtensionProvider;
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider viewModelProvider;

    /**
     * Six providers are stored without being resolved; the last two feed the activity's own fields
     * rather than base class members.
     */
    public MyPerformanceActivityNew_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider viewModelProvider) {
        return new MyPerformanceActivityNew_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
    }

    /**
     * Untyped entry point; an argument that is not a MyPerformanceActivityNew throws
     * ClassCastException before anything is assigned.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPerformanceActivityNew) o);
    }

    /**
     * Base members are set first, then viewModelFactory, then viewModel, so both activity fields
     * are filled after the base ones. A provider yielding the wrong type stops injection at its
     * cast and leaves the later fields unset.
     */
    public void injectMembers(MyPerformanceActivityNew myPerformanceActivityNew) {
        BaseActivityMembersInjector.injectDialogExtension(myPerformanceActivityNew, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(myPerformanceActivityNew, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(myPerformanceActivityNew, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(myPerformanceActivityNew, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModelFactory(myPerformanceActivityNew, (ViewModelFactory) this.viewModelFactoryProvider.get());
        injectViewModel(myPerformanceActivityNew, (MyPerformanceNewViewModel) this.viewModelProvider.get());
    }

    /**
     * Plain field assignment; it needs viewModelFactory to be accessible from this package and can
     * be called with any ViewModelFactory, including one built by hand.
     */
    public static void injectViewModelFactory(MyPerformanceActivityNew myPerformanceActivityNew, ViewModelFactory viewModelFactory) {
        myPerformanceActivityNew.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the view model directly. Nothing here links this instance to the factory injected just
     * before.
     */
    public static void injectViewModel(MyPerformanceActivityNew myPerformanceActivityNew, MyPerformanceNewViewModel myPerformanceNewViewModel) {
        myPerformanceActivityNew.viewModel = myPerformanceNewViewModel;
    }
}
