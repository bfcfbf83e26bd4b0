package weldadex.swiftninja.mvvm.domain.repository

import h7.b_2
import h7.u_2

import weldadex.swiftninja.mvvm.domain.model.Survey

/**
 * Survey storage contract; attemptSurvey acts on a single survey, chosen by id.
 */
interface ISurveyRepository {
    fun getAll(): u_2<List<Survey>>
    fun insertAll(surveys: List<Survey>): b_2
    fun attemptSurvey(surveyId: Long): b_2
    fun deleteAll(): b_2
}
