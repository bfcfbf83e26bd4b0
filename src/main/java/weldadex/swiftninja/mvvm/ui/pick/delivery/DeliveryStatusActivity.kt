/*
 * Shows the parcels to deliver at one waypoint and lets the driver mark them failed, one at a time
 * or in bulk, before submitting proof of delivery. onCreate copies the launching intent and
 * waypoint id into the view model, asks it to load parcels, then builds the list and click
 * handlers. Observers on the view model's LiveData refresh the counts, the bulk-failure button,
 * the Complete button and the list. Results from the scan, failure-reason and bulk-failure screens
 * come back through onActivityResult, routed by request code into view model calls. onCreate uses
 * binding and viewModel right after super.onCreate, so both must be set by then.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.JobKind
import app.binding.ActivityDeliveryStatusBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity
import weldadex.swiftninja.mvvm.utils.observe

class DeliveryStatusActivity : BaseActivity(), SearchView.OnQueryTextListener {

    /**
     * Must be assigned from outside before initializeViewModel runs, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var parcelListAdapter: DeliveryParcelListAdapter

    private lateinit var binding: ActivityDeliveryStatusBinding
    private lateinit var viewModel: DeliveryStatusViewModel

    override fun getContentView(): View {
        return binding.container
    }

    override fun initViewBinding() {
        binding = ActivityDeliveryStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[DeliveryStatusViewModel::class.java]
    }

    override fun observeViewModel() {
        // The adapter reads its rows from the view model, so a full notifyDataSetChanged is how
        // every change reaches the list.
        observe(viewModel.parcelsToDeliver) {
            updateStatusCounts()
            maybeShowBulkFailureButton(it.size)
            parcelListAdapter.notifyDataSetChanged()
        }

        observe(viewModel.allowToComplete) {
            binding.buttonComplete.isEnabled = it
        }

        // Failures recount and redraw but do not re-check bulk-button visibility, which depends
        // only on the parcelsToDeliver size.
        observe(viewModel.failedParcels) {
            updateStatusCounts()
            parcelListAdapter.notifyDataSetChanged()
        }

        // Filtering changes only which rows show, so counts are left alone.
        observe(viewModel.listFiltered) {
            parcelListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * With the threshold of 6, a waypoint with 6 parcels shows the bulk-fail entry and one with 5
     * hides it.
     */
    private fun maybeShowBulkFailureButton(size: Int) {
        if (size >= MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE) {
            binding.layoutBulkFail.visibility = View.VISIBLE
        } else {
            binding.layoutBulkFail.visibility = View.GONE
        }
    }

    private fun renderParcelList() {
        parcelListAdapter = DeliveryParcelListAdapter(this, viewModel)
        val manager = NVLinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewParcelList.layoutManager = manager

        with(binding.recyclerViewParcelList) {
            setHasFixedSize(true)
            adapter = parcelListAdapter
        }
    }

    private fun initViews() {
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_delivery_status)
        renderParcelList()
    }

    /**
     * Failures are counted from parcels carrying a failureReasonId, not from failedParcels. For
     * example, 8 parcels with 3 reasons set shows 5 to deliver and 3 failed, and a null list shows
     * 0 and 0.
     */
    private fun updateStatusCounts() {
        val failedDeliveryCount = viewModel.parcelsToDeliver.value?.count { it.failureReasonId != null } ?: 0
        val parcelsToDeliverCount = (viewModel.parcelsToDeliver.value?.size ?: 0) - failedDeliveryCount

        binding.textParcelsToDeliver.text = parcelsToDeliverCount.toString()
        binding.textFailedDelivery.text = failedDeliveryCount.toString()
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            finish()
        }

        // The bulk screen needs the waypoint id to know which parcels to offer. Its answer returns
        // under REQUEST_CODE_BULK_FAILURE.
        binding.layoutBulkFail.setOnClickListener {
            val bulkFailureIntent = Intent(this, ScanFailedParcelActivity::class.java)
            bulkFailureIntent.putExtra("waypointId", viewModel.waypointId)
            startActivityForResult(bulkFailureIntent, REQUEST_CODE_BULK_FAILURE)
        }

        binding.searchViewWaypoint.setOnQueryTextListener(this)

        binding.imageIconBarcode.setOnClickListener {
            startActivityForResult(
                Intent(this, ScanSearchActivity::class.java),
                REQUEST_CODE_SCAN_AND_DISPLAY
            )
        }

        // The GPS check comes first so that, when enforced and off, only the dialog appears and no
        // loader or submission starts.
        binding.buttonComplete.setOnClickListener {
            val shouldEnforceGpsTurnedOn = shouldEnforceGpsTurnedOn()

            if (shouldEnforceGpsTurnedOn && !isGPSTurnedOn()) {
                with(dialogExtension) { showTurnOnGpsDialog(this@DeliveryStatusActivity) }
                return@setOnClickListener
            }

            binding.loadingView.postVisible()

            // The callback hides the loader, then asks the view model where the splash screen
            // should land and passes the route id along.
            viewModel.submitPodAndPhotos(getLocationManager()) {
                binding.loadingView.postGone()
                val landingLocation = viewModel.evaluateSplashScreenLanding()
                navigateToSplashScreen(landingLocation, viewModel.waypoint.routeId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole intent is kept so its extras can be forwarded to the failure-reason screen
        // later. A missing waypointId extra becomes 0.
        viewModel.intents = intent
        viewModel.waypointId = intent.getLongExtra("waypointId", 0)

        viewModel.retrieveParcelsToDeliver()

        initViews()
        attachListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each branch ignores cancelled results and results without data.
        when (requestCode) {
            REQUEST_CODE_SINGLE_FAILURE -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val failedParcel: Parcel? = data.getParcelableExtra("parcel")
                failedParcel?.let { viewModel.addToFailedParcels(it) }
            }
            REQUEST_CODE_SCAN_AND_DISPLAY -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val trackingNumber = data.getStringExtra("scan_result")
                // A scanned tracking number that matches a parcel opens the failure-reason screen.
                // Its result returns as REQUEST_CODE_SINGLE_FAILURE and is added to failedParcels.
                val searchedParcel = viewModel.getParcelFromScan(trackingNumber)

                if (searchedParcel != null) {
                    val singleFailureIntent = Intent(
                        this,
                        FailureReasonSelectionActivity::class.java
                    )
                    // The original extras go in first, so the explicit putExtra calls below
                    // replace any keys they share.
                    singleFailureIntent.putExtras(viewModel.intents)
                    singleFailureIntent.putExtra("is_success", false)
                    singleFailureIntent.putExtra("jobMode", JobKind.JOB_MODE_DELIVERY.toString())
                    singleFailureIntent.putExtra("jobType", JobKind.JOB_TYPE_PICK_ORDER.toString())
                    singleFailureIntent.putExtra("waypointId", viewModel.waypointId)
                    singleFailureIntent.putExtra("parcel", searchedParcel)
                    singleFailureIntent.putExtra(EXTRA_IS_DELIVERY_STATUS, true)
                    startActivityForResult(singleFailureIntent, REQUEST_CODE_SINGLE_FAILURE)
                } else {
                    ToastUtil.launchToast(this, getString(R.string.no_tracking_id_found), Toast.LENGTH_LONG)
                }
            }

            REQUEST_CODE_BULK_FAILURE -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val parcelIds = data.getLongArrayExtra("parcelIds")
                // A missing reason id becomes 0 and missing remarks become an empty string.
                val failureReasonId = data.getIntExtra("failureReasonId", 0)
                val remarks = data.getStringExtra("failureReason") ?: ""
                viewModel.bulkFailParcels(parcelIds, failureReasonId, remarks)
            }
        }
    }

    /**
     * Returning false leaves submit to SearchView's default handling. Filtering happens on each
     * text change instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Every keystroke stores the query and re-filters. A null query is skipped but is still
     * reported as handled.
     */
    override fun onQueryTextChange(queryString: String?): Boolean {
        queryString?.let {
            viewModel.searchStr = it
            viewModel.retrieveFilteredParcels()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus is posted to the view's queue, so it runs after onResume returns rather
        // than during it.
        binding.searchViewWaypoint.post { binding.searchViewWaypoint.clearFocus() }
    }

    companion object {

        const val LOG_TAG = "DELIVERY_STATUS_ACTIVITY"

        const val EXTRA_PARCEL = "parcel"
        const val EXTRA_IS_SUCCESS ="is_success"
        const val EXTRA_FAILURE_REASON_ID = "failureReasonId"
        const val EXTRA_FAILURE_REASON = "failureReason"
        const val EXTRA_IS_DELIVERY_STATUS = "is_delivery_status"

        /**
         * Request codes must stay distinct because onActivityResult tells results apart only by
         * these values. The single-failure code is public.
         */
        private const val REQUEST_CODE_SCAN_AND_DISPLAY = 1
        private const val REQUEST_CODE_BULK_FAILURE = 2
        const val REQUEST_CODE_SINGLE_FAILURE = 3

        /**
         * Smallest parcel count at which the bulk-failure entry is shown.
         */
        const val MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE = 6

    }
}
