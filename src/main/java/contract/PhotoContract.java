package contract;

import java.util.List;

public interface PhotoContract {

    void retrieveWaypointById(long waypointId);

    /**
     * photos is a raw List, so element types are not checked at compile time.
     */
    void replacePhotosForWaypointWithPhotoType(long waypointId, String photoType, List photos);

    void retrievePhotosFromWaypointWithPhotoType(long waypointId, String photoType);

    void retrievePhotosFromWaypointWithPhotoTypes(long waypointId, List<String> photoType);
}
