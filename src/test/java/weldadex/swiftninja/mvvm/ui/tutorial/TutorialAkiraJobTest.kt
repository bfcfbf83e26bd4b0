/*
 * Covers both tutorial screens. The first test opens HomeActivity so the remote config is fetched,
 * then waits for the stored tutorial groups. It launches the Compose TutorialAkiraActivity,
 * expands Delivery, and taps a tutorial, expecting an ACTION_VIEW intent for that tutorial's video
 * URL. The second test writes the FAIL_DELIVERY URL straight into preferences and taps the
 * matching button on the view-based TutorialActivity. The compose rule has order 1, so the host
 * rule is applied before it.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.views.activities.HomeActivity

/** The driver opens Tutorial, expands a group from the remote config and opens a tutorial video in the browser. */
@RunWith(RobolectricTestRunner::class)
class TutorialAkiraJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun aTutorialOpensItsVideo() {
        host.logIn()
        // Home fetches the remote config, whose tutorial groups RemoteConfigSync stores.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Launching Tutorial before this key is stored would leave it without the remote groups,
        // so the test waits on the preference rather than on Home itself.
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("TUTORIALS_GROUPS_CONFIG") }
        ActivityScenario.launch(TutorialAkiraActivity::class.java).use {
            compose.onNodeWithText("Delivery").performClick()
            // The group's items appear only after the click is processed, so the test waits up to
            // 5 seconds for the tutorial's node before clicking it.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Taking a POD photo").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Taking a POD photo").performClick()
            // Idling the main looper runs the click's pending work, so the browser intent has been
            // started before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val video = shadowOf(host.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, video.action)
            assertEquals("https://video.example.com/pod-photo", video.dataString)
        }
    }

    @Test
    fun theOlderTutorialScreenOpensALegacyVideo() {
        host.logIn()
        // The URL goes straight into the FAIL_DELIVERY preference, so this test needs no remote
        // config fetch; the last assertion expects this exact URL back.
        NVSharedPreferencesRepository(host.app, Gson()).setPreference("FAIL_DELIVERY", "https://video.example.com/fail-delivery")
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // With no first-mile titles stored, the video buttons keep their own words.
        assertTrue(tutorial.findViewById<Button>(R.id.first_mile_video_1).text.isNotEmpty())
        host.tap(tutorial.findViewById(R.id.fail_delivery_button))
        val video = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://video.example.com/fail-delivery", video.dataString)
    }
}
