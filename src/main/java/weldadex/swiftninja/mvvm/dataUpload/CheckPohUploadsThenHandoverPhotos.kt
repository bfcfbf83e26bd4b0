/*
 * Runs the POH upload pass, then fetches all handover photos once that pass returns.
 */
package weldadex.swiftninja.mvvm.dataUpload

import logging.AppLogger

internal suspend fun DataUpload.checkPohUploadsThenHandoverPhotos() {
    AppLogger.logInfo("Checking for POH photos to upload")
    performPohUploads()
    getAllHandoverPhotos()
}
