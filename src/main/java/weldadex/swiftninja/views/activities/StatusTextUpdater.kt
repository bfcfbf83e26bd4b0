/*
 * Invoking it writes the held text into the given Compose state, storing an empty string when the
 * text is null.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StatusTextUpdater(private val text: String?, private val state: MutableState<String>) {
    suspend operator fun invoke(ctx: CoroutineScope) {
        state.value = text ?: ""
    }
}
