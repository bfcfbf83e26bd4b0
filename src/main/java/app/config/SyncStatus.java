/*
 * Sync states OFFLINE, SYNCING and SYNC_ERROR, each printing through toString as its stored
 * string.
 */
package app.config;

public enum SyncStatus {
    OFFLINE("OFFLINE"),
    SYNCING("SYNCING"),
    SYNC_ERROR("SYNC_ERROR");

    private String value;

    SyncStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
