package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable

import weldadex.swiftninja.mvvm.data.repository.RouteRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase

class RouteUseCase(private val repository: RouteRepository,threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread) : CompletableUseCase<Route>(threadExecutor,postExecutionThread) {


    //insert route
    override fun buildUseCaseObservable(requestValues: Route?): Completable {
        // A null route throws NullPointerException right here, instead of being wrapped by Completable.error
        // as the inbox and photo use cases do.
        return repository.save(requestValues!!)
    }

}
