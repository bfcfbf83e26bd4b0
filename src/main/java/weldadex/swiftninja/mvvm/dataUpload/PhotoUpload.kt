/*
 * Runs the given Retrofit call synchronously, blocking the current thread, and returns its raw
 * Response.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import retrofit2.Call
import retrofit2.Response

suspend fun DataUpload.executeWaypointPhotoUpload(call: Call<PhotoPodResponse>): Response<PhotoPodResponse> {
    return call.execute()
}
