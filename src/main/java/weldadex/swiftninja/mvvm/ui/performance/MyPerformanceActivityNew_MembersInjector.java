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
 * Fills a MyPerformanceActivityNew with four base-activity fields, then a ViewModelFactory and a
 * ready MyPerformanceNewViewModel. Both are set; the view model is not built from that factory
 * here.
 */
public final class MyPerformanceActivityNew_MembersInjector implements a_2 {
    private final me.a_2 analyticsHelperProvider;
    private final me.a_2 dialogExtensionProvider;
    private final me.a_2 navigatorProvider;
    private final me.a_2 sharedPreferencesProvider;
    private final me.a_2 viewModelFactoryProvider;
    private final me.a_2 viewModelProvider;

    /**
     * All six providers share one type. Keep the order in step with create(), or injection fails
     * with a ClassCastException.
     */
    public MyPerformanceActivityNew_MembersInjector(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2 create(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider) {
        return new MyPerformanceActivityNew_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
    }

    /**
     * Objects that are not a MyPerformanceActivityNew throw ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPerformanceActivityNew) o);
    }

    /**
     * The factory is set before the view model, and each provider's get() runs on every call.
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
     * Direct field writes, so viewModelFactory and viewModel must stay visible to this package.
     */
    public static void injectViewModelFactory(MyPerformanceActivityNew myPerformanceActivityNew, ViewModelFactory viewModelFactory) {
        myPerformanceActivityNew.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(MyPerformanceActivityNew myPerformanceActivityNew, MyPerformanceNewViewModel myPerformanceNewViewModel) {
        myPerformanceActivityNew.viewModel = myPerformanceNewViewModel;
    }
}
