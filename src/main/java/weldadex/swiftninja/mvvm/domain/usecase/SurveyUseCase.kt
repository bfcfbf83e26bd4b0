package weldadex.swiftninja.mvvm.domain.usecase

import h7.b_2
import h7.u_2

import weldadex.swiftninja.mvvm.data.repository.SurveyRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Survey
import weldadex.swiftninja.mvvm.domain.usecase.base.SingleUseCase

class SurveyUseCase(private val repository: SurveyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<Void,List<Survey>>(threadExecutor,postExecutionThread) {


    /**
     * requestValues is ignored, so this always returns every stored survey.
     */
    override fun buildUseCaseObservable(requestValues: Void?): u_2<List<Survey>>  {
        return repository.getAll()
    }

    /**
     * deleteAll and insertAll return the repository result directly, with no schedulers applied.
     */
    fun deleteAll() : b_2 {
        return repository.deleteAll()
    }


    fun insertAll(surveys : List<Survey>) : b_2  {
        return repository.insertAll(surveys)
    }


}
