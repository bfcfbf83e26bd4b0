/*
 * Wraps the POP screen content in a themed Surface inside the scaffold padding. It enables
 * resource-id test tags for that subtree, then builds the content lambda from the activity, state
 * and layout values and invokes it at once.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp

import app.theme.AppTheme

/**
 * The opt-in is needed because testTagsAsResourceId is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PudoPopSurface(
    padding: PaddingValues,
    activity: PudoPopActivity,
    viewState: PudoPopViewState,
    context: Context,
    successfulParcelsSize: Int,
    gridWidth: Dp,
    numOfRows: Double,
    inputValue: MutableState<String>
) {
    // The padding comes before the background, so the background colour fills only the area inside
    // the scaffold insets.
    Surface(
        modifier = Modifier.padding(padding).background(AppTheme.colors.background)
            .semantics { testTagsAsResourceId = true }
    ) {
        // The trailing () invokes the returned composable right away, inside the Surface's
        // content.
        PudoPopActivityContentLambda(
            activity, viewState,
            context, successfulParcelsSize, gridWidth, numOfRows, inputValue
        )()
    }
}
