/*
 * Runs the parcel scanning screen for one route and waypoint, covering van inbound scans and
 * pickup-style scans, where parcels are entered by typing or by the phone camera. Every user
 * gesture and lifecycle callback becomes a ParcelScanAkiraEvent.Action sent to viewModel. The
 * activity itself only draws the ParcelScanAkiraViewState it collects and carries out the side
 * effects it receives: sounds, snackbars, toasts and navigation. The scanned and to-scan list
 * bodies come from deliveryScanComponent or pickupScanComponent, chosen by state.scanType.
 * viewModel and both components are lateinit, so they must be assigned before onCreate, which
 * initialises the components and then sends OnCreate.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.zIndex
import androidx.lifecycle.lifecycleScope

import app.bottomsheet.ModalSheet
import app.config.ScanOutcome
import app.config.ScanResult
import app.scanner.BarcodeScanner
import app.scanner.FocusFrameShape
import app.scanner.ScanMode
import app.scanner.TopBarIcon
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.button.TextButton
import app.ui.inputfield.InputTextField
import app.audio.BeepPlayer
import app.ui.tristate.LabeledCheckbox
import search.SearchTextField
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ui.toast.SnackbarHelper

import java.math.BigDecimal

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.route.password.views.RoutePasswordScreen
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.views.ValidateVehicleNumberScreen
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.utils.NetworkQualityListener

/**
 * The composables below read the activity's fields directly, so the activity is passed as a
 * receiver or parameter instead of being captured in separate state holders. One snackbarHostState
 * and one viewModel serve both the manual-entry layout and the camera layout.
 */
class ParcelScanAkiraActivity : ComposeActivity() {
    /**
     * A single host lives for the whole activity, so a snackbar started from handleSideEffect
     * appears in whichever of the two renderSnackbar slots is composed at that moment: manual mode
     * or camera mode.
     */
    private val snackbarHostState: SnackbarHostState by lazy {
        SnackbarHostState()
    }
    /**
     * Built on first use, which is at the latest the first onResume when reloadPreferences is
     * called, so the player exists before any PlaySound effect can arrive.
     */
    private val beepManager: BeepPlayer by lazy {
        BeepPlayer(this)
    }

    /**
     * Used by ScannedParcelsView and ToScanParcelsView only when scanType is VAN_INBOUND_SCAN. It
     * must be assigned before onCreate calls init, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryScanComponent: DeliveryScanComponent

    /**
     * Draws the list bodies for every scan type other than VAN_INBOUND_SCAN. Like
     * deliveryScanComponent, it receives viewModel through init in onCreate.
     */
    lateinit var pickupScanComponent: PickupScanComponent

    /**
     * Lazy creation means the listener is built, and registered as an observer of this activity's
     * lifecycle, on first access. In the code shown, that access is the callback assignment in
     * onCreate.
     */
    private val networkQualityListener by lazy {
        NetworkQualityListener(lifecycle, this).apply { lifecycle.addObserver(this) }
    }

    /**
     * Every composable callback, drawer and lifecycle method routes through viewModel.action, and
     * Render collects state from it. It has to be set before onCreate and before the first
     * composition.
     */
    lateinit var viewModel: ParcelScanAkiraViewModel

