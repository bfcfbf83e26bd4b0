/*
 * Immutable earnings screen state where every field has a default, so a no-argument instance is a
 * valid starting state: each screen section at Nothing, no error, no breakdown, empty history and
 * the sheet hidden.
 */
package weldadex.swiftninja.mvvm.ui.myearning

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem

data class MyEarningsViewState(
    val monthUiState: UiScreenState = UiScreenState.Nothing,
    val historyUiState: UiScreenState = UiScreenState.Nothing,
    val todayUiState: UiScreenState = UiScreenState.Nothing,
    val dailyBonusBreakdownUiState: Pair<String, List<ListItem>>? = null,
    val errorUIState: Int? = null,
    val historyItemState: List<ListItem> = listOf(),
    val bottomSheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
)
