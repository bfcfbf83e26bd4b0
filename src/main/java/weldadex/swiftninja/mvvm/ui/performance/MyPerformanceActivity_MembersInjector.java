package weldadex.swiftninja.mvvm.ui.performance;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills a MyPerformanceActivity with four base-activity fields, a ViewModelFactory, and a
 * MyPerformanceViewModel taken from its own provider rather than from that factory.
 */
public final class MyPerformanceActivity_MembersInjector implements a_2 {
    private final me.a_2 analyticsHelperProvider;
    private final me.a_2 dialogExtensionProvider;
    private final me.a_2 navigatorProvider;
    private final me.a_2 sharedPreferencesProvider;
    private final me.a_2 viewModelFactoryProvider;
    private final me.a_2 viewModelProvider;

    /**
     * There are six providers of one type, so an order slip against create() compiles and surfaces
     * as a ClassCastException in injectMembers.
     */
    public MyPerformanceActivity_MembersInjector(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2 create(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider) {
        return new MyPerformanceActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
    }

    /**
     * Throws ClassCastException for anything other than a MyPerformanceActivity.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPerformanceActivity) o);
    }

    /**
     * Base-activity fields go first, then the factory, then the view model. Providers are asked
     * afresh on each call.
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
     * Assigns the field directly, so it must not become private.
     */
    public static void injectViewModelFactory(MyPerformanceActivity myPerformanceActivity, ViewModelFactory viewModelFactory) {
        myPerformanceActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Same direct write for viewModel.
     */
    public static void injectViewModel(MyPerformanceActivity myPerformanceActivity, MyPerformanceViewModel myPerformanceViewModel) {
        myPerformanceActivity.viewModel = myPerformanceViewModel;
    }
}
