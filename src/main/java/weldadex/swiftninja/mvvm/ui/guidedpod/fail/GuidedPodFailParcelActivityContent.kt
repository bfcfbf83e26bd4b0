/*
 * Builds the Compose screen for proof of delivery on failed parcels. It shows a title bar with a
 * back action and a scrollable photo area that fades to white at its bottom edge. Below that sits
 * either a Next button that leads to signature capture or a Submit button, and a drawer lists the
 * failed tracking IDs. Everything shown is read from the view state given at construction. User
 * actions go to the activity's viewModel as GuidedPodFailParcelEvent.UserAction values or to the
 * activity's navigation methods.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import app.theme.AppTheme
import app.theme.ProvideAppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews

/**
 * The view state is a fixed val, so showing a changed state depends on a new instance being
 * invoked. The instance is called like a function with the scaffold's inner padding.
 */
internal class GuidedPodFailParcelActivityContent(
    private val viewState: GuidedPodFailParcelViewState,
    private val activity: GuidedPodFailParcelActivity
) {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        ProvideAppTheme {
            // The top inset is replaced by zero, while the start and end insets are resolved as
            // left-to-right whatever the actual layout direction. testTagsAsResourceId exposes
            // test tags in this subtree as resource IDs for UI automation.
            Surface(
                modifier = Modifier
                    .padding(
                        start = innerPadding.calculateLeftPadding(LayoutDirection.Ltr),
                        top = 0.dp,
                        end = innerPadding.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = innerPadding.calculateBottomPadding()
                    )
                    .background(color = AppTheme.colors.background)
                    .semantics { testTagsAsResourceId = true }
            ) {
                Column(
                    modifier = Modifier
                        .background(color = AppTheme.colors.background)
                ) {
                    DeliveryCommonViews.ProofOfDeliveryTitleComponent(
                        onClick = { activity.onBackPressed() }
                    )
                    // Weight 1f gives this column the height left between the title and the bottom
                    // button, so the button stays pinned below the scrolling content.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Box(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .background(color = AppTheme.colors.background),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The photo is drawn first, so the Spacer declared after it in the
                            // same Box is painted on top of it.
                            activity.PhotoComponent()
                            // The overlay covers the themed height at the bottom of the box,
                            // fading from transparent to white over the photo's lower edge.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(AppTheme.dimens.height)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(Color.Transparent, Color.White),
                                        ),
                                    )
                                    .align(Alignment.BottomStart)
                            )
                        }
                    }
                    // When a signature is required, nothing is submitted here; the Next button
                    // opens the signature step and is enabled only while isAllowToContinue is
                    // true.
                    if (viewState.isRequiresSignature) {
                        // The with block makes activity.lmNavigator an extra implicit receiver for
                        // the openPodSignature call.
                        DeliveryCommonViews.NextButtonComponent(
                            enabled = viewState.isAllowToContinue,
                            onClick = {
                                with(activity.lmNavigator) { activity.openPodSignature() }
                            }
                        )
                    } else {
                        // Keyed on isPodSubmitted, the effect restarts whenever that flag changes.
                        // If this branch leaves composition before the 700 ms delay ends, the
                        // coroutine is cancelled and no navigation happens.
                        LaunchedEffect(viewState.isPodSubmitted) {
                            // Go back to the waypoint list shortly after the POD has been submitted
                            if (viewState.isPodSubmitted) {
                                delay(700)
                                // A null routeId falls back to 0.
                                activity.navigateToWaypointList(viewState.routeId ?: 0)
                            }
                        }
                        // The loading and submitted flags let the button reflect progress, and a
                        // tap only sends OnSubmitPod to the viewModel.
                        PickupDeliveryCommonViews.SubmitButtonComponent(
                            isSubmitPodLoading = viewState.isSubmitPodLoading,
                            isAllowToContinue = viewState.isAllowToContinue,
                            isPodSubmitted = viewState.isPodSubmitted,
                            onClick = {
                                activity.viewModel.onUserAction(
                                    GuidedPodFailParcelEvent.UserAction.OnSubmitPod
                                )
                            }
                        )
                    }
                }
                // The label is read during composition, so it follows configuration changes such
                // as locale.
                val allFailedParcelsLabel = stringResource(R.string.title_failed_parcels)
                // Declared after the Column inside the Surface, the drawer is drawn above the
                // screen content. Sheet changes and edited failure reasons are sent as events
                // instead of being applied here, so the drawer's state comes back through
                // viewState.drawerState.
                DeliveryCommonViews.DrawerParcelComponent(
                    modalState = viewState.drawerState,
                    headerText = allFailedParcelsLabel,
                    trackingIds = viewState.trackingIds,
                    isFailParcelList = true,
                    failureReason = viewState.failureReason,
                    onClickSheetState = { value ->
                        activity.viewModel.onUserAction(
                            GuidedPodFailParcelEvent.UserAction.OnDrawerStateChanged(value)
                        )
                    },
                    onClickEditFailureReason = { value ->
                        activity.viewModel.onUserAction(
                            GuidedPodFailParcelEvent.UserAction.OnEditFailureReason(value)
                        )
                    }
                )
            }
        }
    }
}
