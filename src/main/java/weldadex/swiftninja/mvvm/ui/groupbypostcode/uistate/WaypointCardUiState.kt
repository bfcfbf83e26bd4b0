/*
 * Holds one waypoint card's display data: address, name, tracking ids grouped by job type, tags
 * and parcel counts.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import app.progress.JobTag2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Five fields must be given, and the card is disabled unless isCardEnabled is set.
 */
data class WaypointCardUiState(
    val address: String,
    val name: String,
    val mapTIDByJobType: Map<JobType, List<TidWithJobStatus>>,
    val jobTags: List<JobTag2>?,
    val isAttemptable: Boolean,
    val isCardEnabled: Boolean = false,
    val numOfUnscannedParcels: Int? = null,
    val numOfScannedParcels: Int? = null,
    val waypoint: Waypoint? = null,
    val coldChainTag: List<ColdChainTag>? = null
)
