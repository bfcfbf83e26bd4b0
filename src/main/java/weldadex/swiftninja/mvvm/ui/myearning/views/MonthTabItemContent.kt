/*
 * Renders the month tab's earning rows inside a lazy list. The LazyItemScope extension draws the
 * month summary: a title, the total amount in large type, and a divider. The class of the same
 * name holds the whole EarningListItem list together with shared colors, fonts and Context. Its
 * invoke(scope, index) draws the parcel-type row at that index, showing the delivered count, the
 * type and size, the total income and the per-parcel price, followed by a divider. Callers pass
 * only an index, which is resolved against the list given to the constructor.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.domain.model.MonthTotalEarningFeedItemData
import weldadex.swiftninja.mvvm.utils.StringUtil
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem

/**
 * The LazyItemScope receiver means this summary block can only be called from inside a lazy list
 * item.
 */
@Composable
fun LazyItemScope.MonthTabItemContent(
    data: MonthTotalEarningFeedItemData,
    b3Color: Color,
    regularFont: FontFamily,
    context: Context,
    neutralGreyColor: Color,
    dividerColor: Color,
) {
    // The 20.dp horizontal inset matches the daily-bonus rows, so the month-tab rows share the
    // same left and right edges.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title,
            color = b3Color,
            fontSize = 14.sp,
            fontFamily = regularFont,
        )
        // At 30.sp the total is the dominant figure, and it goes through the same
        // prefix_rp_with_amount formatting as the other amounts.
        Text(
            text = context.getString(
                R.string.prefix_rp_with_amount,
                StringUtil.getFormattedAmountInLong(data.amount)
            ),
            color = neutralGreyColor,
            fontSize = 30.sp,
            fontFamily = regularFont,
        )
        Divider(
            modifier = Modifier
                .padding(
                    top = 27.dp,
                ),
            color = dividerColor,
            thickness = 1.dp
        )
    }
}

/**
 * Holds the list and styling once, so each lazy-list slot needs only an index to draw its row.
 */
class MonthTabItemContent(
    private val items: List<EarningListItem>,
    private val dividerColor: Color,
    private val gray8fColor: Color,
    private val boldFont: FontFamily,
    private val neutralGreyColor: Color,
    private val b3Color: Color,
    private val regularFont: FontFamily,
    private val context: Context
) {

    /**
     * The operator modifier lets an instance be called like a function, for example content(scope,
     * index), inside an items block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The item at this index must be a ParcelTypeCardFeedItem. Any other EarningListItem
        // variant makes the cast throw ClassCastException, and an index outside the list throws
        // IndexOutOfBoundsException.
        val earning = items[index] as EarningListItem.ParcelTypeCardFeedItem
        // Ties this composition group to parcelType, so any state inside it follows the parcel
        // type rather than its position.
        key(earning.data.parcelType) {
            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 14.dp,
                    end = 20.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 10.dp start inset adds to the Column's 20.dp, placing the count 30.dp from
                // the left edge.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 10.dp
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The count is shown through a string template, so it is not formatted.
                    // 30.em.value is 30f, which makes the width 30.dp, and End alignment inside
                    // that fixed width lines up counts of different digit lengths on their right
                    // side.
                    Text(
                        text = "${earning.data.totalParcelDelivered}",
                        modifier = Modifier.width(30.em.value.dp),
                        color = gray8fColor,
                        fontSize = 16.sp,
                        fontFamily = boldFont,
                        textAlign = TextAlign.End
                    )

                    // weight(1f) gives the type-and-size column all the width left after the count
                    // and amount columns, which pushes the amounts to the row's end.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = earning.data.parcelType,
                            color = neutralGreyColor,
                            fontSize = 14.sp,
                            fontFamily = boldFont
                        )
                        Text(
                            text = earning.data.parcelSize,
                            modifier = Modifier
                                .padding(top = 2.dp),
                            color = b3Color,
                            fontSize = 14.sp,
                            fontFamily = regularFont
                        )
                    }

                    // End alignment stacks the income and the unit price flush right, one under
                    // the other.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = context.getString(
                                R.string.prefix_rp_with_amount,
                                StringUtil.getFormattedAmountInLong(earning.data.totalParcelIncome)
                            ),
                            color = neutralGreyColor,
                            fontSize = 16.sp,
                            fontFamily = boldFont,
                            textAlign = TextAlign.End
                        )
                        // The literal " each" is appended after the resource is formatted, so it
                        // follows the formatted price.
                        Text(
                            text = context.getString(
                                R.string.prefix_rp_with_amount,
                                StringUtil.getFormattedAmountInLong(earning.data.parcelPrice)
                            ) + " each",
                            color = b3Color,
                            fontSize = 14.sp,
                            fontFamily = regularFont,
                            textAlign = TextAlign.End
                        )
                    }
                }

                // A 10.dp gap separates the amounts from the divider that ends each parcel row.
                Divider(
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        ),
                    color = dividerColor,
                    thickness = 1.dp
                )
            }
        }
    }
}
