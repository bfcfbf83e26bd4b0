package weldadex.swiftninja.mvvm.ui.performance

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.views.activities.HomeActivity

/** My Performance (new) opens the driver's performance report, the Looker Studio page that the remote config names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MyPerformanceActivityNewJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() }
    }

    @Test
    fun thePerformanceReportOfANonKvDriverIsLoaded() {
        host.logIn()
        // Home fetches the remote config, whose report links RemoteConfigSync stores.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("NKV_LOOKERSTUDIO") }
        val screen = Robolectric.buildActivity(MyPerformanceActivityNew::class.java).setup().get()
        // The report's frame fills the screen below the app bar (Robolectric's WebView measures itself 0x0 in it).
        host.onScreen(screen.findViewById<View>(R.id.webView))
        assertEquals("https://lookerstudio.example.com/nkv", shadowOf(screen.window.decorView.webView()!!).lastLoadedUrl)
    }
}
