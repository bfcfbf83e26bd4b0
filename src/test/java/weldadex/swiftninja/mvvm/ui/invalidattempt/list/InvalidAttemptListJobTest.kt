package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.design.view.LabeledSpinner
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity
import weldadex.swiftninja.services.AppSettingsDownloadService

/** The driver opens POD Validation, opens an invalid attempt and appeals it with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class InvalidAttemptListJobTest {

    /** The attempt was validated an hour ago, so its appeal window is open. */
    @get:Rule(order = 0)
    val host = DriverHost {
        val validatedAt = Instant.now().minusSeconds(3_600).truncatedTo(ChronoUnit.SECONDS).toString()
        getAsJsonArray("invalid_attempts").forEach { it.asJsonObject.addProperty("validated_at", validatedAt) }
    }

    @Test
    fun appealingAnInvalidAttemptSendsTheReasonToTheBackend() {
        host.logIn()
        // The settings download brings the appeal reasons.
        runBlocking { Robolectric.buildService(AppSettingsDownloadService::class.java).create().get().downloadAppealReasons() }

        val listScreen = Robolectric.buildActivity(InvalidAttemptListActivity::class.java).setup().get()
        val list = listScreen.findViewById<RecyclerView>(R.id.rvInvalidAttempts)
        host.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        host.tapRow("the attempt's row on the screen") { list.findViewHolderForAdapterPosition(1)?.itemView }
        host.waitFor { shadowOf(listScreen).peekNextStartedActivity() != null }
        val details = shadowOf(listScreen).nextStartedActivity
        assertEquals(InvalidAttemptDetailsActivity::class.java.name, details.component!!.className)

        val detailsController = Robolectric.buildActivity(InvalidAttemptDetailsActivity::class.java, details).setup()
        val detailsScreen = detailsController.get()
        val appeal = detailsScreen.findViewById<View>(R.id.button_appeal)
        // The layout shows the button before the attempt loads, under the loading overlay: the tap waits for the loaded attempt.
        host.waitFor("the attempt") { detailsScreen.findViewById<View>(R.id.loading_view).visibility == View.GONE && appeal.visibility == View.VISIBLE && appeal.isEnabled }
        host.tap(appeal)
        host.waitFor { shadowOf(detailsScreen).peekNextStartedActivity() != null }
        val appealIntent: Intent = shadowOf(detailsScreen).nextStartedActivity
        assertEquals(InvalidAttemptAppealActivity::class.java.name, appealIntent.component!!.className)

        // The driver turns the phone on the appeal screen: the screen is made anew around the same view model.
        val appealScreen = Robolectric.buildActivity(InvalidAttemptAppealActivity::class.java, appealIntent).setup().recreate().get()
        val reasons = appealScreen.findViewById<LabeledSpinner>(R.id.spinner_reason_for_appeal)
        val submit = appealScreen.findViewById<View>(R.id.btn_submit)
        host.waitFor { reasons.findViewById<android.widget.Spinner>(R.id.spinner).adapter?.count == 3 }
        host.onScreen(reasons.findViewById<android.widget.Spinner>(R.id.spinner))
        reasons.setItemSelection(2)
        host.onScreen(appealScreen.findViewById<EditText>(R.id.edit_text_additional_info)).setText("The recipient was out")
        host.waitFor { submit.isEnabled }
        host.tap(submit)
        host.waitFor { host.backend.received["driver/1.0/invalid-attempts/{id}/appeal"] != null }
        val sent = host.backend.received.getValue("driver/1.0/invalid-attempts/{id}/appeal").single().asJsonObject
        assertEquals(2, sent["appeal_reason_id"].asInt)
        assertEquals("The recipient was out", sent["appeal_info"].asString)

        // Back from the appeal, the details screen that the appeal covered loads the attempt again.
        detailsController.pause().stop().restart().start().resume()
        host.waitFor("the attempt again") { detailsScreen.findViewById<View>(R.id.loading_view).visibility == View.GONE }
    }

    @Test
    fun theAppealClosesWhenTheWindowHasPassed() {
        host.logIn()
        // The remote config gives no hours to appeal, so the attempt validated an hour ago can no longer be appealed.
        NVSharedPreferencesRepository(host.app, Gson()).setPreference("MAX_HOURS_TO_APPEAL_INVALID_ATTEMPT", 0)
        val details = Intent(host.app, InvalidAttemptDetailsActivity::class.java).putExtra("invalidAttemptId", 6101L).putExtra("taskId", 7001L)
        val detailsScreen = Robolectric.buildActivity(InvalidAttemptDetailsActivity::class.java, details).setup().get()
        val appeal = detailsScreen.findViewById<View>(R.id.button_appeal)
        host.waitFor { appeal.visibility == View.VISIBLE && appeal.alpha < 1f }
        assertEquals(false, appeal.isEnabled)
    }
}
