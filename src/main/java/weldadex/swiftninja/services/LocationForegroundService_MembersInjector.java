/*
 * Dagger members injector with a single dependency: injectMembers asks the stored Provider for a
 * LocationUpdate and writes it into the service's non-private locationUpdate field.
 */
package weldadex.swiftninja.services;

import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationForegroundService_MembersInjector implements MembersInjector<LocationForegroundService> {
    private final Provider<LocationUpdate> locationUpdateProvider;

    public LocationForegroundService_MembersInjector(Provider<LocationUpdate> locationUpdateProvider) {
        this.locationUpdateProvider = locationUpdateProvider;
    }

    public static MembersInjector<LocationForegroundService> create(
            Provider<LocationUpdate> locationUpdateProvider) {

        return new LocationForegroundService_MembersInjector(locationUpdateProvider);
    }

    /**
     * One get per call; invoking injectMembers twice may replace the field with another instance,
     * depending on the binding's scope.
     */
    @Override
    public void injectMembers(LocationForegroundService instance) {
        injectLocationUpdate(instance, locationUpdateProvider.get());
    }

    public static void injectLocationUpdate(
            LocationForegroundService instance,
            LocationUpdate locationUpdate) {

        instance.locationUpdate = locationUpdate;
    }
}
