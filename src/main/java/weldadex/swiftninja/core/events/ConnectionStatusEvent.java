/*
 * Carries a connectivity change: whether a connection exists, whether the device was off the
 * network before, and a status string.
 */
package weldadex.swiftninja.core.events;

public class ConnectionStatusEvent {
    private String connectionStatus;
    private boolean hasConnection;
    /**
     * Both boolean flags are primitive, so they read false until their setters run.
     */
    private boolean wasPreviouslyOffNetwork;

    /**
     * Uses the get prefix rather than is, unlike isHasConnection.
     */
    public boolean getWasPreviouslyOffNetwork() {
        return this.wasPreviouslyOffNetwork;
    }

    public boolean isHasConnection() {
        return this.hasConnection;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setHasConnection(boolean hasConnection) {
        this.hasConnection = hasConnection;
    }

    public void setWasPreviouslyOffNetwork(boolean wasPreviouslyOffNetwork) {
        this.wasPreviouslyOffNetwork = wasPreviouslyOffNetwork;
    }
}
