/*
 * Fills the dependency fields of a PudoPopActivity from six Dagger Providers that this injector
 * keeps for its whole lifetime. injectMembers asks each provider for one value and writes it into
 * the activity. It first sets the dialog extension, navigator and shared preferences through
 * BaseActivityMembersInjector, then the analytics helper through BaseActivity_MembersInjector, and
 * last the activity's own viewModelFactory and navigator. Base-class fields are always set before
 * the subclass fields. Two separate IntentNavigator providers feed the base-class navigator and
 * the activity's own navigator field.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PudoPopActivity_MembersInjector implements MembersInjector<PudoPopActivity> {

    private final Provider<DialogExtension> dialogExtensionProvider;

    private final Provider<IntentNavigator> navigatorProvider;

    private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Feeds the activity's own navigator field, while navigatorProvider feeds the one set through
     * BaseActivityMembersInjector. Both have the same type, so swapping them in a constructor or
     * create call still compiles and injects them the wrong way round.
     */
    private final Provider<IntentNavigator> navigatorProvider2;

    public PudoPopActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<IntentNavigator> navigatorProvider2) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
    }

    public static MembersInjector<PudoPopActivity> create(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<IntentNavigator> navigatorProvider2) {
        return new PudoPopActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
    }

    /**
     * Writes straight into the activity's navigator field, so that field must stay visible to this
     * package. injectMembers calls it with the value from navigatorProvider2, not
     * navigatorProvider.
     */
    public static void injectNavigator(PudoPopActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(PudoPopActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Calls each provider's get once per injection. Whether that gives a new object or a shared
     * one depends on how the provider is bound.
     */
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
