/*
 * Runs inbox-message deletion as a coroutine in a scope this class owns, on the dispatcher from
 * the thread executor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.SupervisorJob

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository

import kotlin.coroutines.CoroutineContext

class InboxMessageUseCase(
    private val repository: InboxMessageRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CoroutineScope {

    // A new parent job combined with the executor's dispatcher
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + threadExecutor.dispatcher

    /**
     * Because the parent is a SupervisorJob, a failed deletion does not cancel the scope, so later
     * deleteAll calls still launch.
     */
    fun deleteAll() = launch {
        repository.deleteAll()
    }
}
