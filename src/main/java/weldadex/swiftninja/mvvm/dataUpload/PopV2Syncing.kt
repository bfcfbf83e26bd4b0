/*
 * Stamps every given PopV2 with one shared current time as lastDataUploadEffortAt, then hands the
 * list and that time to podRepository.setPopsSyncing.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

suspend fun DataUpload.markPopV2sSyncing(popV2sToUpload: List<PopV2>) {
    val timestamp = getCurrentTimeMillis()
    popV2sToUpload.forEach { pop ->
        pop.lastDataUploadEffortAt = timestamp
    }
    podRepository.setPopsSyncing(popV2sToUpload, timestamp)
}
