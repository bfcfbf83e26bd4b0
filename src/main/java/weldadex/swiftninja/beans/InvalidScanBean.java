/*
 * Plain holder pairing a tracking id with an Integer type; with no Gson annotations, the field
 * names would serve as JSON keys.
 */
package weldadex.swiftninja.beans;

public class InvalidScanBean {

    private String trackingId;
    private Integer type;

    public String getTrackingId() {
        return trackingId;
    }

    public Integer getType() {
        return type;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
