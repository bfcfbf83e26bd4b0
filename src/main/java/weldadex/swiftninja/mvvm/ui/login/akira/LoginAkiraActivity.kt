/*
 * Shows a login screen built with Jetpack Compose and turns each user gesture into a
 * LoginEvent.Action sent to LoginAkiraViewModel. The view model's state, collected in
 * LoginContent, chooses between a username and password layout and a layout with only Google
 * sign-in, and supplies their error flags and the app version. Side effects come back through
 * handleSideEffect, which shows toasts, opens the dev menu, starts the Google sign-in flow or
 * navigates home. The Google result returns in onActivityResult and goes to the view model with
 * its request code, so the view model reads the account, not the activity. The lateinit viewModel
 * has to be assigned before onCreate runs, because onCreate already sends it an action.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.ui.button.ActionButton
import app.ui.button.OutlinedTextButton
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import weldadex.swiftninja.utils.ConfigUtil
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import androidx.compose.material3.Divider

/**
 * Activity that hosts the Compose login screen; lifecycle steps, clicks and activity results are
 * passed to viewModel as actions rather than acted on here.
 */
class LoginAkiraActivity : ComposeActivity() {

    companion object {
        /**
         * Request code given to startActivityForResult when the Google sign-in activity is
         * launched; onActivityResult passes it unchanged to the view model, which can use it to
         * recognize the sign-in result.
         */
        const val REQUEST_CODE_GOOGLE_SSO = 1
        const val ERROR_CODE_SIGN_IN_CANCELLED = 12501
        const val DEV_MENU_CLICK_PERIOD = 1000
    }

    lateinit var nvSharedPref: NVSharedPreferencesRepository
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; onCreate,
     * onStop, both layouts, onActivityResult and the side-effect collection all go through it.
     */
    lateinit var viewModel: LoginAkiraViewModel

    /**
     * Built on first use by attemptCifSignIn and reused afterwards, so signOut, revokeAccess and
     * signInIntent all act on one client; the options request an ID token for the configured web
     * client ID and the user's email.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, options)
    }

    /**
     * Resize mode makes the window shrink when the soft keyboard opens, which together with
     * imePadding in TextField keeps the fields above the keyboard; the OnCreate action is sent
     * only after super.onCreate has set up the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModel.action(LoginEvent.Action.OnCreate)
    }

    /**
     * The OnStop action is sent before super.onStop, so the view model is told of the stop before
     * the base class handles it.
     */
    override fun onStop() {
        viewModel.action(LoginEvent.Action.OnStop)
        super.onStop()
    }

    /**
     * Override of the base class's Render hook; all drawing is delegated to LoginContent.
     */
    @Composable
    override fun Render() {
        LoginContent()
    }

    /**
     * Design-time preview of the same LoginContent, once in light mode and once in a 400 by 700 dp
     * frame with a background.
     */
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Preview(heightDp = 700, showBackground = true, widthDp = 400)
    @Composable
    fun Preview() {
        LoginContent()
    }

