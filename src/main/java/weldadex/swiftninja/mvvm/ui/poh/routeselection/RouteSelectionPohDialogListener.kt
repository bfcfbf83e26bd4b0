/*
 * Receives the route ids the user picked in the route selection dialog.
 */
package weldadex.swiftninja.mvvm.ui.poh.routeselection

interface RouteSelectionPohDialogListener {
  fun proceedWithHandover(routeIds: List<Long>)
}
