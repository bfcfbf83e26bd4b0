/*
 * Static checks on jobs, parcels and job-type strings, plus two lookups through the application
 * database. The scan checks build on isJobHasNonPudoReturnPickup: a pickup-mode job with a RETURN
 * parcel, outside PUDO. isRpuParcel loads the parcel's job through getDbJob, so unlike the other
 * checks it performs a database read.
 */
package weldadex.swiftninja.mvvm.utils

import app.config.ServiceMode
import app.config.AppointmentType
import app.config.ParcelDirection
import java.util.Locale
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

object JobUtil {

    @JvmStatic
    fun isJobHasNonPudoReturnPickup(job: Job, isPudo: Boolean): Boolean {
        // Mode and parcel type are compared case-insensitively with the enum's toString; a job
        // with no parcels yields false.
        return !isPudo && job.mode.equals(ServiceMode.PICKUP.toString(), true)
                && job.parcels.any {
            it.type.equals(ParcelDirection.RETURN.toString(), true)
        }
    }

    @JvmStatic
    fun isJobSupportedForScan(
        job: Job,
        isRequireScanForRPU: Boolean,
        isPudo: Boolean,
    ): Boolean {
        // Delivery jobs qualify whatever the flags; && binds tighter than ||, so a return pickup
        // qualifies only when isRequireScanForRPU is true.
        return job.mode.equals(ServiceMode.DELIVERY.toString(), true)
                || isJobHasNonPudoReturnPickup(job, isPudo) && isRequireScanForRPU
    }

    @JvmStatic
    fun isJobsSupportedForScan(
        jobs: List<Job>,
        isRequireScanForRPU: Boolean,
        isPudo: Boolean,
    ): Boolean {
        // Unlike the single-job check, delivery jobs do not count here; an empty list gives false.
        return isRequireScanForRPU && jobs.any {
            isJobHasNonPudoReturnPickup(
                it,
                isPudo
            )
        }
    }

    @JvmStatic
    fun isPickupJobType(jobType: String?): Boolean {
        if (jobType == null) {
            return false
        }
        // Uppercased with the default locale and matched against enum names, so "reservation"
        // matches RESERVATION.
        val compareTo: String = jobType.uppercase(Locale.getDefault())
        return compareTo == AppointmentType.RESERVATION.name ||
                compareTo == AppointmentType.PICKUP_APPOINTMENT.name ||
                compareTo == AppointmentType.PUDO_PICKUP_APPOINTMENT.name
    }

    @JvmStatic
    fun isTransactionJobType(jobType: String?): Boolean {
        // The String? equals extension returns false for a null jobType.
        return jobType.equals(AppointmentType.TRANSACTION.toString(), true)
    }

    /**
     * @return true if given parcel is Return parcel in Pick up job.
     */
    @JvmStatic
    fun isRpuParcel(parcel: Parcel): Boolean {
        // With no jobId or no stored job, the safe call gives null, and null.equals(...) is false,
        // so the parcel is not an RPU parcel.
        return getDbJob(parcel)?.mode.equals(ServiceMode.PICKUP.toString(), true)
            && parcel.type.equals(ParcelDirection.RETURN.toString(), true)
    }

    /** The parcel's job, read from the database by its jobId; null when it has none. */
    @JvmStatic
    fun getDbJob(parcel: Parcel): Job? =
        parcel.jobId?.let { NVDriverApplication.getDatabase().jobDao().getJobById(it) }

    /** The job's waypoint, read from the database by its waypointId. */
    @JvmStatic
    fun getDbWaypoint(job: Job): Waypoint? =
        NVDriverApplication.getDatabase().waypointDao().getWaypointById(job.waypointId)
}
