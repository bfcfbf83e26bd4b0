package weldadex.swiftninja.mvvm.ui.guidedpod.success

import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails

// Mandatory requirements first; optional ones and those needing at least one photo last
internal fun List<FailureReasonRequirementsWithDetails>.sortedByOptional(
    requirementsWithMinOnePhoto: List<String>
): List<FailureReasonRequirementsWithDetails> =
    sortedBy {
        // False sorts before true, and the stable sort keeps the original order within each group.
        it.details.optional == true ||
            requirementsWithMinOnePhoto.contains(it.failureReasonRequirement.name)
    }
