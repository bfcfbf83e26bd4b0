/*
 * Suspend contract for FailureReasonRequirement records, read in full or filtered by a list of
 * names, inserted singly, bulk replaced or cleared.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement

interface IFailureReasonRequirementRepository {
    suspend fun getAllFailureReasonRequirements(): List<FailureReasonRequirement>
    suspend fun getFailureReasonRequirementsByNames(names: List<String>): List<FailureReasonRequirement>
    suspend fun replaceAll(failureReasonRequirements: List<FailureReasonRequirement>)
    suspend fun deleteAll()
    suspend fun insert(failureReasonRequirement: FailureReasonRequirement)
}
