/*
 * Keeps a provider and, on each injectMembers call, asks it for a helper and passes that to
 * injectMixPanelHelper, which does the bare field assignment; create is the factory that wraps a
 * provider in a new injector.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.utils.MixPanelHelper;

/**
 * Assigns the Mixpanel helper to the package-private field of GrabOrderPhotosFragment.
 */
public final class GrabOrderPhotosFragment_MembersInjector implements MembersInjector<GrabOrderPhotosFragment> {
    private final Provider<MixPanelHelper> mixPanelHelperProvider;

    public GrabOrderPhotosFragment_MembersInjector(Provider<MixPanelHelper> mixPanelHelperProvider) {
        this.mixPanelHelperProvider = mixPanelHelperProvider;
    }

    @Override
    public void injectMembers(GrabOrderPhotosFragment instance) {
        // Provider.get runs on every call, so whether two fragments share one helper depends on
        // how the provider is scoped.
        injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    }

    public static MembersInjector<GrabOrderPhotosFragment> create(Provider<MixPanelHelper> mixPanelHelperProvider) {
        return new GrabOrderPhotosFragment_MembersInjector(mixPanelHelperProvider);
    }

    /**
     * Static, so a caller that already holds a helper can assign it without building an injector.
     */
    public static void injectMixPanelHelper(GrabOrderPhotosFragment instance, MixPanelHelper mixPanelHelper) {
        instance.mixPanelHelper = mixPanelHelper;
    }
}
