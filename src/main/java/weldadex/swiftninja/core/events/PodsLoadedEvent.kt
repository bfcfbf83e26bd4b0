/*
 * Data class wrapping a required list of Pod models, compared by value.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Pod

data class PodsLoadedEvent(
        val pods: List<Pod>)
