/*
 * Lazy-list item that renders the route at a given index through the activity's RouteItem
 * composable, inside a full-width box with the theme's horizontal screen padding and item spacing
 * below it.
 */
package weldadex.swiftninja.mvvm.ui.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import weldadex.swiftninja.core.mvvm.domain.model.Route

class RouteListItem(
    private val items: List<Route>,
    private val activity: RouteListAkiraActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val route = items[i]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens().screenPadding())
                .padding(bottom = AppTheme.dimens().itemSpacing()),
            contentAlignment = Alignment.TopStart
        ) {
            activity.RouteItem(route)
        }
    }

}
