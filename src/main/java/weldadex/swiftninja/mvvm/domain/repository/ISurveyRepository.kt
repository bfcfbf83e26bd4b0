/*
 * Declares the reactive contract for reading, bulk-inserting, marking as attempted by id, and
 * wiping stored surveys.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.domain.model.Survey

interface ISurveyRepository {
    fun getAll(): Single<List<Survey>>
    fun insertAll(surveys: List<Survey>): Completable
    fun attemptSurvey(surveyId: Long): Completable
    fun deleteAll(): Completable
}
