/*
 * Gives coroutine access to the stored driver record through DriverInfoRepository. Insert, update
 * and delete return a Job, get returns a Deferred to await, and buildUseCaseObservable blocks
 * until the record is read, which may be null.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

/**
 * Get driver info
 */
class GetDriverInfoUseCase constructor(
    private val repository: DriverInfoRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<Void, DriverInfo?>(threadExecutor, postExecutionThread) {

    fun insert(driverInfo: DriverInfo) =
        launch {
            return@launch repository.insert(
                driverInfo
            )
        }

    fun deleteAll() = launch {
        return@launch repository.deleteAll()
    }

    /**
     * The update may finish after this returns, so a following get only sees it once the Job is
     * joined.
     */
    fun update(driverInfo: DriverInfo) =
        launch {
            return@launch repository.update(
                driverInfo
            )
        }

    fun get() = async {
        return@async repository.get()
    }

    /**
     * This is the same read as get, but synchronous. Calling it on the main thread stalls that
     * thread until the repository answers.
     */
    public override fun buildUseCaseObservable(requestValues: Void?): DriverInfo? =
        runBlocking {
            return@runBlocking repository.get()
        }
}
