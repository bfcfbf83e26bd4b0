/*
 * Reads closed.value and returns without suspending or changing state, whichever value it holds.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.NotificationEarningCloseEffect(
    closed: MutableState<Boolean>,
) {
    if (closed.value) {
        return
    }
}
