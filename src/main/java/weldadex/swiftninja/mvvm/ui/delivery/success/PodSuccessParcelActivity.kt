/*
 * Runs the screen where a driver records proof that a parcel delivery succeeded: cash-on-delivery
 * amounts, parcel location or authorised-doorstep confirmation, signature, photos, and a final
 * submit button. Compose content reads the view model's composeViewState and sends every tap or
 * sheet change back as a PodSuccessParcelEvent.UserAction through viewModel.onUserAction. The view
 * model answers through uiEvent with Render events, which the activity turns into navigation, the
 * camera or a toast. Photos taken in the camera return through onActivityResult and go back to the
 * view model as one OnInsertPhotos action. Two separate ComposeView hosts are used, one for the
 * cash-on-delivery bottom sheets and one for the main scrolling content, and the activity's
 * create, resume and destroy callbacks are passed on to the view model.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.ui.tristate.LabeledCheckbox
import app.ui.divider.SectionDivider
import app.ui.inputfield.LabeledField
import viewbinding.PodSuccessParcelBinding
import app.theme.AppColors
import app.theme.AppTheme
import java.util.ArrayList
import app.navigation.DeliveryAttemptNavigator
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.ViewVisibilityUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.dialogs.codPayment.CodPaymentDialogContent
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.CodToCollectDialog
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.CustomStringUtil
import app.config.ProofType

/**
 * binding, viewModel, viewModelFactory, navigator and lmNavigator are all lateinit, so reading any
 * of them before it has been assigned throws UninitializedPropertyAccessException. onCreate, the
 * composables and the result callbacks all depend on these being set by the time they run.
 */
class PodSuccessParcelActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VERIFICATION_CODE = "111"
        /**
         * The same request code is passed to openCamera and matched again in onActivityResult, so
         * both places must keep using this constant or the camera result will be ignored.
         */
        const val REQUEST_CODE_CAMERA = 3
        const val POD_SUBMITTED_SLEEP_DURATION = 700L
    }

    /**
     * Must be assigned before initializeViewModel runs, because the provider is built from it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: PodSuccessParcelBinding
    internal lateinit var viewModel: PodSuccessParcelViewModel

    /**
     * Used for the camera and the photo gallery viewer, while lmNavigator handles the fail screen
     * and the signature screen.
     */
    lateinit var navigator: IntentNavigator

    lateinit var lmNavigator: DeliveryAttemptNavigator

    override fun initViewBinding() {
        // The binding is inflated first and its root becomes the content view, so
        // binding.contentViewDialog, binding.composeViewMain and binding.layoutContent are only
        // reachable after this call.
        binding = PodSuccessParcelBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        // ViewModelProvider scoped to this activity hands back the same PodSuccessParcelViewModel
        // instance for as long as this activity's ViewModelStore lives, so view state survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[PodSuccessParcelViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) {
            // Every value emitted on uiEvent is cast to Render before the when runs, so any other
            // event type reaching this observer throws ClassCastException instead of being
            // skipped.
            when (val render = it as PodSuccessParcelEvent.Render) {
                // The extras this activity was started with are passed on to the fail flow, and an
                // empty Bundle is used when there are none, so the navigator never receives null.
                PodSuccessParcelEvent.Render.GoToPodFailActivity -> with(lmNavigator) { navigateToGuidedPodFail(intent.extras ?: Bundle()) }
                PodSuccessParcelEvent.Render.GoToSignatureActivity -> with(lmNavigator) { openPodSignature() }
                is PodSuccessParcelEvent.Render.OpenCameraActivity -> {
                    // The screenshot flag is true only for ProofType.SCREENSHOT. A missing
                    // "routeId" extra and a null waypointId both become 0L. The result comes back
                    // to onActivityResult under REQUEST_CODE_CAMERA.
                    with(navigator) { openCamera(
                        "",
                        true,
                        render.photoType,
                        intent.getStringExtra("trackingId"),
                        intent.getLongExtra("routeId", 0L),
                        viewModel.composeViewState.value.waypointId ?: 0L,
                        intent.getStringExtra("Flow Name"),
                        render.photoType == ProofType.SCREENSHOT,
                        viewModel.composeViewState.value.numOfPhotosAllowed,
                        null,
                        null,
                        REQUEST_CODE_CAMERA) }
                }
                is PodSuccessParcelEvent.Render.ShowSmsResponse -> {
                    // isSent only decides which of the two string resources is shown, and the
                    // toast is always short.
                    val message = if (render.isSent) getString(R.string.text_info_sms_sent)
                    else getString(R.string.text_info_sms_not_sent)
                    ToastUtil.launchToast(this, message, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * The base class receives the inner layoutContent view, not the binding root, as its content
     * view.
     */
    override fun getContentView(): View = binding.layoutContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model hears OnCreate only after super.onCreate, and the compose hosts below are
        // filled in afterwards, so the first composition reads state that has already seen
        // OnCreate.
        viewModel.onLifecycleEvent(PodSuccessParcelEvent.Lifecycle.OnCreate)

        // The cash-on-delivery sheets live in their own ComposeView, and its visibility is toggled
        // directly through ViewVisibilityUtil rather than by composition.
        binding.contentViewDialog.setContent {
            CodDialogContent()
        }

        binding.composeViewMain.setContent {
            PodSuccessParcelActivityContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onLifecycleEvent(PodSuccessParcelEvent.Lifecycle.OnDestroy)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(PodSuccessParcelEvent.Lifecycle.OnResume)
    }

    @Composable
    fun CodDialogContent() {
        // Reads the current state snapshot once per composition, so every value below comes from
        // the same state.
        val viewState = viewModel.composeViewState.value

        // The dialog host is shown on any composition where totalCod is positive, for example
        // 12.5, but this code never hides it just because totalCod becomes zero. It is hidden
        // again only from the two onStateChanged callbacks when a sheet reports Hidden.
        if (viewState.totalCod > 0) {
            ViewVisibilityUtil.show(binding.contentViewDialog)
        }

        // The pay-now sheet is given totalRequestedAmountForPayNow() and the unpaid pay-now parcel
        // ids instead of totalCod. A missing waypoint gives routeId 0L, an empty recipient name
        // and an empty address.
        CodPaymentDialogContent(
            lifecycleOwner = this,
            waypointId = viewState.waypointId ?: 0L,
            routeId = viewState.waypoint?.routeId ?: 0L,
            totalCod = viewState.totalRequestedAmountForPayNow(),
            pids = viewState.unpaidPayNowParcelsToSuccess,
            recipientName = viewState.waypoint?.name ?: "",
            waypointAddress = viewState.waypoint?.let {
                // The address text is built only when a waypoint exists, and otherwise falls back
                // to an empty string through the elvis operator.
                WaypointListUtilRoom.joinWaypointAddress(
                    it
                )
            } ?: "",
            onStateChanged = { sheetValue ->
                viewModel.onUserAction(
                    PodSuccessParcelEvent.UserAction.OnCodPayNowDialogStateChanged(
                        sheetValue
                    )
                )
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    ViewVisibilityUtil.hide(binding.contentViewDialog)
                }
            },
            initialValue = viewState.showStateCodPayNowDialog
        )

        // The amount is formatted with the currency symbol picked by systemId, using the same
        // helper as the collected-amount row.
        val totalCodString = CustomStringUtil.getCurrencyStringWithSymbol(
            viewState.totalCod,
            viewState.systemId
        )
        // Both sheets are composed together in the same host, each opening at the state stored in
        // the view model, and each reports its own state changes back through a separate user
        // action.
        CodToCollectDialog(
            codValue = totalCodString,
            onStateChanged = { sheetValue ->
                viewModel.onUserAction(
                    PodSuccessParcelEvent.UserAction.OnCodToCollectDialogStateChanged(
                        sheetValue
                    )
                )
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    ViewVisibilityUtil.hide(binding.contentViewDialog)
                }
            },
            initialValue = viewState.showStateCodToCollectDialog,
        )
    }

    /**
     * Maps a stored parcel location (Riser, Shoe Rack, Between Door/Gate) to its localized label;
     * any other value is returned unchanged.
     */
    private fun getStringToDisplayByLocation(parcelPlacedAt: String): String {
        val locationString = parcelPlacedAt
        return when (locationString) {
            "Riser" -> getString(R.string.button_placed_at_riser)
            "Shoe Rack" -> getString(R.string.button_placed_at_shoe_rack)
            "Between Door/Gate" -> getString(R.string.button_placed_at_between_door_gate)
            else -> locationString
        }
    }

    /**
     * Renders one of two branches depending on whether the authorisation code has been verified,
     * and reads the same view state as the rest of the screen.
     */
    @Preview
    @Composable
    fun AuthorisedDoorstepDeliveryComponent() {
        val viewState = viewModel.composeViewState.value
        Column(
            modifier = Modifier.padding(
                start = AppTheme.spacing.screenPadding,
                top = AppTheme.spacing.sectionPadding,
                end = AppTheme.spacing.screenPadding
            )
        ) {
            // Once verified, a check icon and label are shown together with a read-only location
            // field. Tapping that field raises the same OnClickSelectParcelLocation action that
            // the doorstep row uses.
            if (viewState.isAuthorizationCodeVerified) {
                //Authorization code verified.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = AppTheme.spacing.sectionPadding)
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.smallPadding,
                                top = AppTheme.spacing.smallPadding,
                                end = AppTheme.spacing.smallPadding
                            )
                            .size(AppTheme.spacing.iconSize),
                        painter = painterResource(id = R.drawable.icon_l_check_circle_filled),
                        contentDescription = null,
                        tint = AppColors().iconTint
                    )
                    Text(
                        modifier = Modifier.padding(
                            start = AppTheme.spacing.smallPadding
                        ),
                        text = stringResource(id = R.string.authorized_doorstep_delivery),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textPrimary,
                    )
                }
                // The displayed text goes through getStringToDisplayByLocation, so a stored value
                // such as "Shoe Rack" shows its localized label while any other stored value
                // appears as it is.
                LabeledField(
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.fieldPadding)
                        .semantics { this.contentDescription = "removeAuthorisedDoorstep" },
                    label = stringResource(id = R.string.parcel_is_placed_at),
                    text = getStringToDisplayByLocation(viewState.parcelPlacedAt),
                    readOnly = true,
                    onClick = {
                        viewModel
                            .onUserAction(PodSuccessParcelEvent
                                .UserAction
                                .OnClickSelectParcelLocation)
                    }
                )
            } else {
                //Parcel is placed at location checkbox.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Before verification only the checkbox is shown. Its checked state comes from
                    // isPlacedAtLocationChecked, and every toggle is forwarded as
                    // OnCheckAuthorizationOption with the new value.
                    LabeledCheckbox(
                        checked = viewState.isPlacedAtLocationChecked,
                        onCheckedChange = { isChecked ->
                            viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                .OnCheckAuthorizationOption(isChecked))
                        },
                        label = stringResource(id = R.string.authorized_doorstep_delivery)
                    )
                }
            }
        }
    }

    @Composable
    fun PhotoComponent() {
        val viewState = viewModel.composeViewState.value
        // The limit text stays empty unless maxPhotosReached is true. In that case
        // maxNumberOfPhotos fills the format argument, so a limit of 3 yields the
        // max_image_limit_reached string with 3 in it.
        val iconString = if (viewState.maxPhotosReached) {
            val maxNumOfPhotos: Int = viewState.maxNumberOfPhotos
            stringResource(R.string.max_image_limit_reached, maxNumOfPhotos)
        } else ""
        // The split receipt and location photo sections need both conditions at once. With
        // isAtlOrContactless true but totalCod at 0.0, the single normal photo section is shown
        // instead.
        if (viewState.isAtlOrContactless && viewState.totalCod > 0.0) {
            PreAtlWithCodPhotoComponent(iconString)
        } else {
            // Only NORMAL photos are listed. Tapping a photo opens the gallery with an empty photo
            // list, the waypointId and the type name, and turns the tapped position into pos - 1,
            // so position 1 opens index 0.
            DeliveryCommonViews.AddPhotoComponent(
                titleRes = R.string.photo,
                subtitleRes = R.string.text_photo_attachment,
                attachedPhotoList = viewState.getPhotosByType(
                    ProofType.NORMAL
                ),
                addPhotoListener = {
                    viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnCameraClicked(
                        ProofType.NORMAL))
                },
                photoListener = { pos: Int ->
                    with(navigator) { openGalleryViewPager(
                        emptyList(),
                        pos.minus(1),
                        viewState.waypointId,
                        photoType = ProofType.NORMAL.name
                    ) }
                },
                maxImageLimitText = iconString
            )
        }
    }

    /**
     * Shows two photo sections, COD_RECEIPT first and PRE_ATL second, and passes the same limit
     * text to both. Each section asks the camera for its own ProofType, so returned photos keep
     * their type.
     */
    @Composable
    private fun PreAtlWithCodPhotoComponent(maxImageLimitText: String) {
        val viewState = viewModel.composeViewState.value
        DeliveryCommonViews.AddPhotoComponent(
            titleRes = R.string.cod_collection,
            subtitleRes = R.string.upload_receipt_photo,
            attachedPhotoList = viewState.getPhotosByType(
                ProofType.COD_RECEIPT
            ),
            addPhotoListener = {
                viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnCameraClicked(
                    ProofType.COD_RECEIPT))
            },
            photoListener = { pos: Int ->
                with(navigator) { openGalleryViewPager(
                    photos = emptyList(),
                    position = pos.minus(1),
                    waypointId = viewState.waypointId,
                    photoType = ProofType.COD_RECEIPT.name
                ) }
            },
            maxImageLimitText = maxImageLimitText
        )
        DeliveryCommonViews.AddPhotoComponent(
            titleRes = R.string.location_title,
            subtitleRes = R.string.attach_photo_of_parcel_at_location,
            attachedPhotoList = viewState.getPhotosByType(
                ProofType.PRE_ATL
            ),
            addPhotoListener = {
                viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnCameraClicked(
                    ProofType.PRE_ATL))
            },
            photoListener = { pos: Int ->
                with(navigator) { openGalleryViewPager(
                    photos = emptyList(),
                    position = pos.minus(1),
                    waypointId = viewState.waypointId,
                    photoType = ProofType.PRE_ATL.name
                ) }
            },
            maxImageLimitText = maxImageLimitText
        )
    }

    /**
     * The label column takes all the free width through weight(1.0f), which pushes the formatted
     * amount to the right edge. A divider with the same horizontal padding follows the row.
     */
    @Composable
    fun CodCollectedComponent(totalCod: Double, systemId: String) {
        Row(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.screenPadding,
                    top = AppTheme.spacing.sectionPadding,
                    end = AppTheme.spacing.screenPadding,
                    bottom = AppTheme.spacing.sectionPadding
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1.0f)
            ) {
                Text(
                    text = stringResource(id = R.string.cod_collected),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier.semantics { this.contentDescription = "codCollected" },
                )
            }
            Text(
                text = CustomStringUtil.getCurrencyStringWithSymbol(totalCod, systemId),
                style = AppTheme.typography.title,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.semantics { this.contentDescription = "codCollectedAmount" },
            )
        }

        SectionDivider(
            modifier = Modifier.padding(
                start = AppTheme.spacing.screenPadding,
                end = AppTheme.spacing.screenPadding,
            )
        )
    }

    @Preview
    @Composable
    fun PodSuccessParcelActivityContent() {
        val viewState = viewModel.composeViewState.value
        Scaffold { contentPadding ->
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                modifier = Modifier.padding(contentPadding)
            ) {
                // The collected-cash row appears only when totalCod is positive, so a zero amount
                // adds no item.
                if (viewState.totalCod > 0) {
                    item {
                        CodCollectedComponent(viewState.totalCod, viewState.systemId)
                    }
                }

                // isDoorstep is checked before isAuthorizationChain, so when both are true only
                // the doorstep location row is shown.
                if (viewState.isDoorstep) {
                    item {
                        DeliveryCommonViews.ParcelPlacedAsSelected(
                            onClick = {
                                viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                    .OnClickSelectParcelLocation)
                            },
                            parcelPlacedAt = viewState.parcelPlacedAt,
                        )
                    }
                } else if (viewState.isAuthorizationChain) {
                    item {
                        AuthorisedDoorstepDeliveryComponent()
                    }
                }

                if (viewState.enabledSignature) {
                    item {
                        DeliveryCommonViews.SignatureCaptureComponent(
                            bitmap = viewState.signatureBitmap,
                            onClick = {
                                viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                    .OnClickOpenSignatureActivity)
                            },
                        )
                    }
                }

                // The photo section is left out of the list entirely while isLoading is true, and
                // it appears once loading finishes.
                if (!viewState.isLoading) {
                    item {
                        PhotoComponent()
                    }
                }

                item {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(AppTheme.spacing.buttonPadding),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // The button's appearance comes from buttonState. Its click always
                            // sends OnAttemptToGoPreviousParcel, and the view model decides what
                            // follows.
                            Button(
                                buttonState = viewState.buttonState,
                                buttonText = stringResource(id = R.string.button_success),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics { this.contentDescription = "successPlacedParcelBtn" }
                            ) {
                                viewModel
                                    .onUserAction(PodSuccessParcelEvent
                                        .UserAction
                                        .OnAttemptToGoPreviousParcel)
                            }
                        }
                    }
                }
            }

            //Authorization code
            if (viewState.showStateAuthorizationDialog == ModalBottomSheetValue.Expanded) {
                // This sheet is composed only while its state is Expanded. Closing it sends three
                // actions in order: a CANCEL verification, a Hidden sheet state and
                // OnClearCurrentActivity. Each text change is sent with the AUTHORIZATION_CODE
                // tag, and a confirmation passes the dialog's status through unchanged.
                AuthorizationCodeDialog(
                    initialValue = viewState.showStateAuthorizationDialog,
                    isPlacedAtLocationChecked = viewState.isPlacedAtLocationChecked,
                    authorizationCode = viewState.authorizationCode,
                    isAuthorizationCodeFailed = viewState.isAuthorizationCodeFailed,
                    addressResources = viewState.addressResourceList,
                    isOnline = viewState.isOnline,
                    onSendAuthorizationCode = { code, phoneNumber ->
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnSendAuthorizationCode(
                            code,
                            phoneNumber))
                    },
                    onClose = {
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnVerifyAuthorizationCode(AuthorizationCodeDialog.CANCEL))
                        viewModel.onUserAction(PodSuccessParcelEvent
                            .UserAction
                            .OnAuthorizationDialogStateChanged(ModalBottomSheetValue.Hidden))
                        viewModel.onUserAction(
                            PodSuccessParcelEvent.UserAction.OnClearCurrentActivity
                        )
                    },
                    modifier = Modifier.padding(top = AppTheme.spacing.dialogTopPadding),
                    onConfirm = { status ->
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnVerifyAuthorizationCode(status))
                    },
                    isVerifying = viewState.isAuthorizationLoading,
                    authorizationAttemptsLeft = viewState.authorizationAttemptsLeft,
                    onValueChange = { text ->
                        viewModel.onUserAction(
                            PodSuccessParcelEvent.UserAction.OnCheckAuthorizationCode(
                                text,
                                AUTHORIZATION_CODE
                            ))
                    }
                )
            }

            //Choose address resource.
            if (viewState.showStateAddressResourcesDialog == ModalBottomSheetValue.Expanded) {
                // Choosing an option only sends OnUpdateSelectedAddressResource. The sheet closes
                // only through its onClose callback, which sends a Hidden state.
                SelectParcelAddressDialog(
                    options = viewState.addressResourceList,
                    onClose = {
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnSelectAddressResourceDialogStateChanged(ModalBottomSheetValue.Hidden))
                    },
                    onSelected = { addressResource ->
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnUpdateSelectedAddressResource(
                            addressResource))
                    },
                    selectedOption = viewState.selectedAddressResource
                )
            }

            //Parcel location list.
            if (viewState.showStatePlacedAtLocationDialog == ModalBottomSheetValue.Expanded) {
                // The options are the value of every ParcelPlace entry. Choosing the Other value
                // expands the success-parcels sheet rather than storing a location, while any
                // other value is sent as the new parcel location.
                SelectInvisibleParcelPlace(
                    options = ParcelPlace.values().map { it.value },
                    onClose = {
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnParcelLocationDialogStateChanged(ModalBottomSheetValue.Hidden))
                    },
                    onSelected = { parcelLocation ->
                        if (parcelLocation == ParcelPlace.Other.value) { //other
                            viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                .OnSuccessParcelsDialogStateChanged(ModalBottomSheetValue.Expanded))
                        } else {
                            viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                .OnUpdateParcelLocation(parcelLocation))
                        }
                    },
                    selectedOption = viewState.selectedParcelPlace
                )
            }

            //Success parcels
            if (viewState.showStateSuccessParcelsList == ModalBottomSheetValue.Expanded) {
                // Offers the visible success codes under an "other location" title with nothing
                // preselected. PSC_OTHERS sends OnUpdateOtherParcelLocation, and any other code is
                // stored as the parcel location.
                DeliveryProblemCategoryDialog(
                    title = stringResource(id = R.string.header_select_location_other),
                    options = DeliveryProblemCode.getVisibleCodesForSuccessPodSuccess(),
                    onClose = {
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnSuccessParcelsDialogStateChanged(ModalBottomSheetValue.Hidden))
                    },
                    onSelected = { parcelLocation ->
                        if (parcelLocation == DeliveryProblemCode.PSC_OTHERS) {
                            viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                .OnUpdateOtherParcelLocation)
                        } else {
                            viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                                .OnUpdateParcelLocation(parcelLocation))
                        }
                    },
                    selectedOption = null
                )
            }
        }
    }

    /**
     * Back closes at most one sheet per press, in this order: authorisation, then success parcels,
     * then parcel location. Only when none of these three is Expanded does the default back
     * handling run.
     */
    override fun onBackPressed() {
        val viewState = viewModel.composeViewState.value

        if (viewState.showStateAuthorizationDialog == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(PodSuccessParcelEvent.UserAction.
            OnAuthorizationDialogStateChanged(ModalBottomSheetValue.Hidden))
        } else if (viewState.showStateSuccessParcelsList == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(PodSuccessParcelEvent.UserAction.
            OnSuccessParcelsDialogStateChanged(ModalBottomSheetValue.Hidden))
        } else if (viewState.showStatePlacedAtLocationDialog == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(PodSuccessParcelEvent.UserAction.
            OnParcelLocationDialogStateChanged(ModalBottomSheetValue.Hidden))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only REQUEST_CODE_CAMERA results with RESULT_OK are handled, and every other request code or
     * result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                if (Activity.RESULT_OK == resultCode) {

                    // Both extras are read through a safe call, so a null data intent leaves both
                    // values null and nothing is sent to the view model.
                    val photoType = data?.getStringExtra("photoType")
                    val mPhotoURL = data?.getStringArrayListExtra("keyPhotoUrls")
                    val photoList: ArrayList<WaypointPhoto> = ArrayList()

                    // A present URL list always produces an OnInsertPhotos action, even when every
                    // entry was empty and photoList stays empty.
                    if (mPhotoURL != null) {
                        mPhotoURL.forEach {
                            // Null or empty URLs are skipped. Each kept URL becomes its own
                            // WaypointPhoto stamped with the current time, so with ["a", "", "b"]
                            // two photos are built.
                            if (!it.isNullOrEmpty()) {
                                val image = WaypointPhoto()
                                image.takenAt = getCurrentTimeMillis()
                                image.path = it
                                // When the camera returned no photoType, the photo is stored under
                                // the NORMAL type name.
                                image.photoType = photoType ?: ProofType.NORMAL.name
                                photoList.add(image)
                            }
                        }
                        // All photos from one camera session are handed over together in a single
                        // action instead of one action per photo.
                        viewModel.onUserAction(PodSuccessParcelEvent.UserAction
                            .OnInsertPhotos(photoList))
                    }
                }
            }
        }
    }
}
