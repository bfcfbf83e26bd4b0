package weldadex.swiftninja.mvvm.dataUpload

import logging.AppLogger
import weldadex.swiftninja.core.mvvm.domain.model.PopV2

suspend fun DataUpload.handlePopV2UploadError(error: Throwable, pop: PopV2) {
    AppLogger.logger.error("Error submitting POD: $error")

    // Below five retries a failure is only logged and marked as an error. retryCount is read
    // before popV2SyncError runs.
    if (pop.retryCount >= 5) {
        // Show an error notification once the retry count reaches the limit
        notificationCreator.showDataUploadErrorNotification(message = error.message)
    }

    //Set POD pop upload error
    popV2SyncError(pop)
}
