/*
 * Fills the dependency fields of a PudoPopFailureReasonRequirementsActivity from six Dagger
 * Providers, laid out the same way as PudoPopActivity_MembersInjector. injectMembers takes one
 * value from each provider. It first sets the base-class dialog extension, navigator and shared
 * preferences through BaseActivityMembersInjector and the analytics helper through
 * BaseActivity_MembersInjector. Only then does it set the activity's own viewModelFactory and
 * navigator.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PudoPopFailureReasonRequirementsActivity_MembersInjector implements MembersInjector<PudoPopFailureReasonRequirementsActivity> {

    private final Provider<DialogExtension> dialogExtensionProvider;

    private final Provider<IntentNavigator> navigatorProvider;

    private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Second IntentNavigator provider, used only for the activity's own navigator field;
     * navigatorProvider serves the base-class one. Their identical types mean the compiler cannot
     * catch them being passed in swapped order.
     */
    private final Provider<IntentNavigator> navigatorProvider2;

    public PudoPopFailureReasonRequirementsActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<IntentNavigator> navigatorProvider2) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
    }

    public static MembersInjector<PudoPopFailureReasonRequirementsActivity> create(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<IntentNavigator> navigatorProvider2) {
        return new PudoPopFailureReasonRequirementsActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
    }

    public static void injectNavigator(PudoPopFailureReasonRequirementsActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Assigns the viewModelFactory field directly, so that field must remain accessible from this
     * package. injectMembers calls it only after every base-class field has been set.
     */
    public static void injectViewModelFactory(PudoPopFailureReasonRequirementsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * If any provider's get throws, the fields set by earlier lines stay set and the later ones
     * stay unset, leaving the activity partly injected.
     */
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
