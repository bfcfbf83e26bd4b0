/*
 * Holds the failure reasons currently shown, which default to an empty list.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

data class ImplantManifestFailureReasonViewState(
    val failureReasons: List<FailureReason> = listOf()
)
