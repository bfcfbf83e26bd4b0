/*
 * Shows snackbars through a caller's SnackbarHostState from a caller-supplied coroutine scope, and
 * renders them with a fixed content slot. On each show call the singleton records the latest
 * message, alignment, type and visibility. It then launches a coroutine that clears any current
 * snackbar before showing the new one. A running counter tags each call, so a delayed dismissal
 * from an older call leaves a newer snackbar alone.
 */
package ui.toast

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object SnackbarHelper {
    private var message: String = ""
    var isVisible: Boolean = true
    private var alignment: Alignment = Alignment.BottomCenter
    var type: ToastType = ToastType.INFO
    /**
     * Incremented once per show call, and the value taken at that moment becomes that call's
     * token.
     */
    private var showCount: Int = 0

    @Composable
    fun renderSnackbar(
        snackbarHostState: SnackbarHostState,
    ) {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = ToastComposables.snackbarContent
        )
    }

    /**
     * Without a timeout the snackbar stays until something dismisses it; with one, the showing
     * call is bounded by timeout milliseconds. The work runs in the receiver scope, so cancelling
     * that scope stops a pending show.
     */
    fun CoroutineScope.show(
        snackbarHostState: SnackbarHostState,
        timeout: Long? = null,
        type: ToastType,
        message: String,
        alignment: Alignment = Alignment.BottomCenter,
    ) {
        this@SnackbarHelper.message = message
        // True only when a timeout is given.
        isVisible = timeout != null
        this@SnackbarHelper.alignment = alignment
        this@SnackbarHelper.type = type
        val token = ++showCount

        launch {
            if (timeout == null) {
                // showSnackbar waits behind a visible snackbar, so the current one is dismissed
                // first to let the new message appear at once.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Indefinite
                )
            } else {
                snackbarHostState.currentSnackbarData?.dismiss()
                // Show the snackbar bounded by the given timeout
                withTimeoutOrNull(timeout) {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Indefinite
                    )
                }
                // Dismisses the snackbar still showing once the bounded call returns, unless a newer
                // show has been requested since, so the message never outlives the timeout branch.
                if (token == showCount) {
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            }
        }

    }
}
