/*
 * Wraps an (index, job) key function so that callers supply only an index.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal class ItemKeyLambda(
	private val key: (index: Int, item: Job) -> Any,
	private val items: List<Job>
) : Function1<Int, Any> {
	override fun invoke(p1: Int): Any {
		// An index outside items throws here, before key runs.
		return key(p1, this.items.get(p1))
	}
}
