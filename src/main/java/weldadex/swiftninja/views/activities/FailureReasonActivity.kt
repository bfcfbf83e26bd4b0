/*
 * Lets a driver choose a failure reason, level by level, for each job at a waypoint, then hands
 * the result to the next screen or back to the caller. onCreate reads the extras into the jobs
 * list and flags, and asks the presenter for reasons and message templates. The presenter answers
 * through showItems and showTitle, which draw the first level of reasons. A tap runs selectReason,
 * and showOrdersList either draws the child reasons or saves the chosen one. When showEmptyState
 * runs, continueFlow moves to the next job in jobs or leaves through proceedToNextScreen. Reasons
 * that have a message template first pass through the SMS or WhatsApp sheets.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import app.navigation.DeliveryAttemptNavigator

import adapters.FailureReasonAdapter2

import listeners.FailureReasonPickupView

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import app.dialog.CtaBottomSheetDialog

import views.JobDetailsView

import app.binding.FailureReasonBinding

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.models.response.FailureMessageTemplate
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl

import dagger.android.AndroidInjection
import logging.AppLogger

class FailureReasonActivity :
    BaseActivity(),
    JobDetailsView,
    FailureReasonPickupView {

    /**
     * Runs at construction, before onCreate, so injection through the application component
     * happens before any lifecycle callback; onCreate injects again through AndroidInjection.
     */
    init{
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    /**
     * Assigned only in advanceToNextJob, which shows it for a short loading pause and has a timer
     * dismiss it.
     */
    private lateinit var progressDialog : ProgressDialog

    /**
     * binding is lateinit, so this must not be called before onCreate has inflated it.
     */
    override fun getContentView() = binding.layoutContent

    private lateinit var binding: FailureReasonBinding

    /**
     * Created in onCreate with this activity as its view, before readIntentExtras, which needs it
     * to load jobs by id.
     */
    private lateinit var mPresenter : FailureReasonPresenterImpl
    private var waypointId: Long = 0

    /**
     * Set only when a reason is committed in selectReason, so every save or navigation that reads
     * it must come after a selection.
     */
    private lateinit var failureReasonDesc: String
    /**
     * Holds the reason tapped most recently; while children are shown it still holds the parent
     * until a child is tapped.
     */
    private var failureReasonId: Long = 0
    private var isPickWaypoint: Boolean = false
    /**
     * True when the extras carry "jobToEdit"; jobs then arrive later through showJobInfo instead
     * of from the "jobs" array.
     */
    private var editingJob: Boolean = false
    private var isReservation: Boolean = false

    /**
     * Non-null when one parcel is being edited; it takes priority in renderHeader and adds the
     * reason fields to the returned result.
     */
    private var parcel: Parcel? = null
    private var jobId: Long = 0

    private var contactNumber: String? = null
    private var trackingId: String? = null
    /**
     * When true, one reason is saved for every job in a single presenter call and the per-job
     * advance in continueFlow is skipped.
     */
    private var isMergedReservation: Boolean = false

    private val LOG_TAG = "FAILURE_REASON_ACTIVITY"
    private val SCREEN_NAME = "FailureReasonActivity"

    /**
     * Both sheets are rebuilt each time they are shown, so these hold only the latest instance for
     * dismissal.
     */
    private var smsOptionsSheet : BottomSheetDialog? = null
    private var confirmContactedSheet: BottomSheetDialog? = null
    /**
     * Non-null means the chosen reason has a customer message to send before the reason is saved.
     */
    private var failureMessageTemplate: FailureMessageTemplate? = null

    /**
     * Built on first use and reused; selectReason replaces both callbacks each time, so only the
     * latest tapped reason can be committed.
     */
    private val warningDialog: CtaBottomSheetDialog by lazy { createWarningDialog() }

    /**
     * Registered in onCreate; when the SMS or WhatsApp app returns, its callback opens the
     * confirm-contacted sheet.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Once set after returning from a messaging app, later template reasons go straight to the
     * confirm sheet instead of the SMS options.
     */
    private var pendingConfirmContacted: Boolean  = false


    /**
     * First-level reasons from showItems; reason lookups by id are made against this list.
     */
    private var failureReasons: MutableList<FailureReason> = mutableListOf()
    /**
     * Reason id to reason, gathered across all jobs handled on this screen and sent on as a
     * Serializable extra.
     */
    private var failureReasonMap: MutableMap<Long, FailureReason> = hashMapOf()
    /**
     * Job id to reason id; with the map above it lets the next screen resolve each job, e.g. jobs
     * 11 and 12 failed with reason 5 give {11=5, 12=5} and {5=reason}.
     */
    private var jobIdToFailureReasonIdMap: MutableMap<Long, Long> = hashMapOf()
    /**
     * jobs[0] is the job on screen; advanceToNextJob drops the head. Several methods index
     * jobs[0], so the list must not be empty when they run.
     */
    private var jobs: MutableList<Job> = mutableListOf()
    /**
     * From the "unscannedJobsId" extra; the presenter uses it to decide the unscanned label and to
     * filter reasons.
     */
    private var unscannedJobIds: MutableList<Long> = mutableListOf()
    private var jobToEditId = 0L
    /**
     * The photo instruction of the last saved reason that had one; it is forwarded only when
     * non-null.
     */
    private var cameraInstructions: String? = null
    /**
     * Set through setButtonEnabled; like isPickWaypoint it makes one reason apply to all jobs, and
     * it selects SummaryV2Activity.
     */
    private var isPopV2: Boolean = false
    private var hasRtsDelivery: Boolean = false
    /**
     * Set through setLoadingVisible; it is the first of three checks that send proceedToNextScreen
     * to the input-requirements screen.
     */
    private var usePopCtaFlow: Boolean = false

    /**
     * Used only on the guided flow paths in navigateWithBundle.
     */
    @Inject
    lateinit var lmNavigator: DeliveryAttemptNavigator

    /**
     * The steps are ordered: the binding must exist before the toolbar and drawer are set, and the
     * presenter before the extras are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        AppLogger.log("onCreate")
        super.onCreate(savedInstanceState)
        binding = FailureReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text =
                resources.getString(R.string.title_activity_failure_reason)
        // ACTION: When Back Button pressed
        binding.appBar.toolbarBackButton.setOnClickListener { NavUtils.navigateUpFromSameTask(this) }
        setDrawerLayout(binding.drawerLayout, binding.appBar.toolbar)
        setNavigationDrawer(findViewById<View>(R.id.recycler_view_drawer) as RecyclerView)
        // readIntentExtras calls mPresenter.getJobByIds, so the presenter has to be created first.
        mPresenter = FailureReasonPresenterImpl(this)
        readIntentExtras()
        mPresenter.retrieveFailureMessageTemplates()
        mPresenter.retrieveFailureReasonsWithWarning()

        // When editing, the job is loaded by id and showJobInfo then loads reasons and the header;
        // otherwise jobs[0] from the extras is used right away.
        if (editingJob){
            mPresenter.getJobById(jobToEditId)
        }else {
            hasRtsDelivery = mPresenter.hasRtsDelivery(jobs)
            mPresenter.getFailureReasons(jobs[0].mode)
            refreshUi()
        }

        // The launcher is registered during onCreate, because the Activity Result API requires
        // registration before the activity is started. The result code is not read; only a pending
        // template decides whether the confirm sheet opens.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (failureMessageTemplate != null) {
                pendingConfirmContacted = true
                showConfirmContactedSheet()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is told before super.onDestroy so it can let go of this view while the
        // activity still exists.
        this.mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.mPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.mPresenter.onResume()
    }

    // JobDetails View functions
    override fun showSubtitle(displayName: String)  {
        // View callbacks may arrive off the main thread, so the text is set on the UI thread.
        runOnUiThread {
            this.binding.textViewTrackingId.text = displayName
        }
    }

    // Failure Reason View functions
    override fun showItems(failureReasons: List<*>?)  {
        // The list is cast without checking and kept as the first-level reasons for later lookups
        // by id.
        this.failureReasons = failureReasons as MutableList<FailureReason>
        // The list is shown only once the job type loads, in showTitle.
        mPresenter.getFailureReasonJobType(isReservation, jobs[0])
    }

    /**
     * jobType is not read; the list is filtered by the current job's mode and by whether the
     * unscanned label applies to it.
     */
    override fun showTitle(jobType: String) {
        val mode = jobs[0].mode
        showFailureReasons(mPresenter.filterFailureReason(mode, failureReasons, mPresenter.isShowUnscannedLabel(jobs[0], unscannedJobIds)))
    }

    /**
     * With a warning the choice is committed only by the secondary button; the primary button just
     * closes the dialog and keeps any earlier selection.
     */
    override fun selectReason(description: String, failureReasonId: Long)  {
        if (mPresenter.shouldShowWarning(failureReasonId)) {
            warningDialog.setPrimaryCallback {
                warningDialog.dismiss()
            }

            warningDialog.setSecondaryCallback {
                this.failureReasonId = failureReasonId
                failureReasonDesc = description

                mPresenter.getChildrenFailureReasons(failureReasonId)

                warningDialog.dismiss()
            }

            warningDialog.show(supportFragmentManager, "BOTTOM_DIALOG_WITH_CTA_BUTTONS")
        } else {
            this.failureReasonId = failureReasonId
            failureReasonDesc = description

            mPresenter.getChildrenFailureReasons(failureReasonId)
        }
    }

    /**
     * Called with the children of failureReasonId: a non-empty list is one more level to pick
     * from, and an empty list means the selection is a leaf to save.
     */
    override fun showOrdersList(orders: List<*>?)  {
        val childrenFailureReasons = orders as List<FailureReason>
        if (childrenFailureReasons.isNotEmpty() ) {
            //we have another children failure reason to populate
            showFailureReasons(childrenFailureReasons)
        } else {
            val failureReason = this.mPresenter.getFailureReasonById(this.failureReasonId, this.failureReasons)
            // A reason without a photo instruction leaves any earlier cameraInstructions value in
            // place.
            if(failureReason?.photoTakingInstruction != null)
                cameraInstructions = failureReason.photoTakingInstruction

            val params = buildAnalyticsParams()
            this.mPresenter.trackEvent("Select Failure Reason", params)

            // Pickup and PopV2 waypoints save the same reason for every remaining job and never go
            // through the message template.
            if(isPickWaypoint || isPopV2) {
                if (failureReason != null) {
                    updateJobsFailureReason(failureReason)
                }
            }else{
                // For deliveries a reason with a template sends the driver to message the customer
                // first; without one it is saved for the current job.
                this.failureMessageTemplate = mPresenter.getFailureMessageTemplateById(this.failureReasonId)
                if (this.failureMessageTemplate != null){
                    if (this.pendingConfirmContacted){
                        showConfirmContactedSheet()
                    }else {
                        showSmsOptionsSheet()
                    }
                }else {
                    if (failureReason != null) {
                        updateSingleJobFailureReason(failureReason)
                    }
                }
            }
        }
    }

    /**
     * Runs continueFlow on the UI thread, because that path may start activities and show dialogs.
     */
    override fun showEmptyState() {
        runOnUiThread {
            continueFlow()
        }
    }

    /**
     * A merged reservation has already saved its reason for all jobs, so it skips the per-job
     * advance.
     */
    private fun continueFlow() {
        if(!isMergedReservation) {
            val hasJobs = advanceToNextJob()
            if (hasJobs)
                return
        }
        proceedToNextScreen()
    }

    /**
     * Editing path: the loaded job replaces the list, then RTS status, jobId, reasons and header
     * are refreshed for it.
     */
    override fun showJobInfo(job: Job) {
        jobs.clear()
        jobs.add(job)
        hasRtsDelivery = mPresenter.hasRtsDelivery(jobs)
        this.jobId = jobs[0].id
        mPresenter.getFailureReasons(job.mode)
        refreshUi()
    }

    /**
     * Records the reason in both maps and saves it through the presenter, once per job.
     */
    private fun updateJobsFailureReason(failureReason: FailureReason){
        jobs.forEach { job ->
            failureReasonMap[failureReasonId] = failureReason
            jobIdToFailureReasonIdMap[job.id] = failureReasonId
            mPresenter.updateJobFailureReason(job.id, failureReasonDesc,failureReasonId)
        }
    }

    /**
     * Merged reservations save every job id in one call; other jobs save only the current job,
     * together with the parcel being edited, if any.
     */
    private fun updateSingleJobFailureReason(failureReason: FailureReason) {
        failureReasonMap[failureReasonId] = failureReason
        if (isMergedReservation){
            jobs.forEach { job -> run {
                jobIdToFailureReasonIdMap[job.id] = failureReasonId
            }}
            val jobIds = jobs.map { it.id }
            mPresenter.updateJobsFailureReason(jobIds, failureReasonDesc,failureReasonId )
        }else{
            jobIdToFailureReasonIdMap[jobId] = failureReasonId
            mPresenter.updateJobFailureReason(jobId, failureReasonDesc,failureReasonId, this.parcel )
        }
    }

    /**
     * Each reason level gets a new adapter, and the list height is recalculated because the row
     * count changes.
     */
    private fun showFailureReasons(items: List<FailureReason>){
        binding.listViewFailureReasons.adapter =
                FailureReasonAdapter2(this, items, this, isReservation)
        ViewUtil.setListViewHeightBasedOnChildren(binding.listViewFailureReasons)
    }

    /**
     * Checks run in order: an edit outside the guided flow returns a result, then the POP CTA
     * flow, then the guided flow, and last the screen chosen by waypoint type.
     */
    private fun proceedToNextScreen() {
        if(this.editingJob && !mPresenter.isLmGuidedFlow()) {
            this.returnResultToCaller()
            return
        }

        // Looks up the last saved reason, which decides whether the POP CTA flow applies.
        val failureReason = this.failureReasonMap[this.failureReasonId]
        if (usePopCtaFlow && mPresenter.shouldUseFailureSummaryPage(this.jobs) && mPresenter.isUsingPopCtaFlow(failureReason)) {
            this.navigateToInputRequirements()
            return
        }

        // New keys are added to the incoming extras, so keys such as "jobs" are passed on as well;
        // with no extras, nothing is passed on.
        val bundle: Bundle? = intent.extras

        bundle?.apply {
            bundle.putLong("waypointId", this@FailureReasonActivity.waypointId)
            bundle.putSerializable("failureReasonMap", failureReasonMap as java.io.Serializable)
            bundle.putSerializable("jobIdToFailureReasonIdMap", jobIdToFailureReasonIdMap as java.io.Serializable)
            bundle.putBoolean("isPickWaypoint", this@FailureReasonActivity.isPickWaypoint)
            cameraInstructions?.let {
                bundle.putString("cameraInstructions", it)
            }
            bundle.putBoolean("isReservation", this@FailureReasonActivity.isReservation)
        }
        // The guided flow is used only for non-reservations whose waypoint has no RPU job and
        // where hasSingtelJob is false.
        if(mPresenter.isLmGuidedFlow() &&
            !this.isReservation &&
            !(mPresenter.hasRpuJob(this.waypointId) || mPresenter.hasSingtelJob())
            ) {
            // If there are no extras, this branch returns without leaving the screen.
            bundle?.let {
                navigateWithBundle(it)
            }
            return
        }

        // Pickups always confirm next. Deliveries go to a summary page when the presenter allows
        // it, e.g. with PopV2 set the target is SummaryV2Activity with isWaypointFail true.
        val nextActivity = when {
            !isPickWaypoint -> {
                if (mPresenter.shouldUseFailureSummaryPage(jobs)) {
                    bundle?.apply {
                        bundle.putBoolean("isWaypointFail", true)
                        bundle.putBoolean("hasRtsDelivery", this@FailureReasonActivity.hasRtsDelivery)
                    }
                    if (isPopV2) SummaryV2Activity::class.java else SummaryActivity::class.java
                } else {
                    FailureConfirmationActivity::class.java
                }
            }
            else -> FailureConfirmationActivity::class.java
        }


        val intent = Intent(this, nextActivity)
        bundle?.let { intent.putExtras(it) }
        // CLEAR_TOP together with finish keeps this screen from staying on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Edits with a parcel return a result. In the guided flow a delivery attempt is started from
     * the bundle if none exists, the job-to-reason map is stored, and guided POD fail opens. Every
     * path finishes this activity.
     */
    private fun navigateWithBundle(bundle: Bundle) {
        val lmNavigator = this.lmNavigator
        if (editingJob && parcel != null) {
            bundle.putString("failureReason", this.failureReasonDesc)
            bundle.putLong("failureReasonId", this.failureReasonId)
            val intent = Intent()
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
        } else if (mPresenter.isLmGuidedFlow()) {
            if (mPresenter.isDeliveryAttemptNull()) {
                lmNavigator.startDeliveryAttemptFromBundle(bundle)
            }
            mPresenter.updateDeliveryAttemptSessionData(this.jobIdToFailureReasonIdMap)

            with(lmNavigator) { navigateToGuidedPodFail(bundle) }
        } else {
            with(lmNavigator) { routeGuidedPodFlow(bundle) }
        }
        finish()
    }

    /**
     * If the GPS dialog is shown, the screen stays open and nothing navigates.
     */
    private fun navigateToInputRequirements() {
        // show dialog if GPS Settings is off
        if (this.showDialogIfGpsOff()) {
            return
        }

        // DP jobs gather the parcels of all remaining jobs into the session and open the PUDO
        // requirements screen instead.
        if (this.mPresenter.isJobTypeDp()) {
            val parcels = ArrayList<Parcel>()
            this.jobs.forEach {
                parcels.addAll(it.parcels)
            }
            this.mPresenter.setPudoPickupSessionData(this.waypointId, parcels, this.failureReasonId)
            with(this.navigator) { openPudoPopFailureReasonRequirements() }
            finish()
            return
        }

        val intent = Intent(this, InputFailureReasonRequirementsActivity::class.java)
        intent.apply {
            putExtra("waypointId", this@FailureReasonActivity.waypointId)
            putExtra("failureReasonId", this@FailureReasonActivity.failureReasonId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }
    
    //OTHER FUNCTIONS START ========================================================================================
    // Other functions
    private fun returnResultToCaller(){
        val intent = Intent()
        intent.putExtra("failureReasonMap", failureReasonMap as java.io.Serializable)
        cameraInstructions?.let { intent.putExtra("cameraInstructions", it) }
        if(parcel != null) {
            intent.putExtra("failureReason", this.failureReasonDesc)
            intent.putExtra("failureReasonId", this.failureReasonId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns true while jobs are left. Example: [A, B, C] on a delivery becomes [B, C] after A,
     * and reasons load for B's mode; after C the list is empty, it returns false, and the caller
     * moves on.
     */
    private fun advanceToNextJob(): Boolean {
        if (jobs.isNotEmpty()) {
            jobs.removeAt(0)
            // On pickup and PopV2 waypoints all jobs were saved at once, so the rest are dropped
            // as well.
            if (isPickWaypoint || isPopV2) jobs.clear()
        }

        if (jobs.isNotEmpty()) {
            // While finishing or destroyed, nothing is loaded, but true is still returned so
            // continueFlow does not navigate.
            if (!isFinishing && !isDestroyed) {
                progressDialog = ProgressDialog.show(this, "Loading", "Please wait!")
                val dismissTimer = Timer()
                // The timer runs on its own thread, so the dialog is dismissed from there after
                // 300 ms and the timer then cancels itself.
                dismissTimer.schedule(object : TimerTask() {
                    override fun run() {
                        progressDialog.dismiss()
                        dismissTimer.cancel()
                    }
                }, 300)
                // Scrolls to the top so the new job's reasons are read from the first item.
                binding.mainScrollView.fullScroll(View.FOCUS_UP)
                mPresenter.getFailureReasons(jobs[0].mode)
                refreshUi()
            }
            return true
        }
        return false
    }

    /**
     * waypointId, trackingId and the contact number come straight from the intent; the other
     * fields come only when extras exist.
     */
    fun readIntentExtras() {
        AppLogger.log("getting intents")
        val bundle: Bundle? = intent.extras
        this.waypointId = intent.getLongExtra("waypointId",0L)
        this.trackingId= intent.getStringExtra("trackingId")
        this.contactNumber= intent.getStringExtra("Contact Number")

        bundle?.apply {
            this@FailureReasonActivity.isReservation = this.getBoolean("isReservation")
            this@FailureReasonActivity.isPickWaypoint = this.getBoolean("isPickWaypoint")
            this@FailureReasonActivity.isMergedReservation = this.getBoolean("isMergedReservation")
            // "jobToEdit" and "jobs" are used one or the other: an edit loads a single job later,
            // and a missing "jobs" array gives an empty list.
            if (this.containsKey("jobToEdit")) {
                jobToEditId = this.getLong("jobToEdit")
                editingJob = true
            } else {
                val jobIds = this.getLongArray("jobs")
                this@FailureReasonActivity.jobs =  mPresenter.getJobByIds(jobIds ?: longArrayOf()).toMutableList()
            }
            // A missing array gives an empty list, so the unscanned check still has a list to
            // read.
            this@FailureReasonActivity.unscannedJobIds = this.getLongArray("unscannedJobsId")?.toMutableList() ?: mutableListOf<Long>()

            //START JOB EDIT BY INDIVIDUAL PARCEL ======================================================================
            if (this.containsKey("parcel")) {
                this@FailureReasonActivity.parcel = this.getParcelable("parcel")
            }
            //END JOB EDIT BY INDIVIDUAL PARCEL ===========================================================================
        }
    }

    /**
     * The header is drawn on the UI thread, but jobId is set at once from jobs[0], which must
     * exist.
     */
    fun refreshUi() {
        runOnUiThread {
            renderHeader()
        }
        this.jobId = jobs[0].id
    }

    /**
     * The header is chosen by priority: a parcel edit, then a pickup or reservation, then a
     * delivery.
     */
    private fun renderHeader() {
        when {
            this.parcel != null -> {
                AppLogger.log("rendering UI (editing individual parcel)")
                this.trackingId = parcel?.trackingId
                this.binding.textViewTrackingId.text = this.trackingId
                val headerText =
                    if (this.isReservation || this.isPickWaypoint) resources.getString(R.string.text_header_failure_reason_pickup)
                    else resources.getString(R.string.text_header_failure_reason_delivery)
                binding.textViewFailureReasonHeader.text = headerText
            }
            this.isReservation || this.isPickWaypoint -> {
                // Pickups ask the presenter for the waypoint and do not set the tracking-id text
                // here.
                this.mPresenter.getWaypointById(this.waypointId)
                AppLogger.log("rendering UI (reservation / PICK)")
                val headerText = resources.getString(R.string.text_header_failure_reason_pickup)
                binding.textViewFailureReasonHeader.text = headerText
            }
            else -> {
                AppLogger.log("rendering UI (non reservation)")
                // Takes the first parcel of the current job, so a delivery job needs at least one
                // parcel.
                this.trackingId = jobs[0].parcels[0].trackingId
                this.binding.textViewTrackingId.text = this.trackingId
                val headerText = resources.getString(R.string.text_header_failure_reason_delivery)
                binding.textViewFailureReasonHeader.text = headerText
                val isShowUnscannedLabel = mPresenter.isShowUnscannedLabel(jobs[0], unscannedJobIds)
                binding.textViewUnscanned.visibility = if (isShowUnscannedLabel) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it, and selectReason's
     * callbacks decide the outcome.
     */
    private fun createWarningDialog(): CtaBottomSheetDialog {
        val dialog = CtaBottomSheetDialog()
        val buttonBundle = Bundle().apply {
            putString("ARGS_CTA_ORIENTATIONS",
                "VERTICAL")
            putString(
                "ARGS_STRING_TITLE",
                getString(R.string.failure_reason_warning_title)
            )
            putString(
                "ARGS_STRING_BODY",
                getString(R.string.failure_reason_warning_body)
            )
            putString(
                "ARGS_STRING_PRIMARY_BUTTON",
                getString(R.string.failure_reason_warning_primary_button))
            putString( "ARGS_STRING_SECONDARY_BUTTON",
                getString(R.string.failure_reason_warning_secondary_button))
        }

        dialog.isCancelable = false
        dialog.arguments = buttonBundle
        return dialog
    }

    //END OTHER FUNCTIONS =======================================================================================

    // START FAILURE MESSAGES FUNCTIONS ====================================================================================
    private fun showSmsOptionsSheet(){
        val view = layoutInflater.inflate(R.layout.sms_selector_layout, null)
        smsOptionsSheet = BottomSheetDialog(this)
        smsOptionsSheet!!.setContentView(view)
        // Tapping outside does not close the sheet, so the driver has to choose an option.
        smsOptionsSheet?.setCanceledOnTouchOutside(false)
        smsOptionsSheet?.show()
    }

    private fun showConfirmContactedSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_confirm_contacted_customer, null)
        this.confirmContactedSheet = BottomSheetDialog(this)
        this.confirmContactedSheet!!.setContentView(view)
        this.confirmContactedSheet?.setCanceledOnTouchOutside(false)
        this.confirmContactedSheet?.show()
    }

    /**
     * Confirming that the customer was contacted saves the reason that was waiting on the message.
     */
    fun onClickConfirmCustomerContacted(view: View) {
        val params = buildAnalyticsParams()
        this.mPresenter.trackEvent("Click Confirm - Confirmation of failure message drawer", params)
        this.confirmContactedSheet?.dismiss()
        applyStoredFailureReason()
    }

    /**
     * Closes the confirm sheet and reopens the message options so the driver can message the
     * customer again.
     */
    fun onClickMessageCustomer(view: View) {
        val params = buildAnalyticsParams()
        this.mPresenter.trackEvent("Click Message Customer - Confirmation of failure message drawer", params)
        this.confirmContactedSheet?.dismiss()
        showSmsOptionsSheet()
    }

    /**
     * Looks up the selected reason again and saves it for the current job, or for all jobs in a
     * merged reservation; if the lookup returns null, nothing is saved.
     */
    private fun applyStoredFailureReason() {
        val failureReason = this.mPresenter.getFailureReasonById(this.failureReasonId, this.failureReasons)
        if (failureReason != null) {
            updateSingleJobFailureReason(failureReason)
        }
    }

    /**
     * Without a contact number the driver sees a toast and the reason is saved without a message.
     * Otherwise both a template and a tracking id are needed, or nothing happens after the sheet
     * closes.
     */
    fun onClickSMS(view: View) {
        smsOptionsSheet?.dismiss()
        if (contactNumber == null){
            ToastUtil.launchToast(this,getString(R.string.msg_sms_error_invalid_number), Toast.LENGTH_LONG)
            applyStoredFailureReason()
        }else{
            this.failureMessageTemplate?.smsTemplate?.let { template ->
                trackingId?.let {
                    val messageText: String = this.mPresenter.getCompiledMessageTemplate(template, it)
                    val formattedPhoneNumber: String = this.mPresenter.formatPhoneNumber(contactNumber!!)

                    // Sending through the launcher means the return from the SMS app opens the
                    // confirm sheet.
                    with(this.navigator) { sendSmsMessage(formattedPhoneNumber, messageText, activityResultLauncher) }
                    val params = buildAnalyticsParams()
                    params["Message Template"] = messageText
                    this.mPresenter.trackEvent("Click Failure Message Option - SMS", params)
                }
            }
        }
    }

    /**
     * Same flow as SMS, but through a web link to WhatsApp that uses the unformatted contact
     * number and the message, URL-encoded.
     */
    fun onClickWhatsApp(view: View){
        smsOptionsSheet?.dismiss()
        if (contactNumber == null){
            ToastUtil.launchToast(this,getString(R.string.msg_sms_error_invalid_number), Toast.LENGTH_LONG)
            applyStoredFailureReason()
        }else{
            this.failureMessageTemplate?.whatsappTemplate?.let { template ->
                trackingId?.let {
                    val messageText: String = this.mPresenter.getCompiledMessageTemplate(template, it)
                    // The message is encoded, so "Hi there" becomes text=Hi%20there in the link.
                    val uri = Uri.parse("https://wa.me/$contactNumber/?text=${Uri.encode(messageText)}")
                    val launchIntent = getWebLaunchIntent(uri)

                    // If the app cannot be launched, the driver sees a toast; the click is still
                    // tracked after the try.
                    try {
                        activityResultLauncher.launch(launchIntent)
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            Toast.makeText(this, R.string.no_app_found, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, R.string.general_api_error_message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    val params = buildAnalyticsParams()
                    params["Message Template"] = messageText
                    this.mPresenter.trackEvent("Click Failure Message Option - Whatsapp", params)
                }
            }
        }
    }

    /**
     * Builds the common analytics fields. An unresolved reason gives an empty description, and an
     * empty job list gives a parcel count of 0.
     */
    private fun buildAnalyticsParams(): HashMap<String, Any> {
        val failureReason = this.mPresenter.getFailureReasonById(this.failureReasonId, this.failureReasons)
        val refineFailureDetails = hashMapOf<String,Any>()
        this.trackingId?.let{ refineFailureDetails["Tracking ID"] = it }
        refineFailureDetails["Failure Reason ID"] = this.failureReasonId
        refineFailureDetails["Failure Reason Description"] = failureReason?.description ?: ""
        refineFailureDetails["Number of TIDs in WP"] = if (jobs.isNotEmpty()) jobs[0].parcels.size else 0
        refineFailureDetails["Waypoint ID"] = this.waypointId
        refineFailureDetails["Screen Name"] = SCREEN_NAME
        return refineFailureDetails
    }
    // END FAILURE MESSAGES FUNCTIONS ===================================================================================================

    override fun setButtonEnabled(isPopV2: Boolean) {
        this.isPopV2 = isPopV2
    }

    /**
     * This presenter callback stores the flag that proceedToNextScreen checks for the POP CTA
     * flow.
     */
    override fun setLoadingVisible(shouldUsePopCtaFlow: Boolean) {
        usePopCtaFlow = shouldUsePopCtaFlow
    }

    /**
     * This presenter callback replaces the contact number from the extras; null sends SMS and
     * WhatsApp taps to the toast path.
     */
    override fun showErrorMessage(contact: String?) {
        contactNumber = contact
    }
}
