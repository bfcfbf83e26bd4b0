/*
 * Suspend contract for reading, clearing and bulk replacing the stored AttemptScenario list.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario

interface IAttemptScenarioRepository {

    suspend fun getAllAttemptScenarios(): List<AttemptScenario>

    suspend fun deleteAll()

    suspend fun replaceAll(attemptScenarios: List<AttemptScenario>)
}