    /**
     * The opt-in covers testTagsAsResourceId, which exposes the test tags set throughout this
     * screen as resource IDs for UI test tools.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun LoginContent() {
        // Each new state from the view model recomposes the screen, while side effects are
        // collected separately and handed to handleSideEffect.
        val viewState = viewModel.collectAsState()
        viewModel.collectSideEffect { effect -> handleSideEffect(effect) }
        // Passed on to LoginContentBoxContent together with this activity and the state.
        val context = LocalContext.current

        ProvideAppTheme {
            // In build types other than the NV production one, a tap on the background that no
            // child consumes sends OnBackgroundImageClick; in production the click is disabled,
            // and the inner check tests the same condition again.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = !ConfigUtil.isBuildTypeNVProd) {
                        if (!ConfigUtil.isBuildTypeNVProd) {
                            viewModel.action(LoginEvent.Action.OnBackgroundImageClick)
                        }
                    }
                    .semantics { testTagsAsResourceId = true },
                color = AppTheme.colors.background
            ) {
                // allowLoginByUsername selects between the username and password layout and
                // the Google-only layout; the box also holds the loader, the sheet and the dialog.
                LoginContentBoxContent(this@LoginAkiraActivity, viewState, context)()
            }
        }
    }

    /**
     * Username and password layout: a background image pinned to the top and a centered column of
     * fields, buttons, links and the version text. The typed username and password live only in
     * this composable's remembered state and reach the view model only inside AttemptManualLogin,
     * when the user presses Done on the password field or taps the login button. Both paths run
     * the same steps in order: clear focus to close the keyboard, check runtime permissions, log
     * the click to analytics and the attempt time to AppLogger, then send the action with the
     * device ID.
     */
    @Composable
    internal fun BoxScope.ManualLoginContent(viewState: LoginViewState) {
        val focusManager = LocalFocusManager.current

        Image(
            painter = painterResource(id = R.drawable.cif_login_background_image),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .semantics { testTag = "manual_login_bg_image" },
            contentScale = ContentScale.FillWidth,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = AppTheme.spacing.large)
        ) {
            // Kept with remember, the typed values survive recomposition but are lost once this
            // layout leaves composition, for example when the other layout is shown instead.
            var username by remember { mutableStateOf("") }
            var password by remember { mutableStateOf("") }
            // The error text appears under the field only while viewState.isUsernameError is true;
            // ImeAction.Next with no onNext handler moves focus on to the password field.
            TextField(
                modifier = Modifier
                    .semantics { testTag = "username_textField" },
                inputValue = username,
                label = stringResource(id = R.string.hint_username),
                errorText = if (viewState.isUsernameError) stringResource(id = R.string.error_username) else null,
                onChange = { username = it },
                imeAction = ImeAction.Next
            )

            // isPassword masks the input at first and adds the eye icon to reveal it; the Done
            // handler repeats the login button's sequence, so the keyboard's Done key and the
            // button have the same effect.
            TextField(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.medium)
                    .semantics { testTag = "password_textField" },
                inputValue = password,
                label = stringResource(id = R.string.hint_password),
                errorText = if (viewState.isPasswordError) stringResource(id = R.string.error_password) else null,
                isPassword = true,
                onChange = { password = it },
                imeAction = ImeAction.Done,
                actions = KeyboardActions(onDone = {
                    // close keyboard
                    focusManager.clearFocus(true)
                    initCheckRuntimePermissions()
                    mFirebaseAnalytics.logEvent("click_login", getBasicBundle())
                    AppLogger.log("Kotlin_last_login_attempt_at: " + getCurrentTimeDate())
                    val deviceId = DeviceUtil.getDeviceId(this@LoginAkiraActivity)
                    viewModel.action(LoginEvent.Action.AttemptManualLogin(deviceId, username, password))
                })
            )

