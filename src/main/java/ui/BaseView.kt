package ui

import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

/**
 * What MainPresenter asks of the screen it runs for: network state, server alerts, inbox prompts
 * and the steps of a logout.
 */
interface BaseView {
    fun networkRestored()
    fun networkUnavailable()
    fun displayAlert(event: DisplayAlertEvent)
    fun showInboxMessageDialog(message: InboxMessage)
    fun showLogoutProgressDialog()
    fun dismissLogoutProgressDialog()
    fun showLogoutPreventionDialog()
    fun showLogoutPreventionRouteArchivedDialog(routeIds: List<Long>)
    fun showLogoutWithUnconfirmedSequenceDialog(routeIds: List<Long>)
    fun setDialogContentsAndShowDialog(routeIds: List<Long>)
    fun navigateToLogout()
}
