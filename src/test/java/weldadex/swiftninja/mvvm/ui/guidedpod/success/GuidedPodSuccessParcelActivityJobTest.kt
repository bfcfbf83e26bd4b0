package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import co.weldadex.akira.designsystem.component.signature.signatureview.views.SignaturePadComponent
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivityJobTest

/**
 * With the guided POD flow on, a partial delivery opens the guided success screen, then the failed job's reason and the
 * guided fail screen, which lead to the signature; the signed proof is sent at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class GuidedPodSuccessParcelActivityJobTest {

    /**
     * A second delivery job at the waypoint, with one parcel, which the driver fails. On route 502, waypoint 9004's parcel
     * carries the code for an authorised doorstep delivery, and waypoint 9010 beside it has cash to collect.
     */
    @get:Rule(order = 0)
    val host = DriverHost {
        val jobs = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[0].asJsonObject.getAsJsonArray("jobs")
        jobs.add(jobs[0].deepCopy().asJsonObject.apply {
            addProperty("id", 7011)
            addProperty("total_parcels_count", 1)
            val parcel = getAsJsonArray("parcels")[0].asJsonObject.apply {
                addProperty("id", 3011); addProperty("tracking_id", "EXA000000011"); addProperty("job_id", 7011)
            }
            add("parcels", JsonArray().apply { add(parcel) })
        })
        val waypoints = getAsJsonArray("routes")[1].asJsonObject.getAsJsonArray("waypoints")
        waypoints.add(waypoints[0].deepCopy().asJsonObject.apply {
            addProperty("id", 9010); addProperty("internal_id", 2); addProperty("seq_no", 2)
            getAsJsonArray("jobs")[0].asJsonObject.apply { addProperty("id", 7010); addProperty("waypoint_id", 9010) }.getAsJsonArray("parcels")[0]
                .asJsonObject.apply { addProperty("id", 3010); addProperty("tracking_id", "EXA000000010"); addProperty("job_id", 7010); addProperty("cash_delivery", 25) }
        })
        waypoints[0].asJsonObject.getAsJsonArray("jobs")[0].asJsonObject.getAsJsonArray("parcels")[0].asJsonObject.addProperty("confirmation_code", "4321")
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun partialDeliveryIsSignedThroughTheGuidedScreensAndItsProofSent() {
        host.logIn()
        host.features("LM_POD_GUIDED_FLOW")
        host.downloadRoutes()
        // Delivery settings' confirm hands one delivered and one failed job to the delivery-attempt navigator the component builds.
        val lmNavigator = Robolectric.buildActivity(FailureReasonActivity::class.java).get().lmNavigator
        val bundle = bundleOf("waypointId" to 9001L, "routeId" to 501L, "deliverySettingsMap" to hashMapOf(7001L to true, 7011L to false),
            "cod" to BigDecimal.ZERO, "isPartial" to true, "Flow Name" to "delivery")
        val settingsScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(lmNavigator) { settingsScreen.routeGuidedPodFlow(bundle) }
        val guided = host.nextStarted(GuidedPodSuccessParcelActivity::class.java)

        // The screen shows the delivered job's parcels and Next, which asks the failed job's reason.
        ActivityScenario.launch<GuidedPodSuccessParcelActivity>(guided).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("2 parcels in total").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("next_btn").assertIsEnabled().performClick()
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(host.app).peekNextStartedActivity() != null }
        }
        val reasons = Robolectric.buildActivity(FailureReasonActivity::class.java, host.nextStarted(FailureReasonActivity::class.java)).setup().get()
        val list = reasons.findViewById<ListView>(R.id.list_view_failure_reasons)
        host.waitFor("the reasons") { (list.adapter?.count ?: 0) > 0 }
        // The list ignores a tap within a second of the last one, counted from the device's boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.tap(list.getChildAt(1).findViewById(R.id.selection_reason))

        // The fail screen loads the failed parcel; once it has loaded, its Next leads to the signature.
        ActivityScenario.launch<GuidedPodFailParcelActivity>(host.nextStarted(GuidedPodFailParcelActivity::class.java)).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Address not found").fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) {
                compose.onNodeWithTag("next_btn").performClick()
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(host.app).peekNextStartedActivity() != null
            }
        }
        val signing = host.nextStarted(PodSignatureActivity::class.java)

        // The recipient signs on the pad and the driver submits.
        val signature = Robolectric.buildActivity(PodSignatureActivity::class.java, signing).setup()
        val signatureModel = ViewModelProvider(signature.get(), signature.get().viewModelFactory).get(PodSignatureViewModel::class.java)
        host.waitFor { signatureModel.composeViewState.value.waypoint != null && !signatureModel.composeViewState.value.isLoading }
        var pad: View? = null
        host.waitFor { pad = signature.get().window.decorView.findPad(); pad != null }
        // The recipient draws across the pad where the screen shows it.
        assertTrue("the pad is ${pad!!.width}x${pad!!.height}", host.onScreen(pad!!).width > 200 && pad!!.height > 100)
        RecipientDetailsActivityJobTest.signAcross(pad!!)
        val submit = hasText(host.app.getString(R.string.button_submit)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(submit and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(submit).performClick()
        host.waitFor { signatureModel.composeViewState.value.isPodSubmitted }
        // The guided flow uploads the proof at once, signature included.
        val sent = host.backend.proofs(501, 9001, "pods").single().asJsonObject
        assertEquals("Alex Recipient", sent["name"].asString)
        assertTrue(sent["signature_image"].asString.isNotEmpty())
        assertEquals(mapOf(7001L to "SUCCESS", 7011L to "FAIL"),
            sent["jobs"].asJsonArray.associate { it.asJsonObject["id"].asLong to it.asJsonObject["action"].asString })
        signature.pause().stop().destroy()
    }

    @Test
    fun cashToCollectIsConfirmedOnItsSheet() {
        host.logIn()
        host.features("LM_POD_GUIDED_FLOW")
        host.downloadRoutes()
        host.tap(host.openWaypointDetails(9010L, routeId = 502L).findViewById(R.id.button_proceed))
        ActivityScenario.launch<GuidedPodSuccessParcelActivity>(host.nextStarted(GuidedPodSuccessParcelActivity::class.java)).use {
            // The cash sheet comes up over the screen, where a finger reaches Collected.
            val collected = hasTestTag("collected_btn")
            compose.waitUntil(10_000) { shown(collected) }
            compose.onNode(collected).performClick()
            compose.waitUntil(10_000) { !shown(collected) }
            compose.onNodeWithTag("next_btn").assertIsEnabled().performClick()
            host.nextStarted(PodSignatureActivity::class.java)
        }
    }

    @Test
    fun authorisedDoorstepDeliveryAsksForTheParcelsCodeAndSendsIt() {
        host.logIn()
        host.features("LM_POD_GUIDED_FLOW")
        // Home fetches the remote config, which allows a hidden location.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("ALLOW_HIDDEN_LOCATION") }
        host.downloadRoutes()
        host.tap(host.openWaypointDetails(9004L, routeId = 502L).findViewById(R.id.button_proceed))
        ActivityScenario.launch<GuidedPodSuccessParcelActivity>(host.nextStarted(GuidedPodSuccessParcelActivity::class.java)).use {
            compose.waitUntil(10_000) { shown(isToggleable()) }
            compose.onNode(isToggleable()).performClick()
            // The sheet asks for the parcel's code: a wrong one leaves the delivery unauthorised, the right one authorises it.
            val code = hasSetTextAction() and hasAnyAncestor(hasTestTag("verification_code_field"))
            compose.waitUntil(10_000) { shown(code) }
            compose.onNode(code).performTextInput("9999")
            compose.onNodeWithTag("auth_btn").performClick()
            assertTrue(compose.onAllNodesWithTag("place_at_location_select").fetchSemanticsNodes().isEmpty())
            Thread.sleep(300) // the driver types the code again; the button takes no second tap within 300 ms
            compose.onNode(code).performTextReplacement("4321")
            compose.onNodeWithTag("auth_btn").performClick()
            compose.waitUntil(10_000) { shown(hasTestTag("place_at_location_select")) && !shown(code) }
            // Without a signature, Submit sends the proof with the code and where the parcel was left.
            compose.onNode(hasText(host.app.getString(R.string.button_submit)) and hasClickAction() and !hasTestTag("submit_parcel_location")).assertIsEnabled().performClick()
            host.waitFor("the proof") { host.backend.proofs(502, 9004, "pods").isNotEmpty() }
        }
        val sent = host.backend.proofs(502, 9004, "pods").single().asJsonObject
        assertEquals("4321", sent["confirmation_code"].asString)
        assertEquals("Riser", sent["hidden_location"].asString)
    }

    /** A node that [matcher] finds lies wholly in the window. */
    private fun shown(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher).fetchSemanticsNodes().any { it.size.height > 0 && it.boundsInWindow.height == it.size.height.toFloat() }

    private fun View.findPad(): View? = if (this is SignaturePadComponent) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findPad() } }
}
