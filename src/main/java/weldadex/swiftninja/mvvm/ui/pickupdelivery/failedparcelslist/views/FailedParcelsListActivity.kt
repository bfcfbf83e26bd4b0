/*
 * Shows the parcels left unscanned at a waypoint and lets the user attach a failure reason to each
 * before moving on. Render collects state and side effects from the Orbit view model. Every tap,
 * drawer change and lifecycle step is sent to it as an Action, and the screen is redrawn from the
 * state it emits. The reason drawer and the GPS warning drawer are shown from the state fields
 * drawerState and drawerGPSState, and those change only through actions. handleSideEffect turns
 * the view model's side effects into navigation, so the view model must be assigned before
 * onCreate sends OnCreate.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import app.ui.button.Button
import app.ui.button.ClickableLabel
import app.binding.ActivityBaseComponentBinding
import java.math.BigDecimal
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewState
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews.DrawerGPSWarning
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews.LazyColumnWithFade
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import androidx.compose.material3.Divider

class FailedParcelsListActivity : ComposeActivity() {

    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * Assigned from outside the shown code; onCreate, Render and every click handler call it, so
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FailedParcelsListViewModel

    /**
     * Draws one tappable row for a parcel: its tracking id, its failure reason if it has one, an
     * icon, and a divider underneath.
     */
    @Composable
    fun ParcelItem(index: Int, parcel: Parcel) {
        val itemIndex = index
        // Whether a reason is shown depends on failureReasonId, not on the text. A parcel with an
        // id but a null failureReason therefore shows the fallback "Parcel not ready".
        val hasFailureReason = parcel.failureReasonId != null
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Test tags include the list index, so the row at index 2 gets "tid_row_2" and its
            // tracking text gets "tid_2_txt".
            Row(
                modifier = Modifier
                    .padding(vertical = AppTheme.spacing.extraLarge)
                    .semantics { testTag = "tid_row_$itemIndex" }
                    .clickable {
                        // The row changes no state itself; it only sends the parcel to the view
                        // model, which decides what selecting it means.
                        viewModel.action(FailedParcelsListEvent.Action.OnParcelSelected(parcel))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = parcel.trackingId,
                        modifier = Modifier
                            .semantics { testTag = "tid_${itemIndex}_txt" },
                        style = AppTheme.typography.titleMedium
                    )
                    if (hasFailureReason) {
                        Text(
                            text = parcel.failureReason ?: "Parcel not ready",
                            modifier = Modifier
                                .semantics { testTag = "tid_fr_${itemIndex}_txt" },
                            style = AppTheme.typography.bodySmall
                        )
                    }
                }
                // A parcel that already has a reason shows the medium-sized edit icon; one without
                // a reason shows the large right arrow.
                if (hasFailureReason) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_l_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(AppTheme.spacing.medium)
                            .semantics {
                                testTag = "edit_${itemIndex}_icon"
                            },
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.angle_right),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(AppTheme.spacing.large)
                            .semantics {
                                testTag = "arrow_${itemIndex}_icon"
                            },
                    )
                }
            }
            Divider()
        }

    }

    /**
     * The state argument is the view state read when the effect is handled, so waypoint and counts
     * come from the latest emission.
     */
    private fun handleSideEffect(
        effects: FailedParcelsListEvent.SideEffect,
        state: FailedParcelsListViewState
    ) {
        when (effects) {
            FailedParcelsListEvent.SideEffect.GoToPopSummary -> {
                // When GPS is off, the summary is not opened. Instead an action expands the GPS
                // warning drawer, so its visibility stays in view model state.
                if (isGPSTurnedOn()) {
                    // Opens the summary as a successful POP with a zero cop amount. For example,
                    // with scannedParcelsSize 8 and 2 unscanned parcels, it passes a success count
                    // of 8 and a failed count of 2.
                    with(navigator) { openSummaryForWaypoint(
                        waypoint = state.waypoint,
                        isPopSuccess = true,
                        cop = BigDecimal(0.0),
                        successParcelsCount = state.scannedParcelsSize,
                        failedParcelsCount = state.unscannedParcels.size
                    ) }
                } else {
                    viewModel.action(
                        FailedParcelsListEvent.Action.OnDrawerGPSStateChanged(drawerState = ModalBottomSheetValue.Expanded)
                    )
                }
            }

            is FailedParcelsListEvent.SideEffect.GoToPudoPopSummary -> {
                // The PUDO route skips the GPS check and takes its success count from the effect
                // itself rather than from state.
                with(navigator) { openPudoPop(
                    successParcelsCount = effects.successParcelsCount
                ) }
            }
        }
    }

    @Composable
    @OptIn(ExperimentalComposeUiApi::class)
    fun FailedParcelsListContent(viewState: FailedParcelsListViewState) {
        // The toolbar back arrow calls onBackPressed directly, so it does not go through the
        // drawer-closing BackHandler set up in Render.
        Scaffold(
            topBar = {
                PickupDeliveryCommonViews.ToolbarWithTitle(
                    onBackPressed = {
                        onBackPressed()
                    },
                    title = getString(R.string.title_activity_failure_reason)
                )
            },
        ) { innerPadding ->
            ProvideAppTheme {
                // testTagsAsResourceId exposes the semantics test tags below as resource ids, so
                // UI automation can find them by id.
                Surface(
                    modifier = Modifier
                        .padding(innerPadding)
                        .semantics {
                            // adding testTagsAsResourceId
                            testTagsAsResourceId = true
                        },
                ) {
                    Column(
                        modifier = Modifier.background(AppTheme.colors.screenBackground),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header and the parcel rows share one lazy column, so the header
                        // scrolls away with the list.
                        LazyColumnWithFade(
                            modifier = Modifier
                                .padding(horizontal = AppTheme.spacing.medium)
                        ) {
                            // A single header item holding the title, the parcel count, the
                            // optional bulk action and a divider.
                            items(1) {
                                Text(
                                    text = getString(R.string.select_failure_reason),
                                    modifier = Modifier
                                        .semantics { testTag = "select_fr_txt" },
                                    style = AppTheme.typography.titleMedium
                                )
                                Spacer(modifier = Modifier.size(AppTheme.spacing.small))
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The number is printed in front of the plural string chosen
                                    // for the same quantity. Three unscanned parcels give "3 "
                                    // followed by the quantity-3 form of total_parcels.
                                    Text(
                                        text = "${viewState.unscannedParcels.size} " +
                                                resources.getQuantityString(
                                                    R.plurals.total_parcels,
                                                    viewState.unscannedParcels.size,
                                                    viewState.unscannedParcels.size
                                                ),
                                        modifier = Modifier
                                            .weight(1f)
                                            .semantics { testTag = "unscanned_parcels_txt" },
                                        color = AppTheme.colors.textSecondary,
                                        style = AppTheme.typography.bodyMedium,
                                    )
                                    // The "same reason for all" label appears only when the view
                                    // model sets showBulkSelection.
                                    if (viewState.showBulkSelection) {
                                        ClickableLabel(
                                            text = getString(R.string.same_reason_for_all),
                                            onClick = {
                                                viewModel.action(FailedParcelsListEvent.Action.OnClickSelectForAll)
                                            },
                                            modifier = Modifier
                                                .semantics { testTag = "same_reason_btn" },
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.size(AppTheme.spacing.large))
                                Divider()
                            }
                            // One row per unscanned parcel; its list index feeds the row's test
                            // tags.
                            itemsIndexed(viewState.unscannedParcels) { index, parcel ->
                                ParcelItem(index = index, parcel = parcel)
                            }
                        }
                        // Placed after the lazy column and outside it, so the Next button stays
                        // below the list; isButtonEnabled decides whether it can be pressed.
                        Button(
                            text = getString(R.string.text_view_stepper_next),
                            onClick = {
                                viewModel.action(FailedParcelsListEvent.Action.OnNextClicked)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = AppTheme.spacing.medium,
                                    end = AppTheme.spacing.medium,
                                    bottom = AppTheme.spacing.medium
                                )
                                .semantics {
                                    testTag = "next_button"
                                },
                            enabled = viewState.isButtonEnabled,
                        )
                    }
                }
                // The reason drawer is composed only while attemptScenarioType is non-null. That
                // value is passed in as the scenario, along with the waypoint, the selected
                // parcel's tracking id and the fail type.
                viewState.attemptScenarioType?.let {
                    SelectFailureReasonDrawer(
                        { drawerValue ->
                            viewModel.action(
                                FailedParcelsListEvent.Action.OnDrawerStateChanged(
                                    drawerState = drawerValue
                                )
                            )
                        },
                        viewState.drawerState,
                        it,
                        viewState.waypointId,
                        viewState.selectedParcel?.trackingId,
                        viewState.failType
                    ) { reason ->
                        viewModel.action(
                            FailedParcelsListEvent.Action.OnFailureReasonSelected(
                                failureReason = reason
                            )
                        )
                    }
                }
                // Every change to the GPS warning drawer goes back through
                // OnDrawerGPSStateChanged, including the final callback, which always asks for
                // Hidden.
                DrawerGPSWarning(
                    this@FailedParcelsListActivity,
                    {
                        viewModel.action(
                            FailedParcelsListEvent.Action.OnDrawerGPSStateChanged(
                                drawerState = it
                            )
                        )
                    },
                    viewState.drawerGPSState
                ) {
                    viewModel.action(
                        FailedParcelsListEvent.Action.OnDrawerGPSStateChanged(
                            drawerState = ModalBottomSheetValue.Hidden
                        )
                    )
                }
            }
        }
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        val state by viewModel.collectAsState()
        FailedParcelsListContent(viewState = state)
    }

    @Composable
    override fun Render() {
        val viewState by viewModel.collectAsState()
        // Inside this lambda, viewState is read through its delegate, so each side effect sees the
        // current state value, not the one from the first composition.
        viewModel.collectSideEffect { handleSideEffect(it, viewState) }

        // While the reason drawer is anywhere other than Hidden, system back closes it instead of
        // leaving the screen. Only drawerState is checked, not drawerGPSState.
        BackHandler(
            enabled = viewState.drawerState != ModalBottomSheetValue.Hidden,
            onBack = {
                viewModel.action(
                    FailedParcelsListEvent.Action.OnDrawerStateChanged(drawerState = ModalBottomSheetValue.Hidden)
                )
            }
        )

        FailedParcelsListContent(viewState = viewState)
    }

    /**
     * Returns the binding's constraintLayout; binding must be initialized before this is called.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The waypoint id comes from the "waypointId" intent extra and falls back to 0L when the
        // extra is missing.
        viewModel.action(FailedParcelsListEvent.Action.OnCreate(intent.getLongExtra("waypointId", 0L)))
    }

    override fun onDestroy() {
        // OnDestroy is sent before super.onDestroy, so the view model is told while the activity
        // is still being torn down.
        viewModel.action(FailedParcelsListEvent.Action.OnDestroy)
        super.onDestroy()
    }
}
