/*
 * Runs the login screen. It reads the login state from LoginViewModel, wires up the
 * username/password button and the Google sign-in button, and binds the view model's observed
 * streams to handlers that show errors, toggle a loading dialog or move to HomeActivity. Password
 * login checks the fields through the view model and calls executeLogin only after the disclaimer
 * dialog's callback runs. Google sign-in signs out and revokes access, launches the picker for a
 * result, and passes the returned account to the same executeLogin call. A success event waits for
 * identifyUserForConfigAndAnalytics before navigating home and finishing.
 */
package weldadex.swiftninja.mvvm.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lokalise.sdk.Lokalise
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity
import weldadex.swiftninja.mvvm.ui.login.events.LoginEvent
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.ConfigUtil
import weldadex.swiftninja.views.activities.HomeActivity
import viewbinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    private val LOG_TAG = "LOGIN_ACTIVITY"

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: LoginViewModel

    /**
     * Non-cancelable dialog used as the loading indicator. It stays null until
     * initiateLoginFlow(false) builds it, so showLoading does nothing before then.
     */
    private var alert: AlertDialog? = null

    /**
     * Set true in onStop and cleared before a user-started Google sign-in. If a sign-in comes back
     * cancelled while it is true, handleSignInResult restarts sign-in once and shows the
     * password-reset toast.
     */
    var assumeResetPassword = false

    /**
     * Built on first use. The options ask for an ID token for the given web client and for the
     * email address.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        GoogleSignIn.getClient(this, gso)
    }

    private fun attachListeners() {

        binding.loginButton.setOnClickListener {
            ViewUtil.preventDoubleClicking(it)

            initCheckRuntimePermissions()

            // Analytics and the debug log run on every tap, even when validation then rejects the
            // input.
            mFirebaseAnalytics.logEvent(
                "click_login", getBasicBundle()
            )

            AppLogger.logger.debug("Kotlin_last_login_attempt_at: ${getCurrentTimeDate()}")

            val deviceUuid = DeviceUtil.getDeviceId(this)

            val loginBean =
                viewModel.validateCredentials(deviceUuid, binding.usernameInput.text.toString(), binding.passwordInput.text.toString())

            // A null bean means validation failed, so nothing more happens on this tap.
            loginBean?.let {
                dialogExtension.showDisclaimerDialogForNonChronodiali(this) {
                    viewModel.executeLogin(loginBean, DeviceUtil.getDeviceId(this))
                }
            }
        }


        binding.googleSignInButton.setOnClickListener {
            dialogExtension.showDisclaimerDialogForNonChronodiali(this) {
                assumeResetPassword = false
                attemptCifSignIn()
            }
        }

        // Only QA builds get the header tap counter.
        if (ConfigUtil.isBuildQa) {
            // Seven quick taps on the header open the dev menu
            binding.headerView.setOnClickListener(object :
                View.OnClickListener {
                private var clickCount = 0
                private var lastClickTime = getCurrentTimeMillis()

                override fun onClick(v: View?) {
                    val timeGap = getCurrentTimeMillis() - lastClickTime

                    // A tap within DEV_MENU_CLICK_PERIOD (1000 ms) of the previous tap adds to the
                    // count, and a slower tap restarts it at 1. Taps at 0, 400, 800, 1200, 1600,
                    // 2000 and 2400 ms reach 7 and open the menu. Each further quick tap opens it
                    // again.
                    if (timeGap > DEV_MENU_CLICK_PERIOD) {
                        clickCount = 1
                    } else {
                        clickCount++
                    }

                    lastClickTime = getCurrentTimeMillis()

                    if (clickCount >= 7) {
                        startActivity(
                            Intent(this@LoginActivity, DevMenuActivity::class.java)
                        )
                    }
                }
            })
        }
    }

    /**
     * Handles userLoginState. True means the user is already logged in, so it goes straight home.
     * False sets up the login form and the loading dialog.
     */
    private fun initiateLoginFlow(actionable: Boolean) {
        if (actionable) {
            navigateToHome()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.authenticate_message)).setCancelable(false)
            alert = builder.create()

            showSignUpLink(viewModel.signupLink)
            binding.appVersionText.text =viewModel.appVersion

            // The Morocco flavor swaps in its own header and hides Google sign-in.
            if (ConfigUtil.isFlavorMorocco) {
                binding.headerView.visibility = View.INVISIBLE
                binding.moroccoHeaderView.visibility = View.VISIBLE
                binding.googleSignInButton.visibility = View.GONE
            }
        }
    }

    private fun navigateToHome() {
        AppLogger.logger.debug("navigate to home now.")
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the login screen, so back from home does not return here.
        finish()
    }

    @SuppressLint("DefaultLocale")
    private fun onErrorMessage(error: ErrorResponseBean) {
        dialogExtension.showLoginErrorMessage(this, error)
    }

    private fun onLoginErrorTryAgain(actionable: Boolean?) {
        dialogExtension.showGenericLoginError(this)
    }

    private fun onLoginInvalidCredentials(message: String) {
        dialogExtension.showLoginInvalidCredentials(this, message)
    }

    private fun onPasswordError(actionable: Boolean?) {
        // A null value throws on the !! operator. Only true marks the password field and clears
        // any username error.
        if (actionable!!) {
            binding.passwordInput.error = resources.getString(R.string.error_password)
            binding.usernameInput.error = null
        }
    }

    private fun onReceiveLoginEvent(event: LoginEvent?) {
        // Only a successful event continues, and a null event throws. Navigation waits until the
        // view model runs the identify callback.
        if (event?.isSuccess!!) {

            viewModel.identifyUserForConfigAndAnalytics {

                mixPanelHelper.trackEvent("Logged In")

                showLoading(false)

                navigateToHome()
            }
        }
    }

    private fun onUserNameError(actionable: Boolean?) {
        if (actionable!!) {
            binding.usernameInput.error = resources.getString(R.string.error_username)
            binding.passwordInput.error = null
        }
    }

    private fun showLoading(actionable: Boolean?) {
        // Dialog calls are skipped once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            if (actionable!!) {
                alert?.show()
            } else {
                alert?.dismiss()
            }
        }
    }

    /**
     * Called from both onCreate and initiateLoginFlow(false). The second call just replaces the
     * same click listener.
     */
    private fun showSignUpLink(signUpLink: String) {
        binding.signUpLinkText.visibility = View.VISIBLE
        binding.signUpLinkText.setOnClickListener {
            mFirebaseAnalytics.logEvent(
                "click_sign_up_link", getBasicBundle()
            )
            startActivity(getWebLaunchIntent(Uri.parse(signUpLink)))
        }
    }

    override fun getContentView() = binding.layoutContent

    override fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this@LoginActivity, viewModelFactory).get(viewModel::class.java)

    }

    override fun initViewBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun observeViewModel() {
        // Binds each view model stream to its handler. userLoginState decides between going home
        // and showing the login form.
        observe(viewModel.userLoginState, this::initiateLoginFlow)
        observe(viewModel.loading, this::showLoading)
        observe(viewModel.loginEvent, this::onReceiveLoginEvent)
        observe(viewModel.invalidCredentials, this::onLoginInvalidCredentials)
        observe(viewModel.loginErrorTryAgain, this::onLoginErrorTryAgain)
        observe(viewModel.errorMessage, this::onErrorMessage)
        observe(viewModel.usernameError, this::onUserNameError)
        observe(viewModel.passwordError, this::onPasswordError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translations are refreshed only outside debug builds.
        if (!ConfigUtil.isBuildTypeDebug) {
            Lokalise.updateTranslations()
        }
        // viewModel must already be set when super.onCreate returns, or this lateinit access
        // throws.
        viewModel.refreshUserLoginState()
        showSignUpLink(viewModel.signupLink)
        attachListeners()
    }

    override fun onStop() {
        // Marks that the screen left the foreground, for example while the Google picker is shown.
        // A cancelled result can then be treated as a return from a password reset.
        assumeResetPassword = true
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Only the Google sign-in request is handled here. Other request codes get just the
            // super call.
            if (requestCode == REQUEST_CODE_GOOGLE_SSO) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleSignInResult(task)
    }
}

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // getResult throws ApiException when sign-in failed, so executeLogin runs only with a
            // returned account.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.executeLogin(account, DeviceUtil.getDeviceId(this))

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            AppLogger.logger.error("signInResult:failed code=" + e.statusCode)
            // Any failure other than cancellation shows the error dialog. A cancellation restarts
            // sign-in only if the flag is set, and clearing it first means a second cancel simply
            // ends.
            if (e.statusCode != ERROR_CODE_SIGN_IN_CANCELLED) {
                dialogExtension.showGoogleSignInError(this)
            } else {
                if (assumeResetPassword) {
                    assumeResetPassword = false
                    attemptCifSignIn()
                    ToastUtil.launchToast(
                        this,
                        getString(R.string.account_password_reset_done),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    fun attemptCifSignIn() {
        // Signs out, then revokes access, then launches the picker. Each step runs in the previous
        // step's completion listener, so it runs whether that step succeeded or failed.
        googleSignInClient.signOut().addOnCompleteListener {
            googleSignInClient.revokeAccess().addOnCompleteListener {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SSO)
            }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_SSO = 1
        /**
         * Status code that handleSignInResult treats as a user cancel.
         */
        const val ERROR_CODE_SIGN_IN_CANCELLED = 12501
        /**
         * Milliseconds allowed between header taps before the dev menu counter restarts.
         */
        const val DEV_MENU_CLICK_PERIOD = 1000
    }
}
