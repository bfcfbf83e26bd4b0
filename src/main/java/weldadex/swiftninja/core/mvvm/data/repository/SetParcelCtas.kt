/*
 * Replaces a parcel's callToActions with the CTAs whose parcelId equals its id. If none match, the
 * parcel gets an empty list.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

internal fun setParcelCtas(parcel: Parcel, ctas: List<CallToAction>) {
    parcel.callToActions = ctas.filter { _cta ->
        _cta.parcelId == parcel.id
    }
}
