/*
 * Hosts the screen for ordering a route's waypoints: a RecyclerView of sequenced waypoints between
 * a header and a footer, a bottom sheet of unsequenced waypoints, a search bar for the sequenced
 * list and a row of bottom CTA buttons. Taps, dialog choices, scan results and lifecycle changes
 * become UserAction or LifecycleEvent calls on EditSequenceV2ViewModel. The view model answers
 * through uiEvent, and observeViewModel sends each Render to a render or show method that reads
 * viewModel.viewState directly. Sequenced list renders finish in the adapter's submitList commit
 * callback, which then updates counts, scrolling and drag-and-drop. Dialogs are lazy single
 * instances, and each show method returns early while its dialog is already added.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ActivityEditSequenceV2Binding
import app.dialog.ActionDialogFragment
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.CustomToastExtension
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getString
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.HideSearchView
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.HideSoftInput
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowFabRedDot
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowFilterWaypointsBottomSheet
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowNewPostalCodeFound
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowSearchView
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowSequenceSuggestion
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowStartRouteConfirmation
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowViewTutorial
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowWaypointSequencedSnackbar
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ShowWaypointUnsequencedSnackbar
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.ToastWaypointMoved
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.WaypointListFiltered
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render.WaypointListUpdated
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.UserAction
import weldadex.swiftninja.mvvm.ui.editsequencev2.views.UnsequencedWaypointsListV2BottomSheet
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity
import weldadex.swiftninja.mvvm.utils.FragmentExt
import weldadex.swiftninja.mvvm.utils.observe
import ui.toast.ToastHelper

/**
 * The activity reads viewModel and binding from many callbacks, so both must be assigned before
 * any of those callbacks or render events run.
 */
class EditSequenceV2Activity : BaseActivity() {

    companion object {
        /**
         * Compared with sequencedWaypointsCount when the header's plus is tapped: a count above
         * this picks ADD_WPS_SOURCE_TOP, otherwise ADD_WPS_SOURCE_JUST_ADD.
         */
        const val EMPTY_WAYPOINTS_COUNT = 0

        /**
         * Add sources are sent with AddButtonTap and read back through viewState.addWaypointSource
         * in autoScrollHighlightedWaypoints, which picks the scroll target from them.
         */
        const val ADD_WPS_SOURCE_JUST_ADD = 0
        const val ADD_WPS_SOURCE_TOP = 1
        const val ADD_WPS_SOURCE_MIDDLE = 2
        const val ADD_WPS_SOURCE_BOTTOM = 3

        /**
         * Pixel offset from the top of the RecyclerView that
         * LinearLayoutManager.scrollToPositionWithOffset uses for every programmatic scroll on
         * this screen.
         */
        const val SCROLL_TO_POSITION_OFFSET = 10
    }

    /**
     * Route parameters come from the launching intent in onCreate and are sent to the view model
     * on every resume. They are also passed on to the scan screen.
     */
    private var routeId: Long = 0L
    private var routeSequencedAt: String? = null
    private var isRouteStarted: Boolean = false

    private lateinit var binding: ActivityEditSequenceV2Binding

    /**
     * Not created here; it must be assigned before initializeViewModel runs, or the lateinit read
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    internal lateinit var viewModel: EditSequenceV2ViewModel

    /**
     * Lazy, so it can only be read after initViewBinding has inflated binding; the first read is
     * in initBottomSheetView.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<UnsequencedWaypointsListV2BottomSheet> by lazy {
        BottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * One instance shows the undo toasts for sequencing, unsequencing and moving. Render handlers
     * and onPause dismiss it before other sheets or dialogs appear.
     */
    private val customToastExtension by lazy {
        CustomToastExtension(layoutInflater)
    }

