/*
 * A semantics block that sets the test tag "cod_amount" on a composable, so UI tests can find that
 * node.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object CodCollectedAmountTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "cod_amount"
    }
}
