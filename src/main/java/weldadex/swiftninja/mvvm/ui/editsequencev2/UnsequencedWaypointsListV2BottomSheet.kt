/*
 * A ConstraintLayout bottom sheet lists unsequenced waypoints and lets the host select them,
 * search by keyword, and move them into a sequence. The host assigns lambda callbacks and a
 * BottomSheetBehavior. The view reports taps and text changes through those lambdas and opens or
 * hides itself through the behavior. setWaypoints builds the adapter only on its first call, so
 * shouldShowShipperName and the scan flag must be set before then to reach the adapter. show
 * pushes positionToAdd into the adapter, and submitting through the CTA hands it back via
 * onMoveWaypointClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.UnsequencedWaypointsListV2Binding
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.hideGroup
import weldadex.swiftninja.design.view.hideView
import weldadex.swiftninja.design.view.showGroup
import weldadex.swiftninja.design.view.showView
import weldadex.swiftninja.utils.getString

class UnsequencedWaypointsListV2BottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: UnsequencedWaypointsListV2Binding
    private var adapter: UnsequencedWaypointListV2Adapter? = null

    var onUnsequencedWaypointClicked: ((Long) -> Unit)? = null
    var onCbSelectAllChanged: ((Boolean) -> Unit)? = null
    var onFabTap: (() -> Unit)? = null
    var onDeselectAllClicked: (() -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null
    var onMoveWaypointClicked: ((Int) -> Unit)? = null
    /**
     * Stays -1 unless the host sets it; read by show for the adapter and by dismiss(true) for
     * onMoveWaypointClicked.
     */
    var positionToAdd: Int = -1

    /**
     * Null means no CTA button exists yet, so the first addCtaButton call always builds one,
     * whether enable is true or false.
     */
    var wasCtaButtonEnabled: Boolean? = null
    var shouldShowShipperName = false
    private var shouldShowSearchByKeyword = false
    var onSearchBoxChanged: ((String) -> Unit)? = null
    var onFilterIconClick: (() -> Unit)? = null
    var onSortIconClick: (() -> Unit)? = null
    var onBarcodeSearchClick: (() -> Unit)? = null

    /**
     * Moves the shared callback from the old behavior to the new one, so a replaced behavior no
     * longer fires onDismissCallback.
     */
    var bottomSheetBehavior: BottomSheetBehavior<UnsequencedWaypointsListV2BottomSheet>? = null
        set(value) {
            field?.removeBottomSheetCallback(bottomSheetCallback)
            field = value
            field?.addBottomSheetCallback(bottomSheetCallback)
        }

    private var isRequireScanForRPU = false


    // --------------------------------
    // region Init
    init {
        val view = LayoutInflater.from(context)
        binding = UnsequencedWaypointsListV2Binding.inflate(view, this)

        background = ContextCompat.getDrawable(context, R.drawable.bottom_sheet_background)
        binding.tvDeselectAll.setOnClickListener { onDeselectAllClicked?.invoke() }
        // Invoking and then clearing onDismissCallback before hiding means the STATE_HIDDEN
        // handler finds null and does not fire it twice; false keeps onMoveWaypointClicked from
        // running.
        binding.ivClose.setOnClickListener { onDismissCallback?.invoke(); onDismissCallback = null; dismiss(false) }
        binding.fab.setOnClickListener { onFabTap?.invoke() }

        initSearchView()
    }

    private fun initSearchView() {
        binding.searchInputField.run {
            setOnTextChange { onSearchBoxChanged?.invoke(it) }
            setOnClearInput { setShowSearch(false) }
            // Clears focus in a later pass of the main thread's queue rather than during
            // construction.
            post { clearInputFocus() }
        }

        // The flag is still false here, so the search box starts hidden until setShowSearch(true).
        binding.layoutSearchInput.isVisible = shouldShowSearchByKeyword
    }

    // endregion

    // --------------------------------
    // region Public functions

    fun addCtaButton(enable: Boolean) {
        // Prevent add duplicate button
        if (enable == wasCtaButtonEnabled) return
        // Stored before rebuilding, so calling with true twice builds the button only once.
        wasCtaButtonEnabled = enable

        // Removes the previous button so only one CTA is ever shown.
        binding.bottomCtaLayout.clearButtons()

        if (enable) {
            binding.bottomCtaLayout.addButton(
                getString(R.string.edit_sequence_move_to_sequence),
                BottomCtaLayout.CtaStyle.PRIMARY_V2
            ) {
                dismiss(true)
            }
        } else {
            // The disabled style gets a no-op click handler, so tapping it neither submits nor
            // dismisses.
            binding.bottomCtaLayout.addButton(
                getString(R.string.edit_sequence_move_to_sequence),
                BottomCtaLayout.CtaStyle.PRIMARY_DISABLED_V2
            ) { }
        }
    }

    /**
     * Exactly one of the list and the all-sequenced hint group is visible after each call.
     */
    fun allWaypointsSequencedHintVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> {
                binding.rvWaypoints.hideView()
                binding.groupNoMoreUnsequenced.showGroup(binding.root)
            }
            false -> {
                binding.rvWaypoints.showView()
                binding.groupNoMoreUnsequenced.hideGroup(binding.root)
            }
        }
    }

    fun dismiss(dismissBySubmit: Boolean) {
        // The move is reported before the hidden state is requested, so the host receives
        // positionToAdd ahead of onDismissCallback.
        if (dismissBySubmit) onMoveWaypointClicked?.invoke(positionToAdd)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun layoutWaypointsSelectedVisibility(isVisible: Boolean) {
        binding.layoutWaypointsSelection.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setFabRedDotVisibility(isVisible: Boolean) {
        binding.fabRedDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSearchText(text: String) {
        binding.searchInputField.setText(text)
    }

    fun setShowSearch(shouldShowSearchByKeyword: Boolean) {
        this.shouldShowSearchByKeyword = shouldShowSearchByKeyword
        binding.layoutSearchInput.isVisible = this.shouldShowSearchByKeyword

        // Hiding through the search field's clear action also routes here and drops focus.
        if (shouldShowSearchByKeyword) binding.searchInputField.requestInputFocus() else binding.searchInputField.clearInputFocus()
    }

    fun setWaypoints(waypoints: List<UnsequencedWaypointListV2Adapter.UnsequencedWaypoint>?, selectedWaypointCount: Int) {
        // The adapter is rebuilt if either reference is missing; the shipper-name and scan flags
        // are read only at this point.
        if (adapter == null || binding.rvWaypoints.adapter == null) {
            adapter = UnsequencedWaypointListV2Adapter(context, shouldShowShipperName, isRequireScanForRPU)
            adapter?.submitList(waypoints)

            adapter?.setOnWaypointClicked { waypointId -> onUnsequencedWaypointClicked?.invoke(waypointId) }

            binding.rvWaypoints.layoutManager = LinearLayoutManager(context)
            binding.rvWaypoints.adapter = adapter
            binding.rvWaypoints.setHasFixedSize(true)
            // Without an item animator, list updates appear without change animations.
            binding.rvWaypoints.itemAnimator = null
        } else {
            adapter?.submitList(waypoints)
        }

        // For example, 3 waypoints with 0 selected gives a disabled button, 3 with 2 selected an
        // enabled one, and a null list always a disabled one.
        addCtaButton(waypoints?.isNotEmpty() == true && selectedWaypointCount > 0)

        binding.tvDeselectAll.visibility = if (selectedWaypointCount > 0) View.VISIBLE else View.GONE
        // A null list leaves the selection row as it was, while an empty list hides it.
        waypoints?.let { binding.layoutWaypointsSelection.visibility = if (it.size > 0) View.VISIBLE else View.GONE }
        // The label shows the total waypoint count, not the selected count; null counts as 0.
        binding.tvSelectAll.text = resources.getString(R.string.edit_sequence_select_all, waypoints?.size ?: 0)
        // Always passes true, and the listener is replaced on every call.
        binding.layoutWaypointsSelection.setOnClickListener { onCbSelectAllChanged?.invoke(true) }
    }

    fun show() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        adapter?.setPositionToAdd(positionToAdd)
        // A full refresh is used because a changed positionToAdd does not come through submitList.
        adapter?.notifyDataSetChanged()
    }

    fun setIsRequireScanForRPU(value: Boolean) {
        isRequireScanForRPU = value
    }

    fun isRequireScanForRPU(): Boolean {
        return isRequireScanForRPU
    }

    /**
     * Writes the same flag as setIsRequireScanForRPU; either affects only an adapter built
     * afterwards.
     */
    fun setRequireScanForRPU(value: Boolean) {
        isRequireScanForRPU = value
    }

    fun shouldShowShipperName(value: Boolean) {
        shouldShowShipperName = value
    }

    // endregion

    // --------------------------------
    // region Callbacks
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state fires onDismissCallback, and it is cleared so a later hide
                // does not repeat it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onDismissCallback?.invoke()
                    onDismissCallback = null
                }

            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    // endregion
}
