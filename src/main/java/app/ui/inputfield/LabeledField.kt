package app.ui.inputfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.divider.DefaultDivider
import weldadex.swiftninja.R

/**
 * A field that shows a chosen value under its label and opens a choice when tapped; the value is
 * never typed in. A read-only field drops the arrow that marks a choice; a disabled one greys its
 * value and takes no taps.
 */
@Composable
fun LabeledField(
    label: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClick() }
    ) {
        Text(label, color = AppTheme.colors.textLabel, style = AppTheme.typography.caption)
        Row(
            modifier = Modifier.padding(vertical = AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, modifier = Modifier.weight(1f), color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary, style = AppTheme.typography.body)
            if (!readOnly) {
                Icon(painterResource(R.drawable.icon_l_angle_right), contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
        DefaultDivider()
    }
}
