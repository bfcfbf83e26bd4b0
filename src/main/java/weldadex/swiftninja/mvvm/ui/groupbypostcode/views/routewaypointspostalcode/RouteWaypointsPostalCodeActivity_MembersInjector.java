/*
 * Sets the view model factory, RouteWaypointsPostalcodeViewModel and intent navigator on a
 * RouteWaypointsPostalCodeActivity, using three Dagger providers held from construction. Each
 * injectMembers call gets one value from every provider, in the order factory, view model,
 * navigator, and assigns it directly to the matching activity field.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteWaypointsPostalCodeActivity_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;
    private final Provider viewModelProvider;
    private final Provider navigatorProvider;

    public RouteWaypointsPostalCodeActivity_MembersInjector(Provider viewModelFactoryProvider, Provider viewModelProvider, Provider navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static wrapper around the constructor with no checks. A null provider only fails later, when
     * injectMembers calls get() on it.
     */
    public static MembersInjector create(Provider viewModelFactoryProvider, Provider viewModelProvider, Provider navigatorProvider) {
        return new RouteWaypointsPostalCodeActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, navigatorProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((RouteWaypointsPostalCodeActivity) instance);
    }

    /**
     * Casts each provided value to its expected type, so a provider bound to the wrong type fails
     * here with ClassCastException.
     */
    public void injectMembers(RouteWaypointsPostalCodeActivity instance) {
        injectViewModelFactory(instance, (ViewModelFactory)this.viewModelFactoryProvider.get());
        injectViewModel(instance, (RouteWaypointsPostalcodeViewModel)this.viewModelProvider.get());
        injectNavigator(instance, (IntentNavigator)this.navigatorProvider.get());
    }

    public static void injectViewModelFactory(RouteWaypointsPostalCodeActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Overwrites any view model already on the activity; calling injectMembers twice replaces all
     * three fields.
     */
    public static void injectViewModel(RouteWaypointsPostalCodeActivity instance, RouteWaypointsPostalcodeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(RouteWaypointsPostalCodeActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }
}
