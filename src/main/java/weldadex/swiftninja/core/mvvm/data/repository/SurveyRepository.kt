/*
 * Keeps the local Survey list and reports survey attempts to the server through DSApi. Each call
 * picks ObjectBox or Room by the OBJECT_BOX flag in shared preferences; unlike scans, there is no
 * double write, so exactly one store is touched. attemptSurvey sends the request first and removes
 * the local survey only after a successful response.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.repository.ISurveyRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class SurveyRepository(
    private val roomDatabase: NVRoomDatabase,
    private val dsApi: DSApi,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : ISurveyRepository {

    override suspend fun attemptSurvey(surveyId: Long) {
        // Errors thrown by execute() occur before the try block and reach the caller unwrapped.
        dsApi.attemptSurvey(surveyId).execute().run {
            try {
                when {
                    this.isSuccessful -> {
                        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
                            // Removal is by id, so surveyId must equal the stored survey's id in
                            // whichever store is active.
                            boxStore.boxFor<Survey>().remove(surveyId)
                        } else {
                            roomDatabase.surveyDao().deleteSurveyById(surveyId)
                        }
                    }
                    else -> throw Exception(ERROR_RESPONSE_ATTEMPT_SURVEY)
                }
            } catch (e: Exception) {
                // A non-success reply or a failed local delete is rethrown wrapped in a new
                // Exception, with the original as its cause.
                throw Exception(e)
            }
        }
    }

    override suspend fun insertAll(surveys: List<Survey>) {
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Survey>().put(surveys)
        } else {
            roomDatabase.surveyDao().insertAll(surveys)
        }
    }

    override suspend fun getAll(): List<Survey> {
        return if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Survey>().all!!
        } else {
            roomDatabase.surveyDao().getAll()
        }
    }

    override suspend fun deleteAll() {
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Survey>().removeAll()
        } else {
            roomDatabase.surveyDao().deleteAll()
        }
    }
}

/**
 * Message carried by the exception raised when the attempt request returns a non-success response.
 */
private const val ERROR_RESPONSE_ATTEMPT_SURVEY = "Failed to attempt survey, please try again"
