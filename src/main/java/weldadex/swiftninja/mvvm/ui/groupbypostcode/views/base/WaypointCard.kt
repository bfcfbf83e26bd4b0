package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState

/**
 * One waypoint of a postcode: name, address, its jobs by type and cold chain tags. A card that is
 * not enabled shows greyed and takes no tap. During a search each tracking id is listed, else a
 * summary per job type.
 */
@Composable
fun WaypointCard(uiState: WaypointCardUiState, isHasActiveSearch: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = uiState.isCardEnabled, onClick = onClick)
            .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingXs)
    ) {
        val textColor = if (uiState.isCardEnabled) AppTheme.colors.text else AppTheme.colors.textDisabled
        CustomEllipsisText(text = uiState.name, style = AppTheme.typography.bodyBold.copy(color = textColor))
        Text(uiState.address, style = AppTheme.typography.body, color = textColor)
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)) {
            uiState.mapTIDByJobType.forEach { (type, parcels) ->
                JobTypeLabel(type, parcels, summary = !isHasActiveSearch, highlighted = uiState.isCardEnabled)
            }
        }
        uiState.coldChainTag?.let { ColdChainTags(it, highlighted = uiState.isCardEnabled) }
    }
    Divider(color = AppTheme.colors.divider)
}
