/*
 * Loads, replaces and clears stored surveys through the survey repository. The builder takes no
 * request value and returns repository.getAll() as a Single. deleteAll and insertAll return
 * repository Completables that this class does not schedule, so the caller chooses the threads
 * they run on.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.data.repository.SurveyRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class SurveyUseCase(private val repository: SurveyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<Void,List<Survey>>(threadExecutor,postExecutionThread) {


    override fun buildUseCaseObservable(requestValues: Void?): Single<List<Survey>>  {
        return repository.getAll()
    }

    fun deleteAll() : Completable {
        return repository.deleteAll()
    }


    fun insertAll(surveys : List<Survey>) : Completable  {
        return repository.insertAll(surveys)
    }


}
