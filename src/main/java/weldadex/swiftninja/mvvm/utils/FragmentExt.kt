/*
 * Makes a fragment visible in the given activity at once. A fragment that is not yet added is
 * added with no container and no tag, and one already added is shown. The commit is synchronous
 * and still goes through after the activity's state is saved.
 */
package weldadex.swiftninja.mvvm.utils

import androidx.fragment.app.Fragment
import weldadex.swiftninja.views.activities.BaseActivity

object FragmentExt {
    fun Fragment.showFragmentSynced(activity: BaseActivity) {
        activity.supportFragmentManager.beginTransaction()
            .run {
                if (!this@showFragmentSynced.isAdded) {
                    add(this@showFragmentSynced, null)
                } else {
                    show(this@showFragmentSynced)
                }
            }
            .commitNowAllowingStateLoss()
    }
}
