package weldadex.swiftninja.mvvm.bus

import android.app.Application
import android.os.Looper
import executor.JobExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uithread.UiThread

/** The app bus as the component builds it: posted on any thread, delivered on the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxBusTest {

    @Test
    fun eventPostedOffTheMainThreadReachesSubscriberOnItUntilCancelled() {
        val bus = RxBus(UiThread(), JobExecutor())
        val received = mutableListOf<Pair<Any, Boolean>>()
        val subscription = bus.subscribe { received += it to (Looper.myLooper() == Looper.getMainLooper()) }

        Thread { bus.post("route synced") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Pair<Any, Boolean>>("route synced" to true), received)

        subscription.cancel()
        bus send "after cancel"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
    }
}
