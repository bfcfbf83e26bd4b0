/*
 * Renders the cash-on-delivery payment flow as Compose bottom sheets backed by a
 * CodPaymentViewModel whose composeViewState is read on every recomposition.
 * SelectPaymentMethodContent obtains the view model and either shows a method-picker sheet or goes
 * straight to CodPaymentDialogContent. CodPaymentDialogContent reacts to the sheet value by
 * changing window brightness and the secure flag, and by sending show or dismiss events. It then
 * picks either the QR flow (Content) or the cash-collection sheet. Screens only send user actions
 * to the view model and redraw from the state it publishes back, so control always goes UI event,
 * then view model, then new state, then recomposition.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import java.math.BigDecimal
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.ScannerUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.format
import weldadex.swiftninja.utils.CustomStringUtil
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.bottomsheet.ModalHeaderSheet
import app.bottomsheet.ModalSheet
import app.ui.radio.RadioOption

/**
 * Runs its side effects during composition, keyed on the sheet value rather than on a one-off
 * callback. Expanded maximises brightness, optionally sets FLAG_SECURE and announces the dialog
 * with its inputs. Hidden restores brightness and sends DismissDialog. The body then chooses which
 * sheet to draw from the method argument and the view state.
 */
@Composable
private fun CodPaymentDialogContent(
    context: Context,
    waypointId: Long,
    routeId: Long,
    totalRequestedAmount: BigDecimal,
    parcels: List<Parcel>,
    address: String,
    customerName: String,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Expanded,
    method: CodPaymentMethod = CodPaymentMethod.None,
    onPaymentCompleted: (() -> Unit)? = null,
    dismissible: Boolean = true,
    viewModel: CodPaymentViewModel
) {
    // A Context that is not an Activity gives a null window. The brightness and FLAG_SECURE steps
    // are then skipped, but the view-model events below are still sent.
    val activity: Activity? = context as? Activity
    val window = activity?.window
    val viewState = viewModel.composeViewState.value
    if (value == ModalBottomSheetValue.Expanded) {
        if (window != null) {
            val initLayoutParams = window.attributes
            val initBrightness = initLayoutParams.screenBrightness
            val winParams = window.attributes
            // 1.0f is full brightness for this window only. Assigning window.attributes back is
            // what applies the change; editing the returned params object alone does not update
            // the window.
            winParams.screenBrightness = 1.0f
            window.attributes = winParams
            // FLAG_SECURE stops screenshots and screen recording of this window. It is added here
            // and cleared on Hidden under the same isBlockScreenshot check, so the two stay paired
            // only while that flag does not change between show and hide.
            if (viewState.isBlockScreenshot)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
        }
        // Keyed on Unit, this fires once each time the Expanded branch enters composition. Going
        // Expanded, then Hidden, then Expanded again removes and re-adds the effect, so
        // ShowCodDialog is sent again with the current waypoint, route, amount and parcels.
        LaunchedEffect(Unit) {
            viewModel.onUserAction(
                CodPaymentEvent.UserAction.ShowCodDialog(
                    waypointId,
                    routeId,
                    totalRequestedAmount,
                    customerName,
                    address,
                    parcels
                )
            )
        }
    } else if (value == ModalBottomSheetValue.Hidden) {
        //reset brightness to default when hiding the dialog
        if (window != null) {
            val winParams = window.attributes
            // -1.0f is the WindowManager value for no override, which hands brightness back to the
            // user's system setting.
            winParams.screenBrightness = -1.0f
            window.attributes = winParams
            if (viewState.isBlockScreenshot)
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This runs directly in composition, not in an effect. Every recomposition made while
        // value is Hidden sends DismissDialog again.
        viewModel.onUserAction(CodPaymentEvent.UserAction.DismissDialog)
    }
    // The toast is shown once and the message is then blanked in place on the state object.
    // Without the reset, every later recomposition would show the same toast again.
    if (viewState.toastMessage.isNotEmpty()) {
        ToastUtil.launchToast(context, viewState.toastMessage, Toast.LENGTH_SHORT)
        viewState.toastMessage = ""
    }

    // An explicit method wins: PayNow opens the QR flow and any other non-None method opens the
    // cash sheet. With None, the view model's isAllowCashCollectionForB2b decides instead, for
    // example true gives the cash sheet and false gives the QR flow.
    if (method != CodPaymentMethod.None) {
        when(method) {
            CodPaymentMethod.PayNow -> {
                Content(
                    showState = value,
                    viewModel = viewModel,
                    showStateChanged = showStateChanged,
                    onPaymentCompleted = onPaymentCompleted,
                    dismissible = dismissible
                )
            }
            else -> {
                CodCashCollectionDialog(
                    showState = value,
                    viewState = viewState,
                    showStateChanged = showStateChanged,
                    onPaymentCompleted = onPaymentCompleted,
                    dismissible = dismissible
                )
            }
        }
    }else{
        if (viewState.isAllowCashCollectionForB2b) {
            CodCashCollectionDialog(
                showState = value,
                viewState = viewState,
                showStateChanged = showStateChanged,
                onPaymentCompleted = onPaymentCompleted,
                dismissible = dismissible
            )
        } else {
            Content(
                showState = value,
                viewModel = viewModel,
                showStateChanged = showStateChanged,
                onPaymentCompleted = onPaymentCompleted,
                dismissible = dismissible
            )
        }
    }
}

/**
 * Loading placeholder and preview: a padded, empty grey surface that fills the width while the
 * view model reports loading.
 */
@Preview
@Composable
fun CodPaymentLoading() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.grayf8)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

        }
    }
}

