/*
 * Plain holder that pairs a tracking ID with a nullable integer type code and has no serialization
 * annotations.
 */
package weldadex.swiftninja.core.beans;

public class InvalidScanBean {
    private String trackingId;
    /**
     * Boxed Integer, so null means no type was set.
     */
    private Integer type;

    public String getTrackingId() {
        return this.trackingId;
    }

    public Integer getType() {
        return this.type;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
