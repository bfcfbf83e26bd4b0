/*
 * Loads failure reason requirements by name and reorders them to match the requested names.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement

class FailureReasonRequirementUseCase(private val repository: FailureReasonRequirementRepository) {

    suspend fun getSortedFrrsByNames(names: List<String>): List<FailureReasonRequirement> {
        val frrs = repository.getFailureReasonRequirementsByNames(names)
        val frrsByName = frrs.associateBy { it.name }
        // Names [b, a, c] with only a and b found give [b, a]. When several records share a name,
        // associateBy keeps the last one.
        return names.mapNotNull { name -> frrsByName[name] }
    }
}
