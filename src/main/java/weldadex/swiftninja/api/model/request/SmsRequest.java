/*
 * Describes an outgoing text message as a JSON body; the constructor sets the destination number
 * and text, and four setters fill in optional context.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class SmsRequest {

    @SerializedName("shipper_id")
    private String shipperId;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("to_number")
    private String toNumber;

    @SerializedName("status")
    private String status;

    @SerializedName("time")
    private String time;

    @SerializedName("message")
    private String message;

    /**
     * shipperId, trackingId, status and time stay null until their setters run, and with default
     * Gson settings null fields are omitted from the JSON.
     */
    public SmsRequest(String toNumber, String message) {

        this.toNumber = toNumber;
        this.message = message;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
