package executor

import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

/**
 * The background thread pool that use cases and the bus run their work on.
 */
@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {
    private val pool = Executors.newFixedThreadPool(3)

    override val dispatcher: CoroutineDispatcher = pool.asCoroutineDispatcher()

    override fun execute(command: Runnable) = pool.execute(command)
}
