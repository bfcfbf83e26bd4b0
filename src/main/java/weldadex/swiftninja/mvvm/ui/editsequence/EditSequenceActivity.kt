/*
 * Drives the screen for reordering a route's waypoints between a sequenced list and an unsequenced
 * bottom sheet. Every user gesture (taps, drags, search text, dialog buttons) becomes an
 * EditSequenceEvent.UserAction sent to EditSequenceViewModel. Every visual change comes back as an
 * EditSequenceEvent.Render that observeViewModel dispatches to a render or navigation helper.
 * Those helpers read the view model's viewState directly rather than carrying data in the event.
 * The sequenced list is a ConcatAdapter of header, waypoint rows and footer, so list index i sits
 * at adapter position i + 1. Row dragging is enabled only while search and filter are hidden.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import i9.EditSequenceBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.SearchSortFilterLayout
import weldadex.swiftninja.design.view.ViewVisibility
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity
import weldadex.swiftninja.mvvm.utils.FragmentExt.showFragmentSynced
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.utils.ViewUtil
import ui.toast.ToastHelper
import app.dialog.ActionDialogFragment
import app.dialog.OrderTagFilterDialog
import app.dialog.SortOptionsDialog

class EditSequenceActivity : BaseActivity() {

    /**
     * Set in initViewBinding; every other method reads views through it, so nothing may touch it
     * before that call.
     */
    private lateinit var binding: EditSequenceBinding

    /**
     * Must be assigned before initializeViewModel runs, because the ViewModelProvider lookup reads
     * it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Internal rather than private so the listener objects passed to the dialogs and the item
     * touch callback can post actions through it.
     */
    internal lateinit var viewModel: EditSequenceViewModel

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The adapter fields stay null until the first list render calls initRvWaypointsAdapter
     * through reInitListAdapterIfNeeded.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var headerAdapter: SequencedWaypointsHeaderAdapter? = null
    private var footerAdapter: SequencedWaypointsFooterAdapter? = null
    /**
     * Internal so ItemTouchCallback and other helpers built with this activity can reach the rows
     * and their drag state.
     */
    internal var waypointAdapter: SequencedWaypointListAdapter? = null

    /**
     * Filled from the launching intent in onCreate and handed to the view model on every resume
     * and to the scan screen.
     */
    private var routeId: Long = 0
    private var routeSequencedAt: String? = null
    private var isRouteStarted: Boolean = false

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViewBinding() {
        // The binding is also set as the content view here, and getContentView returns the same
        // root.
        binding = EditSequenceBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        // Clears the selection on the sequenced side; the view model decides what to re-render.
        binding.deselectAllButton.setOnClickListener {
            viewModel.onUserAction(EditSequenceEvent.UserAction.DeselectAllToUnsequence)
        }

        // Fires for programmatic changes too, so the ChangeCheckedState render below also posts
        // OnSequencedSelectAll back to the view model.
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onUserAction(EditSequenceEvent.UserAction.OnSequencedSelectAll(isChecked))
        }
    }

    override fun initializeViewModel() {
        // Scoped to this activity, so the same instance and its viewState survive configuration
        // changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[EditSequenceViewModel::class.java]
    }

    override fun observeViewModel() {
        // Events that are not Render cast to null and land in the empty else branch, so only
        // render events change the screen.
        observe(viewModel.uiEvent) { event ->
            when (val uiEvent = ((event as? EditSequenceEvent.Render))) {
                is EditSequenceEvent.Render.WaypointListUpdated -> {
                    // The bottom sheet is refreshed first, the sequenced list second, and the CTA
                    // row last, because the CTA state depends on the selections both lists
                    // reflect.
                    renderUnsequencedWaypoints()
                    renderSequencedWaypoints(uiEvent)
                    renderCtaButtons()
                }
                is EditSequenceEvent.Render.WaypointListFiltered -> {
                    // Same order as a full update, but the sequenced list shows only the search or
                    // filter matches.
                    renderUnsequencedWaypoints()
                    renderOnlyFilteredWaypoints(uiEvent)
                    renderCtaButtons()
                }
                is EditSequenceEvent.Render.ShowSearchView -> {
                    showSearchViews()
                }
                is EditSequenceEvent.Render.HideSearchView -> {
                    hideSearchViews()
                }
                is EditSequenceEvent.Render.ClearSearchView -> {
                    clearSearchView()
                }
                is EditSequenceEvent.Render.ShowUnsequencedBottomSheet -> {
                    // Any pending undo toast is dismissed so it does not sit over the sheet.
                    dismissCustomToast()
                    binding.unsequencedBottomSheet.positionToAdd = uiEvent.positionToAdd
                    // The add button appears only when something is still unsequenced and at least
                    // one unsequenced waypoint is selected.
                    binding.unsequencedBottomSheet.addCtaButton(
                        !viewModel.viewState.isAllWaypointSequenced() && viewModel.viewState.selectedUnsequencedWaypointsId.isNotEmpty()
                    )
                    binding.unsequencedBottomSheet.show()
                }
                is EditSequenceEvent.Render.DismissUnsequencedBottomSheet -> {
                    binding.unsequencedBottomSheet.dismiss(uiEvent.dismissBySubmit)
                }
                is EditSequenceEvent.Render.ShowFilterDialog -> {
                    // The same filter dialog class exists twice, one instance for the sequenced
                    // search and one for the unsequenced sheet, so each keeps its own listener and
                    // arguments.
                    if (uiEvent.fromSearchSequence) {
                        showSearchFilterByBottomDialog()
                    } else {
                        showFilterByBottomDialog()
                    }
                }
                EditSequenceEvent.Render.ShowSortDialog -> {
                    showSortByBottomDialog()
                }
                is EditSequenceEvent.Render.Loading -> {
                    binding.loadingView.visibility =
                        if (uiEvent.isLoading) View.VISIBLE else View.GONE
                }
                is EditSequenceEvent.Render.ShowErrorToast -> {
                    ToastHelper.makeText(this, uiEvent.message, Toast.LENGTH_SHORT)
                        .show()
                }
                is EditSequenceEvent.Render.NavigateToScanAndDisplay -> {
                    navigateToScanAndDisplay(uiEvent.fromSearchSequence)
                }
                is EditSequenceEvent.Render.ShowWaypointSequencedSnackbar -> {
                    showSequencedSnackbar(uiEvent)
                }
                is EditSequenceEvent.Render.ShowWaypointUnsequencedSnackbar -> {
                    showUnsequencedSnackbar(uiEvent)
                }
                EditSequenceEvent.Render.NavigateToWaypointList -> {
                    navigateToWaypointList()
                }
                EditSequenceEvent.Render.PromptToRefreshRoute -> {
                    promptToRefreshRoute()
                }
                EditSequenceEvent.Render.ShowRouteSyncErrorMessageDialog -> {
                    // Both sync failures reuse showMessageDialog and differ only in the message
                    // resource.
                    showMessageDialog(R.string.message_contact_operator)
                }
                EditSequenceEvent.Render.ShowRouteSyncGenericErrorDialog -> {
                    showMessageDialog(R.string.routes_update_failed_message)
                }
                EditSequenceEvent.Render.ToastWaypointMoved -> {
                    toastWaypointMoved()
                }
                EditSequenceEvent.Render.ShowStartRouteConfirmation -> {
                    promptStartRouteConfirmationDialog()
                }
                is EditSequenceEvent.Render.HideSoftInput -> {
                    hideSoftInput()
                }
                is EditSequenceEvent.Render.ChangeCheckedState -> {
                    binding.cbSelectAll.isChecked = uiEvent.isChecked
                }
                else -> {}
            }
        }
    }

    /**
     * Rebinds the row of the first selected id, and only when one or two sequenced waypoints are
     * selected; with zero or three or more selected nothing is notified. The ids come from the
     * filtered selection while search or filter is visible, because the adapter then holds only
     * filtered rows.
     */
    private fun forceRenderFirstAndSecondSelectedWaypoint() {
        val selectedIds = if (viewModel.viewState.isSearchOrFilterViewVisible()) {
            viewModel.viewState.selectedFilteredSequencedWaypoints
        } else {
            viewModel.viewState.selectedSequencedWaypoints
        }
        val selectedSize = selectedIds.size
        if (selectedSize == 1 || selectedSize == 2) {
            waypointAdapter?.currentList?.let { curList ->
                // Get the ID from the selected waypoint
                val selectedId = selectedIds[0]

                // Find the index of the selected waypoint in the current list
                val selectedIndex = curList.indexOfFirst { it.waypoint.id == selectedId }

                // Ensure the selectedIndex is valid (not -1)
                if (selectedIndex >= 0) {
                    // Use notifyItemChanged with a single item
                    waypointAdapter?.notifyItemChanged(selectedIndex)
                }
            }
        }
    }

    /**
     * A full render: it makes sure the adapters exist, updates the selected-count banner from the
     * unfiltered selection, then submits the complete sequenced list.
     */
    private fun renderSequencedWaypoints(uiEvent: EditSequenceEvent.Render.WaypointListUpdated) {
        reInitListAdapterIfNeeded()

        renderSelectedWaypointCount(overrideVisibility = false)

        val sequencedWaypoints = viewModel.viewState.getSequencedWaypoints()
        // The callback runs only after the list differ has committed the new rows, so the
        // scrolling and header updates in afterSequencedWaypointsRender see current positions.
        waypointAdapter?.submitList(sequencedWaypoints) {
            afterSequencedWaypointsRender(uiEvent, sequencedWaypoints)
        }
    }

    /**
     * Runs after each submitList commits and finishes the render according to the event type. Full
     * updates hide the sequenced select-all box and may scroll. Filtered updates show it with a
     * count when the view state allows. Both end by choosing whether dragging is allowed.
     */
    private fun afterSequencedWaypointsRender(
        uiEvent: EditSequenceEvent.Render,
        sequencedWaypoints: List<SequencedWaypoint>
    ) {
        if (uiEvent is EditSequenceEvent.Render.WaypointListUpdated) {
            forceRenderFirstAndSecondSelectedWaypoint()
            updateHeaderFooter(sequencedWaypoints, overrideVisibility = false)
            updateActiveFilterDotView()
            binding.cbSelectAll.visibility = View.GONE
            // Only updates that ask for a refresh scroll; other updates keep the user's scroll
            // position.
            if (uiEvent.shouldRefreshList) {
                viewModel.viewState.dragAndDropWaypoint?.let { dragAndDropWaypointId ->
                    // +1 because of adding a header
                    val scrollPosition =
                        sequencedWaypoints.indexOfFirst { it.waypoint.id == dragAndDropWaypointId.toLong() } + 1
                    // For example, if the dragged waypoint is at list index 3, the scroll target
                    // is adapter position 4, shown SCROLL_TO_POSITION_OFFSET pixels below the top.
                    // If the id is not in the list, indexOfFirst gives -1 and the target becomes
                    // 0, the header.
                    layoutManager.scrollToPositionWithOffset(scrollPosition, SCROLL_TO_POSITION_OFFSET)
                }
                autoScrollHighlightedWaypoints(sequencedWaypoints)
            }
        } else if (uiEvent is EditSequenceEvent.Render.WaypointListFiltered) {
            forceRenderFirstAndSecondSelectedWaypoint()
            // Called from a filtered render with an empty list, so the stored sequenced count
            // becomes 0 and the header and footer are told to override their normal visibility.
            updateHeaderFooter(sequencedWaypoints, overrideVisibility = true)
            updateActiveFilterDotView()
            binding.cbSelectAll.visibility = if (viewModel.viewState.shouldShowSequencedSelectAll()) View.VISIBLE else View.GONE
            // The label takes the number of filtered sequenced waypoints as its format argument.
            binding.cbSelectAll.text = getString(
                R.string.search_select_all,
                viewModel.viewState.getFilteredSequencedWpsCount()
            )
        }

        disableDragAndDropIfNeeded(uiEvent)
    }

    /**
     * Scroll the waypoints list to highlighted waypoint after updating
     * 1. Just added => scroll to the last position
     * 1. Scan & display => scroll to scanned waypoint
     *
     * Delay scrolling to after waypoints update by using the second parameter in `submitList`
     */
    private fun autoScrollHighlightedWaypoints(sequencedWaypoints: List<SequencedWaypoint>) {
        if (viewModel.viewState.highlightedSequencedWaypoints.isEmpty()) {
            return
        }

        // The add source chooses the target. Additions at the end or into an empty sequence go to
        // the last index. Additions at the top or in the middle go one past the last waypoint
        // sequenced. Anything else goes to the first highlighted waypoint, as after a scan.
        val scrollPosition = when (viewModel.viewState.addWaypointSource) {
            ADD_WPS_SOURCE_JUST_ADD, ADD_WPS_SOURCE_BOTTOM -> {
                // For five sequenced waypoints this gives 4.
                sequencedWaypoints.lastIndex
            }
            ADD_WPS_SOURCE_TOP, ADD_WPS_SOURCE_MIDDLE -> {
                viewModel.viewState.lastWaypointSequenced?.let { lastWPId ->
                    val index =
                        sequencedWaypoints.indexOfFirst { it.waypoint.id == lastWPId }
                    // If the last sequenced id is at index 2 this gives 3; if it is absent, -1 + 1
                    // gives 0.
                    index + 1
                } ?: run {
                    // for scan and display
                    val highlightedWpId = viewModel.viewState.highlightedSequencedWaypoints.first()
                    sequencedWaypoints.indexOfFirst { it.waypoint.id == highlightedWpId }
                }
            }
            else -> {
                // for scan and display
                val highlightedWpId = viewModel.viewState.highlightedSequencedWaypoints.first()
                sequencedWaypoints.indexOfFirst { it.waypoint.id == highlightedWpId }
            }
        }

        layoutManager.scrollToPositionWithOffset(scrollPosition, SCROLL_TO_POSITION_OFFSET)

        // Clearing the source afterwards keeps later renders of the same state from scrolling
        // again.
        viewModel.resetAddWaypointSourceState()
    }

    /**
     * Dragging needs the full list, because a drop on a filtered subset would not map to a real
     * sequence position. While search or filter is shown, the drag helper is detached and each row
     * shows its plus button instead; otherwise the helper is reattached and the plus buttons are
     * hidden.
     */
    private fun disableDragAndDropIfNeeded(uiEvent: EditSequenceEvent.Render) {
        if (viewModel.viewState.isSearchOrFilterViewVisible()) {
            // visible plus icon when filter and search
            waypointAdapter?.itemPlusVisibility = true
            itemTouchHelper.attachToRecyclerView(null)
        } else {
            // invisible plus icon when not filter and search
            waypointAdapter?.itemPlusVisibility = false
            itemTouchHelper.attachToRecyclerView(binding.waypointsRecycler)
        }
    }

    /**
     * Builds the adapters lazily on the first render. It runs again if the recycler has lost its
     * adapter or the concat adapter was never created.
     */
    private fun reInitListAdapterIfNeeded() {
        if (binding.waypointsRecycler.adapter == null || concatAdapter == null) {
            initRvWaypointsAdapter()
        }
    }

    private fun updateHeaderFooter(
        sequencedWaypoints: List<SequencedWaypoint>,
        overrideVisibility: Boolean
    ) {
        // These counts are kept in fields because the header's plus-click handler and any rebuilt
        // header and footer read them later.
        sequencedWaypointsCount = sequencedWaypoints.size
        totalWaypointsCount = viewModel.viewState.waypoints?.size ?: 0

        // The header also receives the total waypoint count and whether adding at the first
        // position is allowed.
        headerAdapter?.updateWaypointCount(
            sequencedWaypointsCount,
            totalWaypointsCount,
            overrideVisibility,
            viewModel.viewState.enableAddAtFirst()
        )
        footerAdapter?.updateWaypointCount(sequencedWaypointsCount, overrideVisibility)
    }

    /**
     * Counts from the last header and footer update; both start at 0 until the first render.
     */
    private var sequencedWaypointsCount = 0
    private var totalWaypointsCount = 0

    /**
     * Submits only the filtered sequenced waypoints. The follow-up gets an empty list because the
     * filtered render branch neither scrolls nor needs real positions.
     */
    private fun renderOnlyFilteredWaypoints(renderEvent: EditSequenceEvent.Render.WaypointListFiltered) {
        reInitListAdapterIfNeeded()
        renderSelectedWaypointCount(overrideVisibility = true)
        val filteredSequencedWaypoints = viewModel.viewState.getFilteredSequencedWaypoints()
        waypointAdapter?.submitList(filteredSequencedWaypoints) {
            afterSequencedWaypointsRender(renderEvent, mutableListOf())
        }
    }

    /**
     * Picks the filtered or unfiltered selection to match what the list shows. The banner is
     * hidden at a count of 0, and the text comes from a plural resource, so 1 and 3 use different
     * wording.
     */
    private fun renderSelectedWaypointCount(overrideVisibility: Boolean) {
        val selectedWpCount = if (overrideVisibility) {
            viewModel.viewState.selectedFilteredSequencedWaypoints.size
        } else {
            viewModel.viewState.selectedSequencedWaypoints.size
        }
        binding.layoutWaypointsSelected.visibility =
            if (selectedWpCount > 0) View.VISIBLE else View.GONE

        val selectedWaypoints = resources.getQuantityString(
            R.plurals.edit_sequence_waypoint_selected, selectedWpCount, selectedWpCount
        )
        binding.selectedCountText.text = selectedWaypoints
    }

    private fun renderUnsequencedWaypoints() {
        // When nothing is left to sequence, only the "all sequenced" hint is shown and the sheet's
        // list is left as it was.
        if (viewModel.viewState.isAllWaypointSequenced()) {
            binding.unsequencedBottomSheet.allWaypointsSequencedHintVisbility(true)
        } else {
            // Display options are set before setWaypoints so the rows are bound with the current
            // shipper-name and scan-requirement flags.
            binding.unsequencedBottomSheet.shouldShowShipperName(viewModel.viewState.shouldShowShipperName)
            binding.unsequencedBottomSheet.setIsRequireScanForRPU(viewModel.viewState.isRequireScanForRPU)
            binding.unsequencedBottomSheet.allWaypointsSequencedHintVisbility(false)

            binding.unsequencedBottomSheet.setWaypoints(
                viewModel.viewState.getUnsequencedWaypoints(),
                viewModel.viewState.selectedUnsequencedWaypointsId.size
            )
        }

        // The filter marker and select-all visibility are refreshed in both branches.
        binding.unsequencedBottomSheet.setHeaderFilterActive(viewModel.viewState.isFilterExceptKeywordActive())
        binding.unsequencedBottomSheet.cbSelectAllVisibility(viewModel.viewState.shouldShowSelectAll())
    }

    /**
     * Rebuilds the bottom CTA row only when its state differs from the one last shown.
     */
    private fun renderCtaButtons() {
        val ctaButtonState = viewModel.viewState.getCtaButtonState()

        // no update needed
        if (viewModel.viewState.prevCtaState == ctaButtonState) {
            return
        }

        // The old buttons are removed before any new one is added, so a state outside the three
        // handled ones leaves the row empty.
        binding.bottomCtaLayout.clearButtons()

        // show cta bottom layout on emit, apply action on value change
        when (ctaButtonState) {
            EditSequenceViewState.CtaState.CTA_STATE_SEQUENCE_LATER -> {
                val sequenceLater = getString(R.string.cta_save_and_sequence_later)
                binding.bottomCtaLayout.addButton(sequenceLater, BottomCtaLayout.ButtonStyle.SECONDARY) {
                    viewModel.onUserAction(EditSequenceEvent.UserAction.SaveAndSequenceLaterTap)
                    // The view model is told about the tap first, then the stop-sequencing dialog
                    // is shown right away.
                    promptStopSequencingDialog()
                }
            }
            EditSequenceViewState.CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE -> {
                val removeSequence = binding.bottomCtaLayout.resources.getString(
                    R.string.cta_remove_from_sequence
                )

                binding.bottomCtaLayout.addButton(
                    removeSequence,
                    BottomCtaLayout.ButtonStyle.PRIMARY_NEGATIVE,
                    onClickListener = {
                        viewModel.onUserAction(EditSequenceEvent.UserAction.RemoveSequencedToUnsequenced)
                    }
                )
            }
            EditSequenceViewState.CtaState.CTA_STATE_CONFIRM_SEQUENCE -> {
                val confirmSequence = binding.bottomCtaLayout.resources.getString(
                    R.string.cta_confirm_sequence
                )
                // Confirming goes through clickConfirmSequence, which checks the network before
                // posting the action.
                binding.bottomCtaLayout.addButton(
                    confirmSequence,
                    BottomCtaLayout.ButtonStyle.PRIMARY,
                    ::clickConfirmSequence
                )
            }
            else -> {}
        }

        // Records the current state as the previous one, so a later render with the same state
        // returns early above.
        viewModel.onUserAction(EditSequenceEvent.UserAction.UpdatePreviousCtaState)
    }

    private fun initToolbar() {
        // Sets up the back, filter and search buttons of the custom app bar, then installs it as
        // the action bar with 8dp-style insets from a dimension resource.
        binding.appBar.backButton.apply {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_white_24dp))

            setOnClickListener {
                // Goes through this activity's onBackPressed, so the toolbar back button gets the
                // same stop-sequencing prompt as the system back.
                onBackPressed()
            }

            ViewVisibility.show(this)
        }

        binding.appBar.filterButton.apply {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_filter))

            setColorFilter(ContextCompat.getColor(context, R.color.white))

            setOnClickListener {
                // The toolbar filter belongs to the sequenced search, so fromSearchSequence is
                // true; the bottom sheet's filter icon sends false.
                viewModel.onUserAction(EditSequenceEvent.UserAction.FilterIconTap(fromSearchSequence = true))
            }

            ViewVisibility.show(this)
        }

        binding.appBar.searchButton.apply {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_search_white_24dp))

            setColorFilter(ContextCompat.getColor(context, R.color.white))

            setOnClickListener {
                viewModel.onUserAction(EditSequenceEvent.UserAction.ShowOrHideSearchView(visibility = true))
            }

            // The search box listeners are wired once here, not each time the box is shown.
            initSearchView()

            ViewVisibility.show(this)
        }

        setSupportActionBar(binding.appBar.root)

        val margin = resources.getDimensionPixelSize(R.dimen.spacing8)
        binding.appBar.root.setContentInsetsAbsolute(margin, margin)

        binding.appBar.toolbarTitle.text =
            getString(R.string.toolbar_title_edit_sequence)
        binding.appBar.toolbarTitle.updateLayoutParams<RelativeLayout.LayoutParams> {
            // Places the title after the back button inside the RelativeLayout toolbar.
            addRule(RelativeLayout.END_OF, binding.appBar.backButton.id)
        }
    }

    /**
     * Creates the header, row and footer adapters with their plus-button handlers and joins them
     * in that order. A row's adapter position is therefore its list index plus 1, the offset used
     * by the scroll code.
     */
    private fun initRvWaypointsAdapter() {
        // Header
        headerAdapter =
            SequencedWaypointsHeaderAdapter(this, sequencedWaypointsCount, totalWaypointsCount)
                .also {
                    // With at least one sequenced waypoint the source is TOP, otherwise JUST_ADD,
                    // which makes autoScrollHighlightedWaypoints scroll to the end afterwards. The
                    // insert position is the first position of the locked waypoints.
                    it.onPlusClicked = {
                        viewModel.onUserAction(
                            EditSequenceEvent.UserAction.AddButtonTap(
                                if (sequencedWaypointsCount > 0) ADD_WPS_SOURCE_TOP
                                else ADD_WPS_SOURCE_JUST_ADD,
                                position = viewModel.viewState.getFirstPositionOfLockedWaypoints()
                            )
                        )
                    }
                }

        // Footer
        footerAdapter = SequencedWaypointsFooterAdapter(this, sequencedWaypointsCount).also {
            // The footer inserts after all sequenced ids, for example at position 7 when 7 ids are
            // sequenced, and falls back to the first locked position when the id list is null.
            it.onPlusClicked = {
                val continuousWaypointPosition =
                    viewModel.viewState.sequencedWaypointsIds?.size
                        ?: viewModel.viewState.getFirstPositionOfLockedWaypoints()
                viewModel.onUserAction(
                    EditSequenceEvent.UserAction.AddButtonTap(
                        ADD_WPS_SOURCE_BOTTOM,
                        continuousWaypointPosition
                    )
                )
            }
        }

        // Waypoint List
        val enablePostcode = viewModel.viewState.shouldShowShipperName
        val requireScanForRPU = viewModel.viewState.isRequireScanForRPU
        waypointAdapter = SequencedWaypointListAdapter(this, enablePostcode, requireScanForRPU).also {
            // A row tap first clears the drag highlight on the dragged row, then toggles the
            // selection through the view model.
            it.onWaypointClicked = { sequencedWaypoint ->
                updateDragAndDropView(false)
                viewModel.onUserAction(
                    EditSequenceEvent.UserAction.SequencedWaypointTap(
                        sequencedWaypoint.waypoint.id
                    )
                )
            }
        }
        // A row's plus button inserts right below that row: for the row at index 2 with sequence
        // 3, the action carries position 3 and sequence 4.
        waypointAdapter?.onPlusClicked = { sequencedWaypoint, index ->
            viewModel.onUserAction(
                EditSequenceEvent.UserAction.AddButtonTap(
                    ADD_WPS_SOURCE_MIDDLE,
                    index + 1,
                    sequencedWaypoint.sequence + 1
                )
            )
        }

        layoutManager = LinearLayoutManager(this)
        binding.waypointsRecycler.layoutManager = layoutManager

        // The three adapters exist at this point because they were assigned just above, so the
        // non-null assertions hold.
        concatAdapter = ConcatAdapter(headerAdapter!!, waypointAdapter!!, footerAdapter!!)
        binding.waypointsRecycler.adapter = concatAdapter
    }

    /**
     * Registered as a property initializer, which Activity Result APIs require to happen before
     * the activity is started. It receives the scanned value from ScanAndDisplayActivity.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results without a "scan" string, or with a result code other than OK, are
                // ignored.
                result?.data?.getStringExtra("scan")?.let {
                    // check if this scan is from search in sequence
                    val fromSearchSequence =
                        result.data?.getBooleanExtra("KEY_FOR_SEARCH_SEQUENCE", false) == true

                    // The flag echoed back by the scan screen decides which search box gets the
                    // scanned text, and so which list is searched.
                    if (fromSearchSequence) {
                        binding.searchBoxContainer.setSearchText(it)
                    } else {
                        binding.unsequencedBottomSheet.setSearchText(it)
                    }
                }
            }
        }

    /**
     * Lazy because the behavior can be looked up only once the binding has been inflated.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.unsequencedBottomSheet) }

    private fun initUnsequencedBottomSheet() {
        // The sheet starts hidden and skips the collapsed state, so it is either hidden or open.
        // The sheet view keeps the behavior so it can show and dismiss itself.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.unsequencedBottomSheet.bottomSheetBehavior = bottomSheetBehavior

        // A shared listener object handles sheet dismissal rather than a per-activity lambda.
        binding.unsequencedBottomSheet.onDismissCallback = UnsequencedBottomSheetListener

        binding.unsequencedBottomSheet.onMinimizeButtonTap = {
            viewModel.onUserAction(EditSequenceEvent.UserAction.MinimizeButtonTap)
        }

        binding.unsequencedBottomSheet.onSortIconClick = {
            viewModel.onUserAction(EditSequenceEvent.UserAction.SortIconTap)
        }

        binding.unsequencedBottomSheet.onFilterIconClick = {
            viewModel.onUserAction(EditSequenceEvent.UserAction.FilterIconTap(fromSearchSequence = false))
        }

        // Null text from the sheet's search box is dropped instead of being sent as a search.
        binding.unsequencedBottomSheet.onSearchBoxChanged = {
            it?.let {
                viewModel.onUserAction(EditSequenceEvent.UserAction.SearchBoxChange(it))
            }
        }

        binding.unsequencedBottomSheet.onBarcodeSearchClick = {
            viewModel.onUserAction(EditSequenceEvent.UserAction.BarcodeSearchTap(fromSearchSequence = false))
        }

        binding.unsequencedBottomSheet.onUnsequencedWaypointClicked = { waypointId ->
            viewModel.onUserAction(
                EditSequenceEvent.UserAction.UnsequencedWaypointTap(
                    waypointId
                )
            )
        }

        binding.unsequencedBottomSheet.onDeselectAllClicked = {
            viewModel.onUserAction(EditSequenceEvent.UserAction.DeselectAllToSequence)
        }

        // The sheet passes back the insert position it was given when the
        // ShowUnsequencedBottomSheet render set positionToAdd.
        binding.unsequencedBottomSheet.onMoveWaypointClicked = { positionToAdd ->
            viewModel.onUserAction(
                EditSequenceEvent.UserAction.MoveUnsequencedToSequenced(
                    positionToAdd
                )
            )
        }

        binding.unsequencedBottomSheet.onCbSelectAllChanged = { isChecked ->
            viewModel.onUserAction(EditSequenceEvent.UserAction.OnUnsequencedSelectAll(isChecked))
        }
    }

    private fun initSearchView() {
        binding.searchBoxContainer.apply {
            // The sequenced search box shows only cancel and search; its sort and filter icons are
            // hidden, which is why those two listener methods below do nothing.
            setCancelVisibility(true)

            setSortVisibility(false)

            setFilterVisibility(false)

            setCancelClickListener {
                viewModel.onUserAction(EditSequenceEvent.UserAction.ShowOrHideSearchView(visibility = false))
            }

            setClearClickListener {
                // Posted so the text is cleared after the current click is handled.
                binding.root.post {
                    binding.searchBoxContainer.setSearchText("")
                }
            }

            setActionListener(object : SearchSortFilterLayout.ActionListener {
                override fun onSearchTextChange(searchStr: String?) {
                    // Null text is ignored; every other change, including an empty string, is sent
                    // as a sequenced search.
                    searchStr?.let {
                        viewModel.onUserAction(
                            EditSequenceEvent.UserAction.SequencedSearchBoxChange(
                                it
                            )
                        )
                    }
                }

                override fun onClickBarcodeSearch() {
                    viewModel.onUserAction(EditSequenceEvent.UserAction.BarcodeSearchTap(fromSearchSequence = true))
                }

                override fun onClickSort() {
                    // not used
                }

                override fun onClickFilter() {
                    // not used
                }
            })
        }
    }

    /**
     * Posted to the view's queue so the change lands after the current frame. Dragging is turned
     * off while the search box is visible.
     */
    private fun showSearchViews() {
        binding.root.post {
            ViewVisibility.show(binding.searchBoxContainer)
            binding.searchBoxContainer.expand()
            binding.searchBoxContainer.setSearchText("")

            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    private fun hideSearchViews() {
        // Hiding the search box restores dragging and recomputes whether the sequenced select-all
        // box should show.
        binding.root.post {
            binding.searchBoxContainer.collapse()
            ViewVisibility.hide(binding.searchBoxContainer)

            binding.cbSelectAll.visibility = if (viewModel.viewState.shouldShowSequencedSelectAll()) View.VISIBLE else View.GONE

            itemTouchHelper.attachToRecyclerView(binding.waypointsRecycler)
        }
    }

    private fun clearSearchView() {
        // Unlike hideSearchViews, the box stays visible and dragging is not reattached; only the
        // text is emptied and the box collapsed.
        binding.root.post {
            binding.searchBoxContainer.setSearchText("")
            binding.searchBoxContainer.collapse()

            binding.cbSelectAll.visibility = if (viewModel.viewState.shouldShowSequencedSelectAll()) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToWaypointList() {
        // Closing with RESULT_OK and an empty intent tells the caller the sequence screen finished
        // normally.
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun navigateToScanAndDisplay(fromSearchSequence: Boolean) {
        // The scan screen gets the route id narrowed to Int, the flags that mark an edit-sequence
        // launch and which search started it, and the ids of all waypoints. It returns through
        // activityResult.
        val scanAndDisplayIntent = Intent(this, ScanAndDisplayActivity::class.java).apply {
            putExtra("routeId", routeId.toInt())
            putExtra(
                "KEY_FOR_EDIT_SEQUENCE", true
            )

            putExtra(
                "KEY_FOR_SEARCH_SEQUENCE", fromSearchSequence
            )

            val allWaypointsIds = viewModel.viewState.getAllWpIds()
            putExtra("waypointIds", ArrayList(allWaypointsIds))
        }
        activityResult.launch(scanAndDisplayIntent)
    }

    private fun showFilterByBottomDialog() {
        // The isAdded check keeps a second tap from adding the same fragment instance twice. The
        // arguments are rebuilt before each show so the dialog opens with the current filter
        // state.
        if (!filterByBottomDialog.isAdded) {
            filterByBottomDialog.arguments =
                viewModel.viewState.getBundleForFilterDialog(fromSearchSequence = false)
            filterByBottomDialog.showFragmentSynced(this)
        }
    }

    private fun showSearchFilterByBottomDialog() {
        if (!searchFilterByBottomDialog.isAdded) {
            searchFilterByBottomDialog.arguments =
                viewModel.viewState.getBundleForFilterDialog(fromSearchSequence = true)
            searchFilterByBottomDialog.showFragmentSynced(this)
        }
    }

    private fun showSortByBottomDialog() {
        if (!sortByBottomDialog.isAdded) {
            // The sort dialog receives the current sort enum's name, or null if none is set, and
            // is always told to offer sorting by postcode.
            sortByBottomDialog.arguments = Bundle().apply {
                putString("SORT_BY", viewModel.viewState.sortBy?.name)
                putBoolean("SHOW_SORT_BY_POSTCODE", true)
            }
            sortByBottomDialog.showFragmentSynced(this)
        }
    }

    /**
     * Built on first use and shared by the attach and detach calls in this file. It supports
     * vertical drags only and passes no swipe directions.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(
            ItemTouchCallback(
                this,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            )
        )
    }

    /**
     * Shows the dot on the toolbar filter icon when a sequenced filter other than the keyword is
     * active, and reports the same flag back to the view model.
     */
    private fun updateActiveFilterDotView() {
        val internalFilterViewState = viewModel.viewState.isSequencedFilterExceptKeywordActive()

        binding.appBar.iconActiveCircle.visibility = if (internalFilterViewState) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewModel.onUserAction(
            EditSequenceEvent.UserAction.FilterViewShown(internalFilterViewState)
        )
    }

    private fun toastWaypointMoved() {
        // Skipped while the activity is finishing so no toast is attached to a view that is going
        // away.
        if (isFinishing) return
        showCustomToast(
            binding.root,
            binding.bottomCtaLayout,
            resources.getQuantityString(
                R.plurals.edit_sequence_waypoint_moved,
                1,
                1
            ),
            getString(R.string.snackbar_message_delete_undo_action),
            {
                // Undo reverts the drag in the view model.
                viewModel.onUserAction(EditSequenceEvent.UserAction.UndoDragAndDrop)
            },
            {
                // The other callback clears the drag highlight on the row before confirming the
                // new position.
                updateDragAndDropView(false)
                viewModel.onUserAction(EditSequenceEvent.UserAction.ConfirmDragAndDrop)
            }
        )
    }

    /**
     * The intent extras default to 0, null and false when absent. initToolbar and
     * initUnsequencedBottomSheet use binding and viewModel, so both must already be set by the
     * time super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        routeId = intent.getLongExtra("routeId", 0)
        routeSequencedAt = intent.getStringExtra("routeSequencedAt")
        isRouteStarted = intent.getBooleanExtra("isRouteStarted", false)

        initToolbar()
        initUnsequencedBottomSheet()
    }

    override fun onResume() {
        super.onResume()
        // The route arguments are sent on every resume, not only on first creation, so the view
        // model can reload or recheck the route each time the screen returns.
        viewModel.onLifecycleEvent(
            EditSequenceEvent.LifecycleEvent.OnResume(
                routeId,
                routeSequencedAt,
                isRouteStarted
            )
        )
    }

    override fun onPause() {
        // The view model is told before the toast is dismissed and before the base class pauses.
        viewModel.onLifecycleEvent(EditSequenceEvent.LifecycleEvent.OnPause)
        dismissCustomToast()
        super.onPause()
    }

    override fun onBackPressed() {
        // The view model always hears about the back press. The screen then closes only when no
        // waypoint is sequenced; if the id list holds any waypoint, the stop-sequencing dialog
        // appears instead.
        viewModel.onUserAction(EditSequenceEvent.UserAction.BackButtonPress)

        val sequencedWpIds = viewModel.viewState.sequencedWaypointsIds
        if (sequencedWpIds.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            promptStopSequencingDialog()
        }
    }

    /**
     * Each dialog is created once, on first use, with its button listeners. Later shows reuse the
     * same fragment, which is why every show first checks isAdded.
     */
    private val filterByBottomDialog by lazy {
        OrderTagFilterDialog().apply {
            setOnApplyFilter(FilterByApplyListener(this@EditSequenceActivity))
        }
    }

    private val searchFilterByBottomDialog by lazy {
        OrderTagFilterDialog().apply {
            setOnApplyFilter(SearchFilterApplyListener(this@EditSequenceActivity))
        }
    }

    private val sortByBottomDialog by lazy {
        SortOptionsDialog().apply {
            setOnApplySort(SortApplyListener(this@EditSequenceActivity))
        }
    }

    private val conflictingSequenceBottomDialog by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick(ConflictingSequenceRefreshListener(this@EditSequenceActivity))
            setOnSecondaryClick(ConflictingSequenceNoOpListener)
        }
    }

    private val noInternetConnectionBottomDialog by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick(NoInternetConfirmListener(this@EditSequenceActivity))
            // The save-later listener also receives the dialog itself, presumably so it can act on
            // it; the confirm listener gets only the activity.
            setOnSecondaryClick(
                NoInternetSaveLaterListener(
                    this@EditSequenceActivity,
                    this
                )
            )
        }
    }

    private val stopSequencingBottomDialog by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick(StopSequencingConfirmListener(this@EditSequenceActivity, this))
        }
    }

    private val startRouteConfirmation by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick(StartRouteConfirmListener(this@EditSequenceActivity, this))
            setOnSecondaryClick(StartRouteCancelListener(this))
        }
    }

    private fun showSequencedSnackbar(uiEvent: EditSequenceEvent.Render.ShowWaypointSequencedSnackbar) {
        if (isFinishing) return

        // The selected-count strip inside the bottom sheet is hidden because the selected
        // waypoints have just left it.
        binding.unsequencedBottomSheet.layoutWaypointsSelectedVisibility(false)
        // The message is the plural "moved" text for the event's count, for example the form for 3
        // when three waypoints were added.
        val stringWaypointsAdded = resources.getQuantityString(
            R.plurals.edit_sequence_waypoint_moved,
            uiEvent.count,
            uiEvent.count
        )

        showCustomToast(
            binding.root,
            binding.bottomCtaLayout,
            stringWaypointsAdded,
            getString(R.string.snackbar_message_delete_undo_action),
            {
                // Undo and confirm map to separate view-model actions, so the move is final only
                // when the confirm callback runs.
                viewModel.onUserAction(EditSequenceEvent.UserAction.UndoMoveToSequence)
            },
            {
                viewModel.onUserAction(EditSequenceEvent.UserAction.ConfirmMoveToSequence)
            }
        )
    }

    private fun showUnsequencedSnackbar(uiEvent: EditSequenceEvent.Render.ShowWaypointUnsequencedSnackbar) {
        if (isFinishing) return

        // Same toast pattern as the sequenced snackbar, using the "removed" plural and the
        // remove-specific undo and confirm actions.
        val stringWaypointsDeleted = resources.getQuantityString(
            R.plurals.edit_sequence_waypoint_removed,
            uiEvent.count,
            uiEvent.count
        )

        showCustomToast(
            binding.root,
            binding.bottomCtaLayout,
            stringWaypointsDeleted,
            getString(R.string.snackbar_message_delete_undo_action),
            {
                viewModel.onUserAction(EditSequenceEvent.UserAction.UndoRemoveToUnsequenced)
            },
            {
                viewModel.onUserAction(EditSequenceEvent.UserAction.ConfirmRemoveToUnsequenced)
            }
        )
    }

    private fun promptNoInternetConnection() {
        if (!noInternetConnectionBottomDialog.isAdded) {
            // ActionDialogFragment reads its texts from these string argument keys; this dialog
            // supplies a title, a body and both button labels.
            noInternetConnectionBottomDialog.arguments = Bundle().apply {
                putString(
                    "ARGS_STRING_TITLE",
                    resources.getString(R.string.confirm_sequence_no_internet_title)
                )
                putString(
                    "ARGS_STRING_BODY",
                    resources.getString(R.string.confirm_sequence_no_internet_message)
                )
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    resources.getString(R.string.cta_confirm_sequence)
                )
                putString(
                    "ARGS_STRING_SECONDARY_BUTTON",
                    resources.getString(R.string.cta_save_and_confirm_later)
                )
            }
            noInternetConnectionBottomDialog.showFragmentSynced(this)
        }
    }

    private fun promptToRefreshRoute() {
        if (!conflictingSequenceBottomDialog.isAdded) {
            // The conflict dialog gets no secondary button text; its secondary listener does
            // nothing.
            conflictingSequenceBottomDialog.arguments = Bundle().apply {
                putString(
                    "ARGS_STRING_TITLE",
                    resources.getString(R.string.conflicting_sequence_title)
                )
                putString(
                    "ARGS_STRING_BODY",
                    resources.getString(R.string.conflicting_sequence_message)
                )
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    resources.getString(R.string.conflicting_sequence_button)
                )
            }
            conflictingSequenceBottomDialog.showFragmentSynced(this)
        }
    }

    /**
     * Internal so the CTA button and listener classes outside this activity can open it. It gets
     * only a title, a body and an OK button.
     */
    internal fun promptStopSequencingDialog() {
        if (!stopSequencingBottomDialog.isAdded) {
            stopSequencingBottomDialog.arguments = Bundle().apply {
                putString(
                    "ARGS_STRING_TITLE",
                    getString(R.string.cta_stop_sequencing_title)
                )
                putString(
                    "ARGS_STRING_BODY",
                    getString(R.string.cta_stop_sequencing_message)
                )
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    getString(R.string.text_okay)
                )
            }
            stopSequencingBottomDialog.showFragmentSynced(this)
        }
    }

    private fun promptStartRouteConfirmationDialog() {
        if (!startRouteConfirmation.isAdded) {
            startRouteConfirmation.arguments = Bundle().apply {
                putString(
                    "ARGS_STRING_TITLE",
                    getString(R.string.confirm_sequence_dialog_title)
                )
                putString(
                    "ARGS_STRING_BODY",
                    getString(R.string.confirm_sequence_dialog_subtitle)
                )
                // The secondary button is labelled with the edit-sequence title, and the buttons
                // are stacked vertically through the orientation argument.
                putString(
                    "ARGS_STRING_SECONDARY_BUTTON",
                    getString(R.string.toolbar_title_edit_sequence)
                )
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    getString(R.string.cta_confirm_sequence)
                )
                putString(
                    "ARGS_CTA_ORIENTATIONS",
                    "VERTICAL"
                )
            }
            startRouteConfirmation.showFragmentSynced(this@EditSequenceActivity)
        }
    }

    /**
     * Double taps are blocked before the network check. Without a connection the no-internet
     * dialog is shown and ConfirmSequenceTap is not sent; that dialog offers to confirm anyway or
     * to save and confirm later.
     */
    internal fun clickConfirmSequence(view: View) {
        ViewUtil.preventDoubleClicking(view)
        if (NetworkUtil.isNetworkAvailable(this)) {
            viewModel.onUserAction(EditSequenceEvent.UserAction.ConfirmSequenceTap)
        } else {
            promptNoInternetConnection()
        }
    }

    private fun hideSoftInput() {
        // The cast is a safe cast, so a missing service simply skips hiding the keyboard. Flags 0
        // hide it unconditionally.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Turns the drag highlight on the row being dragged on or off. The row is found by matching
     * the view state's drag id, converted to Long, against the adapter's current list. Nothing
     * happens when there is no drag id, or while search or filter is visible.
     */
    internal fun updateDragAndDropView(isDragging: Boolean) {
        viewModel.viewState.dragAndDropWaypoint?.let { waypointId ->
            waypointAdapter?.currentList?.indexOfFirst { it.waypoint.id == waypointId.toLong() }
                ?.let { index ->
                    if (!viewModel.viewState.isSearchOrFilterViewVisible()) {
                        waypointAdapter?.updateDragAndDrop(index, isDragging)
                    }
                }
        }
    }

    companion object {
        /**
         * Pixel offset from the top of the list used whenever a row is scrolled into view.
         */
        const val SCROLL_TO_POSITION_OFFSET = 10

        // Send this when we process our event
        const val ADD_WPS_SOURCE_JUST_ADD = 0
        const val ADD_WPS_SOURCE_TOP = 1
        const val ADD_WPS_SOURCE_MIDDLE = 2
        const val ADD_WPS_SOURCE_BOTTOM = 3
        const val EMPTY_WAYPOINTS_COUNT = 0
    }
}
