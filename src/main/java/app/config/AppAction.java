/*
 * Names the app's actions. toString returns name(), so SHOW_INBOX prints as SHOW_INBOX.
 */
package app.config;

public enum AppAction {
    SHOW_INBOX,
    SYNC_WAYPOINT,
    SHOW_CHAT,
    SYNC_INVALID_ATTEMPT,
    SYNC_CLAWBACK;

    @Override
    public String toString() {
        return name();
    }
}
