/*
 * Data class wrapping a required list of Parcel models, with no default.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

data class ParcelsLoadedEvent(
        val parcels: List<Parcel>)
