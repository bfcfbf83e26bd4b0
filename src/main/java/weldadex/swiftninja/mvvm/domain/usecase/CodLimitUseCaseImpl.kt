package weldadex.swiftninja.mvvm.domain.usecase

import logging.AppLogger
import analytics.Analytics
import java.math.BigDecimal
import app.config.CountryCode
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class CodLimitUseCaseImpl(
    private val sharedPref: NVSharedPreferencesRepository,
    private val waypointRepository: WaypointRepository,
    private val parcelRepository: ParcelRepository,
    private val parcelPodJobParcelRepository: PodJobParcelRepository
) : CodLimitUseCase {

    companion object {
        const val DEFAULT_COD_LIMIT: Double = 1_000_000_000.0
        const val PH_DEFAULT_COD_LIMIT: Double = 250_000.0
        const val ID_DEFAULT_COD_LIMIT: Double = 40_000_000.0
    }

    // The limit is stored as the raw bits of a double
    private fun getCodLimit(): Double {
        // A missing COD_LIMIT falls back to the bits of the country default, so an unset limit
        // decodes to that default rather than to 0.
        return Double.fromBits(sharedPref.getPreference("COD_LIMIT", getDefaultValue().toRawBits()))
    }

    private suspend fun getCollectedCOD(): BigDecimal {
        // Get all completed parcels
        val completedCodParcels = parcelRepository.getAllCompletedParcels()

        // Calculate total COD and COP of the completed parcels
        val totalCodFromSuccessJobs =
            completedCodParcels.fold(BigDecimal.valueOf(0)) { total, parcel ->
                total.add(parcel.getTotalCodAndCop())
            }

        // Calculate COD from POD parcels
        val podParcelsSuccess = parcelPodJobParcelRepository.getAllToSuccessPodParcels()

        val totalCodFromPodParcels = podParcelsSuccess.fold(BigDecimal.valueOf(0)) { total, parcel ->
            total.add(parcel.totalCodAndCop)
        }

        return totalCodFromSuccessJobs.add(totalCodFromPodParcels)
    }

    private fun getDefaultValue(): Double {
        try {
            val systemId = sharedPref.getPreference("SYSTEM_ID", "").uppercase()
            // An empty or unrecognised SYSTEM_ID makes valueOf throw, which lands in the catch
            // below.
            val countryCode = CountryCode.valueOf(systemId)
            return when (countryCode) {
                CountryCode.ID -> ID_DEFAULT_COD_LIMIT
                CountryCode.PH -> PH_DEFAULT_COD_LIMIT
                else -> DEFAULT_COD_LIMIT
            }
        } catch (e: Exception) {
            e.message?.let {
                AppLogger.logger.error(
                    it
                )
            }
            // log exception for invalid system id
            Analytics.logger.logEvent(
                "DriverAppLog",
                "invalid_system_id_cod_limit",
                mapOf(
                    "driver_id" to sharedPref.getPreference(
                        "DRIVER_ID",
                        0L
                    ).toString(),
                    "system_id" to sharedPref.getPreference("SYSTEM_ID", "").uppercase(),
                    "app_version_code" to "804300200",
                    "feature_set" to sharedPref.getPreference(
                        "FEATURE_SET",
                        setOf<String>()
                    ).joinToString(),
                    "device_time_now" to getCurrentTimeMillis().toString()
                )
            )
            // Unknown systems get the general default so the limit check still runs.
            return DEFAULT_COD_LIMIT
        }
    }

    private suspend fun getRemainingAllowedCod(): BigDecimal {
        // Going through toString keeps the decimal as written, e.g. 250000.0 becomes exactly
        // 250000.0, not the double's binary expansion.
        val allowedCod = BigDecimal(getCodLimit().toString())
        return allowedCod.subtract(getCollectedCOD())
    }

    // Get the total COD amount of the waypoints' parcels, excluding successful POD parcels
    private suspend fun getTotalCodWithoutPendingStatus(codWaypoints: List<Waypoint>): BigDecimal {
        // Get all successful POD parcels
        val podParcelsSuccess = parcelPodJobParcelRepository.getAllToSuccessPodParcels()
        // Successful POD parcels are already counted in getCollectedCOD, so they are left out here
        // to avoid counting them twice.
        val podParcelIds = podParcelsSuccess.map { it.id }

        // get all parcels of the unsuccessful jobs from the cod waypoints
        val codWaypointsParcels =
            codWaypoints.flatMap { it.jobs.filter { job -> job.status != JobStatus.SUCCESS.toString() }.flatMap { job -> job.parcels } }

        // exclude successful POD parcels
        val nonCompletedCodWaypointParcels =
            codWaypointsParcels.filter { parcel -> parcel.id !in podParcelIds }

        // sum excluded parcels
        val totalCodWithoutCompletedStatus =
            nonCompletedCodWaypointParcels.fold(BigDecimal.valueOf(0)) { total, parcel ->
                total.add(parcel.getTotalCodAndCop())
            }

        return totalCodWithoutCompletedStatus
    }

    // Checks if all remaining COD waypoints have a total COD amount above the driver's remaining allowed COD and returns true if so
    private suspend fun isAllCodWaypointsExceededLimit(): Boolean {
        if (!isCodLimitEnabled()) return false

        // Cod remaining allowed for the driver
        val remainingAllowedCod = getRemainingAllowedCod()

        // Remaining Cod Waypoints
        val remainingCodWaypoints =
            waypointRepository.getAllWaypoints()
                .filter { WaypointListUtilRoom.hasCod(it) && (it.jobs.isNotEmpty()) }
                .filter { waypoint -> waypoint.jobs.any { job -> job.status != JobStatus.SUCCESS.toString() } }

        // Remaining cod waypoints does not have any remaining cod
        if (remainingCodWaypoints.isEmpty()) {
            // No unfinished COD waypoints means nothing can exceed, which also resets the warning
            // flag.
            return false
        }

        // total cod of all the remaining cod waypoints
        val remainingCodWaypointsTotalCod =
            getTotalCodWithoutPendingStatus(remainingCodWaypoints)

        // Check if total cod is higher than remaining allowed cod
        return remainingCodWaypointsTotalCod > remainingAllowedCod
    }

    /**
     * Any negative stored limit turns the whole feature off; a limit of 0 stays enabled and allows
     * no further COD.
     */
    private fun isCodLimitEnabled(): Boolean = getCodLimit() >= 0

    override suspend fun getWaypointIdsExceedingCODLimit(waypoints: List<Waypoint>): HashSet<Long> {
        if (!isCodLimitEnabled()) return HashSet()

        // cod remaining allowed for the driver
        val remainingAllowedCod = getRemainingAllowedCod()

        // get all the waypoints with unsuccessful cod jobs
        val codWaypointsWithCodJobs =
            waypoints.filter { waypoint -> WaypointListUtilRoom.hasCod(waypoint) }
                .filter { waypoint -> waypoint.jobs.isNotEmpty() }
                .filter { waypoint -> waypoint.jobs.any { job -> job.status != JobStatus.SUCCESS.toString() } }

        // Each waypoint is checked on its own. With limit 250000 and 200000 collected, 50000
        // remains: a 60000 waypoint is flagged, a 30000 one is not. If collected COD exceeds the
        // limit, the remainder is negative and every waypoint with a positive COD total is
        // flagged.
        return codWaypointsWithCodJobs
            .filter { waypoint ->
                // keep the waypoints whose total cod is greater than the remaining allowed cod of the driver
                (WaypointListUtilRoom.getCodTotal(waypoint) > remainingAllowedCod)
            }.map { waypoint -> waypoint.id }.toHashSet()
    }

    override suspend fun shouldShowCodWarningPopUp(): Boolean {
        if (!isCodLimitEnabled()) return false
        val isAllCodWaypointsExceededLimit = isAllCodWaypointsExceededLimit()
        // The popup shows once per exceeded spell: the flag is set when shown and cleared only
        // after the total drops back within the limit, so it can show again later.
        val shouldShow = isAllCodWaypointsExceededLimit && !sharedPref.getPreference(
            "COD_WARNING_SHOWN",
            false
        )
        // The flag is left unchanged when the limit is exceeded but the warning was already shown.
        if (shouldShow) {
            sharedPref.setPreference("COD_WARNING_SHOWN", true)
        } else if (!isAllCodWaypointsExceededLimit) {
            sharedPref.setPreference("COD_WARNING_SHOWN", false)
        }
        return shouldShow
    }
}
