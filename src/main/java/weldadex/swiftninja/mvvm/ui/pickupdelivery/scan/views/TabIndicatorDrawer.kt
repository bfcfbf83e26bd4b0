/*
 * Draws the tab row's secondary indicator under the selected tab. Its position comes from the tab
 * positions the row passes in, and its colour comes from the app theme.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

internal class TabIndicatorDrawer(private val state: ParcelScanAkiraViewState):
    @Composable (List<TabPosition>) -> Unit {

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // If no position exists at the selected index, for example index 2 with only two
        // positions, nothing is drawn, so the list is never indexed out of range.
        if (state.selectedTabIndex < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                modifier = with(TabRowDefaults) {
                    Modifier.tabIndicatorOffset(tabPositions[state.selectedTabIndex])
                },
                color = AppTheme.colors.indicatorColor,
            )
        }
    }
}
