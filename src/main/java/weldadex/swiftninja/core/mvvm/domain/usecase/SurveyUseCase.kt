/*
 * Gives the survey repository a use-case face. Reading all surveys blocks the calling thread until
 * the repository returns them, while clearing and bulk inserting start coroutines and hand back
 * their Jobs, which the caller can join or cancel.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class SurveyUseCase (
    private val repository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void?, List<Survey>>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(requestValues: Void?): List<Survey> =
        runBlocking {
            repository.getAll()
        }

    /**
     * Returns at once. Join the Job to wait until the delete has finished, for example before
     * calling insertAll.
     */
    fun deleteAll(): Job = launch {
        repository.deleteAll()
    }

    fun insertAll(surveys: List<Survey>) : Job = launch {
        repository.insertAll(surveys)
    }
}
