/*
 * Renders a bonus calculation message card as one italic small body text in the theme's secondary
 * text colour, padded by the theme's medium spacing. The item's message is a string resource id,
 * resolved through the held Context each time Content composes.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontStyle

import app.theme.AppTheme

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem

class BonusCardContent(private val context: Context, private val item: BonusCalculationMessageCardItem) {
    @Composable
    fun Content() {
        // UI tests can find this text by the bonus_calculation_message tag set in its semantics.
        Text(
            text = context.getString(item.message),
            modifier = Modifier
                .padding(AppTheme.spacing.medium)
                .semantics { testTag = "bonus_calculation_message" },
            color = AppTheme.colors.secondaryText,
            fontStyle = FontStyle.Italic,
            style = AppTheme.typography.bodySmall
        )
    }
}
