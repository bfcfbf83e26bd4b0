/*
 * Collects the actual parcel count for a handover and either creates a new handover or edits an
 * existing one, depending on the isEditing extra. In create mode the route ids and estimated count
 * come from the intent, and saving inserts through the view model. The van-photo activity opens
 * only when the new id arrives through createdHandoverId. In edit mode the view model loads the
 * handover by id, and the observer copies its counts into the view model and the fields. Saving
 * then updates the counts and finishes with RESULT_OK. The view model is read right after
 * super.onCreate, so initializeViewModel must have run by then.
 */
package weldadex.swiftninja.mvvm.ui.poh.handoversummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import app.binding.HandoverSummaryBinding
import app.config.ProofType
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.utils.observe

class HandoverSummaryActivity : BaseActivity() {

    /**
     * Not assigned in this class; it must be set before initializeViewModel runs or the lateinit
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: HandoverSummaryBinding
    private lateinit var viewModel: HandoverSummaryViewModel
    private var isEditing = false
    /**
     * Id of the handover whose photo step was already opened, kept as a string so it fits the
     * saved Bundle. It stops a repeat delivery of the same id, such as after recreation, from
     * starting the photo activity twice.
     */
    private var launchedHandoverId: String? = null

    override fun getContentView(): View {
        return binding.constraintRoot
    }

    override fun initViewBinding() {
        binding = HandoverSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            HandoverSummaryViewModel::class.java
        )
    }

    override fun observeViewModel() {
        // Fires once the insert succeeds. It opens the van-photo step for the new handover. Null
        // values and a handover whose step was already opened are ignored.
        observe(viewModel.createdHandoverId) { handoverId ->
            if (handoverId == null) return@observe
            // Both sides are strings, so an id of 42 matches the saved value "42".
            if (handoverId.toString() == launchedHandoverId) return@observe
            launchedHandoverId = handoverId.toString()

            val intent = Intent(this, GalleryStylePhotoAttachmentActivity::class.java)
            intent.putExtra("waypointId", 0L)
            intent.putExtra("photoType", ProofType.NORMAL)
            intent.putExtra("handoverId", viewModel.createdHandoverId.value)
            intent.putExtra("title", resources.getString(R.string.title_proof_of_handover))
            intent.putExtra("header", resources.getString(R.string.title_van_photo))
            intent.putExtra(
                "proceedButtonText",
                resources.getString(R.string.save_van_photo)
            )
            intent.putExtra("Flow Name", "Hand Over")
            startActivity(intent)
        }

        // Fills the form once the edited handover is loaded. Copying estimatedCount into the view
        // model matters because updateHandover sends it back and no field lets the user change it.
        // A null count in the handover leaves both the view model and the field unchanged.
        observe(viewModel.editingHandover) { handover ->
            if (handover == null) return@observe

            handover.estimatedCount?.let {
                this.viewModel.estimatedCount = it
                binding.textEstimatedCount.setText(this.viewModel.estimatedCount.toString())
            }

            handover.actualCount?.let {
                this.viewModel.actualCount = it
                // A stored -1 means unknown and shows an empty field, so saving it unchanged keeps
                // -1.
                if (this.viewModel.actualCount != -1) {
                    binding.editTextActualCount.setText(this.viewModel.actualCount.toString())
                } else {
                    binding.editTextActualCount.setText("")
                }
            }
        }
    }

    /**
     * Sets the initial field text from the view model. In create mode the actual-count field
     * always starts empty. An unknown estimated count shows as "-", so -1 renders as "-" and 37 as
     * "37".
     */
    private fun renderUi() {
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_proof_of_handover)
        if (isEditing && viewModel.actualCount != -1) {
            binding.editTextActualCount.setText(viewModel.actualCount.toString())
        } else {
            binding.editTextActualCount.setText("")
        }

        if (viewModel.estimatedCount != -1) {
            binding.textEstimatedCount.setText(viewModel.estimatedCount.toString())
        } else {
            binding.textEstimatedCount.setText("-")
        }
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            // In edit mode the caller gets RESULT_CANCELED and no update is sent.
            if (isEditing) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                // Throws if no parent activity is declared for this activity.
                // FLAG_ACTIVITY_CLEAR_TOP drops the activities stacked above the parent instead of
                // opening a new copy of it.
                val upIntent = NavUtils.getParentActivityIntent(this)!!
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this, upIntent)
            }
        }

        binding.buttonSaveParcelCount.setOnClickListener {

            // An empty field is stored as unknown (-1). Non-numeric or overflowing text is not
            // saved.
            val actualCount = if (binding.editTextActualCount.text.isEmpty()) -1 else
                binding.editTextActualCount.text.toString().toIntOrNull() ?: return@setOnClickListener

            // For example, text "12" stores 12 and an empty field stores -1, while "abc" returned
            // above and leaves the stored count unchanged.
            this.viewModel.actualCount = actualCount

            if (isEditing) {
                // The update is handed to the use case and the activity finishes with RESULT_OK
                // straight away, without waiting for it to complete.
                this.viewModel.updateHandover()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                // Stays on this screen; the createdHandoverId observer opens the photo step once
                // the insert reports an id.
                this.viewModel.createHandover()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here so the launch guard still holds after recreation.
        launchedHandoverId = savedInstanceState?.getString("launchedHandoverId")

        isEditing = intent.getBooleanExtra("isEditing", false)

        if (isEditing) {
            // Read with a default of 0 when the extra is absent; retrieveHandoverInfo then loads
            // by whatever id is set.
            this.viewModel.editingHandoverId = intent.getLongExtra("handoverId", 0L)
            this.viewModel.retrieveHandoverInfo()
        } else {
            // The caller must pass routeIds as a serializable list. A missing extra yields null,
            // and the cast to a non-null List throws.
            this.viewModel.routeIds = intent.getSerializableExtra(
                "routeIds") as List<Long>
            // A missing extra leaves -1, which renderUi shows as "-" and which is sent with the
            // insert; the toast below tells the user.
            this.viewModel.estimatedCount = intent.getIntExtra("estimatedCount", -1)

            if (!intent.hasExtra("estimatedCount")) {
                val errorText = getString(R.string.toast_could_not_retrieve_estimated_count)
                ToastUtil.launchToastWithGravity(
                    this,
                    errorText,
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER,
                    0,
                    100
                )
            }
        }

        // Runs after the mode-specific setup so the estimated count read from the intent is shown.
        renderUi()
        attachListeners()
    }

    /**
     * Saves the launch guard so a recreated activity does not reopen the photo step for the same
     * handover.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("launchedHandoverId", launchedHandoverId)
    }
}
