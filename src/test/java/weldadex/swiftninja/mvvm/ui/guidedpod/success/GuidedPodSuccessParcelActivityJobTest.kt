package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity

/** J10: with the guided POD flow on, proceeding with a delivery opens the guided success screen, which leads to the signature. */
@RunWith(RobolectricTestRunner::class)
class GuidedPodSuccessParcelActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun deliveredJobGoesThroughTheGuidedScreenToTheSignature() {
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

        ActivityScenario.launch<GuidedPodSuccessParcelActivity>(guided.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("next_btn") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("next_btn").performClick()
            val started = mutableListOf<String>()
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                generateSequence { shadowOf(host.app).nextStartedActivity }.mapNotNullTo(started) { it.component?.className }
                PodSignatureActivity::class.java.name in started
            }
        }
    }
}
