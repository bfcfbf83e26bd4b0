/*
 * Marks a batch of pods as syncing, giving each pod and the repository one shared attempt
 * timestamp.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

internal class MarkPodsSyncing(
    private val podsToUpload: List<Pod>,
    private val upload: DataUpload
) {

    suspend operator fun invoke() {
        // Read once so the in-memory pods and the stored rows agree.
        val currentTime = getCurrentTimeMillis()

        podsToUpload.forEach { pod ->
            pod.lastDataUploadEffortAt = currentTime
        }

        upload.podRepository.setPodsSyncing(podsToUpload, currentTime)
    }
}
