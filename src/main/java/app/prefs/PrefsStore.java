/*
 * Defines how the app reads and writes its persisted settings: auth tokens, route-sync flags and
 * timestamps, driver identity, location snapshots, feature switches, unread counts and configured
 * links. In SharedPrefsStore, every getter returns a fixed fallback rather than failing when its
 * key is absent. Callers can watch for changes through the register and unregister listener
 * methods, which take the SharedPreferences listener type. Many entries here are read-only, with
 * no setter in this contract.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

public interface PrefsStore {
    void setAccessToken(String accessToken);

    String getAccessToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setPendingRouteSync(boolean pendingRouteSync);

    boolean isPendingRouteSync();

    void setRoutesSyncing(boolean routesSyncing);

    boolean isRoutesSyncing();

    void setLastSyncMillis(long lastSyncMillis);

    long getLastSyncMillis();

    boolean isFirstTime();

    /**
     * Takes a boxed Boolean, which SharedPrefsStore unboxes, so passing null fails with
     * NullPointerException.
     */
    void setFirstTime(Boolean isFirstTime);

    String getUsername();

    Set getFeatureSet();

    String getCsNumber();

    void setCsNumber(String csNumber);

    String getSystemId();

    String getDriverType();

    Long getDriverId();

    /**
     * In SharedPrefsStore this is true only for a stored id above 0, while getDriverId reports 0
     * when no id is stored.
     */
    boolean hasDriverId();

    long getLocationUpdateIntervalMs();

    double getLastKnownLocationLat();

    double getLastKnownLocationLong();

    Long getExpiryDate();

    void setExpiryDate(Long expiryDate);

    boolean isAllowChat();

    String getNinjaChatIntro();

    void setUnreadMessageCount(long unreadMessageCount);

    Long getUnreadMessageCount();

    long getLastMillisFullRouteRefresh();

    void setLastMillisFullRouteRefresh(long lastMillisFullRouteRefresh);

    String getAlo2PlayStoreLink();

    boolean isOverrideTelegramWithFsr();

    boolean isRequireScanningForRpu();

    boolean isRequireProofForPudoDelivery();

    boolean isAllowPoh();

    void setUnreadPayslipCount(long unreadPayslipCount);

    Long getUnreadPayslipCount();

    String getStampIdPrefix();

    String getVoipCallV2AppDeepLink();

    String getActiveActivity();

    void setActiveActivity(String activeActivity);

    String getPassword();

    void setDeviceTimeInaccurate(boolean deviceTimeInaccurate);

    /**
     * In SharedPrefsStore this removes every stored entry, tokens included.
     */
    void clearPreferences();

    String getLastNetworkType();

    void setLastNetworkType(String lastNetworkType);

    boolean isNewPerformancePageVisited();

    boolean isMyEarningsPageVisited();

    /**
     * Stores both coordinates in one commit; until this is called, the two getters below return 0.
     */
    void setArrivedAtHubLocation(double latitude, double longitude);

    double getArrivedAtHubLatitude();

    double getArrivedAtHubLongitude();

    void setArrivedAtHubTimeMillis(long timeMillis);

    long getArrivedAtHubTimeMillis();

    /**
     * Pair this with the register method below; once unregistered, a listener stops receiving key
     * changes.
     */
    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    boolean isPendingWaypointListRefresh();

    boolean isShowShipperName();

    String getFsrLastMileImageLink();

    String getFsrLastMileVideoTitle();

    String getFsrLastMileVideoLink();

    String getFsrFirstMileImageLink();

    String getFsrFirstMileVideoTitle();

    String getFsrFirstMileVideoLink();

    boolean isPendingPohListRefresh();

    boolean isPendingSlidingDrawerRefresh();

    long getLastMillisSyncRemoteConfig();

    void setPendingSlidingDrawerRefresh(boolean pendingSlidingDrawerRefresh);

    void setRouteSyncError(String routeSyncError);

    String getRouteSyncError();
}
