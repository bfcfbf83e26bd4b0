/*
 * Data class wrapping a required list of Handover models, compared by value.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Handover

data class PohsLoadedEvent(
        val handovers: List<Handover>)
