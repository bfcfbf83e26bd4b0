/*
 * Works out whether the device is online, and over what kind of link, from the active network's
 * capabilities. It also maps the mobile data network type to a generation label.
 * isNetworkAvailable and connectivityStatusAsString both call getConnectivityStatusString, so a
 * change to its mapping changes both results. getNetworkType reads the telephony service on its
 * own and does not use the connectivity result.
 */
package weldadex.swiftninja.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The device's connection: none (0), wifi (1) or mobile data (2), and the mobile network's type.
 */
object NetworkUtil {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    /**
     * True for wifi or mobile, and also for any other network that has the internet capability,
     * since that case is reported as wifi.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        getConnectivityStatusString(context) != TYPE_NOT_CONNECTED

    @JvmStatic
    fun getConnectivityStatusString(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capabilities result, such as when there is no active network, returns not
        // connected before any transport is checked.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            ?: return TYPE_NOT_CONNECTED
        // The order of checks matters: a network with both wifi and cellular transports counts as
        // wifi, and one with neither transport but with the internet capability also counts as
        // wifi.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> TYPE_WIFI
            else -> TYPE_NOT_CONNECTED
        }
    }

    @JvmStatic
    fun connectivityStatusAsString(context: Context): String =
        when (getConnectivityStatusString(context)) {
            // Only 1 and 2 get their own text; any other value gives the no-connection text.
            TYPE_WIFI -> "WIFI"
            TYPE_MOBILE -> "Mobile data"
            else -> "No Network Connection"
        }

    /** The mobile network's generation (2G to 5G), or UNKNOWN. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading dataNetworkType needs phone-state permission, so a SecurityException is turned
        // into UNKNOWN instead of being thrown.
        val type = try {
            telephony.dataNetworkType
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        // Network types not listed here give UNKNOWN.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "UNKNOWN"
        }
    }
}
