/*
 * Checks the connectivity receiver in one test that takes the shadow ConnectivityManager offline,
 * then back online on wifi. CONNECTIVITY_ACTION is broadcast after each change, and the main
 * looper is idled so the receiver has run. The test then reads LAST_NETWORK_TYPE from SWIFT_PREF
 * and looks up the offline notification by its id.
 */
package weldadex.swiftninja.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.host.DriverHost

/** Losing the network is recorded and shows the offline notification; getting wifi back records it and clears the notification. */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun networkChangesAreRecordedAndTheOfflineNotificationFollowsThem() {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        val prefs = host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE)
        // The starting network info is saved before it is cleared, so the same object can be
        // restored for the online half.
        val online = connectivity.activeNetworkInfo

        // The shadow reports no connection when the active network info is null.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        host.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No Network Connection", prefs.getString("LAST_NETWORK_TYPE", null))
        assertNotNull(notifications.getNotification(Constants.Notification.ACTIVE_NO_CONNECTION_NOTIFICATION_ID))

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Restoring the network info alone does not state a transport, so wifi capabilities are
        // set on the active network for the receiver to record WIFI.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        host.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("WIFI", prefs.getString("LAST_NETWORK_TYPE", null))
        // Looking the notification up by the same id returns null once the receiver has cleared
        // it.
        assertNull(notifications.getNotification(Constants.Notification.ACTIVE_NO_CONNECTION_NOTIFICATION_ID))
    }
}
