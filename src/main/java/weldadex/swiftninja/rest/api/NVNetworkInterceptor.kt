/*
 * Inspects every HTTP exchange after it completes and returns the response unchanged. A 401 posts
 * a ReloginRequiredEvent and sets the relogin preference. Any other non-200 code toasts the
 * response's request id and checks whether a 403 body reports a suspended driver. Independently, a
 * coroutine stores any non-2xx exchange through FailedApiRequestRepository, and every call is
 * summarised to Analytics. Toasts and database writes are handed off to the main thread and an IO
 * coroutine so the OkHttp thread does not wait on them.
 */
package weldadex.swiftninja.rest.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import analytics.Analytics
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealResponseBody

import okio.GzipSource
import okio.buffer

import java.util.Locale

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.events.ReloginRequiredEvent
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeDate

/**
 * Network interceptor that flags a relogin on 401 responses,
 * shows the 'request_id' header in a toast when the API server returned another error,
 * records failed requests and tracks the last API call.
 */
class NVNetworkInterceptor(context: Context?) : Interceptor {

    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var bus: RxBus

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var failedApiRequestRepository: FailedApiRequestRepository

    var context: Context? = context

    /**
     * SupervisorJob keeps one failed insert from cancelling the scope for later ones, and the
     * handler logs anything the inner try does not catch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val handler =
        CoroutineExceptionHandler { _, exception: Throwable ->
            AppLogger.logger.error("Unhandled exception while performing inserting/deleting failed api request: $exception", exception)
        }

    init {
        // Injecting in init makes the lateinit fields ready before OkHttp can call intercept.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        AppLogger.logger.debug("chain.request().url() = ${chain.request().url}")

        val requestMethod = chain.request().method
        val requestPath = chain.request().url.encodedPath
        val response: Response = chain.proceed(chain.request())

        // A 401 skips the toast and the suspension check entirely.
        if (response.code == 401) {
            val reloginRequiredEvent = ReloginRequiredEvent()
            bus.post(reloginRequiredEvent)
            sharedPref.setPreference("IS_RELOGIN_REQUIRED", true)
        } else if (response.code != 200) {
            context?.let {
                // The toast shows the response's "request_id" header and is skipped when that
                // header is absent.
                backgroundThreadLongToast(it, response.header(REQUEST_ID))
                requireReloginIfDriverSuspended(response)
            }
        }

        // This is the request header "x-nv-request-id", not the response's "request_id" used for
        // the toast; when it is absent, toString stores the text "null".
        val requestId = chain.request().header("x-nv-request-id")
        val requestMethod1 = chain.request().method
        val requestUrl = chain.request().url.toString()

        // Store unsuccessful requests in the background
        scope.launch(handler) {
            try {
                // isSuccessful covers 200 to 299, so for example a 204 is toasted above but not
                // stored here, while a 401 is stored without a toast.
                if(!response.isSuccessful) {
                    val failedApiRequest = FailedApiRequest(
                        requestId = requestId.toString(),
                        requestMethod = requestMethod1,
                        requestUrl = requestUrl,
                        requestTime = response.sentRequestAtMillis,
                        responseStatusCode = response.code
                    )

                    failedApiRequestRepository.insert(failedApiRequest)
                }

            } catch (e: Exception) {
                AppLogger.logger.error("Exception when inserting/deleting failed api request: $e", e)
            }
        }

        // For example, a 404 on GET /v1/orders sent at 1000 ms and received at 1120 ms gives "HTTP
        // 404 GET /v1/orders (120ms)".
        val logText = java.lang.String.format(
            Locale.getDefault(),
            "HTTP %d %s %s (%dms)",
            response.code,
            requestMethod,
            requestPath,
            response.receivedResponseAtMillis - response.sentRequestAtMillis
        )

        Analytics.track("last_api_called", logText)

        val currentTimestamp = getCurrentTimeDate()
        Analytics.track("last_api_called_at", currentTimestamp)

        return response
    }

    /**
     * Display a long Toast with your message on the main thread.
     *
     * @param context The context of your caller place
     * @param msg The message you want to show in Toast
     */
    private fun backgroundThreadLongToast(context: Context?, msg: String?) {
        if (context != null && msg != null) {
            // intercept runs on an OkHttp worker thread, so the toast is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                ToastUtil.launchToast(context, msg, Toast.LENGTH_LONG)
            }
        }
    }

    private fun requireReloginIfDriverSuspended(response: Response) {
        // Once the driver is already marked suspended, the body is not read again.
        if (with(AuthExt) { sharedPref.isDriverSuspended() }) {
            return
        }

        /**
         * Check the error body's application exception code and if it's 105305 (driver suspended),
         * flag that a relogin is required.
         */
        if (response.code == 403) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // response. It first tries gzip decompression, and if that throws, it peeks again and
            // reads the body as plain text.
            val errorBodyString = try {
                response.peekBody(Long.MAX_VALUE).run {
                    RealResponseBody((this.contentType().toString()), this.contentLength(), GzipSource(this.source()).buffer()).string()
                }
            } catch (e: Exception) {
                response.peekBody(Long.MAX_VALUE).string()
            }

            val applicationExceptionCode = getApplicationExceptionCode(errorBodyString)

            // Only application code 105305 on a 403 sets the relogin flag; unlike the 401 path, no
            // bus event is posted.
            if (applicationExceptionCode != null && applicationExceptionCode == 105305) {
                sharedPref.setPreference("IS_RELOGIN_REQUIRED", true)
            }
        }
    }

    /**
     * A null or unparsable body, or any exception while reading the error field, yields null,
     * which the caller treats as not suspended.
     */
    private fun getApplicationExceptionCode(errorBody: String?): Int? {
        return try {
            val klaxon = gson.fromJson(errorBody, ErrorResponseBean::class.java)
            klaxon.error.applicationExceptionCode
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val LOG_TAG = "NVNetworkInterceptor"
        private const val REQUEST_ID = "request_id"
    }
}
