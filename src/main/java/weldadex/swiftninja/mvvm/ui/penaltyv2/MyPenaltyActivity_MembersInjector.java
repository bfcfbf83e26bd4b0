/*
 * Fills the injectable members of a MyPenaltyActivity from five javax.inject providers when
 * injectMembers runs. The dialog extension, navigator and shared preferences are set through
 * BaseActivityMembersInjector, and the analytics helper through BaseActivity_MembersInjector. The
 * view model is assigned directly to the activity's viewModel field. Each provider's get() is
 * called again on every injection, so whether two activities share an instance depends on how that
 * provider was bound, not on this class.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPenaltyActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider dialogExtensionProvider;
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider viewModelProvider;

    /**
     * Providers are stored unresolved; nothing is fetched until injectMembers runs. The parameter
     * order is the one create() uses.
     */
    public MyPenaltyActivity_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelProvider) {
        return new MyPenaltyActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
    }

    /**
     * Untyped MembersInjector entry point; an argument that is not a MyPenaltyActivity throws
     * ClassCastException before any member is set.
     */
    public void injectMembers(Object o) {
        injectMembers((MyPenaltyActivity) o);
    }

    /**
     * The four base activity members are set before the view model, so viewModel is the last field
     * assigned. Each cast expects its provider to yield that exact type, and a mismatched binding
     * fails at that line.
     */
    public void injectMembers(MyPenaltyActivity myPenaltyActivity) {
        BaseActivityMembersInjector.injectDialogExtension(myPenaltyActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(myPenaltyActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(myPenaltyActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(myPenaltyActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModel(myPenaltyActivity, (MyPenaltyViewModel) this.viewModelProvider.get());
    }

    /**
     * Static, so a caller holding a MyPenaltyViewModel can set it without a provider; the
     * viewModel field must be accessible from this package.
     */
    public static void injectViewModel(MyPenaltyActivity myPenaltyActivity, MyPenaltyViewModel myPenaltyViewModel) {
        myPenaltyActivity.viewModel = myPenaltyViewModel;
    }
}
