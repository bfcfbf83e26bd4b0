package weldadex.swiftninja.host

import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weldadex.backend.DriverBackend
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.utils.AuthExt.storeDriverInfo
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.services.AppSettingsDownloadService
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/**
 * The host of a job test: the backend stand-in on loopback with the app's base URL pointed at it,
 * a device id, and GPS off (the host has no Play services location). logIn() leaves the app in the
 * state that a successful login leaves it (what LoginAkiraViewModel stores: tokens, driver info, password,
 * relogin time), so home opens no relogin dialog.
 * seed changes the backend's seed data for one test.
 */
@OptIn(ExperimentalTestApi::class)
class DriverHost(private val seed: JsonObject.() -> Unit = {}) : ExternalResource() {
    lateinit var backend: DriverBackend
    val app: NVDriverApplication get() = RuntimeEnvironment.getApplication() as NVDriverApplication

    /**
     * The compose test rule's own dispatcher is unconfined: a view-state write made on a background thread then runs
     * the recomposer on that thread, during the screen's first composition on the main thread, before that composition
     * is registered, and the change is dropped. On a phone every resumed coroutine is queued on the main looper and
     * runs after it: the job tests' rule queues it there too.
     */
    fun composeRule() = createEmptyComposeRule(MainThreadTestDispatcher())

    override fun before() {
        backend = DriverBackend.fromSeed(edit = seed).start()
        System.setProperty("weldadex.host.url", backend.url)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The scan beeps play through MediaPlayer, whose Robolectric shadow must be told a sound is playable.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    override fun after() {
        backend.stop()
        // The Room database is a process-wide singleton: the next test starts, like a fresh install, without it.
        // It is let go, not closed: the app's background work may still hold it, and closing under it deadlocks.
        NVRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Idles the main looper until [condition] holds; the app's network and disk work runs on its own threads meanwhile. */
    fun waitFor(what: String = "the condition", millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * [view] as a driver sees it: scrolled into view where its screen scrolls, then shown, with a size, and with its
     * middle on the screen. A control that the phone lays out at 0 px or below the screen fails here.
     */
    fun <V : View> onScreen(view: V): V {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        val middleX = at[0] + view.width / 2
        val middleY = at[1] + view.height / 2
        check(view.isShown && view.width > 0 && view.height > 0 && middleX in 0 until screen.widthPixels && middleY in 0 until screen.heightPixels) {
            "${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("$view")} is not on the screen: " +
                "${view.width}x${view.height} px at ${at.toList()}, shown ${view.isShown}"
        }
        return view
    }

    /** Taps [view] with a touch (performClick), once it is on the screen. */
    fun tap(view: View) = onScreen(view).performClick()

    /**
     * Taps the list row that [row] finds at the moment the tap lands: a list drawn anew (from its stored rows and again from
     * the server's page, in either order) detaches a row taken from the drawing before.
     */
    fun tapRow(what: String, row: () -> View?) = waitFor(what) { runCatching { tap(row()!!) }.isSuccess }

    /** The intent of the next started [screen], waiting for the app to start it. */
    fun nextStarted(screen: Class<*>, millis: Long = 10_000): Intent {
        var started: Intent? = null
        waitFor(screen.simpleName, millis) {
            started = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    /** The details of [waypointId], as IntentNavigator.openWaypointDetails opens them, once the waypoint's name shows. */
    fun openWaypointDetails(waypointId: Long, routeId: Long = 501L): WaypointDetailsActivity = Robolectric.buildActivity(WaypointDetailsActivity::class.java,
        Intent(app, WaypointDetailsActivity::class.java).putExtra("waypointId", waypointId).putExtra("routeId", routeId)).setup().get()
        .also { details -> waitFor("the waypoint") { details.findViewById<TextView>(R.id.text_view_customer_name).text.isNotEmpty() } }

    fun logIn(username: String = "driver.one", password: String = "example-pass") {
        val auth = Retrofit.Builder().baseUrl(backend.url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiServiceGlobal::class.java)
        val data = auth.login(LoginRequest().apply { this.username = username; this.password = password }, "device-1")
            .execute().body()!!.data!!
        val prefs = NVSharedPreferencesRepository(app, Gson())
        prefs.setPreference("PENDING_APP_RESTART_AFTER_AUTO_LOGOUT", true)
        prefs.setPreference("IS_DEVICE_TIME_INACCURATE", false)
        prefs.storeDriverInfo(data.driverInfo)
        prefs.setPreference("USERNAME", username)
        prefs.setPreference("PASSWORD", password)
        prefs.setPreference("ACCESS_TOKEN", data.accessToken)
        prefs.setPreference("REFRESH_TOKEN", data.refreshToken)
        prefs.setPreference("EXPIRY_DATE", data.expirationDate)
        prefs.setPreference("LAST_SYNC_MILLIS", 0L)
        prefs.setPreference("SYSTEM_ID", data.systemId)
        prefs.setPreference("LAST_MILLIS_DRIVER_RELOGIN", System.currentTimeMillis())
        prefs.setPreference("IS_RELOGIN_REQUIRED", false)
        prefs.setPreference("NEW_CIF_EMAIL", data.cifEmail)
        prefs.setPreference("NEW_CIF_PASSOWRD", data.cifPassword)
        data.isEnrolled2SV?.let { prefs.setPreference("SHOULD_SHOW_2SV_POPUP", !it) }
        data.unverifiedPhoneNumber?.let { prefs.setPreference("UNVERIFIED_PHONE_NUMBER", it) }
        // What the login screen stores once Remote Config has answered.
        prefs.setPreference("IS_FIRST_TIME", true)
        prefs.setPreference("LAST_MILLIS_SYNC_REMOTE_CONFIG", System.currentTimeMillis())
        // The login screen then points the app's driver API at the driver's host (dsApi.initAt).
        Robolectric.buildService(AppSettingsDownloadService::class.java).create().get().dsApi.initAt()
    }

    /** The app's Room database, as the component hands it to the app's own services. */
    val database: NVRoomDatabase get() = Robolectric.buildService(DataDownloadService::class.java).create().get().nvRoomDatabase

    /** Turns on the given feature flags as AppSettingsDownloadService stores the downloaded set. */
    fun features(vararg flags: String) = NVSharedPreferencesRepository(app, Gson()).setPreference("FEATURE_SET", flags.toSet())

    /** Downloads the driver's routes as the app does (DataDownloadService) and waits for the outcome it posts. */
    fun downloadRoutes() {
        val service = Robolectric.buildService(DataDownloadService::class.java, Intent().putExtra("dataDownloadType", "SYNC_ALL_DATA")).create()
        var outcome: DataDownloadEvent? = null
        val subscription = service.get().bus.subscribe { if (it is DataDownloadEvent) outcome = it }
        service.startCommand(0, 1)
        val until = System.currentTimeMillis() + 20_000
        while (outcome == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()
        check(outcome?.isSuccess == true) { "route download failed: ${outcome?.errorMessage}" }
    }
}

/** A long press on [row], then a drag until its top passes [above]'s top, then the release: a driver reordering a list. */
fun RecyclerView.drag(row: View, above: View) {
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val dy = above.top - row.top - row.height / 4f
    val down = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
    for (step in 1..8) {
        dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 8, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
