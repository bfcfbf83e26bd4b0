/*
 * Shows the screen that confirms a successful proof of delivery for a group of parcels and gathers
 * what is still needed before submission: photos for each requirement, an optional authorised
 * doorstep placement and any cash-on-delivery payment. Rendering reads one view state object from
 * the view model, and every tap goes back to it as a UserAction, so the view model owns all state
 * changes. The view model answers with Render events, which this activity turns into navigation to
 * the camera, gallery, signature or failure screens, or into toasts and snackbars. Two Compose
 * hosts share the layout: one holds the main screen and one holds the COD bottom sheets, whose
 * visibility is switched by hand. Photos returned by the camera are rebuilt into WaypointPhoto
 * objects and handed back to the view model.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.delay
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.makeGone
import weldadex.swiftninja.design.view.makeVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.dialogs.codPayment.SelectPaymentMethodContent
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.CodToCollectDialog
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.CustomStringUtil
import app.binding.GuidedPodSuccessBinding
import app.navigation.DeliveryAttemptNavigator
import app.navigation.IntentNavigator
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.list.ListItem
import app.ui.divider.DividerComponent
import app.ui.tristate.LabeledCheckbox
import ui.toast.SnackbarHelper
import ui.toast.ToastType

/**
 * Hosts the success proof-of-delivery flow; apart from the binding it keeps no screen state of its
 * own and reads everything from viewModel.
 */
class GuidedPodSuccessParcelActivity : BaseActivity() {

    /**
     * Set in initViewBinding; getContentView and the COD dialog code read it, so using either
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GuidedPodSuccessBinding

    /**
     * Opens the failure-reason and signature screens, while navigator handles the camera and the
     * gallery.
     */
    lateinit var lmNavigator: DeliveryAttemptNavigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: IntentNavigator

    /**
     * Holds all screen state; every composable here reads composeViewState.value from it and sends
     * user input through onUserAction.
     */
    internal lateinit var viewModel: GuidedPodSuccessParcelViewModel

    /**
     * Returns the container of the inflated binding, so initViewBinding must already have run when
     * this is called.
     */
    override fun getContentView(): View {
        return binding.container
    }

    override fun initViewBinding() {
        // Inflation has to come before setContentView because the root passed to it comes from
        // this binding.
        binding = GuidedPodSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        // The provider scopes the view model to this activity, so the same instance comes back
        // after a configuration change and its state survives recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[GuidedPodSuccessParcelViewModel::class.java]
    }

