/*
 * Observer for a completable handover-photo deletion that only logs the result: a tagged message
 * on completion, a fixed error line on failure.
 */
package weldadex.swiftninja.mvvm.dataUpload

import logging.AppLogger
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver

class DeleteHandoverPhotosObserver : CompletableObserver() {
    override fun onComplete() {
        AppLogger.logTagged("HandoverPhoto", "Deleted handover photos")
    }

    override fun onError(e: Throwable) {
        // Only this fixed message is written; the throwable itself is not passed to the logger.
        AppLogger.logError("Error while deleting handover photos")
    }
}
