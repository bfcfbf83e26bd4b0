/*
 * Shows a bottom sheet of sort options and passes the chosen Sorts value to the caller when Apply
 * is tapped. onCreateDialog first reads the visibility flags from the arguments and only then
 * preselects the saved sort, so setSorts can fall back to sequence when that option is hidden.
 * onCheckedChange must be set before the dialog is created, because it is attached to the radios
 * only then. onApply and onCancel, by contrast, are read at click time. An onboarding argument
 * makes the sheet non-cancelable and disables Cancel.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import app.binding.SortByBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.Sorts

class SortOptionsDialog : DialogFragment() {
    private lateinit var binding: SortByBottomDialogBinding

    private var onApply: ((Sorts) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var showClosingTimeSort: Boolean = false
    private var showPostcodeSort: Boolean = false

    private var onCheckedChange: ((CompoundButton, Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SortByBottomDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())

        dialog.setContentView(binding.root)

        // Bundle.getBoolean returns false for a missing key, so the let is skipped only when there
        // are no arguments, and the flag then stays false.
        arguments?.getBoolean(SHOW_SORT_BY_CLOSING_TIME)?.let {
            showClosingTimeSort = it
        }

        arguments?.getBoolean(SHOW_SORT_BY_POSTCODE)?.let {
            showPostcodeSort = it
        }

        arguments?.getString(SORT_BY)?.let {
            setSorts(it)
        }

        // Non-cancelable blocks back-press and outside-tap dismissal, and the disabled Cancel
        // button leaves Apply as the only way to close the sheet.
        if (arguments?.getBoolean(IS_ONBOARDING) == true) {
            isCancelable = false
            disableCancelButtonForOnboarding()
        }

        // Both postcode radios share one flag, so they appear or hide together.
        binding.closingTimeRadio.visibility = if (showClosingTimeSort) View.VISIBLE else View.GONE
        binding.postcodeLowToHighRadio.visibility = if (showPostcodeSort) View.VISIBLE else View.GONE
        binding.postcodeHighToLowRadio.visibility = if (showPostcodeSort) View.VISIBLE else View.GONE

        buttonOnActionListeners()

        return dialog
    }

    fun setOnApplySort(onApply: ((Sorts) -> Unit)?) {
        this.onApply = onApply
    }

    fun setOnCancelSort(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnCheckedChangeCallback(onCheckedChange: ((checkButton: CompoundButton, isChecked: Boolean) -> Unit)?) {
        this.onCheckedChange = onCheckedChange
    }

    private fun buttonOnActionListeners() {
        // Each radio forwards its view and new state unchanged. Switching options therefore fires
        // the callback twice: once for the radio being unchecked and once for the newly checked
        // one.
        onCheckedChange?.let { onCheckedChange ->
            binding.closingTimeRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
            binding.sequenceRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
            binding.distanceRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
            binding.timeslotRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
            binding.postcodeLowToHighRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
            binding.postcodeHighToLowRadio.setOnCheckedChangeListener { checkButton, isChecked -> onCheckedChange(checkButton, isChecked) }
        }

        binding.cancelButton.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        binding.applySortButton.setOnClickListener {
            onApply?.invoke(getSortMode())
            dismiss()
        }
    }

    private fun getSortMode(): Sorts {
        // Any id not listed, including -1 when no radio is checked, maps to SORT_BY_SEQUENCE.
        return when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rg_button_sequence -> Sorts.SORT_BY_SEQUENCE
            R.id.rg_button_distance -> Sorts.SORT_BY_DISTANCE
            R.id.rg_button_timeslot -> Sorts.SORT_BY_TIMESLOT
            R.id.rg_button_closing_time -> Sorts.SORT_BY_CLOSING_TIME
            R.id.rg_button_postcode_low_to_high -> Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH
            R.id.rg_button_postcode_high_to_low -> Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW
            else -> Sorts.SORT_BY_SEQUENCE
        }
    }

    /**
     * Matches on the enum names as plain strings. A hidden option falls back to sequence, and an
     * unknown string checks nothing, leaving the group's current check in place. Example:
     * "SORT_BY_CLOSING_TIME" with the closing-time flag false checks rg_button_sequence.
     */
    private fun setSorts(sortBy: String) {
        when (sortBy) {
            "SORT_BY_DISTANCE" -> binding.radioGroup.check(R.id.rg_button_distance)
            "SORT_BY_POSTCODE_LOW_TO_HIGH" -> if (showPostcodeSort) {
                binding.radioGroup.check(R.id.rg_button_postcode_low_to_high)
            } else {
                binding.radioGroup.check(R.id.rg_button_sequence)
            }

            "SORT_BY_POSTCODE_HIGH_TO_LOW" -> if (showPostcodeSort) {
                binding.radioGroup.check(R.id.rg_button_postcode_high_to_low)
            } else {
                binding.radioGroup.check(R.id.rg_button_sequence)
            }

            "SORT_BY_CLOSING_TIME" -> if (showClosingTimeSort) {
                binding.radioGroup.check(R.id.rg_button_closing_time)
            } else {
                binding.radioGroup.check(R.id.rg_button_sequence)
            }

            "SORT_BY_TIMESLOT" -> binding.radioGroup.check(R.id.rg_button_timeslot)
            "SORT_BY_SEQUENCE" -> binding.radioGroup.check(R.id.rg_button_sequence)
        }
    }

    /**
     * Public, but it uses the lateinit binding, so it works only after onCreateDialog has inflated
     * it.
     */
    fun disableCancelButtonForOnboarding() {
        // Disable the cancel button
        binding.cancelButton.apply {
            isEnabled = false
            isClickable = false
        }
    }

    companion object {
        /**
         * Bundle keys read in onCreateDialog; SORT_BY holds a Sorts name as text.
         */
        private const val SHOW_SORT_BY_CLOSING_TIME = "SHOW_SORT_BY_CLOSING_TIME"
        private const val SHOW_SORT_BY_POSTCODE = "SHOW_SORT_BY_POSTCODE"
        private const val IS_ONBOARDING = "IS_ONBOARDING"
        private const val SORT_BY = "SORT_BY"
    }
}
