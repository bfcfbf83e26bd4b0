/*
 * Flips the expanded flag at one index of a snapshot state list, so composables that read that
 * entry recompose.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MonthTabToggleExpanded(
    private val isExpanded: SnapshotStateList<Boolean>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        isExpanded[index] = !isExpanded[index]
    }
}
