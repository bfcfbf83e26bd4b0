package drawer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import app.theme.ThemeDefaults

import co.weldadex.akira.designsystem.R

/**
 * Modal navigation drawer whose sheet is 300 dp wide and rectangular.
 *
 * @param drawerState The state of the modal navigation drawer.
 * @param drawerContent The content shown inside the drawer sheet.
 * @param content The screen content behind the drawer.
 */
@Composable
fun ModalDrawer(
    drawerState: DrawerState,
    drawerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    ModalNavigationDrawer(
        drawerState = drawerState,
        scrimColor = ThemeDefaults.colors.scrim,
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier.width(300.dp),
                drawerShape = RectangleShape,
                drawerContainerColor = ThemeDefaults.colors.surface
            ) {
                drawerContent()
            }
        },
        content = content
    )
}

/**
 * Composable function to display a drawer item in a Compose UI.
 *
 * @param drawerState The state of the modal navigation drawer.
 * @param text The text to display in the drawer item.
 * @param selected Whether the drawer item is currently selected.
 * @param showChevron Whether to display a right-pointing chevron icon after the text.
 * @param iconRes Optional drawable resource of the icon shown before the text.
 * @param showBadge Whether to display a badge on the icon.
 * @param onClick A lambda function to be invoked when the drawer item is clicked,
 * after closing the drawer has been launched.
 */
@Composable
fun DrawerItem(
    drawerState: DrawerState,
    text: String,
    selected: Boolean = false,
    showChevron: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    showBadge: Boolean = false,
    onClick: () -> Unit
) {
    // This same source is passed to clickable below, so its press state follows touches on this
    // row.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    val coroutineScope = rememberCoroutineScope()

    // Reading the state during composition makes the row recompose when a press starts or ends.
    // Because indication is null, these colour changes are the only press feedback.
    fun isPressed() = pressedState.value

    // The drawer starts closing and onClick runs right away without waiting for the close to
    // finish. close() suspends, so it needs the remembered scope.
    val onDrawerItemClick = {
        coroutineScope.launch {
            drawerState.close()
        }
        onClick()
    }

    // Padding comes before clickable, so the padded margin around the row does not respond to
    // taps.
    val drawerItemModifier = Modifier
        .padding(
            horizontal = ThemeDefaults.spacing.horizontal,
            vertical = ThemeDefaults.spacing.vertical
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onDrawerItemClick
        )

    Row(
        modifier = drawerItemModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label and the chevron share this colour, and selection does not change it; selection
        // changes only the text style.
        val labelContentColor = if (isPressed()) {
            ThemeDefaults.colors.primary
        } else {
            ThemeDefaults.colors.onSurfaceVariant
        }

        if (iconRes != null) {
            // A press takes priority over selection. A selected item turns primary while held and
            // returns to secondary when released.
            val iconContentColor = when {
                isPressed() -> ThemeDefaults.colors.primary
                selected -> ThemeDefaults.colors.secondary
                else -> ThemeDefaults.colors.onSurface
            }

            Spacer(modifier = Modifier.width(ThemeDefaults.spacing.iconSpacing))

            BadgedBox(
                badge = {
                    if (showBadge) {
                        Badge(
                            modifier = Modifier.size(ThemeDefaults.spacing.badgeSize),
                            containerColor = ThemeDefaults.colors.error
                        )
                    }
                }
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = iconContentColor,
                    modifier = Modifier.size(ThemeDefaults.spacing.horizontal)
                )
            }
            Spacer(modifier = Modifier.width(ThemeDefaults.spacing.badgeSize))
        } else {
            // Items without an icon use a fixed 35 dp gap instead of the icon and its two spacers.
            Spacer(modifier = Modifier.width(35.dp))
        }
        val textStyle = if (selected) {
            ThemeDefaults.typography.selectedLabel
        } else {
            ThemeDefaults.typography.label
        }

        // weight(1f) gives the label all remaining width, so the chevron stays at the row's end
        // and long labels are cut to one ellipsised line.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = labelContentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )

        if (showChevron) {
            Spacer(modifier = Modifier.width(ThemeDefaults.spacing.horizontal))
            Icon(
                painter = painterResource(R.drawable.angle_right),
                contentDescription = null,
                modifier = Modifier.size(ThemeDefaults.spacing.vertical),
                tint = labelContentColor
            )
        }
    }
}