@Composable
fun CodPaymentPending(viewState: CodPaymentViewState) {
    // The QR bitmap is generated again on every recomposition of this composable, since it is not
    // remembered. A null qrCodeContent gives no bitmap, and the image below is skipped.
    val qrCodeBitmap = viewState.qrCodeContent?.let { ScannerUtil.generateQRCode(it) }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.grayf8)
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The pattern uses HH, a 24-hour clock, so an expiry at 14:05 reads as 14:05. A null
            // expiry is passed as empty text to String.format.
            Text(
                text = String.format(
                    stringResource(R.string.Scan_QR_code_header),
                    viewState.qrCodeExpiresAt?.format("HH:mm, dd/MM/yyyy") ?: ""
                ),
                style = AppTheme.typography.caption,
                modifier = Modifier.semantics {
                    testTag = "scan_qr_header"
                },
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // When no QR content exists, only the header, amount and entity details are drawn,
            // with the two 20dp spacers left in place.
            qrCodeBitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "PayNow QR code",
                    modifier = Modifier
                        .semantics {
                            testTag = "qr_code_image"
                        }
                        .height(200.dp)
                        .width(200.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // A null totalRequestedAmount yields an empty line instead of a formatted currency
            // string. The same fallback is used on the completed and failed screens.
            Text(
                text = viewState.totalRequestedAmount?.let { CustomStringUtil.getCurrencyStringWithSymbol(it) }
                    ?: "",
                style = AppTheme.typography.display,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "cod_amount" },
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))
            // Entity name and unique entity number come from fixed string resources, not from the
            // view state, so they are the same for every payment.
            Text(
                text = stringResource(R.string.entity_name),
                style = AppTheme.typography.label,
            )
            Text(
                text = stringResource(R.string.ninja_entity_name),
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics { testTag = "entity name" },
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.unique_entity_number),
                style = AppTheme.typography.label,
            )
            Text(
                text = stringResource(R.string.weldadex_uen),
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics { testTag = "uen_number" },
            )
        }
    }
}

/**
 * Success screen: check icon, the requested amount and a payment-successful message, all read from
 * the same view state as the pending screen.
 */
@Composable
fun CodPaymentCompleted(viewState: CodPaymentViewState) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.grayf8)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_m_check_circle_filled),
                contentDescription = "payment success icon",
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = viewState.totalRequestedAmount?.let { CustomStringUtil.getCurrencyStringWithSymbol(it) }
                    ?: "",
                style = AppTheme.typography.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "cod amount" },
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.payment_successful),
                style = AppTheme.typography.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "payment_successful_text" },
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Failure screen: the amount is struck through and the message is the QR-expired text. Every
 * PaymentFailed state is therefore shown to the user as an expired code.
 */
