package weldadex.swiftninja.mvvm.dataUpload

import network.ApiCall
import network.ApiResponse
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse

/**
 * Executes the given call and returns its response as is; nothing here catches errors.
 */
internal suspend fun postNotifyPhotoUploaded(callNotified: ApiCall<NVResponse<NotifyPhotoUploadedResponse>>): ApiResponse<NVResponse<NotifyPhotoUploadedResponse>> {
    return callNotified.execute()
}
