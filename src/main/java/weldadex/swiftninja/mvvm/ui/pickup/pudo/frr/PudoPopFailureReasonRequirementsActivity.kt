/*
 * Compose screen driven by PudoPopFailureReasonRequirementsViewModel: Content rebuilds from
 * composeViewState, and every tap or drawer change goes back as a UserAction through onUserAction.
 * One-shot Render events come in through observeViewModel and become navigation or toasts. Camera
 * results come back through onActivityResult as OnInsertPhotos. Three drawers (failed parcels,
 * failure reason picker, back confirmation) take their open state from the view state, which
 * onBackPressed also reads to decide what back does. Lifecycle callbacks are forwarded as
 * Lifecycle events.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import app.config.AttemptScenarioType
import app.config.ProofType
import app.imagepicker.ImageGrid
import app.navigation.IntentNavigator
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.ClickableLabel
import app.ui.cell.ListCell
import app.ui.radio.RadioOption
import expandable.expandableRowWithContent
import kotlin.math.ceil
import kotlin.math.floor
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pickup.pudo.views.PudoPickupCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.utils.observe

/**
 * The PUDO proof-of-pickup failure requirements screen, which the waypoint details screen opens
 * after a failure reason is chosen for a PUDO waypoint. It lists the failure reasons of the failed
 * parcels with the photo each requirement asks for, takes the photos through the camera, and on
 * continue submits the attempt and returns to the waypoint list.
 */
class PudoPopFailureReasonRequirementsActivity : BaseActivity() {

    /**
     * viewModelFactory and navigator are lateinit and never assigned in this class, so they must
     * be set before initializeViewModel and the first navigation, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: IntentNavigator
    /**
     * Internal, so other code in the same module can reach it; it is assigned only in
     * initializeViewModel.
     */
    internal lateinit var viewModel: PudoPopFailureReasonRequirementsViewModel

