/*
 * Shows the parcels sorted by a scan into four lists (accepted, unscanned, removed and exception),
 * taken from the launching intent, and lets the user start the route. onCreate reads the extras,
 * builds the adapter over the shared displayedParcels list, picks the first tab and sets the
 * button counts. Each tab handler resets all tab colours, paints its own tab and the summary bar,
 * and copies its list into displayedParcels. Confirm either opens the waypoint screen or starts
 * the route. When removed parcels exist, it first asks for the operator password, and the
 * presenter then calls back onPasswordChecked, onRouteSubmitted or onRouteSubmitFailed.
 */
package weldadex.swiftninja.views.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import databinding.ScanConfirmationBinding
import app.config.FeatureFlag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.views.adapters.ParcelListAdapter
import weldadex.swiftninja.views.dialogs.OperatorAuthenticationCustomDialog
import contracts.ScanConfirmationView
import androidx.lifecycle.lifecycleScope

/**
 * Implements the view callbacks the presenter invokes, and the dialog listener that hands back the
 * typed operator password.
 */
class ScanConfirmationActivity : BaseActivity(), ScanConfirmationView,
    OperatorAuthenticationCustomDialog.OperatorAuthenticationCustomDialogListener {

    // Views
    private lateinit var binding: ScanConfirmationBinding
    /**
     * Created in onCreate; showLoading and hideLoading use safe calls, so they do nothing while
     * this is still null.
     */
    private var progressDialog: ProgressDialog? = null

    // Shared preferences
    lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

    // List members
    private var routeId: Int = 0
    /**
     * Denominator of the accepted, unscanned and removed summaries; stays 0 when the intent has no
     * "totalJobs" extra.
     */
    private var totalJobs = 0
    private lateinit var parcelListAdapter: ParcelListAdapter
    /**
     * These four lists are only reassigned in onCreate from intent extras and default to empty
     * lists when an extra is missing.
     */
    private var scannedParcels: List<Parcel> = arrayListOf()
    private var unscannedParcels: List<Parcel> = arrayListOf()
    /**
     * A non-empty removed list is what makes startRoute demand operator authentication.
     */
    private var removedParcels: List<Parcel> = arrayListOf()
    private var exceptionParcels: List<Parcel> = arrayListOf()
    /**
     * The adapter is given this exact instance, so tab switches refill it in place through
     * showParcels instead of handing the adapter a new list.
     */
    private val displayedParcels: MutableList<Parcel> = arrayListOf()
    /**
     * Passed to the presenter, together with routeId, to decide whether confirming starts the
     * route or opens the waypoint screen.
     */
    private var isEmptyScan: Boolean = false
    private var trackingIdsNamesMap: HashMap<String, String> = hashMapOf()

    // Others
    private lateinit var mPresenter: ScanConfirmationPresenterImpl
    /**
     * Built once with the activity and reused. startRoute shows it, and onPasswordChecked
     * dismisses it only after a correct password.
     */
    private val operatorAuthDialog = OperatorAuthenticationCustomDialog()

    // ==============================
    // PRIVATE MEMBER METHODS
    // ==============================
    private fun showParcels(parcels: List<Parcel>) {
        // Clearing before addAll keeps the previous tab's rows from piling up;
        // notifyDataSetChanged then redraws the whole list.
        displayedParcels.clear()
        displayedParcels.addAll(parcels)
        this.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Calling resetTabColors first leaves only the chosen tab highlighted. For example, 12 scanned
     * out of totalJobs 20 fills the accepted string with 12 and 20, and a priority count from
     * ParcelUtilRoom is appended.
     */
    private fun showAcceptedSummary() {
        resetTabColors()

        val color =
            ContextCompat.getColor(this, R.color.background_dark_green)

        var message = String.format(
            resources.getString(R.string.count_parcel_accepted),
            scannedParcels.size,
            totalJobs
        )

        // The priority sentence is joined to the count sentence with a single space.
        message = "$message ${
            String.format(
                resources.getString(R.string.count_priority_parcels),
                ParcelUtilRoom.getNumOfPriorTagOrders(scannedParcels)
            )
        }"

        binding.summaryText.text = message
        binding.summaryBar.setBackgroundColor(color)
        binding.acceptedTab.setBackgroundColor(color)

        showParcels(scannedParcels)
    }

    /**
     * Same steps as showAcceptedSummary, applied to removedParcels in red; onCreate also calls it
     * directly when the intent asks for the removed list first.
     */
    private fun showRemovedSummary() {
        resetTabColors()

        val color = ContextCompat.getColor(
            this,
            R.color.background_red
        )

        var message = String.format(
            resources.getString(R.string.count_parcel_removed),
            removedParcels.size,
            totalJobs
        )

        message = "$message ${
            String.format(
                resources.getString(R.string.count_priority_parcels),
                ParcelUtilRoom.getNumOfPriorTagOrders(removedParcels)
            )
        }"

        binding.summaryText.text = message
        binding.summaryBar.setBackgroundColor(color)
        binding.removedTab.setBackgroundColor(color)

        showParcels(removedParcels)
    }

    /**
     * Every tab handler calls this before painting its own tab, so exactly one of the four tabs
     * carries a highlight colour.
     */
    private fun resetTabColors() {
        binding.acceptedTab
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey
                )
            )

        binding.unscannedTab
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey
                )
            )

        binding.removedTab
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey
                )
            )

        binding.exceptionTab
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey
                )
            )
    }

    private fun onAcceptedTabClick(view: View) {
        showAcceptedSummary()
    }

    /**
     * Same layout as the accepted summary, but over unscannedParcels in dark blue.
     */
    private fun onUnscannedTabClick(view: View) {
        resetTabColors()

        val color = ContextCompat.getColor(
            this,
            R.color.background_dark_blue
        )

        var message = String.format(
            resources.getString(R.string.count_parcel_unscanned),
            unscannedParcels.size,
            totalJobs
        )

        message = "$message ${
            String.format(
                resources.getString(R.string.count_priority_parcels),
                ParcelUtilRoom.getNumOfPriorTagOrders(unscannedParcels)
            )
        }"

        binding.summaryText.text = message
        binding.summaryBar.setBackgroundColor(color)
        binding.unscannedTab.setBackgroundColor(color)

        showParcels(unscannedParcels)
    }

    private fun onRemovedTabClick(view: View) {
        showRemovedSummary()
    }

    private fun onExceptionTabClick(view: View) {
        resetTabColors()

        val color = ContextCompat.getColor(
            this,
            R.color.background_brown
        )

        // Unlike the other tabs, this message takes only the exception count, with no total and no
        // priority count.
        val message =
            String.format(resources.getString(R.string.count_parcel_exception), exceptionParcels.size)

        binding.summaryText.text = message
        binding.summaryBar.setBackgroundColor(color)
        binding.exceptionTab.setBackgroundColor(color)

        showParcels(exceptionParcels)
    }

    private fun onConfirmClick(view: View) {
        // This is the same condition onCreate uses to relabel the button as done. It is asked
        // again on every click, so the label and the action match only while the presenter gives
        // the same answer.
        if (mPresenter.isWaypointSequencingEnabled() && !mPresenter.shouldStartRouteOnConfirm(routeId.toLong(), isEmptyScan)) {
            mPresenter.trackDoneButton()
            openWaypointScreen()
            return
        }

        startRoute()
    }

    private fun startRoute() {
        // The analytics event is logged before the branch, so it fires whether or not a password
        // is then required.
        mFirebaseAnalytics.logEvent("click_start_route", getBasicBundle())

        // Ask for Operator Authentication
        if (removedParcels.isNotEmpty()) {
            // The password typed here returns through onPasswordSubmitted, goes to the presenter
            // for checking, and ends in onPasswordChecked.
            operatorAuthDialog.show(
                supportFragmentManager,
                "OperatorAuthenticationCustomDialog"
            )
        } else {
            // No removed parcels, no need to ask password, just submit
            mPresenter.startRouteApi(routeId.toLong(), lifecycleScope)
        }
    }

    private fun openWaypointScreen() {
        val intent = Intent(this, WaypointV2Activity::class.java)
        intent.putExtra("routeId", routeId)
        intent.putExtra("resetActivity", true)
        // CLEAR_TOP with SINGLE_TOP brings back an existing waypoint screen in the task and drops
        // the activities above it; finish then removes this screen as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    // Set onClick handlers for ui elements
    private fun setOnClickListeners() {
        // Set last in onCreate, after the lists, adapter and binding are ready, so no tap can
        // reach an uninitialised field.
        binding.acceptedTab.setOnClickListener {
            onAcceptedTabClick(it)
        }
        binding.unscannedTab.setOnClickListener {
            onUnscannedTabClick(it)
        }
        binding.removedTab.setOnClickListener {
            onRemovedTabClick(it)
        }
        binding.exceptionTab.setOnClickListener {
            onExceptionTabClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    // ==============================
    // PUBLIC MEMBER METHODS
    // ==============================

    override fun onRouteSubmitted() {
        // Called by the presenter once the route start succeeds. It shows a toast, then returns to
        // HomeActivity with "syncRoute" set and closes this screen.
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.submit_route_started),
            Toast.LENGTH_SHORT
        )

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("syncRoute", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onPasswordSubmitted(passwordEntered: String) {
        // The Int routeId is passed unchanged here, whereas startRouteApi receives it converted
        // with toLong().
        mPresenter.validateRoutePassword(passwordEntered, routeId)
    }

    override fun showLoading() {
        // Showing a dialog for an activity that is finishing or destroyed can throw, so the call
        // is skipped in those states.
        if (!isFinishing && !isDestroyed) {
            progressDialog?.isIndeterminate = true
            progressDialog?.setMessage(resources.getString(R.string.loading_message))
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }
    }

    override fun hideLoading() {
        progressDialog?.cancel()
    }

    /**
     * On a wrong password the dialog stays open and only a toast appears, so the operator can try
     * again.
     */
    override fun onPasswordChecked(isCorrectPassword: Boolean) {
        if (isCorrectPassword) {
            this.operatorAuthDialog.dismissAuthentication()
            mPresenter.startRouteApi(routeId.toLong(), lifecycleScope)
        } else {
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.wrong_route_password),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Only a toast is shown; the screen stays open, so the user can press confirm again.
     */
    override fun onRouteSubmitFailed() {
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.submit_route_failed),
            Toast.LENGTH_SHORT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything below touches a view.
        binding = ScanConfirmationBinding.inflate(layoutInflater)
        val mainScreen = binding.root
        setContentView(mainScreen)

        // Presenter
        mPresenter = ScanConfirmationPresenterImpl(this)

        progressDialog = ProgressDialog(this)
        binding.appBar.titleText.text =
            resources.getString(R.string.activity_title_confirmation)
        binding.appBar.backButton.visibility = View.GONE
        // Get current route from the previous activity using intent
        routeId = intent.getIntExtra("routeId", 0)
        // Missing Int extras fall back to 0, so a missing routeId reaches the presenter as 0.
        totalJobs = intent.getIntExtra("totalJobs", 0)

        // Each missing parcel extra becomes an empty list, so the counts and summaries show zero
        // instead of failing.
        scannedParcels = intent.getParcelableArrayListExtra("scannedJobsWithOrder") ?: arrayListOf()
        unscannedParcels = intent.getParcelableArrayListExtra("unscannedJobs") ?: arrayListOf()

        if (intent.hasExtra("removedJobs")) {
            // Without the "removedJobs" extra, removedParcels keeps its empty default and no
            // password is asked on confirm.
            removedParcels = intent.getParcelableArrayListExtra("removedJobs") ?: arrayListOf()
        }

        exceptionParcels = intent.getParcelableArrayListExtra("exceptionJobs") ?: arrayListOf()
        isEmptyScan = intent.getBooleanExtra("isEmptyScan", false)

        // A missing map extra yields an empty map for the adapter.
        trackingIdsNamesMap = intent.getSerializableExtra("trackingIdsNamesMap") as HashMap<String, String>? ?: hashMapOf()

        // Setup recycler view
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        // Create shared preferences repository
        val nvDriverApplication = NVDriverApplication.getInstance()
        val gson = Gson()
        mSharedPreferencesRepository = NVSharedPreferencesRepository(nvDriverApplication, gson)

        // Reads the stored flag and defaults to false when it is not set.
        val isScanningEnabledForRPU = mSharedPreferencesRepository.getPreference(
            "REQUIRE_SCANNING_FOR_RPU",
            false
        )
        val isShowParcelWeightEnabled = isFeatureEnabled(
            mSharedPreferencesRepository,
            FeatureFlag.SHOW_PARCEL_WEIGHT
        )
        // The adapter receives displayedParcels, which changes with the selected tab, and also the
        // full scannedParcels list.
        parcelListAdapter = ParcelListAdapter(this, this.intent, displayedParcels, scannedParcels, trackingIdsNamesMap, isScanningEnabledForRPU, isShowParcelWeightEnabled)
        binding.recyclerView.adapter = parcelListAdapter
        // The "isShowRemovedList" extra chooses which tab is highlighted and listed first;
        // otherwise the accepted tab is.
        if (getIntent().getBooleanExtra("isShowRemovedList", false)) {
            showRemovedSummary()
        }
        else {
            showAcceptedSummary()
        }

        // The four count labels are set once here and are not refreshed when a tab is switched.
        binding.acceptedCountText.text = String.format(
            resources.getString(R.string.button_accepted_count), scannedParcels.size
        )

        binding.unscannedCountText.text = String.format(
            resources.getString(R.string.button_unscanned_count), unscannedParcels.size
        )

        binding.removedCountText.text = String.format(
            resources.getString(R.string.button_removed_count), removedParcels.size
        )

        binding.exceptionCountText.text = String.format(
            resources.getString(R.string.button_exception_count), exceptionParcels.size
        )

        // Relabels the confirm button as done in the case where onConfirmClick will open the
        // waypoint screen instead of starting the route.
        if (mPresenter.isWaypointSequencingEnabled() && !mPresenter.shouldStartRouteOnConfirm(routeId.toLong(), isEmptyScan)) {
            binding.confirmButton.setText(R.string.button_done)
        }

        setOnClickListeners()
    }

    /**
     * Supplies the content area from the binding to BaseActivity.
     */
    override fun getContentView(): View = binding.layoutContent

    override fun onDestroy() {
        // The presenter is notified before the superclass handles the destroy.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    /**
     * Leaving super uncalled makes back presses do nothing, so the screen can only be left through
     * the confirm flow.
     */
    override fun onBackPressed() {
        // Disallow back
    }
}
