package listeners

import weldadex.swiftninja.core.mvvm.domain.model.Job

/**
 * What the delivery list rows ask of the delivery settings screen when a success or fail pill is tapped.
 */
interface DeliverySettingsInterface {
    fun clearMassSelection()
    fun markJobSuccess(job: Job)
    fun markJobFailed(job: Job)
    fun unmarkJob(job: Job)
}
