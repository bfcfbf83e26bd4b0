/*
 * Shows the jobs at one waypoint, lets the driver verify each parcel through a validation dialog,
 * and then hands the verified and unverified jobs to the next screen. In onCreate the waypoint id
 * is read and the presenter is asked for its jobs. showStatusItems installs the list adapter and
 * fills the tracking-id list and the OTP attempt map that the search view and dialog rely on.
 * Dialog callbacks write verification results back into the shared job list. The Next button reads
 * that list to build the delivery settings map. Each job is judged only by its first parcel
 * throughout.
 */
package weldadex.swiftninja.views.activities

import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.NavUtils
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.VerifiedParcelAdapter
import app.config.PodVerificationType
import views.StatusView
import app.binding.VerifiedDeliveryBinding
import app.dialog.ParcelValidationDialog
import dagger.android.AndroidInjection
import app.navigation.DeliveryAttemptNavigator
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.getJobIds
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl
import weldadex.swiftninja.utils.CustomStringUtil
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the presenter's StatusView and as the listener for the parcel list, the search view
 * and the validation dialog, so all their callbacks meet here.
 */
class VerifiedDeliveryActivity : BaseActivity(), StatusView, VerifiedParcelAdapter.ParcelActionListener,
    SearchView.OnQueryTextListener, SearchView.OnSuggestionListener,
    ParcelValidationDialog.ParcelValidationDialogListener {

    private lateinit var mPresenter: VerifiedDeliveryPresenterImpl
    private var jobsAdapter: VerifiedParcelAdapter? = null
    private var suggestionAdapter: SimpleCursorAdapter? = null
    private var waypointId: Long = 0
    private var hasSingtelDelivery = false

    /**
     * Replaced each time showStatusItems runs; verification callbacks and submitVerifiedJobs both
     * read this same list.
     */
    private var jobs: List<Job> = mutableListOf()
    /**
     * Kept in the same order as jobs, so an index here is also the row id used in the suggestion
     * cursor.
     */
    private val trackingIds: MutableList<String> = mutableListOf()
    /**
     * OTP attempt count per tracking id, seeded from the application-level store and handed to
     * each dialog so the count survives reopening it.
     */
    private val otpAttemptsByTrackingId: MutableMap<String, Int> = HashMap()
    private var progressDialog: ProgressDialog? = null

    private lateinit var binding: VerifiedDeliveryBinding

    @Inject lateinit var lmNavigator: DeliveryAttemptNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        // binding
        binding = VerifiedDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)

        binding.appBar.toolbarTitle.text = resources.getString(R.string.activity_verified_delivery)

        setDrawerLayout(binding.drawerLayout, binding.appBar.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))

        // Falls back to 0 when the caller supplied no waypoint id.
        waypointId = intent.getLongExtra("waypointId", 0)
        hasSingtelDelivery = intent.getBooleanExtra("hasSingtelDelivery", false)

        // The presenter gets this activity as its view, so loaded jobs, progress and counts come
        // back through the StatusView overrides below.
        mPresenter = VerifiedDeliveryPresenterImpl(this)
        mPresenter.getVerifiedDeliveryJobs(waypointId)

        // Suggestions adapter for the search view
        suggestionAdapter = SimpleCursorAdapter(
            this, android.R.layout.simple_list_item_1, null,
            arrayOf("tracking_id"), intArrayOf(android.R.id.text1), 2
        )

        binding.searchViewParcel.apply {
            suggestionsAdapter = suggestionAdapter
            setOnSuggestionListener(this@VerifiedDeliveryActivity)
            setOnQueryTextListener(this@VerifiedDeliveryActivity)
        }

        progressDialog = ProgressDialog(this)

        setOnClickListeners()
    }

    /**
     * Case-insensitive prefix match: query "ab" matches "ABC123" but not "XAB1", and an empty
     * query matches every id. The _id column is required by CursorAdapter.
     */
    private fun filterSuggestions(query: String) {
        val cursor = MatrixCursor(arrayOf("_id", "tracking_id"))
        for (i in trackingIds.indices) {
            if (trackingIds[i].lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))) {
                cursor.addRow(arrayOf<Any>(i, trackingIds[i]))
            }
        }
        // changeCursor closes the previously shown cursor, so no old suggestion cursor is left
        // open.
        suggestionAdapter?.changeCursor(cursor)
    }

    private fun setOnClickListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener { view: View ->
            navigateBack(
                this,
                view
            )
        }
        binding.buttonNext.setOnClickListener { view: View ->
            submitVerifiedJobs(
                this,
                view
            )
        }
    }

    override fun onParcelClicked(parcel: Parcel) {
        // The lookup is null for a tracking id not loaded by showStatusItems; the dialog receives
        // that null as is.
        ParcelValidationDialog.newInstance(parcel, otpAttemptsByTrackingId[parcel.trackingId]).show(
            supportFragmentManager, ParcelValidationDialog::class.java.simpleName
        )
    }

    override fun onVerificationSucceeded(updatedParcel: Parcel) {
        // Update updated parcel
        for (job in jobs) {
            // Only the first parcel of each job is compared; a job is expected to carry at least
            // one parcel.
            val parcel = job.parcels[0]
            if (parcel.trackingId == updatedParcel.trackingId) {
                // Only the verification method is copied onto the existing parcel, which is then
                // persisted through the presenter.
                parcel.verificationMethod = updatedParcel.verificationMethod
                mPresenter.updateParcelInDb(parcel)
            }
        }
    }

    override fun onOtpFailed(trackingId: String, otpAttempts: Int) {
        // The in-memory map and the application store are updated together, so both a reopened
        // dialog and a reloaded screen see the same count.
        otpAttemptsByTrackingId[trackingId] = otpAttempts
        NVDriverApplication.saveOtpAttempts(trackingId, otpAttempts)
    }

    override fun onStatusShown() {
        // Avoids showing a dialog on a window that is going away.
        if (isFinishing || isDestroyed) return
        progressDialog?.apply {
            isIndeterminate = true
            setMessage(resources.getString(R.string.loading_message))
            setCancelable(false)
            show()
        }
    }

    override fun onStatusHidden() {
        progressDialog?.cancel()
    }

    override fun onVerifiedCountChanged(processed: Int, total: Int) {
        // With 3 of 5 parcels processed, the string resource is filled with 3 and 5 in that order.
        binding.textParcelProcessedCount.text =
            java.lang.String.format(getString(R.string.text_processed_parcel_count), processed, total)
    }

    override fun showStatusCode(stringRes: Int) {
        ToastUtil.launchToast(this, resources.getString(stringRes), Toast.LENGTH_SHORT)
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun clearStatus() {
        // Redraws the list and then has the adapter recompute the processed count.
        jobsAdapter?.notifyDataSetChanged()
        jobsAdapter?.updateVerifiedCount()
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onQueryTextChange(newText: String): Boolean {
        filterSuggestions(newText)
        // The same text filters both the suggestion dropdown and the parcel list.
        jobsAdapter?.filter?.filter(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false
    }

    override fun onResume() {
        super.onResume()

        // Clear the search view's focus once the pending UI work has run
        val searchView = binding.searchViewParcel
        // Posting delays the focus clear until the view's pending work has run.
        searchView.post { clearSearchFocus(searchView) }
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onStop() {
        mPresenter.onStop()
        super.onStop()
    }

    override fun onSuggestionSelect(position: Int): Boolean {
        return false
    }

    override fun onSuggestionClick(position: Int): Boolean {
        // The position refers to a row of the cursor last set by filterSuggestions.
        val cursor = suggestionAdapter?.getItem(position) as Cursor
        val query = cursor.getString(cursor.getColumnIndex("tracking_id"))
        // Setting the text fires onQueryTextChange, which narrows the list to this tracking id.
        binding.searchViewParcel.setQuery(query, true)
        return true
    }

    override fun onOtpVerified(trackingId: String?, otpCode: String) {
        val smsMessage = getString(R.string.text_otp_message_content)

        // Placeholders are filled in the order company name, OTP code, tracking id.
        val resendCodeContent = String.format(
            smsMessage, CustomStringUtil.getCompanyName(this),
            otpCode, trackingId
        )
        mPresenter.resendCode(resendCodeContent, waypointId)
    }

    override fun showStatusItems(items: List<*>) {
        // Items that are not Job are dropped silently.
        val jobs = items.filterIsInstance<Job>()
        this.jobs = jobs
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerViewVerifiedDeliveryJobs.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            jobsAdapter = VerifiedParcelAdapter(this@VerifiedDeliveryActivity, jobs, this@VerifiedDeliveryActivity)
            this.adapter = jobsAdapter
        }

        // Both caches are rebuilt from scratch so they match the new job list exactly.
        trackingIds.clear()
        otpAttemptsByTrackingId.clear()

        for (job in jobs) {
            // The third component of the first parcel is used as the tracking key for search and
            // OTP counts.
            val (_, _, trackingNumber) = job.parcels[0]
            trackingIds.add(trackingNumber)

            val remainingAttempts: Int? = NVDriverApplication.getOtpAttempts(trackingNumber)

            // A tracking id with no stored count starts at 0.
            if (remainingAttempts != null) {
                otpAttemptsByTrackingId[trackingNumber] = remainingAttempts
            } else {
                otpAttemptsByTrackingId[trackingNumber] = 0
            }
        }
    }

    /**
     * Returns true if the parcel was verified by ID or OTP
     */
    private fun isVerifiableParcel(parcel: Parcel): Boolean =
        parcel.verificationMethod != null
                && (parcel.verificationMethod == PodVerificationType.DELIVERY_ID_VERIFICATION.toString()
                || parcel.verificationMethod == PodVerificationType.DELIVERY_OTP.toString())

    companion object {
        // Helpers take the activity explicitly and reach its private members through it.
        private fun clearSearchFocus(searchView: SearchView) {
            searchView.clearFocus()
        }

        private fun navigateBack(realActivity: VerifiedDeliveryActivity, view: View) {
            NavUtils.navigateUpFromSameTask(realActivity)
        }

        private fun submitVerifiedJobs(realActivity: VerifiedDeliveryActivity, view: View) {
            val deliverySettingsMap = HashMap<Long, Boolean>()
            val unverifiedParcels: MutableList<Job> = ArrayList()

            var cod = BigDecimal(0.0)

            // Each job goes to exactly one side, true or false in the map, based on its first
            // parcel.
            for (job in realActivity.jobs) {
                val parcel = job.parcels[0]

                if (realActivity.isVerifiableParcel(parcel)) {
                    deliverySettingsMap[job.id] = true

                    /* Calculate COD for verified parcels */
                    parcel.cashDelivery?.let {
                        // Only verified parcels add cash; verified amounts 10.50 and 4.50 give
                        // 15.00, and unverified parcels add nothing.
                        cod += it
                    }
                } else {
                    deliverySettingsMap[job.id] = false
                    unverifiedParcels.add(job)
                }
            }

            // Without launch extras nothing is submitted and no screen is opened.
            val extras = realActivity.intent.extras ?: return

            extras.apply {
                putSerializable("deliverySettingsMap", deliverySettingsMap)
                putBoolean("isPartial", realActivity.mPresenter.isPartialSuccess(deliverySettingsMap))
                putBoolean("isReservation", false)

                // The "cod" key is only present when the total is above zero.
                if (cod > BigDecimal(0.0)) {
                    putSerializable("cod", cod)
                }

                if (unverifiedParcels.isEmpty()) {
                    // openActivity is called in the navigator's scope with the filled bundle once
                    // every job is verified.
                    with(realActivity.lmNavigator) { realActivity.openActivity(this@apply) }
                } else {
                    val intent = Intent(realActivity, FailureReasonActivity::class.java)
                    // The unverified job ids are added to the bundle before it is copied into the
                    // FailureReasonActivity intent.
                    putLongArray("jobs", unverifiedParcels.getJobIds())
                    intent.putExtras(this)
                    realActivity.startActivity(intent)
                }
            }
        }
    }
}
