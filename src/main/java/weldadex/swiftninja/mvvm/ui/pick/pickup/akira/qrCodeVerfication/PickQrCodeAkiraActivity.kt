/*
 * Shows a pick-verification screen that displays a QR code and driver details, driven by an Orbit
 * view model. onCreate reads the route id, waypoint id and side-panel flag from the intent and
 * sends them as an OnCreate action. onResume and onDestroy forward matching actions. Render
 * collects the view model's state into PickQrCodeContent and routes one-shot side effects to
 * handleSideEffect, which opens the parcel list. The screen's action button either goes back or
 * asks the view model to collect parcels, depending on the side-panel flag held in state.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

import androidx.compose.ui.ExperimentalComposeUiApi

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.button.ActionButton
import androidx.compose.material3.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.binding.ActivityBaseComponentBinding

class PickQrCodeAkiraActivity : ComposeActivity() {

    /**
     * Its constraintLayout is the view that getContentView hands to the base activity, so it must
     * be assigned before the base class asks for it.
     */
    private lateinit var binding: ActivityBaseComponentBinding

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Receives every lifecycle and click action and supplies state and side effects. Being
     * lateinit, any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PickQRCodeAkiraViewModel

    /**
     * Draws the content from the view model's current state value rather than from fixed sample
     * data.
     */
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        PickQrCodeContent(viewModel.collectAsState().value)
    }

    /**
     * A full-width row with the title on the left and the value on the right. The title's
     * weight(1f) makes it take all leftover width, so the value keeps its natural width at the far
     * end.
     */
    @Composable
    private fun InfoText(title: String, value: String) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(AppTheme.spacing.xLarge)
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.body,
                    modifier = Modifier
                        .semantics { testTag = "title_txt" }
                        .weight(1f)
                )
                Text(
                    text = value,
                    style = AppTheme.typography.body,
                    modifier = Modifier.semantics { testTag = "value_txt" }
                )
            }
            // Closes each info row with a line, so consecutive InfoText calls stack as a divided
            // list.
            Divider()
        }
    }

    /**
     * collectAsState recomposes on every new state. collectSideEffect delivers one-shot effects
     * such as navigation to handleSideEffect, so they are not replayed on recomposition.
     */
    @Composable
    override fun Render() {
        val state = viewModel.collectAsState()
        viewModel.collectSideEffect(
            sideEffect = {
                handleSideEffect(it)
            }
        )
        PickQrCodeContent(state.value)
    }

    /**
     * Picks one of three bodies in a fixed order below a toolbar that is always shown. showLoading
     * wins first, then a null driverInfo shows the failure message, otherwise the QR section
     * appears. For example, showLoading true with driverInfo set still shows only the loader.
     */
    @Composable
    fun PickQrCodeContent(viewState: PickQrCodeViewState) {
        ProvideAppTheme {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background)
                    .semantics { testTagsAsResourceId = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PickupDeliveryCommonViews.AkiraToolbar(
                    title = stringResource(id = R.string.pick_verification),
                    onBackClick = {
                        super.onBackPressed()
                    }
                )
                if (viewState.showLoading) {
                    LoadingWithDimBackground()
                } else {
                    // A null driverInfo after loading is treated as a failed fetch of pick info.
                    when (viewState.driverInfo) {
                        null -> {
                            CommonViews.NoData(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        top = AppTheme.spacing.large,
                                        bottom = AppTheme.spacing.xxLarge
                                    ),
                                vertical = Arrangement.Top,
                                message = stringResource(R.string.text_failed_to_retrieve_pick_info),
                                imageRes = R.drawable.ic_ryo_falling
                            )
                        }
                        else -> {
                            // Brings PickupDeliveryCommonViews into scope so its ColumnWithFade
                            // can be called unqualified.
                            with(PickupDeliveryCommonViews) {
                                ColumnWithFade(
                                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.scan_pick_QR_code_header),
                                        style = AppTheme.typography.body,
                                        modifier = Modifier
                                            .align(alignment = Alignment.CenterHorizontally)
                                            .semantics { testTag = "present_qr_code_txt" }
                                    )
                                    Spacer(modifier = Modifier.size(AppTheme.spacing.small))
                                    // The image is drawn only when qrCode is non-null, so a
                                    // missing code leaves just the header and spacers.
                                    // ContentScale.Crop fills the bounds and may trim the bitmap's
                                    // edges.
                                    viewState.qrCode?.let {
                                        Image(
                                            bitmap = it.asImageBitmap(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .align(alignment = Alignment.CenterHorizontally)
                                                .semantics { testTag = "qr_code_image" },
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                    Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
                                    Divider()
                                    // Null key or mobile values become empty strings, so both rows
                                    // still appear with a blank value.
                                    InfoText(
                                        title = stringResource(R.string.lsp_id),
                                        value = viewState.driverInfo.lspUserKey ?: ""
                                    )
                                    InfoText(
                                        title = stringResource(R.string.mobile_number_label),
                                        value = viewState.driverInfo.lspUserMobile ?: ""
                                    )
                                }
                            }
                            // Sits after the faded column rather than inside it, so the button is
                            // laid out apart from that content.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .background(AppTheme.colors.background)
                                    .padding(AppTheme.spacing.medium)
                            ) {
                                ActionButton(
                                    modifier = Modifier
                                        .height(50.dp)
                                        .semantics { testTag = "next_btn" }
                                        .fillMaxWidth(),
                                    text = if (viewState.isFromSidePanel) {
                                        stringResource(id = R.string.button_done)
                                    } else {
                                        stringResource(id = R.string.text_collect_parcels)
                                    },
                                    onClick = {
                                        if (viewState.isFromSidePanel) {
                                            super.onBackPressed()
                                        } else {
                                            viewModel.action(PickQrCodeEvent.Action.OnClickCollectParcels)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the bound layout's root as the host view the base ComposeActivity works with.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * The when is a statement, so StartPickupListActivity is the only case handled and no else
     * branch is needed.
     */
    private fun handleSideEffect(effect: PickQrCodeEvent.SideEffect) {
        when (effect) {
            is PickQrCodeEvent.SideEffect.StartPickupListActivity -> {
                // Runs inside navigator's scope so openPickParcelList resolves there. It receives
                // the effect's routeId first, then waypointId.
                with(navigator) { openPickParcelList(effect.routeId, effect.waypointId) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLongExtra returns the default 0 when the extra is absent, so a missing waypoint or
        // route id reaches the view model as 0.
        val waypointId = intent.getLongExtra("waypointId", 0)
        val routeId = intent.getLongExtra("routeId", 0)
        // With no extra, the screen defaults to the collect-parcels flow rather than the
        // side-panel flow.
        val isFromSidePanel = intent.getBooleanExtra("isFromSidePanel", false)
        // Sent after super.onCreate, so base-class setup has already run when the view model gets
        // the ids.
        viewModel.action(
            PickQrCodeEvent.Action.OnCreate(
                routeId = routeId,
                waypointId = waypointId,
                isFromSidePanel = isFromSidePanel
            )
        )
    }

    /**
     * Sent before super.onDestroy so the view model handles teardown while the activity is still
     * intact.
     */
    override fun onDestroy() {
        viewModel.action(
            PickQrCodeEvent.Action.OnDestroy
        )
        super.onDestroy()
    }

    /**
     * Fires on every return to the foreground, including the first one right after onCreate, so
     * the view model sees OnCreate followed by OnResume at startup.
     */
    override fun onResume() {
        super.onResume()
        viewModel.action(
            PickQrCodeEvent.Action.OnResume
        )
    }
}
