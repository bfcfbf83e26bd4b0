/*
 * Lets the user attach a stamp ID to a parcel passed in the launching Intent, either by scanning
 * it with the camera or by typing it. onCreate reads the parcel and any already scanned IDs and
 * hands them to the view model. Render collects the view model's state and side effects with
 * Orbit. Both input modes send the same InputScan action. A confirmation drawer driven by
 * drawerStampState returns the parcel with RESULT_OK, and every back path returns RESULT_CANCELED.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views

import androidx.compose.ui.ExperimentalComposeUiApi

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.lifecycleScope
import app.ui.button.ActionButton
import app.ui.inputfield.InputTextField
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampEvent
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewState
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.scanner.BarcodeScanner
import app.scanner.FocusFrameShape
import app.scanner.ScanMode
import app.scanner.TopBarIcon
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import ui.toast.ToastType

class ScanStampActivity : ComposeActivity() {

    /**
     * Declared lateinit, so it must be assigned before onCreate reaches the OnCreate action, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ScanStampViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val parcel = intent.getParcelableExtra<Parcel>("parcel")
        // A missing "scannedStampIds" extra becomes an empty list, so the view model always
        // receives a non-null list.
        val scannedStampIds = intent.getStringArrayListExtra("scannedStampIds")?.toList() ?: emptyList()

        // Without a parcel the screen has nothing to attach to, so it closes at once. Returning
        // here also skips the view model call and the back callback registration.
        if (parcel == null) {
            finish()
            return
        }

        viewModel.action(
            ScanStampEvent.Action.OnCreate(
                parcel,
                scannedStampIds
            )
        )

        // The callback is enabled from the start and bound to this activity's lifecycle. System
        // back and the on-screen back arrow both end in onBackButton.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackButton()
        })
    }

    /**
     * The preview renders in light mode.
     */
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        // Uses a default ScanStampViewState, so the preview shows the non-collected initial state
        // instead of the view model's.
        ScanStampContent(state = ScanStampViewState())
    }


    @Composable
    override fun Render() {
        // Each new state from the view model recomposes ScanStampContent, and each side effect is
        // routed to handleSideEffect.
        val state by viewModel.collectAsState()
        viewModel.collectSideEffect {
            handleSideEffect(it)
        }

        ScanStampContent(state = state)
    }

    @Composable
    fun ScanStampContent(
        state: ScanStampViewState = ScanStampViewState()
    ) {

        Scaffold { contentPadding ->
            ProvideAppTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                ) {
                    // Shared by both modes, so a typed ID and a scanned code reach the view model
                    // through the same InputScan action.
                    val onInput = { input: String ->
                        viewModel.action(ScanStampEvent.Action.InputScan(input))
                    }
                    // The icons only send a preferred-mode action. The UI switches only when the
                    // view model changes isManualTyping in the state.
                    if (state.isManualTyping) {
                        ManualTypingStampID(
                            state = state,
                            onCameraClicked = { viewModel.action(ScanStampEvent.Action.SetPreferredScanMode("PREFERRED_MODE_CAMERA")) },
                            onSubmit = { onInput(it) }
                        )
                    } else {
                        ScannerMode(
                            state = state,
                            onKeyboardClicked = { viewModel.action(ScanStampEvent.Action.SetPreferredScanMode("PREFERRED_MODE_SCANNER")) },
                            onCodeScanned = { onInput(it) }
                        )
                    }

                }
            }
            // Placed inside the Scaffold after the Surface, so the drawer is composed over
            // whichever input mode is showing.
            DrawerAttachSuccess(state = state)
        }
    }

    @Composable
    private fun ManualTypingStampID(
        state: ScanStampViewState,
        onCameraClicked: () -> Unit,
        onSubmit: (String) -> Unit
    ) {
        // Held only while this composable is in composition. Switching to the scanner and back
        // starts the field empty again.
        var inputValue by remember { mutableStateOf("") }
        // Lets the field's wrapper take clicks without drawing a ripple, because indication is
        // null.
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens().padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The right-angle drawable is rotated 180 degrees to point left. Its
                // onBackPressed() goes through the back dispatcher, so it reaches the callback
                // registered in onCreate.
                Image(
                    painter = painterResource(R.drawable.angle_right),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(180f)
                        .size(AppTheme.dimens().iconSize)
                        .clickable {
                            onBackPressed()
                        }.semantics(mergeDescendants = false) {
                            testTag = "back_img"
                        }
                )
                // Takes the leftover row width, pushing the camera icon to the far end.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.icon_l_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.dimens().iconSize)
                        .clickable {
                            onCameraClicked()
                        }.semantics(mergeDescendants = false) {
                            testTag = "camera_img"
                        }
                )
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together with the equally weighted spacer below the field, this centres the
                // field vertically between the header row and the submit button.
                Spacer(modifier = Modifier.weight(1f))
                InputTextField(
                    modifier = Modifier
                        .clickable(indication = null, interactionSource = interactionSource) { }.semantics(mergeDescendants = false) {
                            testTag = "manual_input_textfield"
                        },
                    inputValue = inputValue,
                    errorText = state.errorTextRes?.let { stringResource(it) },
                    label = stringResource(R.string.text_stamp_id),
                    onChange = { input ->
                        inputValue = input.replace("\n", "").replace(" ", "")
                        viewModel.action(ScanStampEvent.Action.OnInputChanged(inputValue))
                    }
                )

                Spacer(Modifier.weight(1f))
                // The button is enabled only when the input is not blank and the view model
                // reports no error. For example, "AB12" with errorTextRes null enables it, while
                // "" or any error keeps it disabled.
                val enabled = inputValue.isNotBlank() && state.errorTextRes == null
                ActionButton(
                    text = stringResource(R.string.button_submit),
                    onClick = { onSubmit(inputValue) },
                    modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                        testTag = "submit_btn"
                    },
                    enabled = enabled
                )
            }
        }
    }

    @Composable
    private fun DrawerAttachSuccess(state: ScanStampViewState) {
        // Falls back to an empty string so the confirmation text can still be formatted before a
        // parcel is in state.
        val trackingId = state.parcel?.trackingId ?: ""
        PickupDeliveryCommonViews.DrawerWithButtons(
            stringResource(R.string.attach_stamp_id_confirmation, trackingId),
            content = {
                Text(
                    text = stringResource(R.string.stamp_id_formatted, state.stampId),
                    style = AppTheme.typography().body,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        testTag = "drawer_message_txt_1"
                    }
                )
            },
            onStateChanged = {
                viewModel.action(ScanStampEvent.Action.OnDrawerStateChanged(it))
            },
            drawerState = state.drawerStampState,
            topButtonTitle = stringResource(R.string.text_pickup_attach_stamp),
            onTopButtonClicked = {
                val intent = Intent()
                intent.putExtra("updatedOrder", state.parcel)
                setResult(RESULT_OK, intent)
                finish()
            },
            bottomButtonTitle = stringResource(R.string.back_to_scan),
            onBottomButtonClicked = {
                viewModel.action(ScanStampEvent.Action.OnDrawerStateChanged(ModalBottomSheetValue.Hidden))
            },
            showDrawer = true
        )
    }

    @Composable
    private fun ScannerMode(
        state: ScanStampViewState,
        onKeyboardClicked: () -> Unit,
        onCodeScanned: (String) -> Unit,
    ) {
        // remember with no keys keeps the same lambda instances across recompositions, so
        // BarcodeScanner gets stable callbacks.
        val onScanned = remember { { code: String -> onCodeScanned(code) } }
        val onKeyboard = remember { { onKeyboardClicked() } }

        val topBarIcons = listOf(
            TopBarIcon(drawableRes = R.drawable.icon_l_keyboard, onClick = onKeyboard)
        )
        val parcel = state.parcel
        // The top bar title is formatted with the parcel's tracking ID from state.
        val instructionMessage =
            getString(R.string.scan_stamp_id_instruction, parcel?.trackingId)
        BarcodeScanner(
            onCodeScanned = onScanned,
            focusFrameShape = FocusFrameShape.RECTANGLE,
            topBarTitle = instructionMessage,
            onBackClick = { onBackButton() },
            topBarIcons = topBarIcons,
            scanMode = if (state.drawerStampState == ModalBottomSheetValue.Hidden) ScanMode.SENSING else ScanMode.PAUSE,
        )
    }

    /**
     * Handles only ShowToastByResId, resolving the resource to text and showing it as an error
     * toast inside lifecycleScope, which is tied to this activity's lifecycle.
     */
    private fun handleSideEffect(sideEffect: ScanStampEvent.SideEffect) {
        when (sideEffect) {
            is ScanStampEvent.SideEffect.ShowToastByResId -> {
                lifecycleScope.launch {
                    val msg = getString(sideEffect.resId)
                    showAkiraToast(ToastType.ERROR, msg)
                }
            }
        }
    }

    /**
     * No result Intent is attached, so a cancelled scan gives the caller no "updatedOrder" extra.
     */
    private fun onBackButton() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
