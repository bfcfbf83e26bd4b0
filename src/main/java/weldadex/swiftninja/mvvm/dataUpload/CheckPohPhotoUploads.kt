/*
 * Logs a notice, then runs the POH photo upload pass on DataUpload.
 */
package weldadex.swiftninja.mvvm.dataUpload

import logging.AppLogger

internal suspend fun DataUpload.checkPohPhotoUploads(){
    AppLogger.logInfo("Checking for POH photos to upload")
    performPohPhotoUploads()
}
