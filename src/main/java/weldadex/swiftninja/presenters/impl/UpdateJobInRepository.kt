/*
 * Passes a job to the presenter's job repository update call.
 */
package weldadex.swiftninja.presenters.impl

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal suspend fun WaypointDetailsPresenterImpl.updateJobInRepository(job: Job) {
  jobRepository.updateJob(job)
}
