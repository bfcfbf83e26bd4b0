/*
 * Describes a route to hand over, with its id, date and parcels, each parcel having a tracking id
 * and inbound type, read from JSON through Gson.
 */
package weldadex.swiftninja.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable together with the nested Order so the whole graph can be
 * Java-serialized; the parcels list must also be a serializable implementation at runtime, which
 * holds for the ArrayList that Gson creates.
 */
public class HandoverRouteBean implements Serializable {

    @SerializedName("route_id")
    private Integer routeId;

    @SerializedName("parcels")
    private List<HandoverRouteBean.Order> parcels;

    /**
     * routeDate is a boxed Long and stays null when the key is absent.
     */
    @SerializedName("route_date")
    private Long routeDate;

    public List<Order> getParcels() {
        return parcels;
    }

    public Long getRouteDate() {
        return routeDate;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setParcels(List<Order> parcels) {
        this.parcels = parcels;
    }

    public void setRouteDate(Long routeDate) {
        this.routeDate = routeDate;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public static class Order implements Serializable{

        @SerializedName("inbound_type")
        private String inboundType;

        @SerializedName("tracking_id")
        private String trackingId;

        public String getInboundType() {
            return inboundType;
        }

        public String getTrackingId() {
            return trackingId;
        }

        public void setInboundType(String inboundType) {
            this.inboundType = inboundType;
        }

        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }
    }
}
