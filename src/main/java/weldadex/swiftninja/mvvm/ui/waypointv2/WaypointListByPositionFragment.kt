/*
 * Shows one page of a route's waypoints as a vertical list, with banners and buttons above it that
 * the host screen toggles through public methods. A host builds each page with newInstance, which
 * stores display flags in companion fields and keeps callbacks in fields. Views exist only after
 * onCreateView, so the public methods need the view created first. The first use of the adapter,
 * in initViews, creates it and fixes the flags and the details callback it gets. Scroll state and
 * late-waypoint counts together decide when the bring-to-top button appears.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import kotlin.random.Random
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import app.binding.WaypointListByPositionBinding

class WaypointListByPositionFragment : Fragment() {

    /**
     * Lazy, so the adapter is built on first access, normally in initViews. It reads the companion
     * flags and the current showMoreDetailsClicked value at that moment. A callback assigned later
     * never reaches it. requireContext() throws if the fragment is not attached.
     */
    private val adapter: WaypointListAdapter by lazy {
        WaypointListAdapter(
            requireContext(),
            shouldShowShipperName,
            shouldShowOpenBoxTag,
            orderTagsToShow,
            showMoreDetailsClicked
        )
    }

    /**
     * Set in onCreateView. Calling any banner, button or count method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WaypointListByPositionBinding

    /**
     * Set by updateLateWaypointsCount. The scroll listener only changes the button's visibility
     * while this is true.
     */
    private var shouldDisplayBringToTop = false
    internal var showMoreDetailsClicked: (() -> Unit)? = null
    internal var onScanParcelClicked: (() -> Unit)? = null
    internal var onWaypointClicked: ((Long) -> Unit)? = null
    internal var onBannerClicked: (() -> Unit)? = null
    /**
     * Reading this before onCreate has assigned it throws IllegalStateException. It is only
     * assigned when arguments are present.
     */
    private var tabPosition: Int by Delegates.notNull()
    private var routeId = 0L
    private lateinit var recyclerLayoutManager: LinearLayoutManager

    private fun attachListeners() {
        binding.run {
            // The click path reads onScanParcelClicked through onClickScan at click time, so a
            // callback assigned after the views exist still works.
            layoutScanParcels.setOnClickListener {
                onClickScan()
            }

            buttonLateWaypointsBringToTop.setOnClickListener {
                // Scrolls smoothly back to the first item, index 0, and the button stays visible
                // while it scrolls.
                recyclerLayoutManager.smoothScrollToPosition(
                    recyclerViewWaypointList,
                    null,
                    0
                )
            }

            recyclerViewWaypointList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only rechecks visibility once scrolling stops. If the first visible index is
                    // 0, or -1 when the list is empty, the button is hidden. Any later index shows
                    // it.
                    if (shouldDisplayBringToTop && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        buttonLateWaypointsBringToTop.visibility =
                            if (recyclerLayoutManager.findFirstVisibleItemPosition() > 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            })
        }
    }

    private fun initViews() {
        // Assigned to a LinearLayoutManager field, which the bring-to-top button and the scroll
        // listener use for scrolling and position lookups.
        recyclerLayoutManager = NVLinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.run {
            recyclerViewWaypointList.layoutManager = recyclerLayoutManager
            // Tells RecyclerView that adapter content changes do not change its own size, so it
            // can skip a relayout of itself.
            recyclerViewWaypointList.setHasFixedSize(true)
            recyclerViewWaypointList.adapter = adapter
        }
        // This lambda reads the fragment's onWaypointClicked each time, so reassigning that field
        // later still takes effect. This is unlike showMoreDetailsClicked, whose value is fixed
        // when the adapter is built.
        adapter.onWaypointClicked = { id ->
            onWaypointClicked?.invoke(id)
        }
    }

    private fun onClickScan() {
        onScanParcelClicked?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Missing keys fall back to 0 and 0L. newInstance always writes both keys, turning a
            // null routeId into 0L.
            tabPosition = requireArguments().getInt(ARG_ITEM_NUMBER, 0)
            routeId = requireArguments().getLong(ARG_ROUTE_ID, 0L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WaypointListByPositionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs first because it assigns recyclerLayoutManager, which the listeners
        // registered next read.
        initViews()
        attachListeners()
    }

    fun removeCountdownTimer() {
        adapter.removeCountdownTimer()
    }

    fun resumeCountdownTimer() {
        adapter.resumeCountdownTimer()
    }

    fun setNewWaypointBannerVisibility(isVisible: Boolean) {
        binding.apply {
            bannerNewWaypoint.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Each call replaces the previous click listener, so the latest onBannerClicked field
            // value is used when the banner is clicked.
            bannerNewWaypoint.setOnClickListener { onBannerClicked?.invoke() }
        }
    }

    fun showClosingSoonBanner(closingSoonCount: Int, analyticsHelper: AnalyticsHelper) {
        // A count of zero or below hides the banner.
        if (closingSoonCount > 0) {
            val textMessage =
                resources.getQuantityString(R.plurals.locations_closing_soon, closingSoonCount, closingSoonCount)
            binding.textViewLocationsClosingSoon.text = textMessage
            // The "Viewed" event fires only when the banner goes from not visible to visible.
            // Repeated calls while it is showing only update the text.
            if (binding.layoutLocationsClosingSoon.visibility != View.VISIBLE) {
                analyticsHelper.trackEvent(
                    "Viewed Banner - Location Closing",
                    mapOf(
                        "Banner Name" to LOCATION_CLOSING_BANNER,
                        "Screen Name" to "WaypointV2Activity",
                        "Banner Text" to textMessage
                    )
                )
                binding.layoutLocationsClosingSoon.visibility = View.VISIBLE
                // The listener is set only on that transition, so it reports the textMessage
                // captured when the banner appeared, even if the text changes later.
                binding.layoutLocationsClosingSoon.setOnClickListener {
                    analyticsHelper.trackEvent(
                        "Clicked Banner - Location Closing",
                        mapOf(
                            "Banner Name" to LOCATION_CLOSING_BANNER,
                            "Screen Name" to "WaypointV2Activity",
                            "Banner Text" to textMessage
                        )
                    )
                }
            }
        } else {
            binding.layoutLocationsClosingSoon.visibility = View.GONE
        }
    }

    fun showCongratsScreen(showing: Boolean) {
        if (showing) {
            with(binding.congrats) {
                root.visibility = View.VISIBLE
                val randomHelper = Random
                // nextInt(size) returns an index from 0 to size minus 1. The image and the text
                // are drawn separately, so any of the 12 images can pair with any of the 10 texts.
                imageCongrats.setImageResource(RESOURCES_IMAGES[randomHelper.nextInt(RESOURCES_IMAGES.size)])
                textViewCongrats.setText(RESOURCES_TEXT[randomHelper.nextInt(RESOURCES_TEXT.size)])
            }
        } else {
            binding.congrats.root.visibility = View.GONE
        }
    }

    fun showScanParcelsButton(isShowing: Boolean) {
        binding.layoutScanParcels.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    fun showWarningMessage(lateCount: Int, runningLateCount: Int) {
        if (lateCount > 0 || runningLateCount > 0) {
            binding.lateAndUrgentWarning.visibility = View.VISIBLE
            // Both counts above zero give the combined message. Otherwise the nonzero count picks
            // its own message. For example, lateCount 2 and runningLateCount 0 shows the
            // late-waypoint text.
            if (lateCount > 0 && runningLateCount > 0) {
                binding.textViewLateAndUrgentWarning.text =
                    getString(R.string.you_have_late_and_urgent_waypoints)
            } else if (lateCount > 0) {
                binding.textViewLateAndUrgentWarning.text = getString(R.string.you_have_late_waypoint)
            } else if (runningLateCount > 0) {
                binding.textViewLateAndUrgentWarning.text = getString(R.string.you_have_urgent_waypoint)
            }
        } else {
            binding.lateAndUrgentWarning.visibility = View.GONE
        }
    }

    fun updateLateWaypointsCount(lateWaypointsCount: Int, runningLateWaypointsCount: Int) {
        // The button is hidden here when both counts are zero. Otherwise it is re-evaluated on the
        // next idle scroll state, and this flag only gates that check.
        shouldDisplayBringToTop = true
        // For example, counts 2 and 1 fill the combined format with 2 and then 1. This method only
        // sets the text and never makes the button visible itself.
        if (lateWaypointsCount > 0 && runningLateWaypointsCount > 0) {
            // String.format uses the default locale for number formatting.
            val text = String.format(
                getString(R.string.button_late_and_running_late_waypoint_count),
                lateWaypointsCount,
                runningLateWaypointsCount
            )
            binding.buttonLateWaypointsBringToTop.text = text
        } else if (lateWaypointsCount > 0) {
            val text =
                String.format(getString(R.string.button_late_waypoint_count), lateWaypointsCount)
            binding.buttonLateWaypointsBringToTop.text = text
        } else if (runningLateWaypointsCount > 0) {
            val text = String.format(
                getString(R.string.button_running_late_waypoint_count),
                runningLateWaypointsCount
            )
            binding.buttonLateWaypointsBringToTop.text = text
        } else {
            // With both counts at zero, the flag is cleared before hiding the button, so the next
            // idle scroll does not show it again.
            shouldDisplayBringToTop = false
            binding.buttonLateWaypointsBringToTop.visibility = View.GONE
        }
    }

    fun updateWaypoints(
        waypoints: List<WaypointWithStatus>,
        isAllowRouteAccess: Boolean,
        isWaypointSequencingEnabled: Boolean
    ) {
        // This comparison must happen before the adapter's flag is overwritten, or it would always
        // be false. A change to isWaypointSequencingEnabled alone does not cause a full rebind.
        val isCacheDifferent = adapter.isAllowRouteAccess != isAllowRouteAccess
        adapter.run {
            this.isAllowRouteAccess = isAllowRouteAccess
            this.isWaypointSequencingEnabled = isWaypointSequencingEnabled
            submitList(waypoints)
        }

        // Rebind every item when the route access flag changed
        if (isCacheDifferent) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Tag constant, shared across instances.
         */
        const val LOG_TAG = "WAYPOINT_LIST_BY_POSITION"
        /**
         * Sent as the "Banner Name" value in both closing-banner analytics events.
         */
        const val LOCATION_CLOSING_BANNER = "Location Closing Banner"

        /**
         * Bundle keys written by newInstance and read back in onCreate.
         */
        private const val ARG_ITEM_NUMBER = "tabPosition"
        private const val ARG_ROUTE_ID = "routeId"

        /**
         * These are shared by every instance. Each newInstance call, and each WaypointListPagerAdapter
         * made for pages the system restored, overwrites them, so the last such call before an
         * adapter is first built decides what that adapter gets.
         */
        var orderTagsToShow: List<OrderTagToShow>? = null
        var shouldShowOpenBoxTag = false
        var shouldShowShipperName = false

        // Congrats images (image resource ids that will be randomly picked)
        val RESOURCES_IMAGES = intArrayOf(
            R.drawable.balloon,
            R.drawable.boba_ninja,
            R.drawable.clap,
            R.drawable.crown,
            R.drawable.dimsum_ninja,
            R.drawable.dino,
            R.drawable.parachute,
            R.drawable.plant_ninja,
            R.drawable.rocket_ninja,
            R.drawable.star,
            R.drawable.tea,
            R.drawable.watermelon
        )

        // Congrats text (string ids that will be randomly picked)
        val RESOURCES_TEXT = intArrayOf(
            R.string.congrats_1,
            R.string.congrats_2,
            R.string.congrats_3,
            R.string.congrats_4,
            R.string.congrats_5,
            R.string.congrats_6,
            R.string.congrats_7,
            R.string.congrats_8,
            R.string.congrats_9,
            R.string.congrats_10
        )

        fun newInstance(
            tabPosition: Int,
            routeId: Long?,
            shouldShowShipperName: Boolean,
            shouldShowOpenBoxTag: Boolean,
            orderTagsToShow: List<OrderTagToShow>?,
            onScanParcelClicked: () -> Unit,
            onWaypointClicked: (Long) -> Unit,
            onBannerClicked: () -> Unit,
            onShowMoreDetailsClicked: () -> Unit
        ): WaypointListByPositionFragment {
            // These companion fields are written before the fragment exists. Its adapter reads
            // them only later, when it is first built.
            this.shouldShowShipperName = shouldShowShipperName
            this.shouldShowOpenBoxTag = shouldShowOpenBoxTag
            this.orderTagsToShow = orderTagsToShow

            val fragment = WaypointListByPositionFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ITEM_NUMBER, tabPosition)
            bundle.putLong(ARG_ROUTE_ID, routeId ?: 0L)
            fragment.arguments = bundle
            // The callbacks are kept only in fields, not in the bundle; WaypointListPagerAdapter
            // hands them again to pages the system restores. Every call site uses ?., so a null
            // callback does nothing.
            fragment.onScanParcelClicked = onScanParcelClicked
            fragment.onWaypointClicked = onWaypointClicked
            fragment.onBannerClicked = onBannerClicked
            fragment.showMoreDetailsClicked = onShowMoreDetailsClicked

            return fragment
        }
    }
}
