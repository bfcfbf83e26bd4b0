/*
 * Immutable data event holding the list of parcels that was loaded.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Parcel

data class ParcelsLoadedEvent(val parcels: List<Parcel>)
