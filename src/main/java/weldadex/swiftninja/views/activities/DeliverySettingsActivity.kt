/*
 * Lets a driver mark each delivery job at one waypoint as succeeded or failed, keeps a running
 * cash-on-delivery total, and hands the result to the next step of the delivery flow. onCreate
 * reads the earlier status map, the scan-disabled ids and the waypoint and route ids from the
 * intent. onStart asks the presenter to load jobs, which come back through showJobs into
 * setDeliveryJobs and the adapter. The adapter and the mass-select toggles call markJobSuccess,
 * markJobFailed and unmarkJob, which keep jobStatusMap and codTotal in step.
 * finishDeliverySettings checks for unmarked jobs, packs the intent extras and routes either to a
 * failure confirmation or straight on.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.DeliveryListAdapter
import app.binding.DeliverySettingsBinding
import dagger.android.AndroidInjection
import listeners.DeliverySettingsInterface
import app.navigation.DeliveryAttemptNavigator
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.getJobIds
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl
import weldadex.swiftninja.utils.CustomStringUtil
import views.ResultView

class DeliverySettingsActivity : BaseActivity(), ResultView,
        DeliverySettingsInterface {
    /**
     * Created in onCreate and used for loading, counting and status checks; its lifecycle calls
     * are forwarded from onStart, onStop and onDestroy.
     */
    private lateinit var mPresenter: DeliverySettingsPresenterImpl
    /**
     * A value of 0 means the extra was missing, and onCreate uses that to leave this screen.
     */
    private var waypointId: Long = 0
    private var routeId: Long = 0
    private var alertDialog: AlertDialog? = null
    private var adapter: DeliveryListAdapter? = null

    @Inject
    lateinit var lmNavigator: DeliveryAttemptNavigator

    private lateinit var binding: DeliverySettingsBinding

    /**
     * This is the list instance handed to the adapter in onCreate, so setDeliveryJobs refills it
     * in place instead of giving the adapter a new list.
     */
    private var jobs: MutableList<Job> = ArrayList()
    /**
     * Maps job id to true for success and false for failure; a job with no key counts as unmarked.
     * The adapter gets the same map, so changes made here show after notifyDataSetChanged.
     */
    private var jobStatusMap: MutableMap<Long, Boolean> = HashMap<Long, Boolean>()
    /**
     * Ids checked against job.id in markAllJobs; any entry makes setOnClickListeners swap the
     * proceed buttons for the back-to-scan layout.
     */
    private var disabledParcelIds: MutableList<Long> = ArrayList<Long>()
    /**
     * Sum of the first parcel's cashDelivery over jobs currently marked true, kept up
     * incrementally by the three marking methods.
     */
    private var codTotal = BigDecimal(0)
    /**
     * Shared with the adapter and refilled in place by setDeliveryJobs.
     */
    private  var parcelsAndMps: MutableList<Any> = ArrayList()

    override fun getContentView(): View = binding.contentLayout

    /**
     * Routed through navigateBackOrScan, so hardware back and both on-screen back buttons behave
     * the same.
     */
    public override fun onBackPressed() {
        navigateBackOrScan()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection must run before anything reads lmNavigator in the dialogs below.
        AndroidInjection.inject(this)
        binding = DeliverySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = DeliverySettingsPresenterImpl(this)
        // When the launching intent carries a status map, it replaces the empty one, so the
        // adapter created below starts with those marks.
        if (intent.getSerializableExtra("deliverySettingsMap") != null) {
            jobStatusMap =
                intent.getSerializableExtra("deliverySettingsMap") as MutableMap<Long, Boolean>
        }
        if (intent.getSerializableExtra("disabled_parcels_settings_list") != null) {
            disabledParcelIds =
                intent.getSerializableExtra("disabled_parcels_settings_list") as MutableList<Long>
        }
        waypointId = intent.getLongExtra(
            "waypointId",
            0
        )
        routeId = intent.getLongExtra(
            "routeId",
            0
        )
        // The screen is built only when both ids are present. With only a route id it goes to the
        // waypoint list, and with neither it opens home and finishes.
        if (waypointId != 0L && routeId != 0L) {
            setSupportActionBar(binding.appBar.toolbar)
            binding.appBar.toolbarTitle.setText(resources.getString(R.string.title_activity_delivery_settings))
            setDrawerLayout(binding.drawerLayout, binding.appBar.root)
            setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
            // The adapter receives this activity both as context and as the listener that calls
            // the marking methods below.
            adapter = DeliveryListAdapter(
                this,
                jobs,
                this, jobStatusMap, disabledParcelIds, parcelsAndMps
            )
            binding.toDeliverList.adapter = adapter
            binding.scrollView.smoothScrollTo(0, 0)
            setOnClickListeners()
        } else if (!(routeId==0L)) navigateToWaypointList(routeId) else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Loading runs in onStart, so the jobs are fetched again each time the activity becomes
     * visible; the presenter answers through showJobs.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
        mPresenter.loadJobsByWpId(waypointId)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    /**
     * Only deselects both mass-select toggles; no job status or total changes.
     */
    public override fun clearMassSelection() {
        binding.successSelectionLayout.isSelected = false
        binding.failSelectionLayout.isSelected = false
    }

    /**
     * Does nothing when the presenter reports the job through wasJobSucess. COD is added only if
     * the job was not already true, so a repeat mark counts once. For example, a job with cash 50
     * moves the total from 0 to 50, and marking it again leaves 50.
     */
    public override fun markJobSuccess(job: Job) {
        if (!mPresenter.wasJobSucess(job)) {
            val oldValue = jobStatusMap[job.id]
            // Only the first parcel's cash amount counts, so each job must have at least one
            // parcel; setDeliveryJobs passes jobs through ensureJobContainsParcel first.
            val codCost = job.parcels[0].cashDelivery
            if (codCost != null && oldValue != java.lang.Boolean.TRUE) {
                codTotal = codCost.add(codTotal)
            }
            jobStatusMap[job.id] = true
            updateSuccessHeader()
            updateCodTotalView()
        }
    }

    /**
     * COD is taken off only if the job was previously true. With a total of 80, failing a
     * marked-success job worth 30 gives 50, while failing an unmarked job leaves 80.
     */
    public override fun markJobFailed(job: Job) {
        if (!mPresenter.wasJobSucess(job)) {
            val oldValue = jobStatusMap[job.id]
            val codCost = job.parcels[0].cashDelivery
            if (codCost != null && oldValue == java.lang.Boolean.TRUE) {
                codTotal = codTotal.subtract(codCost)
            }
            jobStatusMap[job.id] = false
            updateSuccessHeader()
            updateCodTotalView()
        }
    }

    /**
     * Uses the same subtraction rule as a failure, then removes the key so the job counts as
     * unmarked again.
     */
    public override fun unmarkJob(job: Job) {
        if (!mPresenter.wasJobSucess(job)) {
            val oldValue = jobStatusMap[job.id]
            val codCost = job.parcels[0].cashDelivery
            if (codCost != null && oldValue == java.lang.Boolean.TRUE) {
                codTotal = codTotal.subtract(codCost)
            }
            jobStatusMap.remove(job.id)
            updateSuccessHeader()
            updateCodTotalView()
        }
    }

    /**
     * The presenter may call this from a background thread, so the unchecked casts and list
     * updates run on the UI thread.
     */
    public override fun showJobs(deliveryJobs: List<*>?, parcelsAndMps: List<*>?) {
        runOnUiThread {
            setDeliveryJobs(deliveryJobs as List<Job>, parcelsAndMps as List<Any>)
        }
    }

    /**
     * Clicking a selected toggle unmarks every job. Clicking an unselected one marks all jobs and
     * deselects the other toggle, so at most one toggle stays selected.
     */
    private fun setOnClickListeners() {
        binding.successSelectionLayout.setOnClickListener { v ->
            mFirebaseAnalytics.logEvent("click_mass_select_success_dd", basicBundle)
            if (v.isSelected) {
                markAllJobs(null)
                v.isSelected = false
            } else {
                markAllJobs(true)
                v.isSelected = true
                binding.failSelectionLayout.isSelected = false
            }
        }
        binding.failSelectionLayout.setOnClickListener { v ->
            mFirebaseAnalytics.logEvent("click_mass_select_fail_dd", basicBundle)
            if (v.isSelected) {
                markAllJobs(null)
                v.isSelected = false
            } else {
                markAllJobs(false)
                v.isSelected = true
                binding.successSelectionLayout.isSelected = false
            }
        }
        binding.appBar.toolbarBackButton.setOnClickListener { navigateBackOrScan() }
        binding.proceedButton.setOnClickListener { finishDeliverySettings() }
        binding.proceedSecondaryButton.setOnClickListener { finishDeliverySettings() }
        binding.backButton.setOnClickListener { navigateBackOrScan() }
        if (!disabledParcelIds.isEmpty()) {
            binding.backToScanLayout.visibility = View.VISIBLE
            binding.processButtonLayout.visibility = View.GONE
        }
    }

    fun navigateBackOrScan() {

        // When scanning is required, back returns to waypoint details with CLEAR_TOP instead of
        // popping normally; SINGLE_TOP keeps those details with their waypoint.
        if (mPresenter.isRequireScanBeforeDelivery()) {
            val intent = Intent(this, WaypointDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            // Without the scan requirement, the default back handling pops this activity.
            super.onBackPressed()
        }
    }

    /**
     * The steps run in order: closing guard, unmarked-job warning, partial flag, extras, COD,
     * delivered parcels, presenter success parcels, and then the branch between the failure
     * confirmation and direct navigation.
     */
    fun finishDeliverySettings() {
        // Stops a late click from opening a dialog or starting navigation on an activity that is
        // closing.
        if (isFinishing || isDestroyed) {
            return
        }
        if (showIncompleteJobsWarning()) { // return without nav if we found incomplete jobs
            return
        }
        val isPartial = mPresenter.isPartialSuccess(jobStatusMap)

        //get intent extras as bundle
        val bundle = intent.extras

        //add delivery settings map, partial flag and route id to bundle
        if (bundle != null) {
            bundle.putSerializable("deliverySettingsMap", jobStatusMap as Serializable)

            bundle.putBoolean(
                "isPartial",
                isPartial
            )
            bundle.putLong("routeId", routeId)
        }
        // Adds this screen's total to any amount already passed in. For example, an incoming 20
        // and a codTotal of 50 forward 70, and a missing extra counts as 0.
        var existingCodTotal =
            intent.getSerializableExtra("cod") as? BigDecimal
        if (existingCodTotal == null) {
            existingCodTotal = BigDecimal(0)
        }
        if (bundle != null) {
            bundle.putSerializable(
                "cod",
                codTotal.add(existingCodTotal)
            )
        }
        // The jobs the presenter returns for the false flag decide the branch below: any result
        // shows the failure confirmation, and an empty result navigates straight on.
        val deliveryJobs: List<Job> =
            mPresenter.getDeliveryJobs(jobs, jobStatusMap, false)
        NVDriverApplication.Companion.setDeliveredParcels(getFirstParcels(deliveryJobs))
        mPresenter.setSuccessParcels(jobs, jobStatusMap)
        if (deliveryJobs.isNotEmpty()) {
            showFailureReasonDialog(bundle, deliveryJobs, isPartial)
        } else {
            navigateToNextScreen(bundle)
        }
    }

    /**
     * Takes one parcel per job, the first, and skips jobs without parcels, so the result can be
     * shorter than the input.
     */
    private fun getFirstParcels(deliveryJobs: List<Job>): List<Parcel> {
        val parcels: MutableList<Parcel> = ArrayList()
        for (job in deliveryJobs) {
            if (job.parcels.isNotEmpty()) {
                parcels.add(job.parcels[0])
            }
        }
        return parcels
    }

    /**
     * Adds the job ids, scan-disabled ids, proof flag and partial flag to the bundle and copies it
     * onto the failure-reason intent. The dialog cannot be cancelled, and its negative button only
     * closes it.
     */
    private fun showFailureReasonDialog(
        bundle: Bundle?,
        deliveryJobs: List<Job>,
        partial: Boolean
    ) {
        val isDeliveryProofRequired = WaypointListUtilRoom.isDeliveryProofRequired(jobs)
        val intent = Intent(this, FailureReasonActivity::class.java)
        if (bundle != null) {
            bundle.putLongArray(
                "jobs",
                deliveryJobs.getJobIds()
            )
            bundle.putLongArray(
                "unscannedJobsId",
                disabledParcelIds.toLongArray()
            )
            bundle.putBoolean(
                "isDeliveryProofRequired",
                isDeliveryProofRequired
            )
            bundle.putBoolean(
                "isPartial",
                partial
            )
            intent.putExtras(bundle)
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.title_call_alert))
        builder.setMessage(resources.getString(R.string.title_call_alert_message))
        builder.setNegativeButton(resources.getString(R.string.negative_text), null)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string.positive_text)
        ) { dialog, which ->
            dialog.dismiss()
            // There are three routes. A guided flow with a partial result goes to the guided proof
            // flow and finishes, but only if a bundle exists. A partial result with no guided flow
            // and no proof required goes to the photo screen. Every other case starts the
            // failure-reason flow with the prepared intent.
            if (mPresenter.isLmGuidedFlow() && partial) {
                if (bundle != null) {
                    with(lmNavigator) { routeGuidedPodFlow(bundle) }
                    finish()
                }
            } else if (!mPresenter.isLmGuidedFlow() && !isDeliveryProofRequired && partial) {
                navigateToAddPhotoActivity(bundle)
            } else {
                with(lmNavigator) { startFailureReasonFlow(intent) }
            }
        }
        // Kept so onDestroy can dismiss it and the dialog's window is not left attached to a
        // destroyed activity.
        alertDialog = builder.show()
    }

    /**
     * Forwards the same extras to the photo screen and lets the navigator start it.
     */
    private fun navigateToAddPhotoActivity(bundle: Bundle?) {
        val intent = Intent(this, DeliverySettingsAddPhotoActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        with(lmNavigator) { startAddPhotosFlow(intent) }

    }

    /**
     * Opens recipient details when delivery proof is required and the photo screen otherwise,
     * passing the presenter's RPU check for this waypoint. Nothing opens when the bundle is null.
     */
    private fun navigateToNextScreen(bundle: Bundle?) {
        val nextActivity: Class<out AppCompatActivity>
        nextActivity =
            if (WaypointListUtilRoom.isDeliveryProofRequired(jobs)) RecipientDetailsActivity::class.java else DeliverySettingsAddPhotoActivity::class.java

        val deliveryNavigator = navigator.getLmNavigator()
        if (bundle != null) {
            with(deliveryNavigator) { openActivity(
                bundle,
                nextActivity,
                mPresenter.hasRpuJob(waypointId),
                false
            ) }
        }
    }

    /**
     * Shows a warning to the user when there are still incomplete jobs.
     *
     *
     * return true if showed warning
     */
    private fun showIncompleteJobsWarning(): Boolean {
        //display warning message if there are incomplete jobs
        val incompleteJobCount = mPresenter.getIncompleteJobCount(jobStatusMap, jobs)
        // The count is inserted into the message with String.format. Both buttons only close the
        // dialog, so the user stays on this screen to finish marking.
        if (incompleteJobCount > 0) {
            val warningDialog = AlertDialog.Builder(this)
            warningDialog.setTitle(resources.getString(R.string.title_warning))
            val warningMessage = resources.getString(R.string.dialog_warning_message)
            warningDialog.setMessage(String.format(warningMessage, incompleteJobCount))
            warningDialog.setPositiveButton(resources.getString(R.string.positive_text), null)
            warningDialog.setNegativeButton(resources.getString(R.string.negative_text), null)
            warningDialog.show()
            return true
        }
        return false
    }

    /**
     * Both lists are refilled in place so the adapter's references see the new data.
     */
    fun setDeliveryJobs(deliveryJobs: List<Job>, parcelsAndMps: List<Any>) {
        this.parcelsAndMps.clear()
        this.parcelsAndMps.addAll(parcelsAndMps)
        jobs.clear()
        jobs.addAll(deliveryJobs)
        jobs = mPresenter.ensureJobContainsParcel(jobs)
        // If no job remains after ensureJobContainsParcel, home is opened with CLEAR_TOP and this
        // activity finishes. The refresh below still runs on the finishing activity.
        if (jobs.isEmpty()) {
            //send the user back to homescreen due to there's no data.
            val home = Intent(this, HomeActivity::class.java)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(home)
            finish()
        }
        adapter?.notifyDataSetChanged()
        ViewUtil.setListViewHeightBasedOnChildren(binding.toDeliverList)
        updateSuccessHeader()
        updateCodTotalView()
    }

    private fun updateCodTotalView() {
        // compareTo ignores scale, so a total of 0.00 also hides the container, and only a
        // strictly positive total is shown.
        if (codTotal.compareTo(BigDecimal(0)) > 0) {
            binding.cashCollectedText.text = CustomStringUtil.getCurrencyStringWithSymbol(codTotal)
            binding.codContainer.visibility = View.VISIBLE
        } else {
            binding.codContainer.visibility = View.GONE
        }
    }

    /**
     * The format fills in the success count and then the total job count, for example 3 and 5.
     */
    private fun updateSuccessHeader() {
        val successJobCount = mPresenter.getSuccessJobCount(jobStatusMap, jobs)
        val titleStr = resources.getString(R.string.to_deliver_header_title)
        binding.deliveryBoxHeaderText.text = java.lang.String.format(titleStr, successJobCount, jobs.size)
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Mark all jobs success or failed depending on success. If success param passed as null, wil mark all jobs as unscanned
     * @param success : true == success :: false == failed :: null == unscanned
     */
    private fun markAllJobs(success: Boolean?) {
        // Each mark call already refreshes the header and COD view per job; the refresh after the
        // loop covers the adapter as well.
        for (job in jobs) {
            // Jobs listed as scan-disabled keep whatever status they had, in every mode.
            if (!disabledParcelIds.isEmpty() && disabledParcelIds.contains(job.id)) {
                //don't update status for jobs that has disabled scanning.
                continue
            }
            if (success == null) {
                unmarkJob(job)
            } else if (success == true) {
                markJobSuccess(job)
            } else {
                // Failing a job whose first parcel has COD already paid online is refused, with
                // one toast for each such job, and the job keeps its current mark.
                val p = job.parcels.firstOrNull()
                if (p?.hasCodAndPaidOnline() == true) {
                    ToastUtil.launchToast(
                        this,
                        getString(R.string.cannot_fail_paid_cod),
                        Toast.LENGTH_SHORT
                    )
                    continue
                }
                markJobFailed(job)
            }
        }
        updateSuccessHeader()
        adapter?.notifyDataSetChanged()
    }
}
