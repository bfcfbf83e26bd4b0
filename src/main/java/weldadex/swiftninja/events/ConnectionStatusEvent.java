/*
 * Mutable holder for a network connection state, filled through setters and read back; only the
 * two boolean flags have getters.
 */
package weldadex.swiftninja.events;

public class ConnectionStatusEvent {

    private String connectionStatus;
    /**
     * Defaults to false, as does wasPreviouslyOffNetwork, so a reader sees no connection until a
     * sender calls the setter.
     */
    private boolean hasConnection;
    private boolean wasPreviouslyOffNetwork;

    public boolean getWasPreviouslyOffNetwork() {
        return wasPreviouslyOffNetwork;
    }

    public boolean isHasConnection() {
        return hasConnection;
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
