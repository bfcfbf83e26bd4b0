/*
 * Receives a priced result from JSON: original, discount, final and pickup-fee amounts, a
 * reference string, and a nested Grab object with a booking id and a reason. Gson fills the
 * private fields by reflection, and the setters serve code that builds or alters an instance
 * itself.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class FinalPriceResponse {

    /**
     * Amounts are boxed Double, so a key missing from the reply leaves null and callers must check
     * before unboxing for arithmetic. Nothing here ties final_amount to the other amounts; each
     * value is kept exactly as received.
     */
    @SerializedName("discount_amount")
    private Double discountAmount;

    @SerializedName("final_amount")
    private Double finalAmount;

    @SerializedName("grab")
    private Grab grab;

    @SerializedName("original_amount")
    private Double originalAmount;

    @SerializedName("pickup_fee")
    private Double pickupFee;

    @SerializedName("reference")
    private String reference;

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public Grab getGrab() {
        return grab;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public Double getPickupFee() {
        return pickupFee;
    }

    public String getReference() {
        return reference;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFinalAmount(Double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setGrab(Grab grab) {
        this.grab = grab;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPickupFee(Double pickupFee) {
        this.pickupFee = pickupFee;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Separate from FinalPriceRequest.Grab, which carries parcels instead of a reason, though both
     * map grab_booking_id.
     */
    public static class Grab {

        @SerializedName("grab_booking_id")
        private String grabBookingId;

        @SerializedName("reason")
        private String reason;

        public String getGrabBookingId() {
            return grabBookingId;
        }

        public String getReason() {
            return reason;
        }

        public void setGrabBookingId(String grabBookingId) {
            this.grabBookingId = grabBookingId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

}
