/*
 * Renders the detail card for one penalty as a Compose layout: two metric rows, each a header with
 * a threshold line in the error color beside a fixed percentage, then a divider, the suspension
 * period and, unless the punishment is permanent, the expiry date. The class takes a MyPenalty
 * once, and its Content extension reads fields from it on each composition without caching or
 * changing anything. Dates become text through getDayMonthYearFormat, and every Text carries a
 * semantics test tag for UI tests.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.MyPenalty
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import androidx.compose.material3.Divider

/**
 * Holds only the penalty given at construction, so showing another penalty needs a new instance;
 * the class keeps no Compose state of its own.
 */
internal class CardItemDetailsIdContent(
    private val penalty: MyPenalty
) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called where that
     * scope is the receiver, such as inside an AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {

        // Outer column paints the card background across the full width and pads only top and
        // bottom; the inner column pads all sides and puts medium spacing between its rows and the
        // divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.card)
                .padding(top = AppTheme.spacing.medium, bottom = AppTheme.spacing.medium)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(AppTheme.spacing.medium)
            ) {
                // Header column takes weight 1 and fills whatever width the percentage text
                // leaves, which pushes the percentage to the row's end.
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1F)
                    ) {
                        Text(
                            text = stringResource(R.string.FAS_performance_metric_header),
                            style = AppTheme.typography.bodySmall,
                            modifier = Modifier.semantics {
                                testTag = "FAS_TIKTOK_metric_label"
                            }
                        )
                        // Copies the small body style and overrides only its color with the theme
                        // error color, so size and weight match the header above.
                        Text(
                            text = stringResource(R.string.FAS_performance_metric_min_threshold),
                            style = AppTheme.typography.bodySmall.copy(
                                color = AppTheme.colors.error
                            ),
                            modifier = Modifier
                                .semantics { testTag = "suspension_label" }
                        )
                    }
                    Text(
                        text = "50%",
                        style = AppTheme.typography.bodySmall,
                        modifier = Modifier
                            .semantics { testTag = "suspension_label" }
                    )
                }
                // Same layout as the previous row, using the SR header and threshold strings in
                // place of the FAS ones.
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1F)
                    ) {
                        Text(
                            text = stringResource(R.string.SR_performance_metric_header),
                            style = AppTheme.typography.bodySmall,
                            modifier = Modifier
                                .semantics { testTag = "suspension_label" }
                        )
                        Text(
                            text = stringResource(R.string.SR_performance_metric_min_threshold),
                            style = AppTheme.typography.bodySmall.copy(
                                color = AppTheme.colors.error
                            ),
                            modifier = Modifier
                                .semantics { testTag = "suspension_label" }
                        )
                    }
                    Text(
                        text = "50%",
                        style = AppTheme.typography.bodySmall,
                        modifier = Modifier
                            .semantics { testTag = "suspension_label" }
                    )
                }
                // Separates the metric rows from the period and expiry rows.
                Divider()
                // Performance period label and suspension period value
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Label and value each take weight 1, so each gets half the row width; the
                    // value's end alignment keeps it against the right edge.
                    Text(
                        text = stringResource(R.string.performance_period),
                        style = AppTheme.typography.labelMedium,
                        modifier = Modifier
                            .semantics { testTag = "performance_period_label" }
                            .weight(1F)
                    )
                    Text(
                        // None, a single day, a date range or an open-ended suspension
                        text = when {
                            // Branch order matters: both dates missing gives the none string; the
                            // final branch is reached only when the end date is null or empty
                            // while the start date is not, and it shows the formatted start, a
                            // dash, then the indefinite string.
                            penalty.suspensionStartDate.isNullOrEmpty()
                                    && penalty.suspensionEndDate.isNullOrEmpty() -> {
                                stringResource(R.string.none)
                            }
                            // With an end date present, equal start and end strings show one
                            // formatted date, e.g. both holding the same day; differing strings
                            // show the formatted start, a dash, then the formatted end.
                            !penalty.suspensionEndDate.isNullOrEmpty() -> {
                                if (penalty.suspensionStartDate == penalty.suspensionEndDate) {
                                    getDayMonthYearFormat(penalty.suspensionStartDate!!)
                                } else {
                                    "${getDayMonthYearFormat(penalty.suspensionStartDate!!)} - " +
                                            getDayMonthYearFormat(penalty.suspensionEndDate!!)
                                }
                            }
                            else -> {
                                "${getDayMonthYearFormat(penalty.suspensionStartDate!!)} - " +
                                        stringResource(R.string.indefinite)
                            }
                        },
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.labelMedium,
                        modifier = Modifier
                            .semantics { testTag = "suspension_value" }
                            .weight(1F)
                    )
                }
                // Hides the expiry row only when punishment equals exactly PERM_SUSPENSION; the
                // comparison is case-sensitive, and any other value, including null, shows the
                // row.
                if (penalty.punishment != "PERM_SUSPENSION") {
                    // Will expire on label and value
                    Row(
                        Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.card_expires_on),
                            style = AppTheme.typography.labelMedium,
                            modifier = Modifier
                                .semantics { testTag = "expiry_date_label" }
                                .weight(1F)
                        )
                        // Formats expiryDate with the same helper as the suspension dates, in the
                        // same half-width, end-aligned style as the period value.
                        Text(
                            text = getDayMonthYearFormat(penalty.expiryDate),
                            textAlign = TextAlign.End,
                            style = AppTheme.typography.labelMedium,
                            modifier = Modifier
                                .semantics { testTag = "expiry_date_value" }
                                .weight(1F)
                        )
                    }
                }
            }
        }
    }
}
