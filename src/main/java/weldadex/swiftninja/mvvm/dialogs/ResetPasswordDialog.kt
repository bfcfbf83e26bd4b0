/*
 * Presents an email and password in a bottom sheet that cannot be cancelled, dragged or hidden,
 * with copy icons, a reset-password button and either a skip or a log-out option. newInstance
 * packs the values into the fragment arguments, and the lazy properties read them back the first
 * time onViewCreated uses them. onCreateView inflates the binding, and onViewCreated then wires it
 * up. The reset and log-out actions go to the caller through nullable callbacks, which must be
 * assigned before the user taps; a null callback makes the tap do nothing.
 */
package weldadex.swiftninja.mvvm.dialogs

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.ResetPasswordDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible

class ResetPasswordDialog : BottomSheetDialogFragment() {

    /**
     * These callbacks are plain properties, not part of the arguments Bundle, so a fragment
     * recreated from its arguments starts with them null.
     */
    var onClickResetPassword: (() -> Unit)? = null
    var onClickLogout: (() -> Unit)? = null

    private var contentView: View? = null
    private var dialogResetPasswordBinding: ResetPasswordDialogBinding? = null

    /**
     * Lazy, so the arguments are read only after they have been set. A missing key gives empty
     * through the default, and missing arguments give empty through orEmpty.
     */
    private val email: String by lazy {
        arguments?.getString(BUNDLE_KEY_EMAIL, "").orEmpty()
    }
    private val password: CharSequence by lazy {
        arguments?.getString(BUNDLE_KEY_PASSWORD, "").orEmpty()
    }
    private val disableSkip: Boolean by lazy {
        arguments?.getBoolean(BUNDLE_KEY_DISABLE_SKIP, false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior flags are set on show, once the sheet exists. With isHideable and
        // isDraggable false the user cannot swipe the sheet away, which adds to the isCancelable
        // false set in newInstance.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val behavior = bottomSheetDialog?.behavior
            behavior?.isHideable = false
            behavior?.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field so that onViewCreated can reach its views.
        dialogResetPasswordBinding = ResetPasswordDialogBinding.inflate(inflater, container, false)
        contentView = dialogResetPasswordBinding?.root
        return contentView
    }

    private fun copyToClipboard(context: Context, text: CharSequence) {
        // The clip carries an empty label. If the clipboard service is unavailable, the copy is
        // skipped silently, but the caller still shows the toast.
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText("", text))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogResetPasswordBinding?.apply {
            // A blank value leaves the field's layout default in place rather than writing an
            // empty string.
            if (email.isNotBlank()) {
                textEmail.setText(email)
            }

            if (password.isNotBlank()) {
                textPassword.setText(password)
            }

            buttonResetPassword.setOnClickListener { onClickResetPassword?.invoke() }

            // Example: with disableSkip true, No thanks is hidden and Log out is shown, so the
            // user can only reset or log out. With false, No thanks is shown and only dismisses,
            // and Log out is hidden.
            if (disableSkip) {
                textNoThanks.postGone()
                textLogOut.postVisible()
                textLogOut.setOnClickListener { onClickLogout?.invoke() }
            } else {
                textNoThanks.postVisible()
                textLogOut.postGone()
                textNoThanks.setOnClickListener { dismiss() }
            }

            iconCopyEmail.setOnClickListener {
                context?.let { copyToClipboard(it, email) }
                ToastUtil.launchToast(context, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
            }
            iconCopyPassword.setOnClickListener {
                context?.let { copyToClipboard(it, password) }
                ToastUtil.launchToast(context, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
            }
        }
    }

    companion object {
        const val TAG = "ResetPasswordDialog"
        private const val BUNDLE_KEY_EMAIL = "email"
        private const val BUNDLE_KEY_PASSWORD = "password"
        private const val BUNDLE_KEY_DISABLE_SKIP = "disable_skip"

        /**
         * @param email shown in the dialog and copyable
         * @param password shown in the dialog and copyable
         * @param disableSkip hides the skip option and shows the log out option instead
         * @return dialog instance
         */
        @JvmStatic
        fun newInstance(email: String, password: String, disableSkip: Boolean): ResetPasswordDialog {
            return ResetPasswordDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_EMAIL, email)
                    putCharSequence(BUNDLE_KEY_PASSWORD, password)
                    putBoolean(BUNDLE_KEY_DISABLE_SKIP, disableSkip)
                }
                isCancelable = false
            }
        }
    }
}
