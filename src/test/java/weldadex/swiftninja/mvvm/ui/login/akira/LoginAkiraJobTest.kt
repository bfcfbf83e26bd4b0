/*
 * Drives the Compose login screen through ActivityScenario, with logIn entering the credentials
 * and each test then waiting on the Compose rule for the outcome. On the success path the
 * disclaimer sheet is confirmed and the main looper is pumped until an activity start is recorded;
 * the test then checks that this start is HomeActivity and reads the tokens from SWIFT_PREF. On
 * the failure path it waits for the error dialog's title and checks that no token was written.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.views.activities.HomeActivity

/** The driver logs in on the launcher against the backend stand-in and lands on the home screen, where a restart takes him again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class LoginAkiraJobTest {

    /**
     * Order 0 makes this rule wrap the Compose rule, so the host is set up before the rule it
     * builds at order 1.
     */
    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /**
     * The login screen must already be launched; this only submits the form and does not wait for
     * a result, so each caller waits for its own outcome.
     */
    private fun logIn(password: String) {
        // Checking the label first means a changed label fails here, rather than the seven taps
        // silently missing.
        compose.onNodeWithTag("app_version").assertTextEquals("GLOBAL 8.43.2")
        // A release build offers Google sign-in only; seven taps on the version open the username form.
        repeat(7) { compose.onNodeWithTag("app_version").performClick() }
        val username = hasSetTextAction() and hasAnyAncestor(hasTestTag("username_textField"))
        // The username field only appears once the taps take effect, so this waits for it, up to
        // five seconds.
        compose.waitUntil(5_000) { compose.onAllNodes(username).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(username).performTextInput("driver.one")
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("password_textField"))).performTextInput(password)
        compose.onNodeWithTag("login_button").performClick()
    }

    @Test
    fun loginStoresTheTokensAndOpensHome() {
        ActivityScenario.launch(LoginAkiraActivity::class.java).use {
            logIn("example-pass")
            // The authorised-access disclaimer comes first; "I understand" completes the login.
            val understand = hasTestTag("bottomsheet_primary_button") and hasText(host.app.getString(R.string.i_understand))
            compose.waitUntil(10_000) { compose.onAllNodes(understand).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(understand).performClick()
            // Starts are recorded only after the main looper runs the posted work, so each poll
            // idles the looper first and stops at the first start it sees.
            var next: String? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(host.app).nextStartedActivity?.component?.className
                next != null
            }
            assertEquals(HomeActivity::class.java.name, next)
            val prefs = host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE)
            // With "" as the default, a missing token and an empty one both fail this assertion.
            assertNotEquals("", prefs.getString("ACCESS_TOKEN", ""))
            assertEquals("sg", prefs.getString("SYSTEM_ID", null))
        }
        // Started again, the app takes the logged-in driver straight home.
        ActivityScenario.launch(LoginAkiraActivity::class.java).use { host.nextStarted(HomeActivity::class.java) }
    }

    @Test
    fun aWrongPasswordShowsTheInvalidCredentialsDialogAndStoresNothing() {
        ActivityScenario.launch(LoginAkiraActivity::class.java).use {
            logIn("wrong-pass")
            val title = hasText(host.app.getString(R.string.error_account_title))
            compose.waitUntil(10_000) { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() }
            // This read comes after the dialog is shown, so the failed response has already been
            // handled when the empty token is checked.
            assertEquals("", host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", ""))
        }
    }
}
