/*
 * Keeps a stored network type and a bus event in step with the device's connectivity whenever a
 * network broadcast arrives. Each broadcast injects the dependencies, reads a status code from
 * NetworkUtil, and compares it with the network type saved by the previous broadcast. It then
 * saves the new type, records it in analytics, shows or cancels the offline notification, and
 * posts a ConnectionStatusEvent on RxBus. Because the saved type is the only memory between
 * broadcasts, it is both this broadcast's output and the next one's "previous" state.
 */
package weldadex.swiftninja.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import analytics.Analytics
import weldadex.swiftninja.mvvm.bus.RxBus
import app.prefs.PrefsStore

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.ConnectionStatusEvent
import weldadex.swiftninja.core.utils.NetworkUtil

/**
 * Broadcast Receiver for listening to device network
 * events. Notifies the updated network status to [RxBus].
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mSharedPreferencesRepository: PrefsStore

    @Inject
    lateinit var bus: RxBus

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on every broadcast and must come before either lateinit field is read, or
        // reading them throws.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
        val connectionStatusEvent = ConnectionStatusEvent()

        val status = NetworkUtil.getConnectivityStatusString(context)

        val lastNetworkStatus = mSharedPreferencesRepository.getLastNetworkType()

        // When nothing has been saved yet, as on the first broadcast, wasPreviouslyOffNetwork
        // keeps the event's default value.
        if (lastNetworkStatus != null) {
            connectionStatusEvent.wasPreviouslyOffNetwork = lastNetworkStatus == "No Network Connection"
        }

        // Status 0 means offline and 2 means mobile data; any other value takes the wifi path.
        if (0 == status) {

            /* No connection */
            Analytics.track(
                "last_network_status",
                "No Network Connection"
            )
            mSharedPreferencesRepository.setLastNetworkType("No Network Connection")

            // lastNetworkStatus was read before the save above, so the notification appears only
            // on a change into offline and is not repeated by later offline broadcasts.
            if ("No Network Connection" != lastNetworkStatus) {
                NVDriverApplication.showNoConnectionNotification()
            }

            connectionStatusEvent.isHasConnection = false
            // Only the offline event carries a status text; connected events leave it unset.
            connectionStatusEvent.setConnectionStatus(context.resources.getString(R.string.snackbar_no_connection))
            bus.post(connectionStatusEvent)
        } else {
            if (2 == status) {

                /* via mobile data */
                val networkName = NetworkUtil.getNetworkType(context)
                Analytics.track(
                    "last_network_status",
                    "MOBILE_DATA" + " (" + networkName + ")"
                )
                // The bare network name is saved without the analytics prefix; any saved value
                // other than the offline text counts as online on the next broadcast.
                mSharedPreferencesRepository.setLastNetworkType(networkName)
            } else {

                /* via wifi */
                Analytics.track("last_network_status", "WIFI")
                mSharedPreferencesRepository.setLastNetworkType("WIFI")
            }

            // The offline notification is cancelled on every connected broadcast, even when none
            // is showing.
            NVDriverApplication.cancelNotification()
            connectionStatusEvent.isHasConnection = true
            bus.post(connectionStatusEvent)
        }
    }

    companion object
}
