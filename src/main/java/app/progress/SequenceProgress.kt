/*
 * Draws waypoint progress in Compose: a single linear indicator, a legend row per status, and a
 * stacked bar in which each BarValueUiState adds a coloured segment sized by its progress
 * fraction. sequenceProgressSection puts the stacked bar above an optional expandable section that
 * swaps its header for its content when toggled. Every bar segment goes through drawSegment, which
 * turns width ratios into pixels and mirrors them for right-to-left layouts. Legend dots and bar
 * segments both take their colour from color(), so the same status gets the same colour in both.
 * The caller owns the expanded flag through a MutableState.
 */
package app.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BarValueUiState

/**
 * Used as the canvas height of the stacked bar, and canvasWidth as its width; a size the caller's
 * modifier sets earlier in the chain takes precedence over both.
 */
private val strokeWidth = ProgressIndicatorDefaults.StrokeWidth
private val canvasWidth = 240.dp

@Composable
fun linearProgress(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The fill uses the error colour over the track colour, and progress is the filled fraction of
    // the bar, from 0 to 1.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .background(color = AppTheme.colors.barBackground, shape = RoundedCornerShape(AppTheme.dimens.spacing))
            .clip(CircleShape)
            .height(AppTheme.dimens.thickness),
        backgroundColor = AppTheme.colors.track,
        color = AppTheme.colors.error,
    )
}

@Composable
fun barValueLegend(
    barValue: BarValueUiState,
) {
    // The when is exhaustive over WaypointStatus2, so a new status needs a legend string here and a
    // colour in color().
    val text = when (barValue.type) {
        WaypointStatus2.SUCCESS -> stringResource(R.string.legend_successful_waypoints, barValue.numOfWaypoints)
        WaypointStatus2.PENDING -> stringResource(R.string.legend_pending_waypoints, barValue.numOfWaypoints)
        WaypointStatus2.PARTIAL -> stringResource(R.string.legend_partial_waypoints, barValue.numOfWaypoints)
        WaypointStatus2.FAILED -> stringResource(R.string.legend_failed_waypoints, barValue.numOfWaypoints)
        // NONE labels the total count, and its dot gets Color.Unspecified from color() instead of
        // a status colour.
        WaypointStatus2.NONE -> stringResource(R.string.legend_total_waypoints, barValue.numOfWaypoints)
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .background(color = barValue.color(), shape = CircleShape)
                .width(AppTheme.dimens.spacing)
                .height(AppTheme.dimens.spacing)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.thickness))
        Text(
            text = text,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text),
            maxLines = 1,
        )
        // The trailing gap keeps neighbouring legend rows apart when several are placed in one
        // line.
        Spacer(modifier = Modifier.width(AppTheme.dimens.gap))
    }
}

// Status colors come from a default palette rather than the current theme.
private fun BarValueUiState.color(): Color {
    val colors = AppColors()
    return when (type) {
        WaypointStatus2.SUCCESS -> colors.success
        WaypointStatus2.PENDING -> colors.pending
        WaypointStatus2.PARTIAL -> colors.partial
        WaypointStatus2.FAILED -> colors.error
        // A NONE entry in the stacked bar still takes up its share of the width, because
        // stackedProgressBar advances startRatio for every entry.
        WaypointStatus2.NONE -> Color.Unspecified
    }
}

/**
 * Segments are laid end to end in list order, each as wide as its progress fraction of the bar.
 * For example, 0.5 then 0.25 fills from 0 to 0.5 and from 0.5 to 0.75, and the track shows through
 * over the last quarter.
 */
