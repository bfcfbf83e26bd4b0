/*
 * Defines the events for a screen that groups route waypoints by postcode. They are split into
 * three sealed branches: lifecycle signals, user actions and UI events. Several names appear in
 * both the UserAction and UIEvent branches, so references must be qualified by branch.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.event

import androidx.compose.material.ModalBottomSheetValue
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import ui.toast.ToastState
import ui.toast.ToastType

/**
 * Being sealed, a `when` over this type or any branch can be exhaustive without an else, so adding
 * a subclass makes such `when` expressions fail to compile until they handle it.
 */
sealed class RouteWaypointsPostalcodeEvent {
    sealed class LifecycleEvent : RouteWaypointsPostalcodeEvent() {
        /**
         * Carries both the route id and a count of scanned parcels, so resuming needs no separate
         * lookup for either.
         */
        data class OnResume(
            val routeId: Long, val totalScannedParcels: Int
        ) : LifecycleEvent()

        data class OnCreate(val className: String) : LifecycleEvent()
        /**
         * Objects hold no data and are singletons, so they match by identity in a `when`.
         */
        object OnDispose : LifecycleEvent()
    }

    sealed class UserAction : RouteWaypointsPostalcodeEvent() {
        object StartAutoSequencing : UserAction()
        object AutoSequenceChecked : UserAction()
        /**
         * Shares its name with UIEvent.ToPostcodeSequencing, but only this one carries a
         * CTAButton.
         */
        data class ToPostcodeSequencing(val ctaButton: CTAButton) : UserAction()
        object SequenceUpdated : UserAction()
        object ToVanInboundScan : UserAction()
        /**
         * Has no location, unlike UIEvent.ToCurrentDriverLocation, which carries a Point.
         */
        object ToCurrentDriverLocation : UserAction()
        object ScanBarcodeClick : UserAction()
        object AttemptToStartRoute : UserAction()
        object AttemptToVanInboundScan : UserAction()
        data class SetSearchPageVisible(val visible: Boolean) : UserAction()
        data class SetSearchQuery(val query: String) : UserAction()
        object ClearSearch : UserAction()
        /**
         * Both lists default to null, so a caller may pass only one of them; an empty list is a
         * distinct value from null.
         */
        data class UpdateFilter(
            val selectedJobTypes: List<JobType>? = null,
            val selectedTags: List<JobTag>? = null
        ) : UserAction()

        data class SetSearchFilter(val filter: CurrentWaypointByStatusFilter) : UserAction()
        /**
         * Takes a ModalBottomSheetValue rather than a Boolean, so the sheet state is not limited
         * to shown or hidden.
         */
        data class SetFilterOptionBottomSheetVisible(val value: ModalBottomSheetValue) :
            UserAction()

        data class SetFilterActionBottomSheetVisible(val value: ModalBottomSheetValue) :
            UserAction()

        data class SetStartRouteVisible(val value: ModalBottomSheetValue) : UserAction()
        object ConfirmStartRoute : UserAction()
        data class SetConfirmScanParcelsVisible(val value: ModalBottomSheetValue) : UserAction()
        /**
         * The waypointId defaults to null, so this event can be sent without naming a waypoint.
         */
        data class DuplicateWaypointBottomSheetVisible(
            val value: ModalBottomSheetValue, val waypointId: Long? = null
        ) : UserAction()

        data class SetCompleteYourSequenceVisibility(
            val visibility: ModalBottomSheetValue, val ctaButton: CTAButton? = null
        ) : UserAction()

        object OnMapLoaded : UserAction()
        data class SetMapViewEnabled(val isEnabled: Boolean) : UserAction()
        data class SetNewPostcodeAddedToastVisible(val visible: Boolean) : UserAction()
        /**
         * Defaults to SHOW and SUCCESS. Both message and messageId are nullable, so the type does
         * not require either one.
         */
        data class SetToastMessageState(
            val toastState: ToastState = ToastState.SHOW,
            val toastType: ToastType = ToastType.SUCCESS,
            val message: String? = null,
            val messageId: Int? = null
        ) : UserAction()

        object OpenChatClick : UserAction()
        data class OnWaypointTap(val waypointId: Long) : UserAction()
        data class SetWaypointsByPostcodeBottomSheetVisibility(
            val visibility: ModalBottomSheetValue
        ) : UserAction()

        data class SetNewWaypointsAddedToRouteDialogVisible(val value: ModalBottomSheetValue) :
            UserAction()

        /**
         * The point payload is a nullable raw JsonElement, so handlers must cope with null and
         * parse it themselves.
         */
        data class PostcodePointClick(val pointData: JsonElement?) : UserAction()
    }

    sealed class UIEvent : RouteWaypointsPostalcodeEvent() {
        object ToPostcodeSequencing : UIEvent()
        object StartAutoSequencing : UIEvent()
        object NavigateToScan : UIEvent()
        object NavigateToScanForSearch : UIEvent()
        object NavigateToChat : UIEvent()
        /**
         * The waypoint is nullable, so the receiver must handle a missing waypoint.
         */
        data class NavigateToWaypointDetail(val waypoint: Waypoint?) : UIEvent()

        object ToVanInboundScan : UIEvent()
        data class ToCurrentDriverLocation(
            val point: Point
        ) : UIEvent()

        /**
         * The type allows an empty points list.
         */
        data class ShowAllPointsOnMap(val points: List<Point>) : UIEvent()
    }
}
