package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Parcel

/**
 * Event to notify when parcels are loaded.
 * @param parcels List of parcels loaded
 * @param source Origin of the data
 */
data class ParcelsLoadedWithSourceEvent(val parcels: List<Parcel>, val source: String)
