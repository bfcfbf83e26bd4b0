package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.NetworkUtil

/** The banner that tells the driver the device is offline. */
object OfflineBanner {
    /** Draws the banner. */
    @Composable
    fun Show() {
        Text(
            text = stringResource(R.string.text_offline),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.warningBackground)
                .padding(AppTheme.spacing.medium)
                .testTag("offline_banner"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
    }

    /** Draws the banner only while the device has no network. */
    @Composable
    fun Content() {
        if (!NetworkUtil.isNetworkAvailable(LocalContext.current)) Show()
    }
}
