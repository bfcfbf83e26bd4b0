/*
 * Lazy-list item that asks the activity to show its no-routes image with a fixed illustration, a
 * title string and a greeting text; the scope argument goes unused.
 */
package weldadex.swiftninja.mvvm.ui.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.R

class NoRoutesItem(private val activity: RouteListAkiraActivity) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        activity.ShowNoRoutesImage(
            R.drawable.no_missing_parcels_illustration,
            R.string.no_routes,
            R.string.text_view_greeting_no_routes
        )
    }

}