    override fun observeViewModel() {
        // Each emitted event is handled once here. The cast expects this stream to carry only
        // Render events, and each branch maps one of them to a navigation or a message.
        observe(viewModel.uiEvent) { event ->
            when (val render = event as GuidedPodSuccessParcelEvent.Render) {
                GuidedPodSuccessParcelEvent.Render.GoToGuidedPodFailActivity -> {
                    // Passes the contact of the current waypoint, which is null when no waypoint
                    // is loaded yet.
                    with(lmNavigator) { this@GuidedPodSuccessParcelActivity.launchFailureReasonActivity(
                        viewModel.composeViewState.value.waypoint?.contact
                    ) }
                }
                GuidedPodSuccessParcelEvent.Render.GoToSignatureActivity -> {
                    with(lmNavigator) { openPodSignature() }
                }
                is GuidedPodSuccessParcelEvent.Render.OpenCameraActivity -> {
                    // Uses the latest state at the moment the event arrives, not data carried by
                    // the event, so the tracking IDs and the route are whatever the view model
                    // holds at that time.
                    val viewState = viewModel.composeViewState.value
                    val allSuccessTrackingIds = viewState.allSuccessTrackingIds
                    val allSuccessTrackingIdsForWatermark = viewState.allSuccessTrackingIdsForWatermark
                    val routeId = viewState.waypoint?.routeId
                    // If the extra is absent this falls back to a default instead of null, because
                    // the camera call takes a non-null name.
                    val flowName = intent.getStringExtra("Flow Name") ?: ""
                    // The gallery picker opens at start only when the action is
                    // UPLOAD_GALLERY_PHOTO. The request code lets onActivityResult recognise the
                    // returned photos, and the event supplies the requirement, MPS ID and
                    // resolution flag.
                    with(navigator) { openMultiImageCamera(
                        accurateLocationRequired = true,
                        photoType = render.photoType,
                        routeId = routeId,
                        waypointId = viewModel.composeViewState.value.waypointId ?: 0L,
                        flowName = flowName,
                        launchSelectFromGalleryOnInit = render.driverAppAction == "UPLOAD_GALLERY_PHOTO",
                        numberOfPhotosAllowed = viewModel.composeViewState.value.numOfPhotosAllowed,
                        failureReasonRequirementName = render.requirementName,
                        requestCode = REQUEST_CODE_CAMERA,
                        driverAppAction = render.driverAppAction,
                        trackingId = allSuccessTrackingIdsForWatermark,
                        trackingIds = allSuccessTrackingIds,
                        mpsId = render.mpsId,
                        isPhotoFullRes = render.isPhotoFullRes
                    ) }
                }
                is GuidedPodSuccessParcelEvent.Render.ShowSmsResponse -> {
                    // Picks the text from the result flag alone; the message is a toast in both
                    // cases.
                    val message = if (render.isSent) {
                        getString(R.string.text_info_sms_sent)
                    } else {
                        getString(R.string.text_info_sms_not_sent)
                    }
                    ToastUtil.launchToast(this@GuidedPodSuccessParcelActivity, message, 0)
                }
                is GuidedPodSuccessParcelEvent.Render.OpenGalleryActivity -> {
                    // Opens the viewer at the position given by the event, with the waypoint ID
                    // taken from current state.
                    with(navigator) { openGalleryViewPager(
                        render.photos,
                        render.currentPosition,
                        viewModel.composeViewState.value.waypointId
                    ) }
                }
                GuidedPodSuccessParcelEvent.Render.ShowToastFailedToLoadPhotos -> {
                    // Shown through the shared snackbar host that the Scaffold bottom bar renders.
                    with(SnackbarHelper) { lifecycleScope.show(
                        globalSnackbarHostState,
                        2000L,
                        ToastType.ERROR,
                        resources.getString(R.string.upload_failed),
                        Alignment.BottomCenter
                    ) }
                }
            }
        }
    }

    // region Compose UI
    @Composable
    @Preview
    fun GuidedPodSuccessParcelActivityContent() {
        // One state snapshot drives both the loading overlay and the content in this composition.
        val viewState = viewModel.composeViewState.value

        // The overlay is added next to the Scaffold, not in its place, so the screen underneath
        // still composes while loading.
        if (viewState.isLoading) {
            LoadingWithDimBackground()
        }

        Scaffold(
            bottomBar = {
                SnackbarHelper.renderSnackbar(globalSnackbarHostState)
            }
        ) { paddingValues ->
            GuidedPodSuccessParcelActivityContent(viewState, this)(paddingValues)
        }
    }

