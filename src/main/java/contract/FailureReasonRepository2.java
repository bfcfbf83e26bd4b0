/*
 * Declares waypoint, parcel, failure reason and photo lookups by id, plus replacement of a
 * waypoint's photos of one type. Every method returns void.
 */
package contract;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

public interface FailureReasonRepository2 {
    void getWaypointByWaypointId(long waypointId);

    void getParcelsByTrackingIds(List<String> trackingIds);

    void getChildrenFailureReasons(long parentId);

    void getFailureReasonParents();

    void getPhotosFromWaypoint(long waypointId, String photoType);

    void replacePhotosForWaypointWithPhotoType(long waypointId, String photoType, List<WaypointPhoto> photos);
}
