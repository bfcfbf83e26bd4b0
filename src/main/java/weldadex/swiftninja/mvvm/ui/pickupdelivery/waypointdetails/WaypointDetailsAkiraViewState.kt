/*
 * Holds the state of a waypoint details screen: the route and waypoint IDs, the loaded waypoint
 * and its jobs, feature flags, contact and store links, photos, and the open or hidden value of
 * each bottom sheet. As a data class, a new state comes from copy, but photos is a var and the
 * list and map fields are mutable collections that can change in place. Two members derive display
 * text from jobs, attemptScenarioType and waypoint.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails

import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import java.util.ArrayList
import java.util.HashMap
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

/**
 * A default-constructed state opens no sheet because every drawer field starts Hidden, and it
 * starts with the button enabled and loading off.
 */
data class WaypointDetailsAkiraViewState(
    val routeId: Long? = null,
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val attemptScenarioType: AttemptScenarioType? = null,
    val jobs: List<Job> = listOf(),
    val isChatFeatureEnabled: Boolean = false,
    val isGpsNavigationUsingAddressString: Boolean = false,
    val jobTag: String? = null,
    val showTimeslotCheckmark: Boolean = false,
    val timeSlot: String = "",
    val totalParcels: Int? = null,
    val waypointAddress: String? = null,
    val messageTemplates: MutableList<MessageTemplate> = ArrayList(),
    val deliverySettingsMap: MutableMap<Long, Boolean> = HashMap(),
    val isAllowVoipAppCalling: Boolean = false,
    val analyticsFlowName: String? = null,
    val isWaypointSequencingEnabled: Boolean = false,
    val phone: String? = null,
    val contactNumber: String? = null,
    val deeplink: String? = null,
    val playStoreLink: String? = null,
    var photos: MutableList<WaypointPhoto> = mutableListOf(),
    val selectedJob: Job? = null,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerMessageMediaState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerMessageTemplateState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerGPSState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerContactShipperState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerShipperListState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerConfirmFailParcelsState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val hasUnreadMessage: Boolean = false,
) {

    val firstTID: String
        get() {
            // Both checks must pass before the indexing below runs. Otherwise the result is an
            // empty string instead of a tracking ID.
            return if (jobs.isNotEmpty() && WaypointListUtilRoom.jobHasParcels(jobs)) {
                // Only the first parcel of the first job supplies the ID. Any other jobs or
                // parcels are ignored.
                jobs[0].parcels[0].trackingId
            } else {
                ""
            }
        }

    // The name is picked in order: the contact name for PUDO_PICK, then the shipper name, then the
    // waypoint name. A null at the chosen step becomes "".
    fun getJobDisplayName(job: Job): String {
        return (if (attemptScenarioType == AttemptScenarioType.PUDO_PICK) {
            job.contactName
        } else if (job.shipperName != null) {
            job.shipperName
        } else {
            // For example, a job with no shipper name outside PUDO_PICK gets the waypoint's name,
            // or "" when waypoint is null.
            waypoint?.name
        }) ?: ""
    }
}