    /**
     * Shows a confirmation sheet for removing the currently selected parcel. Whether the sheet is
     * open is held in state.drawerRemoveScanParcelState, and every change, including a swipe, is
     * reported back as OnDrawerRemoveScanParcelStateChanged. When selectedParcel is null, the
     * title shows an empty tracking ID and Remove sends an empty string.
     */
    @Composable
    private fun DrawerRemoveScanParcel(state: ParcelScanAkiraViewState) {
        val trackingId = state.selectedParcel?.trackingId.orEmpty()
        ModalSheet(
            title = stringResource(R.string.remove_formatted, trackingId),
            sheetValue = state.drawerRemoveScanParcelState,
            onValueChange = {
                viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerRemoveScanParcelStateChanged(it))
            }
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(AppTheme.dimens.small))
                Text(
                    text = stringResource(R.string.remove_scanned_parcel_message),
                    modifier = Modifier.semantics { testTag = "drawer_message_txt" },
                    style = AppTheme.typography.body
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens.large))
                // This button only sends RemoveTrackingId with the tracking ID from the state of
                // the latest composition. It does not hide the sheet itself, unlike Cancel below.
                ActionButton(
                    modifier = Modifier
                        .semantics { testTag = "drawer_button1" }
                        .fillMaxWidth(),
                    text = stringResource(R.string.remove_parcel),
                    onClick = {
                        viewModel.action(
                            ParcelScanAkiraEvent.Action.RemoveTrackingId(
                                state.selectedParcel?.trackingId.orEmpty()
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens.small))
                // Cancel closes the sheet by sending Hidden through the same action a swipe uses,
                // so the view model stays the only place the drawer state changes.
                TextButton(
                    modifier = Modifier
                        .semantics { testTag = "drawer_button2" }
                        .fillMaxWidth(),
                    text = stringResource(R.string.button_cancel),
                    onClick = {
                        viewModel.action(
                            ParcelScanAkiraEvent.Action.OnDrawerRemoveScanParcelStateChanged(
                                ModalBottomSheetValue.Hidden
                            )
                        )
                    },
                )
            }
        }
    }

    /**
     * Manual-entry layout. The top row holds back, refresh, an optional search icon and camera.
     * Below it are a fixed-height snackbar slot and the tracking-ID field, with the swipe-to-scan
     * checkbox pushed to the bottom. The typed text stays in local state until the keyboard's Done
     * action submits it through resultHandler.
     */
    @Composable
    private fun ManualTypingTID(
        state: ParcelScanAkiraViewState,
        onSearchClicked: () -> Unit,
        onCameraClicked: () -> Unit,
        onRefreshClicked: () -> Unit,
        focusRequester: FocusRequester
    ) {
        // Because the text is kept with remember, it survives recomposition but resets to an empty
        // string whenever ScanInput switches to camera mode and this composable leaves the
        // composition.
        val inputValue = remember { mutableStateOf("") }
        // Combined with indication = null and an empty onClick on the field, this source makes
        // taps on the field produce no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = AppTheme.dimens.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rotating angle_right by 180 degrees turns it into a back arrow. It calls the
                // activity's onBackPressed, which is overridden below to send OnClickBack instead
                // of finishing.
                Image(
                    painter = painterResource(R.drawable.angle_right),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(180F)
                        .size(AppTheme.dimens.iconSize)
                        .clickable { onBackPressed() }
                        .semantics { testTag = "back_img" }
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.icon_m_refresh),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
                    modifier = Modifier
                        .size(AppTheme.dimens.iconSize)
                        .clickable { onRefreshClicked() }
                        .semantics { testTag = "refresh_img" }
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens.small))
                // The trailing spacer sits inside the branch, so hiding search leaves a single gap
                // between refresh and camera rather than a double one.
                if (state.allowSearch) {
                    Image(
                        painter = painterResource(R.drawable.icon_l_search),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppTheme.dimens.iconSize)
                            .clickable { onSearchClicked() }
                            .semantics { testTag = "search_img" }
                    )
                    Spacer(modifier = Modifier.size(AppTheme.dimens.small))
                }
                Image(
                    painter = painterResource(R.drawable.icon_l_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.dimens.iconSize)
                        .clickable { onCameraClicked() }
                        .semantics { testTag = "camera_img" }
                )
            }
            // Submits the typed tracking ID without line breaks or spaces, then clears the field
            val resultHandler = {
                viewModel.action(
                    ParcelScanAkiraEvent.Action.InputScan(
                        inputValue.value.replace("\n", "").replace(" ", ""),
                        NetworkUtil.isNetworkAvailable(this@ParcelScanAkiraActivity)
                    )
                )
                inputValue.value = ""
            }
            // resultHandler reads NetworkUtil.isNetworkAvailable at the moment of submission, so
            // InputScan carries whether a connection existed when Done was pressed, not when the
            // screen opened.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.small))
                // The fixed 40.dp height reserves the snackbar's space, so showing or hiding a
                // snackbar does not move the input field below it.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Manual mode's snackbar slot. handleSideEffect picks TopCenter alignment when
                    // isPhoneCameraScan is false, which matches this placement above the field.
                    SnackbarHelper.renderSnackbar(snackbarHostState)
                }
                // Spaces and line breaks are removed both as the user types and again on submit.
                // For example, pasting "AB 12\n" shows "AB12" and submits "AB12". The
                // focusRequester lets ScanInput focus this field when manual mode is entered.
                InputTextField(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {}
                        )
                        .focusRequester(focusRequester)
                        .semantics { testTag = "manual_input_textfield" },
                    inputValue = inputValue.value,
                    placeholder = stringResource(R.string.tracking_id),
                    imeAction = ImeAction.Done,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { resultHandler() }),
                    onChange = {
                        inputValue.value = it.replace("\n", "").replace(" ", "")
                    },
                    singleLine = 1
                )
                // A weighted spacer takes all remaining height, pushing the swipe-to-scan checkbox
                // and the bottom spacing to the foot of the column.
                Spacer(modifier = Modifier.weight(1f))
                if (state.swipeToScanAllowed) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The toggle ignores the checkbox's own value and sends the negation of
                        // state.swipeToScanEnabled. For example, if the state says true,
                        // ToggleSwipeScan(false) is sent whatever the checkbox reported.
                        LabeledCheckbox(
                            checked = state.swipeToScanEnabled,
                            onCheckedChange = {
                                viewModel.action(ParcelScanAkiraEvent.Action.ToggleSwipeScan(!state.swipeToScanEnabled))
                            },
                            modifier = Modifier
                                .semantics { testTag = "swipe_to_scan_toggle" },
                            label = stringResource(R.string.text_swipe_to_register_scan)
                        )
                    }
                    Spacer(modifier = Modifier.size(AppTheme.dimens.xsmall))
                }
                Spacer(modifier = Modifier.size(AppTheme.dimens.large))
            }
        }
    }

    /**
     * Header for the parcel list. A search row appears only while isSearching, followed by two
     * tabs. The tab counts use the full scannedParcels and toScanParcels lists, not the filtered
     * ones, so they do not change as the search query narrows the lists.
     */
    @Composable
    internal fun ParcelListDrawerHeader(
        state: ParcelScanAkiraViewState
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (state.isSearching) {
                Row(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No current query is passed in from state. Each change sends
                    // OnSearchQueryChanged, and the clear icon sends an empty query so the filter
                    // is reset in the view model.
                    SearchTextField(
                        modifier = Modifier
                            .semantics { testTag = "search_field" }
                            .weight(1f)
                            .padding(start = AppTheme.dimens.medium),
                        onTextChange = {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.OnSearchQueryChanged(it)
                            )
                        },
                        onClearClick = {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.OnSearchQueryChanged("")
                            )
                        },
                        placeHolder = stringResource(R.string.search_tid)
                    )
                    // Cancel sends HalfExpanded, while the search icons in ScanInput send
                    // Expanded. Entering and leaving search is therefore expressed only through
                    // OnSearchStateChanged values.
                    ClickableLabel(
                        modifier = Modifier
                            .semantics { testTag = "cancel_search" }
                            .padding(horizontal = AppTheme.dimens.medium),
                        onClick = {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.OnSearchStateChanged(
                                    ModalBottomSheetValue.HalfExpanded
                                )
                            )
                        },
                        text = stringResource(R.string.cancel)
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Tab order is fixed: index 0 is scanned and index 1 is to-scan. ParcelsList
                // relies on this, since it shows the scanned view for 0 and the to-scan view for
                // any other index.
                val tabsList = listOf(
                    stringResource(
                        R.string.count_scanned_parcel, state.scannedParcels.size
                    ),
                    stringResource(
                        R.string.count_to_scan_parcel, state.toScanParcels.size
                    ),
                )
                // The indicator looks up tabPositions by selectedTabIndex, so that index must be 0
                // or 1 to match the two entries of tabsList.
                TabRow(
                    selectedTabIndex = state.selectedTabIndex,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.surface),
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[state.selectedTabIndex])
                        )
                    },
                    divider = {},
                    tabs = {
                        tabsList.forEachIndexed { index, title ->
                            Tab(
                                selected = index == state.selectedTabIndex,
                                onClick = {
                                    viewModel.action(ParcelScanAkiraEvent.Action.OnTabClicked(index))
                                },
                                text = {
                                    Text(title)
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Picks the list body by selectedTabIndex, passing the activity so the chosen view can reach
     * the scan components and emptyView.
     */
    @Composable
    internal fun ParcelsList(
        state: ParcelScanAkiraViewState
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (state.selectedTabIndex) {
                0 -> {
                    ScannedParcelsView(this@ParcelScanAkiraActivity, state)
                }
                else -> {
                    ToScanParcelsView(this@ParcelScanAkiraActivity, state)
                }
            }
        }
    }

    /**
     * A full-width notice row with an icon and the route-updated text. zIndex(1f) draws it above
     * overlapping siblings in the same parent.
     */
    @Composable
    internal fun RouteRefreshAlertBanner() {
        Row(
            modifier = Modifier
                .testTag("banner_route_refresh")
                .fillMaxWidth()
                .background(color = AppColors().bannerBackground)
                .padding(AppTheme.dimens.small)
                .zIndex(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_l_exclamation_circle_filled),
                contentDescription = "Route Refresh",
                modifier = Modifier.size(AppTheme.dimens.iconSize),
                tint = colorResource(R.color.blue4)
            )

            Spacer(modifier = Modifier.size(AppTheme.dimens.small))

            Text(
                text = stringResource(R.string.route_updated_banner),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics { testTag = "banner_route_refresh_text" },
                style = AppTheme.typography.caption,
            )
        }
    }

    /**
     * Chooses the input layout from isPhoneCameraScan. Both branches end in InputScan with a
     * network flag read at scan time. Switching modes logs an analytics event first and then sends
     * ToggleScannerMode, with true for camera and false for keyboard.
     */
    @Composable
    internal fun ScanInput(activity: ParcelScanAkiraActivity, state: ParcelScanAkiraViewState) {
        // Remembered here rather than inside ManualTypingTID so the same requester can be handed
        // to the field and focused by the effect below.
        val focusRequester = remember { FocusRequester() }
        if (!state.isPhoneCameraScan) {
            activity.ManualTypingTID(
                state,
                onSearchClicked = {
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.OnSearchStateChanged(ModalBottomSheetValue.Expanded))
                },
                onCameraClicked = {
                    activity.mFirebaseAnalytics.logEvent("click_camera_scanner", activity.basicBundle)
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.ToggleScannerMode(true))
                },
                onRefreshClicked = {
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.OnRefreshScreen)
                },
                focusRequester = focusRequester
            )
            // LaunchedEffect(Unit) runs once each time the manual branch enters composition,
            // including each return from camera mode. Since it runs after that composition, the
            // requester is already attached to the field when focus is requested.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        } else {
            // Camera branch. The scanned code is passed to InputScan unchanged, without the space
            // and line-break stripping that manual input gets.
            activity.ScannerMode(
                state,
                onKeyboardClicked = {
                    activity.mFirebaseAnalytics.logEvent("click_barcode_scanner", activity.basicBundle)
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.ToggleScannerMode(false))
                },
                onSearchClicked = {
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.OnSearchStateChanged(ModalBottomSheetValue.Expanded))
                },
                onRefreshClicked = {
                    activity.viewModel.action(ParcelScanAkiraEvent.Action.OnRefreshScreen)
                },
                onCodeScanned = { code ->
                    activity.viewModel.action(
                        ParcelScanAkiraEvent.Action.InputScan(
                            code,
                            NetworkUtil.isNetworkAvailable(activity)
                        )
                    )
                }
            )
        }
    }

    /**
     * The list shows if either filtered scanned parcels or pendingInputScans are non-empty, so a
     * submitted scan still waiting in pendingInputScans keeps the list visible even while the
     * filtered list is empty. Otherwise the empty view is shown.
     */
    @Composable
    private fun ScannedParcelsView(activity: ParcelScanAkiraActivity, state: ParcelScanAkiraViewState) {
        when {
            state.filteredScannedParcels.isNotEmpty() || state.pendingInputScans.isNotEmpty() -> {
                if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    activity.deliveryScanComponent.VanInboundScannedView()
                } else {
                    activity.pickupScanComponent.PickupScannedView()
                }
            }
            else -> {
                activity.emptyView(state)
            }
        }
    }

    /**
     * Camera layout. The scanner's top bar holds refresh, search and keyboard icons, in that
     * order, wired to the callbacks from ScanInput. Back here calls finish() directly instead of
     * sending OnClickBack.
     */
    @Composable
    private fun ScannerMode(
        state: ParcelScanAkiraViewState,
        onKeyboardClicked: () -> Unit,
        onSearchClicked: () -> Unit,
        onRefreshClicked: () -> Unit,
        onCodeScanned: (scannedCode: String) -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // scanningEnabled() on the state decides the mode: when it returns false, the
                // scanner gets PAUSE instead of SENSING.
                BarcodeScanner(
                    onCodeScanned = onCodeScanned,
                    focusFrameShape = FocusFrameShape.RECTANGLE,
                    onBackClick = { finish() },
                    topBarIcons = listOf(
                        TopBarIcon(R.drawable.icon_m_refresh, onRefreshClicked),
                        TopBarIcon(R.drawable.icon_l_search, onSearchClicked),
                        TopBarIcon(R.drawable.icon_l_keyboard, onKeyboardClicked)
                    ),
                    scanMode = if (state.scanningEnabled()) ScanMode.SENSING else ScanMode.PAUSE
                )
                // The snackbar slot sits 64.dp above the bottom edge of the camera view, which
                // matches the BottomCenter alignment handleSideEffect uses when isPhoneCameraScan
                // is true.
                Column(
                    modifier = Modifier
                        .padding(bottom = 64.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SnackbarHelper.renderSnackbar(snackbarHostState)
                }
            }
        }
    }

    /**
     * Three cases are checked in order. A non-empty filtered list wins even during a search, an
     * empty result while searching shows the no-match view, and otherwise a plain no-more-parcels
     * message appears. The xlarge spacer after the list leaves room at the end of the content.
     */
    @Composable
    private fun ToScanParcelsView(activity: ParcelScanAkiraActivity, state: ParcelScanAkiraViewState) {
        when {
            state.filteredToScanParcels.isNotEmpty() -> {
                if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    activity.deliveryScanComponent.VanInboundToScanView()
                } else {
                    activity.pickupScanComponent.PickupToScan()
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.xlarge)
                )
            }
            state.isSearching -> {
                activity.emptyView(state)
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier.size(AppTheme.dimens.large)
                    )
                    Text(text = stringResource(R.string.no_more_parcels_to_scan))
                }
            }
        }
    }

    /**
     * Shared empty state for both tabs. The same illustration is shown, with a no-match text while
     * searching and a scan-to-start text otherwise.
     */
    @Composable
    private fun emptyView(state: ParcelScanAkiraViewState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.size(AppTheme.dimens.large)
            )
            Image(
                painter = painterResource(R.drawable.asset_icon_illo_box_m_red),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.size(AppTheme.dimens.small)
            )
            if (state.isSearching) {
                Text(text = stringResource(R.string.no_match_found))
            } else {
                Text(
                    text = stringResource(R.string.scan_parcel_to_start),
                )
            }
            Spacer(
                modifier = Modifier.size(AppTheme.dimens.medium)
            )
        }
    }

    /**
     * Opens the waypoint list with NEW_TASK and CLEAR_TASK, so the existing task, including this
     * scanner, is cleared. shouldShowScanningComplete is always true, while
     * shouldStartAfterRoutePassword is only added when requested and is absent from the bundle
     * otherwise.
     */
    private fun goToRouteDetail(routeId: Long?, shouldStartRouteAfterPassword: Boolean) {
        with(navigator) { openWaypointList(
            routeId = routeId,
            bundle = Bundle().apply {
                putBoolean("shouldShowScanningComplete", true)
                if (shouldStartRouteAfterPassword) {
                    putBoolean("shouldStartAfterRoutePassword", true)
                }
            },
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ) }
    }

    /**
     * Carries out one side effect from the view model. The state argument is the value of the
     * collected state when the effect arrives, not a copy taken when the effect was produced.
     */
    private fun handleSideEffect(effect: ParcelScanAkiraEvent.SideEffect, state: ParcelScanAkiraViewState) {
        when (effect) {
            is ParcelScanAkiraEvent.SideEffect.NetworkQualityChanged -> {
                TODO()
            }

            is ParcelScanAkiraEvent.SideEffect.PlaySound -> {
                // Plays only the sound type carried by the effect, with no vibration.
                beepManager.playSound(effect.soundType)
            }

            is ParcelScanAkiraEvent.SideEffect.PlaySoundAndVibrate -> {
                beepManager.playSoundAndVibrate(
                    effect.soundType,
                    effect.vibrationDuration,
                    true
                )
            }

            is ParcelScanAkiraEvent.SideEffect.PlaySoundAndVibrateWithPattern -> {
                beepManager.playWithDefaultVibration(ScanOutcome.ERROR, 1500L)
            }

            is ParcelScanAkiraEvent.SideEffect.ShowToastByResId -> {
                // show is launched in lifecycleScope, so a snackbar still in progress is cancelled
                // with that scope when the activity is destroyed. Alignment follows the current
                // mode: bottom in camera mode and top in manual mode, matching each layout's slot.
                val msg = StringBuilder(getString(effect.resId))
                with(SnackbarHelper) { lifecycleScope.show(
                    snackbarHostState = snackbarHostState,
                    timeout = 2000L,
                    type = effect.toastType,
                    message = msg.toString(),
                    alignment = if (state.isPhoneCameraScan) Alignment.BottomCenter else Alignment.TopCenter
                ) }
            }

            is ParcelScanAkiraEvent.SideEffect.ShowPriorToast -> {
                // Uses a platform short toast rather than the snackbar host. HidePriorToast below
                // is ignored, so nothing here cancels this toast early.
                ToastUtil.launchToast(
                    this@ParcelScanAkiraActivity,
                    getString(R.string.text_priority_tag),
                    Toast.LENGTH_SHORT
                )
            }

            is ParcelScanAkiraEvent.SideEffect.FinishActivity -> {
                finish()
            }

            is ParcelScanAkiraEvent.SideEffect.HidePriorToast,
            is ParcelScanAkiraEvent.SideEffect.UpdateViewForDPJobs -> Unit

            is ParcelScanAkiraEvent.SideEffect.GoToPopSummary -> {
                // GPS is checked first. When it is off, the GPS drawer is opened through an action
                // and no navigation happens, so reaching the summary needs this effect to arrive
                // again. When GPS is on, the summary gets the full scanned and to-scan counts.
                if (!isGPSTurnedOn()) {
                    viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerGPSStateChanged(ModalBottomSheetValue.Expanded))
                } else {
                    with(navigator) { this@ParcelScanAkiraActivity.openSummaryForWaypoint(
                        state.waypoint,
                        true,
                        BigDecimal(0.0),
                        state.scannedParcels.size,
                        state.toScanParcels.size
                    ) }
                }
            }

            is ParcelScanAkiraEvent.SideEffect.GoToFailedParcelsList -> {
                // Navigates only when waypointId is non-null. With a null id, this effect does
                // nothing.
                state.waypointId?.let { with(navigator) { this@ParcelScanAkiraActivity.openFailedParcelsList(it) } }
            }

            is ParcelScanAkiraEvent.SideEffect.ToStampScanWithResult -> {
                // Opens stamp scanning for a result tagged with REQUEST_CODE_ATTACH_STAMP.
                // onActivityResult below matches that code and forwards the returned parcel as
                // ParcelStampUpdate.
                with(navigator) { this@ParcelScanAkiraActivity.openScanStamp(
                    effect.parcel,
                    state.scannedStampIds,
                    REQUEST_CODE_ATTACH_STAMP
                ) }
            }

            is ParcelScanAkiraEvent.SideEffect.GoToPudoPopSummary -> {
                with(navigator) { this@ParcelScanAkiraActivity.openPudoPop(effect.successParcelsCount) }
            }

            is ParcelScanAkiraEvent.SideEffect.GoToRouteDetail -> {
                // Delegates to goToRouteDetail, which clears the task, so this effect ends the
                // scanning screen.
                goToRouteDetail(effect.routeId, effect.shouldStartRouteAfterPassword)
            }
        }
    }

    /**
     * The default state argument lets Preview call this without a view model state. The drawers
     * below are always composed, and each decides its own visibility from its state field. The
     * failure-reason drawer is the exception: it is composed only when attemptScenarioType is set.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    fun ParcelScanAkiraContent(
        state: ParcelScanAkiraViewState = ParcelScanAkiraViewState()
    ) {
        // The Scaffold padding is ignored. The drawers below are siblings of the surface, so they
        // draw over the content.
        Scaffold { _ ->
            ProvideAppTheme {
                ParcelScanAkiraSurface(state)
            }
            DrawerRemoveScanParcel(state = state)
            // End-scan drawer with two layouts. With isMPS, the top button reads back-to-scan and
            // hides the drawer, and the bottom button sends EndScanClicked(true). Without isMPS,
            // the top button reads end-scan and sends ConfirmationEndScanClicked, and the bottom
            // button reads back-to-scan and hides the drawer.
            PickupDeliveryCommonViews.DrawerWithButtons(
                title = stringResource(
                    if (state.isMPS) R.string.incomplete_mps_cartons_header else R.string.end_scan_incomplete
                ),
                content = {
                    Text(text = stringResource(R.string.count_to_scan_parcel, state.toScanParcels.size))
                },
                onStateChanged = {
                    viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerEndScanStateChanged(it))
                },
                drawerState = state.drawerIncompleteMpsOrScanState,
                topButtonTitle = stringResource(
                    if (state.isMPS) R.string.back_to_scan else R.string.button_end_scan_text
                ),
                onTopButtonClicked = {
                    if (state.isMPS) {
                        viewModel.action(
                            ParcelScanAkiraEvent.Action.OnDrawerEndScanStateChanged(ModalBottomSheetValue.Hidden)
                        )
                    } else {
                        viewModel.action(ParcelScanAkiraEvent.Action.ConfirmationEndScanClicked)
                    }
                },
                bottomButtonTitle =
                if (state.isMPS) {
                    // For MPS with isBlockMissingMPSEnabled set, the bottom title is null instead
                    // of the dismiss label, so ending the scan from this drawer is not offered by
                    // a labelled button.
                    if (state.isBlockMissingMPSEnabled) null else stringResource(R.string.dismiss_button)
                } else {
                    stringResource(R.string.back_to_scan)
                },
                onBottomButtonClicked = {
                    if (state.isMPS) {
                        viewModel.action(ParcelScanAkiraEvent.Action.EndScanClicked(true))
                    } else {
                        viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerEndScanStateChanged(ModalBottomSheetValue.Hidden))
                    }
                },
            )
            // The null check here is what the !! on attemptScenarioType below relies on. The
            // drawer's visibility within that case still follows drawerFailureReasonState.
            if (state.attemptScenarioType != null) {
                SelectFailureReasonDrawer(
                    { viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerFailureReasonStateChanged(it)) },
                    state.drawerFailureReasonState,
                    state.attemptScenarioType!!,
                    state.waypointId,
                    null,
                    SelectFailureReasonEvent.FailType.UNSCANNED_PARCELS,
                    onResult = {
                        viewModel.action(ParcelScanAkiraEvent.Action.OnFailureReasonSelected(it))
                    }
                )
            }
            // Both texts are optional resources. A missing body resource leaves the content empty,
            // a missing header gives an empty title, and the input that caused the error is shown
            // as the subtitle.
            val errorBody = state.vanInboundErrorReasonTextRes?.let { stringResource(it) }
            val errorTitle = state.parcelErrorHeaderTextRes?.let { stringResource(it) }.orEmpty()
            PickupDeliveryCommonViews.DrawerWithButtons(
                title = errorTitle,
                content = { errorBody?.let { Text(text = it) } },
                onStateChanged = {
                    viewModel.action(
                        ParcelScanAkiraEvent.Action.OnDrawerParcelErrorStateChanged(it)
                    )
                },
                drawerState = state.drawerParcelErrorState,
                topButtonTitle = stringResource(R.string.text_okay),
                subtitle = state.parcelErrorInputScan,
                onTopButtonClicked = {
                    viewModel.action(
                        ParcelScanAkiraEvent.Action.OnDrawerParcelErrorStateChanged(ModalBottomSheetValue.Hidden)
                    )
                },
            )
            // Opened when GoToPopSummary finds GPS off. Its bottom button hides it again through
            // OnDrawerGPSStateChanged.
            PickupDeliveryCommonViews.DrawerGPSWarning(
                activity = this@ParcelScanAkiraActivity,
                onStateChanged = {
                    viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerGPSStateChanged(it))
                },
                drawerState = state.drawerGPSState,
                onBottomButtonClicked = {
                    viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerGPSStateChanged(ModalBottomSheetValue.Hidden))
                }
            )
        }
    }

    /**
     * Renders the content with a freshly built default state. The view model is only touched
     * inside callbacks, which a preview does not invoke.
     */
    @Preview(uiMode = UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        ParcelScanAkiraContent(ParcelScanAkiraViewState())
    }

    /**
     * Collects state and side effects from the view model and composes the content first, followed
     * by the loading overlay and at most one validation screen. Vehicle validation takes
     * precedence when both validation flags are set. Either screen needs route to be non-null, or
     * nothing extra is drawn.
     */
    @Composable
    override fun Render() {
        val state = viewModel.collectAsState()
        viewModel.collectSideEffect { effect ->
            handleSideEffect(effect, state.value)
        }
        ParcelScanAkiraContent(state.value)
        if (state.value.isLoading) {
            LoadingWithDimBackground()
        }
        if (state.value.isValidatingVehicleNumber) {
            state.value.route?.let {
                ValidateVehicleNumberScreen(
                    route = it,
                    resetOnCreate = true,
                    onBackPressed = {
                        viewModel.action(ParcelScanAkiraEvent.Action.OnClickBack)
                    },
                    onVehicleValidated = { _, isMatched ->
                        viewModel.action(ParcelScanAkiraEvent.Action.OnVehicleNumberValidated(isMatched))
                    }
                )
            }
        } else if (state.value.isValidatingRoutePassword) {
            state.value.route?.let {
                RoutePasswordScreen(
                    password = it.routePassword.orEmpty(),
                    isValidVehicle = if (state.value.isVehicleRouteMatchingEnabled) {
                        state.value.isVehicleNumberValid
                    } else {
                        true
                    },
                    toScanParcels = state.value.toScanParcels,
                    unknownParcels = state.value.unknownParcels,
                    onBackPressed = { viewModel.action(ParcelScanAkiraEvent.Action.OnClickBack) },
                    onPasswordVerified = { viewModel.action(ParcelScanAkiraEvent.Action.SubmitVanInboundScan) }
                )
            }
        }
    }

    /**
     * Ignores any result that is not RESULT_OK, any request code other than the stamp request, a
     * null intent and a missing updatedOrder parcel. Only a returned parcel reaches the view
     * model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_ATTACH_STAMP -> {
                if (data != null) {
                    val parcel = data.getParcelableExtra<Parcel>("updatedOrder")
                    parcel?.let {
                        viewModel.action(ParcelScanAkiraEvent.Action.ParcelStampUpdate(it))
                    }
                }
            }
        }
    }

    /**
     * Not calling super means system back never finishes the activity here. OnClickBack leaves the
     * decision to the view model, and the lint warning is suppressed for that reason.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        viewModel.action(ParcelScanAkiraEvent.Action.OnClickBack)
    }

    /**
     * The components get viewModel before OnCreate is sent, so they are wired before the view
     * model starts processing this screen. A missing routeId or waypointId arrives as 0 and a
     * missing scanType as PICKUP_SCAN. A scanType name that ScanResult lacks makes valueOf throw
     * IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickupScanComponent.init(viewModel)
        deliveryScanComponent.init(viewModel)

        viewModel.action(
            ParcelScanAkiraEvent.Action.OnCreate(
                routeId = intent.getLongExtra("routeId", 0),
                waypointId = intent.getLongExtra("waypointId", 0),
                scanType = ScanResult.valueOf(
                    intent.getStringExtra("scanType") ?: "PICKUP_SCAN"
                )
            )
        )

        // This first access creates the lazy listener and registers it on the lifecycle. Each
        // quality change is then forwarded as NetworkQualityChange with the slow-network flag.
        networkQualityListener.onNetworkQualityChange = { isNetworkSlow ->
            viewModel.action(ParcelScanAkiraEvent.Action.NetworkQualityChange(isNetworkSlow))
        }
    }

    /**
     * Sound preferences are reloaded on every resume, before OnResume is sent, so sounds triggered
     * after resuming use the current preferences.
     */
    override fun onResume() {
        super.onResume()
        beepManager.reloadPreferences()
        viewModel.action(ParcelScanAkiraEvent.Action.OnResume)
    }

    override fun onStart() {
        super.onStart()
        viewModel.action(ParcelScanAkiraEvent.Action.OnStart)
    }

    /**
     * OnStop is sent before super.onStop, the reverse of onStart, where OnStart is sent after
     * super.onStart.
     */
    override fun onStop() {
        viewModel.action(ParcelScanAkiraEvent.Action.OnStop)
        super.onStop()
    }

    /**
     * The request code links the openScanStamp call in handleSideEffect to the matching branch in
     * onActivityResult. Both must use this same constant.
     */
    companion object {
        private const val REQUEST_CODE_ATTACH_STAMP = 2
    }
}
