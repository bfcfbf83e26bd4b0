/*
 * Implements PrefsStore on one private SharedPreferences file named SWIFT_PREF. Each setter puts
 * one value on a single shared Editor and commits straight away, so the write is finished before
 * the method returns; the boolean result of commit is dropped. Each getter reads directly from the
 * preferences with a fixed fallback, so a missing key returns that fallback instead of null.
 * Doubles are kept as long bits, and the feature checks look up names in a stored string set.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.config.FeatureFlag;

public class SharedPrefsStore implements PrefsStore {

    /**
     * This is the read side: every getter and both listener methods go through this instance.
     */
    private SharedPreferences preferences;
    /**
     * One editor is shared by every setter, and each put is followed by commit in the same method.
     */
    private SharedPreferences.Editor editor;

    public SharedPrefsStore(Context context) {
        // Both calls ask for the same file name and mode, so the editor writes into the file that
        // preferences reads.
        preferences = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE);
        editor = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).edit();
    }


    public void setAccessToken(String accessToken) {
        editor.putString("ACCESS_TOKEN", accessToken);
        editor.commit();
    }

    public String getAccessToken() {
        // Returns an empty string, not null, when no token has been saved.
        return preferences.getString("ACCESS_TOKEN", "");
    }

    public void setRefreshToken(String refreshToken) {
        editor.putString("REFRESH_TOKEN", refreshToken);
        editor.commit();
    }

    public String getRefreshToken() {
        return preferences.getString("REFRESH_TOKEN", "");
    }

    public void setPendingRouteSync(boolean pendingRouteSync) {
        editor.putBoolean("PENDING_ROUTE_SYNC", pendingRouteSync);
        editor.commit();
    }

    /**
     * Returns false when the key is absent; after setPendingRouteSync(true) it returns true at
     * once, because that commit has already completed.
     */
    public boolean isPendingRouteSync() {
        return preferences.getBoolean("PENDING_ROUTE_SYNC", false);
    }

    public void setRoutesSyncing(boolean routesSyncing) {
        editor.putBoolean("IS_ROUTES_SYNCING", routesSyncing);
        editor.commit();
    }

    public boolean isRoutesSyncing() {
        return preferences.getBoolean("IS_ROUTES_SYNCING", false);
    }

    public void setLastSyncMillis(long lastSyncMillis) {
        editor.putLong("LAST_SYNC_MILLIS", lastSyncMillis);
        editor.commit();
    }

    public long getLastSyncMillis() {
        // A value of 0 means no sync time has been recorded.
        return preferences.getLong("LAST_SYNC_MILLIS", 0L);
    }

    public boolean isFirstTime() {
        // Defaults to false, so a fresh install reads as not first time until setFirstTime(true)
        // is stored.
        return preferences.getBoolean("IS_FIRST_TIME", false);
    }

    public void setFirstTime(Boolean isFirstTime) {
        // Unboxing the Boolean means that null throws NullPointerException before anything is
        // written.
        editor.putBoolean("IS_FIRST_TIME", isFirstTime);
        editor.commit();
    }

    public String getUsername() {
        return preferences.getString("USERNAME", "");
    }

    public Set getFeatureSet() {
        // The fallback is a new empty HashSet, so the feature checks below return false when no
        // set is stored.
        return preferences.getStringSet("FEATURE_SET", new HashSet<>());
    }

    public String getCsNumber() {
        // Falls back to the literal CS rather than to an empty string.
        return preferences.getString("CS_NUMBER", "CS");
    }

    public void setCsNumber(String csNumber) {
        editor.putString("CS_NUMBER", csNumber);
        editor.commit();
    }

    public String getSystemId() {
        return preferences.getString("SYSTEM_ID", "");
    }

    /**
     * This method is not part of PrefsStore, so callers need a SharedPrefsStore reference to reach
     * it.
     */
    public String getCurrencySymbol() {
        return preferences.getString("CURRENCY_SYMBOL", "");
    }

    public String getDriverType() {
        return preferences.getString("DRIVER_TYPE", "");
    }

    public boolean isRecipientNricRequired() {
        return preferences.getBoolean("RECIPIENT_NRIC_REQUIRED", false);
    }

    public Long getDriverId() {
        // Returns 0 when no id is stored; the primitive long is boxed into a Long, so the result
        // is never null.
        return preferences.getLong("DRIVER_ID", 0L);
    }

    public boolean hasDriverId() {
        // Uses -1 as its own fallback, so a missing id gives -1 and false, a stored 0 gives false,
        // and a stored 42 gives true.
        return preferences.getLong("DRIVER_ID", -1L) > 0L;
    }

    // Doubles are stored as their raw long bits.
    public double getLastKnownLocationLat() {
        // A missing key reads as bits 0L, which decode to 0.0.
        return Double.longBitsToDouble(preferences.getLong("LAST_KNOWN_LOCATION_LAT", 0L));
    }

    public double getLastKnownLocationLong() {
        return Double.longBitsToDouble(preferences.getLong("LAST_KNOWN_LOCATION_LONG", 0L));
    }

    public Long getExpiryDate() {
        return preferences.getLong("EXPIRY_DATE", 0L);
    }

    public void setExpiryDate(Long expiryDate) {
        // Unboxing expiryDate means that null throws NullPointerException before the put.
        editor.putLong("EXPIRY_DATE", expiryDate);
        editor.commit();
    }

    public boolean isAllowChat() {
        // Tests membership of FeatureFlag.ALLOW_CHAT.toString() by string equality; with no stored
        // set the result is false.
        return this.getFeatureSet().contains(FeatureFlag.ALLOW_CHAT.toString());
    }

    public String getNinjaChatIntro() {
        return preferences.getString("NINJA_CHAT_INTRO", "");
    }

    public void setUnreadMessageCount(long unreadMessageCount) {
        editor.putLong("UNREAD_MESSAGE_COUNT", unreadMessageCount);
        editor.commit();
    }

    public Long getUnreadMessageCount() {
        // The result is boxed from a primitive long, so it is never null and is 0 when unset.
        return preferences.getLong("UNREAD_MESSAGE_COUNT", 0L);
    }

    public long getLastMillisFullRouteRefresh() {
        return preferences.getLong("LAST_MILLIS_FULL_ROUTE_REFRESH", 0L);
    }

    public void setLastMillisFullRouteRefresh(long lastMillisFullRouteRefresh) {
        editor.putLong("LAST_MILLIS_FULL_ROUTE_REFRESH", lastMillisFullRouteRefresh);
        editor.commit();
    }

    public String getAlo2PlayStoreLink() {
        // The fallback is a fixed store link, used until another value is stored under this key.
        return preferences.getString("ALO2_PLAY_STORE_LINK", "https://play.google.com/store/apps/details?id=com.deploygate");
    }

    public boolean isHiddenLocationAllowed() {
        return preferences.getBoolean("ALLOW_HIDDEN_LOCATION", false);
    }

    public boolean isOverrideTelegramWithFsr() {
        return preferences.getBoolean("OVERRIDE_TELEGRAM_WITH_FSR", false);
    }

    public boolean isRequireScanningForRpu() {
        return preferences.getBoolean("REQUIRE_SCANNING_FOR_RPU", false);
    }

    @Override
    public boolean isRequireProofForPudoDelivery() {
        return preferences.getBoolean("REQUIRE_PROOF_FOR_PUDO_DELIVERY", false);
    }

    public boolean isAllowPoh() {
        // Uses the same string-set lookup as isAllowChat, here for ALLOW_POH.
        return this.getFeatureSet().contains(FeatureFlag.ALLOW_POH.toString());
    }

    public void setUnreadPayslipCount(long unreadPayslipCount) {
        editor.putLong("UNREAD_PAYSLIP_COUNT", unreadPayslipCount);
        editor.commit();
    }

    public Long getUnreadPayslipCount() {
        // The result is boxed from a primitive long, so it is never null and is 0 when unset.
        return preferences.getLong("UNREAD_PAYSLIP_COUNT", 0L);
    }

    public String getStampIdPrefix() {
        return preferences.getString("STAMP_ID_PREFIX", "");
    }

    public String getVoipCallV2AppDeepLink() {
        // The fallback is a format template with three %s placeholders followed by one %d
        // placeholder.
        return preferences.getString("VOIP_CALL_V2_APP_DEEP_LINK", "chatapp2://deeplink.example/?phoneNumber=%s&id=%s&type=%s&routeID=%d");
    }

    public String getActiveActivity() {
        // Returns an empty string when no activity name has been saved.
        return preferences.getString("ACTIVE_ACTIVITY", "");
    }

    public void setActiveActivity(String activeActivity) {
        editor.putString("ACTIVE_ACTIVITY", activeActivity);
        editor.commit();
    }

    public String getPassword() {
        return preferences.getString("PASSWORD", "");
    }

    public void setDeviceTimeInaccurate(boolean deviceTimeInaccurate) {
        editor.putBoolean("IS_DEVICE_TIME_INACCURATE", deviceTimeInaccurate);
        editor.commit();
    }

    public void clearPreferences() {
        // Uses a fresh editor rather than the shared field and commits clear(), which drops every
        // key, tokens and counters included.
        preferences.edit().clear().commit();
    }

    public String getLastNetworkType() {
        return preferences.getString("LAST_NETWORK_TYPE", "");
    }

    public void setLastNetworkType(String lastNetworkType) {
        editor.putString("LAST_NETWORK_TYPE", lastNetworkType);
        editor.commit();
    }

    public boolean isNewPerformancePageVisited() {
        return preferences.getBoolean("IS_NEW_PERFORMANCE_PAGE_VISITED", false);
    }

    public boolean isMyEarningsPageVisited() {
        return preferences.getBoolean("IS_MY_EARNINGS_PAGE_VISITED", false);
    }

    public void setArrivedAtHubLocation(double latitude, double longitude) {
        // doubleToRawLongBits keeps the exact bit pattern, so longBitsToDouble gives back the same
        // double; both puts share the one commit below.
        editor.putLong("ARRIVED_AT_HUB_LOCATION_LAT", Double.doubleToRawLongBits(latitude));
        editor.putLong("ARRIVED_AT_HUB_LOCATION_LONG", Double.doubleToRawLongBits(longitude));
        editor.commit();
    }

    public double getArrivedAtHubLatitude() {
        // Without a stored key this returns 0 directly; a stored value decodes from its bits, so
        // 1.3 saved through setArrivedAtHubLocation reads back as 1.3.
        if (!preferences.contains("ARRIVED_AT_HUB_LOCATION_LAT")) {
            return 0;
        }
        long longBits = preferences.getLong("ARRIVED_AT_HUB_LOCATION_LAT", 0L);
        return Double.longBitsToDouble(longBits);
    }

    public double getArrivedAtHubLongitude() {
        // Mirrors the latitude getter: an absent key gives 0, otherwise the stored bits are
        // decoded.
        if (!preferences.contains("ARRIVED_AT_HUB_LOCATION_LONG")) {
            return 0;
        }
        long longBits = preferences.getLong("ARRIVED_AT_HUB_LOCATION_LONG", 0L);
        return Double.longBitsToDouble(longBits);
    }

    public void setArrivedAtHubTimeMillis(long timeMillis) {
        editor.putLong("ARRIVED_AT_HUB_TIME_MILLIS", timeMillis);
        editor.commit();
    }

    public long getArrivedAtHubTimeMillis() {
        // A value of 0 means no arrival time has been recorded.
        return preferences.getLong("ARRIVED_AT_HUB_TIME_MILLIS", 0);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Delegates to the same preferences instance that every setter commits to, so a registered
        // listener sees their key changes.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public boolean isPendingWaypointListRefresh() {
        return preferences.getBoolean("PENDING_WAYPOINT_LIST_REFRESH", false);
    }

    @Override
    public boolean isShowShipperName() {
        // Uses the same string-set lookup as isAllowChat, here for SHOW_SHIPPER_NAME.
        return this.getFeatureSet().contains(FeatureFlag.SHOW_SHIPPER_NAME.toString());
    }

    @Override
    public String getFsrLastMileImageLink() {
        return preferences.getString("FSR_LAST_MILE_IMAGE_LINK", "");
    }

    @Override
    public String getFsrLastMileVideoTitle() {
        return preferences.getString("FSR_LAST_MILE_VIDEO_TITLE", "");
    }

    @Override
    public String getFsrLastMileVideoLink() {
        return preferences.getString("FSR_LAST_MILE_VIDEO_LINK", "");
    }

    @Override
    public String getFsrFirstMileImageLink() {
        return preferences.getString("FSR_FIRST_MILE_IMAGE_LINK", "");
    }

    @Override
    public String getFsrFirstMileVideoTitle() {
        return preferences.getString("FSR_FIRST_MILE_VIDEO_TITLE", "");
    }

    @Override
    public String getFsrFirstMileVideoLink() {
        return preferences.getString("FSR_FIRST_MILE_VIDEO_LINK", "");
    }

    @Override
    public boolean isPendingPohListRefresh() {
        return preferences.getBoolean("IS_PENDING_POH_LIST_REFRESH", false);
    }

    @Override
    public boolean isPendingSlidingDrawerRefresh() {
        // Returns false until setPendingSlidingDrawerRefresh(true) has been committed.
        return preferences.getBoolean("PENDING_SLIDING_DRAWER_REFRESH", false);
    }

    @Override
    public long getLastMillisSyncRemoteConfig() {
        // A value of 0 means no remote config sync time has been stored.
        return preferences.getLong("LAST_MILLIS_SYNC_REMOTE_CONFIG", 0L);
    }

    @Override
    public void setPendingSlidingDrawerRefresh(boolean pendingSlidingDrawerRefresh) {
        editor.putBoolean("PENDING_SLIDING_DRAWER_REFRESH", pendingSlidingDrawerRefresh);
        editor.commit();
    }

    @Override
    public void setRouteSyncError(String routeSyncError) {
        editor.putString("ROUTE_SYNC_ERROR", routeSyncError);
        editor.commit();
    }

    @Override
    public String getRouteSyncError() {
        // The fallback is the text Successful, so an unset error reads as success rather than as
        // an empty string.
        return preferences.getString("ROUTE_SYNC_ERROR", "Successful");
    }

    @Override
    public long getLocationUpdateIntervalMs() {
        // 0 when the remote config has not stored an interval yet.
        return preferences.getLong("LOCATION_UPDATE_INTERVAL_IN_MILLIS", 0L);
    }
}