    /**
     * Built in initRvWaypointsAdapter. It is read by both scroll paths, which only run after a
     * list render has created the adapters.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private var headerAdapter: SequencedWaypointsHeaderV2Adapter? = null
    /**
     * The three adapters stay null until the first list render. ConcatAdapter puts them in header,
     * waypoints, footer order, so waypoint index i sits at RecyclerView position i + 1.
     */
    internal var waypointAdapter: SequencedWaypointListAdapterV2? = null
    internal var footerAdapter: SequencedWaypointsFooterV2Adapter? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Counts are only changed by updateWaypointsList, which runs after a list commit. Between a
     * submit and its commit they still hold the previous render's values.
     */
    private var sequencedWaypointsCount = 0
    private var totalWaypointsCount = 0

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity reaches STARTED. The scan screen's result goes to one of the two search views.
     * Nothing happens when the result is not RESULT_OK or carries no "scan" string.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val barcode = it.data?.getStringExtra("scan")
                if (barcode != null) {
                    // KEY_FOR_SEARCH_SEQUENCE in the returned data decides the target. True sends
                    // the barcode to the sequenced search bar, false or missing sends it to the
                    // bottom sheet's search.
                    if (it.data?.getBooleanExtra(
                            "KEY_FOR_SEARCH_SEQUENCE",
                            false
                        ) == true
                    ) {
                        viewModel.onUserAction(
                            UserAction.ShowOrHideSearchView(
                                visibility = true,
                                fromSearchSequence = true,
                                text = barcode
                            )
                        )
                    } else {
                        viewModel.onUserAction(
                            UserAction.ShowOrHideSearchView(
                                visibility = true,
                                fromSearchSequence = false,
                                text = barcode
                            )
                        )
                    }
                }
            }
        }

    // The callback moves the dragged row on screen at each swap and hands the whole move to the view
    // model on the drop, so a re-render never replaces the row while it is dragged.
    private val itemTouchHelper by lazy {
        // Created on first use. disableDragAndDropIfNeeded attaches it to rvWaypoints or detaches
        // it after every list render.
        ItemTouchHelper(EditSequenceV2ItemTouchCallback(this))
    }

    /**
     * The sort choice goes straight to the view model. The current sort is handed in through
     * arguments each time showSortByBottomDialog opens the sheet.
     */
    private val sortByBottomDialog by lazy {
        SortByBottomV2Dialog().apply {
            onApplySort = {
                viewModel.onUserAction(UserAction.ApplySortTap(sorts = it))
            }
        }
    }

    /**
     * For the unsequenced list: applied filters are sent as ApplyFilterTap. systemId and
     * orderTagsToShow are copied from the view state once, on first access, and are not refreshed
     * on later shows.
     */
    private val filterByBottomDialog: FilterByBottomV2Dialog by lazy {
        FilterByBottomV2Dialog().apply {
            onApplyFilters = { listOfFilterBy, serviceTypes, timeslots, orderTags, jobTypes ->
                viewModel.onUserAction(
                    UserAction.ApplyFilterTap(
                        listOfFilterBy, serviceTypes, timeslots, orderTags, jobTypes
                    )
                )
            }
            systemId = viewModel.viewState.systemId
            orderTagsToShow = viewModel.viewState.orderTagsToShow?.toMutableSet()
        }
    }

    /**
     * Same dialog type as filterByBottomDialog but for the sequenced search, sending
     * ApplySearchFilterTap. Keeping two instances lets each keep its own isAdded state and
     * arguments.
     */
    private val searchFilterByBottomDialog: FilterByBottomV2Dialog by lazy {
        FilterByBottomV2Dialog().apply {
            onApplyFilters = { listOfFilterBy, serviceTypes, timeslots, orderTags, jobTypes ->
                viewModel.onUserAction(
                    UserAction.ApplySearchFilterTap(
                        listOfFilterBy, serviceTypes, timeslots, orderTags, jobTypes
                    )
                )
            }
            systemId = viewModel.viewState.systemId
            orderTagsToShow = viewModel.viewState.orderTagsToShow?.toMutableSet()
        }
    }

    /**
     * Shown by promptToRefreshRoute. The primary button asks the view model to refresh the route.
     * The secondary button does nothing here.
     */
    private val conflictingSequenceBottomDialog: ActionDialogFragment by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick {
                viewModel.onUserAction(UserAction.RefreshRouteTap)
            }
            setOnSecondaryClick {
                // Do nothing
            }
        }
    }

    private val noInternetConnectionBottomDialog: ActionDialogFragment by lazy {
        ActionDialogFragment().apply {
            // Retries the confirm flow. clickConfirmSequence checks the network again, and if it
            // is still offline, promptNoInternetConnection returns at once because this dialog is
            // still added.
            setOnPrimaryClick {
                clickConfirmSequence(it)
            }
            // Saves the sequence for later confirmation, then opens the stop-sequencing notice.
            // This dialog is dismissed after that notice is queued.
            setOnSecondaryClick {
                viewModel.onUserAction(UserAction.SaveAndConfirmLaterTap)
                promptStopSequencingDialog()
                dismiss()
            }
        }
    }

    /**
     * Only a primary action is set. Acknowledging the notice sends OkayToSaveSequenceTap. The same
     * notice follows both "save and confirm later" and "save and sequence later".
     */
    private val stopSequencingBottomDialog: ActionDialogFragment by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick {
                viewModel.onUserAction(UserAction.OkayToSaveSequenceTap)
                dismiss()
            }
        }
    }

    /**
     * The options sheet for the unsequenced list. Each option sends the matching action with
     * fromSearchSequence = false. The filter flag set here is set again before every show.
     */
    private val filterWaypointBottomDialog: FilterWaypointDialog by lazy {
        FilterWaypointDialog().apply {
            isHasActiveFilter = viewModel.viewState.isUnSequencedFilterActive
            onFilterOptionSearchClicked = {
                viewModel.onUserAction(
                    UserAction.ShowOrHideSearchView(visibility = true, fromSearchSequence = false)
                )
            }
            onFilterOptionSortClicked = {
                viewModel.onUserAction(UserAction.SortIconTap)
            }
            onFilterOptionFilterClicked = {
                viewModel.onUserAction(UserAction.FilterIconTap(fromSearchSequence = false))
            }
            onFilterOptionScanBarcodeClicked = {
                viewModel.onUserAction(UserAction.BarcodeSearchTap(fromSearchSequence = false))
            }
        }
    }

    /**
     * The options sheet for the sequenced search: the same four options, each sending
     * fromSearchSequence = true, with the active-filter flag taken from the sequenced filter.
     */
    private val searchWaypointBottomDialog: FilterWaypointDialog by lazy {
        FilterWaypointDialog().apply {
            fromSearchSequence = true
            isHasActiveFilter = viewModel.viewState.isSequencedFilterActive
            onFilterOptionSearchClicked = {
                viewModel.onUserAction(
                    UserAction.ShowOrHideSearchView(visibility = true, fromSearchSequence = true)
                )
            }
            onFilterOptionSortClicked = {
                viewModel.onUserAction(UserAction.SortIconTap)
            }
            onFilterOptionFilterClicked = {
                viewModel.onUserAction(UserAction.FilterIconTap(fromSearchSequence = true))
            }
            onFilterOptionScanBarcodeClicked = {
                viewModel.onUserAction(UserAction.BarcodeSearchTap(fromSearchSequence = true))
            }
        }
    }

    /**
     * Asks whether to start the route. The primary button sends ConfirmStartRoute and closes, the
     * secondary button only closes.
     */
    private val startRouteConfirmation: ActionDialogFragment by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick {
                viewModel.onUserAction(UserAction.ConfirmStartRoute)
                dismiss()
            }

            setOnSecondaryClick {
                dismiss()
            }
        }
    }

    private val viewTutorialDialog: EditSequenceViewTutorialDialog by lazy {
        EditSequenceViewTutorialDialog().apply {
            onCancel = {
                dismiss()
            }
        }
    }

    /**
     * Offers a past sequence or a new one, and tracks each choice when analyticsHelper is not
     * null.
     */
    private val suggestionSequenceDialog: ActionDialogFragment by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick {
                analyticsHelper?.let {
                    it.trackEvent(
                        "Clicked Button - Use past sequence",
                        hashMapOf(
                            "Button Name" to "use_past_sequence",
                            "Screen Name" to "EditSequenceV2Activity",
                            "Route ID" to routeId.toString(),
                            "Flow Name" to "Sequencing - Add waypoints"
                        )
                    )
                }
                viewModel.onUserAction(UserAction.UsePastSequenceAction)
                dismiss()
            }
            // Creating a new sequence adds at the end. With 5 sequenced ids the source position is
            // 5. When the id list is null, the position comes from
            // getFirstPositionOfLockedWaypoints instead.
            setOnSecondaryClick {
                analyticsHelper?.let {
                    it.trackEvent(
                        "Clicked Button - Create new sequence",
                        hashMapOf(
                            "Button Name" to "create_new_sequence",
                            "Screen Name" to "EditSequenceV2Activity",
                            "Route ID" to routeId.toString(),
                            "Flow Name" to "Sequencing - Add waypoints"
                        )
                    )
                }
                // just add at lastPosition
                val sourcePosition = viewModel.viewState.sequencedWaypointsIds?.size
                    ?: run { viewModel.viewState.getFirstPositionOfLockedWaypoints() }
                viewModel.onUserAction(
                    UserAction.AddButtonTap(ADD_WPS_SOURCE_BOTTOM, sourcePosition)
                )
                dismiss()
            }
        }
    }

    private val newPostalCodeFoundDialogDialog by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick {
                dismiss()
            }
        }
    }

    /**
     * Returns binding.root, so it must not be called before initViewBinding has run.
     */
    override fun getContentView(): View = binding.root

    /**
     * Inflates and sets the layout, then wires the two selection links above the sequenced list.
     * Those links act on the sequenced side only.
     */
    override fun initViewBinding() {
        binding = ActivityEditSequenceV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvDeselectAll.setOnClickListener {
            viewModel.onUserAction(UserAction.DeselectAllToUnsequence)
        }

        binding.tvWaypointsSelectAll.setOnClickListener {
            viewModel.onUserAction(UserAction.OnSequencedSelectAll(true))
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same view model instance survives
     * configuration changes.
     */
    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditSequenceV2ViewModel::class.java)
    }

    /**
     * Events that are not EditSequenceV2Event.Render become null through the safe cast and reach
     * the else branch, which only logs.
     */
    override fun observeViewModel() {
        this.observe(viewModel.uiEvent) {
            AppLogger.debug("LOG:) UI RENDER : ${viewModel.uiEvent::class.simpleName}")

            when (val render = it as? EditSequenceV2Event.Render) {
                is ShowFabRedDot -> {
                    // The sequenced search has its own red dot on the screen. The unsequenced one
                    // lives on the bottom sheet's FAB.
                    if (render.fromSearchSequence) {
                        binding.redDot.isVisible = render.visible
                    } else {
                        binding.bottomSheet.setFabRedDotVisibility(render.visible)
                    }
                }
                is EditSequenceV2Event.Render.WaypointListUpdated -> {
                    renderUnsequencedWaypoints()
                    renderSequencedWaypoints(render)
                    renderCtaButtons()
                }
                is EditSequenceV2Event.Render.WaypointListFiltered -> {
                    renderUnsequencedWaypoints()
                    renderOnlyFilteredWaypoints(render)
                    renderCtaButtons()
                }
                is ShowSearchView -> {
                    showSearchViews(render)
                }
                is HideSearchView -> {
                    hideSearchViews(render)
                }
                is EditSequenceV2Event.Render.ShowUnsequencedBottomSheet -> {
                    // Clears any open undo toast so it does not stay over the bottom sheet.
                    customToastExtension.dismissV2CustomToast()
                    binding.bottomSheet.positionToAdd = render.positionToAdd
                    // The sheet's add button is shown only while some waypoints are still
                    // unsequenced and at least one of them is selected.
                    binding.bottomSheet.addCtaButton(
                        !viewModel.viewState.isAllWaypointSequenced &&
                            viewModel.viewState.selectedUnsequencedWaypointsId.count() > 0
                    )
                    binding.bottomSheet.show()
                }
                is EditSequenceV2Event.Render.DismissUnsequencedBottomSheet -> {
                    // dismissBySubmit is passed through. The sheet tells apart a dismiss caused by
                    // submitting a selection from a plain close.
                    binding.bottomSheet.dismiss(render.dismissBySubmit)
                }
                is EditSequenceV2Event.Render.ShowFilterDialog -> {
                    if (render.fromSearchSequence) {
                        showSearchFilterByBottomDialog()
                    } else {
                        showFilterByBottomDialog()
                    }
                }
                EditSequenceV2Event.Render.ShowSortDialog -> {
                    showSortByBottomDialog()
                }
                is EditSequenceV2Event.Render.Loading -> {
                    binding.loadingView.isVisible = render.isLoading
                }
                is EditSequenceV2Event.Render.ShowErrorToast -> {
                    ToastHelper.makeText(this, render.message, Toast.LENGTH_SHORT).show()
                }
                is EditSequenceV2Event.Render.ShowToastByResId -> {
                    ToastHelper.makeText(this, getString(render.resId), Toast.LENGTH_SHORT).show()
                }
                EditSequenceV2Event.Render.ClearSearchView -> {
                    // The searched waypoints left the sequence: the sequenced search starts again empty.
                    binding.searchInputField.setText("")
                }
                is EditSequenceV2Event.Render.NavigateToScanAndDisplay -> {
                    // The flag goes out as KEY_FOR_SEARCH_SEQUENCE in the scan intent and decides
                    // which search view the barcode is sent to when the scan result arrives.
                    navigateToScanAndDisplay(render.fromSearchSequence)
                }
                is ShowWaypointSequencedSnackbar -> {
                    showSequencedSnackbar(render)
                }
                is ShowWaypointUnsequencedSnackbar -> {
                    showUnsequencedSnackbar(render)
                }
                EditSequenceV2Event.Render.NavigateToWaypointList -> {
                    navigateToWaypointList()
                }
                EditSequenceV2Event.Render.PromptToRefreshRoute -> {
                    promptToRefreshRoute()
                }
                EditSequenceV2Event.Render.ShowRouteSyncErrorMessageDialog -> {
                    // Both sync failures reuse showMessageDialog from the base class and differ
                    // only in the message resource.
                    showMessageDialog(R.string.message_contact_operator)
                }
                EditSequenceV2Event.Render.ShowRouteSyncGenericErrorDialog -> {
                    showMessageDialog(R.string.routes_update_failed_message)
                }
                ToastWaypointMoved -> {
                    toastWaypointMoved()
                }
                ShowStartRouteConfirmation -> {
                    promptStartRouteConfirmationDialog()
                }
                ShowViewTutorial -> {
                    showViewTutorialDialog()
                }
                ShowSequenceSuggestion -> {
                    showsuggestionSequenceDialog()
                }
                ShowNewPostalCodeFound -> {
                    showNewPostalCodeFoundDialog()
                }
                is HideSoftInput -> {
                    hideSoftInput()
                }
                is ShowFilterWaypointsBottomSheet -> {
                    customToastExtension.dismissV2CustomToast()
                    // The undo toast is cleared before the options sheet opens, as with the
                    // unsequenced bottom sheet.
                    showFilterWaypointDialog(render.fromSearchSequence)
                }
                else -> {
                    AppLogger.info("do nothing on observeViewModel")
                }
            }
        }
    }

    /**
     * BackButtonPress is always sent first. Then, while the sequenced id list has entries, back
     * opens the stop-sequencing notice and the activity stays open. A null or empty list lets the
     * default back run.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onUserAction(UserAction.BackButtonPress)

        if (viewModel.viewState.sequencedWaypointsIds?.isNotEmpty() == true) {
            promptStopSequencingDialog()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * The init calls below read binding and viewModel.viewState, so super.onCreate must have set
     * both up before they run. Missing extras default to 0L, null and false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeId = intent.getLongExtra("routeId", 0L)
        routeSequencedAt = intent.getStringExtra("routeSequencedAt")
        isRouteStarted = intent.getBooleanExtra("isRouteStarted", false)

        initToolbar()
        initBottomSheetView()
        initFab()
        initSearchView()
    }

    /**
     * The view model hears about the pause before the undo toast is dismissed.
     */
    override fun onPause() {
        viewModel.onLifecycleEvent(EditSequenceV2Event.LifecycleEvent.OnPause)
        customToastExtension.dismissV2CustomToast()
        super.onPause()
    }

    /**
     * The route parameters are sent on every resume, not only the first, so the view model gets
     * them again after returning from the scan screen or any dialog activity.
     */
    override fun onResume() {
        super.onResume()

        viewModel.onLifecycleEvent(
            EditSequenceV2Event.LifecycleEvent.OnResume(
                routeId = routeId,
                routeSequencedAt = routeSequencedAt,
                isRouteStarted = isRouteStarted
            )
        )
    }

    private fun initToolbar() {
        binding.appBar.run {
            // Both counts are still 0 here, so the subtitle reads 0 of 0 until the first list
            // commit runs updateWaypointsList.
            subtitle = application.getString(
                R.string.waypoints_sequenced_count_v2,
                sequencedWaypointsCount,
                totalWaypointsCount
            )

            onTooltipClicked = {
                viewModel.onUserAction(UserAction.ToolTipsTap)
            }
        }
    }

    private fun initBottomSheetView() {
        // Hideable with skipCollapsed means the sheet goes between expanded and hidden with no
        // peek state. It starts hidden until ShowUnsequencedBottomSheet calls show().
        bottomSheetBehavior.apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.bottomSheet.apply {
            // The sheet gets the same behavior object, so its own show and dismiss calls drive the
            // state set above.
            bottomSheetBehavior = this@EditSequenceV2Activity.bottomSheetBehavior
            orderTagsToShow = viewModel.viewState.orderTagsToShow

            onDismissCallback = { }

            onFabTap = {
                viewModel.onUserAction(UserAction.FabFilterTap(fromSearchSequence = false))
            }

            onSortIconClick = {
                viewModel.onUserAction(UserAction.SortIconTap)
            }

            onFilterIconClick = {
                viewModel.onUserAction(UserAction.FilterIconTap(fromSearchSequence = false))
            }

            // A null keyword is dropped. Any string, including an empty one, is forwarded as
            // SearchBoxChange.
            onSearchBoxChanged = onSearchBoxChanged@{ keyword ->
                keyword ?: return@onSearchBoxChanged
                viewModel.onUserAction(UserAction.SearchBoxChange(text = keyword))
            }

            onBarcodeSearchClick = {
                viewModel.onUserAction(UserAction.BarcodeSearchTap(fromSearchSequence = false))
            }

            onUnsequencedWaypointClicked = { waypointId ->
                viewModel.onUserAction(UserAction.UnsequencedWaypointTap(waypointId = waypointId))
            }

            onDeselectAllClicked = {
                viewModel.onUserAction(UserAction.DeselectAllToSequence)
            }

            // The position chosen in the sheet is passed through unchanged. The sheet itself sets
            // positionToAdd from ShowUnsequencedBottomSheet.
            onMoveWaypointClicked = { sourcePosition ->
                viewModel.onUserAction(
                    UserAction.MoveUnsequencedToSequenced(sourcePosition)
                )
            }

            onCbSelectAllChanged = {
                viewModel.onUserAction(UserAction.OnUnsequencedSelectAll(isChecked = it))
            }
        }
    }

    /**
     * The screen's FAB serves the sequenced search (fromSearchSequence = true). The bottom sheet's
     * FAB, wired in initBottomSheetView, sends false.
     */
    private fun initFab() {
        binding.filterFab.setOnClickListener {
            viewModel.onUserAction(UserAction.FabFilterTap(fromSearchSequence = true))
        }
    }

    /**
     * Called only through reInitListAdapterIfNeeded on the first list render, so the waypoint
     * adapter's constructor values come from the view state as it is then.
     */
    private fun initRvWaypointsAdapter() {
        headerAdapter = SequencedWaypointsHeaderV2Adapter(
            context = this,
            sequencedWaypointsCount = sequencedWaypointsCount,
            totalWaypointsCount = totalWaypointsCount
        ).also { headerAdapter ->
            headerAdapter.onPlusClicked = {
                viewModel.onUserAction(
                    UserAction.AddButtonTap(
                        if (sequencedWaypointsCount > EMPTY_WAYPOINTS_COUNT) ADD_WPS_SOURCE_TOP
                        else ADD_WPS_SOURCE_JUST_ADD,
                        0
                    )
                )
            }
        }

        // isButtonEnabled holds only the counts at creation. Later changes reach the footer
        // through updateWaypointCount in updateWaypointsList.
        footerAdapter = SequencedWaypointsFooterV2Adapter(
            context = this,
            sequencedWaypointsCount = sequencedWaypointsCount,
            isButtonEnabled = sequencedWaypointsCount != totalWaypointsCount
        ).also { footerAdapter ->
            footerAdapter.onPlusClicked = {
                // just add at lastPosition
                val sourcePosition = viewModel.viewState.sequencedWaypointsIds?.size
                    ?: run { viewModel.viewState.getFirstPositionOfLockedWaypoints() }
                viewModel.onUserAction(
                    UserAction.AddButtonTap(ADD_WPS_SOURCE_BOTTOM, sourcePosition)
                )
            }
        }

        waypointAdapter = SequencedWaypointListAdapterV2(
            context = this,
            shouldShowShipperName = viewModel.viewState.shouldShowShipperName,
            isRequireScanForRPU = viewModel.viewState.isRequireScanForRPU,
            orderTagsToShow = viewModel.viewState.orderTagsToShow
        ).also { waypointAdapter ->

            waypointAdapter.onWaypointClicked = {
                updateDragAndDropView(isDragging = false)
                viewModel.onUserAction(
                    UserAction.SequencedWaypointTap(it.waypoint.id)
                )
            }

            // Inserts after the tapped row. For a row reported at position 2 with sequence 3, the
            // action is AddButtonTap(ADD_WPS_SOURCE_MIDDLE, 3, 4).
            waypointAdapter.onPlusClicked = { sequenceWaypoint, sourcePosition ->
                viewModel.onUserAction(
                    UserAction.AddButtonTap(
                        ADD_WPS_SOURCE_MIDDLE,
                        sourcePosition + 1,
                        sequenceWaypoint.sequence + 1
                    )
                )
            }
        }

        layoutManager = LinearLayoutManager(this)
        binding.rvWaypoints.layoutManager = layoutManager
        // The order matters: the header takes RecyclerView position 0, which is the +1 applied in
        // both scroll paths.
        concatAdapter = ConcatAdapter(headerAdapter, waypointAdapter, footerAdapter)
        binding.rvWaypoints.adapter = concatAdapter
    }

    private fun initSearchView() {
        // Every text change, including clearing it through setText(""), is sent as
        // SequencedSearchBoxChange.
        binding.searchInputField.onTextChange = { keyword ->
            viewModel.onUserAction(UserAction.SequencedSearchBoxChange(text = keyword))
        }
        // Clearing the input does not just empty the field. It asks the view model to hide the
        // whole sequenced search view.
        binding.searchInputField.onClearInput = {
            viewModel.onUserAction(
                UserAction.ShowOrHideSearchView(
                    visibility = false,
                    fromSearchSequence = true
                )
            )
        }

        // Posted so focus is cleared after the view is laid out. The search row then starts
        // hidden.
        binding.searchInputField.post {
            binding.searchInputField.clearInputFocus()
        }

        binding.layoutSearchInput.isGone = true
    }

    /**
     * Arguments are rebuilt from the view state on each show, so the dialog opens with the current
     * filters. The isAdded check keeps the same fragment instance from being added twice.
     */
    private fun showFilterByBottomDialog() {
        if (filterByBottomDialog.isAdded) return
        filterByBottomDialog.apply {
            arguments = viewModel.viewState.getBundleForFilterDialog(fromSearchSequence = false)
            with(FragmentExt) { showFragmentSynced(this@EditSequenceV2Activity) }
        }
    }

    private fun showSearchFilterByBottomDialog() {
        if (searchFilterByBottomDialog.isAdded) return
        searchFilterByBottomDialog.apply {
            arguments = viewModel.viewState.getBundleForFilterDialog(fromSearchSequence = true)
            with(FragmentExt) { showFragmentSynced(this@EditSequenceV2Activity) }
        }
    }

    private fun showFilterWaypointDialog(fromSearchSequence: Boolean) {
        // The search variant is used whenever it is requested, and is not shown again while it is
        // already showing. Otherwise the unsequenced variant is used.
        if (fromSearchSequence) {
            if (searchWaypointBottomDialog.isAdded) return
            // The active-filter flag is refreshed before each show, since the value set when the
            // lazy dialog was created may be stale.
            searchWaypointBottomDialog.apply {
                isHasActiveFilter = viewModel.viewState.isSequencedFilterActive
                with(FragmentExt) { showFragmentSynced(this@EditSequenceV2Activity) }
            }
            return
        }
        if (!filterWaypointBottomDialog.isAdded) {
            filterWaypointBottomDialog.apply {
                isHasActiveFilter = viewModel.viewState.isUnSequencedFilterActive
                with(FragmentExt) { showFragmentSynced(this@EditSequenceV2Activity) }
            }
        }
    }

    /**
     * SORT_BY carries the enum name of the current sort, or null when none is set.
     * SHOW_SORT_BY_POSTCODE is always true on this screen.
     */
    private fun showSortByBottomDialog() {
        if (sortByBottomDialog.isAdded) return

        sortByBottomDialog.apply {
            arguments = Bundle().apply {
                putString(
                    "SORT_BY",
                    viewModel.viewState.sortBy?.name
                )
                putBoolean(
                    "SHOW_SORT_BY_POSTCODE",
                    true
                )
            }
            with(FragmentExt) { showFragmentSynced(this@EditSequenceV2Activity) }
        }
    }

    /**
     * Receives the full sequenced list, even for filtered renders, and stores its size. The total
     * comes from viewState.waypoints, with 0 when null.
     */
    private fun updateWaypointsList(
        sequencedWaypoints: List<SequencedWaypoint>,
        isFiltered: Boolean
    ) {
        sequencedWaypointsCount = sequencedWaypoints.count()
        totalWaypointsCount = viewModel.viewState.waypoints?.size ?: 0
        binding.appBar.run {
            subtitle = application.getString(
                R.string.waypoints_sequenced_count_v2,
                sequencedWaypointsCount,
                totalWaypointsCount
            )

            // Integer percentage, cut down rather than rounded. 3 of 8 gives 0.375 × 100 = 37.5,
            // shown as 37. For 0 of 0 the double division gives NaN, and toInt turns it into 0.
            val progress =
                ((sequencedWaypointsCount.toDouble() / totalWaypointsCount) * 100).toInt()
            progressBarValue = progress
        }
        // update footer and header
        headerAdapter?.run {
            // The header gets true when a filter render is shown or when every waypoint is
            // sequenced, together with the view state's enableAddAtFirst result.
            val hasUnSequencedWaypoints =
                isFiltered || totalWaypointsCount == sequencedWaypointsCount

            updateWaypointCount(
                sequencedWaypointsCount,
                totalWaypointsCount,
                hasUnSequencedWaypoints,
                viewModel.viewState.enableAddAtFirst()
            )
        }
        footerAdapter?.run {
            // The footer gets true only while some waypoints remain unsequenced, plus the filter
            // flag as its own argument.
            val hasUnSequencedWaypoints = sequencedWaypointsCount != totalWaypointsCount

            updateWaypointCount(
                sequencedWaypointsCount,
                isFiltered,
                hasUnSequencedWaypoints
            )
        }
    }

    /**
     * Builds the adapters when either the RecyclerView has no adapter or concatAdapter is still
     * null. Once both are set, later renders reuse them.
     */
    private fun reInitListAdapterIfNeeded() {
        if (binding.rvWaypoints.adapter == null || concatAdapter == null) {
            initRvWaypointsAdapter()
        }
    }

    private fun renderSequencedWaypoints(
        renderEvent: WaypointListUpdated
    ) {
        // The selection row is updated before the submit, so it does not wait for the diff to
        // commit.
        reInitListAdapterIfNeeded()
        renderSelectedWaypointCount()

        val sequencedWaypoints = viewModel.viewState.getSequencedWaypoints()
        // The commit callback runs once the new list is in the adapter. Only then are counts,
        // scroll target and drag-and-drop updated, so indexes match the displayed rows.
        waypointAdapter?.submitList(sequencedWaypoints) {
            afterSequencedWaypointsRender(
                renderEvent,
                sequencedWaypoints
            )
        }
        // need update dot view
        waypointAdapter?.isHasUnSequencedWaypoints = totalWaypointsCount != sequencedWaypointsCount
    }

    private fun renderOnlyFilteredWaypoints(
        renderEvent: WaypointListFiltered
    ) {
        reInitListAdapterIfNeeded()
        renderSelectedWaypointCount()

        // The adapter shows only the filtered rows, while the callback works on the full sequenced
        // list.
        val filteredSequencedWaypoints_2 = viewModel.viewState.getFilteredSequencedWaypoints()
        waypointAdapter?.submitList(filteredSequencedWaypoints_2) {
            // A filtered render passes the full sequenced list, so updateWaypointsList keeps the
            // real sequenced count while the filter is active.
            afterSequencedWaypointsRender(
                renderEvent,
                viewModel.viewState.getSequencedWaypoints()
            )
        }
        // need update dot view
        waypointAdapter?.isHasUnSequencedWaypoints = totalWaypointsCount != sequencedWaypointsCount
    }

    /**
     * The common step after every sequenced-list commit. Only the unfiltered update may scroll,
     * and drag-and-drop is re-evaluated for both kinds.
     */
    private fun afterSequencedWaypointsRender(
        renderEvent: EditSequenceV2Event.Render,
        processingWaypointsAfterSubmit: List<SequencedWaypoint>
    ) {
        when (renderEvent) {
            is WaypointListUpdated -> {
                // handle selected waypoint changes
                forceRenderFirstAndSecondSelectedWaypoint()

                updateWaypointsList(processingWaypointsAfterSubmit, isFiltered = false)

                updateActiveFilterDotView()

                // Scrolling happens only when the event asks for it. If no waypoint is being
                // moved, only the highlight scroll below runs.
                if (renderEvent.shouldRefreshList) {
                    // Force scroll to added/moved/remove waypoint
                    viewModel.viewState.dragAndDropWaypoint?.let {
                        // If the moved id is not in the list, indexOfFirst gives -1 and the +1
                        // turns it into position 0, the header.
                        val position = processingWaypointsAfterSubmit.indexOfFirst { waypoint ->
                            waypoint.waypoint.id == it
                        }
                        layoutManager.scrollToPositionWithOffset(
                            position + 1, // + header waypoint added
                            SCROLL_TO_POSITION_OFFSET
                        )
                    }
                    // Runs after the move scroll and scrolls again when waypoints are highlighted,
                    // so its target takes over.
                    autoScrollHighlightedWaypoints(processingWaypointsAfterSubmit)
                }
            }
            is WaypointListFiltered -> {
                forceRenderFirstAndSecondSelectedWaypoint()

                updateWaypointsList(processingWaypointsAfterSubmit, isFiltered = true)
                updateActiveFilterDotView()
            }
            else -> {
                AppLogger.info("do nothing afterSequencedWaypointsRender")
            }
        }

        disableDragAndDropIfNeeded()
    }

    /**
     * While a sequenced filter is active, rows show their plus buttons and dragging is off.
     * Without a filter the plus buttons hide and dragging is on. Attaching to the same
     * RecyclerView again has no effect.
     */
    private fun disableDragAndDropIfNeeded() {
        if (viewModel.viewState.isSequencedFilterActive) {
            waypointAdapter?.itemPlusVisibility = true
            itemTouchHelper.attachToRecyclerView(null)
        } else {
            waypointAdapter?.itemPlusVisibility = false
            itemTouchHelper.attachToRecyclerView(binding.rvWaypoints)
        }
    }

    /**
     * When only 1 or 2 waypoints are selected, re-binds the row of the first selected waypoint.
     */
    private fun forceRenderFirstAndSecondSelectedWaypoint() {
        // The selection list follows the active mode, so it matches the list the adapter currently
        // shows.
        val selectedWaypoints =
            with(viewModel.viewState) {
                if (isSequencedFilterActive) {
                    selectedFilteredSequencedWaypoints
                } else {
                    selectedSequencedWaypoints
                }
            }
        val selectedCount = selectedWaypoints.count()
        // Counts of 0 or 3 and more skip the re-bind. For 1 or 2, only the first selected id is
        // looked up.
        if (selectedCount == 1 || selectedCount == 2) {
            waypointAdapter?.currentList?.let { currentList ->
                val index = currentList.indexOfFirst { it.waypoint.id == selectedWaypoints[0] }
                if (index >= 0) {
                    // The index is the waypoint adapter's own. ConcatAdapter shifts the change
                    // past the header. An id not in the current list is skipped.
                    waypointAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun showSearchViews(showSearchView: ShowSearchView) {
        // The sequenced search shows its bar and always takes the event's text. The unsequenced
        // search keeps its current text when the event has none, as when opened from the options
        // sheet.
        if (showSearchView.fromSearchSequence) {
            setShowSearch(show = true)
            binding.searchInputField.setText(showSearchView.text)
        } else {
            binding.bottomSheet.setShowSearch(search = true)
            showSearchView.text?.let {
                binding.bottomSheet.setSearchText(text = it)
            }
        }
    }

    private fun hideSearchViews(hideSearchView: HideSearchView) {
        if (hideSearchView.fromSearchSequence) {
            setShowSearch(show = false)
        } else {
            binding.bottomSheet.setShowSearch(search = false)
        }
    }

    /**
     * Uses the root view's window token with no flags. If the service is not an
     * InputMethodManager, nothing happens.
     */
    private fun hideSoftInput() {
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun renderUnsequencedWaypoints() {
        // When everything is sequenced, only the hint is shown and the sheet's list is left as it
        // was. Otherwise the display options are set before the list and the selected count.
        if (viewModel.viewState.isAllWaypointSequenced) {
            binding.bottomSheet.allWaypointsSequencedHintVisibility(true)
        } else {
            binding.bottomSheet.shouldShowShipperName(viewModel.viewState.shouldShowShipperName)
            binding.bottomSheet.setIsRequireScanForRPU(viewModel.viewState.isRequireScanForRPU)
            binding.bottomSheet.allWaypointsSequencedHintVisibility(false)
            binding.bottomSheet.setWaypoints(
                viewModel.viewState.getUnsequencedWaypoints(),
                viewModel.viewState.selectedUnsequencedWaypointsId.count()
            )
        }
    }

    /**
     * The CTA row is rebuilt only when its state differs from the previous one. After a rebuild,
     * UpdatePreviousCtaState stores it so the next identical render skips.
     */
    private fun renderCtaButtons() {
        val ctaState = viewModel.viewState.getCtaButtonState()
        if (viewModel.viewState.prevCtaState == ctaState) return

        binding.bottomCtaLayout.apply {
            // The row is cleared before the new button is added, so it never holds more than the
            // one button added below.
            clearButtons()

            when (ctaState) {
                EditSequenceV2ViewState.CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE -> {
                    addButton(
                        resources.getString(R.string.cta_remove_from_sequence),
                        BottomCtaLayout.ButtonStyle.PRIMARY_NEGATIVE_V2
                    ) {
                        viewModel.onUserAction(UserAction.RemoveSequencedToUnsequenced)
                    }
                }
                EditSequenceV2ViewState.CtaState.CTA_STATE_CONFIRM_SEQUENCE -> {
                    addButton(
                        resources.getString(R.string.cta_confirm_sequence),
                        BottomCtaLayout.ButtonStyle.PRIMARY_V2
                    ) {
                        clickConfirmSequence(it)
                    }
                }
                // Saving for later sends the action first, then shows the stop-sequencing notice.
                // Closing the screen is left to the view model's later events.
                EditSequenceV2ViewState.CtaState.CTA_STATE_SEQUENCE_LATER -> {
                    addButton(
                        getString(R.string.cta_save_and_sequence_later),
                        BottomCtaLayout.ButtonStyle.SECONDARY_V2
                    ) {
                        viewModel.onUserAction(UserAction.SaveAndSequenceLaterTap)
                        promptStopSequencingDialog()
                    }
                }
            }

            viewModel.onUserAction(UserAction.UpdatePreviousCtaState)
        }
    }

    private fun renderSelectedWaypointCount() {
        // The select-all link counts the locked waypoints of the active mode. The whole selection
        // row hides when that list is empty.
        when (viewModel.viewState.isSequencedFilterActive) {
            true -> {
                // Show ONLY selection-full
                viewModel.viewState.getFilteredLockedSequencedWaypoints().let { allSelected ->
                    binding.layoutWaypointsSelection.isVisible = allSelected.isNotEmpty()
                    binding.tvWaypointsSelectAll.text = resources.getString(
                        R.string.search_select_all,
                        allSelected.count()
                    )
                }
            }
            false -> {
                // Show ONLY selection-full
                viewModel.viewState.getLockedSequencedWaypoints().let { allSelected ->
                    binding.layoutWaypointsSelection.isVisible = allSelected.isNotEmpty()
                    binding.tvWaypointsSelectAll.text = resources.getString(
                        R.string.search_select_all,
                        allSelected.count()
                    )
                }
            }
        }

        // Partial (either in search or normal flow)
        viewModel.viewState.selectedSequencedWaypoints.let { current ->
            binding.tvDeselectAll.isVisible = current.isNotEmpty()
        }
    }

    /**
     * The view is guarded against double taps before the network check. Offline, the no-internet
     * dialog opens instead of sending ConfirmSequenceTap.
     */
    private fun clickConfirmSequence(view: View) {
        ViewUtil.preventDoubleClicking(view)
        if (NetworkUtil.isNetworkAvailable(this)) {
            viewModel.onUserAction(UserAction.ConfirmSequenceTap)
        } else {
            promptNoInternetConnection()
        }
    }

    private fun promptNoInternetConnection() {
        if (noInternetConnectionBottomDialog.isAdded) return

        // The string keys are what ActionDialogFragment reads for its texts. They are rebuilt with
        // current resources on each show.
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
        with(FragmentExt) { noInternetConnectionBottomDialog.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    /**
     * Reached from back press, from the save-for-later CTA and from the no-internet dialog. The
     * isAdded check keeps two of these paths from stacking the notice.
     */
    private fun promptStopSequencingDialog() {
        if (stopSequencingBottomDialog.isAdded) return

        stopSequencingBottomDialog.arguments = Bundle().apply {
            putString(
                "ARGS_STRING_TITLE",
                getString(R.string.after_save_sequence_notice_title)
            )
            putString(
                "ARGS_STRING_BODY",
                getString(R.string.after_save_sequence_notice_message)
            )
            putString(
                "ARGS_STRING_PRIMARY_BUTTON",
                getString(R.string.text_okay)
            )
        }
        with(FragmentExt) { stopSequencingBottomDialog.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    private fun promptToRefreshRoute() {
        if (conflictingSequenceBottomDialog.isAdded) return

        conflictingSequenceBottomDialog.arguments = Bundle().apply {
            putString(
                "ARGS_STRING_TITLE",
                resources.getString(R.string.conflicting_sequence_title)
            )
            putString(
                "ARGS_STRING_BODY",
                resources.getString(R.string.conflicting_sequence_message_v2)
            )
            putString(
                "ARGS_STRING_PRIMARY_BUTTON",
                resources.getString(R.string.conflicting_sequence_button)
            )
        }
        with(FragmentExt) { conflictingSequenceBottomDialog.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    /**
     * Toggles the dragging look of the row being moved, using its index in the waypoint adapter's
     * own list. Skipped when no waypoint is being dragged, when there is no adapter, or while
     * search or filter is visible.
     */
    internal fun updateDragAndDropView(isDragging: Boolean) {
        viewModel.viewState.dragAndDropWaypoint?.let { id ->
            val position = waypointAdapter?.currentList?.indexOfFirst {
                it.waypoint.id == id
            }

            position?.let {
                if (!viewModel.viewState.isSearchOrFilterViewVisible()) {
                    waypointAdapter?.updateDragAndDrop(it, isDragging)
                }
            }
        }
    }

    /**
     * Showing the bar also requests input focus, and hiding it clears focus.
     */
    private fun setShowSearch(show: Boolean) {
        binding.layoutSearchInput.isVisible = show

        binding.searchInputField.run {
            if (show) {
                requestInputFocus()
            } else {
                clearInputFocus()
            }
        }
    }

    /**
     * Skipped while the activity is finishing, since the toast attaches to this screen's views.
     */
    private fun showSequencedSnackbar(event: ShowWaypointSequencedSnackbar) {
        if(isFinishing){
            return
        }

        // The bottom sheet's selection row is hidden while the undo toast for newly sequenced
        // waypoints is shown.
        binding.bottomSheet.layoutWaypointsSelectedVisibility(isVisible = false)

        // count is passed twice: once to pick the plural form and once as the format argument, so
        // 3 picks the plural form and prints 3.
        val message = resources.getQuantityString(
            R.plurals.new_waypoints_added,
            event.count,
            event.count
        )

        // Undo cancels the move. When the toast goes away without undo, ConfirmMoveToSequence
        // makes it final, so the change is committed only after the toast is dismissed.
        customToastExtension.showV2CustomToast(
            toastLayoutRoot = binding.root,
            bottomAnchor = binding.bottomCtaLayout,
            title = message,
            btnCallback = {
                viewModel.onUserAction(UserAction.UndoMoveToSequence)
            },
            dismissCallback = {
                viewModel.onUserAction(UserAction.ConfirmMoveToSequence)
            }
        )
    }

    private fun showUnsequencedSnackbar(event: ShowWaypointUnsequencedSnackbar) {
        if(isFinishing){
            return
        }

        val message = resources.getQuantityString(
            R.plurals.edit_sequence_waypoint_removed_v2,
            event.count,
            event.count
        )

        // The same undo-or-confirm pattern as sequencing, for waypoints taken out of the sequence.
        customToastExtension.showV2CustomToast(
            toastLayoutRoot = binding.root,
            bottomAnchor = binding.bottomCtaLayout,
            title = message,
            btnCallback = {
                viewModel.onUserAction(UserAction.UndoRemoveToUnsequenced)
            },
            dismissCallback = {
                viewModel.onUserAction(UserAction.ConfirmRemoveToUnsequenced)
            }
        )
    }

    private fun toastWaypointMoved() {
        if(isFinishing){
            return
        }

        // The count is always 1 here, since a drag moves a single waypoint.
        val message = resources.getString(R.string.edit_sequence_waypoint_moved_v2)
            .format(1)

        customToastExtension.showV2CustomToast(
            toastLayoutRoot = binding.root,
            bottomAnchor = binding.bottomCtaLayout,
            title = message,
            btnCallback = {
                viewModel.onUserAction(UserAction.UndoDragAndDrop)
            },
            dismissCallback = {
                updateDragAndDropView(isDragging = false)
                viewModel.onUserAction(UserAction.ConfirmDragAndDrop)
            }
        )
    }

    private fun navigateToScanAndDisplay(fromSearchSequence: Boolean) {
        // The scan screen gets the route, the edit-sequence flags and every waypoint id, copied
        // into an ArrayList so it can go in the intent. Its result comes back through
        // activityResult.
        Intent(this, ScanAndDisplayActivity::class.java).also {
            it.putExtra("routeId", routeId)
            it.putExtra("isRouteStarted", isRouteStarted)
            it.putExtra("KEY_FOR_EDIT_SEQUENCE", true)
            it.putExtra("KEY_FOR_SEARCH_SEQUENCE", fromSearchSequence)
            it.putExtra("FINISH_ON_BACK", true)
            it.putExtra("waypointIds", ArrayList(viewModel.viewState.allWpIds))
            activityResult.launch(it)
        }
    }

    private fun navigateToWaypointList() {
        // Closes with RESULT_OK and an empty intent, so the caller only learns that the flow
        // finished.
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun promptStartRouteConfirmationDialog() {
        if (startRouteConfirmation.isAdded) return

        // Both buttons are stacked because of the VERTICAL orientation argument. The secondary
        // label uses the "your sequence" title string.
        startRouteConfirmation.arguments = Bundle().apply {
            putString(
                "ARGS_STRING_TITLE",
                getString(R.string.confirm_sequence_dialog_title)
            )
            putString(
                "ARGS_STRING_BODY",
                getString(R.string.confirm_sequence_dialog_subtitle)
            )
            putString(
                "ARGS_STRING_SECONDARY_BUTTON",
                getString(R.string.toolbar_title_your_sequence)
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
        with(FragmentExt) { startRouteConfirmation.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    /**
     * The tutorial dialog takes no arguments. Its cancel only dismisses it.
     */
    private fun showViewTutorialDialog() {
        if (viewTutorialDialog.isAdded) return
        viewTutorialDialog.let {
            with(FragmentExt) { it.showFragmentSynced(this@EditSequenceV2Activity) }
        }
    }

    private fun updateActiveFilterDotView() {
        // Only filters other than the keyword count. The result is sent back as FilterViewShown
        // and not applied to a view here.
        val showRedDot = viewModel.viewState.isSequencedFilterExceptKeywordActive
        viewModel.onUserAction(UserAction.FilterViewShown(visibility = showRedDot))
    }

    private fun showsuggestionSequenceDialog() {
        if (suggestionSequenceDialog.isAdded) return

        // No body string is set, so the dialog shows only a title and the two stacked buttons.
        suggestionSequenceDialog.arguments = Bundle().apply {
            putString(
                "ARGS_STRING_TITLE",
                getString(R.string.use_past_sequence_dialog_title)
            )
            putString(
                "ARGS_STRING_SECONDARY_BUTTON",
                getString(R.string.create_new_sequence)
            )
            putString(
                "ARGS_STRING_PRIMARY_BUTTON",
                getString(R.string.use_past_sequence)
            )
            putString(
                "ARGS_CTA_ORIENTATIONS",
                "VERTICAL"
            )
        }
        with(FragmentExt) { suggestionSequenceDialog.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    /**
     * An information dialog with only an OK button, which just dismisses it.
     */
    private fun showNewPostalCodeFoundDialog() {
        if (newPostalCodeFoundDialogDialog.isAdded) return

        newPostalCodeFoundDialogDialog.arguments = Bundle().apply {
            putString(
                "ARGS_STRING_TITLE",
                getString(R.string.new_postal_codes_found_title)
            )
            putString(
                "ARGS_STRING_BODY",
                getString(R.string.new_postal_codes_found_description)
            )
            putString(
                "ARGS_STRING_PRIMARY_BUTTON",
                getString(R.string.text_okay)
            )
            putString(
                "ARGS_CTA_ORIENTATIONS",
                "VERTICAL"
            )
        }
        with(FragmentExt) { newPostalCodeFoundDialogDialog.showFragmentSynced(this@EditSequenceV2Activity) }
    }

    /**
     * Scrolls to newly added waypoints using the add source saved by the view model. With no
     * highlighted waypoints it returns before the add source is reset.
     */
    private fun autoScrollHighlightedWaypoints(sequencedWaypoints: List<SequencedWaypoint>) {
        if (viewModel.viewState.highlightedSequencedWaypoints.isEmpty()) return

        val firstHighlightedWpId =
            viewModel.viewState.highlightedSequencedWaypoints.first().toLong()
        val position = when (viewModel.viewState.addWaypointSource) {
            // Additions at the end target the last list index: with 6 sequenced waypoints,
            // position 5.
            ADD_WPS_SOURCE_JUST_ADD, ADD_WPS_SOURCE_BOTTOM -> {
                sequencedWaypoints.lastIndex
            }
            ADD_WPS_SOURCE_TOP, ADD_WPS_SOURCE_MIDDLE -> {
                // With a last-sequenced id, its list index +1 is used, which is that row's
                // RecyclerView position. Without one, the first highlighted waypoint's list index
                // is used.
                val lastWpId = viewModel.viewState.lastWaypointSequenced
                if (lastWpId != null) {
                    val position = sequencedWaypoints.indexOfFirst {
                        it.waypoint.id == lastWpId
                    }

                    position + 1 // + header waypoint added
                } else {
                    sequencedWaypoints.indexOfFirst {
                        it.waypoint.id == firstHighlightedWpId
                    }
                }
            }
            else -> {
                sequencedWaypoints.indexOfFirst {
                    it.waypoint.id == firstHighlightedWpId
                }
            }
        }
        // An id not found gives -1 from indexOfFirst in the branches without +1. In the branch
        // with +1 it gives 0.
        layoutManager.scrollToPositionWithOffset(position, SCROLL_TO_POSITION_OFFSET)

        // The add source is reset after each scroll so a later unrelated render does not scroll
        // again with a stale source.
        viewModel.resetAddWaypointSourceState()
    }
}
