/*
 * Emits one text tab per title inside a tab row's RowScope. A tab shows as selected when its index
 * equals the state's selectedTabIndex. A click sends OnTabClicked with that tab's index to the
 * activity's view model.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ui.tab.TextTab
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

internal class TabsContent(
    private val titles: List<String>,
    private val state: ParcelScanAkiraViewState,
    private val scope: RowScope,
    private val activity: ParcelScanAkiraActivity,
) : @Composable   () -> Unit {

    @Composable
    override fun invoke() {
        titles.forEachIndexed { index, title ->
            TextTab(
                selected = state.selectedTabIndex == index,
                text = title,
                onClick = {
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.OnTabClicked(index))
                },
                modifier = with(scope) {
                    // Weight 1f in the captured row scope gives every tab an equal share of the
                    // row, so three titles get a third each. All tabs share the same test tag.
                    Modifier.weight(1f)
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.surface)
                        .testTag("scan_tab")
                }
            )
        }
    }
}
