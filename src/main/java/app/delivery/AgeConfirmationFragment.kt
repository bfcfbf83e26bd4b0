/*
 * Shows the recipient's name with an age checkbox and, when the complete-delivery button is
 * tapped, either warns that the box is unchecked or reports the age-verification type and
 * continues. The host activity must implement RecipientDetailsFragment.RecipientDetailsListener,
 * which supplies the name, receives the verification type and is then told to continue. The
 * binding is created in onCreateView and cleared together with the listener in onDetach, so
 * getBinding works only between those two calls.
 */
package app.delivery

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.binding.AgeConfirmationBinding
import app.config.PodVerificationType
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ViewUtil

class AgeConfirmationFragment: Fragment() {

    private val tag: String = "RecipientDetailsAgeConfirmationFragment"
    /**
     * Set in onAttach and cleared in onDetach; every call through it uses ?., so nothing is sent
     * while the fragment is detached.
     */
    private var listener: RecipientDetailsFragment.RecipientDetailsListener? = null

    private var binding: AgeConfirmationBinding? = null

    /**
     * Throws a RuntimeException when the host does not implement the listener, so the rest of the
     * fragment can rely on it while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecipientDetailsFragment.RecipientDetailsListener) {
            listener = context
        } else {
            throw RuntimeException("Activity must implement interface for RecipientDetailsFragment")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLogger.log("onCreateView")
        binding = AgeConfirmationBinding.inflate(inflater, container, false)
        val view: View = getBinding().root

        // The listener's name wins. The "recipientName" intent extra is read only when the
        // listener is null, and toString turns a missing extra into the text "null".
        val recipientName = listener?.getRecipientName() ?: requireActivity().intent.extras?.get("recipientName").toString()
        getBinding().recipientText.text = recipientName

        // Asks the input method manager to hide the soft keyboard for the new view's window token.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)


        getBinding().completeDeliveryButton.setOnClickListener{ v -> onConfirmClick(v)}

        return view
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDetach.
     */
    private fun getBinding(): AgeConfirmationBinding {
        return binding!!
    }

    private fun onConfirmClick(view: View) {
        confirmAge(view)
    }

    private fun confirmAge(view: View) {
        ViewUtil.preventDoubleClicking(view)

        // An unchecked box shows an alert whose only button dismisses it, then returns early.
        // Neither listener callback fires until the user ticks the box and taps again.
        if(!getBinding().ageCheckBox.isChecked) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.checkbox_age_confirmation_title))
                .setMessage(resources.getString(R.string.checkbox_age_confirmation))
                .setPositiveButton(resources.getString(R.string.positive_text),
                    DialogInterface.OnClickListener { dialog, which ->
                        dismissDialog(dialog, which)
                    })

            builder.create().show()
            return
        }

        // The verification type is reported before onContinue, so the host already has it when it
        // moves on.
        listener?.onVerificationSelected(PodVerificationType.DELIVERY_AGE_VERIFICATION.toString())
        listener?.onContinue()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }


    companion object {
        /**
         * Copies every entry of options into an arguments Bundle as strings; a null or empty map
         * leaves arguments null rather than an empty Bundle.
         */
        fun newInstance(
            options: Map<String, String>?
        ): AgeConfirmationFragment {
            val fragment = AgeConfirmationFragment()
            if (options != null && !options.isEmpty()) {
                val args = Bundle()
                for ((key, value) in options) {
                    args.putString(key, value)
                }
                fragment.arguments = args
            }

            return fragment
        }
    }
}
