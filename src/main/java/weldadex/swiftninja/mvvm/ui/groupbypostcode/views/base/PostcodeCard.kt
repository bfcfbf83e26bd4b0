/*
 * Draws one postcode row of the sequencing lists from a PostcodeCardUiState, or a fixed-height
 * shimmer row while data is loading. The enabled and slot-range flags combine into one "active"
 * flag that greys the text and dims the job labels and tags, while taps depend on enabled alone.
 * After the divider the card can append the middle add button, passing uiState and the tap
 * callback to AddPostcodeButton with WaypointToAddLocation.MIDDLE.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.AddPostcodeButton

/**
 * One postcode of the sequencing lists: its sequence number when sequenced, the postcode and
 * address, its jobs by type and cold chain tags. Once a postcode is selected each card
 * shows its check box. A card out of the dragged card's slot range or disabled is greyed, the
 * dragged card is highlighted. With alwaysShowAddPostcodeButton the middle add button follows it.
 * isLoading draws a shimmer placeholder instead.
 */
@Composable
fun PostcodeCard(
    state: PostcodeCardUiState? = null,
    uiState: PostalCodeSequencingActivityUiState? = null,
    numOfSelectedSequencedPostcodes: Int = 0,
    isSequenced: Boolean = true,
    alwaysShowAddPostcodeButton: Boolean = false,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
    onAddPostcodeTap: ((WaypointToAddLocation) -> Unit)? = null
) {
    // A null state is drawn like loading, so nothing below needs a null check on state.
    if (isLoading || state == null) {
        RectangleShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical)
        )
        // Returning here also skips the divider and the add button, so a placeholder row has
        // neither.
        return
    }
    // Out-of-range cards only change colour: with enabled=true and isOutOfSlotRange=true, active
    // is false and the text is greyed, but the row stays clickable because clickable reads enabled
    // alone.
    val active = state.enabled && !state.isOutOfSlotRange
    val textColor = if (active) AppTheme.colors.text else AppTheme.colors.textDisabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (state.isDragging) AppTheme.colors.surfacePressed else AppTheme.colors.cardBackground)
            .clickable(enabled = state.enabled) { onClick?.invoke() }
            .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS),
        verticalAlignment = Alignment.Top
    ) {
        // The check box appears on every card once any sequenced postcode is selected (count > 0).
        // It also appears on a selected card when the count is 0. With onCheckedChange null the
        // box takes no taps of its own, so taps reach the row's clickable.
        if (numOfSelectedSequencedPostcodes > 0 || state.selected) {
            Checkbox(checked = state.selected, onCheckedChange = null, enabled = state.enabled)
        }
        // A seqNumber is not drawn when isSequenced is false, even if the state carries one.
        if (isSequenced && state.seqNumber != null) {
            Text(state.seqNumber.toString(), style = AppTheme.typography.bodyBold, color = textColor)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingXs)
        ) {
            Text(state.postcode, style = AppTheme.typography.bodyBold, color = textColor)
            CustomEllipsisText(text = state.address, style = AppTheme.typography.body.copy(color = textColor))
            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)) {
                // One label per job type entry, always in summary form; WaypointCard switches to
                // tracking IDs during a search, but this card never does.
                state.mapTIDByJobType.forEach { (type, parcels) ->
                    JobTypeLabel(type, parcels, summary = true, highlighted = active)
                }
            }
            state.coldChainTag?.let { ColdChainTags(it, highlighted = active) }
        }
    }
    Divider(color = AppTheme.colors.divider)
    // The add button is placed after the Row and the divider, so it lies outside the card's
    // clickable and highlighted area.
    if (alwaysShowAddPostcodeButton) {
        AddPostcodeButton(WaypointToAddLocation.MIDDLE, uiState, onAddPostcodeTap)
    }
}
