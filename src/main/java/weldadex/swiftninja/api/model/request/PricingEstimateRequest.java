/*
 * Holds the inputs of a price estimate for Gson to serialize. Setters take strings, parse the
 * numeric ones into Double or Integer, and return this so calls can be chained, as in new
 * PricingEstimateRequest().setSize(s).setWeight(w). Parsing happens at set time, so a malformed
 * value fails at the setter rather than when the body is sent.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class PricingEstimateRequest {

    /**
     * Fields have no access modifier, so classes in the same package can write them directly and
     * bypass the parsing setters.
     */
    @SerializedName("delivery_type")
    String deliveryType;

    @SerializedName("from_latitude")
    Double fromLatitude;

    @SerializedName("from_longitude")
    Double fromLongitude;

    @SerializedName("legacy_shipper_id")
    Integer legacyShipperId;

    @SerializedName("reservation_id")
    Integer reservationId;

    @SerializedName("size")
    String size;

    @SerializedName("to_latitude")
    Double toLatitude;

    @SerializedName("to_longitude")
    Double toLongitude;

    @SerializedName("weight")
    Double weight;

    public String getDeliveryType() {
        return deliveryType;
    }

    public Double getFromLatitude() {
        return fromLatitude;
    }

    public Double getFromLongitude() {
        return fromLongitude;
    }

    public Integer getLegacyShipperId() {
        return legacyShipperId;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    public String getSize() {
        return size;
    }

    public Double getToLatitude() {
        return toLatitude;
    }

    public Double getToLongitude() {
        return toLongitude;
    }

    public Double getWeight() {
        return weight;
    }

    public PricingEstimateRequest setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    /**
     * Null leaves the current value unchanged; "1.3521" becomes 1.3521, and a non-numeric string
     * throws NumberFormatException.
     */
    public PricingEstimateRequest setFromLatitude(String fromLatitude) {
        if (fromLatitude != null){
            this.fromLatitude = Double.parseDouble(fromLatitude);
        }
        return this;
    }

    public PricingEstimateRequest setFromLongitude(String fromLongitude) {
        if (fromLongitude != null) {
            this.fromLongitude = Double.parseDouble(fromLongitude);
        }
        return this;
    }

    /**
     * Unlike the from-coordinate and weight setters there is no null check: parseInt throws
     * NumberFormatException on null or on text such as "12.0".
     */
    public PricingEstimateRequest setLegacyShipperId(String legacyShipperId) {
        this.legacyShipperId = Integer.parseInt(legacyShipperId);
        return this;
    }

    public PricingEstimateRequest setReservationId(String reservationId) {
        this.reservationId = Integer.parseInt(reservationId);
        return this;
    }

    public PricingEstimateRequest setSize(String size) {
        this.size = size;
        return this;
    }

    /**
     * No null guard here, so a null argument makes Double.parseDouble throw NullPointerException.
     */
    public PricingEstimateRequest setToLatitude(String toLatitude) {
        this.toLatitude = Double.parseDouble(toLatitude);
        return this;
    }

    public PricingEstimateRequest setToLongitude(String toLongitude) {
        this.toLongitude = Double.parseDouble(toLongitude);
        return this;
    }

    public PricingEstimateRequest setWeight(String weight) {
        if (weight != null) {
            this.weight = Double.parseDouble(weight);
        }
        return this;
    }
}
