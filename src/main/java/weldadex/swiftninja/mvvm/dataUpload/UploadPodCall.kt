package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import yh.b_2
import yh.e0_2

internal class UploadPodCall(
    private val call: b_2<PodResponse>
) {

    /**
     * Runs the wrapped call once; callers inspect the returned result.
     */
    suspend operator fun invoke(): e0_2 {
        return call.execute()
    }
}
