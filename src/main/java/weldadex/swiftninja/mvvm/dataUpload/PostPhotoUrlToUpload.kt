/*
 * Requests a signed upload URL synchronously and returns the raw Retrofit response.
 */
package weldadex.swiftninja.mvvm.dataUpload

import retrofit2.Call
import retrofit2.Response
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse

internal suspend fun postPhotoUrlToUpload(call: Call<NVResponse<SignedUrlToUploadResponse>>): Response<NVResponse<SignedUrlToUploadResponse>> {
    // execute() blocks the calling thread; non-2xx results come back as a Response, not as an
    // exception.
    return call.execute()
}
