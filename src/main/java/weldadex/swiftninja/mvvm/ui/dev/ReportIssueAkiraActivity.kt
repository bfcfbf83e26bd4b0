/*
 * Shows a toolbar and two tappable rows, one for a technical issue and one for a workplace-safety
 * report. Each tap is sent to the view model as an action, and the view model answers with a side
 * effect. The side-effect handler turns that into navigation: either an in-app report screen or a
 * web intent built from a link for the system id the side effect carries. Side effects are
 * collected from inside the composed content, not in onCreate, so `viewModel` must be set before
 * `Render` runs.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.ListItem
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ConfigUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import org.orbitmvi.orbit.compose.collectSideEffect

class ReportIssueAkiraActivity : ComposeActivity() {

    /**
     * Must be assigned before the first composition, because `ReportIssueContent` reads it at
     * once; otherwise Kotlin throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: ReportIssueAkiraViewModel

    /**
     * The opt-in is needed for `testTagsAsResourceId`, which is marked experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun ReportIssueContent() {
        // Collects side effects emitted by the view model
        viewModel.collectSideEffect { sideEffect -> handleSideEffect(sideEffect) }

        ProvideAppTheme {
            Surface {
                // Exposing test tags as resource ids lets UI automation tools find the rows' tags
                // by resource id.
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .background(AppColors().backgroundPrimary)
                                .semantics { testTagsAsResourceId = true },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    PickupDeliveryCommonViews.AkiraToolbar(
                            title = stringResource(id = R.string.option_debug),
                            onBackClick = { super.onBackPressed() }
                    )
                    // This row pads vertically as well as horizontally, which puts a gap under the
                    // toolbar; the second row pads only horizontally, so it sits right under this
                    // one.
                    ListItem(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppTheme.dimens.padding, vertical = AppTheme.dimens.padding),
                            header = stringResource(id = R.string.tech_issue),
                            text = stringResource(id = R.string.issues_with_DA),
                            iconRes = R.drawable.ninja_avatar,
                            onClick = {
                                viewModel.action(ReportIssueEvent.Action.OnClickReportTechIssue)
                            }
                    )

                    ListItem(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppTheme.dimens.padding),
                            header = stringResource(id = R.string.work_safety),
                            text = stringResource(id = R.string.report_misconduct),
                            iconRes = R.drawable.icon_helpdesk2,
                            onClick = {
                                viewModel.action(ReportIssueEvent.Action.OnClickReportWhistleBlowing)
                            }
                    )
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: ReportIssueEvent.SideEffect) {
        when (sideEffect) {
            ReportIssueEvent.SideEffect.ShowTechIssueScreen -> {
                // An explicit intent to `ReportIssueActivity` with no extras, so that screen gets
                // no context from this one.
                startActivity(Intent(this, ReportIssueActivity::class.java))
            }
            is ReportIssueEvent.SideEffect.ShowWhistleBlowingScreen -> {
                // The system id chosen by the view model at tap time goes into the link, is parsed
                // into a `Uri`, wrapped as a web intent, and launched through the helper instead
                // of a plain `startActivity`.
                startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(ConfigUtil.getWhistleBlowingLink(sideEffect.systemId))))
            }
        }
    }

    @Composable
    override fun Render() {
        // The composable content lives in a separate method, so `Render` only delegates to it.
        ReportIssueContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
