package app.drawer

import androidx.compose.runtime.Composable

/**
 * Both lambdas are built once and shared by every caller.
 */
object DrawerIcons {
    val instance = this
    val backIcon: @Composable () -> Unit = { DrawerBackIcon() }
    val sideDrawerIcon: @Composable () -> Unit = { SideDrawerIcon() }
}
