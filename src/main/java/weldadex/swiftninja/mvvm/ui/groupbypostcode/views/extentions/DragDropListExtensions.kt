/*
 * Helpers for drag-and-drop in a lazy list: item bounds, visible-item lookup and in-place moves.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size

fun LazyListState.getVisibleItemInfoFor(absolute: Int): LazyListItemInfo? {
    return this.layoutInfo.visibleItemsInfo.getOrNull(absolute - this.layoutInfo.visibleItemsInfo.first().index)
}

fun <T> MutableList<T>.move(from: Int, to: Int) {
    if (from == to || from > size - 1) return
    // Removal shifts later items, so move(0, 2) on [a, b, c] gives [b, c, a].
    this.removeAt(from)?.let { this.add(to, it) }
}
