/*
 * Runs a Retrofit call synchronously inside a suspend invoke; execute blocks the current thread,
 * and each Call can run only once.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import retrofit2.Call
import retrofit2.Response

internal class UploadPodCall(
    private val call: Call<PodResponse>
) {

    suspend operator fun invoke(): Response<PodResponse> {
        return call.execute()
    }
}
