/*
 * Draws lazy-list item content by delegating to the activity's TopView, passing the view state
 * fixed at construction.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState

internal class TopViewItem(
	private val activity: WaypointDetailsAkiraActivity,
	private val viewState: WaypointDetailsAkiraViewState
) {
	@Composable
	operator fun invoke(scope: LazyItemScope) {
		// The LazyItemScope parameter is not forwarded to TopView.
		activity.TopView(viewState)
	}
}
