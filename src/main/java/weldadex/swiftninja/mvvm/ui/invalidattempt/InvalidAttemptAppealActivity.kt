/*
 * Lets the user appeal an invalid attempt: they pick a reason, add free text and submit, then see
 * a short splash before the screen closes. The activity forwards lifecycle steps and user actions
 * to InvalidAttemptAppealViewModel and redraws only in response to its uiEvent stream. RenderViews
 * fills the texts and reason list from viewState, EnableSubmit and DisableSubmit toggle the
 * button, and OnClickSubmit shows the splash and schedules finish. The task, attempt, date and
 * mode arrive as intent extras and are handed to the view model in the OnCreate event.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import java.util.Timer
import java.util.TimerTask
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.LabeledSpinner
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import app.binding.ActivityInvalidAttemptAppealBinding

class InvalidAttemptAppealActivity : BaseActivity() {

    companion object {
        const val POD_SUBMITTED_DATE = "podSubmittedDate"
        const val POD_DISPLAY_MODE = "podDisplayMode"
        /**
         * Passed as the placeholder entry of the reason dropdown.
         */
        const val INITIAL_DROPDOWN_ELEMENT = ""
        /**
         * Passed to ViewUtil.preventDoubleClicking on each submit tap, in milliseconds.
         */
        const val SUBMIT_BUTTON_DEBOUNCE_INTERVAL = 3000L
    }

    /**
     * This has to be assigned before initializeViewModel runs, because that method reads it to
     * build the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: InvalidAttemptAppealViewModel
    /**
     * Reads binding, so it only works once initViewBinding has run.
     */
    override fun getContentView() = binding.root
    private lateinit var binding: ActivityInvalidAttemptAppealBinding

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[InvalidAttemptAppealViewModel::class.java]
    }

    override fun initViewBinding() {
        binding = ActivityInvalidAttemptAppealBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        // Events that are not Render subtypes become null through the safe cast and fall to the
        // empty else branch.
        observe(viewModel.uiEvent) { event ->
            when (event as? InvalidAttemptAppealEvent.Render) {
                is InvalidAttemptAppealEvent.Render.RenderViews -> renderViews()
                is InvalidAttemptAppealEvent.Render.OnClickBack -> finish()
                is InvalidAttemptAppealEvent.Render.OnClickSubmit -> {
                    showAppealSubmittedSplashDialog()
                }
                is InvalidAttemptAppealEvent.Render.EnableSubmit -> enableSubmitButton()
                is InvalidAttemptAppealEvent.Render.DisableSubmit -> disableSubmitButton()
                else -> {}
            }
        }
    }

    private fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
    }

    private fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
    }

    private fun renderViews() {
        binding.appBar.toolbarTitle.text = getString(R.string.title_invalid_pod_appeal)
        binding.appealDescription.text = getString(R.string.appeal_description,
            viewModel.viewState.podDisplayMode, viewModel.viewState.podSubmittedDate,
            viewModel.viewState.taskId)

        binding.reasonSpinner.setItemsWithPlaceholder(
            viewModel.viewState.appealReasons?.map {
                it.description
            } as ArrayList<String>, INITIAL_DROPDOWN_ELEMENT
        )

        // The label view is looked up by id across the whole activity layout rather than through
        // binding.
        val labelView: TextView = findViewById(R.id.tvLabel)
        labelView.textSize = 15f
        // The span start is read before " *" is appended and the end after it, so only that suffix
        // is coloured. For example, with a 16-character title the span covers 16 to 18.
        val labelText = SpannableStringBuilder().append(getString(R.string.title_reason_for_appeal))
        // red asterisk marks the reason as required
        labelText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_red)),
            labelText.length, labelText.append(" *").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        labelView.text = SpannedString(labelText)

        binding.appealReviewInstruction.text = getString(R.string.appeal_review_instruction)
    }

    private fun setOnClickListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            viewModel.onUserAction(InvalidAttemptAppealEvent.UserAction.OnClickBack)
        }

        binding.submitButton.setOnClickListener {
            ViewUtil.preventDoubleClicking(it, SUBMIT_BUTTON_DEBOUNCE_INTERVAL)
            val description = binding.additionalInfoInput.text.toString()
            viewModel.onUserAction(InvalidAttemptAppealEvent.UserAction.OnClickSubmit(description))
        }

        binding.reasonSpinner.setOnItemChosenListener(object : LabeledSpinner.OnItemChosenListener {
            override fun onItemChosen(
                labeledSpinner: View?,
                adapterView: AdapterView<*>?,
                itemView: View?,
                position: Int,
                id: Long
            ) {
                // Get selected value and send updated user action
                val item = adapterView?.getItemAtPosition(position)
                // The chosen position and the item's text go to the view model; with a null
                // adapterView the text sent is "null".
                viewModel.onUserAction(
                    InvalidAttemptAppealEvent.UserAction.OnItemChosen(
                        position,
                        item.toString()
                    )
                )
            }

            override fun onNothingChosen(labeledSpinner: View?, adapterView: AdapterView<*>?) {
                // Do nothing
            }
        })
    }

    private fun showAppealSubmittedSplashDialog() {
        // Passing a transaction lets show add and commit the dialog itself, tagged with the class
        // name.
        AppealSubmittedSplashDialogFragment().show(
            supportFragmentManager.beginTransaction(),
            AppealSubmittedSplashDialogFragment::class.java.name
        )

        // The TimerTask runs on the timer's own thread, so finish is posted to the UI thread, and
        // cancel stops the timer thread after this single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    finish()
                }
                timer.cancel()
            }
        }, AppealSubmittedSplashDialogFragment.DELAY_MILLIS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read here, so it has to be inflated by the time super.onCreate returns.
        setSupportActionBar(binding.appBar.toolbar)

        // Missing ids default to 0 and missing strings become empty text.
        val onCreate = InvalidAttemptAppealEvent.Lifecycle.OnCreate(
            intent.getLongExtra("taskId", 0),
            intent.getLongExtra("invalidAttemptId", 0),
            intent.getStringExtra(POD_SUBMITTED_DATE).orEmpty(),
            intent.getStringExtra(POD_DISPLAY_MODE).orEmpty()
        )

        viewModel.onLifecycleEvent(onCreate)
        // Listeners are attached only after the view model has received OnCreate.
        setOnClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, and only then does the view model get OnDestroy.
        viewModel.onLifecycleEvent(InvalidAttemptAppealEvent.Lifecycle.OnDestroy)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(InvalidAttemptAppealEvent.Lifecycle.OnResume)
    }

}
