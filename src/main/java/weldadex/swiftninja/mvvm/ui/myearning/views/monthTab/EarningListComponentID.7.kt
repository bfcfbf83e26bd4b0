package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.GoalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NotificationTypeCardItem
import app.theme.AppTheme

// Notification banner and parcels-delivered composables of the monthly earnings list.
object EarningListComponentID : EarningListComponentFunctions {

    @Composable
    private fun NotificationEarningComponent(notificationItem: NotificationTypeCardItem, onClick: () -> Unit) {
        // Set to true only by the close icon. While true, the whole banner row is left out and
        // nothing is drawn in its place.
        val isClosed = rememberSaveable { mutableStateOf(false) }
        // Runs each time this composable enters composition and reopens the banner, so a dismissal
        // only lasts while it stays in composition.
        LaunchedEffect(Unit) {
            isClosed.value = false
        }
        if (!isClosed.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.warningBackground)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.exclamation_circle_filled),
                    contentDescription = "",
                    modifier = Modifier.padding(vertical = 6.dp),
                    tint = AppTheme.colors.warning,
                )
                // weight(1f) gives the text all width the two icons leave, so the close icon stays
                // at the far end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The format arguments go in order: previous density first, then current
                    // density.
                    Text(
                        text = stringResource(
                            R.string.notification_banner,
                            notificationItem.prevDensity,
                            notificationItem.currentDensity
                        ),
                        modifier = Modifier.semantics { testTag = "Notification_info_header" },
                        style = AppTheme.typography.body,
                    )
                    // Only this link calls onClick; taps elsewhere on the banner do nothing.
                    Text(
                        text = stringResource(R.string.see_new_calculations),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .clickable { onClick() }
                            .semantics { testTag = "see_new_calculations_clickable" },
                        style = AppTheme.typography.link,
                    )
                }
                // Closing only changes local state and never calls onClick.
                Icon(
                    painter = painterResource(R.drawable.ic_close_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable { isClosed.value = true },
                )
            }
        }
    }

    @Composable
    private fun ParcelsDeliveredComponent(goalCardItem: GoalCardItem, context: Context) {
        Row(
            modifier = Modifier.padding(
                top = AppTheme.spacing.vertical,
                start = AppTheme.spacing.horizontal,
                end = AppTheme.spacing.horizontal,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The percentage is drawn as a ring without text, since the counts are shown in the
            // column beside it.
            CircularIndicator(
                goalCardItem.achievedGoalPercentage,
                colorResource(goalCardItem.progressIndicatorColor),
                showText = false,
                context = context,
            )
            Column(modifier = Modifier.padding(start = 22.dp)) {
                // title and subtitle are string resource ids, each formatted here with one
                // argument.
                Text(
                    text = context.getString(goalCardItem.title, goalCardItem.totalParcelDelivered),
                    modifier = Modifier.semantics { testTag = "Total_parcel_delivered_header_title" },
                    style = AppTheme.typography.title,
                )
                Text(
                    modifier = Modifier.semantics { testTag = "parcel_delivered_actual_goal" },
                    text = context.getString(goalCardItem.subtitle, goalCardItem.actualGoal),
                    color = AppTheme.colors.secondaryText,
                )
            }
        }
    }
}
