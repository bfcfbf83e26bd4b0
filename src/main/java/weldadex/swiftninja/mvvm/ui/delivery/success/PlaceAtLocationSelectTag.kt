/*
 * A semantics block that tags a composable "place_at_location_select" so UI tests can find it by
 * that tag.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PlaceAtLocationSelectTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "place_at_location_select"
    }
}
