/*
 * Mutable result of a handover claim that groups a route bean, two maps of scans, an error message
 * and two booleans. One boolean marks a valid response and the other a server error. The
 * server-error flag is written with setIsServerError but read with getIsServerErrorCode.
 */
package weldadex.swiftninja.events;

import java.util.Map;

import weldadex.swiftninja.beans.HandoverRouteBean;

public class HandoverClaimEvent {
    private String errorMessage;
    private HandoverRouteBean handoverRouteBean;
    /**
     * Stays null until its setter runs, as does validTrackingIdsMap, so readers must check for
     * null before iterating.
     */
    private Map<String,Integer> invalidScanMap;
    private boolean isServerError;
    private boolean validResponse;
    private Map<String,String> validTrackingIdsMap;

    public String getErrorMessage() {
        return errorMessage;
    }

    public HandoverRouteBean getHandoverRouteBean() {
        return handoverRouteBean;
    }

    public Map<String, Integer> getInvalidScanMap() {
        return invalidScanMap;
    }

    /**
     * Returns the isServerError field despite the different name; it is false unless
     * setIsServerError(true) was called.
     */
    public boolean getIsServerErrorCode() {
        return isServerError;
    }

    public Map<String, String> getValidTrackingIdsMap() {
        return validTrackingIdsMap;
    }

    public boolean isValidResponse() {
        return validResponse;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHandoverRouteBean(HandoverRouteBean handoverRouteBean) {
        this.handoverRouteBean = handoverRouteBean;
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map show through this
     * event.
     */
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