@Composable
fun CodPaymentFailed(viewState: CodPaymentViewState) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.grayf8)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_m_cross_circle_filled),
                contentDescription = "payment failed icon",
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = viewState.totalRequestedAmount?.let { CustomStringUtil.getCurrencyStringWithSymbol(it) }
                    ?: "",
                style = AppTheme.typography.title.copy(textDecoration = TextDecoration.LineThrough),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "cod amount" },
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.qr_code_expired),
                style = AppTheme.typography.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "cod_expired_desc" },
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * QR payment sheet. The scrollable body shows a loading, pending, completed or failed panel plus
 * the customer details, and a pinned call-to-action row is driven by paymentStatus. Passing
 * dismissible as false sets disallowHidden, so the user cannot hide the sheet themselves.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Content(
    showState: ModalBottomSheetValue,
    viewModel: CodPaymentViewModel,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    onPaymentCompleted: (() -> Unit)? = null,
    dismissible: Boolean = true,
) {

    ModalHeaderSheet(
        headerText = stringResource(id = R.string.cod_payment),
        value = showState,
        onStateChanged = { showStateChanged?.invoke(it) },
        hideCloseIcon = false,
        disallowHidden = !dismissible
    ) {
        // Reading the state inside the sheet's content lambda keeps recomposition of the body tied
        // to view-model updates.
        val viewState = viewModel.composeViewState.value
        Box(
            modifier = Modifier.semantics {
                // Exposes the testTag values below as resource ids, so UI Automator tests can find
                // them.
                testTagsAsResourceId = true
            },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // weight(1f) gives the scrolling column all the height left after the button row.
                // The call-to-action row therefore stays at the bottom while long parcel lists
                // scroll.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AppTheme.spacing.small)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // While loading, the status panel is replaced by the placeholder, but the
                    // customer details below are still drawn.
                    if (viewState.loading) {
                        CodPaymentLoading()
                    } else {
                        when (viewState.paymentStatus) {
                            CodPaymentStatus.PaymentPending -> CodPaymentPending(viewState)
                            CodPaymentStatus.PaymentCompleted -> CodPaymentCompleted(viewState)
                            CodPaymentStatus.PaymentFailed -> CodPaymentFailed(viewState)
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    CustomerInfoDetails(viewState)
                    Spacer(modifier = Modifier.height(20.dp))
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.spacing.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // label, icon and enabled are vals that must be definitely assigned, so each
                    // CodPaymentStatus branch below sets all three. A new status value would need
                    // its own branch before this compiles.
                    val label: String
                    val enabled: Boolean
                    val icon: Int?
                    when (viewState.paymentStatus) {
                        CodPaymentStatus.PaymentPending -> {
                            // A null disableCheckForPayment counts as not throttled. When it is
                            // true, the button shows check_again filled with timeLeftForThrottle,
                            // uses the clock icon and is disabled.
                            if (viewState.disableCheckForPayment != null && viewState.disableCheckForPayment == true) {
                                label = String.format(
                                    stringResource(id = R.string.check_again),
                                    viewState.timeLeftForThrottle
                                )
                                icon = R.drawable.icon_m_clock
                                enabled = false
                            } else {
                                label = stringResource(id = R.string.check_for_payment)
                                icon = R.drawable.icon_l_refresh
                                enabled = true
                            }
                        }

                        CodPaymentStatus.PaymentCompleted -> {
                            label = stringResource(id = R.string.continue_text)
                            icon = null
                            enabled = true
                        }

                        CodPaymentStatus.PaymentFailed -> {
                            // The failed state uses the same throttle gate as pending. When not
                            // throttled, the button instead offers a new QR code with no icon.
                            if (viewState.disableCheckForPayment != null && viewState.disableCheckForPayment == true) {
                                label = String.format(
                                    stringResource(id = R.string.check_again),
                                    viewState.timeLeftForThrottle
                                )
                                icon = R.drawable.icon_m_clock
                                enabled = false
                            } else {
                                label = stringResource(id = R.string.generate_new_qr_code)
                                icon = null
                                enabled = true
                            }
                        }
                    }
                    // The button's loading indicator follows the view model's loading flag. The
                    // click is handed to onCtaClick, which checks the status again at click time.
                    ActionButton(
                        text = label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { testTag = "cta_button"
                            },
                        enabled = enabled,
                        loading = viewState.loading,
                        icon = icon,
                        onClick = {
                            onCtaClick(
                                viewModel, showStateChanged, onPaymentCompleted
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Cash-collection sheet. It draws nothing at all while totalRequestedAmount is null.
 * gesturesEnabled follows dismissible, so swipe-to-dismiss is off when dismissible is false.
 */
@Composable
private fun CodCashCollectionDialog(
    showState: ModalBottomSheetValue,
    viewState: CodPaymentViewState,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    onPaymentCompleted: (() -> Unit)? = null,
    dismissible: Boolean = true,
) {
    viewState.totalRequestedAmount?.let {totalRequestedAmount->
        ModalSheet(
            title = stringResource(id = R.string.amount_to_collect),
            sheetValue = showState,
            onValueChange = { showStateChanged?.invoke(it) },
            gesturesEnabled = dismissible
        ) {

            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.size(AppTheme.spacing.large))
                // This amount is formatted with the view state's systemId, unlike the QR screens,
                // which call the one-argument overload.
                androidx.compose.material3.Text(
                    text = CustomStringUtil.getCurrencyStringWithSymbol(
                        totalRequestedAmount,
                        viewState.systemId
                    ),
                    style = AppTheme.typography.headline,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics { testTag = "cod_amount" },
                    color = AppTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.small))
                androidx.compose.material3.Text(
                    modifier = Modifier.semantics { testTag = "cod_declare_txt" },
                    text = stringResource(id = R.string.text_cod_acknowledgement),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.small))
                // Collected sends no view-model event here. It hides the sheet through
                // showStateChanged first and then runs onPaymentCompleted, so any view-model
                // update relies on the callbacks the caller passed.
                ActionButton(
                    text = stringResource(id = R.string.button_collected),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.small).semantics { testTag = "collected_btn"},
                    enabled = true,
                    onClick = {
                        showStateChanged?.invoke(ModalBottomSheetValue.Hidden)
                        onPaymentCompleted?.invoke()
                    },
                )
            }
        }
    }
}

/**
 * Entry point. It obtains the view model and, when isHasWhitelistedShipperOnParcel is true, shows
 * a PayNow-or-cash picker whose choice is pushed to the view model. Otherwise it passes the
 * caller's sheet state and callbacks straight to CodPaymentDialogContent with the method left at
 * None, so isAllowCashCollectionForB2b picks the sheet.
 */
@Composable
fun SelectPaymentMethodContent(
    context: Context,
    waypointId: Long,
    routeId: Long,
    totalRequestedAmount: BigDecimal,
    parcels: List<Parcel>,
    address: String,
    customerName: String,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    showState: ModalBottomSheetValue = ModalBottomSheetValue.Expanded,
    onPaymentCompleted: (() -> Unit)? = null
) {
    // viewModel() returns the instance already held by the current ViewModelStoreOwner. The
    // factory runs only when none is stored yet, and it takes the instance from the application
    // component.
    val viewModel = viewModel(
        CodPaymentViewModel::class.java,
        factory = object :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because create is generic in T while the component always
                // returns a CodPaymentViewModel; any other requested class would fail at the call
                // site.
                @Suppress("UNCHECKED_CAST")
                return NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                    .getCodPaymentViewModel() as T
            }
        }
    )
    val viewState = viewModel.composeViewState.value
    // The radio choice stays local and starts at None. It reaches the view model only when
    // Continue is pressed.
    val selectedMethod = remember { mutableStateOf(CodPaymentMethod.None) }
    // == true treats a null flag the same as false, which routes to the direct dialog in the else
    // branch.
    if (viewState.isHasWhitelistedShipperOnParcel == true) {
        // The initial sheet value is Hidden once cash is already collected, otherwise the caller's
        // showState. The effect below re-applies that rule whenever showState changes; for
        // example, the caller passing Expanded after collection still leaves the picker Hidden.
        val selectPaymentMethodShowState = remember { mutableStateOf(if ( viewModel.composeViewState.value.isCashCollected == true) ModalBottomSheetValue.Hidden else showState) }
        LaunchedEffect(showState){
            selectPaymentMethodShowState.value = if ( viewModel.composeViewState.value.isCashCollected == true)
                ModalBottomSheetValue.Hidden else showState
        }
        ModalSheet(
            title = stringResource(id = R.string.select_payment_method),
            sheetValue = selectPaymentMethodShowState.value,
            onValueChange = { selectPaymentMethodShowState.value = it },
            gesturesEnabled = true
        ) {
            Column(
                modifier = Modifier
                    .padding(AppTheme.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RadioOption(
                    title = "Paynow",
                    index = 0,
                    onSelect = { selectedMethod.value = CodPaymentMethod.PayNow },
                    selected = selectedMethod.value == CodPaymentMethod.PayNow,
                    showDivider = false,
                    subtitle = stringResource(R.string.scan_qr_code_using_payment_app)
                )
                RadioOption(
                    title = stringResource(id = R.string.cash_on_delivery),
                    index = 1,
                    onSelect = { selectedMethod.value = CodPaymentMethod.Cash },
                    selected = selectedMethod.value == CodPaymentMethod.Cash
                )
                // Continue sends the selected method first and then asks for the payment sheet to
                // be Expanded. The nested dialog reads both selectedPaymentMethod and
                // selectPaymentMethodShowState from the view state. If nothing was chosen, None is
                // sent and the fallback by isAllowCashCollectionForB2b applies.
                ActionButton(
                    text = stringResource(id = R.string.continue_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.small)
                        .semantics { testTag = "cta_button" },
                    onClick = {
                        viewModel.onUserAction(
                            CodPaymentEvent.UserAction.OnPaymentMethodSelected(
                                selectedMethod.value
                            )
                        )
                        viewModel.onUserAction(
                            CodPaymentEvent.UserAction.ShowSelectPaymentMethod(
                                ModalBottomSheetValue.Expanded
                            )
                        )
                    }
                )
            }
        }
        // The nested dialog's visibility and method come from the view model, not from the caller.
        // Its sheet changes are routed back as ShowSelectPaymentMethod, and it is made
        // non-dismissible. On completion the picker is hidden, OnCodPaymentCompleted is sent and
        // only then is the caller's callback run.
        CodPaymentDialogContent(
            context = context,
            waypointId = waypointId,
            routeId = routeId,
            totalRequestedAmount = totalRequestedAmount,
            parcels = parcels,
            address = address,
            customerName = customerName,
            showStateChanged = {
                viewModel.onUserAction(
                    CodPaymentEvent.UserAction.ShowSelectPaymentMethod(
                        it
                    )
                )
            },
            value = viewState.selectPaymentMethodShowState,
            method = viewState.selectedPaymentMethod,
            onPaymentCompleted = {
                selectPaymentMethodShowState.value = ModalBottomSheetValue.Hidden
                viewModel.onUserAction(CodPaymentEvent.UserAction.OnCodPaymentCompleted)
                onPaymentCompleted?.invoke()
            },
            dismissible = false,
            viewModel = viewModel
        )
    } else  CodPaymentDialogContent(
        context = context,
        waypointId = waypointId,
        routeId = routeId,
        totalRequestedAmount = totalRequestedAmount,
        parcels = parcels,
        address = address,
        customerName = customerName,
        showStateChanged = showStateChanged,
        value = showState,
        onPaymentCompleted = onPaymentCompleted,
        viewModel = viewModel
    )
}

/**
 * Customer panel shared by all QR screens: name, address and one line per parcel tracking id.
 * Every tracking line carries the same testTag, and an empty parcel list leaves only the label.
 */
@Composable
fun CustomerInfoDetails(viewState: CodPaymentViewState) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.grayf8)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.customer_name),
                style = AppTheme.typography.label,
            )
            Text(
                text = viewState.customerName,
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics { testTag = "customer_name" },
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.address),
                style = AppTheme.typography.label,
            )
            Text(
                text = viewState.address,
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics { testTag = "address" },
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.tracking_id),
                style = AppTheme.typography.label,
            )
            viewState.parcels.forEach {
                Text(
                    text = it.trackingId,
                    style = AppTheme.typography.caption,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .semantics { testTag = "tracking_id" },
                )
            }

        }
    }
}

/**
 * Maps the call-to-action to an event using the status read when the click happens, not the one
 * captured at composition. For a completed payment the caller's callback runs first, then
 * OnClickContinue is sent, then the sheet is asked to hide. Pending sends a payment check and
 * failed asks for a new QR code.
 */
private fun onCtaClick(
    viewModel: CodPaymentViewModel,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)?,
    onPaymentCompleted: (() -> Unit)? = null
) {
    when (viewModel.composeViewState.value.paymentStatus) {
        CodPaymentStatus.PaymentPending -> {
            viewModel.onUserAction(CodPaymentEvent.UserAction.OnClickCheckForPayment)
        }

        CodPaymentStatus.PaymentCompleted -> {
            onPaymentCompleted?.invoke()
            viewModel.onUserAction(CodPaymentEvent.UserAction.OnClickContinue)
            showStateChanged?.invoke(ModalBottomSheetValue.Hidden)
        }

        CodPaymentStatus.PaymentFailed -> {
            viewModel.onUserAction(CodPaymentEvent.UserAction.OnClickGenerateNewQrCode)
        }
    }
}
