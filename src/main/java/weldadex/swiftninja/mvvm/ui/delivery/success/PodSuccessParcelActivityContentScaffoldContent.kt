/*
 * Renders the body of the proof-of-delivery success screen inside the padding it is given, built
 * from a PodSuccessParcelViewState snapshot and the owning activity. A fixed title sits above a
 * weighted, scrolling column that holds parcel status, optional COD and doorstep sections, and the
 * photo section. Below that column is either a Next or a Submit button. Each click handler is an
 * action object that holds the activity, so user input goes back to the activity. Dialogs are
 * composed after the column inside the same Surface and are shown according to view-state flags.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import app.theme.ProvideAppTheme
import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.AuthorizeDoorstepDeliveryDialog
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.PlacedAtLocationDialog
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews

/**
 * Holds no state of its own; every recomposition reads the viewState fields again, so what appears
 * on screen depends on the snapshot passed in.
 */
internal class PodSuccessParcelActivityContentScaffoldContent(
    private val viewState: PodSuccessParcelViewState,
    private val activity: PodSuccessParcelActivity,) {
    /**
     * As an operator, invoke lets an instance be called like a composable function with the
     * padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        ProvideAppTheme {
            Surface(
                modifier = Modifier
                    .padding(padding)
                    .background(AppTheme.color.background),
                content = {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DeliveryCommonViews.ProofOfDeliveryTitleComponent(
                            CloseSuccessParcelAction(activity),
                        )

                        // weight(1f) gives this column all the height left after the title and the
                        // bottom button are measured. The button therefore stays at the bottom
                        // while only this middle part scrolls.
                        Column(
                            modifier = Modifier
                                .padding(top = AppTheme.dimension.contentSpacing)
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The right text is the count followed by a plural chosen by that same
                            // count. For example, 3 successful parcels gives "3 " plus the
                            // quantity-3 form of total_parcels.
                            DeliveryCommonViews.ParcelStatusDetailsComponent(
                                headerText = stringResource(R.string.successful),
                                rightText = "${viewState.successParcels.size} ${pluralStringResource(R.plurals.total_parcels, viewState.successParcels.size)}",
                                onClick = OpenSuccessParcelsCellAction(activity),
                                backgroundColor = AppTheme.color.success,
                            )

                            // The COD section appears only when the total is strictly positive; a
                            // total of 0.0 hides it.
                            if (viewState.totalCod > 0.0) {
                                activity.CodCollectedComponent(
                                    totalCod = viewState.totalCod,
                                    systemId = viewState.systemId,
                                )
                            }

                            // The doorstep section depends on allowPlacedAtLocationOption, not on
                            // any dialog flag.
                            if (viewState.allowPlacedAtLocationOption()) {
                                activity.AuthorisedDoorstepDeliveryComponent()
                            }

                            activity.PhotoComponent()
                        }

                        // Exactly one of the two bottom buttons is composed. The navigation effect
                        // exists only on the Submit path.
                        if (viewState.showNextButton()) {
                            DeliveryCommonViews.NextButtonComponent(
                                viewState.isAllowToContinue,
                                onClick = NextClickedAction(activity)
                            )
                        } else {
                            // Keyed on isPodSubmitted, the effect runs when this branch first
                            // enters composition. It restarts, cancelling any earlier run, each
                            // time isPodSubmitted changes. On each run it calls
                            // navigateAfterPodSubmitted with the current viewState.
                            LaunchedEffect(key1 = viewState.isPodSubmitted, block = { navigateAfterPodSubmitted(viewState, activity) })

                            // The three flags are passed by position in this order: loading,
                            // allowed to continue, submitted.
                            PickupDeliveryCommonViews.SubmitButtonComponent(
                                viewState.isSubmitPodLoading,
                                viewState.isAllowToContinue,
                                viewState.isPodSubmitted,
                                onClick = SubmitPodAction(activity)
                            )
                        }
                    }

                    // Dialogs
                    DeliveryCommonViews.DrawerParcelComponent(modalState = viewState.showStateSuccessParcelsList, headerText = stringResource(R.string.successful_parcels), trackingIds = viewState.successParcels.map { it.trackingId },  onClickSheetState = SuccessParcelsDialogStateAction(activity))

                    val authorizedDoorstepData: PodSuccessParcelViewState = activity.viewModel.composeViewState.value

                    PlacedAtLocationDialog(
                        ParcelLocationSelectedAction(activity),
                        authorizedDoorstepData.showStatePlacedAtLocationDialog,
                        ParcelLocationDialogStateAction(activity)
                    )

                    AuthorizeDoorstepDeliveryDialog(
                        AuthorizationDialogStateAction(activity),
                        authorizedDoorstepData.showStateAuthorizationDialog,
                        AuthorizationCodeVerifiedAction(activity),
                        ResendSmsAction(activity),
                        authorizedDoorstepData.firstParcel?.confirmationCode ?: "111",
                        viewState.isResendSmsLoading
                    )
                }
            )
        }
    }
}
