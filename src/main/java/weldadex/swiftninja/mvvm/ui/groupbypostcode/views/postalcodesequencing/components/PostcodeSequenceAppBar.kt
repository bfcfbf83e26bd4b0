/*
 * Draws the header of the postcode sequencing screen: a back button, a title, a subtitle with
 * sequenced and total counts plus a help icon, an optional map/list toggle, and a progress bar.
 * PostcodeSequenceAppBar first sets the status bar colours and builds the header actions from the
 * UI state. It then fills AppBarHeader's slots with BackButtonContent and SubtitleContent. Every
 * tap becomes a PostcodeSequencingEvent.UserAction passed to the optional onUserAction callback,
 * so with a null callback taps do nothing. While isShowShimmerLoading is true, shimmer rectangles
 * replace the subtitle and the progress bar.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.progress.linearProgress
import app.theme.AppTheme
import app.theme.SpacingScale
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequenceAppBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppBarHeader
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppHeaderAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.RectangleShimmer

/**
 * Takes three spacing scales: width comes from spacings, padding from horizontalSpacings and
 * verticalSpacings. The only caller passes AppTheme.spacing for all three.
 */
@Composable
private fun BackButtonContent(
    spacings: SpacingScale,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?,
    verticalSpacings: SpacingScale,
    horizontalSpacings: SpacingScale,
) {
    // Padding is applied after clickable, so it sits inside the bounded ripple and the tappable
    // area rather than outside it.
    val modifier = Modifier
        .semantics(mergeDescendants = false) {
            testTag = "your_sequence_back_button"
        }
        .width(spacings.spacingL)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication =
                ripple(bounded = true),
            onClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.BackPressed)
            },
        )
        .padding(horizontal = horizontalSpacings.spacingXxs, vertical = verticalSpacings.spacingXxs)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Rotating the chevron by 180 degrees makes it point the other way for use as a back
        // arrow.
        Icon(
            painter = painterResource(R.drawable.angle_right),
            contentDescription = null,
            modifier = Modifier
                .rotate(180f)
        )
    }
}

/**
 * Entry point for the header. isMapViewEnabled decides both which toggle icon appears and which
 * tutorial sheet the help icon opens.
 */
@Composable
fun PostcodeSequenceAppBar(
    uiState: PostcodeSequenceAppBarUiState,
    isMapViewEnabled: Boolean,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
    isShowShimmerLoading: Boolean = false
) {
    // Called on every recomposition, so the window's status bar is set again each time the app bar
    // recomposes.
    SetupStatusBarColors()

    // Yields an empty list when the map view feature is off, so the header then shows no trailing
    // actions.
    val appBarActions = createAppBarActions(uiState, isMapViewEnabled, onUserAction)

    Box(
        modifier = Modifier
            .background(AppTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.spacingS,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(AppTheme.spacing.spacingXxs))

            AppBarHeader(
                title = stringResource(R.string.your_sequence),
                leadingIcon = {
                    BackButtonContent(
                        AppTheme.spacing,
                        onUserAction,
                        AppTheme.spacing,
                        AppTheme.spacing
                    )
                },
                trailingContent = {
                    SubtitleContent(
                        isShowShimmerLoading,
                        uiState,
                        isMapViewEnabled,
                        onUserAction
                    )
                },
                appHeaderActions = appBarActions,
                true,
            )

            Spacer(Modifier.height(AppTheme.spacing.spacingXxs))

            if (isShowShimmerLoading) {
                ProgressBarShimmerLoading()
            } else {
                // The guard avoids 0/0 producing NaN when there are no postcodes. For example, 3
                // sequenced of 80 gives 3 / 80 = 0.0375, and a total of 0 gives 0f.
                linearProgress(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            testTag = "your_sequence_progress_bar"
                        }
                        .fillMaxWidth(),
                    progress = if (uiState.totalPostcodes == 0) 0f else uiState.numOfSequencedPostcodes.toFloat() / uiState.totalPostcodes.toFloat(),
                )
            }
            Spacer(Modifier.height(AppTheme.spacing.spacingS))
        }
    }
}

@Preview
@Composable
private fun PostcodeSequenceAppBarPreview() {
    // Preview with map view disabled and no callback, so the back button, help icon and any toggle
    // do nothing here.
    PostcodeSequenceAppBar(uiState = PostcodeSequenceAppBarUiState(3, 80, ModalBottomSheetValue.Hidden), false)
}

