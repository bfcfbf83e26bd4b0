/*
 * Shows one category entry of a lazy list and animates it in or out when the collapsed flag
 * changes. The owner passes the whole list and the index of the entry to draw. CategoryItemDetail
 * draws the entry with the same context and index.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import weldadex.swiftninja.mvvm.domain.model.DailyEarningItemByCategory

class CategoryItemContent(
    private val items: List<DailyEarningItemByCategory>,
    private val collapsed: Boolean,
    private val context: Context
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val dailyEarningByDate = items[index]

        // Keying on the category ties the composed animation state to that category value, so a
        // different category at this index gets fresh state.
        key(dailyEarningByDate.category) {
            // The entry shows while collapsed is true. Entering fades in and expands over 250 ms,
            // and exiting fades out and shrinks over 250 ms; each pair runs together.
            AnimatedVisibility(
                visible = collapsed,
                enter = fadeIn(animationSpec = tween(250)) + expandVertically(
                    animationSpec = tween(
                        250
                    )
                ),
                exit = fadeOut(animationSpec = tween(250)) + shrinkVertically(
                    animationSpec = tween(
                        250
                    )
                )
            ) {
                CategoryItemDetail(context = context, dailyEarningItemByCategory = dailyEarningByDate,index)
            }
        }
    }
}
