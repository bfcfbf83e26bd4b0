package scanning

import weldadex.swiftninja.NVDriverApplication

/**
 * The dev menu's "scanning required" setting, kept in the app's preferences so that it outlives
 * the screen and a restart.
 */
class ScanPreferences private constructor() {

    fun isScanningRequired(): Boolean = NVDriverApplication.getPreferences().getBoolean("SCANNING_REQUIRED", false)

    fun setScanningRequired(isRequired: Boolean) {
        NVDriverApplication.getPreferences().edit().putBoolean("SCANNING_REQUIRED", isRequired).apply()
    }

    companion object {
        val instance = ScanPreferences()
    }
}
