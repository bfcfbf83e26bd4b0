/*
 * Shows a full-width warning banner while the device reports no network. Content keeps an online
 * flag in Compose state and seeds it from NetworkUtil. It then registers a ConnectivityManager
 * callback for as long as it stays composed. Show is drawn only while the flag is false.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.NetworkUtil

/** The banner that tells the driver the device is offline. */
object OfflineBanner {
    /** Draws the banner. */
    @Composable
    fun Show() {
        Text(
            text = stringResource(R.string.text_offline),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.warningBackground)
                .padding(AppTheme.spacing.medium)
                .testTag("offline_banner"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
    }

    /** Draws the banner only while the device has no network. */
    @Composable
    fun Content() {
        val context = LocalContext.current
        // This is remembered once, so the initial check runs only on first composition; later
        // values come from the effect.
        var online by remember { mutableStateOf(NetworkUtil.isNetworkAvailable(context)) }
        // Keyed on context, so a new context unregisters the old callback and registers a fresh
        // one.
        DisposableEffect(context) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object : ConnectivityManager.NetworkCallback() {
                // All three callbacks recompute the state from NetworkUtil instead of using the
                // network passed in.
                override fun onAvailable(network: Network) {
                    online = NetworkUtil.isNetworkAvailable(context)
                }

                override fun onLost(network: Network) {
                    online = NetworkUtil.isNetworkAvailable(context)
                }

                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    online = NetworkUtil.isNetworkAvailable(context)
                }
            }
            manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
            // Checking right after registering covers any change between the remembered first
            // value and the callback taking effect.
            online = NetworkUtil.isNetworkAvailable(context)
            // Unregistering on dispose stops the callback from writing to state that is no longer
            // composed.
            onDispose { manager.unregisterNetworkCallback(callback) }
        }
        if (!online) Show()
    }
}
