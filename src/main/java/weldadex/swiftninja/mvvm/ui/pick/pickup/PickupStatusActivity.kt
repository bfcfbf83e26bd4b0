/*
 * Shows pickup progress for one route waypoint and finishes the pickup. onCreate reads the route
 * and waypoint ids into PickupStatusViewModel and asks it to load the parcels. The observers then
 * mirror the view model's three parcel lists as counts and refresh the list adapter. Scan results
 * return through onActivityResult and are sorted into the successful or failed list. The complete
 * button submits everything with a LocationManager, then picks a splash screen from the outcome.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityPickupStatusBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.utils.observe

class PickupStatusActivity : BaseActivity() {
    private lateinit var binding: ActivityPickupStatusBinding
    /**
     * Must be set before initializeViewModel runs, since the provider builds PickupStatusViewModel
     * through it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: PickupStatusViewModel
    private lateinit var parcelListAdapter: ParcelListAdapter

    override fun initViewBinding() {
        binding = ActivityPickupStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getContentView(): View {
        return binding.contentLayout
    }

    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PickupStatusViewModel::class.java)
    }

    /**
     * Each counter shows only the size of its list, not its contents.
     */
    override fun observeViewModel() {
        observe(viewModel.parcelsToPickup) { parcels ->
            binding.textParcelsToPickup.text = parcels.size.toString()
        }

        observe(viewModel.successfulParcels) { parcels ->
            binding.textSuccessfulPickup.text = parcels.size.toString()
        }

        observe(viewModel.failedParcels) { parcels ->
            binding.textFailedPickup.text = parcels.size.toString()
        }

        // The complete button stays usable only while the view model allows completion.
        observe(viewModel.allowToComplete) { allow ->
            binding.buttonComplete.isEnabled = allow
        }

        // The adapter reads its rows from the view model, so any change to the three lists needs a
        // full refresh. These observers also rely on initViews having already created
        // parcelListAdapter.
        observe(viewModel.parcelsToPickup) {
            parcelListAdapter.notifyDataSetChanged()
        }

        observe(viewModel.successfulParcels) {
            parcelListAdapter.notifyDataSetChanged()
        }

        observe(viewModel.failedParcels) {
            parcelListAdapter.notifyDataSetChanged()
        }
    }

    private fun initViews() {
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_pickup_status)
        renderParcelList()
    }

    private fun renderParcelList() {
        // The adapter receives the view model itself rather than a copy of the lists.
        parcelListAdapter = ParcelListAdapter(this, viewModel)
        binding.recyclerViewParcelList.layoutManager = NVLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerViewParcelList.setHasFixedSize(true)
        binding.recyclerViewParcelList.adapter = parcelListAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the scan request are handled, and only with RESULT_OK and a data
        // intent; cancelled or empty results change nothing.
        if (requestCode == REQUEST_CODE_QR_CODE_ACTIVITY && resultCode == RESULT_OK && data != null) {
            val parcel = data.getParcelableExtra<Parcel>(EXTRA_PARCEL)
            // A missing flag reads as false, so the parcel is counted as failed.
            val isSuccess = data.getBooleanExtra(EXTRA_IS_SUCCESS, false)
            if (isSuccess) {
                viewModel.addToSuccessfulParcels(parcel)
            } else {
                viewModel.addToFailedParcels(parcel)
            }
        }
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            finish()
        }

        binding.buttonComplete.setOnClickListener {
            val shouldGPSBeOn = shouldEnforceGpsTurnedOn()
            // With enforcement on and GPS off, only the dialog is shown and nothing is submitted.
            if (shouldGPSBeOn && !isGPSTurnedOn()) {
                dialogExtension.showTurnOnGpsDialog(this)
            } else {
                binding.loadingView.postVisible()
                val locationManager: LocationManager = getLocationManager()
                // The callback runs after submission and hides the loading view before navigating.
                viewModel.submitPodAndPhotos(locationManager) {
                    binding.loadingView.postGone()
                    // All-success is tested before all-failed, and every other outcome goes to
                    // PICKUP_DONE.
                    when {
                        viewModel.isAllSuccess() -> {
                            navigateToSplashScreen(
                                SplashViewType.PICKUP_SUCCESS,
                                viewModel.routeId
                            )
                        }
                        viewModel.isAllFailed() -> {
                            navigateToSplashScreen(
                                SplashViewType.PICKUP_FAIL,
                                viewModel.routeId
                            )
                        }
                        else -> {
                            navigateToSplashScreen(
                                SplashViewType.PICKUP_DONE,
                                viewModel.routeId
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is used right after this call, so it must already be set by then, or the
        // lateinit access throws.
        super.onCreate(savedInstanceState)

        // Missing extras fall back to 0 for both ids.
        viewModel.routeId = intent.getLongExtra("routeId", 0)
        viewModel.waypointId = intent.getLongExtra("waypointId", 0)

        viewModel.loadParcelsToPickup()

        initViews()
        attachListeners()
    }

    companion object {

        const val LOG_TAG = "PICKUP_STATUS_ACTIVITY"

        /**
         * Results are matched on this code, so the scan screen has to be launched with it.
         */
        const val REQUEST_CODE_QR_CODE_ACTIVITY = 1

        /**
         * Key of the Parcel extra read back from the scan result.
         */
        const val EXTRA_PARCEL = "parcel"

        /**
         * Key of the boolean that routes a returned parcel to the successful or failed list.
         */
        const val EXTRA_IS_SUCCESS = "is_success"
    }
}
