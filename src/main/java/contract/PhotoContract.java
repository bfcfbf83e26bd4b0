/*
 * Declares waypoint photo access: photos filtered by one type string or by a list of ProofType
 * values, and replacement of all photos of one type.
 */
package contract;

import java.util.List;

import app.config.ProofType;
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

public interface PhotoContract {

    void retrieveWaypointById(long waypointId);

    /**
     * Takes the photo type as a String, while the plural lookup takes ProofType values.
     */
    void replacePhotosForWaypointWithPhotoType(long waypointId, String photoType, List<WaypointPhoto> photos);

    void retrievePhotosFromWaypointWithPhotoType(long waypointId, String photoType);

    void retrievePhotosFromWaypointWithPhotoTypes(long waypointId, List<ProofType> photoTypes);
}
