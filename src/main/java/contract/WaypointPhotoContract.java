/*
 * Declares adding photos to a waypoint and reading or clearing its photos of one ProofType.
 */
package contract;

import java.util.List;

import app.config.ProofType;
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

public interface WaypointPhotoContract {

    void getWaypointById(long waypointId);

    void addPhotosToWaypoint(List<WaypointPhoto> photos, long waypointId);

    void getWaypointPhotosByPhotoType(long waypointId, ProofType photoType);

    void clearPhotosForWaypointByPhotoType(long waypointId, ProofType photoType);

}
