/*
 * A bottom-sheet view lists unsequenced waypoints and lets the user search, filter, sort and
 * select them, then move them to a chosen position. The host assigns the callback lambdas and
 * bottomSheetBehavior, then pushes data through setWaypoints. User actions are forwarded outward
 * through those lambdas and not handled here. positionToAdd should be set before show(), which
 * copies it into the adapter, and dismiss(true) reports it back through onMoveWaypointClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.UnsequencedWaypointsListBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.SearchSortFilterLayout
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.hideGroupViews
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.design.view.showGroupViews
import weldadex.swiftninja.utils.getString

class UnsequencedWaypointsListBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout with this view as its parent, so the bound children live directly inside
     * this ConstraintLayout.
     */
    private val binding: UnsequencedWaypointsListBinding =
        UnsequencedWaypointsListBinding.inflate(LayoutInflater.from(context), this)
    private var adapter: UnsequencedWaypointListAdapter? = null
    var onUnsequencedWaypointClicked: ((Long) -> Unit)? = null
    var onMinimizeButtonTap: (() -> Unit)? = null
    var onMoveWaypointClicked: ((Int) -> Unit)? = null
    var onBarcodeSearchClick: (() -> Unit)? = null
    var onFilterIconClick: (() -> Unit)? = null
    var onSortIconClick: (() -> Unit)? = null
    var onSearchBoxChanged: ((String) -> Unit)? = null
    var onCbSelectAllChanged: ((Boolean) -> Unit)? = null
    var onDeselectAllClicked: (() -> Unit)? = null
    /**
     * -1 until the host sets a target. It is handed to the adapter in show() and to
     * onMoveWaypointClicked on submit.
     */
    var positionToAdd = -1
    /**
     * Null until the first addCtaButton call, so that first call always builds a button whether
     * enable is true or false.
     */
    var wasCtaButtonEnabled: Boolean? = null
    /**
     * One-shot: it is cleared right after it fires when the sheet reaches the hidden state.
     */
    var onDismissCallback: (() -> Unit)? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bottom_sheet_background)
        binding.minimizeButton.setOnClickListener {
            onMinimizeButtonTap?.invoke()
        }

        binding.searchSortFilter.setActionListener(object :
            SearchSortFilterLayout.ActionListener {
            override fun onClickBarcodeSearch() {
                onBarcodeSearchClick?.invoke()
            }

            override fun onClickFilter() {
                onFilterIconClick?.invoke()
            }

            override fun onClickSort() {
                onSortIconClick?.invoke()
            }

            override fun onSearchTextChange(searchStr: String?) {
                // A null search string is dropped, so onSearchBoxChanged only ever receives
                // non-null text.
                searchStr?.let { onSearchBoxChanged?.invoke(it) }
            }
        })

        binding.deselectAllButton.setOnClickListener {
            onDeselectAllClicked?.invoke()
        }

        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            onCbSelectAllChanged?.invoke(isChecked)
        }
    }

    var bottomSheetBehavior: BottomSheetBehavior<UnsequencedWaypointsListBottomSheet>? = null
        set(value) {
            field = value
            // Removing before adding keeps the callback registered only once on this behavior,
            // even if the same instance is assigned again.
            field?.removeBottomSheetCallback(bottomSheetCallback)
            field?.addBottomSheetCallback(bottomSheetCallback)
        }

    fun setWaypoints(waypoints: List<UnsequencedWaypointListAdapter.UnsequencedWaypoint>?, selectedWaypointCount: Int) {
        // The adapter is built on the first call, or again if the RecyclerView has no adapter.
        // Later calls only submit the new list.
        if (adapter == null || binding.rvWaypoints.adapter == null) {
            // shouldShowShipperName and isRequireScanForRPU are read only here, so changing them
            // after the adapter exists has no effect on it.
            adapter = UnsequencedWaypointListAdapter(context, shouldShowShipperName, isRequireScanForRPU).apply {
                submitList(waypoints)
                onWaypointClicked = { id ->
                    onUnsequencedWaypointClicked?.invoke(id)
                }
            }

            binding.rvWaypoints.layoutManager = LinearLayoutManager(context)
            binding.rvWaypoints.adapter = adapter
            binding.rvWaypoints.setHasFixedSize(true)
            binding.rvWaypoints.itemAnimator = null
        } else {
            adapter?.submitList(waypoints)
        }
        // The hint shows while nothing is selected, and a count of zero or below counts as
        // nothing.
        binding.tvHint.isVisible = selectedWaypointCount <= 0

        // For example, 5 waypoints with 0 selected gives a disabled button, and 5 with 2 selected
        // gives an enabled one. A null or empty list always disables it.
        addCtaButton(!waypoints.isNullOrEmpty() && selectedWaypointCount > 0)
        binding.layoutWaypointsSelected.isVisible = selectedWaypointCount > 0
        binding.selectedCountText.text = resources.getQuantityString(R.plurals.edit_sequence_waypoint_selected, selectedWaypointCount, selectedWaypointCount)
        }

    fun addCtaButton(enable: Boolean) {
        // Returning early when the state is unchanged stops repeated setWaypoints calls from
        // rebuilding the button.
        if (enable == wasCtaButtonEnabled) {
            return
        }
        wasCtaButtonEnabled = enable
        binding.bottomCta.clearButtons()
        if (enable) {
            binding.bottomCta.addButton(
                getString(R.string.edit_sequence_move_waypoint),
                BottomCtaLayout.ButtonStyle.PRIMARY
            ) {
                // Submitting reports positionToAdd through dismiss(true) and then hides the sheet.
                dismiss(true)
            }
        } else {
            // Same label in the disabled style, with an empty click action.
            binding.bottomCta.addButton(
                getString(R.string.edit_sequence_move_waypoint),
                BottomCtaLayout.ButtonStyle.PRIMARY_DISABLED
            ) {

            }
        }
    }

    fun cbSelectAllVisibility(isVisible: Boolean) {
        binding.cbSelectAll.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun layoutWaypointsSelectedVisibility(isVisible: Boolean) {
        binding.layoutWaypointsSelected.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun show() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        adapter?.positionToAdd = positionToAdd
        // A full rebind, so every visible row is bound again after the adapter receives the new
        // positionToAdd.
        adapter?.notifyDataSetChanged()
    }

    fun dismiss(dismissBySubmit: Boolean) {
        // Only the submit path reports a move. A plain dismiss just hides the sheet.
        if (dismissBySubmit) {
            onMoveWaypointClicked?.invoke(positionToAdd)
        }

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Lazy keeps one instance, so the remove and add calls in the bottomSheetBehavior setter
     * always refer to the same object.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the hidden state is handled, and it fires onDismissCallback at most
                    // once per assignment.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        onDismissCallback?.invoke()
                        onDismissCallback = null
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    fun allWaypointsSequencedHintVisbility(isVisible: Boolean) {
        // Swaps the list for the empty-state group. The post-prefixed helpers run the list's
        // visibility change through post rather than immediately.
        if (isVisible) {
            binding.rvWaypoints.postGone()
            binding.groupNoMoreUnsequenced.showGroupViews(binding.root)
        } else {
            binding.rvWaypoints.postVisible()
            binding.groupNoMoreUnsequenced.hideGroupViews(binding.root)
        }
    }

    fun setHeaderFilterActive(active: Boolean) {
        binding.searchSortFilter.setFilterActive(active)
    }

    var isRequireScanForRPU: Boolean = false
    fun setIsRequireScanForRPU(value: Boolean) {
        isRequireScanForRPU = value
    }

    var shouldShowShipperName: Boolean = false
    fun shouldShowShipperName(value: Boolean) {
        shouldShowShipperName = value
    }

    fun setSearchText(text: String) {
        binding.searchSortFilter.setSearchText(text)
    }
}
