/*
 * A semantics block that gives a composable the test tag "cod_text" so UI tests can locate it.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object CodCollectedTextTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "cod_text"
    }
}
