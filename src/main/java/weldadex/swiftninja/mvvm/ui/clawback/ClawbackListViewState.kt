/*
 * Defaults to loading with an empty list, which matches the state before the first fetch finishes.
 */
package weldadex.swiftninja.mvvm.ui.clawback

import weldadex.swiftninja.core.mvvm.domain.model.Clawback

data class ClawbackListViewState(
    val clawbacks: List<Clawback> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false
)
