/*
 * Runs the inbox survey flow in one test. After login, the service's downloadSurveys stores the
 * surveys, and the GENERIC inbox shows a dialog. Accepting it starts SurveyWebViewActivity for
 * result with survey 41. That activity is then built from the captured intent, and its WebView
 * must have loaded the form URL. A form-submission request is fed to the WebView's client, and the
 * test waits for the activity to finish and for the backend to record a survey-attempt call.
 */
package weldadex.swiftninja.mvvm.ui.survey

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity
import weldadex.swiftninja.services.AppSettingsDownloadService

/** The inbox offers the downloaded INBOX survey; the driver answers it, and the attempt reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class SurveyWebViewJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun answeringTheInboxSurveyRecordsTheAttempt() {
        host.logIn()
        // runBlocking waits for the suspend download, so the surveys are stored before the inbox
        // is created.
        runBlocking { Robolectric.buildService(AppSettingsDownloadService::class.java).create().get().downloadSurveys() }
        val inbox = Robolectric.buildActivity(InboxV2Activity::class.java,
            Intent(host.app, InboxV2Activity::class.java).putExtra("inboxType", "GENERIC")).setup().get()
        // The dialog shows only after the inbox has loaded, so the test polls for it before
        // pressing its positive button.
        host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted, so the survey's intent is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The survey is started for result, so its intent is read from the inbox's for-result
        // queue rather than the app's started activities.
        val surveyIntent = shadowOf(inbox).nextStartedActivityForResult.intent
        assertEquals(41L, surveyIntent.getLongExtra("surveyId", -1))

        val survey = Robolectric.buildActivity(SurveyWebViewActivity::class.java, surveyIntent).setup().get()
        val webView = survey.findViewById<WebView>(R.id.webView)
        assertEquals("https://forms.example.com/weekly", shadowOf(webView).lastLoadedUrl)
        // The request copies a POST to the form's formResponse path, made from the main frame with
        // a gesture and no redirect, as a submitted form would send.
        val submitted = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://forms.example.com/weekly/formResponse")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client is called directly in place of the WebView navigating; its return value is
        // not checked, only the finish and the backend call that follow.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, submitted)
        host.waitFor { survey.isFinishing }
        // The received map is keyed by the endpoint template with {surveyId} left unfilled, so
        // this key matches an attempt for any survey.
        assertTrue(host.backend.received.containsKey("driver/1.0/survey-attempts/{surveyId}"))
    }
}
