/*
 * Preference helpers for login state and driver suspension. storeDriverInfo writes the driver
 * fields from a login response, then either stores or removes the three suspension keys.
 * isDriverSuspended reads those keys back.
 */
package weldadex.swiftninja.core.utils

import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

object AuthExt {
    private fun NVSharedPreferencesRepository.removeDriverSuspension() {
        remove("SUSPENSION_START_DATE")
        remove("SUSPENSION_END_DATE")
        remove("SUSPENSION_REASON")
    }

    private fun NVSharedPreferencesRepository.storeDriverSuspension(
        suspension: LoginResponse.LoginResponseData.DriverInfo.Suspension
    ) {
        setPreference("SUSPENSION_START_DATE", suspension.startDate)
        setPreference("SUSPENSION_END_DATE", suspension.endDate)
        setPreference("SUSPENSION_REASON", suspension.reason)
    }

    fun NVSharedPreferencesRepository.isDriverSuspended(): Boolean {
        val suspensionStartDate = getPreference("SUSPENSION_START_DATE", "").getDateInFormat(
            "yyyy-MM-dd"
        )
        val suspensionEndDate = getPreference("SUSPENSION_END_DATE", "").getDateInFormat(
            "yyyy-MM-dd"
        )

        // A driver counts as suspended only when the start date parses, a reason key exists and
        // today is in range. The end date is passed on as parsed, even when it is null.
        val isDriverSuspended = suspensionStartDate != null &&
                containsPreference("SUSPENSION_REASON") &&
                isTodayBetween(suspensionStartDate, suspensionEndDate)

        return isDriverSuspended
    }

    /**
     * A missing ID defaults to -1, so an absent or zero ID reads as logged out.
     */
    fun NVSharedPreferencesRepository.isLoggedIn(): Boolean =
        getPreference("DRIVER_ID", -1L) > 0L

    fun NVSharedPreferencesRepository.storeDriverInfo(
        driverInfo: LoginResponse.LoginResponseData.DriverInfo,
    ) {
        setPreference("DISPLAY_NAME", driverInfo.displayName)
        setPreference("LAST_NAME", driverInfo.lastName)
        setPreference("FIRST_NAME", driverInfo.firstName)
        setPreference("DRIVER_TYPE", driverInfo.driverType)
        setPreference("HUB_ID", driverInfo.hubId)
        setPreference("DRIVER_ID", driverInfo.id)
        // The COD limit is stored as the raw bits of the double
        setPreference("COD_LIMIT", driverInfo.codLimit?.toRawBits())

        driverInfo.suspension.let {
            if (it != null) {
                storeDriverSuspension(it)
            } else {
                // Clearing the keys stops an earlier suspension from outliving a response that has
                // none.
                removeDriverSuspension()
            }
        }
    }
}
