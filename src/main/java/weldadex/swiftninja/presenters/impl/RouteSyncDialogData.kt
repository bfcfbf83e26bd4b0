/*
 * Route sync dialog state: two display flags and an optional loading-status string resource.
 */
package weldadex.swiftninja.presenters.impl

data class RouteSyncDialogData(
        var shouldShowDialog: Boolean = false,
        var shouldShowCheckInternetConnection: Boolean = false,
        var loadingStatusStringRes: Int? = null
)
