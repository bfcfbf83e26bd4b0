/*
 * Checks whether location permissions are granted through the Mapbox PermissionsManager, rejecting
 * a null context first.
 */
package app.location;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

public abstract class LocationPermissions {

    public static boolean hasLocationPermission(Context context) {

        if(context == null){
            throw new IllegalArgumentException("context is null");
        }

        return PermissionsManager.areLocationPermissionsGranted(context);
    }

}
