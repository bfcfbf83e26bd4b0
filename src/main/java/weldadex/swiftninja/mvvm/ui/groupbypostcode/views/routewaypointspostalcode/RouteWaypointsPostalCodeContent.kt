/*
 * Builds the route waypoints screen: a scaffold with app bar, bottom bar, floating button and main
 * content, a toast drawn over it when parcels join a started route, and then a toast message and a
 * group of bottom sheets. The scaffold and toast take the uiState and isLoading values passed in.
 * The toast message and the complete-sequence sheet instead collect the view model's own state
 * flow. User actions from the children go back through viewModel::onUserAction, and the three
 * callbacks are handed to the bottom bar and main content.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.NewPostcodeAddedToast
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.RouteFloatingActionButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.RoutePageAppBar

/**
 * The main content of the screen
 */
@Composable
internal fun RouteWaypointsPostalCodeContent(
    viewModel: RouteWaypointsPostalcodeViewModel,
    uiState: RouteWaypointsPostalCodeActivityUiState,
    isLoading: Boolean,
    onCtaButtonClick: (CTAButton) -> Unit,
    onWaypointAddedToRouteTap: () -> Unit,
    onWaypointClick: (WaypointCardUiState) -> Unit,
) {
    // The Box stacks its children, so the toast declared after the Scaffold is drawn above it,
    // aligned to the top start.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                RoutePageAppBar(uiState, isLoading, viewModel::onUserAction)
            },
            bottomBar = {
                BottomBarContent(
                    uiState,
                    isLoading,
                    AppTheme.current,
                    viewModel,
                    onCtaButtonClick
                )
            },
            floatingActionButton = {
                RouteFloatingActionButton(viewModel)
            },
            content = { innerPadding ->
                MainContent(
                    innerPadding,
                    uiState,
                    isLoading,
                    onWaypointAddedToRouteTap,
                    viewModel,
                    onWaypointClick
                )
            },
        )

        // The toast needs four things at once: the visibility flag is set, loading has finished, a
        // route exists and that route has started; a null route shows nothing.
        if (uiState.isNewPostcodeAddedToastVisible && !isLoading) {
            uiState.route?.let { route ->
                if (route.isStarted()) {
                    // pluralStringResource picks the plural form for totalScannedParcels, and
                    // String.format fills in that same count, so in English a count of 1 selects
                    // the singular text and 3 selects the plural text showing 3.
                    NewPostcodeAddedToast(
                        text = String.format(
                            pluralStringResource(
                                R.plurals.new_parcel_added_to_existing_postcode,
                                uiState.totalScannedParcels
                            ), uiState.totalScannedParcels
                        )
                    ) {
                        // Dismissing the toast sends an action that clears the visibility flag,
                        // which hides the toast once the new state arrives.
                        viewModel.onUserAction(
                            RouteWaypointsPostalcodeEvent.UserAction.SetNewPostcodeAddedToastVisible(
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    // Reads the toast message from the view model's state flow, not from the uiState parameter, so
    // it recomposes whenever that flow emits.
    RouteToastMessage(
        viewModel.uiState.collectAsState().value.toastMessage,
        viewModel::onUserAction
    )

    // Receives the whole current state from the same flow, not only one field.
    ConfirmCompleteYourSequenceBottomSheet(
        viewModel.uiState.collectAsState().value,
        viewModel::onUserAction
    )

    // These sheets are called outside the Box, at the top level of this composable, and each
    // receives only the view model.
    WaypointFilterActionBottomSheet(viewModel)

    WaypointFilterOptionBottomSheet(viewModel)

    StartRouteBottomSheet(viewModel)

    ConfirmScanParcelsBottomSheet(viewModel)

    DuplicateWaypointsBottomSheet(viewModel)

    NewWaypointsAddedToRouteBottomSheet(viewModel)

    WaypointsByPostcodeBottomSheet(viewModel)
}
