/*
 * Holds everything the waypoint details screen shows for one waypoint: route and waypoint IDs, its
 * jobs, feature switches, contact and link details, photos and cold-chain tags. Every field has a
 * default, so a state can be built empty and filled in later.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag

/**
 * As a data class, copy() duplicates only the references, so a copy shares the same
 * deliverySettingsMap and photos collections as the original.
 */
data class WaypointDetailsV2ViewState(
    val routeId: Long? = null,
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val mJobs: List<Job> = emptyList(),
    val isChatFeatureEnabled: Boolean = false,
    val isFmCtaFlowV2: Boolean = false,
    val isGpsNavigationUsingAddressString: Boolean = false,
    val jobTag: String? = null,
    val preferredTimeslot: String? = null,
    val timeSlot: String? = null,
    val totalParcels: Int? = null,
    val waypointAddress: String? = null,
    val messageTemplates: List<MessageTemplate> = arrayListOf(),
    val deliverySettingsMap: MutableMap<Long, Boolean> = hashMapOf(),
    val isAllowVoipAppCalling: Boolean = false,
    val analyticsFlowName: String? = null,
    val isWaypointSequencingEnabled: Boolean = false,
    val phone: String? = null,
    val ninjaChatIntro: String = "",
    val csNumber: String? = null,
    val contactNumber: String? = null,
    val deeplink: String? = null,
    val playStoreLink: String? = null,
    var photos: MutableList<WaypointPhoto> = arrayListOf(),
    val coldChainTags: List<ColdChainTag>? = null
) {
    /**
     * Recomputed on every read. Gives an empty string when there are no jobs or when
     * WaypointListUtilRoom.jobHasParcels returns false.
     */
    val firstTID: String
        get() = if (mJobs.isNotEmpty() && WaypointListUtilRoom.jobHasParcels(mJobs)) {
            // Uses the tracking ID of the first parcel of the first job.
            mJobs[0].parcels[0].trackingId
        } else ""
}
