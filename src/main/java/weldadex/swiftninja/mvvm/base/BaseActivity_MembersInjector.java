/*
 * Supplies a BaseActivity with its dependencies for Dagger. Four providers are stored at
 * construction. injectMembers pulls one value from each in a fixed order: it passes the dialog
 * extension, navigator and shared preferences to static setters on BaseActivityMembersInjector,
 * then assigns the analytics helper through this class's own setter. If a provider throws, the
 * setters after it are skipped and those fields keep their previous values.
 */
package weldadex.swiftninja.mvvm.base;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DialogExtension> dialogExtensionProvider;

    private final Provider<IntentNavigator> navigatorProvider;

    private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public BaseActivity_MembersInjector(
            Provider<DialogExtension> dialogExtensionProvider,
            Provider<IntentNavigator> navigatorProvider,
            Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the arguments are positional and follow
     * the same order.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<DialogExtension> dialogExtensionProvider,
            Provider<IntentNavigator> navigatorProvider,
            Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new BaseActivity_MembersInjector(
                dialogExtensionProvider,
                navigatorProvider,
                sharedPreferencesProvider,
                analyticsHelperProvider);
    }

    /**
     * Plain field assignment, so BaseActivity must expose analyticsHelper to this package; a null
     * instance throws NullPointerException.
     */
    public static void injectAnalyticsHelper(BaseActivity instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectMixPanelHelper(BaseActivity instance, MixPanelHelper mixPanelHelper) {
        instance.mixPanelHelper = mixPanelHelper;
    }

    /**
     * Each get() is called once per injection, so calling this twice on the same activity asks
     * every provider again and overwrites the earlier values.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }
}
