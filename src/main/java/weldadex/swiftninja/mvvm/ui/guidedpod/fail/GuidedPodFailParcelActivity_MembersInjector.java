/*
 * Injects seven dependencies into a GuidedPodFailParcelActivity. The first four are the dialog
 * extension, navigator, shared preferences and analytics helper, set through the static helpers of
 * BaseActivityMembersInjector and BaseActivity_MembersInjector. Only after those does it set the
 * activity's own view model factory, navigator and delivery attempt navigator. Each provider is
 * asked once per injectMembers call.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail;

import app.navigation.DeliveryAttemptNavigator;
import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuidedPodFailParcelActivity_MembersInjector implements MembersInjector {
    private final Provider dialogExtensionProvider;
    /**
     * Feeds the navigator set through BaseActivityMembersInjector. navigatorProvider2 is a
     * separate provider for this class's own navigator field, so the two may supply different
     * objects.
     */
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider analyticsHelperProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider navigatorProvider2;
    private final Provider lmNavigatorProvider;

    public GuidedPodFailParcelActivity_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider navigatorProvider2, Provider lmNavigatorProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
        this.lmNavigatorProvider = lmNavigatorProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelFactoryProvider, Provider navigatorProvider2, Provider lmNavigatorProvider) {
        return new GuidedPodFailParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2, lmNavigatorProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((GuidedPodFailParcelActivity) instance);
    }

    public void injectMembers(GuidedPodFailParcelActivity instance) {
        // Base-class members go first, so the class's own members below are written after them.
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension)this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator)this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository)this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper)this.analyticsHelperProvider.get());
        injectViewModelFactory(instance, (ViewModelFactory)this.viewModelFactoryProvider.get());
        // Uses this class's injectNavigator with its own provider, not the base helper from the
        // earlier navigator call.
        injectNavigator(instance, (IntentNavigator)this.navigatorProvider2.get());
        injectLmNavigator(instance, (DeliveryAttemptNavigator)this.lmNavigatorProvider.get());
    }

    public static void injectViewModelFactory(GuidedPodFailParcelActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(GuidedPodFailParcelActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The delivery attempt navigator is stored in lmNavigator, and nothing else in this class
     * reads it.
     */
    public static void injectLmNavigator(GuidedPodFailParcelActivity instance, DeliveryAttemptNavigator lmNavigator) {
        instance.lmNavigator = lmNavigator;
    }
}
