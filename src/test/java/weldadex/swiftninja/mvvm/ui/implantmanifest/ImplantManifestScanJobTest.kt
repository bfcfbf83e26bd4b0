package weldadex.swiftninja.mvvm.ui.implantmanifest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.annotation.Config
import co.weldadex.akira.designsystem.component.signature.signatureview.views.SignaturePadComponent
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivityJobTest
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * At an implant pickup the driver types the manifest code the implant hands over; the counts it
 * carries decide the next step: failed parcels need a pickup failure reason, then the proof of pickup
 * (photo, the reason's requirements, the implant's signature) is stored by the backend under the manifest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class ImplantManifestScanJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /** The scanner as openScanForWaypoint opens it for an implant-manifest waypoint. */
    private fun enterManifestCode(code: String) = ActivityScenario.launch<ImplantManifestScanActivity>(Intent(host.app, ImplantManifestScanActivity::class.java)
        .putExtra("isReservation", true).putExtra("scanType", "PICKUP").putExtra("waypointId", 9002L).putExtra("routeId", 501L)).also {
        compose.onNodeWithTag("scanner_icon_0").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("manual_input_textfield"))).performTextInput(code)
        compose.onNodeWithTag("submit_btn").performClick()
        compose.waitForIdle()
    }

    @Test
    fun manifestWithAFailedParcelGoesFromTheReasonToTheStoredProof() {
        host.logIn()
        host.features("FM_CTA_FLOW_V2")
        host.downloadRoutes()
        val scan = enterManifestCode(ImplantManifestCodec().encodeImplantManifest(88L, 9002L, 3, 1))
        val failure = next()
        scan.close()
        assertEquals(ImplantManifestFailureReasonActivity::class.java.name, failure.component?.className)
        assertEquals(88L, failure.getLongExtra("implantManifestId", 0L))
        assertEquals(9002L, failure.getLongExtra("waypointId", 0L))
        assertEquals(1, failure.getIntExtra("implantManifestFailedParcelsCount", 0))

        val reasons = Robolectric.buildActivity(ImplantManifestFailureReasonActivity::class.java, failure).setup().get()
            .findViewById<ListView>(R.id.list_view_failure_reasons)
        host.waitFor { reasons.adapter?.count == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        host.tap(reasons.getChildAt(0).findViewById(R.id.selection_reason))
        val success = host.nextStarted(PopSuccessParcelsActivity::class.java)
        assertEquals(3, success.getIntExtra("implantManifestSuccessParcelsCount", 0))
        @Suppress("DEPRECATION")
        assertEquals("Shipper closed", (success.getSerializableExtra("failureReasonMap") as Map<*, *>)[4L].let { (it as FailureReason).description })

        // The driver photographs the parcels handed over; the failed parcel's reason needs nothing more; the implant signs.
        val shot = File(host.app.filesDir, "manifest-9002.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        ActivityScenario.launch<PopSuccessParcelsActivity>(success).use { screen ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("image_upload_btn")).fetchSemanticsNodes().isNotEmpty() }
            // The screen counts the manifest's picked-up parcels.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("3 parcels in total").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("image_upload_btn").performClick()
            screen.onActivity { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(shot.path))) }
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("next_btn") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("next_btn").performClick()
        }
        ActivityScenario.launch<InputFailureReasonRequirementsActivity>(host.nextStarted(InputFailureReasonRequirementsActivity::class.java)).use {
            // The failed reason's row counts the manifest's failed parcel (the button is enabled before the screen has loaded).
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("1 parcel in total"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("next_button") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("next_button").performClick()
        }
        ActivityScenario.launch<PopSignatureActivity>(host.nextStarted(PopSignatureActivity::class.java)).use { signature ->
            var pad: android.view.View? = null
            host.waitFor { signature.onActivity { pad = it.window.decorView.findPad() }; pad != null }
            // The screen has loaded the shop's waypoint once it names the shop: a submit before that sends nothing.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Example Shop")).fetchSemanticsNodes().isNotEmpty() }
            // The implant draws across the pad where the screen shows it.
            RecipientDetailsActivityJobTest.signAcross(host.onScreen(pad!!))
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("submit_btn") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("submit_btn").performClick()
            // The splash that follows the proof starts the upload.
            Robolectric.buildActivity(SplashActivity::class.java, host.nextStarted(SplashActivity::class.java)).setup()
        }
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9002, "pops").isNotEmpty() }
        val pop = host.backend.proofs(501, 9002, "pops").single().asJsonObject
        assertEquals(88L, pop["implant_manifest_id"].asLong)
        assertEquals("SUCCESS", pop["jobs"].asJsonArray.single().asJsonObject["action"].asString)
        assertEquals(1, pop["num_photos"].asInt)
    }

    @Test
    fun aMistypedManifestCodeGoesNowhere() {
        host.logIn()
        val code = ImplantManifestCodec().encodeImplantManifest(88L, 9002L, 3, 1)
        enterManifestCode(code.dropLast(3) + (code[code.length - 3] + 1) + code.takeLast(2)).use {
            // The camera permission request is the only thing started.
            assertTrue(generateSequence { shadowOf(host.app).nextStartedActivity }.none { it.component != null })
        }
    }

    /** The next screen of the app that is started (the scanner also asks for the camera permission). */
    private fun next(): Intent {
        var started: Intent? = null
        host.waitFor { started = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        return started!!
    }

    private fun android.view.View.findPad(): android.view.View? = if (this is SignaturePadComponent) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findPad() } }
}
