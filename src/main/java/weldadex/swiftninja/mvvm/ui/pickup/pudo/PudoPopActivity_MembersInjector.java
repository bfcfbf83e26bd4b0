package weldadex.swiftninja.mvvm.ui.pickup.pudo;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills the fields of a PudoPopActivity from the stored providers. The constructor only keeps the
 * providers, so no value is fetched until injectMembers runs.
 */
public final class PudoPopActivity_MembersInjector implements a_2<PudoPopActivity> {

    private final me.a_2<DialogExtension> dialogExtensionProvider;

    private final me.a_2<IntentNavigator> navigatorProvider;

    private final me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider;

    private final me.a_2<AnalyticsHelper> analyticsHelperProvider;

    private final me.a_2<ViewModelFactory> viewModelFactoryProvider;

    private final me.a_2<IntentNavigator> navigatorProvider2;

    /**
     * Two parameters share the IntentNavigator type, so swapping navigatorProvider and
     * navigatorProvider2 at a call site still compiles but sends each navigator to the other
     * field.
     */
    public PudoPopActivity_MembersInjector(me.a_2<DialogExtension> dialogExtensionProvider, me.a_2<IntentNavigator> navigatorProvider, me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider, me.a_2<ViewModelFactory> viewModelFactoryProvider, me.a_2<IntentNavigator> navigatorProvider2) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
    }

    public static a_2<PudoPopActivity> create(me.a_2<DialogExtension> dialogExtensionProvider, me.a_2<IntentNavigator> navigatorProvider, me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider, me.a_2<ViewModelFactory> viewModelFactoryProvider, me.a_2<IntentNavigator> navigatorProvider2) {
        return new PudoPopActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
    }

    /**
     * Writes the field directly, so navigator must stay visible to this package; a null argument
     * is stored as it is.
     */
    public static void injectNavigator(PudoPopActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(PudoPopActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(PudoPopActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider2.get());
    }
}
