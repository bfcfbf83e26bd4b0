package weldadex.swiftninja.mvvm.dataUpload

import java.io.IOException
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import org.json.JSONException
import org.json.JSONObject

// Excerpt: this file holds one part of the DataUpload class, the part that submits
// pending proofs of delivery, handles the server's answers and the resulting alerts.
// Members used here but declared in other parts of the class:
//   private suspend fun podSyncError(pod: Pod)
//   private fun postPodUpdate(podId: Long?)
//   private suspend fun uploadPod(pod: Pod): ApiResponse?
//   val ioDispatcher: CoroutineDispatcher
//   val jobRepository: JobRepository
//   val lokaliseResources: LokaliseResources
//   val mBus: EventBus
//   val mSharedPreferencesRepository: NVSharedPreferencesRepository
//   val notificationCreator: NVNotificationCreator
//   val podJobRepository: PodJobRepository
//   val podRepository: PodRepository
//   val singleThreadDispatcher: CoroutineDispatcher
class DataUpload {

    private suspend fun uploadPods(podsToUpload: MutableList<Pod>) {

        // Before any upload, each job's status is set to the action recorded in its pod job, so
        // local jobs show the submitted action even if the upload later fails.
        withContext(singleThreadDispatcher){
            podsToUpload.forEach { pod ->
                val jobIds = pod.getDbPodJobs(podJobRepository).map { it.id }

                val jobsInPod = jobRepository.getJobsByIds(jobIds)

                // A job with no matching pod job, or with a null action, keeps its status.
                jobsInPod.forEach { job ->
                    job.status = (pod.getDbPodJobs(podJobRepository).firstOrNull { job.id == it.id }?.action ?: return@forEach)
                    jobRepository.updateJob(job)
                }
            }
        }

        // Each pod is submitted on its own. An exception for one pod is caught below, so the
        // remaining pods are still submitted.
        podsToUpload.forEach {pod ->
            try {
                AppLogger.info("Submitting POD for waypoint ${pod.waypointId}")
                when (val response = uploadPod(pod)) {
                    null -> {
                        // A null response only posts an update with no pod id. The pod is neither
                        // deleted nor passed to podSyncError.
                        postPodUpdate(null)
                    }

                    else -> {
                        val body = response.data
                        if (response.isSuccessful && body != null) {

                            // Copy each submitted action onto the matching local job
                            val jobIds = pod.getDbPodJobs(podJobRepository).map { it.id }
                            val jobsInPod = jobRepository.getJobsByIds(jobIds)
                            for (job in jobsInPod) {
                                val action = pod.getDbPodJobs(podJobRepository).firstOrNull { it.id == job.id }?.action
                                if (action != null) {
                                    job.status = action
                                    jobRepository.updateJob(job)
                                }
                            }

                            if (body is PodResponse) {
                                body.data?.let { data ->
                                    val isPhoneNotAccurate = isPhoneTimeNotAccurate(data.server_date)
                                    mSharedPreferencesRepository.setPreference("IS_DEVICE_TIME_INACCURATE", isPhoneNotAccurate)
                                }
                                withContext(ioDispatcher) {
                                }
                            }

                            // The pod is removed locally only after the server accepted it. A pod
                            // already marked not retryable also has that deletion recorded.
                            podRepository.deletePodAndDependencies(pod)
                            withContext(singleThreadDispatcher) {
                                if (!pod.retryAble) {
                                    recordDeletePodError(pod)
                                }
                            }
                            AppLogger.info("PodJobUpdateEvent submitted")
                            postPodUpdate(pod.podId)
                        } else when (response.code) {

                            400, 401 -> {
                                AppLogger.error("Validation Error for POD: ${response}")

                                // errObject stays null when the body is not JSON, lacks "error",
                                // or cannot be read. The alert then carries no server message.
                                var errObject: JSONObject? = null
                                try {
                                    errObject =
                                        JSONObject(response.errorBody!!.string()).getJSONObject("error")
                                } catch (e: JSONException) {
                                    // an unreadable error body leaves the alert without details
                                } catch (e: IOException) {
                                    // an unreadable error body leaves the alert without details
                                }
                                val alert = DisplayAlertEvent()
                                if (response.code == 401) {
                                    alert.setTitle(lokaliseResources.getString(R.string.relogin_required_title))
                                }
                                var errCode: Int? = null
                                if (errObject != null) {
                                    // A missing "message" or "code" throws a JSONException, which
                                    // the outer catch handles as a sync error.
                                    val message = errObject.getString("message")
                                    errCode = errObject.getInt("code")
                                    when (errCode) {
                                        // This code is handled like a success. The pod is deleted
                                        // locally and a sync of its waypoint is requested.
                                        105030 -> {
                                            alert.setStringResourceId(R.string.pod_validation_success_waypoint)
                                            podRepository.deletePodAndDependencies(pod)
                                            withContext(singleThreadDispatcher) {
                                                if (!pod.retryAble) {
                                                    recordDeletePodError(pod)
                                                }
                                            }
                                            mBus.post(
                                                FcmWaypointSyncEvent(
                                                    pod.routeId,
                                                    pod.waypointId
                                                )
                                            )

                                        }

                                        // The pod is marked not retryable and saved before
                                        // podSyncError, so that state is persisted with the error.
                                        105049 -> {
                                            alert.setMessage("$message Route Id: ${pod.routeId}")
                                            pod.retryAble = false
                                            podRepository.update(pod)
                                            podSyncError(pod)

                                        }

                                        // No message is set here, so no alert or notification
                                        // follows for this code.
                                        105040 -> {
                                        }

                                        else -> {
                                            // Any other server code shows the server's own
                                            // message.
                                            alert.message = message
                                        }
                                    }
                                }
                                if (!alert.message.isNullOrBlank()) {
                                    mBus.post(alert)
                                    // Below five retries, a notification is shown only for 105049
                                    // or a 401. For example, retryCount 3 with code 105049
                                    // notifies, but retryCount 3 with another code only posts the
                                    // alert. From five retries on, every alert also notifies.
                                    if (pod.retryCount < 5) {
                                        if ((errCode == 105049) || (response.code == 401)) {
                                            notificationCreator.showDataUploadErrorNotification(alert.title, alert.message)
                                        }
                                    } else {
                                        notificationCreator.showDataUploadErrorNotification(alert.title, alert.message)
                                    }
                                }
                                AppLogger.info("PodJobUpdateEvent submitted")
                                // 400 and 401 answers do not call podSyncError, unless the code is
                                // 105049.
                                postPodUpdate(pod.podId)
                            }

                            else -> {
                                AppLogger.error("Error submitting POD: $response, ${response.data}")
                                // Other failures notify only once retryCount reaches 5, but
                                // podSyncError runs on every attempt.
                                if (pod.retryCount >= 5) {
                                    notificationCreator.showDataUploadErrorNotification()
                                }
                                podSyncError(pod)
                                AppLogger.info("PodJobUpdateEvent submitted")
                                postPodUpdate(pod.podId)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (pod.retryCount >= 5) {
                    notificationCreator.showDataUploadErrorNotification(message = e.message)
                }
                podSyncError(pod)
            }
        }
    }

}
