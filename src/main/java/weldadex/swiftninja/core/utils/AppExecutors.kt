/*
 * Bundles executors for disk work, network work and main-thread posting. The no-argument
 * constructor creates default executors, while the primary constructor takes injected ones.
 */
package weldadex.swiftninja.core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors constructor(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {
    /**
     * Disk tasks run one at a time, in order. Network tasks share five threads.
     */
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        MainThreadExecutor()
    )

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posts the command to the main looper's queue, so it runs later rather than inline.
            mainThreadHandler.post(command)
        }
    }

    companion object {
        private const val THREAD_COUNT = 5
    }
}
