/*
 * Draws a full-width padded row that holds only a close icon; tapping the icon calls the given
 * callback.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.R

/** Top row of an instruction bottom sheet: a close button at the end, which calls onCloseButtonClick. */
@Composable
fun BottomSheetHeader(onCloseButtonClick: () -> Unit) {
    // With one child, Arrangement.End pushes the icon to the end side, which is the right in
    // left-to-right layouts.
    Row(
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The click handler sits on the icon alone, so taps elsewhere in the row do nothing. The
        // test tag lets UI tests find the button.
        Icon(
            painter = painterResource(R.drawable.ic_close_gray),
            contentDescription = "Close",
            modifier = Modifier.testTag("bottom_sheet_close").clickable { onCloseButtonClick() }
        )
    }
}
