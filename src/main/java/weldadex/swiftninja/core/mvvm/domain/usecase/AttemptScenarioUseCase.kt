/*
 * Turns a job's call-to-actions into the requirement names of the attempt scenarios whose names
 * match them. CTAs are resolved by exact name against the scenarios that AttemptScenarioRepository
 * returns. Each scenario's condition string is split into bare requirement names. Those names are
 * returned, or passed to the failure reason requirement repository to keep only jobs that need a
 * document scan.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import app.config.DeliveryFlowFlag
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil

class AttemptScenarioUseCase(
    private val repository: AttemptScenarioRepository,
    private val frrRepository: FailureReasonRequirementRepository
) {
    companion object {
        const val AND = "AND"
        const val OR = "OR"
        const val DEFAULT_SUCCESS_CTA_PREFIX = "SUCCESS_"
        const val DEFAULT_SUCCESS_COD_CTA_PREFIX = "SUCCESS_COD_"
    }

    /**
     * Keeps only jobs whose status is not "SUCCESS" (any case). A job with no CTAs gets the
     * default success CTA instead, and any CTA named after the USE_MY711_FLOW flag is dropped.
     */
    private fun getSuccessCtas(successJobs: List<Job>, systemId: String): List<CallToAction> {
        return successJobs.filterNot { it.status.equals("SUCCESS", true) }
            .flatMap { job -> job.callToActions.ifEmpty { getDefaultSuccessCtas(systemId) } }
            .filterNot { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString() }
            .toMutableList()
    }

    fun getDefaultSuccessCtas(systemId: String): List<CallToAction> {
        // For example, systemId "sg" gives the CTA name "SUCCESS_SG".
        return listOf(CallToAction(name = "$DEFAULT_SUCCESS_CTA_PREFIX${systemId.uppercase()}"))
    }

    fun getDefaultCodCollectionCta(systemId: String): CallToAction {
        return CallToAction(name = "$DEFAULT_SUCCESS_COD_CTA_PREFIX${systemId.uppercase()}")
    }

    suspend fun getSuccessRequirementsFromCtas(successJobs: List<Job>, systemId: String): List<String> {
        // The default COD collection CTA is always added, so its scenario's conditions count even
        // when no job lists it. CTAs with no scenario of the same name are skipped.
        val requiredConditions = (getSuccessCtas(successJobs, systemId) + getDefaultCodCollectionCta(systemId))
            .map { cta ->
                repository.getAllAttemptScenarios().firstOrNull { it.name == cta.name }?.requiredConditions
            }
            .filterNotNull()
            .distinct()

        // Grouping is discarded: "(A OR B) AND C" becomes "A OR B AND C" and then ["A", "B", "C"].
        return requiredConditions.flatMap {
            it.replace("(", "").replace(")", "").split(" $OR ", " $AND ")
        }.distinct()
    }

    suspend fun getRequirementsWithMinOnePhoto(successJobs: List<Job>, systemId: String): List<String> {
        // Unlike the method above, this one adds no COD CTA and does not remove duplicates from
        // its result.
        val requiredConditions = getSuccessCtas(successJobs, systemId).map {
            repository.getAllAttemptScenarios().firstOrNull { scenario -> scenario.name == it.name }?.requiredConditions
        }.filterNotNull().distinct()

        return requiredConditions.flatMap { FailureReasonUtil.findRequirementsWithOrCondition(it) }
    }

    suspend fun filterJobsWithDocumentScanAction(jobs: List<Job>): List<Job> {
        // Scenarios are fetched once here and reused for every job.
        val attemptScenarios = repository.getAllAttemptScenarios()
        return jobs.filter { job ->
            val requiredConditions = job.callToActions.mapNotNull { cta ->
                attemptScenarios.firstOrNull { scenario -> scenario.name == cta.name }?.requiredConditions
            }
            val requirements = requiredConditions.flatMap {
                it.replace("(", "").replace(")", "").split(" $OR ", " $AND ")
            }.distinct()

            // A job is kept when at least one of its requirements maps to the UPLOAD_DOCUMENT_SCAN
            // driver action.
            frrRepository.getFailureReasonRequirementsByNames(requirements).any {
                it.driverAppAction == "UPLOAD_DOCUMENT_SCAN"
            }
        }
    }
}
