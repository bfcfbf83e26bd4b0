package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal class ItemTypeLambda(
	private val items: List<Job>
) : Function1<Int, Any?> {
	/**
	 * Every valid index gets a null content type, so all job rows share one type.
	 */
	override fun invoke(index: Int): Any? {
		// The item is still looked up, so an out-of-range index fails here
		items.get(index)
		return null
	}
}