    @Composable
    internal fun ColumnScope.ParcelDetailsSection(viewState: GuidedPodSuccessParcelViewState) {
        // The weight makes this section take the height left over in the caller's column.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundSecondary)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The header shows the count followed by its plural label; with three success
                // parcels the text is "3 " plus the plural form for 3. A tap asks the view model
                // to show the parcel list.
                DeliveryCommonViews.ParcelStatusDetailsComponent(
                    stringResource(R.string.pod_successful),
                    "${viewState.successParcels.size} " +
                            pluralStringResource(R.plurals.total_parcels, viewState.successParcels.size),
                    { viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnSuccessParcelsCellClicked) },
                    AppTheme.colors.statusSuccess
                )
                // The COD row and the doorstep option appear only when the state says they apply;
                // the photo requirements are always listed.
                if (viewState.hasCod()) {
                    CodCollectedComponent(viewState.totalCod, viewState.systemId)
                }
                if (viewState.allowPlacedAtLocationOption()) {
                    AuthorisedDoorstepDeliveryComponent()
                }
                // Reads state on its own, so it needs no parameters from this section.
                PhotoComponent()
            }
            // Fades the bottom of the scrolling content
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(AppTheme.spacing.spacingExtraLarge)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                    .align(Alignment.BottomStart)
            )
        }
    }

    @Composable
    internal fun ActionButtonSection(parcelDetailsViewState: GuidedPodSuccessParcelViewState) {
        // The state decides which one button is shown; either button stays disabled until
        // isAllowToContinue holds.
        if (parcelDetailsViewState.showNextButton()) {
            // We show the NEXT button
            DeliveryCommonViews.NextButtonComponent(
                enabled = parcelDetailsViewState.isAllowToContinue(),
                onClick = {
                    viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnContinueClicked)
                }
            )
        } else {
            // Keyed on isPodSubmitted, so the effect restarts whenever the flag changes. Once the
            // flag turns true the screen closes after 700 ms. If the flag goes back to false
            // first, the waiting coroutine is cancelled and finish is not called.
            LaunchedEffect(parcelDetailsViewState.isPodSubmitted) {
                if (parcelDetailsViewState.isPodSubmitted) {
                    delay(POD_SUBMITTED_SLEEP_DURATION)
                    finish()
                }
            }

            // We show the SUBMIT button
            PickupDeliveryCommonViews.SubmitButtonComponent(
                isSubmitPodLoading = parcelDetailsViewState.isSubmitPodLoading,
                isAllowToContinue = parcelDetailsViewState.isAllowToContinue(),
                isPodSubmitted = parcelDetailsViewState.isPodSubmitted,
                onClick = { viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnSubmitPod) }
            )
        }
    }

    @Composable
    fun PhotoComponent() {
        val viewState = viewModel.composeViewState.value

        // When no more photos are allowed (zero or negative remaining), the limit message naming
        // maxNumberOfPhotos is built once and passed to every requirement as its sample text.
        val maxSizeLimitReached =
            if (viewState.numOfPhotosAllowed <= 0) {
                stringResource(R.string.max_image_limit_reached, viewState.maxNumberOfPhotos)
            } else {""}


        // Requirements are drawn in list order, and each index is passed as that item's position.
        viewState.successRequirements.forEachIndexed { index, photoRequirementGroup ->
            val driverAppAction =
                photoRequirementGroup.failureReasonRequirement.driverAppAction
            val name = photoRequirementGroup.failureReasonRequirement.name
            val isFullRes = photoRequirementGroup.details.fullRes ?: false
            // The heading goes once, just above the requirement whose name matches the first entry
            // of requirementsWithMinOnePhoto. For example, with requirements A, B, C and the group
            // [B, C], it sits between A and B. A repeated name would repeat the heading.
            if (viewState.requirementsWithMinOnePhoto.isNotEmpty()
                && name == viewState.requirementsWithMinOnePhoto.first()
            ) {
                Divider(
                    modifier = Modifier.padding(
                        start = AppTheme.spacing.spacingMedium,
                        top = AppTheme.spacing.spacingMedium,
                        end = AppTheme.spacing.spacingMedium,
                        bottom = AppTheme.spacing.spacingSmall
                    ),
                    color = AppTheme.colors.divider,
                    thickness = 1.dp
                )
                Text(
                    text = stringResource(R.string.min_one_field_required),
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.spacing.spacingSmall)
                        .semantics { testTag = "text_min_one_field_is_required" },
                    style = AppTheme.typography.caption,
                    textAlign = TextAlign.Center,
                )
            }
            val requirementName = photoRequirementGroup.failureReasonRequirement.name
            // Photos are looked up by requirement name, so each item shows only the photos stored
            // under its own requirement.
            val photos = viewState.getPhotosByRequirementName(requirementName)
            val title = photoRequirementGroup.details.title ?: ""
            val description = photoRequirementGroup.details.description ?: ""
            // True when the requirement is optional or belongs to the at-least-one group; the item
            // receives this flag as enabled.
            val canMarkAsOptional = photoRequirementGroup.details.optional == true ||
                    viewState.requirementsWithMinOnePhoto.contains(requirementName)

            DeliveryCommonViews.AddPhotoComponentWithSamplePhotos(
                position = index,
                label = title,
                message = description,
                mpsList = if (driverAppAction == "UPLOAD_DOCUMENT_SCAN") {
                    viewState.successMpsRequiresRdo
                } else {
                    null
                },
                photos = photos,
                errorText = photoRequirementGroup.details.sampleImageUrls,
                onClickAddPhoto = { mpsId: Long? ->
                    viewModel.onUserAction(
                        GuidedPodSuccessParcelEvent.UserAction.OnCameraClicked(
                            requirementName = requirementName,
                            driverAppAction = driverAppAction,
                            mpsId = mpsId,
                            isPhotoFullRes = isFullRes
                        )
                    )
                },
                onClickImageGrid = { position: Int ->
                    with(navigator) { openGalleryViewPager(
                        emptyList(),
                        position - 1,
                        viewState.waypointId,
                        failureReasonRequirementName = requirementName
                    ) }
                },
                sampleText = maxSizeLimitReached,
                enabled = canMarkAsOptional,
                onErrorClick = { reason: String, message: String? ->
                    viewModel.onUserAction(
                        GuidedPodSuccessParcelEvent.UserAction.OnFailedToLoadPhotos(
                            photos,
                            reason,
                            message
                        )
                    )
                },
                onClickSamplePhotos = {
                    viewModel.onUserAction(
                        GuidedPodSuccessParcelEvent.UserAction.OnSamplePhotosClicked(
                            photoRequirementGroup.details.sampleImageUrls
                        )
                    )
                }
            )
        }
        // Has the same height as the fade at the bottom of ParcelDetailsSection, so the last
        // requirement can scroll clear of the gradient.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(AppTheme.spacing.spacingExtraLarge)
                .background(AppTheme.colors.backgroundSecondary)
        )
    }

    @Composable
    @Preview
    fun AuthorisedDoorstepDeliveryComponent() {
        val viewState = viewModel.composeViewState.value
        Column(
            modifier = Modifier.padding(
                start = AppTheme.spacing.spacingMedium,
                top = AppTheme.spacing.spacingLarge,
                end = AppTheme.spacing.spacingMedium
            )
        ) {
            // A verified authorisation code swaps the checkbox for a confirmed label and a
            // placement picker.
            if (viewState.isAuthorizationCodeVerified) {
                Row(
                    modifier = Modifier.padding(top = AppTheme.spacing.spacingLarge),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_l_check_circle_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.spacingExtraSmall,
                                top = AppTheme.spacing.spacingExtraSmall,
                                end = AppTheme.spacing.spacingExtraSmall
                            )
                            .size(AppTheme.spacing.iconSize),
                        tint = AppColors().iconSuccess
                    )
                    Text(
                        text = stringResource(R.string.authorized_doorstep_delivery),
                        modifier = Modifier.padding(start = AppTheme.spacing.spacingExtraSmall),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                }

                // Shows the stored placement through getStringToDisplayByLocation; a tap asks the
                // view model to open the location picker.
                ListItem(
                    text = getStringToDisplayByLocation(viewState.parcelPlacedAt),
                    labelText = stringResource(R.string.parcel_is_placed_at),
                    onClick = {
                        viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnClickSelectParcelLocation)
                    },
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.spacingSmall)
                        .semantics { testTag = "place_at_location_select" },
                )
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Checking the box does not change state here; the new value goes to the view
                    // model, which decides what follows.
                    LabeledCheckbox(
                        checked = viewState.isPlacedAtLocationChecked,
                        onCheckedChange = { checked ->
                            viewModel.onUserAction(
                                GuidedPodSuccessParcelEvent.UserAction.OnCheckAuthorizationOption(
                                    isChecked = checked
                                )
                            )
                        },
                        label = stringResource(R.string.authorized_doorstep_delivery)
                    )
                }
            }
        }
    }

    /**
     * Maps the three fixed placement keys to localized labels and shows any other value unchanged,
     * so "Riser" becomes the riser label while "Garage" stays "Garage". A key must match exactly,
     * including case and the slash.
     */
    private fun getStringToDisplayByLocation(parcelPlacedAt: String): String {
        return when (parcelPlacedAt) {
            "Shoe Rack" -> getString(R.string.button_placed_at_shoe_rack)
            "Riser" -> getString(R.string.button_placed_at_riser)
            "Between Door/Gate" -> getString(R.string.button_placed_at_between_door_gate)
            else -> parcelPlacedAt
        }
    }

    @Composable
    fun CodCollectedComponent(totalCod: BigDecimal, systemId: String) {
        // The label column takes the free width through its weight, which pushes the amount to the
        // end of the row.
        Row(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.spacingMedium,
                    end = AppTheme.spacing.spacingMedium,
                    top = AppTheme.spacing.spacingLarge,
                    bottom = AppTheme.spacing.spacingLarge
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.cod_collected),
                    modifier = Modifier.semantics { testTag = "cod_text" },
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
            }
            Text(
                modifier = Modifier.semantics { testTag = "cod_amount" },
                text = CustomStringUtil.getCurrencyStringWithSymbol(totalCod, systemId),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )
        }
        DividerComponent(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.spacingMedium,
                    end = AppTheme.spacing.spacingMedium
                )
        )
    }

    // It will be enabled and showed when the requirement has COD
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    fun CodDialogContent() {
        val viewState = viewModel.composeViewState.value
        // Visibility of the separate dialog host is driven from here: it is shown whenever this
        // composes while COD is present, and hidden again by the sheet callbacks below.
        if (viewState.hasCod()) {
            binding.contentViewDialog.makeVisible()
        }
        // The pay-now sheet receives the waypoint and route IDs (zero when missing), the summed
        // amount requested for the unpaid pay-now parcels and the parcels themselves, and the
        // joined address and name of the waypoint.
        SelectPaymentMethodContent(
            this@GuidedPodSuccessParcelActivity,
            viewState.waypointId?.toLong() ?: 0,
            viewState.waypoint?.routeId ?: 0,
            ParcelUtilRoom.totalRequestedAmountForPayNow(viewState.unpaidPayNowParcelsToSuccess),
            viewState.unpaidPayNowParcelsToSuccess,
            viewState.waypoint?.let { WaypointListUtilRoom.joinWaypointAddress(it) } ?: "",
            viewState.waypoint?.name ?: "",
            showStateChanged = { sheetState ->
                viewModel.onUserAction(
                    GuidedPodSuccessParcelEvent.UserAction.OnCodPayNowDialogStateChanged(sheetState)
                )
                if (sheetState == ModalBottomSheetValue.Hidden) {
                    // Every sheet state change is reported first; reaching Hidden also sets the
                    // dialog host to gone.
                    binding.contentViewDialog.makeGone()
                }
            },
            showState = viewState.showStateCodPayNowDialog,
            onPaymentCompleted = { viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnCodPayNowPaymentCompleted) }
        )
        val totalCodFormatCurrency =
            CustomStringUtil.getCurrencyStringWithSymbol(
                viewState.totalCod,
                viewState.systemId
            )
        // This second sheet shows only the formatted total to collect, and its open state comes
        // from showStateCodToCollectDialog.
        CodToCollectDialog(
            totalCodFormatCurrency,
            onShowStateChanged = { sheetState ->
                viewModel.onUserAction(
                    GuidedPodSuccessParcelEvent.UserAction.OnCodToCollectDialogStateChanged(sheetState)
                )
                if (sheetState == ModalBottomSheetValue.Hidden) {
                    binding.contentViewDialog.makeGone()
                }
            },
            showState = viewState.showStateCodToCollectDialog
        )
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel and binding are lateinit and are read right after this call, so both must be
        // set by the time super.onCreate returns.
        super.onCreate(savedInstanceState)
        // OnCreate reaches the view model before either Compose host gets its content.
        viewModel.onLifecycleEvent(GuidedPodSuccessParcelEvent.Lifecycle.OnCreate)

        // Show cod dialog
        binding.contentViewDialog.setContent {
            CodDialogContent()
        }
        // The main screen and the COD sheets live in two separate Compose hosts, so the visibility
        // of the dialog host can change without affecting the main content.
        binding.contentView.setContent {
            GuidedPodSuccessParcelActivityContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards each resume, including returns from the camera, gallery and other screens, to
        // the view model.
        viewModel.onLifecycleEvent(GuidedPodSuccessParcelEvent.Lifecycle.OnResume)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onLifecycleEvent(GuidedPodSuccessParcelEvent.Lifecycle.OnDestroy)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val viewState = viewModel.composeViewState.value
        // Each back press closes at most one expanded sheet, checked in this order: authorization,
        // success parcel list, then placement location. The default back runs only when none of
        // these three is expanded. The COD sheets are not checked here.
        if (viewState.showStateAuthorizationDialog == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(
                GuidedPodSuccessParcelEvent.UserAction.OnAuthorizationDialogStateChanged(
                    ModalBottomSheetValue.Hidden
                )
            )
            return
        }
        if (viewState.showStateSuccessParcelsList == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(
                GuidedPodSuccessParcelEvent.UserAction.OnSuccessParcelsDialogStateChanged(
                    ModalBottomSheetValue.Hidden
                )
            )
            return
        }
        if (viewState.showStatePlacedAtLocationDialog == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(
                GuidedPodSuccessParcelEvent.UserAction.OnParcelLocationDialogStateChanged(
                    ModalBottomSheetValue.Hidden
                )
            )
            return
        }
        super.onBackPressed()
    }

    // handling of results from camera
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only successful results of the request made with REQUEST_CODE_CAMERA; other
        // request codes and cancelled results are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            val photoType: String? = data?.getStringExtra("photoType")
            val listPhotos: MutableList<WaypointPhoto> =
                mutableListOf()
            listPhotos.apply {
                val requirementName: String? =
                    data?.getStringExtra("failureReasonRequirementName")
                // -1 marks a missing MPS ID. Only positive IDs are copied onto the photos below,
                // so 0 and -1 both leave mpsId unset.
                val mpsId: Long = data?.getLongExtra("mpsId", -1L) ?: -1L

                val urlsWithPODSource: ArrayList<Pair<String?, PODSource>> =
                    data?.getSerializableExtra("keyPhotoUrlsWithPODSource") as ArrayList<Pair<String?, PODSource>>

            for (urlWithPODSource in urlsWithPODSource) {
                    // Entries without a URL are dropped; for example [("a.jpg", X), (null, Y),
                    // ("", Z)] yields one photo.
                    if (urlWithPODSource.first.isNullOrEmpty()) continue
                    urlWithPODSource.first?.let {
                        val waypointPhoto = WaypointPhoto().apply {
                            // All photos of one result share the same type, requirement name and
                            // MPS ID, but each gets its own timestamp when it is built.
                            takenAt = getCurrentTimeMillis()
                            path = it // url
                            // Uses NORMAL when the camera returned no type.
                            this.photoType = photoType ?: "NORMAL"
                            this.failureReasonRequirementName = requirementName
                            if (mpsId > 0L) {
                                this.mpsId = mpsId
                            }
                            // Stores the name of the enum constant as the source string.
                            source = urlWithPODSource.second.name
                        }
                        add(waypointPhoto)
                    }
                }
            }
            // The list goes to the view model even if every entry was dropped.
            viewModel.onUserAction(
                GuidedPodSuccessParcelEvent.UserAction.OnInsertPhotos(
                    listPhotos
                )
            )
        }
    }

    companion object {
        /**
         * Must match the request code given to openMultiImageCamera, because onActivityResult
         * filters on it.
         */
        const val REQUEST_CODE_CAMERA = 3
        const val DEFAULT_VERIFICATION_CODE = "111"
        /**
         * Milliseconds to wait between a confirmed submission and closing the screen.
         */
        const val POD_SUBMITTED_SLEEP_DURATION = 700L
    }
}
