/*
 * Immutable data event holding the list of Pod objects that was loaded.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.Pod

data class PodsLoadedEvent(val pods: List<Pod>)
