/*
 * Lazy-list item that hands rendering to the activity's DriverSuspension composable with the
 * captured view state; the scope argument goes unused.
 */
package weldadex.swiftninja.mvvm.ui.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DriverSuspensionItem(
    private val activity: RouteListAkiraActivity,
    private val state: RouteListAkiraViewState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        activity.DriverSuspension(state)
    }

}
