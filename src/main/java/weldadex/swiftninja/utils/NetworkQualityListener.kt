/*
 * Measures network quality while a lifecycle owner is resumed, either by pinging a host over ICMP
 * or by timing an HTTP request at a fixed interval. It reports the latency and a stable or
 * unstable flag through callbacks. On each resume, init reads a JSON config from shared
 * preferences and builds the probe. subscribeNetworkState then runs a loop on the lifecycle's
 * scope, switched to bgDispatcher, and onPause cancels that loop. Each probe writes ping and
 * isNetworkStable, and their observable delegates invoke the callbacks on bgDispatcher.
 */
package weldadex.swiftninja.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.net.InetAddress
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.models.response.NetworkQualityListenerConfig
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

private const val LOG_TAG = "NetworkQualityProvider"

class NetworkQualityListener @JvmOverloads constructor(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val bgDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DefaultLifecycleObserver, CoroutineScope {

    private var config: NetworkQualityListenerConfig? = null
    private var httpCall: Call? = null
    private var httpThresholdInMs: Int? = null
    private var intervalInMs: Int? = null
    private var pingTimeout: Int? = null
    private var protocol: String? = null
    private var pingServer: String? = null
    private var networkStateJob: Job? = null

    var isCoroutineRunning = false
    var onPingReceived: ((Long) -> Unit)? = null
    var onNetworkQualityChange: ((Boolean) -> Unit)? = null

    /**
     * Starts as true, so a first probe that succeeds raises no event; only a flip, such as true to
     * false after a slow reply, calls onNetworkQualityChange.
     */
    private var isNetworkStable: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onNetworkQualityChange?.invoke(newValue)
        }
    }

    /**
     * Fires onPingReceived on every assignment, even when the latency equals the previous value.
     */
    private var ping: Long by Delegates.observable(0L) { _, _, newValue ->
        onPingReceived?.invoke(newValue)
    }

    /**
     * Jobs launched here are also cancelled when the lifecycle's own scope ends, in addition to
     * the explicit cancel in onPause.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycle.coroutineScope.coroutineContext

    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var gson: Gson

    init {
        // Sets sharedPref and gson, which init() uses, so this must run before the first onResume.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The config is read again on every resume, so changed preferences take effect the next
        // time the owner resumes.
        init()
        subscribeNetworkState()
    }

    override fun onPause(owner: LifecycleOwner) {
        unSubscribeNetworkState()
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    private fun init() {
        val c = sharedPref.getPreference("NETWORK_QUALITY_LISTENER_CONFIG", "")
        try {
            config = gson.fromJson(c, NetworkQualityListenerConfig::class.java)
        } catch (e: Exception) {
            e.message?.let { AppLogger.logError(it) }
            config = null
        }

        protocol = config?.protocol
        pingServer = config?.icmpServer
        pingTimeout = config?.icmpThresholdInMs
        httpThresholdInMs = config?.httpThresholdInMs
        intervalInMs = config?.intervalInMs
        val url = config?.httpUrl ?: ""
        // A blank or malformed URL gives null here, so httpCall stays null and the http protocol
        // counts as disabled.
        val httpUrl = url.toHttpUrlOrNull()
        val request =
            if (httpUrl != null) Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(httpUrl).build() else null
        httpCall = request?.let { OkHttpClient.Builder().cache(null).build().newCall(it) }
    }

    private fun unSubscribeNetworkState() {
        // isCoroutineRunning is cleared here because the loop never reaches its own reset once it
        // enters while(true).
        networkStateJob?.cancel()
        isCoroutineRunning = false
    }

    private fun subscribeNetworkState() {
        // With no usable config, nothing is launched and isCoroutineRunning stays false.
        if (!isNetworkListenerEnabled()) return

        networkStateJob = launch {
            isCoroutineRunning = true

            withContext(bgDispatcher) {
                val checkNetworkState = getCallProtocol()
                // This first request is not timed, so setting up the first connection stays out of
                // the measured probes.
                if (protocol == "http") runFirstHttpCall()

                // If the interval is missing, the loop stops after the first request without
                // probing. With intervalInMs 5000, it waits 5 s, probes, then waits 5 s again.
                val interval = intervalInMs ?: run {
                    isCoroutineRunning = false
                    return@withContext
                }
                delay(interval.toLong())

                while (true) {
                    // Without connectivity, the probe is skipped and the network is marked
                    // unstable directly.
                    if (!isNetworkAvailable()) {
                        isNetworkStable = false
                    } else {
                        checkNetworkState.run()
                    }

                    delay(interval.toLong())
                }
            }
        }
    }

    private fun isNetworkListenerEnabled() =
        (protocol == "http" && httpThresholdInMs != null && httpCall != null) ||
            (protocol == "icmp" && pingServer != null && pingTimeout != null)

    private fun getCallProtocol(): Runnable {
        // Any protocol other than icmp gets the HTTP probe, but isNetworkListenerEnabled lets only
        // http through.
        return if (protocol == "icmp") Runnable { pingCall() } else Runnable { httpCall() }
    }

    private fun pingCall() {
        try {
            // The same value serves as the isReachable timeout and as the stability threshold.
            val timeout = pingTimeout ?: return
            val request = System.currentTimeMillis()
            val reachable = InetAddress.getByName(pingServer).isReachable(timeout)
            val response = System.currentTimeMillis()

            if (!reachable) {
                isNetworkStable = false
            } else {
                ping = response - request
                // With timeout 300 and a 120 ms reply, ping becomes 120 and the network is stable.
                // An unreachable host leaves ping unchanged.
                isNetworkStable = ping <= timeout
            }
        } catch (e: Exception) {
            isNetworkStable = false
        }
    }

    private fun httpCall() {
        try {
            // An executed call cannot be run again, so a copy is used
            val clonedCall = httpCall?.let { if (it.isExecuted()) it.clone() else it }
            clonedCall?.let {
                val request = System.currentTimeMillis()
                val response = FirebasePerfOkHttpClient.execute(it)
                response.close()
                // The time covers the whole request and closing the response. With threshold 500
                // and 650 ms elapsed, the network is marked unstable; with no threshold, only ping
                // is updated.
                ping = System.currentTimeMillis() - request
                httpThresholdInMs?.let { threshold -> isNetworkStable = ping <= threshold }
            }
        } catch (e: Exception) {
            // Any failure, including a timeout, marks the network unstable and leaves ping
            // unchanged.
            isNetworkStable = false
        }
    }

    private fun runFirstHttpCall() {
        try {
            val call = httpCall ?: return
            // This runs the shared call itself, so the first httpCall() finds it already executed
            // and clones it.
            FirebasePerfOkHttpClient.execute(call)?.close()
        } catch (e: Exception) {
            isNetworkStable = false
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return NetworkUtil.isNetworkAvailable(context)
    }
}
