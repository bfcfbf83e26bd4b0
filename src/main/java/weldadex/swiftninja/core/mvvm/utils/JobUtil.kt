/*
 * Classifies jobs and parcels for scanning and job-type checks by comparing mode, parcel type and
 * job-type strings with config enum names, mostly ignoring case. Both scan checks reuse
 * isJobHasNonPudoReturnPickup as their return-pickup test, and isRpuParcel first loads the
 * parcel's job from the repository.
 */
package weldadex.swiftninja.core.mvvm.utils

import app.config.AppointmentType
import app.config.ParcelDirection
import app.config.ServiceMode
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

object JobUtil {
    @JvmStatic
    fun isJobSupportedForScan(
        job: Job,
        isRequireScanForRPU: Boolean,
        isPudo: Boolean
    ): Boolean {
        // Delivery jobs always qualify; a pickup qualifies only if it holds a non-PUDO return
        // parcel and return-pickup scanning is required.
        return job.mode.equals(ServiceMode.DELIVERY.toString(), true)
                || (isJobHasNonPudoReturnPickup(job, isPudo) && isRequireScanForRPU)
    }

    @JvmStatic
    fun isJobsSupportedForScan(
        jobs: List<Job>,
        isRequireScanForRPU: Boolean,
        isPudo: Boolean
    ): Boolean {
        // Only the return-pickup rule is applied here, so a list of delivery jobs alone, or an
        // empty list, yields false.
        if (isRequireScanForRPU) {
            jobs.forEach { job ->
                if (isJobHasNonPudoReturnPickup(job, isPudo)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun isJobHasNonPudoReturnPickup(
        job: Job,
        isPudo: Boolean
    ): Boolean {
        // PUDO always gives false, and so does a pickup job with no parcels.
        return !isPudo && job.mode.equals(ServiceMode.PICKUP.toString(), true)
                && job.parcels.any { parcel ->
            parcel.type.equals(ParcelDirection.RETURN.toString(), true)
        }
    }

    @JvmStatic
    fun isPickupJobType(jobType: String?): Boolean {
        if (jobType == null) return false
        return when (jobType.uppercase()) {
            "RESERVATION",
            "PUDO_PICKUP_APPOINTMENT",
            "PICKUP_APPOINTMENT" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    @JvmStatic
    fun isTransactionJobType(jobType: String?): Boolean {
        return jobType.equals(AppointmentType.TRANSACTION.toString(), true)
    }

    @JvmStatic
    fun isRpuParcel(parcel: Parcel, jobRepository: JobRepository): Boolean {
        val dbJob = parcel.getDbJob(jobRepository)
        // A job not found gives a null mode, which never equals PICKUP, so the result is false.
        return (dbJob?.mode.equals(
            ServiceMode.PICKUP.toString(),
            true
        ) && parcel.type.equals(
            ParcelDirection.RETURN.toString(),
            true
        ))
    }
}
