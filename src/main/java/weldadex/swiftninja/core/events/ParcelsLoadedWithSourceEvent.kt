/*
 * Pairs a Parcel list with a source string, and neither has a default.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

data class ParcelsLoadedWithSourceEvent(
        val parcels: List<Parcel>,
        val source: String)
