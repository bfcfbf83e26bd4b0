/*
 * Shows a full-screen, title-less dialog that holds only the inflated splash layout and has no
 * logic of its own. InvalidAttemptAppealActivity shows it after a submit and finishes DELAY_MILLIS
 * later.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.AppealSubmittedSplashDialogFragmentBinding
import weldadex.swiftninja.R

class AppealSubmittedSplashDialogFragment : DialogFragment() {

    companion object {
        /**
         * Milliseconds the activity waits after showing this dialog before it finishes.
         */
        const val DELAY_MILLIS = 1500L
    }

    private lateinit var binding: AppealSubmittedSplashDialogFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog from it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppealSubmittedSplashDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
