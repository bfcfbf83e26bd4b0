package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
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
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureEvent
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity

/** J10: with the guided POD flow on, proceeding with a delivery opens the guided success screen, which leads to the signature; the signed proof is sent at once. */
@RunWith(RobolectricTestRunner::class)
class GuidedPodSuccessParcelActivityJobTest {

    @get:Rule
    val host = DriverHost()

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

        val screen = Robolectric.buildActivity(GuidedPodSuccessParcelActivity::class.java, guided).setup()
        val viewModel = screen.get().viewModel
        host.waitFor { viewModel.composeViewState.value.successParcels.isNotEmpty() && !viewModel.composeViewState.value.isLoading }
        val state = viewModel.composeViewState.value
        assertEquals(listOf("EXA000000001", "EXA000000002"), state.successParcels.map { it.trackingId })
        // The screen shows Next, enabled: the recipient has to sign.
        assertTrue(state.showNextButton() && state.isAllowToContinue())
        viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnContinueClicked)
        var signing: Intent? = null
        host.waitFor {
            signing = generateSequence { shadowOf(host.app).nextStartedActivity }
                .firstOrNull { it.component?.className == PodSignatureActivity::class.java.name } ?: signing
            signing != null
        }
        screen.pause().stop().destroy()

        // The recipient signs on the pad and the driver submits.
        val signature = Robolectric.buildActivity(PodSignatureActivity::class.java, signing).setup()
        val signatureModel = ViewModelProvider(signature.get(), signature.get().viewModelFactory).get(PodSignatureViewModel::class.java)
        host.waitFor { signatureModel.composeViewState.value.waypoint != null && !signatureModel.composeViewState.value.isLoading }
        var pad: View? = null
        host.waitFor { pad = signature.get().window.decorView.findPad(); pad != null }
        val start = SystemClock.uptimeMillis()
        pad!!.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..20) pad!!.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 10f + i * 10, 10f + i * 4, 0))
        pad!!.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, 210f, 90f, 0))
        host.waitFor { signatureModel.composeViewState.value.nextButtonEnabled }
        signatureModel.onUserAction(PodSignatureEvent.UserAction.OnContinueClicked)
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
