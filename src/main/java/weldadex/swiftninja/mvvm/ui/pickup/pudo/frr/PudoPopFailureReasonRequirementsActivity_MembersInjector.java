package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills the injected fields of a PudoPopFailureReasonRequirementsActivity. Construction only keeps
 * the six providers, and none is asked for a value until injectMembers runs.
 */
public final class PudoPopFailureReasonRequirementsActivity_MembersInjector implements a_2<PudoPopFailureReasonRequirementsActivity> {

    private final me.a_2<DialogExtension> dialogExtensionProvider;

    private final me.a_2<IntentNavigator> navigatorProvider;

    private final me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider;

    private final me.a_2<AnalyticsHelper> analyticsHelperProvider;

    private final me.a_2<ViewModelFactory> viewModelFactoryProvider;

    private final me.a_2<IntentNavigator> navigatorProvider2;

    /**
     * navigatorProvider and navigatorProvider2 share the IntentNavigator type. Swapping them at a
     * call site still compiles but sends each navigator to the other field.
     */
    public PudoPopFailureReasonRequirementsActivity_MembersInjector(me.a_2<DialogExtension> dialogExtensionProvider, me.a_2<IntentNavigator> navigatorProvider, me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider, me.a_2<ViewModelFactory> viewModelFactoryProvider, me.a_2<IntentNavigator> navigatorProvider2) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
    }

    public static a_2<PudoPopFailureReasonRequirementsActivity> create(me.a_2<DialogExtension> dialogExtensionProvider, me.a_2<IntentNavigator> navigatorProvider, me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider, me.a_2<ViewModelFactory> viewModelFactoryProvider, me.a_2<IntentNavigator> navigatorProvider2) {
        return new PudoPopFailureReasonRequirementsActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
    }

    /**
     * Assigns the field directly with no null check, so a null navigator is stored as it is. The
     * field must stay visible to this package.
     */
    public static void injectNavigator(PudoPopFailureReasonRequirementsActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(PudoPopFailureReasonRequirementsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(PudoPopFailureReasonRequirementsActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider2.get());
    }
}
