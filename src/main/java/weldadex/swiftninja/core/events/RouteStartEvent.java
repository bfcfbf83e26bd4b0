/*
 * Reports a route id with a nullable success flag.
 */
package weldadex.swiftninja.core.events;

public class RouteStartEvent {
    Boolean isSuccess;
    /**
     * Primitive long, so it reads 0 until set, unlike isSuccess, which stays null.
     */
    long routeId;

    public Boolean getIsSuccess() {
        return this.isSuccess;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }
}