@Composable
fun stackedProgressBar(
    progresses: List<BarValueUiState>,
    modifier: Modifier = Modifier,
    trackColor: Color,
) {
    // Returning here also protects the reduce below, which throws on an empty list.
    if (progresses.isEmpty()) return

    // The summed fraction is exposed to accessibility through progressSemantics; the bar is drawn
    // from the individual entries.
    val totalProgress = progresses.map { it.progress }.reduce { acc, value -> acc + value }

    Canvas(
        modifier = modifier
            .progressSemantics(totalProgress)
            .size(canvasWidth, strokeWidth)
    ) {
        // The bar height is passed as the stroke width, so each line fills the full height of the
        // canvas.
        val barHeight = size.height
        var startRatio = 0f
        // The track is drawn first so the segments paint over it.
        drawTrack(trackColor, barHeight)
        progresses.forEach { progress ->
            val endRatio = startRatio + progress.progress
            drawSegment(startRatio, endRatio, progress.color(), barHeight)
            // The running start makes each segment begin exactly where the previous one ended.
            startRatio += progress.progress
        }
    }
}

/**
 * Ratios are fractions of the canvas width, and the line runs along the vertical centre.
 */
private fun DrawScope.drawSegment(
    startRatio: Float,
    endRatio: Float,
    color: Color,
    strokeWidth: Float,
) {
    val width = size.width
    val y = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // Mirror the ratios in right-to-left layouts.
    val start = if (isLtr) startRatio else 1f - endRatio
    // With startRatio 0.2 and endRatio 0.5 in RTL, the line is drawn from 0.5 to 0.8 of the width,
    // measured from the left edge.
    val end = if (isLtr) endRatio else 1f - startRatio

    drawLine(
        color = color,
        start = Offset(start * width, y),
        end = Offset(end * width, y),
        strokeWidth = strokeWidth,
    )
}

/**
 * Covers the whole width, from ratio 0 to 1, with the same mirroring, which makes no difference at
 * full width.
 */
private fun DrawScope.drawTrack(
    color: Color,
    strokeWidth: Float,
) = drawSegment(0f, 1f, color, strokeWidth)

@Composable
fun sequenceProgressSection(
    progresses: List<BarValueUiState>,
    modifier: Modifier = Modifier,
    expandedState: MutableState<Boolean>? = null,
    header: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    Column {
        stackedProgressBar(
            progresses = progresses,
            modifier = modifier
                .semantics(mergeDescendants = false) {
                    testTag = "sequence_progress_bar"
                }
                .background(AppTheme.colors.track, RoundedCornerShape(AppTheme.dimens.spacing))
                .clip(CircleShape)
                .height(AppTheme.dimens.thickness)
                .fillMaxWidth(),
            trackColor = AppTheme.colors.track
        )
        Spacer(Modifier.height(AppTheme.dimens.spacing))

        // The expandable section is shown only when header, content and expandedState are all
        // supplied; otherwise the bar stands alone.
        if (header != null && content != null && expandedState != null) {
            expandableSection(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTag = "sequence_waypoint_status_dropdown"
                },
                header = header,
                expanded = expandedState.value,
                onToggle = { expandedState.value = it },
                showDivider = false,
                content = content,
                onClick = {}
            )
        }
    }
}

@Composable
private fun expandableSection(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    expanded: Boolean = false,
    onToggle: (Boolean) -> Unit = {},
    showDivider: Boolean = false,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; the null indication below
    // means a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The right-pointing icon points down at 90 degrees when collapsed and up at 270 degrees when
    // expanded.
    val rotateAngle = if (expanded) 270f else 90f
    Column(
        modifier = modifier.then(
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onToggle(!expanded)
                        onClick()
                    },
                )
                .fillMaxWidth()
        )
    ) {
        Row {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = AppTheme.dimens.spacing)
            ) {
                // When expanded, the content replaces the header instead of appearing beneath it.
                if (expanded) content()
                else header()
            }

            Icon(
                painter = painterResource(R.drawable.angle_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacing, bottom = AppTheme.dimens.spacing, start = AppTheme.dimens.spacing)
                    .size(AppTheme.dimens.iconSize)
                    .rotate(rotateAngle)
            )
        }

        // sequenceProgressSection passes showDivider = false, so the divider is drawn only for
        // callers that ask for it.
        if (showDivider) Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacing, bottom = AppTheme.dimens.spacing), color = AppTheme.colors.track)
    }
}
