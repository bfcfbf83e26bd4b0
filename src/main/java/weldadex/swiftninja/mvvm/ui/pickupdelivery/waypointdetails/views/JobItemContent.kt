/*
 * Renders one job row of a lazy list by using the index to pick a job from items and handing both
 * to the activity's PickupListItem with the shared view state.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState

internal class JobItemContent(
	private val items: List<Job>,
	private val activity: WaypointDetailsAkiraActivity,
	private val viewState: WaypointDetailsAkiraViewState
) {
	@Composable
	operator fun invoke(scope: LazyItemScope, i: Int) {
		// An index outside items throws here, before anything is drawn.
		val job = items.get(i)
		activity.PickupListItem(i, job, viewState)
	}
}