/**
 * Fills the space of the real progress bar with a full-width shimmer bar, followed by a shorter
 * 140dp bar.
 */
@Composable
private fun ProgressBarShimmerLoading() {
    // Progress bar shimmer loading
    RectangleShimmer(modifier = Modifier
        .height(AppTheme.spacing.spacingXxs)
        .fillMaxWidth(),
    )
    Spacer(Modifier.height(AppTheme.spacing.spacingXs))
    RectangleShimmer(modifier = Modifier
        .height(AppTheme.spacing.spacingXxs)
        .width(140.dp),
    )
}

/**
 * Makes the status bar match the app bar background and asks for dark status bar icons. This is
 * always requested, whatever the background colour.
 */
@Composable
private fun SetupStatusBarColors() {
    val context = LocalContext.current
    // If the context is not a ComponentActivity, for example a wrapped context, no window is
    // reachable and nothing is changed.
    if (context is ComponentActivity) {
        context.window.statusBarColor = AppTheme.colors.background.toArgb()
        WindowCompat.getInsetsController(context.window, context.window.decorView)
            .isAppearanceLightStatusBars = true
    }
}

/**
 * Shows either a 140dp shimmer bar or the count text with a help icon. The choice depends only on
 * isShowShimmerLoading.
 */
@Composable
private fun SubtitleContent(
    isShowShimmerLoading: Boolean,
    uiState: PostcodeSequenceAppBarUiState,
    isMapViewEnabled: Boolean,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    if (isShowShimmerLoading) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RectangleShimmer(modifier = Modifier
                .height(AppTheme.spacing.spacingXxs)
                .width(140.dp),
            )
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The string resource receives two format arguments: the sequenced count first, then
            // the total.
            val subtitleText = stringResource(
                R.string.postcodes_sequenced,
                uiState.numOfSequencedPostcodes,
                uiState.totalPostcodes
            )

            Text(
                text = subtitleText,
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.textSecondary,
                )
            )

            Spacer(Modifier.width(AppTheme.spacing.spacingXxs))

            Icon(
                painter = painterResource(R.drawable.icon_l_question_circle_filled),
                contentDescription = null,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "your_sequence_tutorial_icon"
                    }
                    .size(AppTheme.spacing.spacingM)
                    .clickable {
                        // Both branches ask for a sheet in the Expanded state. Only the tutorial
                        // differs: the map view tutorial in map mode, the regular tutorial
                        // otherwise.
                        if (isMapViewEnabled) {
                            onUserAction?.invoke(
                                PostcodeSequencingEvent.UserAction.SetMapViewTutorialBottomSheetVisible(
                                    ModalBottomSheetValue.Expanded
                                )
                            )
                        } else {
                            onUserAction?.invoke(
                                PostcodeSequencingEvent.UserAction.SetTutorialBottomSheetVisible(
                                    ModalBottomSheetValue.Expanded
                                )
                            )
                        }
                    }
            )
        }
    }
}

/**
 * Builds the header actions as a list of zero or one. When the map view feature is on, the single
 * action shows the mode the user can switch to. In map view it is a list icon sending
 * EnableMapView(false); in list view it is a map marker sending EnableMapView(true).
 */
private fun createAppBarActions(
    uiState: PostcodeSequenceAppBarUiState,
    isMapViewEnabled: Boolean,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
): List<AppHeaderAction> {
    val listView: AppHeaderAction?
    if (uiState.isMapViewFeatureOn) {
        listView = if (isMapViewEnabled) {
            AppHeaderAction(
                icon = R.drawable.icon_l_list,
                onClick = {
                    onUserAction?.invoke(
                        PostcodeSequencingEvent.UserAction.EnableMapView(value = false)
                    )
                },
                testTag = "your_sequence_list_icon"
            )
        } else {
            AppHeaderAction(
                icon = R.drawable.icon_l_map_marker_alt_2,
                onClick = {
                    onUserAction?.invoke(
                        PostcodeSequencingEvent.UserAction.EnableMapView(value = true)
                    )
                },
                testTag = "your_sequence_map_icon"
            )
        }
    } else {
        // With the feature off, no toggle is offered, whatever the value of isMapViewEnabled.
        listView = null
    }
    // filterNotNull turns the nullable toggle into either a one-element list or an empty list,
    // matching the List<AppHeaderAction> return type.
    val appBarActions = listOf(
        listView
    ).filterNotNull()
    return appBarActions
}
