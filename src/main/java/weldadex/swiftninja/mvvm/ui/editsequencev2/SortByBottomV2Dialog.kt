/*
 * Provides a bottom sheet dialog for picking how waypoints are sorted. onCreateDialog inflates the
 * binding and reads the arguments for the initial choice, postcode option visibility and
 * onboarding mode. Only after that does it attach the listeners. Any later change of checked
 * button maps the radio id to a Sorts value, passes it to onApplySort and dismisses the sheet. The
 * close button calls onCancelSort and also dismisses.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.binding.DialogSortByV2BottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.Sorts

class SortByBottomV2Dialog : DialogFragment() {

    companion object {
        const val ARGS_SORT_BY = "SORT_BY"
        const val IS_ONBOARDING = "IS_ONBOARDING"
    }

    /**
     * This is assigned in onCreateDialog. Calling sortMode or disableCancelButtonForOnboarding
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSortByV2BottomBinding

    var onApplySort: ((Sorts) -> Unit)? = null
    var onCancelSort: (() -> Unit)? = null
    /**
     * This is read only once, while listeners are attached in onCreateDialog. It must be set
     * before the dialog is created, or no per-button listeners are added.
     */
    var onCheckedChangeCallback: ((CompoundButton, Boolean) -> Unit)? = null
    private var showSortByPostcode: Boolean = false

    private fun buttonOnActionListeners() {
        onCheckedChangeCallback?.let {
            with(binding) {
                sequenceRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    it.invoke(compoundButton, isChecked)
                }

                distanceRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    it.invoke(compoundButton, isChecked)
                }

                timeslotRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    it.invoke(compoundButton, isChecked)
                }

                postcodeHighToLowRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    it.invoke(compoundButton, isChecked)
                }

                postcodeLowToHighRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    it.invoke(compoundButton, isChecked)
                }
            }
        }

        // Any checked change both applies the sort and dismisses. The initial check from setSorts
        // happens before this listener exists, so it does not close the dialog.
        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            onApplySort?.invoke(sortMode)
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            onCancelSort?.invoke()
            dismiss()
        }
    }

    /**
     * Unknown ids fall back to SORT_BY_SEQUENCE, including -1 when nothing is checked.
     */
    private val sortMode
        get() = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rg_button_distance -> {
                Sorts.SORT_BY_DISTANCE
            }
            R.id.rg_button_sequence -> {
                Sorts.SORT_BY_SEQUENCE
            }
            R.id.rg_button_timeslot -> {
                Sorts.SORT_BY_TIMESLOT
            }
            R.id.rg_button_postcode_low_to_high -> {
                Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH
            }
            R.id.rg_button_postcode_high_to_low -> {
                Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW
            }
            else -> {
                Sorts.SORT_BY_SEQUENCE
            }
        }

    /**
     * The string is matched against the Sorts names. An unrecognised or empty string makes no
     * check call at all.
     */
    private fun setSorts(sortBy: String) {
        when (sortBy) {
            "SORT_BY_DISTANCE" -> {
                binding.radioGroup.check(R.id.rg_button_distance)
            }
            "SORT_BY_SEQUENCE" -> {
                binding.radioGroup.check(R.id.rg_button_sequence)
            }
            "SORT_BY_TIMESLOT" -> {
                binding.radioGroup.check(R.id.rg_button_timeslot)
            }
            "SORT_BY_POSTCODE_LOW_TO_HIGH" -> {
                binding.radioGroup.check(R.id.rg_button_postcode_low_to_high)
            }
            "SORT_BY_POSTCODE_HIGH_TO_LOW" -> {
                binding.radioGroup.check(R.id.rg_button_postcode_high_to_low)
            }
        }
    }

    /**
     * This only hides the drag hint and the close button. Blocking back and outside dismissal is
     * done separately through isCancelable.
     */
    fun disableCancelButtonForOnboarding() {
        with(binding) {
            layoutViewDragHint.visibility = View.GONE
            closeButton.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSortByV2BottomBinding.inflate(requireActivity().layoutInflater)

        val dialog = BottomSheetDialog(requireActivity(), R.style.NoBackgroundDialogTheme)
        dialog.setContentView(binding.root)

        // An argument that is absent or null skips preselection.
        arguments?.getString(ARGS_SORT_BY)?.let {
            setSorts(it)
        }
        arguments?.let {
            // This key is a literal rather than a companion constant. A missing key reads as
            // false, which hides both postcode buttons.
            showSortByPostcode = it.getBoolean("SHOW_SORT_BY_POSTCODE")
        }
        // A missing key reads as false, so the dialog stays cancelable.
        arguments?.getBoolean(IS_ONBOARDING)?.let {
            if (it) {
                // With cancel disabled and the close button hidden, only choosing a sort can
                // dismiss the sheet.
                isCancelable = false
                disableCancelButtonForOnboarding()
            }
        }

        binding.postcodeLowToHighRadioButton.isVisible = showSortByPostcode
        binding.postcodeHighToLowRadioButton.isVisible = showSortByPostcode

        // This must come after setSorts. Otherwise preselecting from the arguments would fire
        // onApplySort and dismiss at once.
        buttonOnActionListeners()

        return dialog
    }

    /**
     * This returns the same style passed to BottomSheetDialog above.
     */
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }
}
