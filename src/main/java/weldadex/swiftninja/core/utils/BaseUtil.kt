package weldadex.swiftninja.core.utils

import android.content.Context
import android.telephony.TelephonyManager

object BaseUtil {
    /**
     * Determines if telephony is disabled by checking if the SIM card is not ready.
     * @param context - The application context.
     * @return True if telephony is disabled, false otherwise.
     */
    fun isTelephonyDisabled(context: Context): Boolean {
        // A missing TelephonyManager also counts as disabled, since null never equals
        // SIM_STATE_READY.
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.simState != TelephonyManager.SIM_STATE_READY
    }
}
