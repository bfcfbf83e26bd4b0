/*
 * Draws one row with a CircularIndicatorWithDot beside two lines of text about parcels delivered
 * against a goal. The figures and text are fixed in the code and are not read from data. The
 * caller supplies the context, the fonts and the secondary text colour. The layout matches
 * SuccessRateCard except for its values and top padding.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

internal class ParcelsDeliveredCard(
    private val context: Context,
    private val boldFont: FontFamily,
    private val b3Color: Color,
    private val regularFont: FontFamily
) {

    @Composable
    fun Content() {
        // Top padding is 10 dp and bottom padding is 0, so any space below comes from the next
        // item. Children are centred vertically so the indicator and the text column line up.
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The arguments are positional: 75F, the snackbar_warning_border_color resource, 0F
            // and false. CircularIndicatorWithDot defines what they mean. ContextCompat.getColor
            // returns an ARGB int, which is wrapped in a Compose Color.
            CircularIndicatorWithDot(
                75F,
                Color(ContextCompat.getColor(context, R.color.snackbar_warning_border_color)),
                0F,
                false,
                context
            )

            // A 22 dp start padding keeps the text column clear of the indicator.
            Column(
                modifier = Modifier.padding(start = 22.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The heading colour comes from colorResource, which resolves inside composition,
                // unlike the ContextCompat lookup above.
                Text(
                    text = "3,012 parcels delivered",
                    color = colorResource(id = R.color.neutral_grey),
                    fontSize = 16.sp,
                    fontFamily = boldFont
                )

                // The goal line uses the injected b3Color and the regular font, so its look
                // follows the caller.
                Text(
                    text = "Goal of 4,000 parcels",
                    color = b3Color,
                    fontSize = 14.sp,
                    fontFamily = regularFont
                )
            }
        }
    }
}
