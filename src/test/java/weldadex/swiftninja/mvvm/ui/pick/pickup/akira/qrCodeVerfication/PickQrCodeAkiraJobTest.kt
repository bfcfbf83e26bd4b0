package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/**
 * At a locker waypoint the driver shows the pick ID (the LSP key and mobile fetched for the
 * driver, kept as the driver info), collects the locker's parcel and submits the proof of pickup,
 * which returns to the waypoint list and reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class PickQrCodeAkiraJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun pickIdThenTheCollectedParcelIsSubmittedAndReachesTheBackend() {
        host.logIn()
        host.downloadRoutes()
        // As WaypointDetails opens it for the locker waypoint (openPickQrCode).
        val listIntent = ActivityScenario.launch<PickQrCodeAkiraActivity>(Intent(host.app, PickQrCodeAkiraActivity::class.java)
            .putExtra("routeId", 501L).putExtra("waypointId", 9003L)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("value_txt") and hasText("key-1001")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); NVRoomDatabase(host.app).driverInfoDao().get()?.lspUserKey == "key-1001" }
            compose.onNodeWithTag("next_btn").performClick()
            host.nextStarted(PickParcelListAkiraActivity::class.java)
        }
        assertEquals(9003L, listIntent.getLongExtra("waypointId", 0L))
        // The locker's parcel is opened in the carousel and marked collected, then the pickup is completed.
        val popIntent = ActivityScenario.launch<PickParcelListAkiraActivity>(listIntent).use { list ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("EXA000000004")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("EXA000000004")).performClick()
            var carousel: ShadowActivity.IntentForResult? = null
            compose.waitUntil(10_000) {
                list.onActivity { screen -> carousel = generateSequence { shadowOf(screen).nextStartedActivityForResult }
                    .firstOrNull { it.intent.component?.className == PickParcelCarouselListAkiraActivity::class.java.name } ?: carousel }
                carousel != null
            }
            ActivityScenario.launch<PickParcelCarouselListAkiraActivity>(carousel!!.intent).use { collect ->
                compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("proceed_btn")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("proceed_btn").performClick()
                var collected: Activity? = null
                compose.waitUntil(10_000) { collect.onActivity { if (it.isFinishing) collected = it }; collected != null }
                list.onActivity { shadowOf(it).receiveResult(carousel!!.intent, shadowOf(collected).resultCode, shadowOf(collected).resultIntent) }
            }
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("complete_pickup_btn") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("complete_pickup_btn").performClick()
            host.nextStarted(PudoPopActivity::class.java)
        }
        // The proof of pickup in pick mode is submitted, returns to the waypoint list, which starts the upload.
        ActivityScenario.launch<PudoPopActivity>(popIntent).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("success_parcels_cell") and hasText("1 ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val submit = hasText(host.app.getString(R.string.button_submit)) and hasClickAction()
            compose.waitUntil(10_000) { compose.onAllNodes(submit and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(submit).performClick()
            Robolectric.buildActivity(WaypointV2Activity::class.java, nextStarted(WaypointV2Activity::class.java)).setup()
        }
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9003, "pods").isNotEmpty() }
        val job = host.backend.proofs(501, 9003, "pods").single().asJsonObject["jobs"].asJsonArray.single().asJsonObject
        assertEquals("SUCCESS", job["action"].asString)
        assertEquals("EXA000000004", job["physical_items"].asJsonArray.single().asJsonObject["tracking_id"].asString)
    }

    /** Offline, with no driver info kept yet, the pick ID stops loading and says it could not be fetched. */
    @Test
    fun offlineThePickIdSaysItCouldNotBeFetched() {
        host.logIn()
        host.backend.stop()
        ActivityScenario.launch<PickQrCodeAkiraActivity>(Intent(host.app, PickQrCodeAkiraActivity::class.java)
            .putExtra("routeId", 501L).putExtra("waypointId", 9003L)).use {
            val message = host.app.getString(R.string.text_failed_to_retrieve_pick_info)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** The next started [screen]; the compose clock runs meanwhile (the proof screen waits a moment before it moves on). */
    private fun nextStarted(screen: Class<*>): Intent {
        var next: Intent? = null
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); next = generateSequence { shadowOf(host.app).nextStartedActivity }.lastOrNull { it.component?.className == screen.name } ?: next; next != null }
        return next!!
    }
}
