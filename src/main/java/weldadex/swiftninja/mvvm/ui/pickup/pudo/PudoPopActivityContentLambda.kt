/*
 * Builds the Compose UI for the proof-of-pickup screen from a PudoPopViewState and the values the
 * activity passes in. A toolbar, a scrollable body and a bottom button are stacked in one column,
 * and three bottom-sheet drawers are composed after it. The drawers handle the successful-parcel
 * list, an invalid verification code, failing the pickup and choosing a failure reason. Every tap
 * or keystroke becomes a PudoPopEvent.UserAction sent to activity.viewModel.onUserAction, and the
 * screen changes only when a new viewState is passed in. The one exception is inputValue, which
 * the caller owns and this code writes directly so the typed code survives recomposition.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.cell.ListCell
import app.imagepicker.ImageGrid
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.mvvm.ui.pickup.pudo.views.PudoPickupCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import app.config.AttemptScenarioType
import app.ui.inputfield.InputTextField
import app.theme.AppTheme

/**
 * Holds everything the screen needs, so the activity can build one instance and call it like a
 * composable lambda. Only invoke reads these values. successfulParcelsSize feeds the plural label,
 * gridWidth and numOfRows size the photo grid, and inputValue is the caller's state for the
 * handover code field.
 */
internal class PudoPopActivityContentLambda(
    private val activity: PudoPopActivity,
    private val viewState: PudoPopViewState,
    private val context: Context,
    private val successfulParcelsSize: Int,
    private val gridWidth: Dp,
    private val numOfRows: Double,
    private val inputValue: MutableState<String>
    ) {
    /**
     * Declared as operator invoke so an instance can be called like a function, for example
     * content(), from inside a composition. It must run in a composable context because it calls
     * composables and remember.
     */
    @Composable
    operator fun invoke() {
        // Read once so every spacing and typography value below comes from the same theme object.
        val theme = AppTheme
        // Root column with a toolbar, a body given weight(1f) and the bottom button. The weight
        // lets the body take all height left after the toolbar and button, which keeps the button
        // at the bottom however long the body is.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Toolbar
            Row(
                modifier = Modifier
                    .padding(theme.spacing.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The right-pointing angle drawable is turned 180 degrees below so it points left
                // as a back arrow. Tapping it calls activity.onBackPressed rather than sending a
                // view-model event.
                val back_icon = painterResource(R.drawable.angle_right)
                Image(
                    painter = back_icon,
                    contentDescription = null,
                    modifier = Modifier.rotate(180f)
                        .size(theme.spacing.iconSize)
                        .semantics {
                            testTag = "back_img"
                        }
                        .clickable(
                            onClick = {
                                activity.onBackPressed()
                            }
                        )
                )
                Spacer(modifier = Modifier.size(theme.spacing.smallSpacing))
                val title = activity.getString(R.string.proof_of_pick_up)
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics {
                            testTag = "toolbar_title_txt"
                        },
                    style = theme.typography.toolbarTitle,
                )
            }

            // Scrollable content
            Column(
                modifier = Modifier
                    .padding(top = theme.spacing.contentPadding)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The right text is empty, and tapping the cell only sends
                // OnSuccessParcelsCellClicked. The second text uses successfulParcelsSize both to
                // pick the plural form and as its format argument, then puts the count in front
                // again. With 3 parcels, getQuantityString picks the "other" form formatted with
                // 3, and the label becomes "3 " followed by that text.
                ListCell(
                    rightText = "",
                    text = context.getString(R.string.successful),
                    onClick = {
                        activity.viewModel.onUserAction(
                            PudoPopEvent.UserAction.OnSuccessParcelsCellClicked,
                        )
                    },
                    secondText = activity.resources.getQuantityString(
                        R.plurals.total_parcels,
                        successfulParcelsSize,
                        successfulParcelsSize,
                    ).let { quantityString -> "$successfulParcelsSize $quantityString" },
                    modifier = Modifier
                        .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                        .semantics {
                            testTag = "success_parcels_cell"
                        },
                )
                // In the PUDO pick flow only the successful-parcels cell is shown. Otherwise the
                // handover acknowledgement, the code entry or verified row, and the photo section
                // are added below it.
                if (!viewState.isPUDOPickFlow) {
                    Spacer(modifier = Modifier.size(theme.spacing.sectionSpacing))

                    // title
                    Text(
                        text = context.getString(R.string.handover_acknowledgement),
                        modifier = Modifier
                            .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                            .semantics {
                                testTag = "handover_title_txt"
                            },
                        style = theme.typography.sectionTitle,
                    )
                    Spacer(modifier = Modifier.size(theme.spacing.itemSpacing))

                    // While the code is not yet verified, a manual field and a scan link are
                    // shown. The field's onChange writes inputValue first, so the field shows the
                    // keystroke right away, and then sends OnHandoverCodeChanged with the same
                    // text. The error line appears only while viewState.handoverCodeError is true
                    // and is null otherwise.
                    if (!viewState.handoverCodeSuccess) {
                        // Manual code input
                        InputTextField(
                            modifier = Modifier
                                .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        // Swallows clicks without a ripple
                                    },
                                )
                                .semantics {
                                    testTag = "manual_input_textfield"
                                },
                            inputValue = inputValue.value,
                            onChange = {
                                inputValue.value = it
                                activity.viewModel.onUserAction(
                                    PudoPopEvent.UserAction.OnHandoverCodeChanged(
                                        it,
                                    )
                                )
                            },
                            label = stringResource(R.string.verification_code_from_store),
                            errorText = if (viewState.handoverCodeError) activity.getString(R.string.invalid_code) else null
                        )

                        Spacer(modifier = Modifier.size(theme.spacing.itemSpacing))

                        // Scan QR code instead
                        val clickableText = activity.getString(R.string.scan_qr_code_instead)
                        // Tapping the label opens the scan screen. openPudoScanHandoverCode is
                        // called with activity as receiver inside with(activity.navigator), which
                        // puts the navigator's members in scope. If viewState.dpJob is null, both
                        // the unlock code and the id passed are null.
                        ClickableLabel(
                            text = clickableText,
                            onClick = {
                                with(activity.navigator) { activity.openPudoScanHandoverCode(
                                    viewState.dpJob?.unlockCodeOut,
                                    viewState.dpJob?.id,
                                    4,
                                ) }
                            },
                            modifier = Modifier
                                .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                                .semantics {
                                    testTag = "scan_qr_button"
                                },
                        )
                    } else {
                        // Success code view
                        Row(
                            modifier = Modifier
                                .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Shown once handoverCodeSuccess is true. The manual field and scan
                            // link are then no longer composed, so inputValue keeps its text but
                            // is not displayed.
                            val icon = painterResource(R.drawable.icon_m_check_circle_filled)
                            Image(
                                painter = icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(theme.spacing.iconSize),
                            )
                            Text(
                                text = context.getString(R.string.verified_with_qr_code),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = theme.spacing.smallSpacing)
                                    .semantics {
                                        testTag = "success_parcels_title_txt"
                                    },
                                style = theme.typography.body,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.size(theme.spacing.sectionSpacing))

                    // title
                    Text(
                        text = context.getString(R.string.parcels_successful_photos_title),
                        modifier = Modifier
                            .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                            .semantics {
                                testTag = "success_parcels_title_txt"
                            },
                        style = theme.typography.sectionTitle,
                    )

                    Spacer(modifier = Modifier.size(theme.spacing.smallSpacing))

                    // description
                    Text(
                        text = context.getString(R.string.picked_up_parcels_attach_photos),
                        modifier = Modifier
                            .padding(start = theme.spacing.contentPadding, end = theme.spacing.contentPadding)
                            .semantics {
                                testTag = "attach_photos_txt"
                            },
                        style = theme.typography.body,
                    )
                    Spacer(modifier = Modifier.size(theme.spacing.contentPadding))

                    // Empty unless the view model reports that the photo limit was reached. In
                    // that case the text is formatted with maxNumberOfPhotos, so a limit of 5
                    // fills the string resource's placeholder with 5.
                    val limitText =
                        if (viewState.maxPhotosReached) {
                            context.getString(
                                R.string.max_image_limit_reached,
                                viewState.maxNumberOfPhotos,
                            )
                        } else {
                            ""
                        }

                    // Image grid view
                    ImageGrid(
                        items = viewState.photos.map { it.path },
                        onClick = {
                            activity.viewModel.onUserAction(
                                PudoPopEvent.UserAction.OnCameraClicked,
                            )
                        },
                        onItemClick = { position ->
                            with(activity.navigator) { activity.openGalleryViewPager(
                                emptyList(),
                                position - 1,
                                viewState.waypointId,
                                null,
                                failureReasonRequirementName = null,
                            ) }
                        },
                        modifier = Modifier
                            .padding(start = theme.spacing.itemSpacing, end = theme.spacing.contentPadding)
                            .semantics {
                                // Width is the caller's gridWidth, and height is 75 dp per row
                                // computed from a Double. numOfRows 2.0 gives 150.dp and 1.5 gives
                                // 112.5.dp. Tapping the grid's own click area sends
                                // OnCameraClicked. Tapping a photo opens the gallery pager with an
                                // empty list, and the position is lowered by one first, so grid
                                // position 1 opens index 0.
                                testTag = "image_grid"
                            }
                            .size(
                                width = gridWidth,
                                height = (75 * numOfRows).dp,
                            ),
                        label = limitText,
                        labelModifier = Modifier.padding(
                            start = theme.spacing.itemSpacing,
                            end = theme.spacing.contentPadding,
                        ),
                    )
                    // Fills whatever room is left in the body column.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // Which bottom control is shown depends on hasFailedParcels. With failed parcels, a
            // plain Next button sends OnContinueClicked. Without them, the submit button shows
            // loading and submitted states, and the screen can navigate on its own after
            // submission.
            if(viewState.hasFailedParcels) {
                //Pod button
                val buttonEnabled = viewState.isButtonEnabled
                // Both bottom buttons use the same guard: showDialogIfGpsOff is called first, and
                // OnContinueClicked is sent only when it returns false. When it returns true, the
                // tap does nothing further. isButtonEnabled is passed positionally as the last
                // argument.
                ActionButton(
                    text = activity.getString(R.string.text_view_stepper_next),
                    onClick = {
                        if (!activity.showDialogIfGpsOff()) {
                            activity.viewModel.onUserAction(
                                PudoPopEvent.UserAction.OnContinueClicked,
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(theme.spacing.contentPadding)
                        .semantics {
                            testTag = "next_btn"
                        },
                    buttonEnabled
                )
                
            } else {

                // Keyed on isPopSubmitted, so the effect reruns whenever that flag changes and
                // returns to the waypoint list once it turns true. It lives only in this branch, so
                // a screen with failed parcels never closes itself here.
                LaunchedEffect(viewState.isPopSubmitted) {
                    PudoPopNavigation(viewState, activity)
                }
                // The loading, enabled and submitted flags come straight from viewState, so the
                // button's look follows the view model alone. The trailing lambda is its click
                // handler and carries the same GPS guard as the Next button.
                PickupDeliveryCommonViews.SubmitButtonComponent(
                    viewState.isSubmitPodLoading,
                    viewState.isButtonEnabled,
                    viewState.isPopSubmitted
                ) {
                    if (!activity.showDialogIfGpsOff()) {
                        activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnContinueClicked)
                    }
                }
            }
        }
        // Composed after the root column rather than inside it, alongside the other drawers below.
        // The activity's own composable supplies this drawer's content.
        activity.DrawerSuccessParcels()

        // Drawer for an invalid verification code, driven by drawerInvalidHandoverCodeState. The
        // first callback forwards every sheet state change to the view model. The second, for
        // re-entering the code, hides this drawer. The third hides this drawer and then expands
        // the fail-pickup drawer, in that order, so the user moves from one sheet to the other.
        PudoPickupCommonViews.DrawerInvalidVerificationCode(viewState.drawerInvalidHandoverCodeState,
            activity.getString(R.string.invalid_verification_code),
            activity.getString(R.string.invalid_verification_code_message),
            activity.getString(R.string.reenter_verification_code),
            activity.getString(R.string.fail_this_pickup),
            {
                // Passes the new sheet value on unchanged, so a swipe or scrim tap reaches the
                // view model too.
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged(it))
            },
            {
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged(
                    ModalBottomSheetValue.Hidden))
            },
            {
                activity.viewModel.onUserAction(
                    PudoPopEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged(
                        ModalBottomSheetValue.Hidden
                    ))
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerFailPickupStateChanged(
                    ModalBottomSheetValue.Expanded))
            })

        // Reuses the same drawer composable as a confirmation sheet for failing the pickup, with a
        // question mark added to its title. Confirming sends OnFailThisPickup and does not change
        // any drawer state here. Cancelling hides this sheet and expands the invalid-code sheet
        // again, the reverse of the step above.
        PudoPickupCommonViews.DrawerInvalidVerificationCode(viewState.drawerFailPickupState,
            activity.getString(R.string.fail_this_pickup) + "?",
            activity.getString(R.string.fail_this_pickup_message),
            activity.getString(R.string.fail_this_pickup_confirmation),
            activity.getString(R.string.cancel),
            {
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerFailPickupStateChanged(it))
            },
            {
                // Sends only the fail event. Whatever drawer changes follow come from the view
                // model's next state.
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnFailThisPickup)
            },
            {
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerFailPickupStateChanged(
                    ModalBottomSheetValue.Hidden))
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged(
                    ModalBottomSheetValue.Expanded))
            })

        // Failure-reason picker, with its sheet state driven by drawerFailureReasonState. Its
        // first argument forwards state changes as OnDrawerFailureReasonStateChanged. It is set
        // for the PUDO pickup scenario at waypoint level, using the view state's waypointId and no
        // tracking id. A chosen FailureReason is passed to the view model as
        // OnFailureReasonChosen.
        SelectFailureReasonDrawer(
            { waypointAction ->
                activity.viewModel.onUserAction(
                    PudoPopEvent.UserAction.OnDrawerFailureReasonStateChanged(
                        waypointAction,
                    ),
                )
            },
            baseState = viewState.drawerFailureReasonState,
            attemptScenarioType = AttemptScenarioType.PUDO_PICKUP,
            waypointId = viewState.waypointId,
            trackingId = null,
            failType = SelectFailureReasonEvent.FailType.WAYPOINT,
            onResult = { failureReason: FailureReason ->
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnFailureReasonChosen(failureReason))
            },
        )
    }
}
