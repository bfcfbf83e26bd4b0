package weldadex.swiftninja.mvvm.dataUpload

import timber.log.Timber
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import yh.e0_2

internal class PopV2SubmitError(
    private val pop: PopV2,
    private val upload: DataUpload,
    private val response: e0_2
) {

    suspend operator fun invoke() {
        // The cleared retry flag is saved before popV2SyncError runs.
        pop.retryAble = false
        upload.podRepository.update(pop)
        Timber.e("Error submitting POD: $response, ${response.a()}")
        upload.popV2SyncError(pop)
    }
}
