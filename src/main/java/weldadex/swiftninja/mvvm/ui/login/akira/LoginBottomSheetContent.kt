/*
 * Renders the login bottom sheet from the current LoginViewState: a description, a full-width
 * primary button and, only when a secondary label is set, a text button below it. All labels and
 * click events come from viewState.value.bottomSheetValues, and each click forwards its stored
 * event, if one is set, to activity.viewModel.action. For the FORGOT_PASSWORD sheet type, the
 * primary click also fills a string template with a link chosen by language and passes the result
 * to context.toSocMedChat.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.core.content.ContextCompat
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.TextButton
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ConfigUtil
import weldadex.swiftninja.mvvm.utils.toSocMedChat

/**
 * context provides the message template and launches the chat from inside the click handler, where
 * composition helpers are unavailable, while activity supplies the view model that receives the
 * button events.
 */
internal class LoginBottomSheetContent(private val viewState: State<LoginViewState>, private val context:Context, private val activity: LoginAkiraActivity) {

    @Composable
    @UiComposable
    operator fun invoke() {
        // Padding is applied only at the start, top and end; the bottom gap comes from the last
        // Spacer. verticalScroll lets the content scroll when it is taller than the sheet.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing().edgePadding(),
                    top = AppTheme.spacing().sectionGap(),
                    end = AppTheme.spacing().edgePadding(),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(AppTheme.spacing().itemGap()))
            // description is a string resource id or null; null shows an empty Text instead of
            // removing the element.
            Text(
                text = viewState.value.bottomSheetValues.description
                    ?.let { stringResource(it) }
                    .orEmpty(),
                modifier = Modifier.semantics { testTag = "bottomsheet_description_test" },
                color = AppTheme.colors().bodyText(),
                style = AppTheme.typography().body()
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing().itemGap()))
            // The onClick lambda reads viewState.value when the button is tapped, not when it is
            // composed. It dispatches the primary event before the forgot-password branch runs, so
            // with a null event only that branch has any effect.
            ActionButton(
                text = viewState.value.bottomSheetValues.primaryButtonText
                    ?.let { stringResource(it) }
                    .orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "bottomsheet_primary_button"
                    },
                onClick = {
                    viewState.value.bottomSheetValues.onPrimaryButtonClick?.let(activity.viewModel::action)
                    // Forgot password: send the localized reset link through the social media chat
                    if(viewState.value.bottomSheetValues.type == BottomSheetType.FORGOT_PASSWORD){
                        // ContextCompat.getString is used instead of stringResource because this
                        // runs in a click callback, outside composition.
                        val template = ContextCompat.getString(context,R.string.notify_fleet_sup_message_template)
                        // This is the default locale's ISO language code, such as "en" for an
                        // English locale, and it selects which link is placed in the template.
                        val language = Locale.getDefault().language
                        val message = String.format(
                            template,
                            ConfigUtil.getForgetPasswordLinkByLanguageCode(language)
                        )
                        context.toSocMedChat(message)
                    }
                },
                enabled = true,
            )
            // When secondaryButtonText is null, both the spacer and the text button are omitted,
            // so the sheet ends after the primary button.
            viewState.value.bottomSheetValues.secondaryButtonText
                ?.let {
                    Spacer(modifier = Modifier.size(AppTheme.spacing().sectionGap()))
                    TextButton(
                        text = stringResource(it),
                        onClick = { viewState.value.bottomSheetValues.onSecondaryButtonClick?.let(activity.viewModel::action) },
                        modifier = Modifier
                            .semantics { testTag = "bottomsheet_secondary_button" }
                            .fillMaxWidth()
                    )
                }
            Spacer(modifier = Modifier.size(AppTheme.spacing().edgePadding()))
        }
    }
}
