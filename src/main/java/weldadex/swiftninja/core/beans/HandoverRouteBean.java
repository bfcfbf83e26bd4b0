/*
 * Describes one route as an id, a date and the parcels on it, each parcel holding a tracking ID
 * and an inbound type. The outer class and the nested Order both implement Serializable, so the
 * whole object can be Java-serialized as one graph, provided the list instance is serializable
 * too.
 */
package weldadex.swiftninja.core.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HandoverRouteBean implements Serializable {
    @SerializedName("parcels")
    private List<Order> parcels;
    /**
     * Boxed Long, so a missing route_date leaves null instead of 0.
     */
    @SerializedName("route_date")
    private Long routeDate;
    /**
     * Boxed like routeDate, so a missing route_id leaves null.
     */
    @SerializedName("route_id")
    private Long routeId;

    /**
     * Called Order in code, but each instance is one element of the parcels array.
     */
    public static class Order implements Serializable {
        @SerializedName("inbound_type")
        private String inboundType;
        @SerializedName("tracking_id")
        private String trackingId;

        public String getInboundType() {
            return this.inboundType;
        }

        public String getTrackingId() {
            return this.trackingId;
        }

        public void setInboundType(String inboundType) {
            this.inboundType = inboundType;
        }

        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }
    }

    public List<Order> getParcels() {
        return this.parcels;
    }

    public Long getRouteDate() {
        return this.routeDate;
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public void setParcels(List<Order> parcels) {
        this.parcels = parcels;
    }

    public void setRouteDate(Long routeDate) {
        this.routeDate = routeDate;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }
}
