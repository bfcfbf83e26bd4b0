/*
 * Offers the ways a handover can be completed: continue straight on for the recipient, record a
 * substitute, or open a hidden-location screen. The substitute entry takes a name, a relationship
 * picked from a spinner and optional comments; a recipient card with an ID field is handled too.
 * The host activity must implement RecipientDetailsListener, which onAttach checks, and every
 * outcome is reported through it. onCreateView inflates the binding, onViewCreated then builds the
 * views and wires the listeners, and onDestroyView drops the binding. A single text watcher on all
 * five inputs drives updateButtonStates, which enables the proceed button of whichever card is
 * visible.
 */
package app.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding.RecipientDetailsBinding
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.utils.ConfigUtil
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity

class RecipientDetailsFragment: Fragment() {


    /**
     * Also used by AgeConfirmationFragment, which calls getRecipientName, onVerificationSelected
     * and onContinue.
     */
    interface RecipientDetailsListener {
        fun onVerificationSelected(verificationType: String)

        fun onContinue()

        fun onSubstituteSaved(substituteName: String, relationship: String, comment: String?)

        fun onRecipientConfirmed(recipientNric: String)

        fun isLocationOptionHidden(): Boolean

        fun getTrackingIds(): String

        fun getRecipientName(): String

        fun trackClick(trackString: String)
    }

    /**
     * lateinit, but onAttach either sets it or throws, so it is initialised before any view
     * callback runs.
     */
    private lateinit var fromActivityContract: RecipientDetailsListener

