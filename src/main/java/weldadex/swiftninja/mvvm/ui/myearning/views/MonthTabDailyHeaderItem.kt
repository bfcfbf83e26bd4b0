/*
 * Renders the header row for one day's earnings in a lazy list. It passes the day's data and the
 * collapse flag to DailyEarningItemHeader, along with a toggle callback that flips this row's
 * entry in the shared isExpanded list.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem

private class MonthTabDailyHeaderItem(
    private val context: Context,
    private val collapsed: Boolean,
    private val dailyEarningItem: EarningListItem.DailyEarningCardFeedItem,
    private val isExpanded: SnapshotStateList<Boolean>,
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val data = dailyEarningItem.data
        // Keyed on the list and index, so the same toggle object is reused across recompositions
        // and is rebuilt only when either one changes.
        val onToggle = remember(isExpanded, index) {
            MonthTabToggleExpanded(isExpanded, index)
        }


        DailyEarningItemHeader(context, collapsed, data, onToggle)
    }
}
