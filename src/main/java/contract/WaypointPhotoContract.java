package contract;

import android.net.Uri;

import java.util.List;

import app.config.ProofType;

public interface WaypointPhotoContract {

    void getWaypointById(long waypointId);

    /**
     * The wildcard accepts a list of any Uri subtype. Elements can be read but not added.
     */
    void addPhotosToWaypoint(List<? extends Uri> photoUris, long waypointId);

    void getWaypointPhotosByPhotoType(long waypointId, ProofType photoType);

    void clearPhotosForWaypointByPhotoType(long waypointId, ProofType photoType);

}
