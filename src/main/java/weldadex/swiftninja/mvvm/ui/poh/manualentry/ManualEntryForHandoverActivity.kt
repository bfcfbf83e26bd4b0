/*
 * Lets the user type a warehouse name and a staff name for a handover, saves them, and then opens
 * the confirmation screen. onCreate reads the handover id and the editing flag from the intent.
 * When editing, it loads the existing handover so that its hub fields fill the inputs, and then it
 * wires the listeners. The text watcher and the declaration checkbox both work out whether the
 * review button is enabled. Pressing review asks the view model to save, and the isHubInfoUpdated
 * observer opens the confirmation screen once the save succeeds.
 */
package weldadex.swiftninja.mvvm.ui.poh.manualentry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ManualEntryForHandoverBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.utils.observe

class ManualEntryForHandoverActivity : BaseActivity() {

    /**
     * Set from the intent; when true, the existing handover is fetched so its hub values fill the
     * inputs.
     */
    private var isEditing: Boolean = false

    private lateinit var viewModel: ManualEntryForHandoverViewModel
    private lateinit var binding: ManualEntryForHandoverBinding

    /**
     * Must be assigned before initializeViewModel runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContentView(): View = binding.contentLayout

    override fun initViewBinding() {
        binding = ManualEntryForHandoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ManualEntryForHandoverViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.editingHandover) {
            it ?: return@observe
            // A field is only overwritten when its value is present; setText also fires the text
            // watcher, which copies both inputs back into the view model.
            it.hubName?.let { hubName ->
                viewModel.warehouseName = hubName
                binding.warehouseEditText.setText(hubName)
            }

            it.hubStaffUsername?.let { staffName ->
                viewModel.staffName = staffName
                binding.warehouseStaffNameEditText.setText(staffName)
            }
        }

        observe(viewModel.isHubInfoUpdated) {
            // Null is ignored; the view model posts a value only after a successful save, and any
            // non-null value opens the confirmation screen.
            it ?: return@observe

            startActivity(
                Intent(this, ConfirmationForHandoverActivity::class.java).apply {
                    putExtra("handoverId", viewModel.handoverId)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is read right after super.onCreate, so it must already be set by then; a
        // missing extra leaves the id at 0.
        viewModel.handoverId = intent.getLongExtra("handoverId", 0L)
        isEditing = intent.getBooleanExtra("isEditing", false)

        if (isEditing) {
            viewModel.retrieveHandoverInfo()
        }

        renderUi()
        attachListeners()
    }

    private fun attachListeners() {
        binding.declarationCheckbox.setOnClickListener {
            // isSelected is toggled by hand and is the only checkbox state the enable checks read,
            // so both checks must use it.
            binding.declarationCheckbox.isSelected = !binding.declarationCheckbox.isSelected
            binding.reviewHandoverButton.isEnabled =
                binding.warehouseEditText.text.isNotBlank() &&
                        binding.warehouseStaffNameEditText.text.isNotBlank() &&
                        binding.declarationCheckbox.isSelected
        }

        binding.warehouseEditText.addTextChangedListener(textWatcher)
        binding.warehouseStaffNameEditText.addTextChangedListener(textWatcher)

        binding.backToQrButton.setOnClickListener {
            onBackPressed()
        }

        binding.appBar.toolbarBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.reviewHandoverButton.setOnClickListener {
            viewModel.updateHubInfo()
        }
    }

    private fun renderUi() {
        binding.appBar.toolbarTitle.text = resources.getString(R.string.declaration_mode_manual)
        binding.backToQrButton.setText(resources.getString(R.string.back_to_qr_code))
        binding.backToQrButton.setIcon(ContextCompat.getDrawable(this, R.drawable.icons_filter))
    }

    // Enables the review button only when both fields are filled and the declaration is selected,
    // and keeps the view model in sync with the typed values.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Trimming makes whitespace-only input count as empty; for example, "  " gives a length of
        // 0 and keeps the button disabled.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val warehouseNameLength =
                binding.warehouseEditText.text.toString().trim().length
            val staffNameLength =
                binding.warehouseStaffNameEditText.text.toString().trim().length

            binding.reviewHandoverButton.isEnabled = warehouseNameLength > 0 &&
                    staffNameLength > 0 && binding.declarationCheckbox.isSelected
        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.warehouseName = binding.warehouseEditText.text.toString()
            viewModel.staffName = binding.warehouseStaffNameEditText.text.toString()
        }

    }
}
