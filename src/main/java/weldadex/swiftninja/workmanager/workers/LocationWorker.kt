/*
 * Sends one driver location to DwsApi from a WorkManager job. The input data is flattened to
 * non-empty strings, latitude and longitude are parsed into a SendDriverLocationRequest, and the
 * call runs blocking on the IO dispatcher. Any exception turns the result into retry; otherwise
 * the send time is stored as a preference.
 */
package weldadex.swiftninja.workmanager.workers

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.models.request.SendDriverLocationRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class LocationWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), LifecycleObserver {
    @Inject lateinit var dwsApi: DwsApi
    @Inject lateinit var sharedPref: NVSharedPreferencesRepository

    private fun injectDependencies() {
        // init Dependency Injection.
        if (NVDriverApplication.getAppComponent(context as Application) == null) {
            NVDriverApplication.getInstance().initVersionAndComponent()
        }
        val appComponent =
            NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
        appComponent.inject(this)
    }

    override fun doWork(): Result {
        injectDependencies()

        val data = inputData.keyValueMap
        val builder = HashMap<String, String>()
        // Each value is kept as its toString() text, so a Double 52.1 becomes "52.1". Empty texts
        // are dropped, and their keys then count as absent below.
        for (key in data.keys) {
            val value = data[key]
            value?.let {
                val valueAsString: String? = value.toString() //we don't really know the type, so let's toString()
                if (valueAsString!=null && valueAsString.isNotEmpty()) {
                    builder[key] = value.toString()
                }
            }
        }

        // doWork waits for this coroutine, so its result reflects whether the send completed.
        var result = Result.success()
        runBlocking(Dispatchers.IO) {
            try {
                val request: SendDriverLocationRequest? = builder["latitude"]?.let {
                    val latitude = it.toDouble()
                    val longitude = builder["longitude"]?.let {
                        it.toDouble()
                    }
                    longitude?.let {
                        SendDriverLocationRequest(latitude = latitude, longitude = it)
                    }
                }
                request?.let {
                    dwsApi.sendDriverLocation(it)
                }
                // Reached by every run that threw nothing, including runs that built no request.
                sharedPref.setPreference("LAST_MILLIS_LOCATION_UPDATE_SEND", getCurrentTimeMillis())
            } catch (e: Exception) {
                e.printStackTrace()
                result = Result.retry()
            }
        }

        // Indicate whether the task finished successfully with the Result
        return result
    }
}
