package weldadex.swiftninja.mvvm.ui.guidedpod.fail;

import app.navigation.DeliveryAttemptNavigator;
import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Sets the members handled by `BaseActivityMembersInjector` and `BaseActivity_MembersInjector` as
 * well as this activity's own fields. It keeps two separate `IntentNavigator` suppliers:
 * `navigatorProvider` feeds `BaseActivityMembersInjector.injectNavigator`, and
 * `navigatorProvider2` feeds this class's `injectNavigator`.
 */
public final class GuidedPodFailParcelActivity_MembersInjector implements a_2 {
    private final me.a_2 dialogExtensionProvider;
    private final me.a_2 navigatorProvider;
    private final me.a_2 sharedPreferencesProvider;
    private final me.a_2 analyticsHelperProvider;
    private final me.a_2 viewModelFactoryProvider;
    private final me.a_2 navigatorProvider2;
    private final me.a_2 lmNavigatorProvider;

    /**
     * The two `IntentNavigator` suppliers are told apart only by position, so swapping these
     * arguments swaps which setter receives which value.
     */
    public GuidedPodFailParcelActivity_MembersInjector(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 navigatorProvider2, me.a_2 lmNavigatorProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider2 = navigatorProvider2;
        this.lmNavigatorProvider = lmNavigatorProvider;
    }

    public static a_2 create(me.a_2 dialogExtensionProvider, me.a_2 navigatorProvider, me.a_2 sharedPreferencesProvider, me.a_2 analyticsHelperProvider, me.a_2 viewModelFactoryProvider, me.a_2 navigatorProvider2, me.a_2 lmNavigatorProvider) {
        return new GuidedPodFailParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2, lmNavigatorProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((GuidedPodFailParcelActivity) instance);
    }

    /**
     * Base-class members are set first, then this activity's own. If both navigator setters write
     * the same field, the value from `navigatorProvider2` is the one left in place.
     */
    public void injectMembers(GuidedPodFailParcelActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension)this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator)this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository)this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper)this.analyticsHelperProvider.get());
        injectViewModelFactory(instance, (ViewModelFactory)this.viewModelFactoryProvider.get());
        injectNavigator(instance, (IntentNavigator)this.navigatorProvider2.get());
        injectLmNavigator(instance, (DeliveryAttemptNavigator)this.lmNavigatorProvider.get());
    }

    public static void injectViewModelFactory(GuidedPodFailParcelActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(GuidedPodFailParcelActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectLmNavigator(GuidedPodFailParcelActivity instance, DeliveryAttemptNavigator lmNavigator) {
        instance.lmNavigator = lmNavigator;
    }
}
