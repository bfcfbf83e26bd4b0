/*
 * Wraps a DPZone list that defaults to an empty list rather than null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.DPZone

data class DpZonesLoadedEvent(val dpZones: List<DPZone> = emptyList())
