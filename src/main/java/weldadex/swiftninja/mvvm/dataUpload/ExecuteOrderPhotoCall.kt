/*
 * Executes a photo upload call synchronously, blocking the caller, and returns the raw Retrofit
 * response.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import retrofit2.Call
import retrofit2.Response

internal fun executeOrderPhotoCall(call: Call<PhotoPodResponse>): Response<PhotoPodResponse> {
    // Network failures surface as exceptions thrown from execute.
    return call.execute()
}