    private var adapter: ArrayAdapter<String>? = null
    /**
     * Label of the last spinner item chosen, as returned by the adapter; null until the spinner
     * reports a selection.
     */
    private var selectedOption:String? = null
    /**
     * Filled in setupSpinner from the relationship_strings array. Index 6 is treated as the choice
     * that needs extra details in othersInput.
     */
    private lateinit var spinnerValues: Array<String>
    private var binding: RecipientDetailsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecipientDetailsListener) {
            fromActivityContract = context
        } else {
            throw RuntimeException("Activity must implement interface for RecipientDetailsFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLogger.log("onCreateView")
        binding = RecipientDetailsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun getBinding(): RecipientDetailsBinding {
        return binding!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The watchers are added while both cards are still hidden, so until a card is shown, text
     * changes reach updateButtonStates but change nothing.
     */
    private fun setupViews(){
        val extras = activity?.intent?.extras
        buildOptionMap()
        addTextWatchers()
        // Both proceed buttons start unclickable; updateButtonStates turns one on once its card's
        // required fields are filled.
        getBinding().buttonRecipientProceed.isClickable = false
        getBinding().buttonSubstituteProceed.isClickable = false
        getBinding().recipientCard.visibility = View.GONE
        getBinding().substituteCard.visibility = View.GONE

        // A missing "recipientName" extra is displayed as the text "null".
        getBinding().selectionRecipientText.text = extras?.get("recipientName").toString()
        // The location option shows only if config allows it and the host does not ask for it
        // hidden; the host check runs second, so it can override the config.
        if (ConfigUtil.isAllowHiddenLocation) {
            getBinding().selectionLocation.visibility = View.VISIBLE
        } else {
            getBinding().selectionLocation.visibility = View.GONE
        }

        if(fromActivityContract.isLocationOptionHidden()) {
            getBinding().selectionLocation.visibility = View.GONE
        }

        setupSpinner()
    }

    /**
     * One shared watcher is added to every input, so a keystroke in any field rechecks the visible
     * card's button.
     */
    private fun addTextWatchers(){
        getBinding().idInput.addTextChangedListener(textWatcher)
        getBinding().relationshipInput.addTextChangedListener(textWatcher)
        getBinding().substituteNameInput.addTextChangedListener(textWatcher)
        getBinding().commentsInput.addTextChangedListener(textWatcher)
        getBinding().othersInput.addTextChangedListener(textWatcher)
    }

    // OnClick 설정 부분
    private fun setupListeners() {

        getBinding().selectionRecipient.setOnClickListener{ v -> onContinueClick(v)}
        getBinding().selectionSubstitute.setOnClickListener{ v -> onSubstituteClick(v)}
        getBinding().selectionLocation.setOnClickListener{ v -> onHiddenLocationClick(v)}
        getBinding().buttonRecipientProceed.setOnClickListener{ v -> onConfirmButtonClick(v)}
        getBinding().buttonSubstituteProceed.setOnClickListener{ v -> onSaveClick(v)}

        // The selection is forwarded by position; applySpinnerSelection treats positions 0 and 6
        // specially.
        getBinding().relationshipSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Get select item
                onSpinnerItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) { // Another interface callback
            }
        }
    }
    private fun onContinueClick(view: View) {
        proceed()
    }

    private fun onSubstituteClick(view: View) {
        selectSubstituteOption()
    }

    private fun onHiddenLocationClick(view: View) {
        openHiddenLocation()
    }
    private fun onConfirmButtonClick(view: View) {
        confirmRecipient()
    }

    private fun onSaveClick(view: View) {
        saveSubstitute()
    }

    // 스피너값 적용
    private fun onSpinnerItemSelected(position: Int) {
        applySpinnerSelection(position)
    }

    /**
     * Choosing the recipient option continues through the host at once rather than opening the
     * recipient card.
     */
    private fun proceed() {
        fromActivityContract.onContinue()
    }

    /**
     * Records the click first, then starts PlacedAtLocationActivity with the activity intent's
     * extras, or an empty Bundle if there are none, plus the host's trackingIds string.
     */
    private fun openHiddenLocation() {
        fromActivityContract.trackClick("click_hidden_location_option")

        val locationIntent = Intent(activity,
            PlacedAtLocationActivity::class.java)
        val params = activity?.intent?.extras ?: Bundle()
        params.putString("trackingIds", fromActivityContract.getTrackingIds())
        locationIntent.putExtras(params)
        startActivity(locationIntent)
    }

    /**
     * Only onTextChanged acts; the other two callbacks are required by TextWatcher and left empty.
     */
    private val textWatcher: TextWatcher =
        object :TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start:Int, after:Int, count:Int) {
        }

        override fun onTextChanged(charSequence:CharSequence, start:Int, before:Int, count:Int) {

            onFieldsChanged()
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private fun onFieldsChanged() {
        updateButtonStates()
    }

    /**
     * When config requires an ID and idInput is empty, a long toast is shown and nothing is
     * reported. Otherwise the ID text goes to onRecipientConfirmed untrimmed, and it may be empty
     * when no ID is required.
     */
    private fun confirmRecipient() {
        if (ConfigUtil.isRecipientNRICRequired &&
            getBinding().idInput.text.toString().isEmpty()
        ) {
            ToastUtil.launchToast(
                requireContext(), getString(R.string.text_view_title_substitute), Toast.LENGTH_LONG
            )
            return
        }
        fromActivityContract.onRecipientConfirmed(getBinding().idInput.text.toString())
    }

    /**
     * After the card is shown, showOptionFields rechecks the buttons, so the substitute button
     * already reflects any text typed earlier.
     */
    private fun selectSubstituteOption() {
        fromActivityContract.trackClick("click_substitute_option")
        showOptionFields(OPTION_SUBSTITUTE)
    }

    /**
     * The same item layout serves both the closed spinner and its dropdown rows.
     */
    private fun setupSpinner() {
        spinnerValues = resources.getStringArray(R.array.relationship_strings)

        adapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_relationships_item,
            spinnerValues)

        adapter?.setDropDownViewResource(R.layout.spinner_relationships_item)
        getBinding().relationshipSpinner.adapter = adapter
    }

    /**
     * An option other than recipient or substitute changes no visibility but still rechecks the
     * buttons.
     */
    private fun showOptionFields(option: String) {
        if (option == OPTION_RECIPIENT) {
            getBinding().recipientCard.visibility = View.VISIBLE
            getBinding().substituteCard.visibility = View.GONE
        } else if (option == OPTION_SUBSTITUTE) {
            getBinding().substituteCard.visibility = View.VISIBLE
            getBinding().recipientCard.visibility = View.GONE

        }
        updateButtonStates()
    }

    private fun buildOptionMap():Map<String, Boolean> {
        return mapOf(
            OPTION_RECIPIENT to false,
            OPTION_SUBSTITUTE to false,
            OPTION_LOCATION to false
        )
    }

    /**
     * Only the visible card's button is touched, and nothing changes when neither card is visible.
     * isSelected and isClickable are always set together, so the button's look matches whether it
     * responds.
     */
    private fun updateButtonStates() {
        val isSubstituteValid: Boolean

        if (getBinding().recipientCard.visibility == View.VISIBLE) {
            // Whitespace alone does not count as an ID: "   " trims to empty and leaves the button
            // off.
            val nric = getBinding().idInput.text.toString()
            getBinding().buttonRecipientProceed.isSelected = nric.trim().isNotEmpty()
            getBinding().buttonRecipientProceed.isClickable = nric.trim().isNotEmpty()
        } else if (getBinding().substituteCard.visibility == View.VISIBLE) {
            // There are two valid shapes. Any choice other than index 6 needs name and
            // relationship text; index 6 needs name and othersInput text instead. A null
            // selectedOption falls under the first shape. Example: index 6 with a name filled but
            // othersInput blank makes both checks false, so the button stays off.
            val isValidWithoutOptions = (
                    selectedOption != spinnerValues[6] &&
                            getBinding().substituteNameInput.text.toString().trim().isNotEmpty() &&
                            getBinding().relationshipInput.text.toString().trim().isNotEmpty()
                    )
            val isValidWithOptions = (
                    selectedOption == spinnerValues[6] &&
                            getBinding().othersInput.text.toString().trim().isNotEmpty() &&
                            getBinding().substituteNameInput.text.toString().trim().isNotEmpty()
                    )
            isSubstituteValid = isValidWithoutOptions || isValidWithOptions

            getBinding().buttonSubstituteProceed.isClickable = isSubstituteValid
            getBinding().buttonSubstituteProceed.isSelected = isSubstituteValid
        }
    }

    /**
     * The relationship is sent as "<option> - <details>", where details is the othersInput text
     * only for index 6. Any other choice yields "<option> - " with an empty tail, and a null
     * selection yields "null - ".
     */
    private fun saveSubstitute() {

        // Only send the comment if it is non-empty
        val comment = if (getBinding().commentsInput.text.toString().trim().isEmpty()) null else getBinding().commentsInput.text.toString()

        fromActivityContract.onSubstituteSaved(
            getBinding().substituteNameInput.text.toString(),
            "$selectedOption - ${if (selectedOption == spinnerValues[6]) getBinding().othersInput.text else ""}",
            comment
        )
    }

    /**
     * selectedOption is set first, so the watcher fired by each setText below already sees the new
     * choice when it rechecks the substitute button. Position 0 clears the relationship field and
     * shows its hint; position 6 shows the other-details holder and marks othersInput as required;
     * every other position copies the label into the field.
     */
    private fun applySpinnerSelection(position: Int) {
        selectedOption = adapter?.getItem(position)
        when (position) {
            0 -> {
                getBinding().relationshipInput.setText(null)
                getBinding().relationshipInput.hint = getString(R.string.text_hint_releationship)
                getBinding().relationshipInput.setTextColor(resources.getColor(R.color.text_hint_color))
                getBinding().relationshipOtherSpinnerHolder.setVisibility(View.GONE)
                getBinding().substituteNameInput.hint = CustomStringUtil.addRedAsterisk(
                    getString(R.string.text_hint_substitute_name),
                    requireContext()
                )
            }
            6 -> {
                getBinding().relationshipOtherSpinnerHolder.setVisibility(View.VISIBLE)
                getBinding().relationshipInput.setText(selectedOption)
                getBinding().othersInput.hint = CustomStringUtil.addRedAsterisk(getString(R.string.details_for_others), requireContext())
                getBinding().relationshipInput.setTextColor(
                    resources.getColor(R.color.primary_dark)
                )
            }
            else -> {
                // Labels longer than 33 characters keep their first 33 and gain "...". For
                // example, a 40-character label shows as 36 characters.
                if (selectedOption?.length?:0>33) {
                    getBinding().relationshipInput.setText("${selectedOption?.substring(0,33)}...")
                } else {
                    getBinding().relationshipInput.setText(selectedOption)
                }
                getBinding().relationshipInput.setTextColor(
                    resources.getColor(R.color.primary_dark)
                )
                getBinding().relationshipOtherSpinnerHolder.setVisibility(View.GONE)
                getBinding().relationshipInput.hint = getString(R.string.text_hint_releationship)
            }
        }
    }

    companion object {
        /**
         * Compared in showOptionFields; OPTION_LOCATION appears only in buildOptionMap.
         */
        private const val OPTION_RECIPIENT = "recipient"
        private const val OPTION_SUBSTITUTE = "substitute"
        private const val OPTION_LOCATION = "location"

        /**
         * Packs arguments the same way as AgeConfirmationFragment.newInstance. The fragment itself
         * reads the activity's intent extras, not these arguments.
         */
        fun newInstance(
            options: Map<String, String>?
        ): RecipientDetailsFragment {
            val fragment = RecipientDetailsFragment()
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
