/*
 * Supplies main-thread schedulers for RxJava 2, RxJava 3 and coroutines, so work observed on them
 * runs on the Android main looper.
 */
package uithread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread

/**
 * Delivers results on the Android main thread.
 */
@Singleton
class UiThread @Inject constructor() : PostExecutionThread {
    /**
     * Each task is posted to the main looper's queue, so it runs later even when it is submitted
     * from the main thread.
     */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    override val scheduler = io.reactivex.schedulers.Schedulers.from(mainThread)
    override val rx3Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.from(mainThread)
    override val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
