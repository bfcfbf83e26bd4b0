/*
 * A custom view holds a bottom sheet that lists unsequenced waypoints and lets the user search
 * them, select them and move them into the sequence. The host assigns the callbacks and
 * bottomSheetBehavior. setWaypoints builds the adapter on its first call and afterwards only
 * submits new lists. show expands the sheet and passes positionToAdd to the adapter, while dismiss
 * hides it and, when submitting, first reports positionToAdd through onMoveWaypointClicked.
 * Whenever the sheet reaches the hidden state, onDismissCallback runs once and is then cleared.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.UnsequencedWaypointsSheetBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.utils.getString
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.hideGroupViews
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.design.view.showGroupViews
import weldadex.swiftninja.mvvm.ui.editsequencev2.UnsequencedWaypointListV2Adapter

class UnsequencedWaypointsListV2BottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var adapter: UnsequencedWaypointListV2Adapter? = null
    /**
     * Inflates the sheet layout with this view as the parent, so the binding's views sit inside
     * this ConstraintLayout.
     */
    private val binding = UnsequencedWaypointsSheetBinding.inflate(
        LayoutInflater.from(context), this@UnsequencedWaypointsListV2BottomSheet
    )

    private var shouldShowSearchByKeyword = false

    var bottomSheetBehavior: BottomSheetBehavior<UnsequencedWaypointsListV2BottomSheet>? = null
        set(value) {
            field = value
            // The callback is one lazy instance, so removing it before adding it keeps it
            // registered only once when the same behavior is assigned again.
            field?.removeBottomSheetCallback(bottomSheetCallback)
            field?.addBottomSheetCallback(bottomSheetCallback)
        }

    var shouldShowShipperName: Boolean = false
    var isRequireScanForRPU: Boolean = false
    /**
     * Null means no CTA button has been built yet, so the first addCtaButton call always builds
     * one whether it passes true or false.
     */
    var wasCtaButtonEnabled: Boolean? = null

    var onMoveWaypointClicked: ((Int) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var onSearchBoxChanged: ((String) -> Unit)? = null
    var onUnsequencedWaypointClicked: ((Long) -> Unit)? = null
    var onCbSelectAllChanged: ((Boolean) -> Unit)? = null
    var onDeselectAllClicked: (() -> Unit)? = null
    var onSortIconClick: (() -> Unit)? = null
    var onFilterIconClick: (() -> Unit)? = null
    var orderTagsToShow: List<OrderTagToShow>? = null
    var onBarcodeSearchClick: (() -> Unit)? = null
    /**
     * Starts at -1 and is read only by dismiss(true) and show, so the host must set it before
     * either of them.
     */
    var positionToAdd = -1

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback by
    lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet closed, or calling dismiss, leads here; clearing the callback
                // afterwards makes it fire once per assignment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onDismissCallback?.invoke()
                    onDismissCallback = null
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
    }

    var onFabTap: (() -> Unit)? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bottom_sheet_background)
        binding.tvDeselectAll.setOnClickListener {
            onDeselectAllClicked?.invoke()
        }

        binding.image.setOnClickListener {
            // The callback is invoked and nulled before dismiss hides the sheet, so the
            // STATE_HIDDEN handler finds it null and does not run it a second time.
            onDismissCallback?.invoke()
            onDismissCallback = null
            dismiss(false)
        }
        
        binding.fabFilterUnsequencedWaypoints.setOnClickListener {
            onFabTap?.invoke()
        }

        initSearchView()
    }

    private fun initSearchView() {
        binding.tiSearch.let { searchInput ->
            searchInput.onTextChange = { input ->
                onSearchBoxChanged?.invoke(input)
            }
            // Clearing the input hides the whole search box, not only its text.
            searchInput.onClearInput = {
                setShowSearch(false)
            }
            // Posted so focus is cleared after the view is attached and laid out, which keeps the
            // search field from starting focused.
            binding.tiSearch.post { binding.tiSearch.clearInputFocus() }
        }
        binding.layoutSearchInput.visibility =
            if (shouldShowSearchByKeyword) View.VISIBLE else View.GONE
    }

    fun layoutWaypointsSelectedVisibility(isVisible: Boolean) {
        binding.listSelectionLayout2.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setFabRedDotVisibility(isVisible: Boolean) {
        binding.fabRedDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    
    fun setShowSearch(search: Boolean) {
        shouldShowSearchByKeyword = search
        binding.layoutSearchInput.visibility =
            if (shouldShowSearchByKeyword) View.VISIBLE else View.GONE
        if (shouldShowSearchByKeyword) {
            binding.tiSearch.requestInputFocus()
        } else {
            binding.tiSearch.clearInputFocus()
        }
    }

    fun setSearchText(text: String) {
        binding.tiSearch.setText(text)
    }

    fun setWaypoints(
        waypointsList: List<UnsequencedWaypointListV2Adapter.UnsequencedWaypoint>?,
        selectedWaypointsCount: Int,
    ) {
        // The adapter is rebuilt if either reference is missing; shipper name, RPU scan flag and
        // order tags are read only here, so later changes to them take effect only when a new
        // adapter is built.
        if (adapter == null || binding.rvWaypoints.adapter == null) {
            adapter = UnsequencedWaypointListV2Adapter(
                context, shouldShowShipperName, isRequireScanForRPU, orderTagsToShow
            ).apply {
                submitList(waypointsList)
                onWaypointClicked = { waypointId ->
                    onUnsequencedWaypointClicked?.invoke(waypointId.toLong())
                }
            }
            binding.rvWaypoints.apply {
                layoutManager = LinearLayoutManager(this@UnsequencedWaypointsListV2BottomSheet.context)
                adapter = this@UnsequencedWaypointsListV2BottomSheet.adapter
                setHasFixedSize(true)
                itemAnimator = null
            }
        } else {
            adapter?.submitList(waypointsList)
        }
        // Example: 5 waypoints with 2 selected enables the button; 5 with 0 selected, or an empty
        // list with 2 selected, disables it.
        addCtaButton(!waypointsList.isNullOrEmpty() && selectedWaypointsCount > 0)
        binding.tvDeselectAll.visibility = if (selectedWaypointsCount > 0) VISIBLE else GONE
        // A null list leaves the select-all row's visibility as it was, while an empty list hides
        // it.
        waypointsList?.let {
            binding.listSelectionLayout2.visibility =
                if (waypointsList.size > 0) VISIBLE else GONE
        }
        binding.tvWaypointsSelectAll.text = resources.getString(
            R.string.edit_sequence_select_all, waypointsList?.size ?: 0
        )
        // The listener is reassigned on every call and always reports true, so this row only
        // selects and deselecting goes through tvDeselectAll.
        binding.listSelectionLayout2.setOnClickListener {
            onCbSelectAllChanged?.invoke(true)
        }
    }

    fun setIsRequireScanForRPU(isRequire: Boolean) {
        isRequireScanForRPU = isRequire
    }

    fun addCtaButton(enabled: Boolean) {
        // Returning early when the state is unchanged avoids clearing and re-adding the button on
        // every list update.
        if (enabled == wasCtaButtonEnabled) return
        wasCtaButtonEnabled = enabled
        binding.bottomCtaLayout.clearButtons()
        if (enabled) {
            binding.bottomCtaLayout.addButton(
                getString(R.string.edit_sequence_move_to_sequence),
                BottomCtaLayout.ButtonStyle.PRIMARY_V2
            ) {
                // Only the enabled button submits, by reporting positionToAdd and then hiding the
                // sheet.
                dismiss(true)
            }
        } else {
            binding.bottomCtaLayout.addButton(
                getString(R.string.edit_sequence_move_to_sequence),
                BottomCtaLayout.ButtonStyle.PRIMARY_DISABLED_V2
            ) {
                // Disabled button does nothing on click
            }
        }
    }

    fun allWaypointsSequencedHintVisibility(visible: Boolean) {
        if (visible) {
            binding.rvWaypoints.postGone()
            binding.groupNoMoreUnsequenced.showGroupViews(binding.root)
        } else {
            binding.rvWaypoints.postVisible()
            binding.groupNoMoreUnsequenced.hideGroupViews(binding.root)
        }
    }

    fun dismiss(submit: Boolean) {
        if (submit) {
            // The move is reported before the state changes to hidden, so the host gets
            // onMoveWaypointClicked before onDismissCallback.
            onMoveWaypointClicked?.invoke(positionToAdd)
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun show() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // notifyDataSetChanged rebinds every row so that all rows reflect the new positionToAdd.
        adapter?.positionToAdd = positionToAdd
        adapter?.notifyDataSetChanged()
    }
    
    fun shouldShowShipperName(shouldShow: Boolean) {
        // This only affects an adapter created by a later setWaypoints call, because an existing
        // adapter kept the value it was given when it was built.
        shouldShowShipperName = shouldShow
    }
}
