/*
 * Removes the tagged fragment from a non-destroyed activity; nothing happens if the activity is
 * null or no fragment matches.
 */
package weldadex.swiftninja.mvvm.dialogs.runnable

import weldadex.swiftninja.views.activities.BaseActivity

/**
 * Runnable that removes a fragment from a [BaseActivity] based on the [tag].
 */
class RemoveFragmentRunnable(
    private val baseActivity: BaseActivity?,
    private val tag: String
) : Runnable {

    override fun run() {
        baseActivity?.takeIf { !it.isDestroyed }?.let {
            val manager = it.supportFragmentManager
            // Flushes pending adds so that a fragment just queued is found and removed.
            manager.executePendingTransactions()
            manager.findFragmentByTag(tag)?.let { fragment ->
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
