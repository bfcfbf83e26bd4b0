/*
 * Supplies a ViewPager2 with one WaypointListByPositionFragment page per FragmentId value, and the
 * page position is that value's ordinal. Flags and tags go into shared fields on the fragment
 * class, and callbacks go onto fragments the activity's fragment manager already holds. Pages
 * created fresh get both through newInstance. getFragment finds a live page again by the "f" plus
 * item id tag that FragmentStateAdapter gives its fragments, and here the item id is the position.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.enums.FragmentId

class WaypointListPagerAdapter(
    private val activity: FragmentActivity,
    private val routeId: Long?,
    private val shouldShowShipperName: Boolean,
    private val shouldShowOpenBoxTag: Boolean,
    private val orderTagsToShow: List<OrderTagToShow>?,
    private val onScanParcelClicked: () -> Unit,
    private val onWaypointClicked: (Long) -> Unit,
    private val onBannerClicked: () -> Unit,
    private val onShowMoreDetailsClicked: () -> Unit
) : FragmentStateAdapter(activity) {
    init {
        // Pages the system restores after a rotation or a process restore are not made again by
        // createFragment, so they take this screen's flags and callbacks here.
        WaypointListByPositionFragment.shouldShowShipperName = shouldShowShipperName
        WaypointListByPositionFragment.shouldShowOpenBoxTag = shouldShowOpenBoxTag
        WaypointListByPositionFragment.orderTagsToShow = orderTagsToShow
        // Only fragments already in the activity's manager are reached, so the later
        // createFragment calls must pass the same callbacks themselves.
        activity.supportFragmentManager.fragments.filterIsInstance<WaypointListByPositionFragment>().forEach {
            it.onScanParcelClicked = onScanParcelClicked
            it.onWaypointClicked = onWaypointClicked
            it.onBannerClicked = onBannerClicked
            it.showMoreDetailsClicked = onShowMoreDetailsClicked
        }
    }

    override fun createFragment(position: Int): Fragment {
        // values()[position] throws for a position outside the enum, and getItemCount keeps
        // positions in range.
        return when (FragmentId.values()[position]) {
            // The when has no else, so these five values are all of FragmentId. Each one builds
            // the same fragment type, and the position tells the fragment which list to show.
            FragmentId.PENDING_WAYPOINTS, FragmentId.ALL_WAYPOINTS, FragmentId.COMPLETED_WAYPOINTS, FragmentId.FAILED_WAYPOINTS, FragmentId.PARTIAL_WAYPOINTS -> WaypointListByPositionFragment.newInstance(
                position,
                routeId,
                shouldShowShipperName,
                shouldShowOpenBoxTag,
                orderTagsToShow,
                onScanParcelClicked,
                onWaypointClicked,
                onBannerClicked,
                onShowMoreDetailsClicked
            )
        }
    }

    /**
     * For example, the value at ordinal 2 is looked up under tag "f2". The result is null if that
     * page was never created or has been removed.
     */
    fun getFragment(fragmentId: FragmentId): WaypointListByPositionFragment? {
        val position = FragmentId.values().indexOf(fragmentId)
        val fragmentTag = "f$position"
        return activity.supportFragmentManager.findFragmentByTag(fragmentTag) as? WaypointListByPositionFragment
    }

    override fun getItemCount(): Int {
        // This is 5, one page per listed FragmentId.
        return FragmentId.values().size
    }
}
