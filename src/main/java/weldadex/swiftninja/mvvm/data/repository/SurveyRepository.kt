/*
 * Keeps surveys in the Room database and reports a survey attempt to the server through DSApi. The
 * local row is removed only after the server accepts the attempt.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Survey
import weldadex.swiftninja.mvvm.domain.repository.ISurveyRepository
import weldadex.swiftninja.core.rest.DSApi

private const val ERROR_RESPONSE_ATTEMPT_SURVEY = "Failed to attempt survey, please try again"

class SurveyRepository(
    private val roomDatabase: NVRoomDatabase,
    private val dsApi: DSApi
) : ISurveyRepository {

    override fun insertAll(surveys: List<Survey>): Completable {
        return Completable.defer {
            roomDatabase.surveyDao().insertAll(surveys)
            Completable.complete()
        }
    }

    override fun attemptSurvey(surveyId: Long): Completable {
        return Completable.defer {
            // execute makes a blocking network call at subscription, so it needs a background
            // scheduler. It is outside the try, so any exception it throws escapes the supplier,
            // and defer turns it into an error signal.
            val response = dsApi.attemptSurvey(surveyId).execute()
            try {
                // On a 2xx response the survey is deleted locally. Any other status keeps the row
                // and fails with the fixed message.
                if (response.isSuccessful) {
                    // Delete survey in database if response is successful
                    roomDatabase.surveyDao().deleteSurveyById(surveyId)
                    Completable.complete()
                } else {
                    Completable.error(Exception(ERROR_RESPONSE_ATTEMPT_SURVEY))
                }
            } catch (ex: Exception) {
                Completable.error(ex)
            }
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.surveyDao().deleteAll()
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<Survey>> {
        return Single.defer {
            Single.just(roomDatabase.surveyDao().getAll())
        }
    }
}
