/*
 * Shows a payslip panel: a close icon at the top, followed by an earnings list. The list's layout
 * is chosen by systemId: "my" and "id" each get their own component, and every other value gets
 * the default one. Whichever component is picked receives the same list, the same full-size
 * modifier with top padding and the same redirection callback.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.views.monthTab.EarningListComponentDefault
import weldadex.swiftninja.mvvm.ui.myearning.views.monthTab.EarningListComponentID
import weldadex.swiftninja.mvvm.ui.myearning.views.monthTab.EarningListComponentMY

@Composable
private fun CrossComponent(onCancel: () -> Unit) {
    // Tapping the icon runs onCancel, and the test tag lets UI tests find this button.
    Icon(
        painter = painterResource(id = R.drawable.icon_l_times),
        contentDescription = "close",
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.contentPadding,
                top = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.bottomPadding,
            )
            .size(AppTheme.dimens.iconSize)
            .clickable { onCancel.invoke() }
            .semantics {
                testTag = "payslip_close_button"
            },
        tint = AppTheme.colors.iconTint

    )
}

@Composable
fun Payslip(
    list: List<ListItem>,
    systemId: String,
    onCancel: () -> Unit,
    onRedirectionNavigate: (String, String) -> Unit = { _, _ -> }
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button is placed first, so it sits above the list in the column.
        CrossComponent(onCancel)
        // The earning list layout depends on the system (country) id
        when (systemId) {
            "my" -> {
                // The two empty lambdas passed before onRedirectionNavigate do nothing. Only the
                // caller's redirection callback reaches the list.
                EarningListComponentMY.EarningListComponent(
                    list,
                    Modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.dimens.contentPadding),
                    {},
                    {},
                    onRedirectionNavigate
                )
            }

            "id" -> {
                EarningListComponentID.EarningListComponent(
                    list,
                    Modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.dimens.contentPadding),
                    {},
                    {},
                    onRedirectionNavigate
                )
            }

            else -> {
                // Any systemId other than "my" or "id" lands here.
                EarningListComponentDefault.EarningListComponent(
                    list,
                    Modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.dimens.contentPadding),
                    {},
                    {},
                    onRedirectionNavigate
                )
            }

        }

    }
}
