/*
 * Supplies a semantics block that sets the test tag identifying each captured-photo thumbnail.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag


@Suppress("FunctionName")
internal fun BottomBarTestTag(): (SemanticsPropertyReceiver.() -> Unit) = {

    testTag = "taken_img"

}
