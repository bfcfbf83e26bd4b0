/*
 * Renders the proof-of-delivery success screen as a composable function object that the activity
 * invokes with its padding. The class holds a view state snapshot and the activity: the title and
 * detail sections are drawn directly, and the parcel drawer and two dialogs sit in the same
 * Surface. Every interaction in the drawer and dialogs is wrapped in a
 * GuidedPodSuccessParcelEvent.UserAction and passed to activity.viewModel.onUserAction. The
 * drawer's visibility comes from viewState, while both dialogs read their show flags from the view
 * model's composeViewState.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.AuthorizeDoorstepDeliveryDialog
import weldadex.swiftninja.mvvm.ui.delivery.dialogs.PlacedAtLocationDialog
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.utils.CustomStringUtil

/**
 * Implements the composable function type itself, so an instance can be passed wherever content
 * taking PaddingValues is expected; viewState is fixed at construction, so other values reach the
 * screen only through a new instance or the view model reads below.
 */
internal class GuidedPodSuccessParcelActivityContent(
    private val viewState: GuidedPodSuccessParcelViewState,
    private val activity: GuidedPodSuccessParcelActivity
) : @Composable (PaddingValues) -> Unit {

    /**
     * Opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(paddings: PaddingValues) {
        ProvideAppTheme {
            Surface(
                modifier = Modifier
                    .padding(paddings)
                    .background(AppTheme.colors.background)
                    .semantics(mergeDescendants = false) {
                        // Exposes Compose test tags as resource ids, so tools that find views by
                        // resource id can locate these nodes.
                        testTagsAsResourceId = true
                    }
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.background(AppTheme.colors.background)
                ) {
                    DeliveryCommonViews.ProofOfDeliveryTitleComponent {
                        // The title bar's back action goes through the activity's back handling
                        // rather than closing the screen here.
                        activity.onBackPressed()
                    }
                    // ParcelDetailsSection and ActionButtonSection are called with the activity as
                    // receiver, so they can only be reached inside this with block.
                    with(activity) {
                        ParcelDetailsSection(viewState = viewState)
                        ActionButtonSection(parcelDetailsViewState = viewState)
                    }
                }

                // The drawer lists only the tracking ids of successful parcels; opening or closing
                // it sends the new state to the view model instead of changing it locally.
                DeliveryCommonViews.DrawerParcelComponent(
                    modalState = viewState.showStateSuccessParcelsList,
                    headerText = stringResource(R.string.successful_parcels),
                    trackingIds = viewState.successParcels.map { it.trackingId },
                    onClickSheetState = {
                        activity.viewModel.onUserAction(
                            GuidedPodSuccessParcelEvent.UserAction.OnSuccessParcelsDialogStateChanged(
                                it
                            )
                        )
                    }
                )

                // Both the chosen parcel location and the dialog's open state go through the view
                // model, so the dialog closes only when the view model updates
                // showStatePlacedAtLocationDialog.
                PlacedAtLocationDialog(onSubmitLocation = { parcelLocation ->
                    activity.viewModel.onUserAction(
                        GuidedPodSuccessParcelEvent.UserAction.OnParcelLocationSelected(
                            parcelLocation
                        )
                    )
                }, showState = activity.viewModel.composeViewState.value.showStatePlacedAtLocationDialog,
                    onStateChanged = { showState ->
                        activity.viewModel.onUserAction(
                            GuidedPodSuccessParcelEvent.UserAction.OnParcelLocationDialogStateChanged(
                                showState
                            )
                        )
                    }
                )

                // Resending builds the SMS from the localized template and the company name
                // resolved from the activity, leaving the sending to the view model; the loading
                // indicator follows viewState.isResendSmsLoading.
                AuthorizeDoorstepDeliveryDialog(
                    onStateChange = { showState ->
                        activity.viewModel.onUserAction(GuidedPodSuccessParcelEvent.UserAction.OnAuthorizationDialogStateChanged(showState))
                    },
                    showState = activity.viewModel.composeViewState.value.showStateAuthorizationDialog,
                    onCodeVerified = {
                        activity.viewModel.onUserAction(
                            GuidedPodSuccessParcelEvent.UserAction.OnAuthorizationCodeVerified
                        )
                    }, onClickResendSms = {
                        // code to resend sms
                        val message = activity.getString(R.string.text_verification_sms_content)
                        val sender = CustomStringUtil.getCompanyName(
                            activity
                        )
                        activity.viewModel.onUserAction(
                            GuidedPodSuccessParcelEvent.UserAction.OnClickResendSms(
                                messageTemplate = message,
                                companyName = sender
                            )
                        )
                    },
                    verificationCode = activity.viewModel.composeViewState.value.firstParcel?.confirmationCode
                        ?: "111",
                    isResendSmsLoading = viewState.isResendSmsLoading
                )
            }
        }
    }
}
