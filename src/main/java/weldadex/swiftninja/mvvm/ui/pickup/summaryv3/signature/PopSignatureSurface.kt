/*
 * Wraps the signature form in a Surface that applies the outer padding and the theme background,
 * and turns on testTagsAsResourceId for everything inside it, so the testTag values set in
 * PopSignatureForm show up as resource ids. The file-level opt-in is needed because
 * testTagsAsResourceId is marked ExperimentalComposeUiApi.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import androidx.compose.ui.ExperimentalComposeUiApi

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.theme.AppTheme

@Composable
internal fun PopSignatureSurface(
    padding: PaddingValues,
    activity: PopSignatureActivity,
    state: PopSignatureViewState,
    context: Context
) {
    // padding is applied before background, so the background covers only the area inside the
    // given padding.
    Surface(
        modifier = Modifier
            .padding(padding)
            .background(AppTheme.ThemeDefaults.colors().background)
            .semantics {
                // Flag required to find test tags by resource id
                testTagsAsResourceId = true
            },
        content = { PopSignatureForm(
            activity = activity,
            state = state,
            context = context
        ) },
    )
}
