/*
 * Shows a verification screen with a QR code, job id, vendor code and OTP, and moves on to the
 * parcel pickup scan. onCreate sends OnCreate with the waypointId intent extra to the view model,
 * and onDestroy sends OnDestroy before the base teardown. Render collects the view model's state
 * to redraw the screen and handles its side effects. The Next button only sends OnClickNext;
 * opening the scan happens when a StartPickupScanActivity side effect arrives, using the routeId
 * and "Flow Name" intent extras plus the state's waypointId.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views

import androidx.compose.ui.ExperimentalComposeUiApi

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.binding.ActivityBaseComponentBinding
import app.ui.button.ActionButton
import app.config.AttemptScenarioType
import app.config.ScanResult
import androidx.compose.material3.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ScannerUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInEvent
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewState
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class PudoPickupQrCodeInActivity : ComposeActivity() {

    /**
     * lateinit and not assigned in this class, so it must be set before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before onCreate runs past super.onCreate, because the OnCreate action is
     * sent right after it.
     */
    lateinit var viewModel: PudoPickupQrCodeInViewModel

    /**
     * Reads the lateinit binding, so whatever calls this must run only after binding has been
     * assigned.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    private lateinit var binding: ActivityBaseComponentBinding


    /**
     * A missing "waypointId" extra is sent as 0, not null, so the view model cannot tell it apart
     * from a real id of 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.action(
            PudoPickupQrCodeInEvent.Action.OnCreate(
                waypointId =
                    intent.getLongExtra(
                        "waypointId",
                        0
                    )
            )
        )
    }

    /**
     * The OnDestroy action is sent before super.onDestroy, while the activity and its view model
     * are still fully usable.
     */
    override fun onDestroy() {
        viewModel.action(PudoPickupQrCodeInEvent.Action.OnDestroy)
        super.onDestroy()
    }


    @Composable
    override fun Render() {
        // Recomposes whenever the view model publishes new state; the side-effect handler reads
        // this same state when each effect is handled, to get the waypointId.
        val state by viewModel.collectAsState()
        viewModel.collectSideEffect { handleSideEffect(it, state) }

        PudoPickupQrCodeInContent(
            viewState = state
        )
    }

    /**
     * Not sample data: it reads the live viewModel, so it works only where that property has been
     * assigned.
     */
    @Preview(uiMode = UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        val state by viewModel.collectAsState()
        PudoPickupQrCodeInContent(
            viewState = state
        )
    }

    /**
     * Turns one-shot view model effects into navigation; StartPickupScanActivity is the only
     * effect handled.
     */
    private fun handleSideEffect(
        effect: PudoPickupQrCodeInEvent.SideEffect,
        viewViewState: PudoPickupQrCodeInViewState
    ) {
        when (effect) {
            is PudoPickupQrCodeInEvent.SideEffect.StartPickupScanActivity -> {
                // routeId defaults to 0L when the extra is absent, and a null waypointId in state
                // becomes 0; for example, state.waypointId = null opens the scan with waypointId
                // 0. flowName may be null if "Flow Name" was not passed.
                with(navigator) { openParcelScan(
                    routeId = intent.getLongExtra("routeId", 0L),
                    waypointId = viewViewState.waypointId ?: 0,
                    scanType = ScanResult.PICKUP_SCAN.toString(),
                    attemptScenarioType = AttemptScenarioType.PUDO_PICKUP,
                    trackingId = null,
                    flowName = intent.getStringExtra("Flow Name")
                ) }
            }
        }
    }

    /**
     * Stateless apart from the passed viewState: a toolbar, a faded content column with the QR
     * code and job details, and a Next button row below it.
     */
    @Composable
    fun PudoPickupQrCodeInContent(
        viewState: PudoPickupQrCodeInViewState
    ) {
        // The Scaffold's insets are applied to the Surface, and testTagsAsResourceId exposes every
        // testTag below it as a resource id for UI automation.
        Scaffold { padding ->
            ProvideAppTheme {
                Surface(
                    modifier = Modifier
                        .padding(padding)
                        .semantics { testTagsAsResourceId = true }
                ) {
                    // Stacks the toolbar, the content column and the button row from the top edge.
                    Column(
                        modifier = Modifier
                            .background(
                                AppTheme.colors.background
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The back action calls the superclass onBackPressed directly, so no view
                        // model event is sent when leaving this way.
                        PickupDeliveryCommonViews.ToolbarWithTitle(
                            {
                                super.onBackPressed()
                            },
                            stringResource(R.string.verification),
                        )

                        // The scope gives direct access to ColumnWithFade and the other shared
                        // pickup and delivery views.
                        with(PickupDeliveryCommonViews) {
                            // The QR code is built from firstDpJob.qrCode; the OTP row shows an
                            // empty string when firstDpJob or its unlockCodeIn is null.
                            ColumnWithFade(modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                                content = {
                                    Text(
                                        text = stringResource(R.string.present_qr_code_store),
                                        modifier = Modifier.semantics { testTag = "present_qr_code_txt" },
                                        style = AppTheme.typography.body
                                    )

                                    Spacer(
                                        Modifier.size(
                                            AppTheme.spacing.small
                                        )
                                    )

                                    // Generate the QR code
                                    ScannerUtil.generateQRCode(viewState.firstDpJob?.qrCode)?.let {
                                        // Drawn only when generateQRCode returns a bitmap;
                                        // otherwise the spacers and the divider follow the text
                                        // directly.
                                        Image(
                                            modifier = Modifier
                                                .size(200.dp)
                                                .align(Alignment.CenterHorizontally)
                                                .semantics { testTag = "qr_code_image" },
                                            bitmap = it.asImageBitmap(),
                                            contentDescription = null
                                        )
                                    }
                                    Spacer(
                                        Modifier.size(
                                            AppTheme.spacing.medium
                                        )
                                    )

                                    Divider()

                                    InfoText(
                                        title = stringResource(R.string.job_id),
                                        value = viewState.qrJobId
                                    )

                                    InfoText(
                                        title = stringResource(R.string.vendor_code),
                                        value = "EX"
                                    )

                                    InfoText(
                                        title = stringResource(R.string.text_otp),
                                        value = viewState.firstDpJob?.unlockCodeIn ?: ""
                                    )
                                })
                        }

                        // Sits outside ColumnWithFade, so the Next button is laid out after the
                        // content column and is not part of it.
                        Row(
                            modifier = Modifier
                                .background(
                                    AppTheme.colors.background
                                )
                                .padding(AppTheme.spacing.medium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            // The click only sends OnClickNext; any navigation depends on the view
                            // model answering with a side effect handled in handleSideEffect.
                            ActionButton(
                                text = this@PudoPickupQrCodeInActivity.getString(R.string.text_view_stepper_next),
                                onClick = {
                                    viewModel.action(PudoPickupQrCodeInEvent.Action.OnClickNext)
                                },
                                modifier = Modifier
                                    .semantics {
                                        // The tag becomes the resource id "next_btn" because of
                                        // the flag set on the Surface.
                                        testTag = "next_btn"
                                    }
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * One full-width label and value row followed by a divider, reused for the job id, vendor code
     * and OTP lines.
     */
    @Composable
    fun InfoText(title: String, value: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(AppTheme.spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) makes the title take all leftover width, which pushes the value to
                // the row's end.
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { testTag = "title_txt" }
                        .weight(1f),
                    style = AppTheme.typography.body
                )

                // Every InfoText uses the same "title_txt" and "value_txt" tags, so tests must
                // tell the rows apart by order or text.
                Text(
                    text = value,
                    modifier = Modifier.semantics { testTag = "value_txt" },
                    style = AppTheme.typography.body
                )
            }
            // Draws a divider under each entry, so the last row is also closed by a line.
            Divider()
        }
    }
}
