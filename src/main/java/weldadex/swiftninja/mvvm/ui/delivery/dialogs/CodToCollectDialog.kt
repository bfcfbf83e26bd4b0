/*
 * Renders a modal bottom sheet that shows a ready-formatted COD amount, an acknowledgement text
 * and a "collected" button. It holds no state of its own. The caller passes the current showState
 * and gets every requested change through onShowStateChanged, and the sheet moves only when the
 * caller passes the new value back in. Pressing the button requests Hidden through that same
 * callback.
 */
package weldadex.swiftninja.mvvm.ui.delivery.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.bottomsheet.ModalHeaderSheet
import app.ui.button.ActionButton
import weldadex.swiftninja.R
import app.theme.AppTheme

/**
 * codAmountWithSymbol is displayed as given, so the caller supplies its number formatting and
 * currency symbol. If onShowStateChanged is null, nothing in this sheet can change showState.
 */
@ExperimentalMaterialApi
@Composable
fun CodToCollectDialog(
    codAmountWithSymbol: String,
    onShowStateChanged: ((showState: ModalBottomSheetValue) -> Unit)? = null,
    showState: ModalBottomSheetValue
) {
    // The lambda lets a nullable callback serve as the sheet's state-change handler and forwards
    // each reported value unchanged.
    ModalHeaderSheet(
        headerText = stringResource(id = R.string.amount_to_collect),
        value = showState,
        disallowHidden = false,
        skipHalfExpanded = true,
        onStateChanged = { onShowStateChanged?.invoke(it) }
    ) {
        // Test tags here and on each child give UI tests stable handles for the drawer, amount,
        // acknowledgement text and button.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium
                )
                .semantics { testTag = "drawer" },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A large gap sits above the amount, and medium gaps separate the items below it.
            Spacer(modifier = Modifier.size(AppTheme.spacing.large))
            // COD Amount
            Text(
                text = codAmountWithSymbol,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics { testTag = "cod_amount" },
                style = AppTheme.typography.headline,
                color = AppTheme.colors.primaryText
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
            Text(
                text = stringResource(id = R.string.text_cod_acknowledgement),
                modifier = Modifier.semantics { testTag = "cod_declare_txt" },
                style = AppTheme.typography.body,
                color = AppTheme.colors.secondaryText
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
            // The button only asks for Hidden and records nothing itself. Because enabled is
            // always true, it can be pressed at any time.
            ActionButton(
                text = stringResource(id = R.string.button_collected),
                onClick = { onShowStateChanged?.invoke(ModalBottomSheetValue.Hidden) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.spacing.medium,
                        bottom = AppTheme.spacing.medium
                    )
                    .semantics { testTag = "collected_btn" },
                enabled = true,
            )
        }
    }
}
