/*
 * Shows a fixed note about when bonuses appear, as one text block in the italic font family the
 * caller passes in.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class BonusNoteText(private val italicFont: FontFamily) {

    @Composable
    fun Content() {
        // Padding is 15 dp on all four sides, and the text wraps within the width it is given.
        Text(
            text = "Bonuses are calculated at the end of each month and will be shown on your payslip for previous month",
            modifier = Modifier.padding(15.dp),
            fontSize = 14.sp,
            fontFamily = italicFont
        )
    }
}
