/*
 * Reports the outcome of a handover claim. It holds whether the response was valid, whether a
 * server error occurred and the message with it, the route bean returned, and two maps that hold
 * valid and invalid scans apart. Each field is null or false until its setter runs, and nothing
 * ties the flags to the maps, so both maps may be null even when validResponse is true.
 */
package weldadex.swiftninja.core.events;

import java.util.Map;

import weldadex.swiftninja.core.beans.HandoverRouteBean;

public class HandoverClaimEvent {
    private String errorMessage;
    private HandoverRouteBean handoverRouteBean;
    /**
     * Maps String keys to Integer values and is null until set.
     */
    private Map<String, Integer> invalidScanMap;
    private boolean isServerError;
    private boolean validResponse;
    /**
     * Maps String keys to String values, separate from invalidScanMap, and is null until set.
     */
    private Map<String, String> validTrackingIdsMap;

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public HandoverRouteBean getHandoverRouteBean() {
        return this.handoverRouteBean;
    }

    public Map<String, Integer> getInvalidScanMap() {
        return this.invalidScanMap;
    }

    /**
     * The getter name differs from its setter setIsServerError, but both read and write the same
     * isServerError field.
     */
    public boolean getIsServerErrorCode() {
        return this.isServerError;
    }

    public Map<String, String> getValidTrackingIdsMap() {
        return this.validTrackingIdsMap;
    }

    public boolean isValidResponse() {
        return this.validResponse;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHandoverRouteBean(HandoverRouteBean handoverRouteBean) {
        this.handoverRouteBean = handoverRouteBean;
    }

    public void setInvalidScanMap(Map<String, Integer> invalidScanMap) {
        this.invalidScanMap = invalidScanMap;
    }

    public void setIsServerError(boolean isServerError) {
        this.isServerError = isServerError;
    }

    public void setValidResponse(boolean validResponse) {
        this.validResponse = validResponse;
    }

    public void setValidTrackingIdsMap(Map<String, String> validTrackingIdsMap) {
        this.validTrackingIdsMap = validTrackingIdsMap;
    }
}
