/*
 * Declares parcel persistence and lookups by waypoint id, including verified delivery jobs.
 */
package contract;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public interface ParcelContract {
    void updateParcelInDb(Parcel parcel);

    void getWaypoint(long waypointId);

    void getVerifiedDeliveryJobs(long waypointId);
}
