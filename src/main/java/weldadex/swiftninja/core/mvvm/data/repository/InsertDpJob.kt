/*
 * Inserts a DPJob by forwarding it unchanged to dpJobRepository.insert.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

internal suspend fun WaypointRepository.insertDpJob(job: DPJob) {
    dpJobRepository.insert(job)
}
