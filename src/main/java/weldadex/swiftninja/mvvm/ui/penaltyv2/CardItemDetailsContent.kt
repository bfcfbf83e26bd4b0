/*
 * Shows one row for a single penalty, with a suspension label on the left and the suspension
 * period on the right. The period text is built first from the penalty's start and end dates. It
 * is then placed in a full-width Column that holds one Row, where the value gets twice the label's
 * width.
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

/**
 * The penalty is fixed at construction, and the operator invoke lets an instance be called like a
 * composable function, as in CardItemDetailsContent(penalty)(scope).
 */
internal class CardItemDetailsContent(
    private val penalty: MyPenalty
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The branches are checked in order. If both dates are null or empty, the text is the
        // "none" string. If an end date is present, it is either one formatted date (when start
        // equals end) or a "start - end" range. Otherwise only a start date exists, so the last
        // branch shows "start - indefinite" and its !! cannot fail.
        val suspensionDateText =
            when {
                penalty.suspensionStartDate.isNullOrEmpty() && penalty.suspensionEndDate.isNullOrEmpty() -> {
                    // If both start and end dates are null/empty
                    stringResource(
                        id = R.string.none
                    )
                }

                // This branch requires a non-null start date whenever an end date is set, because
                // the start date is dereferenced with !! in both inner cases.
                !penalty.suspensionEndDate.isNullOrEmpty() -> {
                    // If the end date is not empty
                    if (penalty.suspensionStartDate == penalty.suspensionEndDate) {
                        // If the start and end dates are the same day
                        getDayMonthYearFormat(
                            penalty.suspensionStartDate!!
                        )
                    } else {
                        // If the start and end dates are different days
                        getDayMonthYearFormat(
                            penalty.suspensionStartDate!!
                        ) + " - " + getDayMonthYearFormat(
                            penalty.suspensionEndDate!!
                        )
                    }
                }

                else -> {
                    // If end date is null/empty but start date is not empty
                    getDayMonthYearFormat(
                        penalty.suspensionStartDate!!
                    ) + " - " + stringResource(
                        id = R.string.indefinite
                    )
                }
            }

        // The Column fills the available width, paints the theme background and adds only small
        // top and bottom spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(
                    top = AppTheme.dimens.spacingSmall,
                    bottom = AppTheme.dimens.spacingSmall
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row keeps both texts top-aligned, so a long date range that wraps does not shift
            // the label.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A weight of 1 against the value's 2 gives the label one third of the row. On a
                // 300dp row, for example, the label gets 100dp and the value 200dp. The test tag
                // lets UI tests locate this text.
                Text(
                    modifier = Modifier
                        .semantics { testTag = "suspension_label" }
                        .weight(weight = 1f, fill = true),
                    text = stringResource(
                        id = R.string.suspension
                    ),
                    style = AppTheme.typography.body
                )

                // The value takes the remaining two thirds and is aligned to the end, so it sits
                // flush with the right edge even when it is short.
                Text(
                    modifier = Modifier
                        .semantics { testTag = "suspension_value" }
                        .weight(weight = 2f, fill = true),
                    text = suspensionDateText,
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
