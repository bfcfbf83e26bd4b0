/*
 * Adds a fragment to a non-destroyed activity under a tag, unless a fragment with that tag already
 * exists.
 */
package weldadex.swiftninja.mvvm.dialogs.runnable

import androidx.fragment.app.Fragment
import weldadex.swiftninja.views.activities.BaseActivity

/**
 * Runnable that adds a fragment to the supplied [BaseActivity] with the supplied [tag].
 */
class AddFragmentRunnable(
    private val baseActivity: BaseActivity?,
    private val fragment: Fragment,
    private val tag: String?
) : Runnable {

    override fun run() {
        baseActivity?.takeIf { !it.isDestroyed }?.let {
            val manager = it.supportFragmentManager
            // Flushes queued transactions first, so a just-committed add with the same tag is seen
            // by the lookup below.
            manager.executePendingTransactions()

            if (manager.findFragmentByTag(tag) == null) {
                manager
                    .beginTransaction()
                    .add(fragment, tag)
                    .commitAllowingStateLoss()
            }
        }
    }
}
