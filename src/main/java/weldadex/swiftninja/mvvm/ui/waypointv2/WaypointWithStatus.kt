/*
 * Pairs a waypoint with its status and a COD limit flag. The status is a var, so it can be
 * reassigned in place. mapTIDByJobType turns the waypoint's jobs into tracking-id lists keyed by
 * job type, and each entry carries its job's status string. Cancelled jobs are left out. Every
 * other job is tested against a fixed order of branches, and its parcels go to the first matching
 * type only.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TidWithJobStatus

data class WaypointWithStatus(
    val waypoint: Waypoint,
    var status: WaypointStatus,
    val codLimitExceeded:Boolean = false
) {
    /**
     * The branches run in this order: non-PUDO return pickup, then RTS not failed, then pickup
     * type, then delivery or failed RTS. For example, a failed non-pickup job with an RTS parcel
     * skips RTS and lands in DELIVERY. Lists are appended to, so several jobs of one type combine.
     * A type that nothing matched is absent from the map rather than empty.
     */
    fun mapTIDByJobType(): Map<JobType, List<TidWithJobStatus>> {
        val typeSpecificMap = mutableMapOf<JobType, List<TidWithJobStatus>>()
        waypoint.jobs
            .filterNot { it.status == JobStatus.CANCEL.toString() }
            .forEach { job ->
                when {
                    JobUtil.isJobHasNonPudoReturnPickup(
                        job,
                        waypoint.isPudo()
                    ) -> {
                        typeSpecificMap[JobType.RPU] =
                            (typeSpecificMap[JobType.RPU] ?: emptyList()) + job.parcels.map {
                                // Every parcel of the matched job is added, whether or not it is
                                // RTS, each tagged with the job's status.
                                TidWithJobStatus(job.status.toString(), it.trackingId)
                            }
                    }

                    // A job with any RTS parcel stops here unless it failed. Failed ones fall
                    // through to the delivery branch.
                    job.parcels.any { it.rts } && job.status != JobStatus.FAIL.toString() -> {
                        typeSpecificMap[JobType.RTS] =
                            (typeSpecificMap[JobType.RTS] ?: emptyList()) + job.parcels.map {
                                TidWithJobStatus(job.status.toString(), it.trackingId)
                            }
                    }

                    JobUtil.isPickupJobType(job.type) -> {
                        typeSpecificMap[JobType.PICKUP] =
                            (typeSpecificMap[JobType.PICKUP] ?: emptyList()) + job.parcels.map {
                                TidWithJobStatus(job.status.toString(), it.trackingId)
                            }
                    }

                    // deliveryCount > 0 catches plain deliveries. The second test takes failed RTS
                    // jobs that are not pickups.
                    job.deliveryCount > 0 || (job.parcels.any { it.rts } && job.status == JobStatus.FAIL.toString()) -> {
                        typeSpecificMap[JobType.DELIVERY] =
                            (typeSpecificMap[JobType.DELIVERY] ?: emptyList()) + job.parcels.map {
                                TidWithJobStatus(job.status.toString(), it.trackingId)
                            }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

        return typeSpecificMap
    }
}
