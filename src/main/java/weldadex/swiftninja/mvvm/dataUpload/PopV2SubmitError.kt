/*
 * Handles a failed POD submission: it marks the pop not retryable, saves that, logs the response
 * and its body, then reports the sync error.
 */
package weldadex.swiftninja.mvvm.dataUpload

import timber.log.Timber
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import retrofit2.Response

internal class PopV2SubmitError(
    private val pop: PopV2,
    private val upload: DataUpload,
    private val response: Response<*>
) {

    suspend operator fun invoke() {
        pop.retryAble = false
        upload.podRepository.update(pop)
        Timber.e("Error submitting POD: $response, ${response.body()}")
        upload.popV2SyncError(pop)
    }
}
