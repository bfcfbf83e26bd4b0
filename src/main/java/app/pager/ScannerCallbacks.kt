package app.pager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The default answers of ScannerFragment.ScannerFragmentListener; a host that overrides one may
 * still call them.
 */
object ScannerCallbacks {

    /** True when the host is a Context that holds the camera permission. */
    fun isCameraGranted(listener: ScannerFragment.ScannerFragmentListener): Boolean =
        listener is Context &&
            ContextCompat.checkSelfPermission(listener, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Lets scans through again. */
    fun resetScanner(listener: ScannerFragment.ScannerFragmentListener) {
        listener.setAllowScanning(true)
    }

    fun isScannerReady(listener: ScannerFragment.ScannerFragmentListener): Boolean = listener.getAllowScanning()
}
