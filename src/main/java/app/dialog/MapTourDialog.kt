/*
 * Bottom sheet that offers the map onboarding tour. onCreateDialog injects the preference
 * repository, then reads the cancel-mode argument and the last skip time, and renderView picks the
 * visible buttons from those two values. In cancel mode the start button gives way to a
 * back-to-tour button, and skipping navigates up to the parent activity instead of merely closing.
 * Skip and do-not-ask-again write preferences that change later showings.
 */
package app.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity
import app.binding.DialogSkipOnboardingTourBinding

class MapTourDialog : DialogFragment() {
    /**
     * Filled by the injection at the start of onCreateDialog; reading it before then fails.
     */
    @Inject lateinit var sharedPref: NVSharedPreferencesRepository

    private lateinit var binding: DialogSkipOnboardingTourBinding
    /**
     * True when the "IS_CANCELLING_TOUR" argument is set, meaning the user is leaving a tour in
     * progress.
     */
    private var isCancelling: Boolean = false
    private var lastSkippedMillis: Long = 0L

    private fun setupClickListeners() {
        with(binding) {
            buttonSkipTour.setOnClickListener(this@MapTourDialog::onSkipClicked)
            buttonStartTour.setOnClickListener(this@MapTourDialog::onTourClicked)
            buttonBackToTour.setOnClickListener(this@MapTourDialog::onCloseClicked)
            textDoNotAskAgain.setOnClickListener(this@MapTourDialog::onDoNotShowAgainClicked)
        }
    }

    private fun onSkipClicked(v: View) {
        // The stored time makes lastSkippedMillis positive on the next showing, which reveals the
        // do-not-ask-again link.
        sharedPref.setPreference("LAST_MILLIS_SKIPPED_MAP_TOUR", getCurrentTimeMillis())
        if (isCancelling) navigateToParent() else dismiss()
    }

    private fun onTourClicked(v: View) {
        requireActivity().startActivity(Intent(requireActivity(), WaypointMapOnboardingActivity::class.java))
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onDoNotShowAgainClicked(v: View) {
        sharedPref.setPreference("COMPLETED_MAP_TOUR", true)
        dismiss()
    }

    private fun navigateToParent() {
        // CLEAR_TOP with navigateUpTo returns to the existing parent instance and finishes the
        // activities above it.
        val upIntent = NavUtils.getParentActivityIntent(requireActivity())!!
        upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireActivity().navigateUpTo(upIntent)
    }

    /**
     * Example: first showing with no cancel mode and stored 0 hides the link; after one skip the
     * stored time is positive, so the next showing shows it. In cancel mode the link is always
     * hidden.
     */
    private fun renderView() {
        binding.textDoNotAskAgain.visibility =
            if (!isCancelling && lastSkippedMillis > 0L) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (isCancelling) {
            binding.buttonStartTour.visibility = View.GONE
            binding.buttonBackToTour.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come first because the preference read below uses sharedPref.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
        binding = DialogSkipOnboardingTourBinding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(binding.root)

        isCancelling = arguments?.getBoolean("IS_CANCELLING_TOUR") ?: false
        // The cast expects the value to be stored as a Long, as onSkipClicked writes it.
        lastSkippedMillis = sharedPref.getPreference("LAST_MILLIS_SKIPPED_MAP_TOUR", 0L) as Long

        renderView()
        setupClickListeners()

        // Back presses and outside touches do not close the sheet; only the buttons do.
        this.isCancelable = false

        // Create the BottomSheetDialog object and return it
        return dialog
    }

    companion object Factory
}
