package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import yh.ApiCall
import yh.ApiResponse

/**
 * This runs in the caller's coroutine context. Nothing here switches threads or catches exceptions
 * from execute().
 */
suspend fun DataUpload.executeWaypointPhotoUpload(call: ApiCall<PhotoPodResponse>): ApiResponse {
    return call.execute()
}
