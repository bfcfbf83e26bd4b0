package weldadex.swiftninja.services

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.core.events.AppSettingsUpdateEvent
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost

/** The stale app settings (feature flags, message templates, appeal reasons ...) are downloaded and stored. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsDownloadServiceJobTest {

    @get:Rule
    val host = DriverHost()

    @Test
    fun staleSettingsAreDownloadedAndStored() {
        host.logIn()
        val service = Robolectric.buildService(AppSettingsDownloadService::class.java).create().get()
        var outcome: AppSettingsUpdateEvent? = null
        val subscription = service.bus.subscribe { if (it is AppSettingsUpdateEvent) outcome = it }
        // After a login every setting is stale, and home queues them all as HomePresenterImpl.syncAppSettings does.
        val stale = ArrayList(AppSettingsDownloadService.AppSetting.entries.map { it.name })
        val work = Intent(host.app, AppSettingsDownloadService::class.java).putStringArrayListExtra("appSettingsNeedSyncing", stale)
        // JobScheduler, which runs the queued work on a device, doesn't run it on the host: the work is handed over directly.
        AppSettingsDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
        val until = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()

        assertTrue(outcome!!.isSuccess)
        val prefs = NVSharedPreferencesRepository(host.app, Gson())
        assertEquals(setOf("APPEAL_INVALID_ATTEMPTS"), prefs.getPreference("FEATURE_SET", setOf<String>()))
        // Each feature value is stored under its key, as home reads the auto-logout days.
        assertEquals("3", prefs.getPreference("AUTO_LOGOUT_INTERVAL_DAYS", ""))
        assertEquals(2, service.nvRoomDatabase.messageTemplateDao().getAll().size)
        // The appeal reasons come only because the downloaded flags turn APPEAL_INVALID_ATTEMPTS on.
        assertEquals(2, service.nvRoomDatabase.appealReasonDao().getAllAppealReasons().size)
    }
}
