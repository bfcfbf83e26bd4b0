/*
 * Compose tests that render ClickableLabel nodes inside ProvideAppTheme and count onClick calls
 * through local counters captured by the lambdas. One test sends two taps in one touch-input batch
 * and expects one call; the other checks that a label with enabled false or loading true calls
 * nothing.
 */
package app.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.theme.ProvideAppTheme
import app.ui.button.ClickableLabel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A row of the app's clickable labels, drawn under the app theme as setContent draws screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickableLabelThemeTest {

    /**
     * Owns the composition for each test; setContent may be called once per test.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun labelRunsOneClickPerDebounceWindow() {
        // Captured by the onClick lambda, so the assertion reads the count that the label's clicks
        // left.
        var retries = 0
        compose.setContent {
            ProvideAppTheme {
                Column {
                    ClickableLabel(text = "Retry", onClick = { retries++ })
                    // A second label in the column, so the lookup by text has to pick out the
                    // right node.
                    ClickableLabel(text = "Skip", onClick = {})
                }
            }
        }
        // Both taps in one gesture batch, so they land within the window however slowly the test runs between its calls.
        compose.onNodeWithText("Retry").performTouchInput { click(); click() }
        // Two taps and one call: the second tap fell inside the debounce window and was dropped.
        assertEquals(1, retries)
    }

    @Test
    fun disabledOrLoadingLabelIgnoresClicks() {
        var clicks = 0
        compose.setContent {
            ProvideAppTheme {
                Column {
                    ClickableLabel(text = "Disabled", onClick = { clicks++ }, enabled = false)
                    // Both labels share one counter, so a click reaching either of them fails the
                    // check.
                    ClickableLabel(text = "Loading", onClick = { clicks++ }, loading = true)
                }
            }
        }
        compose.onNodeWithText("Disabled").performClick()
        compose.onNodeWithText("Loading").performClick()
        assertEquals(0, clicks)
    }
}
