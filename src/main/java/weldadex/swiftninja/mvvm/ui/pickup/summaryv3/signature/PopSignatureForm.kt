/*
 * Builds the signature screen as a header row with a back arrow and title, then a column with the
 * declaration text, the signature pad, the customer row and the submit button. Each user gesture
 * becomes a PopSignatureEvent.UserAction passed to activity.viewModel.onUserAction. The form keeps
 * no state of its own and only reads PopSignatureViewState, so what it shows changes only when a
 * new state is passed in. While state.generateSignatureScreenshot is set, a hidden copy of
 * PopSignatureContent is turned into a bitmap and saved to a file, and the file's path is sent
 * back to the view model.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.views.ComposableUtil
import app.signature.SignaturePadAdapter
import app.signature.SignatureScreenContent
import app.signature.scaleSignatureBitmap
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.list.ListItem

/**
 * Strings come from either activity or context, while the view model, back handling and drawer
 * composables come only from activity.
 */
@Composable
internal fun PopSignatureForm(
    activity: PopSignatureActivity,
    state: PopSignatureViewState,
    context: Context
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(AppTheme.ThemeDefaults.dimens().screenPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The angle_right drawable, rotated 180f, acts as the back control; contentDescription
            // is null, so tests find it only by its back_img tag.
            Image(painter = painterResource(id = R.drawable.angle_right),
                contentDescription = null,
                modifier = Modifier
                    .rotate(180f)
                    .size(AppTheme.ThemeDefaults.dimens().spacingSmall)
                    .semantics { testTag = "back_img" }
                    .clickable {
                        activity.onBackPressed()
                    }
            )

            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.dimens().spacingMedium))


            Text(
                text = activity.getString(R.string.acknowledgement),
                modifier = Modifier.semantics { testTag = "toolbar_title_txt" },
                color = AppTheme.ThemeDefaults.colors().textPrimary,
                style = AppTheme.ThemeDefaults.typography().labelLarge
            )
        }


        // The weight of 1 gives this column all the height left under the header, and the pad's own
        // weight the room that its other rows leave.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.ThemeDefaults.dimens().screenPadding,
                    top = AppTheme.ThemeDefaults.dimens().spacingMedium,
                    end = AppTheme.ThemeDefaults.dimens().screenPadding,
                    bottom = AppTheme.ThemeDefaults.dimens().screenPadding
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = context.getString(R.string.pop_signature_message),
                modifier = Modifier.semantics { testTag = "declare_txt" },
                color = AppTheme.ThemeDefaults.colors().textPrimary,
                style = AppTheme.ThemeDefaults.typography().bodyMedium
            )

            //SIGNATURE SECTION
            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.dimens().spacingMedium))


            // onSignatureChange sends the scaled bitmap when an adapter is given and null when it
            // is not, and onRefresh always sends null, so the view model treats a cleared pad the
            // same as no signature.
            SignatureScreenContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .semantics { testTag = "signature_pad" },
                onSignatureChange = { signaturePadAdapter: SignaturePadAdapter? ->
                    activity.viewModel.onUserAction(
                        PopSignatureEvent.UserAction.OnSignatureChanged(
                            signaturePadAdapter?.let {
                                // This scaling runs each time onSignatureChange fires, not once at
                                // submit.
                                it.scaleSignatureBitmap()
                            }
                        )
                    )
                },
                onRefresh = {
                    activity.viewModel.onUserAction(
                        PopSignatureEvent.UserAction.OnSignatureChanged(
                            null
                        )
                    )
                }
            )


            // This spacer and the next one stack, so the gap between the pad and the customer row
            // is screenPadding plus spacingMedium.
            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.dimens().screenPadding))

            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.dimens().spacingMedium))

            //SELECT CUSTOMER SECTION
            ListItem(
                text = if (state.substituteRelationship.isNullOrBlank()) {
                    // A null or blank substituteRelationship shows only the shipper name; any
                    // other value puts the substitute label in parentheses before it, giving
                    // "(label) name".
                    state.shownShipperName
                } else {
                    "(${activity.getString(R.string.button_parcel_recipient_substitute)}) ${state.shownShipperName}"
                },
                labelText = context.getString(R.string.label_customer),
                onClick = {
                    activity.viewModel.onUserAction(
                        PopSignatureEvent.UserAction.OnDrawerCustomerStateChanged(
                            ModalBottomSheetValue.Expanded
                        )
                    )
                },
                modifier = Modifier.semantics { testTag = "customer_select" },
                enabled = true,
            )

            //SUBMIT BUTTON SECTION
            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.dimens().spacingLarge))

            // enabled follows state.nextButtonEnabled and loading follows state.isLoading; the
            // click sends OnContinueClicked and makes no checks of its own.
            ActionButton(
                text = context.getString(R.string.button_submit),
                onClick = {
                    activity.viewModel.onUserAction(PopSignatureEvent.UserAction.OnContinueClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "submit_btn" },
                enabled = state.nextButtonEnabled,
                loading = state.isLoading
            )
        }

    }
    // Both drawers are emitted after the Column, in the same parent, so they come later in layout
    // and drawing order than the form; the customer row opens one of them only by sending
    // OnDrawerCustomerStateChanged with Expanded.
    activity.DrawerCustomerName()
    activity.DrawerSubstitute()

    // The capture block is in the composition only while this flag is true and leaves it once the
    // flag turns false.
    if (state.generateSignatureScreenshot) {
        // The bitmap is written at quality 100; if copyBitmapToFile returns null,
        // OnReceiptGenerated is still sent, with a null path.
        ComposableUtil.ComposableAsBitmap(
            result = { bitmap: Bitmap ->
                val saveBitmapAsFile = PhotoTakingUtil.copyBitmapToFile(
                    bitmap,
                    PhotoTakingUtil.photoPathForNinjaDriverPhoto(
                        context
                    ),
                    100,
                )
                activity.viewModel.onUserAction(
                    PopSignatureEvent.UserAction.OnReceiptGenerated(
                        saveBitmapAsFile?.absolutePath
                    )
                )
            },
            visible = false
        ) {
            // PopSignatureContent(activity, state) returns a composable lambda, which the trailing
            // () calls inside the capture block.
            PopSignatureContent(
                activity,
                state,
            )()
        }
    }
}
