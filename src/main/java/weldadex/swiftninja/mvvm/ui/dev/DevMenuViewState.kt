/*
 * Immutable state for a developer menu screen: feature flag values, network status, debug toggles
 * and a search text that narrows which flags are listed.
 */
package weldadex.swiftninja.mvvm.ui.dev

import androidx.compose.material.ModalBottomSheetValue
import app.config.FeatureFlag

/**
 * Defaults give a hidden flag drawer, a stable network with zero ping, no flags and an empty host
 * and search.
 */
data class DevMenuViewState(
    val isLoading: Boolean =false,
    val isNetworkStable: Boolean = true,
    val ping: Long = 0,
    val featureHubFeatures: Map<FeatureFlag, Boolean> = mapOf(),
    val featureToggleDrawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val hostUrl: String ="",
    val memoryLeakDetection: Boolean = false,
    val activityNameToast: Boolean = false,
    val scanAllForPickups: Boolean = false,
    val useDeviceTime: Boolean = false,
    val enableScanRpu: Boolean = false,
    val enableScanIntoBucket: Boolean = false,
    val disableGpsForWatermark: Boolean = false,
    val searchFilter: String = ""
){



    /**
     * Recomputed on each read, with no caching. Blank search text (empty or only whitespace)
     * returns every flag; otherwise it keeps flags whose name contains the text, ignoring case, so
     * "scan" keeps a flag named SCAN_ALL.
     */
    val filteredFeature: Map<FeatureFlag, Boolean>
        get() = if (searchFilter.isBlank()) featureHubFeatures
        else featureHubFeatures.filter {  it.key.name.contains(searchFilter, true) }
}
