package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

// Default content type: no type for any item.
private class ToScanContentTypeLambda(
    private val items: List<Parcel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[index]
        return null
    }
}
