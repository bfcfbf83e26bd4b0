/*
 * Wraps a two-argument key function so the to-scan list can get each key from an index alone,
 * passing items[index].
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

private class ToScanKeyLambda(
    private val key: (Int, item: Any?) -> Any,
    private val items: List<Parcel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
