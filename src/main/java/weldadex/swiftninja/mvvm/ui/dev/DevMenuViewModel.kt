/*
 * Drives a developer settings screen by turning each incoming action into preference writes,
 * view-state updates and one-off side effects such as toasts, clipboard copies, an app restart or
 * closing the screen. On resume, the view state is rebuilt from stored preferences, NtpTimeManager
 * and the application's current host URL. Each toggle action writes its new value to storage first
 * and then copies it into state, so the next resume reads back the same value. Feature flags are
 * shown as a map built by reading every FeatureFlag through ConfigExt. That map is rebuilt when
 * the flag drawer opens or a flag changes. An edited host URL stays only in state until SetHostUrl
 * stores it and asks for a restart.
 */
package weldadex.swiftninja.mvvm.ui.dev

import androidx.compose.material.ModalBottomSheetValue
import app.config.ConfigKey
import app.config.FeatureFlag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import timesync.NtpTimeManager
import java.util.UUID

class DevMenuViewModel(private val sharedPref: NVSharedPreferencesRepository) :
    MviViewModel<DevMenuViewState, DevMenuEvent.Action, DevMenuEvent.SideEffect>(DevMenuViewState()) {

    override fun action(action: DevMenuEvent.Action) = onAction(action) {
        when (action) {
            is DevMenuEvent.Action.NetworkQualityChange -> updateState { state.copy(isNetworkStable = action.isStable) }
            is DevMenuEvent.Action.PingReceived -> updateState { state.copy(ping = action.ping) }
            // Reads every persisted toggle again rather than trusting the current state, so values
            // changed outside this screen appear when it comes back into view.
            DevMenuEvent.Action.OnResume -> updateState {
                state.copy(
                    hostUrl = NVDriverApplication.getHostUrl(),
                    memoryLeakDetection = sharedPref.getPreference("ENABLE_LEAKCANARY", false),
                    activityNameToast = sharedPref.getPreference("ENABLE_ACTIVITY_TOAST", false),
                    scanAllForPickups = sharedPref.getPreference("DEV_MENU_SCAN_ALL_PICKUP", false),
                    useDeviceTime = NtpTimeManager.isUseDeviceTime(),
                    enableScanRpu = sharedPref.getPreference("REQUIRE_SCANNING_FOR_RPU", false),
                    enableScanIntoBucket = (ConfigExt.getFeatureValue(
                        sharedPref,
                        ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET
                    )?.toInt() ?: 0) != 0,
                    disableGpsForWatermark = sharedPref.getPreference("DISABLE_GPS_FOR_WATERMARK", false),
                )
            }
            is DevMenuEvent.Action.OnFeatureChanged -> {
                // Stores the flag first and then rebuilds the whole map from storage, so the list
                // shows what was actually saved rather than only the toggled entry.
                ConfigExt.setFeature(sharedPref, action.feature, action.value)

                // Update the feature toggles again
                updateState { state.copy(featureHubFeatures = getFeaturesMap()) }
            }
            is DevMenuEvent.Action.FeatureTogglesDrawerStateChange -> {
                // Recompute the value map if we are not closing
                if (action.state != ModalBottomSheetValue.Hidden) {
                    // Loading is set to true while the map is built and cleared in the same update
                    // that stores the new map, so the list never shows loading finished with old
                    // values.
                    updateState { state.copy(isLoading = true) }
                    val features = getFeaturesMap()
                    updateState { state.copy(isLoading = false, featureHubFeatures = features) }
                }

                // Runs for every drawer state, including Hidden, so closing the drawer updates its
                // state without rebuilding the map.
                updateState { state.copy(featureToggleDrawerState = action.state) }
            }
            DevMenuEvent.Action.CopyAuthToken -> {
                // Falls back to an empty string when no token is stored, so the clipboard copy and
                // the toast are still sent.
                val token = sharedPref.getPreference("ACCESS_TOKEN", "")
                sideEffect(DevMenuEvent.SideEffect.CopyToClipboard(token))
                sideEffect(DevMenuEvent.SideEffect.ShowToast("Auth token copied to clipboard"))
            }
            DevMenuEvent.Action.ForceRefreshDataOnHome -> {
                // Removes eleven stored keys in one pass before the toast is shown; no state
                // changes here.
                sharedPref.apply {
                    remove("LAST_MILLIS_APPEAL_REASONS_SYNC")
                    remove("LAST_MILLIS_SURVEYS_SYNC")
                    remove("LAST_MILLIS_APP_FEATURES_SYNC")
                    remove("LAST_MILLIS_APP_FEATURE_VALUES_SYNC")
                    remove("LAST_MILLIS_MESSAGE_TEMPLATE_SYNC")
                    remove("LAST_SYNC_MILLIS")
                    remove("LAST_MILLIS_SYNC_REMOTE_CONFIG")
                    remove("LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS")
                    remove("LAST_MILLIS_SYNC_UNREAD_INVALID_ATTEMPTS")
                    remove("LAST_MILLIS_ROUTE_SYNC")
                    remove("LAST_MILLIS_FULL_ROUTE_REFRESH")
                }
                sideEffect(DevMenuEvent.SideEffect.ShowToast("App settings resetted"))
            }
            DevMenuEvent.Action.InvalidateToken -> {
                sharedPref.apply {
                    // The expiry is set to the current time and the stored token is replaced by a
                    // random UUID string.
                    setPreference("EXPIRY_DATE", getCurrentTimeMillis())
                    setPreference("ACCESS_TOKEN", UUID.randomUUID().toString())
                }
                sideEffect(DevMenuEvent.SideEffect.ShowToast("Device Auth Token Invalidated"))
            }
            DevMenuEvent.Action.OnClickBack -> sideEffect(DevMenuEvent.SideEffect.FinishActivity)
            is DevMenuEvent.Action.OnHostUrlChange -> updateState { state.copy(hostUrl = action.hostUrl) }
            DevMenuEvent.Action.SetHostUrl -> {
                // Stores whatever host was typed through OnHostUrlChange, and does so before
                // RestartApp is sent.
                sharedPref.setPreference("MOCKED_HOST", state.hostUrl)
                sideEffect(DevMenuEvent.SideEffect.ShowToast("Setting host to ${state.hostUrl}, Restarting..."))
                sideEffect(DevMenuEvent.SideEffect.RestartApp)
            }
            DevMenuEvent.Action.ResetHostUrl -> {
                // Removing the override is enough to go back to the default, which is the host the
                // toast shows.
                sharedPref.remove("MOCKED_HOST")
                sideEffect(DevMenuEvent.SideEffect.ShowToast("Setting host to ${NVDriverApplication.getDefaultHostUrl()}, Restarting..."))
                sideEffect(DevMenuEvent.SideEffect.RestartApp)
            }
            is DevMenuEvent.Action.OnActivityNameToastChange -> {
                sharedPref.setPreference("ENABLE_ACTIVITY_TOAST", action.isEnabled)
                updateState { state.copy(activityNameToast = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnEnableScanRpuChange -> {
                sharedPref.setPreference("REQUIRE_SCANNING_FOR_RPU", action.isEnabled)
                updateState { state.copy(enableScanRpu = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnEnableScanIntoBucket -> {
                // The count is stored as a string, "5" when enabled and "0" when disabled, so it
                // matches the nonzero check used on resume.
                sharedPref.setPreference(
                    "BUCKET_COUNT_FOR_SCAN_INTO_BUCKET",
                    if (action.isEnabled) "5" else "0"
                )
                updateState { state.copy(enableScanIntoBucket = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnMemoryLeakDetectionChange -> {
                sharedPref.setPreference("ENABLE_LEAKCANARY", action.isEnabled)
                updateState { state.copy(memoryLeakDetection = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnScanAllForPickupsChange -> {
                sharedPref.setPreference("DEV_MENU_SCAN_ALL_PICKUP", action.isEnabled)
                updateState { state.copy(scanAllForPickups = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnUseDeviceTimeChange -> {
                // This setting lives in NtpTimeManager rather than in the preferences, which is
                // also where the resume branch reads it from.
                NtpTimeManager.setUseDeviceTime(action.isEnabled)
                updateState { state.copy(useDeviceTime = action.isEnabled) }
            }
            is DevMenuEvent.Action.OnFeatureSearch -> updateState { state.copy(searchFilter = action.search) }
            is DevMenuEvent.Action.OnEnableDontUseGpsForGalleryWatermark -> {
                sharedPref.setPreference(
                    "DISABLE_GPS_FOR_WATERMARK",
                    action.isEnabled
                )
                updateState { state.copy(disableGpsForWatermark = action.isEnabled) }
            }
        }
    }

    /**
     * Builds one entry per FeatureFlag entry, each holding whether ConfigExt reports that flag as
     * enabled in the stored preferences.
     */
    private fun getFeaturesMap(): Map<FeatureFlag, Boolean> {
        val features = buildMap<FeatureFlag, Boolean> {
            FeatureFlag.entries.forEach {
                put(it, ConfigExt.isFeatureEnabled(sharedPref, it))
            }
        }

        return features
    }
}
