/*
 * Exposes a composable snackbar lambda that renders each SnackbarData through the shared
 * ToastSnackbarContent instance.
 */
package ui.toast

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object ToastComposables {
    val snackbarContent: @Composable (SnackbarData) -> Unit =
        { snackbarData ->
            ToastSnackbarContent.instance.renderToast(snackbarData)
        }
}
