/*
 * Lets a driver enter an implant manifest code, either by scanning it with the camera or by typing
 * it, then decodes it with ImplantManifestCodec and opens the next screen through IntentNavigator.
 * The isManualTyping state picks which of the two composables setContent shows, and each of them
 * hands the code to the same onCodeEntered callback. navigateToNextPage then picks the target
 * screen from the decoded parcel counts and two feature flags read through sharedPref. onCreate
 * must inject navigator and sharedPref before any code is entered, since both are lateinit.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.scanner.BarcodeScanner
import app.scanner.FocusFrameShape
import app.scanner.ScanMode
import app.scanner.TopBarIcon
import app.navigation.IntentNavigator
import app.ui.button.ActionButton
import app.ui.inputfield.InputTextField
import app.config.FeatureFlag
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import ui.toast.ToastState
import ui.toast.ToastType
import javax.inject.Inject
import kotlinx.coroutines.delay
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.base.BaseActivity

class ImplantManifestScanActivity : BaseActivity() {

    /**
     * Returns the window's content root instead of an inflated layout, because the UI is built
     * with setContent.
     */
    override fun getContentView(): View = window.decorView.findViewById<View>(android.R.id.content)

    /**
     * Set in onCreate from the "waypointId" extra, with 0 when the extra is absent. It is only
     * sent with analytics; navigation uses the waypoint ID decoded from the manifest instead.
     */
    private var waypointId: Long? = null

    //Dependencies
    private val codec: ImplantManifestCodec by lazy {
        ImplantManifestCodec()
    }
    /**
     * Filled by inject() in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: IntentNavigator
    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    //View States
    private var isManualTyping = mutableStateOf(false)
    /**
     * While SHOW, the LaunchedEffect in initViewBinding switches it back to HIDDEN after 1500 ms.
     */
    private var toastState = mutableStateOf(ToastState.HIDDEN)
    private var toastType = mutableStateOf(ToastType.SUCCESS)
    /**
     * Shown under the text field. Every edit clears it, and while it is non-null the submit button
     * stays disabled.
     */
    private var errorText = mutableStateOf<String?>(null)

    @Composable
    fun ScannerMode(onKeyboardClicked: () -> Unit, onCodeScanned: (String) -> Unit) {
        // Each wrapper lambda here is remembered with no keys, so it is built once and keeps
        // calling the callbacks passed on the first composition.
        BarcodeScanner(
            onCodeScanned = remember { { code: String -> onCodeScanned(code) } },
            focusFrameShape = FocusFrameShape.SQUARE,
            topBarTitle = getString(R.string.implant_manifest_scan_hint),
            onBackClick = remember { { finish() } },
            topBarIcons = listOf(
                TopBarIcon(R.drawable.icon_l_keyboard, remember { { onKeyboardClicked() } }),
            ),
            scanMode = ScanMode.SENSING
        )
    }

    @Composable
    fun ManualTypingIMCode(onCameraClicked: () -> Unit, onSubmit: (String) -> Unit) {
        // Remembered only while this composable is in composition, so switching to the camera and
        // back starts again with an empty field.
        val value = remember { mutableStateOf("") }
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens.pagePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The right-angle icon is rotated 180 degrees to point left and acts as the back
                // button.
                Image(
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(180f)
                        .size(AppTheme.dimens.iconSize)
                        .clickable {
                            onBackPressed()
                        }
                        .semantics {
                            testTag = "back_img"
                        }
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.icon_l_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.dimens.iconSize)
                        .clickable {
                            onCameraClicked()
                        }
                        .semantics {
                            testTag = "camera_img"
                        }
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimens.pagePadding))

            // Takes clicks on the field with no ripple and no action.
            val interactiveModifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Do nothing on click
                }
                .semantics {
                    testTag = "manual_input_textfield"
                }
            InputTextField(
                modifier = interactiveModifier,
                inputValue = value.value,
                label = stringResource(id = R.string.manifest_code),
                errorText = errorText.value,
                onChange = {
                    errorText.value = null
                    value.value = it.replace("\n", "").replace(" ", "")
                },
            )

            Spacer(modifier = Modifier.weight(1f))
            // Checked after stripping, so input made only of spaces becomes "" and keeps the
            // button disabled.
            val buttonEnabled = value.value.isNotBlank() && (errorText.value == null)
            val contentText = stringResource(id = R.string.button_submit)
            ActionButton(
                text = contentText,
                onClick = {
                    onSubmit(value.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "submit_btn"
                    },
                enabled = buttonEnabled
            )
        }
    }

    override fun initViewBinding() {
        setContent {
            var bottomSheetValue by remember { mutableStateOf(ModalBottomSheetValue.Hidden) }
            var failureReasonCategoryId by remember { mutableStateOf<Int?>(null) }
            // A plain local rather than remembered state; it only carries the decode result into
            // navigateToNextPage.
            var imInfo: ImplantManifestCodec.ImplantManifestInfo? = null
            ProvideAppTheme {
                // Shared by both input modes. When the decode gives null, navigateToNextPage
                // returns at once and the user stays on this screen.
                val onCodeEntered: (String) -> Unit = { code ->
                    imInfo = codec.decodeImplantManifest(code)
                    navigateToNextPage(imInfo)
                }
                if (isManualTyping.value) {
                    ManualTypingIMCode(
                        onCameraClicked = { isManualTyping.value = false },
                        onSubmit = { code ->
                            trackManualTypingSubmission()
                            onCodeEntered(code)
                        }
                    )
                } else {
                    ScannerMode(
                        onKeyboardClicked = { isManualTyping.value = true },
                        onCodeScanned = onCodeEntered
                    )
                }
                // Keyed on toastState, so each change restarts the effect; a change during the
                // 1500 ms delay cancels the pending hide.
                LaunchedEffect(toastState.value) {
                    // Hides a shown toast after a short delay
                    if (toastState.value == ToastState.SHOW) {
                        delay(1500L)
                        toastState.value = ToastState.HIDDEN
                    }
                }
            }
        }
    }

    /**
     * The screen has no view model; its state lives in the mutableStateOf fields above.
     */
    override fun observeViewModel() {
    }

    override fun initializeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the extra is missing.
        waypointId = intent?.getLongExtra("waypointId", 0)

        // Runs after super.onCreate and must come before any navigation or preference read.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }

    /**
     * Picks the follow-up screen. Example: with AKIRA_PICKUP off, 5 successful and 2 failed
     * parcels open the failure-reason screen, while 0 failed opens the success or summary screen.
     */
    fun navigateToNextPage(
        imInfo: ImplantManifestCodec.ImplantManifestInfo?,
        failureReason: FailureReason? = null
    ) {
        // A null decode result ends the call without navigating.
        imInfo ?: return
        // Brings the members of navigator and ConfigExt into scope for the open calls below.
        with(navigator) {
            with(ConfigExt) {
                // With AKIRA_PICKUP off, the failed-parcel count decides the screen; with it on,
                // the success or summary screen always opens, even when parcels failed.
                if(!sharedPref.isFeatureEnabled(FeatureFlag.AKIRA_PICKUP)) {
                    if(imInfo.failedParcelsCount > 0) {
                        this@ImplantManifestScanActivity.openImplantManifestFailureReason(
                            waypointId = imInfo.waypointId,
                            implantManifestId = imInfo.implantManifestId,
                            successParcelsCount = imInfo.successParcelsCount,
                            failedParcelsCount = imInfo.failedParcelsCount
                        )
                    } else {
                        // Reached only when failedParcelsCount is 0; isPopSuccess mirrors the
                        // FM_CTA_FLOW_V2 flag.
                        this@ImplantManifestScanActivity.openPopSuccessOrSummary(
                            waypointId = imInfo.waypointId,
                            isPopSuccess = sharedPref.isFeatureEnabled(FeatureFlag.FM_CTA_FLOW_V2),
                            implantManifestId = imInfo.implantManifestId,
                            successParcelsCount = imInfo.successParcelsCount,
                            failedParcelsCount = imInfo.failedParcelsCount,
                        )
                    }
                } else {
                    // From onCodeEntered, failureReason is always the null default, so reason and
                    // cameraInstructions are both passed as null.
                    this@ImplantManifestScanActivity.openPopSuccessOrSummary(
                        waypointId = imInfo.waypointId,
                        isPopSuccess = sharedPref.isFeatureEnabled(FeatureFlag.FM_CTA_FLOW_V2),
                        implantManifestId = imInfo.implantManifestId,
                        successParcelsCount = imInfo.successParcelsCount,
                        failedParcelsCount = imInfo.failedParcelsCount,
                        reason = failureReason,
                        cameraInstructions = failureReason?.photoTakingInstruction
                    )
                }
            }
        }
    }

    fun trackManualTypingSubmission() {
        // Sends the waypointId taken from the intent, which can be the default 0, rather than the
        // one decoded from the code.
        analyticsHelper.trackEvent(
            eventName = "Submit Implant Handover Code",
            props = mapOf(
                "Waypoint ID" to waypointId,
                "Screen Name" to "ImplantManifestScanActivity"
            )
        )
    }

}
