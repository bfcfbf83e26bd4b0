/*
 * Draws the action row of the waypoint screen's top bar. It holds a GPS button that logs an
 * analytics event and then sends the GPS action to the activity's view model. When chat is enabled
 * in the view state, it also holds an inbox button with a dot for unread messages. Both clicks go
 * to the view model as WaypointDetailsAkiraEvent actions, and the flags read here come from the
 * view state passed in at construction.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState

class WaypointTopBarContent(
    private val viewState: WaypointDetailsAkiraViewState,
    private val activity: WaypointDetailsAkiraActivity,
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The analytics event is logged before the view model action, using the activity's
            // basic bundle as its parameters.
            IconButton(
                modifier = Modifier.semantics { testTag = "location_icon" },
                onClick = {
                    activity.mFirebaseAnalytics.logEvent(
                        "click_gps_navigation",
                        activity.getBasicBundle(),
                    )
                    activity.viewModel
                        .action(WaypointDetailsAkiraEvent.Action.OnClickButtonGPS)
                },
            ) {
                // Uses the platform's built-in location drawable rather than an app resource,
                // tinted with the theme accent at a fixed 24dp.
                Icon(
                    painterResource(id = android.R.drawable.ic_menu_mylocation),
                    contentDescription = null,
                    tint = AppTheme.colors.accent,
                    modifier = Modifier.size(24.dp),
                )
            }
            // When chat is disabled, neither the inbox button nor its badge is composed, which
            // leaves only the GPS button in the row.
            if (viewState.isChatFeatureEnabled) {
                // The Box stacks the badge over the icon button: the button sits at the top-start
                // and the badge is aligned to the top-end corner.
                Box(contentAlignment = Alignment.TopStart) {
                    // Unlike the GPS button, this click logs no analytics event and only sends the
                    // inbox action.
                    IconButton(
                        modifier = Modifier.semantics { testTag = "inbox_icon" },
                        onClick = {
                            activity.viewModel
                                .action(WaypointDetailsAkiraEvent.Action.OnClickButtonInbox)
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Default.MailOutline,
                            contentDescription = null,
                            tint = AppTheme.colors.accent,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                    // Dot on the inbox icon while there are unread messages
                    if (viewState.hasUnreadMessage) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(AppTheme.spacing.badge)
                                .background(AppTheme.colors.accent, shape = CircleShape)
                                .semantics { testTag = "inbox_indicator_icon" },
                        )
                    }
                }
            }
        }
    }
}
