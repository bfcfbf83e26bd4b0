/*
 * Holds the display state of one postcode group of waypoints, with delivery and pickup counts,
 * card states, optional coordinates, a sequence number and a delivery estimation. The group's
 * marker icon is worked out from its sequence number, its selection, whether every card is enabled
 * and whether any waypoint carries the prior order tag. The delivery window shows only for groups
 * that have at least one pending waypoint.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import android.location.Location
import app.config.OrderTag
import com.google.gson.JsonElement
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

data class WaypointsGroupByPostcodeUiState(
    val postcode: String,
    val numOfDelivery: Int,
    val numOfPickup: Int,
    val waypoints: List<WaypointCardUiState>,
    val waypointsWithStatus: List<WaypointWithStatus>,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val seqNumber: Int? = null,
    val uniqueId: JsonElement? = null,
    val isSelected: Boolean = false,
    val deliveryEstimation: DeliveryEstimationUiState? = null,
    val bucketNumber: Int? = null
) {

    /**
     * Cards without a waypoint count as untagged, so an empty card list yields false.
     */
    private val isHasPriorTag: Boolean
        get() = waypoints.any {
            it.waypoint?.let { wp ->
                WaypointListUtilRoom.hasTagOrder(wp, OrderTag.PRIOR)
            } ?: false
        }

    // True when every card in the group is enabled.
    private val isPostcodeLocked: Boolean get() = waypoints.all { it.isCardEnabled }

    /**
     * Returns null unless both latitude and longitude are set.
     */
    fun getLocation(): Location? {
        val lng = longitude?.toDouble()
        val lat = latitude?.toDouble()
        return if (lat != null && lng != null) {
            return Location("").apply {
                latitude = lat
                longitude = lng
            }
        } else null
    }

    /**
     * The checks run in order: a missing sequence number outranks everything else, then any
     * disabled card gives the locked icon, then a prior tag. Unselected states map to circle
     * drawables and selected states to pin drawables. For example, seqNumber 3 with all cards
     * enabled, no prior tag and the group selected gives the selected pending pin.
     */
    fun iconResId(): Int {
        return when {
            seqNumber == null && !isSelected -> PostcodeIconType.PENDING
            seqNumber == null && isSelected -> PostcodeIconType.PENDING_SELECTED
            !isPostcodeLocked && !isSelected -> PostcodeIconType.LOCKED
            !isPostcodeLocked && isSelected -> PostcodeIconType.LOCKED_SELECTED
            isPostcodeLocked && isHasPriorTag && !isSelected -> PostcodeIconType.PRIOR
            isPostcodeLocked && isHasPriorTag && isSelected -> PostcodeIconType.PRIOR_SELECTED
            isSelected -> PostcodeIconType.PENDING_SELECTED
            else -> PostcodeIconType.PENDING
        }.let {
            when (it) {
                PostcodeIconType.PENDING -> R.drawable.postcode_circle_pending
                PostcodeIconType.LOCKED -> R.drawable.postcode_circle_locked
                PostcodeIconType.PRIOR -> R.drawable.postcode_circle_prior
                PostcodeIconType.PRIOR_SELECTED -> R.drawable.postcode_pin_selected_prior
                PostcodeIconType.LOCKED_SELECTED -> R.drawable.postcode_pin_selected_locked
                PostcodeIconType.PENDING_SELECTED -> R.drawable.postcode_pin_selected_pending
            }
        }
    }


    /**
     * False when there is no estimation, or when no waypoint status is among the pending statuses.
     */
    fun isShowDeliveryWindow(): Boolean = deliveryEstimation != null && waypointsWithStatus.any {
        it.status in WaypointListUtilRoom.pendingWaypointStatuses
    }

}
