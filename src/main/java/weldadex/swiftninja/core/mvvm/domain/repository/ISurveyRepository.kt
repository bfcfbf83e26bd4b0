/*
 * Declares Survey storage with bulk insert, listing, full deletion and recording an attempt on one
 * survey by id.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Survey

interface ISurveyRepository {
    suspend fun insertAll(surveys: List<Survey>)

    suspend fun getAll(): List<Survey>

    suspend fun deleteAll()

    suspend fun attemptSurvey(surveyId: Long)
}
