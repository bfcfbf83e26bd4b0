package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.runtime.MutableState

import app.coroutines.n0_2

suspend fun n0_2.NotificationEarningCloseEffect(
    closed: MutableState<Boolean>,
) {
    // Returns at once when closed is already true.
    if (closed.value) {
        return
    }
}
