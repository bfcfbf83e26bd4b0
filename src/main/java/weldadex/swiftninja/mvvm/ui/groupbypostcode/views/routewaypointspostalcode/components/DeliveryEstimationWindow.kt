/*
 * Shows a delivery time estimate in one row, chosen by the estimation status. PENDING and ACTIVE
 * show a start–end time range, with an optional clock icon in front. URGENT shows a tinted clock
 * icon, followed by a countdown when a remaining time is present. LATE shows a warning icon and a
 * "late" label in the negative text color. Any other status leaves the outer Box empty. The
 * preview renders one PENDING, one LATE and one URGENT sample stacked in a column.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.CountdownTimer

/**
 * showIcon is read only by the PENDING/ACTIVE branch. The URGENT and LATE rows always draw their
 * icon. The modifier goes to the outer Box alone, never to the inner rows.
 */
@Composable
fun DeliveryEstimationWindow(
    deliveryEstimationUiState: DeliveryEstimationUiState,
    showIcon: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The Box is always emitted, so the caller's modifier (size, padding) still takes effect when
    // the status falls through to the empty else branch.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        when (deliveryEstimationUiState.estimationStatus) {
            // Both statuses share one layout. The two preformatted times fill the placeholders of
            // the delivery_time_duration string, and the time values are not formatted here.
            DeliveryEstimationStatus.PENDING, DeliveryEstimationStatus.ACTIVE -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    if (showIcon) {
                        // Color.Unspecified applies no tint, so the drawable keeps its own colors.
                        Icon(
                            painter = painterResource(R.drawable.icon_l_clock),
                            contentDescription = null,
                            modifier = Modifier.size(AppTheme.dimens.clockIconSize),
                            tint = Color.Unspecified
                        )
                        // The spacer is added only together with the icon. Without the icon, the
                        // text starts flush at the row's start edge.
                        Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
                    }
                    Text(
                        text = stringResource(
                            id = R.string.delivery_time_duration,
                            deliveryEstimationUiState.startTimeFormatted,
                            deliveryEstimationUiState.endTimeFormatted
                        ),
                        style = AppTheme.typography.bodySmall.copy(
                            color = AppTheme.colors.ColorTextOnBackgroundVariant
                        )
                    )
                }
            }

            DeliveryEstimationStatus.URGENT -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Padding is chained twice: spacing on every side, then extra spacing on top,
                    // so the top gap is twice the spacing. Size comes after the padding, so the
                    // icon itself stays at statusIconSize and the padding adds to its footprint.
                    Icon(
                        painter = painterResource(R.drawable.clock),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AppTheme.dimens.spacing)
                            .padding(top = AppTheme.dimens.spacing)
                            .size(AppTheme.dimens.statusIconSize),
                        tint = AppTheme.colors.ColorStatusRevertIcon
                    )

                    // When timeLeftInMillis is null, the URGENT row shows only the icon, with no
                    // countdown.
                    deliveryEstimationUiState.timeLeftInMillis?.let {
                        CountdownTimer(it)
                    }
                }
            }

            DeliveryEstimationStatus.LATE -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.exclamation_circle),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AppTheme.dimens.spacing)
                            .padding(top = AppTheme.dimens.spacing)
                            .size(AppTheme.dimens.statusIconSize),
                        tint = AppTheme.colors.ColorTextNegative
                    )

                    // This branch ignores the time values and always shows the same fixed label.
                    Text(
                        text = stringResource(id = R.string.late),
                        style = AppTheme.typography.statusLabel.copy(
                            color = AppTheme.colors.ColorTextNegative
                        )
                    )
                }

            }

            else -> {}
        }
    }
}

@Composable
@Preview
fun DeliveryEstimationWindowPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The end value here is 100000 ms after the start value, so the sample shows an ordinary
    // forward range.
    DeliveryEstimationWindow(
        DeliveryEstimationUiState(
            DeliveryEstimationStatus.PENDING,
            1727245783000L,
            1727245883000L,
        )
    )

    // The end value here is 100000 ms before the start value, but the LATE branch never reads the
    // times, so only the icon and label appear.
    DeliveryEstimationWindow(
        DeliveryEstimationUiState(
            DeliveryEstimationStatus.LATE,
            1727245783000L,
            1727245683000L,
        )
    )

    // This is the only sample that passes a fourth argument, 300000L. The other two samples rely
    // on the constructor's default for it.
    DeliveryEstimationWindow(
        DeliveryEstimationUiState(
            DeliveryEstimationStatus.URGENT,
            1727245783000L,
            1727245683000L,
            300000L
        )
    )
}
