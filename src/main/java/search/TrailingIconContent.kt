/*
 * Draws the clear glyph in the search field's trailing slot. It reads the field's shared text
 * state, so the icon appears and disappears as the user types.
 */
package search

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

/**
 * Shows the clear icon only while the search text is not blank.
 */
internal class TrailingIconContent(
    private val state: MutableState<String>,
    private val modifier: Modifier
) {

    @Composable
    fun drawClearIcon() {
        // Because the check is isNotBlank, whitespace-only text such as three spaces hides the
        // icon even though the field is not empty.
        if (state.value.isNotBlank()) {
            val iconClose =
                painterResource(co.weldadex.akira.designsystem.R.drawable.icon_l_times)
            Icon(
                painter = iconClose,
                contentDescription = null,
                modifier = modifier.size(AppTheme.defaults.spacing.xl),
            )
        }
    }
}
