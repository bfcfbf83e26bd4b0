/*
 * Fills the injectable fields of an InputFailureReasonRequirementsActivity from six providers,
 * following the same steps as the other activity injectors in this package. The constructor fixes
 * which provider feeds which field by argument position. injectMembers then sets the base-activity
 * fields (dialog extension, navigator, shared preferences, analytics helper) through the base
 * injectors, and finally the view model factory and activity navigator through the static helpers
 * here.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InputFailureReasonRequirementsActivity_MembersInjector implements MembersInjector {
    private final Provider dialogExtensionProvider;
    private final Provider sharedPreferencesProvider;

    private final Provider analyticsHelperProvider;
    private final Provider navigatorProvider;
    /**
     * IntentNavigator source for the final injectNavigator step only; navigatorProvider serves the
     * base-activity navigator.
     */
    private final Provider navigatorProvider2;

    private final Provider viewModelFactoryProvider;

    /**
     * Position mapping: 1 dialog extension, 2 base navigator, 3 shared preferences, 4 analytics
     * helper, 5 view model factory, 6 activity navigator. The casts in injectMembers fail at
     * runtime if a provider of another type lands in a slot.
     */
    public InputFailureReasonRequirementsActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.dialogExtensionProvider = provider;
        this.navigatorProvider = provider2;
        this.sharedPreferencesProvider = provider3;
        this.analyticsHelperProvider = provider4;
        this.viewModelFactoryProvider = provider5;
        this.navigatorProvider2 = provider6;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new InputFailureReasonRequirementsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static so it can set this single field without building the injector; the value is assigned
     * without checks.
     */
    public static void injectNavigator(InputFailureReasonRequirementsActivity inputFailureReasonRequirementsActivity, IntentNavigator intentNavigator) {
        inputFailureReasonRequirementsActivity.navigator = intentNavigator;
    }

    public static void injectViewModelFactory(InputFailureReasonRequirementsActivity inputFailureReasonRequirementsActivity, ViewModelFactory viewModelFactory) {
        inputFailureReasonRequirementsActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Bridges the untyped MembersInjector method to the typed overload; any other object type
     * throws ClassCastException here.
     */
    public void injectMembers(Object o) {
        injectMembers((InputFailureReasonRequirementsActivity) o);
    }

    /**
     * Order matters: the base-class fields are filled before the activity-specific ones, and the
     * navigator is written last, so the sixth provider's value is the one left in the field that
     * injectNavigator sets.
     */
    public void injectMembers(InputFailureReasonRequirementsActivity inputFailureReasonRequirementsActivity) {
        BaseActivityMembersInjector.injectDialogExtension(inputFailureReasonRequirementsActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(inputFailureReasonRequirementsActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(inputFailureReasonRequirementsActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(inputFailureReasonRequirementsActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModelFactory(inputFailureReasonRequirementsActivity, (ViewModelFactory) this.viewModelFactoryProvider.get());
        injectNavigator(inputFailureReasonRequirementsActivity, (IntentNavigator) this.navigatorProvider2.get());
    }
}
