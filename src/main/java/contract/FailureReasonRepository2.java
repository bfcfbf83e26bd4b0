package contract;

import java.util.List;

public interface FailureReasonRepository2 {
    void getWaypointByWaypointId(long waypointId);

    void getParcelsByTrackingIds(List<String> trackingIds);

    void getChildrenFailureReasons(long parentId);

    void getFailureReasonParents();

    void getPhotosFromWaypoint(long waypointId, String photoType);

    /**
     * photos is a raw List, so element types are not checked at compile time.
     */
    void replacePhotosForWaypointWithPhotoType(long waypointId, String photoType, List photos);
}
