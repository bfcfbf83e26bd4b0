/*
 * Holds the map view flags and zoom level; by default both flags are false and the zoom is 15.0.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class MapViewUiState(
    val isMapViewEnable: Boolean = false,
    val zoomLevel: Double = 15.0,
    val isMapViewFeatureOn: Boolean = false
)
