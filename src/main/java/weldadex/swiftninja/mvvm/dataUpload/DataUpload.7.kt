package weldadex.swiftninja.mvvm.dataUpload

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.reflect.TypeToken
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import weldadex.swiftninja.core.utils.isSuccessfulAndAvailable
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * The DataUpload class is responsible for uploading various types of data to the server,
 * such as PODs (Proof of Delivery) and POHs (Proof of Handover).
 **/
@StabilityInferred(parameters = 0)
class DataUpload
{
    private var job: kotlinx.coroutines.Job? = null

    lateinit var jobRepository: JobRepository

    lateinit var mBus: kf.a_2

    lateinit var singleThreadDispatcher: CoroutineDispatcher

    //    This function uploads a POH to the server using Retrofit and returns the server response
    @Throws(IOException::class)
    private fun uploadPoh(poh: Handover): Response<*> {
        val pohRequest = buildPohRequest(poh)

        // Call the Retrofit API to upload the POH
        val call = dsApi.postPoh(pohRequest)
        // execute() blocks the calling thread. Network errors surface as IOException.
        val pohResponseData = call.execute()
        return pohResponseData
    }

//    This function uploads a POD to the server using Retrofit and handles the server
//    response and job status
//    Upload any job state updates associated with the POP
@Throws(JSONException::class)
private suspend fun uploadPopV2(pop: PopV2, request: PopV2Request, jobs: List<PopV2Request.Job>) {
    val response = dsApi.submitPopV2(pop.routeId, pop.waypointId, request).execute()
    val podResponse = response.body()
    if (response.isSuccessfulAndAvailable(podResponse)) {
        // Throws IllegalArgumentException on a null body. uploadPopV2s routes it to
        // handlePopV2UploadFailure.
        requireNotNull(podResponse)
        
        // All jobs are fetched in one query. A request job with no local entity is skipped.
        val jobEntities = jobRepository.getJobsByIds(jobs.map { it.id })
        jobs.forEach { job ->
            val status = job.action
            // A job without an action keeps its current local status.
            if (status == null) {
                return@forEach
            }
            jobEntities.firstOrNull { it.id == job.id }?.let {
                it.status = status
                jobRepository.updateJob(it)
            }
        }

        // Check time
        podResponse.data?.let { data ->
            val isPhoneTimeNotAccurate = data.server_date.isPhoneTimeNotAccurate()
            mSharedPreferencesRepository.setPreference("IS_DEVICE_TIME_INACCURATE", isPhoneTimeNotAccurate)
        }

        // Not awaited, so the POP is deleted below before the response has necessarily been
        // applied.
        dataUploadScope.launch(ioDispatcher) {
            applyPodResponse(podResponse)
        }
        // Deletion runs inline before the synced notification is launched.
        deletePopV2(pop)
        dataUploadScope.launch(singleThreadDispatcher) {
            notifyPopV2Synced(pop)
        }
        ci.a_2.a.j("PodJobUpdateEvent submitted")
        // Posted on success and again after every failure branch, so listeners refresh either way.
        postPodUpdate(null)
    } else {
        if (response.code() == 400 || response.code() == 401) {
            //validation error
            ci.a_2.a.c("Validation Error for POD: $response")

            //parse the error message
            var messageJSON: JSONObject? = null
            // A missing or unparsable error body is swallowed and leaves messageJSON null, so no
            // code-specific handling runs.
            try {
                messageJSON = JSONObject(response.errorBody()!!.string()).getJSONObject("error")
            } catch (ignored: Exception) {
            }
            val alertEvent = DisplayAlertEvent()
            if (response.code() == 401) {
                alertEvent.title = lokaliseResources.getString(R.string.relogin_required_title)
            }
            var errorCode: Int? = null
            if (messageJSON != null) {
                // getString and getInt throw JSONException if either key is absent. The caller's
                // Throwable handler catches it.
                val message = messageJSON.getString("message")
                errorCode = messageJSON.getInt("code")

                when (errorCode) {
                    105049 -> {
                        alertEvent.message = message.plus(" Route Id: ${pop.routeId}")
                        dataUploadScope.launch(singleThreadDispatcher) {
                            routeMismatch(pop = pop, response = response)
                        }
                    }
                    105030 -> {
                        alertEvent.stringResourceId = R.string.pod_validation_success_waypoint
                        deletePopV2(pop)
                        dataUploadScope.launch(singleThreadDispatcher) {
                            notifyRouteSyncStarted(pop)
                        }
                        // Sync route for the waypoint
                        mBus.e(FcmWaypointSyncEvent(pop.routeId, pop.waypointId))
                    }
                    else -> alertEvent.message = message
                }
            }

            // The 105030 branch sets only stringResourceId, so it reaches this check with whatever
            // message the event already holds.
            if (alertEvent.message.isNotBlank()) {
                mBus.e(alertEvent)
                // Below 5 retries, only the 105049 code or a 401 raises a notification. From 5
                // retries on, every alert with a message also does.
                if (pop.retryCount < 5) {
                    if (errorCode == 105049 || response.code() == 401) {
                        notificationCreator.showDataUploadErrorNotification(
                            title = alertEvent.title, message = alertEvent.message
                        )
                    }
                }else {
                    notificationCreator.showDataUploadErrorNotification(
                        title = alertEvent.title, message = alertEvent.message
                    )
                }
            }
        } else {
            ci.a_2.a.c("Error submitting POD: $response, ${response.body()}")
            // Before the retry limit, a generic failure is recorded silently. From 5 retries on,
            // the user is also notified.
            if (pop.retryCount >= 5) {
                notificationCreator.showDataUploadErrorNotification()
            }
            dataUploadScope.launch(singleThreadDispatcher) {
                popV2SyncError(pop)
            }
        }
        ci.a_2.a.j("PodJobUpdateEvent submitted")
        postPodUpdate(null)
    }
}

/**
 * Uploads each POP; if an upload fails, the error is handled on the
 * single-thread dispatcher and the remaining POPs are still uploaded.**/
private suspend fun uploadPopV2s(
    popV2SToUpload: List<PopV2>
) {
    // Runs to completion on the single-thread dispatcher before any upload starts.
    withContext(singleThreadDispatcher) {
        prepareUploadPops(
            popV2SToUpload
        )
    }
    for (pop in popV2SToUpload) {
        try {
            val jobsFileReader = FileReader(pop.jobsFilePath)
            val jobs: List<PopV2Request.Job> = gson.fromJson(
                jobsFileReader.readText(),
                object : TypeToken<List<PopV2Request.Job>>() {}.type
            )
            jobsFileReader.close()

            val request = PopV2Request(
                implantManifestId = pop.implantManifestId,
                commitDate = pop.commitDate,
                contact = pop.contact,
                deliveredQuantity = pop.deliveredQuantity,
                failureReasonId = pop.failureReasonId,
                firstPickupTimestamp = pop.firstPickupTimestamp,
                imei = pop.imei,
                latitude = pop.latitude,
                longitude = pop.longitude,
                name = pop.name,
                nonceId = pop.nonceId,
                numPhotos = pop.numPhotos,
                pickupArrivalLatitude = pop.pickupArrivalLatitude,
                pickupArrivalLongitude = pop.pickupArrivalLongitude,
                pickupArrivalTimestamp = pop.pickupArrivalTimestamp,
                pickupQuantity = pop.pickupQuantity,
                routeDate = pop.routeDate,
                signatureImage = pop.signatureImage,
                dpId = pop.dpId,
                cancelledTrackingIds = pop.cancelledTrackingIds,
                pod = pop.photoUrls,
                base64Image = pop.images,
                base64ImageCount = pop.numPhotos?.let { p ->
                    pop.images?.let { p - it.size } ?: 0
                } ?: 0,
                submissionCount = pop.submissionCount,
                lastSyncTime = pop.lastSyncAt,
                jobs = jobs
            )
            // Any Throwable from building or sending this POP is handled per POP, and the loop
            // continues with the next one.
            uploadPopV2(pop, request, jobs)
        } catch (e: Throwable) {
            withContext(singleThreadDispatcher) {
                handlePopV2UploadFailure(e, pop)
            }
        }
    }
}
}
