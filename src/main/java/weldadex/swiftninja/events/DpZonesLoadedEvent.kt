/*
 * Carries a list of DPZone values, which defaults to empty when none is passed.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.DPZone

data class DpZonesLoadedEvent(
        val dpZones: List<DPZone> = emptyList())
