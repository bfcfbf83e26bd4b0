package weldadex.swiftninja.mvvm.dataUpload

import network.ApiCall
import network.ApiResponse
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse

/**
 * Executes the signed-URL request as given, with no retry or response check here.
 */
internal suspend fun postPhotoUrlToUpload(call: ApiCall<NVResponse<SignedUrlToUploadResponse>>): ApiResponse<NVResponse<SignedUrlToUploadResponse>> {
    return call.execute()
}
