/*
 * Fills the injectable fields of a PopSuccessParcelsActivity from six Dagger providers. The
 * constructor stores the providers by argument position, and injectMembers pulls one value from
 * each. It sets the fields owned by the two base-activity injectors first, then the view model
 * factory and navigator through this class's own static methods. Those static methods can also be
 * called directly to set one field without a full injection pass.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopSuccessParcelsActivity_MembersInjector implements MembersInjector {
    private final Provider dialogExtensionProvider;
    private final Provider sharedPreferencesProvider;

    private final Provider navigatorProvider;
    private final Provider analyticsHelperProvider;
    private final Provider viewModelFactoryProvider;
    /**
     * Second IntentNavigator source, read only by the last step of injectMembers.
     * navigatorProvider, by contrast, feeds BaseActivityMembersInjector.injectNavigator.
     */
    private final Provider navigatorProvider2;

    /**
     * Assignment follows argument position, not field order. Provider2 feeds the base navigator,
     * provider3 the shared preferences and provider6 the activity-level navigator, so reordering
     * arguments at a call site wires values to the wrong fields without any compile error.
     */
    public PopSuccessParcelsActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.dialogExtensionProvider = provider;
        this.navigatorProvider = provider2;
        this.sharedPreferencesProvider = provider3;
        this.analyticsHelperProvider = provider4;
        this.viewModelFactoryProvider = provider5;
        this.navigatorProvider2 = provider6;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new PopSuccessParcelsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Writes the navigator field directly, with no null check, so a null IntentNavigator is stored
     * as is.
     */
    public static void injectNavigator(PopSuccessParcelsActivity popSuccessParcelsActivity, IntentNavigator intentNavigator) {
        popSuccessParcelsActivity.navigator = intentNavigator;
    }

    public static void injectViewModelFactory(PopSuccessParcelsActivity popSuccessParcelsActivity, ViewModelFactory viewModelFactory) {
        popSuccessParcelsActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Untyped MembersInjector entry point; any argument that is not a PopSuccessParcelsActivity
     * fails the cast with ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((PopSuccessParcelsActivity) o);
    }

    /**
     * Each provider's get() runs once per call, in this fixed order. Because injectNavigator runs
     * last, the value from navigatorProvider2 is what the navigator field holds afterwards, even
     * if the base injector writes the same field.
     */
    public void injectMembers(PopSuccessParcelsActivity popSuccessParcelsActivity) {
        BaseActivityMembersInjector.injectDialogExtension(popSuccessParcelsActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(popSuccessParcelsActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(popSuccessParcelsActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(popSuccessParcelsActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModelFactory(popSuccessParcelsActivity, (ViewModelFactory) this.viewModelFactoryProvider.get());
        injectNavigator(popSuccessParcelsActivity, (IntentNavigator) this.navigatorProvider2.get());
    }
}
