package weldadex.swiftninja.mvvm.ui.penaltyv2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills a MyPenaltyActivity from five providers: first the four fields set through the
 * base-activity injectors, then its own view model.
 */
public final class MyPenaltyActivity_MembersInjector implements a_2 {
    private final me.a_2 analyticsHelperProvider;
    private final me.a_2 dialogExtensionProvider;
    private final me.a_2 navigatorProvider;
    private final me.a_2 sharedPreferencesProvider;
    private final me.a_2 viewModelProvider;

    /**
     * Argument order must match create(). All five share one type, so a mix-up compiles and only
     * fails as a ClassCastException in injectMembers.
     */
    public MyPenaltyActivity_MembersInjector(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2 create(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelProvider) {
        return new MyPenaltyActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
    }

    /**
     * Casts to MyPenaltyActivity; any other object throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPenaltyActivity) o);
    }

    /**
     * Each provider's get() runs once per call, so injecting twice asks every provider again.
     */
    public void injectMembers(MyPenaltyActivity myPenaltyActivity) {
        BaseActivityMembersInjector.injectDialogExtension(myPenaltyActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(myPenaltyActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(myPenaltyActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(myPenaltyActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModel(myPenaltyActivity, (MyPenaltyViewModel) this.viewModelProvider.get());
    }

    /**
     * Writes the field directly, so viewModel must stay visible to this package.
     */
    public static void injectViewModel(MyPenaltyActivity myPenaltyActivity, MyPenaltyViewModel myPenaltyViewModel) {
        myPenaltyActivity.viewModel = myPenaltyViewModel;
    }
}
