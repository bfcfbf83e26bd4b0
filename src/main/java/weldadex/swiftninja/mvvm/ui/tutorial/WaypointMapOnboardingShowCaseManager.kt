/*
 * Walks the user through a chain of bubble tips over the waypoint map. Each tip is built by a
 * BubbleBuilder with a custom bubble view that is inflated anew for that tip. The guided tips hand
 * off through the public shouldStart* flags: each start method clears its own flag, and a tap on
 * the highlighted target arms the next one, so sort leads to marker, marker to the waypoint cards,
 * and the cards to the second card tip. The full-screen enter, exit and finish tips are kept in
 * fields so that each later one can dismiss the earlier one before it shows. In the guided tips,
 * taps on the bubble or the dim background only flash the target, so tapping the target is the
 * only way forward.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.binding.ShowcaseTipsBinding
import app.binding.WaypointMapBubbleShowcaseCtaBinding
import app.binding.WaypointsMapBinding
import weldadex.swiftninja.libraries.bubbleshowcase.BubbleShowCaseListener
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.ViewBitmapUtil
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.libraries.bubbleshowcase.BubbleBuilder
import weldadex.swiftninja.libraries.bubbleshowcase.BubbleShowCase
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointMapView
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class WaypointMapOnboardingShowCaseManager(private val activity: Activity) {
    /**
     * Kept so that startMapExitFullScreenShowcase can dismiss the enter tip before it shows its
     * own bubble.
     */
    private var mapEnterFullScreenShowCase: BubbleShowCase? = null
    /**
     * Kept so that startFabFinishShowcase can close the exit tip before it shows the finish tip.
     */
    private var mapExitFullscreenShowCase: BubbleShowCase? = null
    /**
     * Read by the right button of the finish bubble at the moment it is tapped. By then show() has
     * stored the bubble here, so the button closes the right tip.
     */
    private var fabFinishShowCase: BubbleShowCase? = null

    private val layoutInflater: LayoutInflater = activity.layoutInflater

    /**
     * Only the sort flag starts armed, which makes the sort tip the first of the guided chain.
     * startSortShowCase clears it.
     */
    var shouldStartSortShowCase: Boolean = true
    /**
     * Armed by a tap on the sort target and cleared by startMarkerShowCase. It is armed again
     * there when the focused waypoint already sits at the first visited marker.
     */
    var shouldStartMarkerShowCase: Boolean = false
    /**
     * Armed by a tap on the marker target and cleared by startWaypointCardShowcase.
     */
    var shouldStartWaypointCardsShowCase: Boolean = false
    /**
     * Armed by a tap on the waypoint card list and cleared by startWaypointCard2Showcase.
     */
    var shouldStartWaypointCards2ShowCase: Boolean = false
    /**
     * Starts false. startFabFinishShowcase clears it on entry, so the finish tip runs once per
     * arming.
     */
    var shouldStartFabFinishShowCase: Boolean = false

    /**
     * A getter, not a stored view: each read inflates a fresh ShowcaseTipsBinding. This gives
     * every BubbleBuilder its own unattached view instead of sharing one view between bubbles.
     */
    private val mapEnterFullScreenBubbleView: View
        get() {
            val binding = ShowcaseTipsBinding.inflate(layoutInflater, null, false)

            binding.highlightedText.text = activity.getString(R.string.cta_try_it)
            binding.tvAction.postVisible()
            binding.tvAction.text = activity.getString(R.string.cta_map_full_screen)
            binding.descriptionText.text = activity.getString(R.string.showcase_description_map_full_screen)

            return binding.root
        }

    private val mapExitFullScreenBubbleView: View
        get() {
            val binding = ShowcaseTipsBinding.inflate(layoutInflater, null, false)

            binding.highlightedText.text = activity.getString(R.string.cta_try_it)
            binding.tvAction.postVisible()
            binding.tvAction.text = activity.getString(R.string.cta_map_exit_full_screen)
            binding.descriptionText.text = activity.getString(R.string.showcase_description_map_exit_full_screen)

            return binding.root
        }

    /**
     * Uses the text resource as a format string with a 1-based number, so snapPosition 0 shows 1
     * and snapPosition 4 shows 5.
     */
    private fun getMarkerBubbleView(snapPosition: Int): View {
        val binding = ShowcaseTipsBinding.inflate(layoutInflater, null, false)

        binding.highlightedText.text = activity.getString(R.string.cta_try_it)
        binding.tvAction.postVisible()
        binding.tvAction.text = activity.getString(R.string.cta_tap_on_waypoint).format(snapPosition + 1)
        binding.descriptionText.text = activity.getString(R.string.showcase_description_waypoint_pin)

        return binding.root
    }


    private val sortBubbleView: View
        get() {
            val binding = ShowcaseTipsBinding.inflate(layoutInflater, null, false)

            binding.highlightedText.text = activity.getString(R.string.cta_try_it)
            binding.tvAction.postVisible()
            val part1 = activity.getString(R.string.showcase_action1_sort)
            val part2 = activity.getString(R.string.showcase_action2_sort)
            // The single space between the two parts is the one character the ImageSpan below
            // covers, at index part1.length. For a part1 of length 4, the span runs from 4 to 5,
            // so the icon sits between the two texts.
            val spannableStringBuilder = SpannableStringBuilder("$part1 $part2")
            // Replace the space between both parts with the sort icon
            spannableStringBuilder.setSpan(
                ImageSpan(
                    binding.root.context,
                    R.drawable.icons_sort_alt
                ),
                part1.length,
                part1.length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvAction.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

            binding.hintImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.ic_lamp
                )
            )
            binding.descriptionText.text = activity.getString(R.string.showcase_description_sort)

            return binding.root
        }

    /**
     * Uses the call-to-action layout. The left button is hidden with INVISIBLE, which keeps its
     * space in the layout, and the right button dismisses the finish tip through
     * fabFinishShowcase.
     */
    private val tutorialFinishBubbleView: View
        get() {
            val binding = WaypointMapBubbleShowcaseCtaBinding.inflate(layoutInflater, null, false)

            binding.tvHighlighted.text =
                activity.getString(R.string.showcase_title_map_tour_finish)

            binding.tvDescription.text =
                activity.getString(R.string.showcase_description_map_tour_finish)

            binding.tvCtaLeft.visibility = View.INVISIBLE
            binding.tvCtaRight.text = activity.getString(R.string.cta_end_tour)
            binding.tvCtaRight.setOnClickListener {
                // Reads the field only when tapped, so it dismisses the bubble stored by
                // startFabFinishShowcase after show(). If the field is still null, nothing
                // happens.
                fabFinishShowCase?.dismiss()
            }

            return binding.root
        }

    private val waypointCardBubbleView: View
        get() {
            val binding = ShowcaseTipsBinding.inflate(layoutInflater, null, false)

            binding.highlightedText.text = activity.getString(R.string.cta_try_it)
            binding.tvAction.postVisible()
            binding.tvAction.text = activity.getString(R.string.cta_swipe_on_waypoint_card)
            binding.descriptionText.text = activity.getString(R.string.showcase_description_stacked_waypoint)

            return binding.root
        }

    /**
     * Shows the first full-screen tip with no target view and a transparent dim, so the map stays
     * fully visible. A tap on the bubble, the target or the dim each dismisses the tip and runs
     * onAction. The bubble is kept in mapEnterFullScreenShowCase so the exit tip can close it.
     */
    fun startMapEnterFullScreenShowcase(onAction: () -> Unit) {
        BubbleBuilder(activity)
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .backgroundDimColor(ContextCompat.getColor(activity, R.color.transparent))
            .customView(mapEnterFullScreenBubbleView)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    super.onBackgroundDimClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }
            })
            .show().apply {
                mapEnterFullScreenShowCase = this
            }
    }

    fun startMapExitFullScreenShowcase(onAction: () -> Unit) {
        // Closes the enter tip if it is still up, so only one full-screen bubble shows at a time.
        // A null field is skipped.
        mapEnterFullScreenShowCase?.dismiss()

        // Uses VIEW_LAYOUT highlight with no target view and target clicks disabled. Taps on the
        // bubble or the dim dismiss the tip and run onAction.
        BubbleBuilder(activity)
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .highlightMode(BubbleShowCase.Mode.VIEW_LAYOUT)
            .customView(mapExitFullScreenBubbleView)
            .disableTargetClick(true)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    super.onBackgroundDimClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    onAction.invoke()
                }
            })
            .show().apply {
                mapExitFullscreenShowCase = this
            }
    }

    fun startFabFinishShowcase(targetView: View, onFinishOnboarding: () -> Unit) {
        // Closes the exit tip and clears the flag before building, so the finish tip appears once
        // per arming of shouldStartFabFinishShowcase.
        mapExitFullscreenShowCase?.dismiss()

        shouldStartFabFinishShowCase = false

        BubbleBuilder(activity)
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .highlightMode(BubbleShowCase.Mode.VIEW_LAYOUT)
            .targetView(targetView)
            .customView(tutorialFinishBubbleView)
            .listener(object : BubbleShowCaseListener {
                // A target tap only dismisses the tip. onFinishOnboarding is called from the
                // dismiss callback, not from this click handler.
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleDismissListener(bubbleShowCase: BubbleShowCase) {
                    // onFinishOnboarding runs before the default dismiss handling of the listener.
                    onFinishOnboarding.invoke()
                    super.onBubbleDismissListener(bubbleShowCase)
                }

            })
            .show().apply {
                fabFinishShowCase = this
            }
    }

    /**
     * Clears the flag at once, so later checks skip this tip even if the user never completes it.
     * The result of show() is not kept, so only the tip's own target tap closes it.
     */
    fun startSortShowCase(targetView: View, onAction: () -> Unit) {
        shouldStartSortShowCase = false

        BubbleBuilder(activity)
            .targetView(targetView)
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .highlightMode(BubbleShowCase.Mode.VIEW_SURFACE)
            .customView(sortBubbleView)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        // A bubble tap does not close the tip. It flashes the target with no
                        // delay, duration 150 and repeat count 3, to point the user back at it.
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    // Only a target tap moves on: it dismisses the tip, arms the marker tip and
                    // runs onAction.
                    bubbleShowCase.dismiss()
                    shouldStartMarkerShowCase = true
                    onAction.invoke()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    super.onBackgroundDimClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }
            })
            .show()
    }

    /**
     * Points at the first visited marker, in the iteration order of mapOfLatLngAndMarkerView, and
     * tells the user which waypoint number to tap. The number is the index of the first tab
     * waypoint whose point is a visited marker key. For example, with tab waypoints A, B, C where
     * only C's point is visited, the index is 2 and the bubble shows 3. With a null list or no
     * match, snapPosition is used instead.
     */
    fun startMarkerShowCase(
        viewMapMode: WaypointMapView,
        focusedTabWaypoints: List<WaypointWithStatus>?,
        snapPosition: Int,
    ) {
        shouldStartMarkerShowCase = false

        // Despite its name, this is a map. It keeps only the entries whose pair has visited set to
        // true, still keyed by point.
        val markerVisitedStatusList = viewMapMode.mapOfLatLngAndMarkerView
            .filterValues {
                (_, visited) -> visited
            }

        val activityBuilder = BubbleBuilder(activity)

        // getOrNull gives null for a null list or an out-of-range snapPosition, and a null result
        // skips the early return below.
        val focusedWaypoint = focusedTabWaypoints?.getOrNull(snapPosition)
        // When the focused waypoint already sits at the first visited marker, the flag is re-armed
        // and the first unvisited marker is clicked instead, so this showcase can run again on a
        // later call. No marker is clicked if every marker is visited.
        if (focusedWaypoint != null && focusedWaypoint.waypoint.point == markerVisitedStatusList.keys.firstOrNull()) {
            shouldStartMarkerShowCase = true

            (viewMapMode.mapOfLatLngAndMarkerView.values.firstOrNull { pair -> !pair.second })?.let {
                ((it.first).performClick())
            }
            return
        }

        // Position of the first waypoint of the tab whose marker is in the filtered markers
        val position = focusedTabWaypoints?.let { list ->
            list.firstOrNull { markerVisitedStatusList.containsKey(it.waypoint.point) }?.let { list.indexOf(it) }
        } ?: snapPosition

        // The target is the first visited marker view. When no marker is visited, no target view
        // is set, and the target tap below clicks nothing.
        val markerView = markerVisitedStatusList.values.firstOrNull()?.first
        markerView?.let { activityBuilder.targetView(it) }

        activityBuilder
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .customView(getMarkerBubbleView(position))
            .highlightMode(BubbleShowCase.Mode.VIEW_SURFACE)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    bubbleShowCase.dismiss()
                    // After dismissing, clicks the same marker view the user aimed at, then arms
                    // the waypoint card tip.
                    markerView?.performClick()

                    shouldStartWaypointCardsShowCase = true
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    super.onBackgroundDimClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }
            })
            .show()
    }

    /**
     * Targets the rvWaypoints card list when the binding is present. It also finds a stacked twin:
     * another waypoint of the tab with a different id but the same point as the one at
     * snapPosition.
     */
    fun startWaypointCardShowcase(
        binding: WaypointsMapBinding?,
        focusedTabWaypoints: List<WaypointWithStatus>?,
        snapPosition: Int,
    ) {
        shouldStartWaypointCardsShowCase = false

        val activityBuilder = BubbleBuilder(activity)

        val focusedWaypoint = focusedTabWaypoints?.getOrNull(snapPosition)

        // Another waypoint sharing the focused waypoint's location
        val anotherStackedMarker = focusedTabWaypoints?.firstOrNull {
            it.waypoint.id != focusedWaypoint?.waypoint?.id && it.waypoint.point == focusedWaypoint?.waypoint?.point
        }

        // With a null binding, no target view is set and the tip shows without one.
        binding?.rvWaypoints?.run { activityBuilder.targetView(this) }

        activityBuilder
            .backgroundColor(ContextCompat.getColor(activity, R.color.map_onboarding_bubble_color))
            .customView(waypointCardBubbleView)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    super.onTargetClick(bubbleShowCase)
                    bubbleShowCase.dismiss()

                    // A target tap arms the second card tip. If a twin was found, it
                    // smooth-scrolls the list to the twin's index in focusedTabWaypoints; for
                    // example, with the focused waypoint at 0 and its twin at 3, the list scrolls
                    // to 3.
                    shouldStartWaypointCards2ShowCase = true

                    focusedTabWaypoints?.let {
                        anotherStackedMarker?.let { marker ->
                            binding?.rvWaypoints?.smoothScrollToPosition(it.indexOf(marker))
                        }
                    }
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    super.onBackgroundDimClick(bubbleShowCase)
                    bubbleShowCase.getTargetView()?.let {
                        ViewBitmapUtil.BitmapRenderer.flash(
                            it,
                            0,
                            TARGET_FLASH_DURATION,
                            TARGET_FLASH_REPEAT_COUNT
                        )
                    }
                }
            })
            .show()
    }

    /**
     * Briefly highlights the first visited marker with no custom bubble view. The tip closes
     * itself on a timer rather than on a tap.
     */
    fun startWaypointCard2Showcase(
        viewMapMode: WaypointMapView,
        onDelayFinished: () -> Unit,
    ) {
        shouldStartWaypointCards2ShowCase = false

        val activityBuilder = BubbleBuilder(activity)

        val markerVisitedStatusList = viewMapMode.mapOfLatLngAndMarkerView
            .filterValues {
                    (_, visited) -> visited
            }

        // When no marker is visited, no target view is set.
        markerVisitedStatusList.values.firstOrNull()?.let { data ->
            activityBuilder.targetView(data.first)
        }

        activityBuilder
            .backgroundColor(ContextCompat
                .getColor(
                    activity,
                    R.color.map_onboarding_bubble_color))
            .highlightMode(BubbleShowCase.Mode.VIEW_SURFACE)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleShownListener(bubbleShowCase: BubbleShowCase) {
                    super.onBubbleShownListener(bubbleShowCase)
                    // Keep the showcase visible for a moment, then close it on its own
                    viewMapMode.postDelayed({
                        bubbleShowCase.dismiss()

                        onDelayFinished.invoke()

                    }, WAYPOINT_CARDS_SHOWCASE_PAUSE)
                }
            })
            .show()
    }

    companion object {
        /**
         * Number of times the target flashes after a bubble or dim tap in the guided tips.
         */
        private const val TARGET_FLASH_REPEAT_COUNT = 3
        /**
         * Duration passed to ViewBitmapUtil flash for each flash.
         */
        private const val TARGET_FLASH_DURATION = 150
        /**
         * Milliseconds, as taken by View.postDelayed, that the second card tip stays up: 2500 is
         * two and a half seconds.
         */
        private const val WAYPOINT_CARDS_SHOWCASE_PAUSE = 2500L
    }
}
