/*
 * Wraps a list of parcels to submit under the key parcels, each identified by waypoint id and
 * tracking id with an inbound date and type.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitParcelsRequest {

    @SerializedName("parcels")
    private List<Parcel> parcels;

    /**
     * There are no getters; Gson reads the private fields by reflection, so this setter and the
     * Parcel constructor are how the body gets filled.
     */
    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    public static class Parcel {

        @SerializedName("waypoint_id")
        private Long waypointId;

        @SerializedName("tracking_id")
        private String trackingId;

        @SerializedName("inbound_date")
        private Long inboundDate;

        @SerializedName("inbound_type")
        private String inboundType;

        public Parcel(Long waypointId, String trackingId, Long inboundDate, String inboundType) {
            this.waypointId = waypointId;
            this.trackingId = trackingId;
            this.inboundDate = inboundDate;
            this.inboundType = inboundType;
        }

    }
}