            // Same steps as the password field's Done action; an empty username or password is
            // still sent, and any validation is left to the view model.
            OutlinedTextButton(
                text = stringResource(id = R.string.log_in),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.xxLarge)
                    .height(50.dp)
                    .semantics { testTag = "login_button" },
                onClick = {
                    // close keyboard
                    focusManager.clearFocus(true)
                    initCheckRuntimePermissions()
                    mFirebaseAnalytics.logEvent("click_login", getBasicBundle())
                    AppLogger.log("Kotlin_last_login_attempt_at: " + getCurrentTimeDate())
                    val deviceId = DeviceUtil.getDeviceId(this@LoginAkiraActivity)
                    viewModel.action(LoginEvent.Action.AttemptManualLogin(deviceId, username, password))
                }
            )

            // Only clears focus and sends AttemptCifSignIn; the Google flow itself starts in
            // attemptCifSignIn, which handleSideEffect calls when the AttemptCifSignIn side effect
            // arrives. Text typed into the fields is not sent.
            ActionButton(
                text = stringResource(id = R.string.log_in_with_google),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.large)
                    .height(50.dp)
                    .semantics { testTag = "login_with_google_button" },
                icon = R.drawable.googleg_standard_color_18,
                onClick = {
                    // close keyboard
                    focusManager.clearFocus(true)
                    viewModel.action(LoginEvent.Action.AttemptCifSignIn)
                }
            )

            // What ForgotPasswordClick does is decided by the view model; SSOContent sends the
            // same action.
            Text(
                text = stringResource(id = R.string.forgot_your_password),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.link,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.small)
                    .clickable { viewModel.action(LoginEvent.Action.ForgotPasswordClick) }
                    .semantics { testTag = "forgot_password_button" },
            )

            // Logs the sign-up click to analytics and opens a web page through getWebLaunchIntent
            // and startActivityWithToastOnException; no action goes to the view model for this
            // button.
            OutlinedTextButton(
                text = stringResource(id = R.string.sign_up),
                onClick = {
                    // close keyboard
                    focusManager.clearFocus(true)
                    mFirebaseAnalytics.logEvent("click_sign_up_link", getBasicBundle())
                    val event = getWebLaunchIntent(Uri.parse("https://deliver.example"))
                    startActivityWithToastOnException(event)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.medium)
                    .height(50.dp)
                    .semantics { testTag = "signup_button" },
            )

            // Here the version text is not clickable, unlike in SSOContent, where a tap sends
            // OnAppVersionClick.
            Text(
                text = viewState.appVersion,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.large)
                    .semantics { testTag = "app_version" },
            )
        }
    }

    /**
     * Google-only layout: the same background image, a mascot image placed 130 dp from the top,
     * and a column anchored to the bottom with 95 dp of bottom padding. Unlike ManualLoginContent
     * it takes only the version string, has no text fields and does not clear focus before its
     * actions. Its Google button, forgot-password link and sign-up button send the same actions
     * and analytics events as in the other layout.
     */
    @Composable
    internal fun BoxScope.SSOContent(appVersion: String) {
        Image(
            painter = painterResource(id = R.drawable.cif_login_background_image),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .semantics { testTag = "SSO_bg_image" },
            contentScale = ContentScale.FillWidth
        )

        Image(
            painter = painterResource(id = R.drawable.login_mascot),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.xLarge,
                    top = 130.dp,
                    end = AppTheme.spacing.xLarge
                )
                .align(Alignment.TopCenter)
                .semantics { testTag = "SSO_ninja_image" },
            contentScale = ContentScale.FillWidth
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = AppTheme.spacing.large,
                    end = AppTheme.spacing.large,
                    bottom = 95.dp)
        ) {
            ActionButton(
                text = stringResource(id = R.string.log_in_with_google),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.xxxLarge)
                    .height(50.dp)
                    .semantics { testTag = "login_with_google_button" },
                icon = R.drawable.googleg_standard_color_18,
                onClick = {
                    viewModel.action(LoginEvent.Action.AttemptCifSignIn)
                }
            )

            Text(
                text = stringResource(id = R.string.forgot_your_password),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.link,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.small)
                    .clickable { viewModel.action(LoginEvent.Action.ForgotPasswordClick) }
                    .semantics { testTag = "forgot_password_button" },
            )

            OutlinedTextButton(
                text = stringResource(id = R.string.sign_up),
                onClick = {
                    mFirebaseAnalytics.logEvent("click_sign_up_link", getBasicBundle())
                    val event = getWebLaunchIntent(Uri.parse("https://deliver.example"))
                    startActivityWithToastOnException(event)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.medium)
                    .height(50.dp)
                    .semantics { testTag = "signup_button" },
            )

            // Tapping the version sends OnAppVersionClick; the other layout offers no way to send
            // this action.
            Text(
                text = appVersion,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.large)
                    .clickable { viewModel.action(LoginEvent.Action.OnAppVersionClick) }
                    .semantics { testTag = "app_version" },
            )
        }
    }

    /**
     * Labeled text input with an optional password eye toggle, suffix text and a footer line.
     * Edits pass through onValueChange, which drops any change with more lines than maxLines and
     * cuts the rest to maxLength before calling onChange, so the caller owns the text and must
     * feed it back as inputValue. The footer shows at most one of the error text, the helper text
     * or a character count, and each footer case starts with a Divider.
     */
    @Composable
    fun TextField(
        modifier: Modifier = Modifier,
        inputValue: String,
        enabled: Boolean = true,
        label: String = "",
        helperText: String? = null,
        errorText: String? = null,
        suffixText: String? = null,
        isPassword: Boolean = false,
        maxLength: Int = Int.MAX_VALUE,
        onChange: (String) -> Unit,
        onClick: (() -> Unit)? = null,
        imeAction: ImeAction = ImeAction.Default,
        options: KeyboardOptions = KeyboardOptions.Default,
        actions: KeyboardActions = KeyboardActions(onDone = {}),
        maxLines: Int = 1,
        onKeyEvent: (KeyEvent) -> Boolean = { false },
    ) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // One interaction source is shared by the outer clickable and the BasicTextField, so both
        // report their presses to the same source.
        val interactionSource = remember { MutableInteractionSource() }

        // Starts masked and is flipped together with iconRes by the eye icon; being remembered,
        // the choice lasts across recompositions of the same field. Only the password branch
        // passes it to BasicTextField, so plain fields are never masked.
        var visualTransformation: VisualTransformation by remember {
            mutableStateOf(
                PasswordVisualTransformation()
            )
        }
        // The eye_slash icon goes with masked text; the click handler changes iconRes and
        // visualTransformation together so they stay matched.
        var iconRes: Int by remember { mutableStateOf(R.drawable.icon_l_eye_slash) }
        // Helper text and the character count use the disabled color when the field is disabled,
        // otherwise the secondary color.
        val textColor = if (!enabled) AppTheme.colors.textDisabled else AppTheme.colors.textSecondary
        // Scope for the scroll-to-end call after each accepted edit; it is cancelled when this
        // composable leaves composition.
        val scope = rememberCoroutineScope()

        // A tap on the column hides the keyboard and clears focus; when onClick is given, it runs
        // first and the tap shows no ripple. imePadding adds bottom padding equal to the keyboard
        // height while the keyboard is open.
        Column(
            modifier = modifier
                .then(
                    (if (onClick != null) {
                        Modifier.clickable(interactionSource = interactionSource, indication = null) {
                            onClick()
                            keyboardController?.hide()
                            focusManager.clearFocus(true)
                        }
                    } else {
                        Modifier.clickable {
                            keyboardController?.hide()
                            focusManager.clearFocus(true)
                        }
                    })
                        .padding(top = AppTheme.spacing.small)
                        .fillMaxWidth()
                )
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // An empty label adds no text and no padding above the field.
                    if (label.isNotEmpty()) {
                        Text(
                            text = label,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.caption,
                            modifier = Modifier
                                .padding(bottom = AppTheme.spacing.xxSmall)
                                .semantics { testTag = "label_txt" }
                        )
                    }
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    if (isPassword) {
                        val scrollState = rememberScrollState()
                        val textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary)
                        // Password branch: copies the body style with the primary color and
                        // applies the current visual transformation, so the text shows masked or
                        // plain depending on the eye toggle.
                        BasicTextField(
                            value = inputValue,
                            onValueChange = {
                                // Ignore input beyond maxLines and cap the text at maxLength
                                if (it.split("\n").size <= maxLines) {
                                    // With maxLines 1, a change such as ab, a newline, then cd
                                    // splits into 2 parts and is ignored, so the old value stays;
                                    // with maxLength 4, abcdef is passed on as abcd.
                                    onChange(
                                        it.split("\n").take(maxLines).joinToString("\n").take(maxLength)
                                    )
                                    // After each accepted change the field scrolls horizontally to
                                    // its end, keeping the newest text in view on a single line.
                                    scope.launch { scrollState.scrollTo(scrollState.maxValue) }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = AppTheme.spacing.xSmall)
                                .semantics { testTag = "basic_text_field" }
                                .onKeyEvent(onKeyEvent)
                                .horizontalScroll(scrollState),
                            enabled = enabled,
                            textStyle = textStyle,
                            keyboardOptions = options.copy(imeAction = imeAction),
                            keyboardActions = actions,
                            singleLine = maxLines == 1,
                            maxLines = maxLines,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            cursorBrush = SolidColor(AppTheme.colors.textPrimary)
                        )
                    } else {
                        // Plain branch: the same line filter, length cap and scrolling, but the
                        // color is merged into the body style and no visual transformation is
                        // passed, so the text is shown as typed.
                        val scrollState = rememberScrollState()
                        val textStyle = AppTheme.typography.body.merge(TextStyle(color = AppTheme.colors.textPrimary))
                        BasicTextField(
                            value = inputValue,
                            onValueChange = {
                                // Ignore input beyond maxLines and cap the text at maxLength
                                if (it.split("\n").size <= maxLines) {
                                    onChange(
                                        it.split("\n").take(maxLines).joinToString("\n").take(maxLength)
                                    )
                                    scope.launch { scrollState.scrollTo(scrollState.maxValue) }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = AppTheme.spacing.xSmall)
                                .semantics { testTag = "basic_text_field" }
                                .onKeyEvent(onKeyEvent)
                                .horizontalScroll(scrollState),
                            enabled = enabled,
                            textStyle = textStyle,
                            keyboardOptions = options.copy(imeAction = imeAction),
                            keyboardActions = actions,
                            singleLine = maxLines == 1,
                            maxLines = maxLines,
                            interactionSource = interactionSource,
                            cursorBrush = SolidColor(AppTheme.colors.textPrimary)
                        )
                    }
                }

                // The eye icon exists only for password fields; its state belongs to this
                // TextField call and is not reported to the caller.
                if (isPassword) {
                    val iconPadding = AppTheme.spacing.xSmall
                    Icon(
                        painter = key(iconRes) { painterResource(id = iconRes) },
                        contentDescription = null,
                        tint = AppTheme.colors.textPrimary,
                        modifier = Modifier
                            .clickable {
                                // First tap: eye_slash becomes eye and masking becomes None,
                                // revealing the text; a second tap switches both back.
                                iconRes = if (iconRes == R.drawable.icon_l_eye_slash) {
                                    R.drawable.icon_l_eye
                                } else {
                                    R.drawable.icon_l_eye_slash
                                }
                                // A new PasswordVisualTransformation is created each time masking
                                // is restored; the check looks at the transformation itself rather
                                // than at iconRes.
                                visualTransformation = if (visualTransformation != VisualTransformation.None) {
                                    VisualTransformation.None
                                } else {
                                    PasswordVisualTransformation()
                                }
                            }
                            .padding(start = iconPadding, top = iconPadding, bottom = iconPadding)
                            .semantics { testTag = "right_icon" }
                            .size(AppTheme.spacing.large)
                    )
                }

                // Suffix text sits at the end of the input row in the tertiary color, or in the
                // disabled color when the field is disabled.
                if (suffixText != null) {
                    Text(
                        text = suffixText,
                        color = if (enabled) AppTheme.colors.textTertiary else AppTheme.colors.textDisabled,
                        style = AppTheme.typography.body,
                        modifier = Modifier
                            .padding(start = AppTheme.spacing.large)
                            .semantics { testTag = "suffix_text_field" }
                    )
                }
            }

            // Error text takes priority over helper text, which takes priority over the character
            // count; a null or empty errorText counts as no error, and the count appears only when
            // maxLength differs from Int.MAX_VALUE.
            if (!errorText.isNullOrEmpty()) {
                Divider()
                // The error row gets the error background with rounded bottom corners, with a red
                // exclamation icon in front of the message.
                Row(
                    modifier = Modifier
                        .background(
                            AppTheme.colors.errorBackground,
                            RoundedCornerShape(
                                bottomEnd = AppTheme.spacing.xSmall,
                                bottomStart = AppTheme.spacing.xSmall
                            )
                        )
                        .padding(
                            start = AppTheme.spacing.xSmall,
                            top = AppTheme.spacing.xSmall,
                            end = AppTheme.spacing.small,
                            bottom = AppTheme.spacing.xSmall
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_red_exclamation_circle_filled),
                            contentDescription = null,
                            tint = AppTheme.colors.error,
                            modifier = Modifier.size(AppTheme.spacing.small)
                        )
                    }
                    Text(
                        text = errorText,
                        color = AppTheme.colors.error,
                        style = AppTheme.typography.caption,
                        modifier = Modifier
                            .padding(start = AppTheme.spacing.xSmall)
                            .semantics { testTag = "error_txt" }
                    )
                }
            } else if (!helperText.isNullOrEmpty()) {
                // Helper text is shown only while there is no error, taking the full row width.
                Divider()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = helperText,
                            color = textColor,
                            style = AppTheme.typography.caption,
                            modifier = Modifier.semantics { testTag = "helper_txt" }
                        )
                    }
                }
            } else if (maxLength != Int.MAX_VALUE) {
                Divider()
                // For maxLength 20 and an input of abc this reads 3/20 Characters; the length is
                // counted in characters of inputValue.
                Text(
                    text = "${inputValue.length}/$maxLength Characters",
                    color = textColor,
                    style = AppTheme.typography.caption,
                    modifier = Modifier.semantics { testTag = "char_count" }
                )
            } else {
                // Without error, helper text or length limit, only the divider line is drawn under
                // the field.
                Divider()
            }
        }
    }

    /**
     * Every activity result goes to the view model with its request code and data; resultCode is
     * not passed on, so the view model works only from the request code and the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.action(LoginEvent.Action.OnActivityResult(requestCode, data))
    }

    /**
     * Signs out of the Google client and revokes its access before launching the sign-in activity,
     * so the user picks an account again rather than the previous choice being reused. Each step
     * starts in the previous task's completion listener, which runs on success and on failure
     * alike, so the sign-in intent is launched in both cases; its result comes back in
     * onActivityResult under REQUEST_CODE_GOOGLE_SSO.
     */
    private fun attemptCifSignIn() {
        googleSignInClient.signOut().addOnCompleteListener {
            googleSignInClient.revokeAccess().addOnCompleteListener {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SSO)
            }
        }
    }

    /**
     * Does the work that needs the activity: showing a toast from a string resource, passing on
     * the login outcome, starting Google sign-in and opening DevMenuAkiraActivity.
     */
    private fun handleSideEffect(sideEffect: LoginEvent.SideEffect) {
        when (sideEffect) {
            is LoginEvent.SideEffect.ShowToast ->
                ToastUtil.launchToast(this, getString(sideEffect.resId), 0)
            is LoginEvent.SideEffect.OnReceiveLoginEvent ->
                onReceiveLoginEvent(sideEffect.isSuccess)
            is LoginEvent.SideEffect.AttemptCifSignIn ->
                attemptCifSignIn()
            is LoginEvent.SideEffect.OpenDevMenu ->
                startActivity(Intent(this, DevMenuAkiraActivity::class.java))
        }
    }

    /**
     * Only a successful login leaves this screen, through navigator's navigateToHome; a failed
     * login changes nothing here, and this method shows no message for it.
     */
    private fun onReceiveLoginEvent(isSuccess: Boolean) {
        if (isSuccess) {
            with(navigator) { navigateToHome() }
        }
    }
}
