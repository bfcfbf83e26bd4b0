/*
 * Draws the body of the driver suspension screen in Compose: an image, a description, the
 * suspension period, an optional reason and an optional call-to-action button. The period line is
 * built from the two date strings. The reason is fetched through the host HomeActivity's
 * presenter, and its callback writes into remembered state so the reason rows appear on
 * recomposition. The button's label and target Intent come from the activity's navigator, and when
 * it resolves nothing no button is drawn.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.ui.button.ActionButton
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.formatDate
import app.theme.AppTheme

/**
 * An empty endDate means a single-day suspension, a null startDate leaves the start date out of
 * the period text, and a null suspensionId skips the reason lookup.
 */
class SuspensionContent(
    private val suspensionId: String?,
    private val activity: HomeActivity,
    private val endDate: String,
    private val startDate: String?
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .semantics {
                    // Exposes the testTag values below as resource ids, so UI Automator based
                    // tests can find these nodes.
                    configureSemantics()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(AppTheme.dimens.xLarge))

            Image(
                painter = painterResource(
                    R.drawable.icon_ryo_sorry
                ), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(AppTheme.dimens.xLarge * 2)
                    .testTag("img_ryo_sorry")
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.medium))

            Text(
                stringResource(R.string.driver_suspension_description_prefix),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
                modifier = Modifier
                    .fillMaxWidth()
            )

            // Two shapes come out of this: " on <start>" when endDate is empty, and " from <start>
            // to <end>" otherwise, with the dates in bold. formatDate converts each date from
            // yyyy-MM-dd to the dd MMMM yyyy display pattern.
            val suspensionPeriodText = buildAnnotatedString {
                if (endDate.isEmpty()) {
                    append(" " + stringResource(R.string.text_on) + " ")
                    // With no start date, this branch leaves only " on " in the text.
                    if (startDate != null) {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) { append(formatDate(startDate, "yyyy-MM-dd", "dd MMMM yyyy")) }
                    }
                } else {
                    append(" " + stringResource(R.string.text_from) + " ")
                    if (startDate != null) {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) { append(formatDate(startDate, "yyyy-MM-dd", "dd MMMM yyyy")) }
                    }
                    // The end date is always appended in this branch, whether or not a start date
                    // was shown.
                    append(" " + stringResource(R.string.text_to) + " ")
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) { append(formatDate(endDate, "yyyy-MM-dd", "dd MMMM yyyy")) }
                }
            }
            Text(
                suspensionPeriodText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
                modifier = Modifier
                    .fillMaxWidth()
            )

            // remember keeps the fetched reason across recompositions. It starts empty, so the
            // reason rows stay hidden until the callback fills it.
            val suspensionReason = remember { mutableStateOf("") }
            // The lookup is issued from the composition body, so it runs each time this part of
            // Content recomposes while suspensionId is non-null.
            suspensionId?.let {
                // This scope is tied to the composition, and any coroutine still pending is
                // cancelled when Content leaves it.
                val scope = rememberCoroutineScope()
                with(
                    activity.mPresenter
                ) {
                    // The callback delivers the reason string. It is written into the state from a
                    // coroutine on the composition's scope, and that write triggers the
                    // recomposition.
                    getSuspensionReasonText(it) {
                        scope.launch {
                            suspensionReason.updateState(it)
                        }
                    }
                }
            }

            // isNotBlank hides the header and the value when the reason is empty or only
            // whitespace.
            if (suspensionReason.value.isNotBlank()) {

                Spacer(modifier = Modifier.height(AppTheme.dimens.medium))

                Text(
                    stringResource(R.string.suspension_reason_field_key),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                Text(
                    suspensionReason.value,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.emphasis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("suspension_reason")
                )
            }

            // resolveMyScreenEntry runs with the navigator as its receiver and gives a label and
            // an Intent, or null to leave out the button.
            val screenDetails: Pair<String, Intent>? =
                with(activity.navigator) { activity.resolveMyScreenEntry() }

            screenDetails?.let { entryScreen ->

                Spacer(modifier = Modifier.height(AppTheme.dimens.medium))

                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // putExtra returns the same Intent, so run receives it with "source" set. The
                    // Intent object from screenDetails is modified before it is started.
                    ActionButton(text = entryScreen.first, modifier = Modifier.testTag(
                        "suspension_cta_button"
                    ),
                        onClick = {
                            entryScreen.second.putExtra(
                                "source",
                                "Suspension screen"
                            ).run {
                                activity.startActivity(this)
                            }
                        })
                }
            }
        }
    }

    /**
     * Opt-in is required because testTagsAsResourceId is marked experimental.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.configureSemantics() {
        testTagsAsResourceId = true
    }

    /**
     * Writing to MutableState marks every composable that reads it for recomposition.
     */
    private fun MutableState<String>.updateState(reason: String) {
        this.value = reason
    }
}
