/*
 * Sets the injectable members of a PenaltyGuidelinesActivity from five javax.inject providers.
 * injectMembers assigns the dialog extension, navigator and shared preferences through
 * BaseActivityMembersInjector and the analytics helper through BaseActivity_MembersInjector. It
 * then writes a PenaltyGuidelinesViewModel straight into the activity's viewModel field. No value
 * is cached here, so every call to injectMembers asks each provider again.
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

public final class PenaltyGuidelinesActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider dialogExtensionProvider;
    private final Provider navigatorProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider viewModelProvider;

    /**
     * Parameter order is the one create() passes on. The providers are not asked for anything
     * until injection time.
     */
    public PenaltyGuidelinesActivity_MembersInjector(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelProvider) {
        this.dialogExtensionProvider = dialogExtensionProvider;
        this.navigatorProvider = navigatorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider dialogExtensionProvider, Provider navigatorProvider, Provider sharedPreferencesProvider, Provider analyticsHelperProvider, Provider viewModelProvider) {
        return new PenaltyGuidelinesActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
    }

    /**
     * Bridges the untyped interface method to the typed overload; a non-null argument of the wrong
     * class throws ClassCastException before any field is set.
     */
    public void injectMembers(Object o) {
        injectMembers((PenaltyGuidelinesActivity) o);
    }

    /**
     * Order matters only in that base members are complete before viewModel is assigned. Each cast
     * expects its provider to yield that exact type, so a wrongly bound provider fails at that
     * step.
     */
    public void injectMembers(PenaltyGuidelinesActivity penaltyGuidelinesActivity) {
        BaseActivityMembersInjector.injectDialogExtension(penaltyGuidelinesActivity, (DialogExtension) this.dialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(penaltyGuidelinesActivity, (IntentNavigator) this.navigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(penaltyGuidelinesActivity, (NVSharedPreferencesRepository) this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(penaltyGuidelinesActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        injectViewModel(penaltyGuidelinesActivity, (PenaltyGuidelinesViewModel) this.viewModelProvider.get());
    }

    /**
     * Static helper that can also be called directly with an existing view model. It needs the
     * activity's viewModel field to be accessible from this package.
     */
    public static void injectViewModel(PenaltyGuidelinesActivity penaltyGuidelinesActivity, PenaltyGuidelinesViewModel penaltyGuidelinesViewModel) {
        penaltyGuidelinesActivity.viewModel = penaltyGuidelinesViewModel;
    }
}