    @Composable
    private fun Content() {
        // A single snapshot feeds the list, the button and all three drawers, so they all draw
        // from the same state.
        val viewState = viewModel.composeViewState.value
        // Once the attempt is submitted, the screen returns to the route's waypoint list.
        LaunchedEffect(viewState.isPopSubmitted) {
            // The effect is keyed on isPopSubmitted, so it runs again only when the flag changes,
            // and it navigates once each time the flag becomes true.
            if (viewState.isPopSubmitted) {
                // A missing waypoint falls back to route id 0; finish() follows so this screen is
                // not left behind the waypoint list.
                with(navigator) { openWaypointList(viewState.waypoint?.routeId ?: 0L) }
                finish()
            }
        }
        ProvideAppTheme {
            Column {
                // The toolbar's back goes through onBackPressed, so it closes drawers or asks for
                // confirmation just as the system back does.
                PickupDeliveryCommonViews.ToolbarWithTitle({ onBackPressed() }, stringResource(R.string.failure_reason))
                // weight(1f) gives the list whatever height the toolbar and the submit button
                // leave, which keeps the button at the bottom.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Photos are first narrowed to this reason's id, then by requirement name
                    // inside FailureReasonItem; the index only feeds the cell's test tag.
                    itemsIndexed(viewState.failureReasons) { index, failureReason ->
                        FailureReasonItem(index, failureReason, viewState.photos.filter { it.failureReasonId == failureReason.id })
                    }
                }
                // The three positional flags are loading, enabled (from isButtonEnabled()) and
                // submitted; the trailing lambda sends OnContinueClicked.
                PickupDeliveryCommonViews.SubmitButtonComponent(
                    viewState.isLoading,
                    viewState.isButtonEnabled(),
                    viewState.isPopSubmitted
                ) {
                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnContinueClicked)
                }
            }
            // Each drawer reports its own state changes back as a UserAction, so the view model
            // holds the state that opens or hides it.
            DrawerFailedParcels(viewState)
            // Opened for one parcel, as SINGLE_PARCEL with the selected parcel's tracking id; the
            // scenario comes from the waypoint, or is PUDO_PICKUP while no waypoint is loaded.
            SelectFailureReasonDrawer(
                onStateChange = {
                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerFailureReasonStateChanged(it))
                },
                baseState = viewState.drawerFailureReasonState,
                onResult = {
                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnFailureReasonSelected(it))
                },
                attemptScenarioType = viewState.waypoint?.let { WaypointListUtilRoom.getAttemptScenarioType(it) } ?: AttemptScenarioType.PUDO_PICKUP,
                waypointId = viewState.waypointId,
                failType = SelectFailureReasonEvent.FailType.SINGLE_PARCEL,
                trackingId = viewState.selectedParcel?.trackingId,
            )
            // Leaving asks first; confirming leaves the attempt unsubmitted.
            PudoPickupCommonViews.DrawerInvalidVerificationCode(
                drawerState = viewState.drawerBackConfirmationState,
                headerText = stringResource(R.string.pudo_pop_back_confirmation_title),
                messageText = stringResource(R.string.pudo_pop_back_confirmation_message),
                buttonConfirmText = stringResource(R.string.confirm),
                buttonCancelText = stringResource(R.string.cancel),
                onValueChange = {
                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerBackConfirmationStateChanged(it))
                },
                onConfirmClicked = { finish() },
                onCancelClicked = {
                    viewModel.onUserAction(
                        PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerBackConfirmationStateChanged(ModalBottomSheetValue.Hidden)
                    )
                }
            )
        }
    }

    /** A failure reason with its parcel count, then each requirement's description, sample photos and photo grid. */
    @Composable
    private fun FailureReasonItem(index: Int, failureReason: FailureReasonDto, photos: List<WaypointPhoto>) {
        val parcelCount = failureReason.parcelCount
        Column {
            // secondText joins the count with the plural form that getQuantityString picks for
            // parcelCount in the current locale, for example "1" with the singular form and "3"
            // with the plural one.
            ListCell(
                rightText = "",
                text = failureReason.description,
                onClick = {
                    // Taps are ignored when the reason shows no parcels.
                    if (parcelCount != 0) {
                        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnFailureReasonClicked(
                            failureReasonId = failureReason.id,
                            failureReasonName = failureReason.description
                        ))
                    }
                },
                secondText = "$parcelCount ${resources.getQuantityString(R.plurals.total_parcels, parcelCount, parcelCount)}",
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium).semantics { testTag = "failure_reason_cell_$index" }
            )
            // The grid spans the screen width minus medium spacing on both sides; with medium
            // spacing m, a 360 dp wide screen gives 360 - 2m dp.
            val gridWidth = LocalConfiguration.current.screenWidthDp.dp - AppTheme.spacing.medium.times(2)
            // A requirement whose driverAppAction is NO_ACTION_REQUIRED gets no section, and a
            // null frrWithDetails draws nothing below the cell.
            failureReason.frrWithDetails?.filter {
                it.failureReasonRequirement.driverAppAction != "NO_ACTION_REQUIRED"
            }?.forEach { frr ->
                val name = frr.failureReasonRequirement.name
                // The photos are already limited to this failure reason, so matching the
                // requirement name leaves this requirement's photos; only their paths go to the
                // grid.
                val paths = photos.filter { it.failureReasonRequirementName == name }.map { it.path }
                Text(
                    text = frr.details.title ?: "",
                    style = AppTheme.typography.subtitle,
                    modifier = Modifier.padding(start = AppTheme.spacing.medium, top = AppTheme.spacing.large, end = AppTheme.spacing.medium)
                )
                Text(
                    text = frr.details.description ?: "",
                    style = AppTheme.typography.body,
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                )
                ClickableLabel(
                    text = stringResource(R.string.view_sample_photos),
                    onClick = {
                        viewModel.onUserAction(
                            PudoPopFailureReasonRequirementsEvent.UserAction.OnSamplePhotosClicked(frr.details.sampleImageUrls)
                        )
                    },
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                )
                // One extra slot for the add-photo tile; each row of 65 dp cells is 75 dp high.
                val rows = ceil((paths.size + 1) / floor(gridWidth.value / 65))
                // With gridWidth 328 dp, floor(328 / 65) = 5 cells fit in a row; 7 photos plus the
                // add tile give ceil(8 / 5) = 2 rows, so the grid is 150 dp high. onClick asks to
                // add a photo to this requirement, onItemClick opens the tapped photo by position,
                // and the max-photos label appears only when frr.maxPhotosReached is set.
                ImageGrid(
                    items = paths,
                    onClick = {
                        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked(
                            failureReasonId = failureReason.id,
                            requirementName = name,
                            driverAppAction = frr.failureReasonRequirement.driverAppAction
                        ))
                    },
                    onItemClick = {
                        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnPhotosClicked(
                            currentPosition = it,
                            failureReasonId = failureReason.id,
                            requirementName = name
                        ))
                    },
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium).size(width = gridWidth, height = (75 * rows).dp),
                    label = if (frr.maxPhotosReached) stringResource(R.string.max_image_limit_reached, viewModel.composeViewState.value.maxNumberOfPhotos) else "",
                    labelModifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                )
            }
        }
    }

    /** The failed parcels of the chosen reason, by shipper; a parcel's row changes its reason. */
    @Composable
    private fun DrawerFailedParcels(viewState: PudoPopFailureReasonRequirementsViewState) {
        // Whether the sheet is open comes from viewState.drawerState; drags and dismissals report
        // back through OnDrawerStateChanged.
        ModalHeaderSheet(
            headerText = stringResource(R.string.title_failed_parcels),
            value = viewState.drawerState,
            onStateChanged = {
                viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerStateChanged(it))
            },
            fillMaxHeight = true
        ) {
            // verticalScroll lets a long list of shipper groups scroll inside the full-height
            // sheet.
            Column(modifier = Modifier.padding(AppTheme.spacing.medium).verticalScroll(rememberScrollState())) {
                Text(text = stringResource(R.string.failure_reason), style = AppTheme.typography.body)
                Text(text = viewState.activeFailureReasonName, style = AppTheme.typography.bodyBold)
                // jobIndex identifies the shipper group, both for OnExpandStateChanged and for the
                // test tags of its parcel rows.
                viewState.jobFailedParcelsDto.forEachIndexed { jobIndex, dto ->
                    Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
                    // The row's own onClick does nothing; expanding goes through onExpandedChange,
                    // so dto.expand changes only when the view model sends back new state. The
                    // divider shows only while the group is collapsed.
                    expandableRowWithContent(
                        title = dto.shipperName ?: "",
                        subtitle = "${dto.parcels.size} ${
                            resources.getQuantityString(R.plurals.total_parcels, dto.parcels.size, dto.parcels.size)
                        }",
                        expanded = dto.expand,
                        onExpandedChange = {
                            viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnExpandStateChanged(jobIndex))
                        },
                        showDivider = !dto.expand,
                        content = {
                            // More than 30 parcels are counted in the subtitle only.
                            if (dto.parcels.size <= 30) dto.parcels.forEachIndexed { index, parcel ->
                                RadioOption(
                                    title = parcel.trackingId,
                                    index = index,
                                    onSelect = {
                                        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnParcelClicked(parcel))
                                    },
                                    modifier = Modifier.semantics { testTag = "list_item_${jobIndex}_$index" },
                                    trailingIcon = R.drawable.icon_l_edit,
                                    isLastItem = index == dto.parcels.size - 1,
                                )
                            }
                        },
                        onClick = {},
                    )
                }
            }
        }
    }

    /**
     * Returns the window's decor view rather than an inflated layout, since the UI comes from
     * setContent in initViewBinding.
     */
    override fun getContentView(): View = window.decorView

    override fun initViewBinding() {
        setContent { Content() }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PudoPopFailureReasonRequirementsViewModel::class.java)
    }

    override fun observeViewModel() {
        // OpenCameraActivity and OpenMultiCameraActivity lead to the same openCamera call; Render
        // cases not listed, and any other event, fall to the else branch and are ignored.
        observe(viewModel.uiEvent) { event ->
            when (event) {
                is PudoPopFailureReasonRequirementsEvent.Render.OpenCameraActivity ->
                    openCamera(event.failureReasonId, event.requirementName, event.driverAppAction)
                is PudoPopFailureReasonRequirementsEvent.Render.OpenMultiCameraActivity ->
                    openCamera(event.failureReasonId, event.requirementName, event.driverAppAction)
                is PudoPopFailureReasonRequirementsEvent.Render.OpenGalleryActivity -> with(navigator) {
                    // The waypoint id is read from the view state at the moment the event arrives,
                    // not from the event.
                    openGalleryViewPager(
                        photos = event.photos,
                        position = event.currentPosition,
                        waypointId = viewModel.viewState.value.waypointId,
                        failureReasonId = event.failureReasonId,
                        failureReasonRequirementName = event.requirementName
                    )
                }
                is PudoPopFailureReasonRequirementsEvent.Render.GoToFailureReasonPickupActivity ->
                    with(navigator) { openFailureReasonPickup(REQUEST_CODE_ORDER_FAILURE, event.parcel) }
                is PudoPopFailureReasonRequirementsEvent.Render.ShowToast ->
                    ToastUtil.launchToast(this, event.message, Toast.LENGTH_SHORT)
                is PudoPopFailureReasonRequirementsEvent.Render.ShowToastByResId ->
                    ToastUtil.launchToast(this, getString(event.resId), Toast.LENGTH_SHORT)
                else -> Unit
            }
        }
    }

    /**
     * Route id and flow name come from this activity's intent extras (route 0 if absent), the
     * waypoint id from view state (0 if null), and the allowed photo count from
     * getNumOfPhotosAllowed for this reason and requirement. An action of UPLOAD_GALLERY_PHOTO
     * makes the camera open on gallery selection. REQUEST_CODE_CAMERA is what lets
     * onActivityResult accept the reply.
     */
    private fun openCamera(failureReasonId: Long, requirementName: String, driverAppAction: String) {
        with(navigator) {
            openCamera(
                accurateLocationRequired = true,
                photoType = ProofType.NORMAL,
                routeId = intent.getLongExtra("routeId", 0L),
                waypointId = viewModel.viewState.value.waypointId ?: 0L,
                flowName = intent.getStringExtra("Flow Name"),
                launchSelectFromGalleryOnInit = driverAppAction == "UPLOAD_GALLERY_PHOTO",
                numberOfPhotosAllowed = viewModel.viewState.value.getNumOfPhotosAllowed(failureReasonId, requirementName),
                failureReasonId = failureReasonId,
                failureReasonRequirementName = requirementName,
                requestCode = REQUEST_CODE_CAMERA,
                driverAppAction = driverAppAction
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera reply is handled; cancelled replies and every other request
        // code, REQUEST_CODE_ORDER_FAILURE among them, stop here.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_CAMERA) {
            return
        }
        // With null data the photo list below is empty, so this value is never used; a missing
        // extra gives 0, and then each photo keeps its default failureReasonId.
        val failureReasonId = data?.getLongExtra("failureReasonId", 0L)
        // Empty paths are dropped and each remaining path becomes one WaypointPhoto stamped with
        // the current time; for example ["a.jpg", ""] yields one photo.
        val photos = data?.getStringArrayListExtra("keyPhotoUrls").orEmpty().filter { it.isNotEmpty() }.map {
            WaypointPhoto().apply {
                takenAt = getCurrentTimeMillis()
                path = it
                // The photo type falls back to FAILURE_REASON when the reply carries none, and the
                // requirement name is set only when present.
                photoType = data?.getStringExtra("photoType") ?: "FAILURE_REASON"
                if (failureReasonId != 0L) this.failureReasonId = failureReasonId
                data?.getStringExtra("failureReasonRequirementName")?.let { failureReasonRequirementName = it }
            }
        }
        // Sent even when every path was dropped, as an empty list.
        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnInsertPhotos(photos))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer; with none open it asks before leaving.
        val viewState = viewModel.viewState.value
        // When the back confirmation is already showing, back hides it instead of leaving;
        // confirming inside it is the only way this path finishes the screen.
        viewModel.onUserAction(
            when {
                // The failed-parcels drawer is checked first, so with both drawers open back hides
                // only that one and a second press hides the picker.
                viewState.drawerState != ModalBottomSheetValue.Hidden ->
                    PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerStateChanged(ModalBottomSheetValue.Hidden)
                viewState.drawerFailureReasonState != ModalBottomSheetValue.Hidden ->
                    PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerFailureReasonStateChanged(ModalBottomSheetValue.Hidden)
                else -> PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerBackConfirmationStateChanged(
                    if (viewState.drawerBackConfirmationState == ModalBottomSheetValue.Hidden) ModalBottomSheetValue.Expanded
                    else ModalBottomSheetValue.Hidden
                )
            }
        )
    }

    /**
     * viewModel is used right after super.onCreate, so it must already be assigned through
     * initializeViewModel by that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnCreate)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnResume)
    }

    /**
     * OnDestroy reaches the view model before super.onDestroy runs.
     */
    override fun onDestroy() {
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    /**
     * Request codes sent with startups through navigator; only REQUEST_CODE_CAMERA is accepted in
     * onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_ORDER_FAILURE = 2
        private const val REQUEST_CODE_CAMERA = 3
    }
}
