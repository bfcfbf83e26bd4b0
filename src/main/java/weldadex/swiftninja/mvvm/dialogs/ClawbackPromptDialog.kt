/*
 * Renders a modal bottom sheet that prompts about a list of clawbacks. ClawbackUtil turns the
 * clawbacks and system id into the title, the description and optional secondary-button text, and
 * the composable lays these out with a button that opens ClawbackListActivity. The caller controls
 * visibility through showState. Gesture changes and hide requests go back only through
 * onShowStateChanged, so the caller must feed the new value back in as showState. A preview builds
 * one sample clawback to render the sheet expanded.
 */
package weldadex.swiftninja.mvvm.dialogs

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import app.bottomsheet.ModalSheet
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.TextButton
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.utils.currentDateTimeForMessage
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity
import weldadex.swiftninja.utils.ClawbackUtil

/**
 * The sheet keeps no visibility state of its own. showState is passed straight to ModalSheet, and
 * every close path, whether a button tap or a sheet gesture, goes out through onShowStateChanged.
 * When that callback is null, the buttons send no hide request.
 */
@Composable
fun ClawbackPromptDialog(
    showState: ModalBottomSheetValue,
    onShowStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    clawbacks: List<Clawback>,
    systemId: String,
    onClickActionButton: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // This is recomputed on every recomposition from the current context, so a new clawbacks list
    // or systemId changes the title and text on the next redraw.
    val promptDetails = ClawbackUtil.getClawbackPromptDetail(context, clawbacks, systemId)

    ModalSheet(
        modifier = Modifier.semantics {
            // UI tests use these test tags, here and below, to find the sheet and its parts, so
            // renaming any of them breaks those lookups.
            testTag = "clawback_prompt_dialog"
        },
        title = promptDetails.title,
        sheetValue = showState,
        gesturesEnabled = true,
        onValueChange = { onShowStateChanged?.invoke(it) }
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    top = AppTheme.dimens.verticalSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(AppTheme.dimens.spacerSize))

            Text(
                modifier = Modifier.semantics {
                    testTag = "clawback_prompt_dialog_desc"
                },
                text = promptDetails.description,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )

            Spacer(modifier = Modifier.size(AppTheme.dimens.spacerSize))

            // On tap it first asks for the sheet to be hidden, then runs onClickActionButton, and
            // only then starts ClawbackListActivity from the composition's context. The activity
            // is started even when both callbacks are null.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "view_parcel_details_btn"
                    },
                text = stringResource(id = R.string.view_parcel_details),
                onClick = {
                    onShowStateChanged?.invoke(ModalBottomSheetValue.Hidden)
                    onClickActionButton?.invoke()

                    val intent = Intent(context, ClawbackListActivity::class.java)
                    context.startActivity(intent)
                },
                enabled = true
            )

            // The secondary text only decides whether the dismiss button appears, since the
            // button's label comes from R.string.dismiss_button. When secondaryButtonText is null,
            // neither the button nor its spacer is added.
            promptDetails.secondaryButtonText?.let {
                Spacer(modifier = Modifier.size(AppTheme.dimens.verticalSpacing))
                TextButton(
                    modifier = Modifier
                        .semantics {
                            testTag = "dismiss_btn"
                        }
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.dismiss_button),
                    onClick = { onShowStateChanged?.invoke(ModalBottomSheetValue.Hidden) }
                )
            }

            Spacer(modifier = Modifier.size(AppTheme.dimens.spacerSize))
        }
    }
}

/**
 * This is a preview-only sample whose three timestamps all come from currentDateTimeForMessage at
 * render time. onShowStateChanged is empty, so the buttons do not close the sheet here.
 * onClickActionButton is omitted, yet the action button still starts the list activity.
 */
@Preview
@Composable
fun ClawbackPromptDialogPreview() {
    val createdTime = currentDateTimeForMessage()
    val parcelBeingTime = currentDateTimeForMessage()
    val lastRouteTime = currentDateTimeForMessage()
    ClawbackPromptDialog(
        showState = ModalBottomSheetValue.Expanded,
        onShowStateChanged = { },
        clawbacks = listOf(
            Clawback(
                id = 1,
                status = "LOST",
                trackingId = "NVSG123",
                lastScanType = "VAN_INBOUND",
                lastScanBy = "driver@mail.example",
                ticketCreatedAt = createdTime,
                parcelSize = "SMALL",
                parcelWeight = 1.2,
                deliveryAddress = "30 JKB",
                codAmount = null,
                photoUrls = null,
                requiresRead = false,
                lastScannedAt = parcelBeingTime,
                ticketResolvedAt = lastRouteTime
            )
        ),
        systemId = "id"
    )
}
