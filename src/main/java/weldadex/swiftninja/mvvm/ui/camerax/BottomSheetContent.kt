/*
 * Returns composable content for the camera bottom sheet: description text, a full-width primary
 * button and an optional full-width text button. All strings come from viewState.bottomSheetInfo.
 * Each button only sends its user action event to the activity's view model, which decides what
 * follows.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults
import app.ui.button.ActionButton
import app.ui.button.TextButton

@Suppress("FunctionName")
internal fun BottomSheetContent(
    viewState: MultiImageCameraViewState,
    activity: MultiImageCameraActivity
): @Composable () -> Unit {
    return {
        // Bottom padding (large) is bigger than top padding (small), with medium padding on both
        // sides.
        Column(
            modifier = Modifier.padding(
                start = ThemeDefaults.spacing.medium,
                top = ThemeDefaults.spacing.small,
                end = ThemeDefaults.spacing.medium,
                bottom = ThemeDefaults.spacing.large
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = viewState.bottomSheetInfo.bottomSheetDescription,
                style = ThemeDefaults.typography.secondaryText
            )

            Spacer(
                modifier = Modifier
                    .height(ThemeDefaults.spacing.small)
            )

            // The primary button is always shown, even when the secondary label is null.
            ActionButton(
                text = viewState.bottomSheetInfo.bottomSheetPrimaryButtonText,
                onClick = {
                    activity.viewModel.onUserAction(
                        MultiImageCaptureEvent.UserAction
                            .OnBottomSheetPrimaryButtonClicked
                    )

                },
                modifier = Modifier
                    .fillMaxWidth()
            )

            // The extra-small gap uses the same null check as the secondary button below. A sheet
            // with only the primary button therefore has no trailing spacer.
            if (viewState.bottomSheetInfo.bottomSheetSecondaryButtonText != null)
                Spacer(
                    modifier = Modifier
                        .height(ThemeDefaults.spacing.extraSmall)
                )
            // let receives the non-null label as it. When the label is null, nothing is drawn
            // after the primary button.
            viewState.bottomSheetInfo.bottomSheetSecondaryButtonText?.let {
                TextButton(
                    onClick = {
                        activity.viewModel.onUserAction(
                            MultiImageCaptureEvent.UserAction
                                .OnBottomSheetSecondaryButtonClicked
                        )

                    },
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }

    }
}
