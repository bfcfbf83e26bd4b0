/*
 * Hosts a Compose screen inside a Scaffold whose bottom bar draws the global snackbar host, so
 * subclasses only supply Render. showAkiraToast pushes a message into that same host state from
 * the activity's lifecycle scope, and the bottom bar displays it. Both paths call
 * getGlobalSnackbarHostState, which is the state they share.
 */
package weldadex.swiftninja.mvvm.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.theme.AppTheme
import ui.toast.SnackbarHelper
import ui.toast.ToastType

abstract class ComposeActivity : BaseActivity() {

    /**
     * The toast is shown through the host state that this activity's bottom bar renders;
     * durationMillis defaults to 2000 milliseconds.
     */
    fun showAkiraToast(
        type: ToastType,
        message: String,
        durationMillis: Long = 2000L,
        alignment: Alignment = Alignment.BottomCenter
    ) {
        // with(SnackbarHelper) puts the helper's members in scope, so show can be called as an
        // extension on lifecycleScope.
        with(SnackbarHelper) {
            lifecycleScope.show(
            snackbarHostState = getGlobalSnackbarHostState(),
            timeout = durationMillis,
            type = type,
            message = message,
            alignment = alignment
        ) }
    }

    /**
     * The Scaffold content lambda ignores its padding values, hence the suppression, so Render
     * gets no inset for the bottom bar.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                bottomBar = {
                    Column(
                        modifier = Modifier
                            .padding(
                                bottom = AppTheme.dimens.bottomPadding,
                                start = AppTheme.dimens.horizontalPadding,
                                end = AppTheme.dimens.horizontalPadding
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Centers the snackbar horizontally within the padded, full-width column.
                        Box(
                            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                            contentAlignment = Alignment.TopStart
                        ) {
                            SnackbarHelper.renderSnackbar(snackbarHostState = getGlobalSnackbarHostState())
                        }
                    }
                },
            ) {
                Render()
            }
        }
    }

    /**
     * Returns null because the UI is supplied by setContent in onCreate, not by a View.
     */
    override fun getContentView(): View? {
        return null
    }

    /**
     * Subclasses draw their screen here, and it becomes the Scaffold body.
     */
    @Composable
    abstract fun Render()
}
