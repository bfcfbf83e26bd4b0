/*
 * Shows the parcels to pick up at a waypoint as a Compose screen driven by an Orbit view model.
 * Lifecycle callbacks are forwarded to the view model as actions, and its state is rendered as a
 * row per parcel plus a complete-pickup button. Its side effects either navigate or show a toast.
 * Tapping a parcel opens the carousel for a result, and the scan statuses it returns flow back
 * into the view model. The button enables once every parcel has a non-empty status.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList

import androidx.compose.ui.ExperimentalComposeUiApi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.binding.ActivityBaseComponentBinding
import app.ui.button.ActionButton
import app.ui.radio.RadioOption
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class PickParcelListAkiraActivity : ComposeActivity() {

    companion object {
        /**
         * Request code passed to the carousel, so onActivityResult can tell that screen's result
         * apart from others.
         */
        const val REQUEST_CODE_QR_CAROUSEL_PHOTOS = 1
    }

    private lateinit var binding: ActivityBaseComponentBinding

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PickParcelListViewModel

    @Composable
    override fun Render() {
        // State is observed as Compose state, so each new view state recomposes PickParcelList,
        // while side effects are collected separately and handled once each.
        val state = viewModel.collectAsState()
        viewModel.collectSideEffect {
            handleSideEffect(it)
        }
        PickParcelList(state.value)
    }

    /**
     * Maps each view model side effect to navigation or a toast.
     */
    private fun handleSideEffect(sideEffect: PickParcelListEvent.SideEffect) {
        // For the carousel, a mutable copy of the scan statuses is made with the clicked parcel's
        // entry blanked. For example, ["OK","OK","OK"] with clicked index 1 is sent as
        // ["OK","","OK"]. Null statuses stay null.
        when (sideEffect) {
            is PickParcelListEvent.SideEffect.StartProofOfPickupActivity -> with(navigator) { openPudoPop(
                successParcelsCount = sideEffect.successParcels.count(),
                isPudoPick = true,
            ) }
            is PickParcelListEvent.SideEffect.StartCarouselActivity -> with(navigator) { openPickParcelCarousel(
                waypointId = sideEffect.waypointId,
                clickedParcelIndex = sideEffect.clickedParcelIndex,
                scanStatuses = sideEffect.scanStatuses?.toMutableList()?.also { it[sideEffect.clickedParcelIndex] = ""},
                requestCode = REQUEST_CODE_QR_CAROUSEL_PHOTOS
            ) }
            is PickParcelListEvent.SideEffect.ShowToast -> ToastUtil.launchToast(this, sideEffect.message, 0)
        }
    }

    @Composable
    fun PickParcelList(viewState: PickParcelListViewState) {
        ProvideAppTheme {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background)
                    .semantics { testTagsAsResourceId = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PickupDeliveryCommonViews.AkiraToolbar(
                    title = stringResource(R.string.pickup_list),
                    onBackClick = { onBackPressed() }
                )
                // While loading, the dimmed spinner replaces the list and button entirely rather
                // than overlaying them.
                if (viewState.showLoading) {
                    LoadingWithDimBackground()
                } else {
                    // When parcelsToPickup is null, only the toolbar is shown, with neither the
                    // rows nor the complete button.
                    viewState.parcelsToPickup?.let { parcelsToPickup ->
                        with(PickupDeliveryCommonViews) {
                            ColumnWithFade(
                                modifier = Modifier.padding(
                                    horizontal = AppTheme.spacing.medium,
                                    vertical = AppTheme.spacing.large
                                )
                            ) {
                                // Each parcel is paired with the scan status at the same index. A
                                // null or empty status shows the angle_right icon and no subtitle.
                                // A non-empty status such as "OK" shows the edit icon and that
                                // status as the subtitle.
                                parcelsToPickup.forEachIndexed { index, parcel ->
                                    val showScanStatus =
                                        !viewState.scanStatuses?.get(index).isNullOrEmpty()
                                    val trackingNumber = parcel.trackingId
                                    val rightIcon =
                                        if (showScanStatus) R.drawable.icon_l_edit else R.drawable.angle_right
                                    // Only the first row draws a top divider.
                                    val showDivider = index == 0
                                    val subtitle = if (showScanStatus)
                                        viewState.scanStatuses?.get(index) else null
                                    // Selecting a row sends only its index, so the view model
                                    // resolves which parcel was tapped.
                                    RadioOption(
                                        title = trackingNumber,
                                        trailingIcon = rightIcon,
                                        index = index,
                                        showTopDivider = showDivider,
                                        subtitle = subtitle,
                                        onSelect = {
                                            viewModel.action(
                                                PickParcelListEvent.Action.OnParcelClick(index)
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        Row(
                            modifier = Modifier.background(AppTheme.colors.background)
                                .padding(AppTheme.spacing.medium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The button is disabled when scanStatuses is null or any entry is
                            // empty. For example, ["OK",""] is disabled and ["OK","OK"] is
                            // enabled. An empty list enables it, because all is true when there
                            // are no elements.
                            ActionButton(
                                modifier = Modifier
                                    .height(50.dp)
                                    .semantics { testTag = "complete_pickup_btn" }
                                    .fillMaxWidth(),
                                text = stringResource(R.string.button_complete_pickup),
                                enabled = viewState.scanStatuses?.all { status ->
                                    status.isNotEmpty()
                                } ?: false,
                                onClick = {
                                    viewModel.action(PickParcelListEvent.Action.OnNextClick)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the binding's constraintLayout as the content view the base ComposeActivity asks
     * for.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful carousel result with data is handled. The statuses under the "scan
        // statuses" extra are forwarded as they are, including null if the extra is absent.
        if (requestCode == REQUEST_CODE_QR_CAROUSEL_PHOTOS
            && resultCode == RESULT_OK && data != null) {
            viewModel.action(
                PickParcelListEvent.Action.OnParcelsUpdated(
                    data.getStringArrayListExtra("scan statuses")
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0L, so the view model receives 0 rather than failing here.
        val waypointId = intent.getLongExtra("waypointId", 0L)
        val routeId = intent.getLongExtra("routeId", 0L)
        viewModel.action(PickParcelListEvent.Action.OnCreate(routeId = routeId, waypointId = waypointId))
    }

    override fun onDestroy() {
        // The destroy action is sent before the superclass tears the activity down.
        viewModel.action(PickParcelListEvent.Action.OnDestroy)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after onCreate and each return from the
        // carousel.
        viewModel.action(PickParcelListEvent.Action.OnResume)
    }

    /**
     * Preview renders a single RadioOption with fixed sample text rather than the whole screen,
     * since it needs no view model.
     */
    @Preview(showSystemUi = true)
    @Composable
    fun Preview() {
        RadioOption(
            title = "parcel.trackingId",
            trailingIcon = R.drawable.angle_right,
            index = 0,
            showTopDivider = true,
            subtitle = "lol",
            onSelect = {}
        )
    }
}
