/*
 * Renders a loading view as a reusable composable lambda: an 80dp circular spinner in the theme's
 * primary colour, centred above a line of body text, all inside a column padded by the theme's
 * screen padding.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import app.theme.AppTheme
import weldadex.swiftninja.R

/**
 * The column aligns children to the start, so the spinner uses its own CenterHorizontally
 * alignment to sit in the middle.
 */
internal val lambda1: @Composable () -> Unit = {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(AppTheme.dimens.screenPadding),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Display loading progress indicator
        CircularProgressIndicator(
            modifier = androidx.compose.ui.Modifier
                .width(80.dp)
                .height(80.dp)
                .align(androidx.compose.ui.Alignment.CenterHorizontally),
            color = AppTheme.colors.primary
        )
        // This keeps a fixed 20dp gap between the spinner and the text.
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(20.dp))
        // The text fills the column width so that TextAlign.Center has room to centre it; its test
        // tag lets UI tests find it.
        Text(
            text = stringResource(R.string.loading_paynow_information),
            style = AppTheme.typography.body,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            modifier = androidx.compose.ui.Modifier
                .semantics { testTag = "cod_loading_header" }
                .fillMaxWidth()
        )
    }
}
