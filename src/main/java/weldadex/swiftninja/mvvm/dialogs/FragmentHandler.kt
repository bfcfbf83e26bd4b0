/*
 * Shows and removes fragments on an activity by posting add and remove runnables to the supplied
 * Handler, so the transactions run when that handler's looper reaches them rather than inside the
 * calling method. The dialog helpers build a RouteSelectionPohDialog or FirstMileChoiceDialog, set
 * its listener and data, and show it under a fixed tag from the companion object. The matching
 * getters find it again by that tag. Because adding is deferred, a getter called right after a
 * show can return null until the posted runnable has run.
 */
package weldadex.swiftninja.mvvm.dialogs

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import logging.AppLogger
import app.dialog.FirstMileChoiceDialog
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.dialogs.runnable.AddFragmentRunnable
import weldadex.swiftninja.mvvm.dialogs.runnable.RemoveFragmentRunnable
import weldadex.swiftninja.mvvm.ui.poh.routeselection.RouteSelectionPohDialog
import weldadex.swiftninja.mvvm.ui.poh.routeselection.RouteSelectionPohDialogListener
import weldadex.swiftninja.views.activities.BaseActivity

/**
 * Every add and remove goes through this one Handler, so undelayed posts run in the order they
 * were made.
 */
class FragmentHandler(private val handler: Handler) {
    fun showRouteSelectionPohDialog(
        activity: BaseActivity?,
        dialogListener: RouteSelectionPohDialogListener,
        routeList: List<Route>
    ) {
        // A null activity makes the call a silent no-op, and no dialog is created.
        if (activity != null) {
            val dialog = RouteSelectionPohDialog().apply {
                setListener(dialogListener)
                setRoutes(routeList)
            }
            showFragment(activity, dialog, ROUTE_SELECTION_POH_DIALOG)
        }
    }

    fun getRouteSelectionPohDialog(activity: BaseActivity): RouteSelectionPohDialog? {
        // The cast is nullable, so a missing tag gives null, but a fragment of another type under
        // this tag would throw ClassCastException.
        return activity.supportFragmentManager.findFragmentByTag(ROUTE_SELECTION_POH_DIALOG) as RouteSelectionPohDialog?
    }

    fun showFragment(activity: BaseActivity?, fragment: Fragment) {
        showFragment(activity, fragment, null)
    }

    fun showTurnOnWifiDialog(
        activity: BaseActivity?,
        dialogListener: FirstMileChoiceDialog.ChoiceListener,
        isFirstMile: Boolean
    ) {
        if (activity != null) {
            val dialog = FirstMileChoiceDialog()
            dialog.setFirstMile(isFirstMile)
            dialog.setListener(dialogListener)
            showFragment(activity, dialog, TURN_ON_WIFI_DIALOG)
        }
    }

    fun getTurnOnWifiDialog(activity: BaseActivity): FirstMileChoiceDialog? {
        return activity.supportFragmentManager.findFragmentByTag(TURN_ON_WIFI_DIALOG) as FirstMileChoiceDialog?
    }

    fun getFragmentByTag(baseActivity: BaseActivity, tag: String): Fragment? {
        return try {
            val supportFragmentManager: FragmentManager = baseActivity.supportFragmentManager
            // This flushes transactions already committed but not yet executed; it does not run
            // runnables still waiting on the handler. Any exception thrown in this block is logged
            // and reported as null.
            supportFragmentManager.executePendingTransactions()
            supportFragmentManager.findFragmentByTag(tag)
        } catch (e: Exception) {
            AppLogger.logger.error("Error finding fragment by tag: $e")
            null
        }
    }

    fun removeFragment(ac: BaseActivity?, tag: String) {
        // isDestroyed is checked only at posting time, and the runnable runs later.
        if (ac != null && !ac.isDestroyed) {
            handler.post(RemoveFragmentRunnable(ac, tag))
        }
    }

    fun showFragment(ac: BaseActivity?, fr: Fragment, tag: String?) {
        if (ac != null && !ac.isDestroyed) {
            // The tag is handed to AddFragmentRunnable unchanged, and the two-argument overload
            // passes null here.
            handler.post(AddFragmentRunnable(ac, fr, tag))
        }
    }

    companion object {
        const val ROUTE_SELECTION_POH_DIALOG = "ROUTE_SELECTION_POH_DIALOG"
        const val TURN_ON_WIFI_DIALOG = "TURN_ON_WIFI_DIALOG"
        private const val LOG_TAG = "FRAGMENT_HANDLER"
    }
}
