/*
 * Renders the login screen as a composable function object: a full-size box shows a dimmed loading
 * overlay when loading, plus either a username login form or an SSO view, chosen from the view
 * state. After the box it draws a modal bottom sheet whose visibility and title come from the
 * state. When the alert flag is set, it also draws an alert dialog whose texts are resolved per
 * alert type. Every read goes through the State passed in, so Compose recomposes whenever the view
 * model replaces the LoginViewState. User actions are never applied locally: they go back as
 * events to the activity's view model.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.bottomsheet.ModalSheet
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground

/**
 * Implements the composable function type, so an instance can be passed or called wherever a
 * content lambda is expected; each invoke reads the current state afresh.
 */
internal class LoginContentBoxContent(
    private val activity: LoginAkiraActivity,
    private val viewState: State<LoginViewState>,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // In a Box, later children draw above earlier ones, so this overlay sits beneath the
            // login content emitted after it.
            if (viewState.value.isLoading) {
                LoadingWithDimBackground()
            }

            // True gives the manual form the whole state; false gives the SSO view only the app
            // version.
            if (viewState.value.allowLoginByUsername) {
                // with(activity) puts the activity in scope so the composables it defines can be
                // called here.
                with(activity) { ManualLoginContent(viewState.value) }
            } else {
                with(activity) { SSOContent(viewState.value.appVersion) }
            }
        }

        // Sheet changes such as a swipe-down are not kept here; they are sent as
        // HideForgotPasswordDialog with the new value, so showBottomSheet stays owned by the view
        // model.
        ModalSheet(
            modifier = Modifier.semantics { testTag = "bottom_sheet" },
            title = viewState.value.bottomSheetValues.title?.let {
                // The title is held as a nullable string resource id; null yields an empty title
                // rather than a lookup.
                androidx.compose.ui.res.stringResource(
                    it
                )
            } ?: "",
            sheetValue = viewState.value.showBottomSheet,
            onValueChange = {
                activity.viewModel.action(
                    LoginEvent.Action.HideForgotPasswordDialog(it)
                )
            },
            gesturesEnabled = true,
            skipHalfExpanded = true,
            content = {
                LoginBottomSheetContent(viewState, context, activity)()
            })

        // The dialog is composed only while this flag is true; dismissing it sends HideAlertDialog
        // so the view model can clear the flag.
        if (viewState.value.alertDialog.alertDialogState) {
            // Each type builds a copy with texts from resources. Every branch sets buttonText,
            // so the confirm button always has a label.
            val alertDialogValues = when (
                viewState.value.alertDialog.alertDialogType
            ) {
                AlertDialogType.NO_INTERNET -> {
                    viewState.value.alertDialog.copy(
                        title = androidx.compose.ui.res.stringResource(
                            id = R.string.error_connection_title
                        ),
                        description = androidx.compose.ui.res.stringResource(
                            id = R.string.message_check_internet_connection
                        ),
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
                AlertDialogType.INVALID_CREDENTIALS -> {
                    // The template is read through the activity and filled with invalidCredentials
                    // by String.format in the default locale; if the template has no placeholder,
                    // the argument is ignored.
                    val formattedMessage = String.format(
                        activity.getString(R.string.error_invalid_credentials),
                        viewState.value.invalidCredentials
                    )
                    viewState.value.alertDialog.copy(
                        title = androidx.compose.ui.res.stringResource(
                            id = R.string.error_account_title
                        ),
                        description = formattedMessage,
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
                AlertDialogType.CIF_ACCOUNT_MIGRATED -> {
                    viewState.value.alertDialog.copy(
                        title = androidx.compose.ui.res.stringResource(
                            id = R.string.account_is_disabled
                        ),
                        description = androidx.compose.ui.res.stringResource(
                            id = R.string.account_cif_migrated_disabled_error
                        ),
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
                AlertDialogType.FORBIDDEN_DRIVER_RESIGNED -> {
                    // Uses the same message template and argument as the invalid-credentials case;
                    // only the title differs.
                    val formattedMessage = String.format(
                        activity.getString(R.string.error_invalid_credentials),
                        viewState.value.invalidCredentials
                    )
                    viewState.value.alertDialog.copy(
                        title = androidx.compose.ui.res.stringResource(
                            id = R.string.error_driver_user_expires
                        ),
                        description = formattedMessage,
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
                AlertDialogType.ERROR_CODE_SIGN_IN_CANCELLED -> {
                    viewState.value.alertDialog.copy(
                        title = androidx.compose.ui.res.stringResource(
                            id = R.string.failed_to_sign_in_google
                        ),
                        description = androidx.compose.ui.res.stringResource(
                            id = R.string.default_login_error_msg
                        ),
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
                else -> {
                    // Other types keep the title and description already present in the state and
                    // only gain the button label.
                    viewState.value.alertDialog.copy(
                        buttonText = androidx.compose.ui.res.stringResource(
                            id = R.string.positive_text
                        )
                    )
                }
            }

            // The button, title and text all read from the same resolved alertDialogValues; the
            // button also receives the activity so it can act on the view model.
            AlertDialog(
                onDismissRequest = {
                    activity.viewModel.action(LoginEvent.Action.HideAlertDialog)
                },
                confirmButton = {
                    LoginDialogButton(alertDialogValues, activity)()
                },
                title = {
                    LoginDialogTitle(alertDialogValues)()
                },
                text = {
                    LoginDialogDescription(alertDialogValues)()
                }
            )
        }
    }
}
