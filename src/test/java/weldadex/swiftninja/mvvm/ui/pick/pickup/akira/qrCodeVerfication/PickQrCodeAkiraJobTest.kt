package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity

/**
 * J16: at a locker waypoint the driver shows the pick ID (the LSP key and mobile fetched for the
 * driver, kept as the driver info) and goes on to collect the locker's parcels.
 */
@RunWith(RobolectricTestRunner::class)
class PickQrCodeAkiraJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun pickIdShowsTheDriversLspAccessThenOpensTheParcelList() {
        host.logIn()
        // As WaypointDetails opens it for the locker waypoint (openPickQrCode).
        ActivityScenario.launch<PickQrCodeAkiraActivity>(Intent(host.app, PickQrCodeAkiraActivity::class.java)
            .putExtra("routeId", 501L).putExtra("waypointId", 9003L))
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("value_txt") and hasText("key-1001")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { NVRoomDatabase(host.app).driverInfoDao().get()?.lspUserKey == "key-1001" }
        compose.onNodeWithTag("next_btn").performSemanticsAction(SemanticsActions.OnClick)
        var next: Intent? = null
        compose.waitUntil(10_000) { next = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component != null }; next != null }

        assertEquals(PickParcelListAkiraActivity::class.java.name, next!!.component?.className)
        assertEquals(9003L, next!!.getLongExtra("waypointId", 0L))
    }
}
