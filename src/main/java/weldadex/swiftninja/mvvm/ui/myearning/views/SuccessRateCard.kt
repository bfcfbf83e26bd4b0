/*
 * Draws one row with a CircularIndicatorWithDot next to a heading and a goal line for the success
 * rate. The values and text are fixed in the code rather than taken from data. The caller provides
 * the context, the fonts and the secondary colour. Its structure matches ParcelsDeliveredCard, but
 * its top padding is larger and its indicator values differ.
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

internal class SuccessRateCard(
    private val context: Context,
    private val boldFont: FontFamily,
    private val b3Color: Color,
    private val regularFont: FontFamily
) {

    @Composable
    fun Content() {
        // Top padding of 30 dp, compared with 10 dp in ParcelsDeliveredCard, sets this row further
        // from whatever sits above it.
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The arguments are positional: 92F, the color_02ca81 resource, 80F and true. The 80F
            // matches the "Goal of 80%" text below, but any link between them lies inside
            // CircularIndicatorWithDot.
            CircularIndicatorWithDot(
                92F,
                Color(ContextCompat.getColor(context, R.color.color_02ca81)),
                80F,
                true,
                context
            )

            // A 22 dp start padding separates the text from the indicator, and the children are
            // left-aligned and stacked from the top.
            Column(
                modifier = Modifier.padding(start = 22.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The heading is bold at 16 sp in the neutral_grey resource, which is resolved
                // during composition.
                Text(
                    text = "Success rate",
                    color = colorResource(id = R.color.neutral_grey),
                    fontSize = 16.sp,
                    fontFamily = boldFont
                )

                Text(
                    text = "Goal of 80%",
                    color = b3Color,
                    fontSize = 14.sp,
                    fontFamily = regularFont
                )
            }
        }
    }
}
