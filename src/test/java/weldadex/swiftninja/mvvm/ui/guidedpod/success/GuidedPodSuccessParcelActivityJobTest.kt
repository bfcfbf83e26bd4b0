package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.os.Looper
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
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity

/** J10: with the guided POD flow on, proceeding with a delivery opens the guided success screen, which leads to the signature. */
@RunWith(RobolectricTestRunner::class)
class GuidedPodSuccessParcelActivityJobTest {

    @get:Rule
    val host = DriverHost()

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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

        val screen = Robolectric.buildActivity(GuidedPodSuccessParcelActivity::class.java, guided).setup()
        val viewModel = screen.get().viewModel
        waitFor { viewModel.composeViewState.value.successParcels.isNotEmpty() && !viewModel.composeViewState.value.isLoading }
        val state = viewModel.composeViewState.value
        assertEquals(listOf("EXA000000001", "EXA000000002"), state.successParcels.map { it.trackingId })
        // The screen shows Next, enabled: the recipient has to sign.
        assertTrue(state.showNextButton() && state.isAllowToContinue())
        viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnContinueClicked)
        val started = mutableListOf<String>()
        waitFor {
            generateSequence { shadowOf(host.app).nextStartedActivity }.mapNotNullTo(started) { it.component?.className }
            PodSignatureActivity::class.java.name in started
        }
        screen.pause().stop().destroy()
    }
}
