package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsEnabled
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
import java.math.BigDecimal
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
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivityJobTest

/** J10: with the guided POD flow on, proceeding with a delivery opens the guided success screen, which leads to the signature; the signed proof is sent at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class GuidedPodSuccessParcelActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun deliveredJobIsSignedThroughTheGuidedScreensAndItsProofSent() {
        host.logIn()
        host.features("LM_POD_GUIDED_FLOW")
        host.downloadRoutes()
        // The waypoint screen's "Proceed" hands its delivered job to the delivery-attempt navigator the component builds.
        val lmNavigator = Robolectric.buildActivity(FailureReasonActivity::class.java).get().lmNavigator
        val bundle = bundleOf("waypointId" to 9001L, "routeId" to 501L, "deliverySettingsMap" to hashMapOf(7001L to true),
            "cod" to BigDecimal.ZERO, "isPartial" to false, "Flow Name" to "delivery")
        val waypointScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(lmNavigator) { waypointScreen.openActivity(bundle, RecipientDetailsActivity::class.java) }
        val guided = checkNotNull(shadowOf(host.app).nextStartedActivity) { "the guided flow did not open" }
        assertEquals(GuidedPodSuccessParcelActivity::class.java.name, guided.component?.className)

        // The screen shows the delivered job's parcels and Next: the recipient has to sign.
        ActivityScenario.launch<GuidedPodSuccessParcelActivity>(guided).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("2 parcels in total").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("next_btn").assertIsEnabled().performClick()
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(host.app).peekNextStartedActivity() != null }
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
        assertEquals("SUCCESS", sent["jobs"].asJsonArray.single().asJsonObject["action"].asString)
        signature.pause().stop().destroy()
    }

    private fun View.findPad(): View? = if (this is SignaturePadComponent) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findPad() } }
}
