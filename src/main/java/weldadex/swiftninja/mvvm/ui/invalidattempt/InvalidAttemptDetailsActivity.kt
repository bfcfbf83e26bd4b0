/*
 * Shows one invalid attempt's details, its appeal status and its photos, with all data held by a
 * view model. onCreate sends the invalidAttemptId and taskId extras to the view model as an
 * OnCreate lifecycle event, and the other lifecycle callbacks forward OnStart, OnResume and
 * OnStop. The view model answers through uiEvent, which observeViewModel turns into a full render,
 * navigation, a loading indicator or an error state. renderViews reads everything from
 * viewModel.viewState and picks POP or POD strings from displayMode. It then fills either a server
 * message template or a set of default labelled fields. Photo taps open a full-screen dialog, and
 * the appeal button starts the appeal activity using values from the same state.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityInvalidAttemptDetailsBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.getFormattedDateForInvalidAttempts
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import me.drakeet.support.toast.ToastCompat

/**
 * Implements the photo listener so that InvalidAttemptPhotoAdapter can report taps back to this
 * activity.
 */
class InvalidAttemptDetailsActivity : BaseActivity(),
    InvalidAttemptPhotoAdapter.InvalidAttemptPhotoListener {
    /**
     * Must be assigned before initializeViewModel runs, because reading a lateinit property early
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: InvalidAttemptDetailsViewModel
    /**
     * Assigned in initViewBinding. getContentView and every render method dereference it, so they
     * only work after that call.
     */
    private lateinit var binding: ActivityInvalidAttemptDetailsBinding

    override fun getContentView(): View {
        return binding.contentLayout
    }

    override fun initViewBinding() {
        binding = ActivityInvalidAttemptDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(InvalidAttemptDetailsViewModel::class.java)
    }

    /**
     * Each event only toggles views or navigates; the data itself is always read back from
     * viewModel.viewState, not from the event.
     */
    override fun observeViewModel() {
        observe(viewModel.uiEvent) {
            when (it) {
                is InvalidAttemptDetailsEvent.Render.RenderViews -> {
                    renderViews()
                }
                is InvalidAttemptDetailsEvent.Render.OnClickBack -> {
                    finish()
                }
                is InvalidAttemptDetailsEvent.Render.OnClickAppeal -> {
                    startAppealActivity()
                }
                is InvalidAttemptDetailsEvent.Render.ErrorRetrieval -> {
                    // On a failed load the try-again text replaces the scroll view, and the view
                    // model's message is shown as a short toast.
                    binding.textTryAgain.visibility = View.VISIBLE
                    binding.svInvalidAttempt.visibility = View.GONE
                    ToastCompat.makeText(this, it.errorMessage, Toast.LENGTH_SHORT).show()
                }
                is InvalidAttemptDetailsEvent.Render.ShowLoading -> {
                    binding.loadingView.visibility = if (it.loading) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0 for both ids. viewModel must already be initialized once
        // super.onCreate returns, or this access throws.
        viewModel.onLifeCycleEvent(
            InvalidAttemptDetailsEvent.Lifecycle.OnCreate(
                intent.getLongExtra(
                    "invalidAttemptId",
                    0
                ), intent.getLongExtra("taskId", 0)
            )
        )
        setSupportActionBar(binding.appBar.toolbar)
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifeCycleEvent(InvalidAttemptDetailsEvent.Lifecycle.OnResume)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onLifeCycleEvent(InvalidAttemptDetailsEvent.Lifecycle.OnStart)
    }

    override fun onStop() {
        // OnStop is forwarded before super.onStop, the reverse of the start and resume callbacks.
        viewModel.onLifeCycleEvent(InvalidAttemptDetailsEvent.Lifecycle.OnStop)
        super.onStop()
    }

    /**
     * Can run again on each RenderViews event, so every section sets its own visibility from the
     * current state.
     */
    private fun renderViews() {
        // Only the exact value "POP" selects POP strings; a null attempt or any other displayMode
        // falls back to the POD strings.
        val isPop = viewModel.viewState.invalidAttempt?.displayMode == "POP"
        binding.appBar.toolbarTitle.text = String.format(
            getString(if (isPop) R.string.pop_taskId else R.string.pod_taskId),
            viewModel.viewState.taskId
        )
        binding.tvInvalidAttempt.text =
            getString(if (isPop) R.string.invalid_pop else R.string.invalid_pod)

        // populate appeal outcome
        val invalidAttempt = viewModel.viewState.invalidAttempt
        // Only the first appeal is considered; a null or empty appeals list yields null.
        val existingAppeal = invalidAttempt?.appeals?.getOrNull(0)
        // let is called without a safe call, so the block also runs for a null outcome and the
        // else branch hides the outcome section.
        existingAppeal?.appealOutcome.let { appealOutcome ->
            if (appealOutcome != null) {
                binding.llAppealOutcome.visibility = View.VISIBLE
                existingAppeal?.appealValidatedAt?.let { appealValidatedAt ->
                    binding.tvAppealOutcomeDatetime.text =
                        getFormattedDateForInvalidAttempts(appealValidatedAt)
                }
                // The match is case-insensitive, so "SUCCESS" also counts; any other non-null
                // outcome is treated as unsuccessful.
                if (appealOutcome.equals("Success", ignoreCase = true)) {
                    binding.tvAppealOutcomeDescription.text = getString(
                        R.string.appeal_outcome_successful_description,
                        viewModel.viewState.invalidAttempt?.displayMode,
                        getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.attemptedAt),
                        viewModel.viewState.taskId,
                    )
                    binding.tvReviewerComment.visibility = View.GONE
                } else {
                    binding.tvAppealOutcomeDescription.text = getString(
                        R.string.appeal_outcome_unsuccessful_description,
                        viewModel.viewState.invalidAttempt?.displayMode,
                        getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.attemptedAt),
                        viewModel.viewState.taskId
                    )
                    // The reviewer comment is shown only when a reason exists; otherwise its
                    // visibility is left as it was.
                    existingAppeal?.appealInvalidReason?.let { appealInvalidReason ->
                        binding.tvReviewerComment.visibility = View.VISIBLE
                        binding.tvReviewerComment.text =
                            boldPartialText(
                                getString(R.string.reviewer_comment),
                                appealInvalidReason
                            )
                    }
                }
            } else {
                binding.llAppealOutcome.visibility = View.GONE
            }
        }

        // populate appeal submitted
        if (existingAppeal?.appealedAt != null) {
            // already appealed
            binding.buttonAppeal.visibility = View.GONE
            // A non-null appealedAt means an appeal was already submitted, so the appeal button is
            // replaced by the submitted summary.
            binding.llAppealSubmitted.visibility = View.VISIBLE
            binding.tvAppealSubmittedDatetime.text =
                getFormattedDateForInvalidAttempts(existingAppeal?.appealedAt)
            existingAppeal?.appealInfo?.let { appealInfo ->
                binding.tvAdditionalInformation.text =
                    boldPartialText(getString(R.string.additional_information), appealInfo)
                // An empty appealInfo hides the line; a null appealInfo leaves both its text and
                // visibility untouched.
                binding.tvAdditionalInformation.visibility =
                    if (appealInfo.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // The reason shown comes from viewState.appealReason, not from the appeal object.
            viewModel.viewState.appealReason?.let { appealReason ->
                binding.tvAppealReason.text =
                    boldPartialText(getString(R.string.reason_for_appeal), appealReason)
            }
        } else {
            // yet to appeal
            binding.llAppealSubmitted.visibility = View.GONE
            binding.buttonAppeal.visibility = View.VISIBLE
            // A disallowed appeal still shows the button, disabled and dimmed to 30% alpha. This
            // branch never sets it back to enabled.
            if (!viewModel.viewState.allowAppeal) {
                binding.buttonAppeal.isEnabled = false
                binding.buttonAppeal.alpha = .3f
            }
        }

        binding.tvInvalidAttemptDatetime.text =
            getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.validatedAt)

        val invalidAttemptDetails = viewModel.viewState.invalidAttempt
        // A null or empty message selects the default labelled fields; any other message is
        // rendered as an HTML template.
        if (invalidAttemptDetails?.message == null || viewModel.viewState.invalidAttempt?.message == "") {
            binding.tvInvalidAttemptDetails.visibility = View.GONE
            binding.llInvalidAttemptDetails.visibility = View.VISIBLE
            renderDefaultInvalidAttemptDetails(isPop)
        } else {
            binding.llInvalidAttemptDetails.visibility = View.GONE
            binding.tvInvalidAttemptDetails.text = getInvalidAttemptDetails()
        }

        binding.tvLabelPodPhotos.text =
            getString(if (isPop) R.string.text_pop_photos else R.string.text_pod_photos)

        setUpInvalidAttemptPhotos()
    }

    /**
     * Builds the styled detail text by filling the message's {{...}} placeholders with attempt
     * fields, then parsing the result as HTML.
     */
    private fun getInvalidAttemptDetails(): Spanned {
        // Without an attempt there is nothing to fill, so an empty span is returned.
        val invalidAttempt = viewModel.viewState.invalidAttempt ?: return SpannedString("")

        val taskId = viewModel.viewState.invalidAttempt?.taskId ?: ""
        val attemptDate =
            getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.attemptedAt) ?: ""
        val tids = viewModel.viewState.invalidAttempt?.trackingIds ?: ""
        val jobId = viewModel.viewState.invalidAttempt?.jobId ?: ""
        val address = viewModel.viewState.invalidAttempt?.address ?: ""
        val failureReason = viewModel.viewState.invalidAttempt?.failureReason ?: ""
        val invalidReason = viewModel.viewState.invalidAttempt?.invalidReason ?: ""
        // The raw invalidReason is used as the key into the reason-text map; a missing map or key
        // gives null and the message is used alone.
        val invalidPodReason = viewModel.viewState.invalidPodReasonTextMap?.get(invalidAttempt.invalidReason)
        val invalidAttemptMessage = invalidAttempt.message

        // The found reason text is formatted by formatRedTextToAppend and put in front of the
        // message. The !! relies on renderViews calling this only when message is non-null and
        // non-empty.
        val updatedMessage =
            if (invalidPodReason != null) viewModel.viewState.formatRedTextToAppend(
                invalidPodReason
            ) + invalidAttemptMessage else invalidAttemptMessage!!

        // Substitution happens before HTML parsing, so values are parsed as HTML too; missing
        // values become empty strings. For example, "Task {{TASK_ID}} at {{ADDRESS}}" with taskId
        // 42 and address "Block A" becomes "Task 42 at Block A".
        return HtmlCompat.fromHtml(
            updatedMessage.replace(TASK_ID_FROM_MESSAGE, taskId.toString())
                .replace(ATTEMPT_DATE, attemptDate)
                .replace(TIDS, tids)
                .replace(PICKUP_JOB_ID, jobId.toString())
                .replace(ADDRESS, address)
                .replace(FAILURE_REASON, failureReason)
                .replace(INVALID_REASON, invalidReason),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Used when there is no message template; each field is a bold label followed by its value.
     */
    private fun renderDefaultInvalidAttemptDetails(isPop: Boolean) {
        binding.tvInvalidAttemptDescription.text = getDescription()
        binding.tvTaskId.text =
            boldPartialText(getString(R.string.task_id), viewModel.viewState.invalidAttempt?.taskId.toString())
        binding.tvAttemptDate.text = boldPartialText(
            getString(if (isPop) R.string.pop_date else R.string.pod_date),
            getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.attemptedAt)
        )
        // POP shows the job id formatted into the reservation label with an empty value part. POD
        // shows tracking IDs only when they are non-null.
        if (isPop) {
            binding.tvTids.text =
                boldPartialText(
                    String.format(
                        getString(R.string.text_reservation_id),
                        viewModel.viewState.invalidAttempt?.jobId
                    ), ""
                )
        } else {
            viewModel.viewState.invalidAttempt?.trackingIds?.let { trackingIds ->
                binding.tvTids.text =
                    boldPartialText(getString(R.string.tids), trackingIds)
            }
        }
        // A missing address, failure reason or invalid reason hides that line instead of showing
        // an empty label.
        viewModel.viewState.invalidAttempt?.address?.let { address ->
            binding.tvDeliveryAddress.text =
                boldPartialText(
                    getString(if (isPop) R.string.pickup_address else R.string.delivery_address),
                    address
                )
        }
            ?: run {
                binding.tvDeliveryAddress.visibility = View.GONE
            }
        viewModel.viewState.invalidAttempt?.failureReason?.let { failureReason ->
            binding.tvFailureReason.text =
                boldPartialText(getString(R.string.failure_reason), failureReason)
        }
            ?: run {
                binding.tvFailureReason.visibility = View.GONE
            }
        viewModel.viewState.invalidAttempt?.invalidReason?.let { invalidReason ->
            binding.tvInvalidReason.text =
                boldPartialText(getString(R.string.invalid_reason), invalidReason)
        }
            ?: run {
                binding.tvInvalidReason.visibility = View.GONE
            }
        binding.tvInvalidAttemptAppealTime.text =
            getString(R.string.invalid_attempt_appeal_time)
    }

    /**
     * Bolds the label up to, but not including, its first colon, then appends a space and the
     * value. For example, "Task ID:" and "42" give "Task ID: 42" with "Task ID" in bold. The label
     * must contain a colon; otherwise indexOf returns -1 and setSpan throws.
     */
    private fun boldPartialText(
        textToDisplay: String,
        boldPartial: String?
    ): Spannable {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val mSpan = SpannableStringBuilder(textToDisplay)
        mSpan.setSpan(boldSpan, 0, textToDisplay.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpan.append(" ")
        mSpan.append(boldPartial)
        return mSpan
    }

    /**
     * When the message has a colon, returns its text up to and including the first one, so "Photo
     * unclear: retake" gives "Photo unclear:". Otherwise the generic description is formatted with
     * displayMode.
     */
    private fun getDescription(): String? {
        return if ((viewModel.viewState.invalidAttempt?.message?.indexOf(":") ?: -1) != -1) {
            viewModel.viewState.invalidAttempt?.message?.substring(
                0,
                viewModel.viewState.invalidAttempt?.message?.indexOf(":")!!.plus(1)
            )
        } else {
            String.format(
                getString(R.string.invalid_attempt_description),
                viewModel.viewState.invalidAttempt?.displayMode
            )
        }
    }

    /**
     * Clicks are passed to the view model as user actions. It answers with OnClickBack or
     * OnClickAppeal events, which observeViewModel turns into finish or the appeal screen.
     */
    private fun setOnClickListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            viewModel.onUserAction(
                InvalidAttemptDetailsEvent.UserAction.OnClickBack
            )
        }
        binding.buttonAppeal.setOnClickListener {
            viewModel.onUserAction(
                InvalidAttemptDetailsEvent.UserAction.OnClickAppeal
            )
        }
    }

    /**
     * A null list hides both the label and the grid. An empty list keeps them visible with an
     * empty four-column grid.
     */
    private fun setUpInvalidAttemptPhotos() {
        val photoUrls = viewModel.viewState.invalidAttempt?.photoUrls
        if (photoUrls != null) {
            binding.rvPodPhotos.layoutManager = GridLayoutManager(this, PHOTO_GRID_COLUMN_COUNT)
            val invalidAttemptPhotoAdapter =
                InvalidAttemptPhotoAdapter(this, photoUrls, this)
            binding.rvPodPhotos.adapter = invalidAttemptPhotoAdapter
        } else {
            binding.tvLabelPodPhotos.visibility = View.GONE
            binding.rvPodPhotos.visibility = View.GONE
        }
    }

    /**
     * The list must be an ArrayList at runtime for the bundle; any other List implementation makes
     * the cast throw ClassCastException.
     */
    override fun onclickInvalidAttemptPhoto(photoUrls: List<String>, position: Int) {
        val fullScreenImageDialogFragment = FullScreenImageDialog()
        val bundle = Bundle()
        bundle.putStringArrayList(PHOTO_URLS, photoUrls as ArrayList<String>)
        bundle.putInt(POSITION, position)
        fullScreenImageDialogFragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        // The dialog is tagged with its class name and reads the URL list and start position from
        // the PHOTO_URLS and POSITION arguments.
        fullScreenImageDialogFragment.show(
            fragmentManager.beginTransaction(),
            FullScreenImageDialog::class.java.name
        )
    }

    /**
     * The date is passed already formatted, and displayMode is passed under the podDisplayMode key
     * for both POP and POD attempts.
     */
    private fun startAppealActivity() {
        val intent = Intent(this, InvalidAttemptAppealActivity::class.java)
        intent.putExtra("taskId", viewModel.viewState.taskId)
        intent.putExtra("invalidAttemptId", viewModel.viewState.invalidAttempt?.id)
        intent.putExtra(
            "podSubmittedDate",
            getFormattedDateForInvalidAttempts(viewModel.viewState.invalidAttempt?.attemptedAt)
        )
        intent.putExtra("podDisplayMode", viewModel.viewState.invalidAttempt?.displayMode)
        startActivity(intent)
    }

    /**
     * PHOTO_URLS and POSITION are argument keys for the full-screen dialog; the {{...}} values are
     * the placeholders replaced in getInvalidAttemptDetails.
     */
    companion object {
        const val PHOTO_GRID_COLUMN_COUNT = 4
        const val PHOTO_URLS = "photo_urls"
        const val POSITION = "position"
        const val TIDS = "{{TIDS}}"
        const val ADDRESS = "{{ADDRESS}}"
        const val PICKUP_JOB_ID = "{{PICKUP_JOB_ID}}"
        const val FAILURE_REASON = "{{FAILURE_REASON}}"
        const val TASK_ID_FROM_MESSAGE = "{{TASK_ID}}"
        const val ATTEMPT_DATE = "{{ATTEMPT_DATE}}"
        const val INVALID_REASON = "{{INVALID_REASON}}"
    }
}
