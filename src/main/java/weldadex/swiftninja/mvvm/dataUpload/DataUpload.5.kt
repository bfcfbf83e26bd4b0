package weldadex.swiftninja.mvvm.dataUpload

import ci.a_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import retrofit2.Response

class DataUpload {

    lateinit var ioDispatcher: CoroutineDispatcher

    // Uploads a pod to the server, and deletes the pod when no request can be built for it.
    private suspend fun uploadPod(pod: Pod): Response<PodResponse>? {
        val podRequest = buildPodRequest(pod)
        if (podRequest != null) {
            val call = dsApi.updateJobsAsync(pod.routeId, pod.waypointId, podRequest)
            // execute() blocks until the server replies, so it runs on ioDispatcher, which must be
            // assigned before this call.
            return withContext(ioDispatcher) {
                call.execute()
            }
        }
        a_2.a.c("Invalid pod request for waypoint ${pod.waypointId}, delete the pod")
        podRepository.deletePodAndDependencies(pod)
        // Null means nothing was sent, unlike a Response that carries an error.
        return null
    }

}
