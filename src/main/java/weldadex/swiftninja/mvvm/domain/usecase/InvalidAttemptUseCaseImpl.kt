/*
 * Runs invalid-attempt repository calls in coroutines on the bus's thread-executor dispatcher and
 * reports each outcome by posting an event on the RxBus instead of returning it. Callers start a
 * method and then listen on the bus for a nested Result or an InvalidAttemptListEvent. All
 * coroutines share one SupervisorJob, so one failing call does not cancel the others. Calling
 * clear cancels every running call but leaves the scope usable for later launches. Some methods
 * switch to the post-execution dispatcher before posting.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.repository.IInvalidAttemptRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.CoroutineExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListEvent
import kotlin.coroutines.CoroutineContext

class InvalidAttemptUseCaseImpl(
    private val repository: IInvalidAttemptRepository,
    private val bus: RxBus,
    private val sharedPref: NVSharedPreferencesRepository
) : CoroutineScope,
    InvalidAttemptUseCase {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the whole scope, and
     * cancelChildren in clear stops running work without completing this job.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + bus.threadExecutor.dispatcher

    /**
     * These are the payloads posted on the bus, and listeners tell the outcomes apart by subclass.
     */
    sealed class Result {
        data class Error(val message: String) : Result()
        data class InvalidAttemptByIdRetrieved(val data: InvalidAttempt) : Result()
        data class InvalidAttemptGetAllRetrieved(val data: List<InvalidAttempt>) : Result()
        data class InvalidAttemptsToPrompt(val invalidAttempts: List<InvalidAttempt>) : Result()
    }

    override fun clear() {
        coroutineContext.cancelChildren()
    }

    override fun deleteAll() = launch {
        repository.deleteAll()
    }

    override fun fetchInvalidAttemptFromApi(page: Int, limit: Int, clearCachedData: Boolean) {
        launch {
            try {
                val response =
                    repository.fetchInvalidAttemptFromApi(
                        page,
                        limit,
                        clearCachedData
                    ).getOrThrow()
                // The count sent is simply the size of the returned list, paired with the
                // requested page.
                bus.post(
                    InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Success(
                        response.invalidAttempts,
                        response.invalidAttempts.size,
                        page
                    )
                )
            } catch (e: Throwable) {
                // Here e.message may be null and is posted as is, while the other methods skip
                // posting an Error when the message is null.
                bus.post(
                    InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Error(
                        e.message
                    )
                )
            }
        }
    }

    override fun get(id: Long) {
        with(CoroutineExt) {
            safeLaunch {
                val invalidAttempt = repository.getById(id)
                withContext(bus.postExecutionThread.dispatcher) {
                    // When no record matches the id, nothing is posted, so listeners get no reply.
                    invalidAttempt?.let {
                        bus.post(Result.InvalidAttemptByIdRetrieved(it))
                    }
                }
            }
        }
    }

    override fun getAllFromLocalDb() {
        launch {
            try {
                // A null list posts nothing, and only exceptions that carry a message produce an
                // Error.
                repository.getInvalidAttempts()?.let {
                    bus.post(Result.InvalidAttemptGetAllRetrieved(it))
                }
            } catch (e:Throwable) {
                e.message?.let {
                    bus.post(Result.Error(it))
                }
            }

        }
    }

    override fun getByIdFromApi(id: Long) {
        launch {
            try {
                val invalidAttempt = repository.getInvalidAttemptByIdFromApi(id)
                withContext(bus.postExecutionThread.dispatcher) {
                    // If the API call failed, getOrThrow throws into the catch block below, which
                    // posts an Error on the same dispatcher.
                    bus.post(Result.InvalidAttemptByIdRetrieved(invalidAttempt.getOrThrow()))
                }
            } catch (e: Throwable) {
                withContext(bus.postExecutionThread.dispatcher) {
                    e.message?.let { bus.post(Result.Error(it)) }
                }
            }
        }
    }

    override fun getInvalidAttemptsToPrompt() {
        with(CoroutineExt) {
            safeLaunch {
                var syncedFromApi = true
                // A failed API call counts as zero unread, so the database list is used and the
                // sync time is not saved.
                val unreadCountFromApi = repository.getUnreadCountFromApi().getOrElse {
                    syncedFromApi = false
                    0L
                }

                // Only record the sync time when the unread count came from the API
                if (syncedFromApi) sharedPref.setPreference("LAST_MILLIS_SYNC_UNREAD_INVALID_ATTEMPTS", getCurrentTimeMillis())

                val unreadCountInDb = repository.getUnreadInvalidAttempts()

                var unreads: List<InvalidAttempt>? = unreadCountInDb

                // For example, if the API reports 5 unread and the database holds 3, then 3 < 5
                // and the list is fetched from the API; if that fetch fails, getOrNull gives null
                // and nothing is posted.
                if (unreadCountInDb.size < unreadCountFromApi) {
                    unreads = repository.getUnreadInvalidAttemptsFromApi().getOrNull()
                }

                unreads?.let {
                    // Only attempts flagged requiresRead are posted, and the posted list may be
                    // empty.
                    bus.post(Result.InvalidAttemptsToPrompt(it.filter { it.requiresRead }))
                }
            }
        }
    }

    /**
     * The outcome of postInvalidAttemptRead is not checked, and nothing is posted on the bus.
     */
    override fun postInvalidAttemptRead(id: Long) {
        with(CoroutineExt) {
            safeLaunch {
                repository.postInvalidAttemptRead(id)
            }
        }
    }

}
