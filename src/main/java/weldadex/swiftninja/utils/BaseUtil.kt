/*
 * Holds app-wide helpers, including a scan de-duplicator whose last accepted scan and its time
 * live in this object's fields and are shared by every caller.
 */
package weldadex.swiftninja.utils

import android.app.Activity
import android.content.Intent
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity

object BaseUtil {

    private var lastScan: String? = null
    private var lastScanAt: Long = 0L

    fun Activity.getReportIssueActivityIntent() = Intent(this, ReportIssueActivity::class.java)

    fun isLegitInputScan(inputScan: String?):Boolean{
        if(inputScan.isNullOrEmpty()){
            return false
        }
        val currentAt = getCurrentTimeMillis()
        // Rejects an identical scan under 10 ms after the last accepted one: accepted at 1000, the
        // same value at 1005 is rejected.
        if (lastScan != null && lastScan == inputScan && lastScanAt > 0L && (currentAt - lastScanAt) < 10L) {
            return false
        }
        lastScan = inputScan
        lastScanAt = currentAt
        return true
    }
}
