/*
 * Pages a ViewPager2 over a fixed list of fragment instances from the given activity.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(private val activity: FragmentActivity, private val fragments: List<*>) :
        FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Each element must be a Fragment, or the cast throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]  as Fragment
}
