package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

// Orders parcels by MPS id; parcels without one go last.
private class ScannedParcelOrder : Comparator<Parcel> {
    override fun compare(o1: Parcel, o2: Parcel): Int {
        // A real mpsId of Long.MAX_VALUE ties with a missing one.
        return compareValues(o1.mpsId ?: Long.MAX_VALUE, o2.mpsId ?: Long.MAX_VALUE)
    }
}
