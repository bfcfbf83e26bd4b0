/*
 * Draws lazy-list item content by delegating to the activity's PickupOrDeliveryHeader with the
 * view state fixed at construction.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState

internal class PickupOrDeliveryHeaderItem(
	private val activity: WaypointDetailsAkiraActivity,
	private val viewState: WaypointDetailsAkiraViewState
) {
	@Composable
	operator fun invoke(scope: LazyItemScope) {
		// The item scope is not passed on; only the view state reaches the header.
		activity.PickupOrDeliveryHeader(viewState)
	}
}
