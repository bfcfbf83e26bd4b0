/*
 * Draws a bar with a tappable select-all label that shows the total, plus a clear label that
 * appears only while count is positive, framed by dividers. Either callback may be null, in which
 * case tapping its label does nothing.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.theme.AppTheme

import app.ui.button.ClickableLabel

import weldadex.swiftninja.R

@Composable
fun SelectAllPostcodeButton(
    count: Int = 0,
    total: Int = 0,
    showDivider: Boolean = true,
    onSelectAll: (() -> Unit)?,
    onClear: (() -> Unit)?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top divider is optional; the bottom divider at the end of the column is always
        // drawn.
        if (showDivider) {
            Divider(color = AppTheme.colors.divider)
        }
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.small,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The total is used only in this label's text and does not affect what is shown
            // elsewhere.
            ClickableLabel(
                text = stringResource(R.string.edit_sequence_select_all, total),
                onClick = { onSelectAll?.invoke() }
            )
            // The weighted spacer takes all the free width, pushing the clear label to the row's
            // far end.
            Spacer(modifier = Modifier.weight(1f))
            // A count of zero or less hides the clear label, so nothing can be cleared when
            // nothing is selected.
            if (count > 0) {
                ClickableLabel(
                    text = stringResource(R.string.label_clear),
                    onClick = { onClear?.invoke() }
                )
            }

        }
        Divider(color = AppTheme.colors.divider)
    }

}
