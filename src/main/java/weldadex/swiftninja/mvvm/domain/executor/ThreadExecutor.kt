package weldadex.swiftninja.mvvm.domain.executor

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Plain execute semantics, plus the same pool as a dispatcher for coroutine callers.
 */
interface ThreadExecutor : Executor {
    val dispatcher: CoroutineDispatcher
}
