/*
 * Sets a failure reason on a waypoint's pick-up jobs when it has failed parcels and no successful
 * ones, and all the failed parcels share one failure reason id. In that case the first failed
 * parcel's reason and id are copied onto each job whose mode equals PICK_UP, ignoring case.
 */
package weldadex.swiftninja.utils

import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.domain.model.Waypoint

object PayloadExt {
    fun Waypoint.setJobFailureReasonIfAllFailed(
        failedParcels: Collection<Parcel>?,
        successfulParcels: Collection<Parcel>?
    ) {
        if (failedParcels.isNullOrEmpty() || !successfulParcels.isNullOrEmpty()) return
        failedParcels
            .groupBy { it.failureReasonId }
            .run { if(this.size == 1) this else return }
            .let { failedParcelGroup ->
                failedParcels.firstOrNull().run {
                    Pair(this?.failureReason, this?.failureReasonId)
                }
            }.let { (reason, id) ->
                jobs.filter { it.mode.equals("PICK_UP", true) }.forEach { job ->
                    job.run {
                        failureReason = reason
                        failureReasonId = id
                    }
                }
            }
    }
}
