/*
 * Supplies the content of an AnimatedVisibility block by drawing DailyEarningItem for the given
 * category at innerIndex, so the item appears and disappears with that block's animation.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.domain.model.DailyEarningItemByCategory

private class MonthTabDailyItemVisibility(
    private val context: Context,
    private val category: DailyEarningItemByCategory,
    private val innerIndex: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        DailyEarningItem(context, category, innerIndex)
    }
}
