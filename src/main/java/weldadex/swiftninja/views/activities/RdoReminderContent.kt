/*
 * Draws a reminder card that shows count through a formatted string next to an info icon, inside a
 * blue outline with rounded corners, using theme dimensions and typography. Private semantics
 * helpers attach test tags. The outer column turns on testTagsAsResourceId, so the tags on the row
 * and on the text show up as resource ids to UI test tools.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R

internal class RdoReminderContent(private val count: Int) {
    @Composable
    fun Content() {
        // Only start, end and bottom get screen padding, so the card sits flush with whatever is
        // above it.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.screenPadding(),
                    end = AppTheme.dimensions.screenPadding(),
                    bottom = AppTheme.dimensions.screenPadding()
                )
                .semantics { applyTestTagsAsResourceId() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One color is shared by the border, the icon tint and the text, so all three always
            // match.
            val color = Color(0xFF0050C7)
            Row(
                modifier = Modifier
                    .border(border = BorderStroke(width = 1.dp, color = color), shape = RoundedCornerShape(8.dp))
                    .padding(AppTheme.dimensions.contentPadding())
                    .fillMaxWidth()
                    .semantics { applyRdosToBringTag() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon has the same size as the other themed icons, and its contentDescription
                // is what accessibility services read aloud.
                Icon(
                    painter = painterResource(id = R.drawable.icon_l_info_circle_filled),
                    contentDescription = "rod info icon",
                    modifier = Modifier.size(AppTheme.dimensions.iconSize()),
                    tint = color
                )
                // count fills the format argument of RDO_reminder_delivery. For example, a count
                // of 3 is put into that string wherever its placeholder stands.
                Text(
                    text = stringResource(id = R.string.RDO_reminder_delivery, count),
                    modifier = Modifier.padding(start = AppTheme.dimensions.contentPadding()).semantics { applyRdosCountTag() },
                    color = color,
                    style = AppTheme.typography.bodyStyle()
                )
            }
        }
    }

    /**
     * testTagsAsResourceId is an experimental Compose UI API, so it needs this opt-in. Because the
     * flag is set on the column, it covers the test tags of the column's descendants.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.applyTestTagsAsResourceId() {
        testTagsAsResourceId = true
    }

    /**
     * UI tests use this tag to find the whole bordered row.
     */
    private fun SemanticsPropertyReceiver.applyRdosToBringTag() {
        testTag = "rdos_to_bring_view"
    }

    /**
     * UI tests use this tag to read the reminder text with its count.
     */
    private fun SemanticsPropertyReceiver.applyRdosCountTag() {
        testTag = "rdos_count"
    }
}
