/*
 * Wraps a screen's content in a modal side drawer and puts a header bar above that content. One
 * `DrawerState` and one coroutine scope are shared by the header's menu button and the drawer's
 * back button, so both act on the same drawer. The drawer shows a profile block and then a list of
 * menu entries. The profile block shows the stored username and, when allowed, a pick-id link that
 * starts another activity. The menu entries come from a `SidePanelMenu` that is kept for the life
 * of the composable.
 */
package app.drawer

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import drawer.DrawerItem
import drawer.ModalDrawer
import app.config.FeatureFlag
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity

/**
 * The opt-in is needed because `testTagsAsResourceId` is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SidePanel(
    title: String? = null,
    trailing: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // `remember` without keys builds the `SidePanelMenu` once, on first composition, using the
    // context captured then, and reuses it on every recomposition.
    val dataProvider = remember {
        SidePanelMenu(context)
    }
    // The drawer starts closed and opens only when the header button is tapped. `open` and `close`
    // are suspend functions, so they run in this composition-scoped coroutine scope.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    ModalDrawer(drawerState = drawerState, drawerContent = {
        Column(modifier = Modifier
            .fillMaxSize()
            .semantics {
                // This flag is set on both root columns because the drawer and the main content
                // are separate subtrees, and each needs its test tags exposed as resource ids.
                testTagsAsResourceId = true
            }) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.drawerBackground)
                .padding(bottom = AppTheme.spacing.medium)) {
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                IconButton(onClick = {
                    scope.launch {
                        // The close call is launched rather than awaited, so the click handler
                        // returns at once while the drawer animates shut.
                        drawerState.close()
                    }
                }) {
                    DrawerIcons.instance.backIcon()
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ninja_driver_48),
                        contentDescription = null,
                        modifier = Modifier
                            .height(50.dp)
                            .width(50.dp)
                            .clip(CircleShape),
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(AppTheme.spacing.large))

                    Column {
                        Text(
                            text = dataProvider.sharedPreferences.getPreference("USERNAME", ""),
                            color = AppTheme.colors.userNameColor,
                            style = AppTheme.typography.username
                        )
                        // The pick-id link appears only when both conditions hold: the
                        // `VIEW_PICK_ID` feature is enabled and `isDriverSuspended` returns false.
                        // For example, a suspended driver with the feature enabled sees no link.
                        if (ConfigExt.isFeatureEnabled(dataProvider.sharedPreferences, FeatureFlag.VIEW_PICK_ID) && !with(AuthExt) { dataProvider.sharedPreferences.isDriverSuspended() }) {
                            Text(
                                text = stringResource(id = R.string.text_pick_id),
                                modifier = Modifier.clickable {
                                    val newIntent = Intent(context, PickQrCodeAkiraActivity::class.java)
                                    // This marks the launch with the boolean extra
                                    // `isFromSidePanel` set to true, which the started activity
                                    // can read.
                                    newIntent.putExtra("isFromSidePanel", true)
                                    context.startActivity(newIntent)
                                },
                                color = AppTheme.colors.pickIdColor,
                                style = AppTheme.typography.pickId
                            )
                        }
                    }
                }
            }

            // `weight(1f)` gives the menu list whatever height is left below the profile block,
            // and the list composes its rows lazily as they scroll into view.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // `buildMenuItems` is called each time this lambda recomposes, so the list is
                // rebuilt then rather than cached like the provider.
                items(
                    dataProvider.buildMenuItems()
                ) { item ->

                    DrawerItem(
                        drawerState,
                        item.title,
                        iconRes = item.iconRes,
                        showBadge = item.hasUnreadBadge,
                        onClick = item.onClick
                    )
                }
            }

        }
    }, content = {
        Column(modifier = Modifier
            .fillMaxSize()
            .semantics {
                testTagsAsResourceId = true
            }) {
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.headerBackground)
                    .padding(AppTheme.spacing.extraLarge)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {
                IconButton(onClick = {
                    scope.launch {
                        // This button toggles the drawer. When the state reports closed, the tap
                        // opens it; in any other state, the tap closes it.
                        if (drawerState.isClosed) drawerState.open() else drawerState.close()
                    }
                }) {
                    DrawerIcons.instance.sideDrawerIcon()
                }

                // A null title leaves no text in the header. Otherwise the text takes the free
                // width between the menu button and the trailing slot, is cut to one ellipsized
                // line, and carries the test tag "title".
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = AppTheme.spacing.extraLarge)
                            .semantics { testTag = "title" },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.title
                    )
                }

                // The optional trailing composable is placed at the row's end, kept apart from the
                // button by `SpaceBetween`.
                trailing?.invoke()
            
            }
            // The screen's own content fills the space under the header bar.
            content()
        }

    })

}
