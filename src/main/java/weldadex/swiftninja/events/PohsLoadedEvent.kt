/*
 * Immutable data event holding the list of Handover objects that was loaded.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Handover

data class PohsLoadedEvent(val handovers: List<Handover>)
