/*
 * Shows a bottom sheet that asks the user to sign in again, either with a password for the
 * username in its arguments or through Google sign-in. Both buttons go through a disclaimer dialog
 * before the credentials or Google account, plus the device id, reach ReloginRequiredViewModel.
 * The view model answers through uiEvent. Its Render cases toggle the loading view, show error
 * dialogs or a toast, open a Compose drawer for a terminated account, or dismiss the sheet and
 * call onDismissListener. onCreate must inject dependencies before viewModel is first read,
 * because its delegate uses the injected factory.
 */
package weldadex.swiftninja.mvvm.dialogs.reloginRequired

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ModalBottomSheetValue
import androidx.fragment.app.viewModels
import com.google.android.gms.tasks.Task
import logging.AppLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.login.LoginErrorDialog
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.DialogExtension
import weldadex.swiftninja.views.activities.BaseActivity
import app.binding.DialogReloginRequiredBinding

class ReloginRequiredDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. Every use goes through safe calls, so events that arrive before
     * inflation skip their view updates.
     */
    private var dialogReloginRequiredBinding: DialogReloginRequiredBinding? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var dialogExtension: DialogExtension

    /**
     * Created on first access, which must come after onCreate's injection because viewModelFactory
     * is a lateinit field.
     */
    private val viewModel by viewModels<ReloginRequiredViewModel> { viewModelFactory }

    /**
     * Invoked on a successful relogin, right after dismiss().
     */
    var onDismissListener: (() -> Unit)? = null

    private var contentView: View? = null

    /**
     * Built lazily on the first Google button tap because requireActivity() throws before the
     * fragment is attached. It requests an ID token and the account email.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val googleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
    }

    /**
     * Stays empty until onCreate reads it from DeviceUtil. Both login paths send this value to the
     * view model.
     */
    private var deviceId = ""

    /**
     * Missing arguments and a missing key both yield an empty string, which leaves textUsername
     * with its layout text.
     */
    private val username by lazy {
        arguments?.getString(BUNDLE_KEY_USERNAME, "") ?: ""
    }

    /**
     * Defaults to false when absent, which selects the password flow.
     */
    private val isLoginWithCif by lazy {
        arguments?.getBoolean(BUNDLE_KEY_IS_LOGIN_WITH_CIF, false) ?: false
    }

    /**
     * Only results tagged REQUEST_CODE_GOOGLE_SSO, which the Google button launches, become a
     * sign-in task. Other request codes pass through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GOOGLE_SSO) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult rethrows a failed sign-in as ApiException. On success, the account and deviceId go
     * to the view model. Every failure is logged with its status code, and each code other than
     * ERROR_CODE_SIGN_IN_CANCELLED also shows an error dialog.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val googleSignInAccount = completedTask.getResult(ApiException::class.java)
            viewModel.executeLogin(googleSignInAccount!!, deviceId)
        } catch (e: ApiException) {
            AppLogger.logger.error("signInResult:failed code=" + e.statusCode)
            if (e.statusCode != ERROR_CODE_SIGN_IN_CANCELLED) {
                dialogExtension.showGoogleSignInError(requireActivity())
            }
        }
    }

    /**
     * Registered in onCreate, before any view exists. Events that are not Render cast to null and
     * fall into the empty else branch.
     */
    private fun observeViewModel() {
        observe(viewModel.uiEvent) {
            when (val render = it as? ReloginRequiredEvent.Render) {
                ReloginRequiredEvent.Render.UpdateUi -> {
                    // Reads loading from viewState when the event arrives rather than from the
                    // event itself.
                    dialogReloginRequiredBinding?.run {
                        loadingView?.visibility =
                            if (viewModel.viewState.loading) View.VISIBLE else View.GONE
                    }
                }
                ReloginRequiredEvent.Render.ShowGenericLoginError -> {
                    dialogExtension.showGenericLoginError(requireActivity())
                }
                ReloginRequiredEvent.Render.ReloginSuccess -> {
                    dismiss()
                    onDismissListener?.invoke()
                }
                is ReloginRequiredEvent.Render.ShowLoginErrorMessage -> {
                    dialogExtension.showLoginErrorMessage(requireActivity(), render.errorResponseBean)
                }
                is ReloginRequiredEvent.Render.ShowInvalidCredentialsError -> {
                    dialogExtension.showLoginInvalidCredentials(requireActivity(), render.username)
                }
                ReloginRequiredEvent.Render.ShowWrongUserSelectedError -> {
                    dialogExtension.showToast(
                        requireActivity(),
                        R.string.error_wrong_user_selected,
                        dialogExtension::class.simpleName.toString()
                    )
                }
                ReloginRequiredEvent.Render.ShowAccountTerminatedMessage -> {
                    showAccountTerminatedMessage()
                }
                else -> {}
            }
        }
    }

    /**
     * The host view is made visible and the state set to Expanded before setContent, so
     * LoginErrorDialog first reads the expanded state. State changes from the drawer are written
     * back to the view model, and reaching Hidden also hides the host view.
     */
    private fun showAccountTerminatedMessage() {
        dialogReloginRequiredBinding?.loginErrorDrawerComposeView?.postVisible()
        viewModel.updateShowStateLoginErrorDialog(ModalBottomSheetValue.Expanded)
        dialogReloginRequiredBinding?.loginErrorDrawerComposeView?.setContent {
            val title = getString(R.string.account_terminated)
            val message = getString(R.string.please_reach_out_station_head)

            val showStateLoginErrorDialog = viewModel.viewState.showStateLoginErrorDialog
            LoginErrorDialog(
                title, message, { newState ->
                    viewModel.updateShowStateLoginErrorDialog(newState)
                    if (newState == ModalBottomSheetValue.Hidden) {
                        dialogReloginRequiredBinding?.loginErrorDrawerComposeView?.postGone()
                    }
                }, showStateLoginErrorDialog
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches viewModel or dialogExtension, since both rely on
        // lateinit injected fields.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)

        observeViewModel()

        deviceId = DeviceUtil.getDeviceId(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogReloginRequiredBinding = DialogReloginRequiredBinding.inflate(inflater, container, false)
        contentView = dialogReloginRequiredBinding?.root
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot close the sheet. Within this class, only the
        // ReloginSuccess event calls dismiss().
        dialog?.setCancelable(false)
        // The behavior is configured once the dialog is shown, when the BottomSheetDialog and its
        // behavior exist. The sheet opens fully expanded and cannot be dragged or hidden. Runtime
        // permissions are requested only when the host is a BaseActivity.
        dialog?.setOnShowListener {
            val bottomSheet = dialog as? BottomSheetDialog
            val behavior = bottomSheet?.behavior
            behavior?.isHideable = false
            behavior?.isDraggable = false
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            val baseActivity = (activity as? BaseActivity)
            baseActivity?.requestRuntimePermissions()
        }

        dialogReloginRequiredBinding?.run {
            // CIF logins show a dash instead of a name. A blank username leaves the field's layout
            // text in place.
            if (isLoginWithCif) {
                textUsername.setText("-")
            } else if (!username.isBlank()) {
                textUsername.setText(username)
            }

            imageViewContinueWithGoogle.setOnClickListener {
                (activity as? AppCompatActivity)?.let {
                    dialogExtension.showDisclaimerDialog(it) {
                        // Signs out and revokes access to clear the previous Google session before
                        // the sign-in intent starts. isAdded stops the launch if the fragment
                        // detached while these tasks ran.
                        googleSignInClient.signOut().addOnCompleteListener {
                            googleSignInClient.revokeAccess().addOnCompleteListener {
                                val signInIntent: Intent = googleSignInClient.signInIntent
                                if (isAdded) {
                                    startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SSO)
                                }
                            }
                        }
                    }
                }
            }

            buttonLogin.setOnClickListener {
                // CIF logins cannot use the password button. They get an alert pointing to Google
                // sign-in instead.
                if (isLoginWithCif) {
                    val displayAlertEvent = DisplayAlertEvent().apply {
                        title = getString(R.string.sign_in_with_google)
                        message = getString(R.string.sign_in_with_google_message)
                    }
                    dialogExtension.displayAlert(requireActivity(), displayAlertEvent)
                } else {
                    (activity as? AppCompatActivity)?.let {
                        dialogExtension.showDisclaimerDialog(it) {
                            // The password is read when the disclaimer completes, not when the
                            // button is tapped.
                            viewModel.executeLogin(username, textPassword.text.toString(), deviceId)
                        }
                    }
                }
            }

            textLogOut.setOnClickListener {
                viewModel.executeLogout()
            }

            // The button state is recomputed only on password edits, and both fields must be
            // non-blank. For example, username "a" with password " " keeps the button disabled.
            // Editing textUsername alone does not change the button.
            textPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    buttonLogin.isEnabled =
                        !(textUsername.text.isNullOrBlank() || textPassword.text.isNullOrBlank())
                }
                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }

    companion object {
        const val TAG = "ReloginRequiredDialog"

        private const val BUNDLE_KEY_USERNAME = "username"
        private const val BUNDLE_KEY_IS_LOGIN_WITH_CIF = "isLoginWithCif"

        /**
         * Must match the check in onActivityResult so that the result is recognised.
         */
        private const val REQUEST_CODE_GOOGLE_SSO = 122

        /**
         * handleSignInResult logs this status code but shows no error dialog for it.
         */
        private const val ERROR_CODE_SIGN_IN_CANCELLED = 12501

        /**
         * Stores the values in arguments, which the lazy username and isLoginWithCif properties
         * read back, so they survive fragment recreation.
         */
        @JvmStatic
        fun newInstance(username: String, isLoginWithCif: Boolean): ReloginRequiredDialog {
            val dialog = ReloginRequiredDialog()
            val args = Bundle()
            args.putString(BUNDLE_KEY_USERNAME, username)
            args.putBoolean(BUNDLE_KEY_IS_LOGIN_WITH_CIF, isLoginWithCif)
            dialog.arguments = args
            return dialog
        }
    }
}
