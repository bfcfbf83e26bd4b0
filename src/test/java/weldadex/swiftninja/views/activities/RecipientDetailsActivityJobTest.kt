package weldadex.swiftninja.views.activities

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity

/** J9: the driver delivers a waypoint's parcels: the recipient signs the receipt and the proof joins the upload queue. */
@RunWith(RobolectricTestRunner::class)
class RecipientDetailsActivityJobTest {

    @get:Rule
    val host = DriverHost()

    @Test
    fun signedReceiptQueuesTheDeliveryProofAndShowsTheOutcome() {
        host.logIn()
        host.downloadRoutes()
        val next = deliverAtReceipt(host, 9001)

        val db = host.database
        val pod = db.podDao().getPodsByWaypointId(9001).single()
        assertEquals("Alex Recipient", pod.name)
        val podJob = db.podJobDao().getPodJobsByPodId(pod.podId).single()
        assertEquals(7001L, podJob.id)
        assertEquals("SUCCESS", podJob.action)
        assertEquals(SplashActivity::class.java.name, next.component?.className)
    }

    companion object {
        /** Opens the receipt as the recipient step hands it on (the waypoint's one delivery job to deliver), signs it and submits; returns the next screen. */
        fun deliverAtReceipt(host: DriverHost, waypointId: Long): Intent {
            shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
            val intent = Intent(host.app, ReceiptActivity::class.java)
                .putExtra("waypointId", waypointId).putExtra("routeId", 501L).putExtra("recipientName", "Alex Recipient")
                .putExtra("deliverySettingsMap", hashMapOf(7001L to true))
            val activity = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
            // The receipt shows the recipient once the waypoint has loaded.
            val name = activity.findViewById<TextView>(R.id.text_view_name)
            val until = System.currentTimeMillis() + 10_000
            while (name.text.toString() != "Alex Recipient" && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val pad = activity.findViewById<android.view.View>(R.id.sign_pad)
            val start = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            for (i in 1..20) pad.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 10f + i * 10, 10f + i * 4, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, 210f, 90f, 0))
            activity.findViewById<android.view.View>(R.id.button_submit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return checkNotNull(shadowOf(host.app).nextStartedActivity) { "no screen followed the receipt" }
        }
    }
}
