/*
 * Sends the photo-uploaded notification synchronously and hands back the raw Retrofit response.
 */
package weldadex.swiftninja.mvvm.dataUpload

import retrofit2.Call
import retrofit2.Response
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse

internal suspend fun postNotifyPhotoUploaded(callNotified: Call<NVResponse<NotifyPhotoUploadedResponse>>): Response<NVResponse<NotifyPhotoUploadedResponse>> {
    // execute() blocks the calling thread, can run a given Call only once, and throws IOException
    // on network failure.
    return callNotified.execute()
}
