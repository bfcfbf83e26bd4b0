package weldadex.swiftninja.mvvm.ui.implantmanifest

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import java.time.Duration

/**
 * J14: at an implant pickup the driver types the manifest code the implant hands over; the counts it
 * carries decide the next step: failed parcels need a pickup failure reason, then the summary takes
 * the proof of pickup.
 */
@RunWith(RobolectricTestRunner::class)
class ImplantManifestScanJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The scanner as openScanForWaypoint opens it for an implant-manifest waypoint. */
    private fun enterManifestCode(code: String) {
        ActivityScenario.launch<ImplantManifestScanActivity>(Intent(host.app, ImplantManifestScanActivity::class.java)
            .putExtra("isReservation", true).putExtra("scanType", "PICKUP").putExtra("waypointId", 9002L).putExtra("routeId", 501L))
        compose.onNodeWithTag("scanner_icon_0").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("manual_input_textfield"))).performTextInput(code)
        compose.onNodeWithTag("submit_btn").performClick()
        compose.waitForIdle()
    }

    @Test
    fun manifestWithFailedParcelsAsksTheReasonThenOpensTheSummary() {
        host.logIn()
        host.downloadRoutes()
        enterManifestCode(ImplantManifestCodec().encodeImplantManifest(88L, 9002L, 3, 1))
        val failure = next()
        assertEquals(ImplantManifestFailureReasonActivity::class.java.name, failure.component?.className)
        assertEquals(88L, failure.getLongExtra("implantManifestId", 0L))
        assertEquals(9002L, failure.getLongExtra("waypointId", 0L))
        assertEquals(1, failure.getIntExtra("implantManifestFailedParcelsCount", 0))

        val reasons = Robolectric.buildActivity(ImplantManifestFailureReasonActivity::class.java, failure).setup().get()
            .findViewById<ListView>(R.id.list_view_failure_reasons)
        host.waitFor { reasons.adapter?.count == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        reasons.adapter.getView(0, null, reasons).findViewById<android.view.View>(R.id.selection_reason).performClick()
        val summary = next()

        assertEquals(SummaryV2Activity::class.java.name, summary.component?.className)
        assertEquals(3, summary.getIntExtra("implantManifestSuccessParcelsCount", 0))
        @Suppress("UNCHECKED_CAST")
        val chosen = summary.getSerializableExtra("failureReasonMap") as Map<Long, FailureReason>
        assertEquals("Shipper closed", chosen[4L]?.description)
    }

    @Test
    fun aMistypedManifestCodeGoesNowhere() {
        host.logIn()
        val code = ImplantManifestCodec().encodeImplantManifest(88L, 9002L, 3, 1)
        enterManifestCode(code.dropLast(3) + (code[code.length - 3] + 1) + code.takeLast(2))
        // The camera permission request is the only thing started.
        assertTrue(generateSequence { shadowOf(host.app).nextStartedActivity }.none { it.component != null })
    }

    /** The next screen of the app that is started (the scanner also asks for the camera permission). */
    private fun next(): Intent {
        var started: Intent? = null
        host.waitFor { started = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        return started!!
    }
}
