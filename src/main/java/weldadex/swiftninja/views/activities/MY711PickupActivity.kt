/*
 * Runs the pickup screen for one waypoint. It keeps the waypoint's job parcels in an unprocessed
 * list and a processed list, plus a set of failed parcels. The presenter is asked for the waypoint
 * and answers through onWaypointSelected, which fills the lists. Each tap or the process-all row
 * opens MY711ParcelProcessingActivity with request code 1. onActivityResult then moves or updates
 * parcels, and refreshLists rebuilds both adapters and the counters. Continue is enabled once
 * nothing is unprocessed. It then either passes the success and failed lists to ReceiptActivity
 * or, when every processed parcel failed, runs the call-reminder and job-failure path.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ParcelSearchAdapter
import adapters.SimpleParcelAdapter
import app.binding.My711PickupBinding
import app.dialog.CallReminderDialog
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.BaseUtil
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.ViewUtil.preventDoubleClicking
import weldadex.swiftninja.mvvm.utils.actionDial
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl
import weldadex.swiftninja.utils.RouteUtil
import views.WaypointSelectView

/**
 * Acts as the view for the presenter and as the listener for both parcel adapters, the search box
 * and the call-reminder dialog, so all of those call back into this one instance.
 */
class MY711PickupActivity : BaseActivity(), WaypointSelectView, ParcelSearchAdapter.ParcelSelectListener,
        SimpleParcelAdapter.ParcelTapListener, SearchView.OnQueryTextListener, CallReminderDialog.CallReminderListener {

    private lateinit var binding: My711PickupBinding

    @Inject
    lateinit var routeRepository: RouteRepository

    /**
     * Both adapters are recreated on every refreshLists, so these references always point at the
     * most recent pair.
     */
    private var processedAdapter: ParcelSearchAdapter? = null
    private var unprocessedAdapter: SimpleParcelAdapter? = null

    private var routeId: Long = 0
    private var waypointId: Long = 0
    /**
     * Starts at 0 and is replaced by the first job's id once a waypoint arrives; it is forwarded
     * to every processing launch.
     */
    private var reservationId: Long = 0
    private var processedExpanded = false
    private var unprocessedExpanded = false
    private var waypoint: Waypoint? = null
    private var job: Job? = null

    private lateinit var mPresenter: MY711PickupPresenterImpl

    /**
     * Source list and filterable display list for unprocessed parcels. They are vars because
     * onWaypointSelected replaces both, each with its own getJobParcels call.
     */
    private var unprocessedParcels = mutableListOf<Parcel>()
    private var unprocessedDisplayParcels = mutableListOf<Parcel>()
    /**
     * Processed parcels and their display copy. Parcels are added here only on a successful,
     * non-editing result.
     */
    private val processedParcels = mutableListOf<Parcel>()
    private val processedDisplayParcels = mutableListOf<Parcel>()
    /**
     * Parcels whose last result was a failure. updateParcel removes an entry when a later result
     * succeeds, and Continue compares its size with processedParcels.
     */
    private val failedParcels = mutableListOf<Parcel>()

    /**
     * Stamp ids already used in this pickup. The list is sent to each processing launch and
     * replaced by the list the child returns.
     */
    private var scannedStampIds: ArrayList<String> = arrayListOf()
    /**
     * Optional extras that are only forwarded. They keep the empty default when the launching
     * intent lacks them.
     */
    private var trackingId: String? = ""
    private var flowName: String? = ""

    //region Lifecycle methods

    init {
        // Injection runs during construction, before onCreate, so routeRepository is ready for any
        // later call. It relies on the application instance already existing.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = My711PickupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = MY711PickupPresenterImpl(this)

        //region init view

        setSupportActionBar(binding.appBarExtendingActivity.toolbar)

        // init title
        binding.appBarExtendingActivity.textTitle.text = resources.getString(R.string.title_activity_grab_pickup)

        // init continue button
        binding.appBarExtendingActivity.buttonContinue.apply {
            // Continue starts grey, faded and disabled. Only updateCountLabels re-enables it, and
            // nothing in this class disables it again.
            text = this@MY711PickupActivity.resources.getString(R.string.continue_text)
            background = ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.rounded_corner_background_grey)
            alpha = 0.3f
            isEnabled = false
        }

        //endregion

        //region get input data

        waypointId = intent.getLongExtra("waypointId", 0)
        // A missing id yields 0, which is then passed on unchanged.
        routeId = intent.getLongExtra("routeId", 0)

        // Asks the presenter for the waypoint, and the answer comes back through
        // onWaypointSelected, which fills the lists.
        mPresenter.getWaypointById(waypointId)

        // The hasExtra check keeps the empty default instead of the null a missing extra would
        // give.
        if (intent.hasExtra("trackingId")) {
            trackingId = intent.getStringExtra("trackingId")
        }

        if (intent.hasExtra("Flow Name")) {
            flowName = intent.getStringExtra("Flow Name")
        }

        //endregion

        setOnClickListeners()

    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // this clear focus for search_view_parcel
        val v = binding.searchViewParcel
        // Posting defers clearFocus until the view's queue runs, after resume finishes, so the
        // search box does not keep focus or open the keyboard.
        v.post { clearSearchFocus(v) }
    }

    override fun onPause() {
        // The presenter pauses before the superclass pause.
        mPresenter.onPause()
        super.onPause()
    }

    /**
     * Gives BaseActivity the content layout rather than the whole root.
     */
    override fun getContentView(): View {
        return binding.layoutContent
    }

    /**
     * Opens the processing screen for one parcel under the "order" key. A parcel from the
     * processed list opens in edit mode, and the result returns with the same request code as the
     * process-all launch.
     */
    override fun onParcelAction(parcel: Parcel, isProcessed: Boolean) {
        val intent = Intent(this, MY711ParcelProcessingActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("order", parcel)
        bundle.putStringArrayList("scannedStampIds", scannedStampIds)
        bundle.putLong("reservationId", reservationId)
        bundle.putBoolean("isEditing", isProcessed)
        bundle.putLong("waypointId", waypointId)
        bundle.putLong("routeId", routeId)
        bundle.putString("trackingId", trackingId)
        bundle.putString("Flow Name", flowName)
        intent.putExtras(bundle)

        startActivityForResult(intent, 1)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // each keystroke.
        return false
    }

    /**
     * The same text filters both adapters, so the two lists always show matching subsets.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        processedAdapter?.filter?.filter(newText)
        unprocessedAdapter?.filter?.filter(newText)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results from request 1 with data are applied; anything else leaves all
        // lists untouched.
        if (resultCode != Activity.RESULT_OK || requestCode != 1 || data == null) return

        val processedParcel = data.getParcelableExtra("updatedOrder") as Parcel?
                ?: return
        val isEditing = data.getBooleanExtra("isEditing", false)
        val isFailing = data.getBooleanExtra("isFailing", false)

        // The child's stamp list replaces the local one, or an empty list if none is returned.
        scannedStampIds = data.getStringArrayListExtra("scannedStampIds") ?: arrayListOf()

        // The edit flag picks the list to search, and the parcel is matched by tracking id. If no
        // match is found the method returns, but the stamp list has already been replaced.
        val source = if (isEditing) processedParcels else unprocessedParcels
        val parcel = source.find { it.trackingId == processedParcel.trackingId } ?: return

        // Swaps the parcel's old stamp for the returned one. A parcel that held stamp A and comes
        // back with B leaves B in the list and not A.
        scannedStampIds.remove(parcel.stampId)
        processedParcel.stampId?.let { scannedStampIds.add(it) }

        // A failing result records the failure but leaves the parcel in whichever list it came
        // from.
        if (isFailing) {
            addFailedParcel(parcel, processedParcel)
        } else {
            updateParcel(parcel, processedParcel)
            // A first successful result moves the parcel from both unprocessed lists into both
            // processed lists. An edited processed parcel stays where it is.
            if (!isEditing) {
                processedParcels.add(parcel)
                processedDisplayParcels.add(parcel)
                unprocessedParcels.remove(parcel)
                unprocessedDisplayParcels.remove(parcel)
            }
        }
        refreshLists()
    }

    //endregion

    //region Methods for the adapter

    private fun addFailedParcel(parcel: Parcel, processedParcel: Parcel) {
        // Copies the failure reason and id and clears the cost. The contains check keeps a parcel
        // that fails twice from appearing twice.
        parcel.failureReason = processedParcel.failureReason
        parcel.failureReasonId = processedParcel.failureReasonId
        parcel.parcelCost = null

        if (!failedParcels.contains(parcel)) {
            failedParcels.add(parcel)
        }
    }

    /**
     * Copies destination, weight, stamp and cost from the child's copy. Removing the parcel from
     * failedParcels means a parcel later re-processed successfully no longer counts as failed.
     */
    private fun updateParcel(parcel: Parcel, processedParcel: Parcel) {
        parcel.toLatitude = processedParcel.toLatitude
        parcel.toLongitude = processedParcel.toLongitude
        parcel.parcelWeight = processedParcel.parcelWeight
        parcel.stampId = processedParcel.stampId
        parcel.parcelCost = processedParcel.parcelCost
        parcel.toProvince = processedParcel.toProvince
        parcel.toCity = processedParcel.toCity
        parcel.toDistrict = processedParcel.toDistrict

        failedParcels.remove(parcel)
    }

    private fun refreshLists() {
        // The query listener is attached here rather than in onCreate, so search has no effect
        // until the first refresh.
        binding.searchViewParcel.setOnQueryTextListener(this)
        setupProcessedList()
        setupUnprocessedList()
        updateCountLabels()
    }

    //endregion

    //region Methods

    private fun onProcessClick(view: View) {
        if (unprocessedParcels.isNotEmpty()) {
            // Sends the whole unprocessed list in non-editing mode; with nothing unprocessed the
            // tap does nothing.
            launchParcelListProcessing(unprocessedParcels as ArrayList<Parcel>, false)
        }
    }

    private fun onNavigateUpClick(view: View) {
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            // CLEAR_TOP returns to an existing parent instance instead of stacking a new one.
            // Without a declared parent the button does nothing.
            upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    private fun onToggleProcessedClick(view: View) {
        if (processedExpanded) setProcessedExpanded(false) else setProcessedExpanded(true)
    }

    private fun onToggleUnprocessedClick(view: View) {
        if (unprocessedExpanded) setUnprocessedExpanded(false) else setUnprocessedExpanded(true)
    }

    private fun onContinueClick(view: View) {
        preventDoubleClicking(view)
        // Equal sizes are read as all-failed. For example, 3 processed with 3 failed takes the
        // failure path, while 3 processed with 1 failed goes to the receipt. 0 processed also
        // matches 0 failed.
        if(failedParcels.size == processedParcels.size){ // if all orders are fail update job failed
            // A call attempt must be recorded first. initiateCall records it, so the next Continue
            // press submits the failure.
            if(!mPresenter.callAttempted(waypointId)){
                showCallReminderDialog()
            }
            else {
                submitJobFailure(failedParcels)
            }
        }else{
            // The success and failed lists are handed over through application-level setters, not
            // the intent.
            NVDriverApplication.setPendingList(mPresenter.retrieveSuccessParcels(processedParcels, failedParcels))
            NVDriverApplication.setFailedParcels(failedParcels)

            val intent = Intent(this , ReceiptActivity ::class.java)
            // The receipt screen gets this activity's own launch extras, such as waypointId and
            // routeId.
            this.intent.extras?.let { intent.putExtras(it) }
            startActivity(intent)
        }
    }

    private fun setupUnprocessedList() {
        val layoutManager = LinearLayoutManager(this)
        binding.listParcelsUnprocessedParcels.apply {
            this.layoutManager = layoutManager

            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The adapter gets the source list, the display list it filters, and this activity as the
        // tap listener.
        unprocessedAdapter = SimpleParcelAdapter(this, unprocessedParcels, unprocessedDisplayParcels, this)
        binding.listParcelsUnprocessedParcels.adapter = unprocessedAdapter
    }

    private fun setupProcessedList() {
        val layoutManager = LinearLayoutManager(this)
        binding.listParcelsProcessedParcels.apply {
            this.layoutManager = layoutManager

            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // The processed adapter also receives failedParcels, so it can tell failed rows apart.
        processedAdapter = ParcelSearchAdapter(this, processedParcels, processedDisplayParcels, failedParcels, this)
        binding.listParcelsProcessedParcels.adapter = processedAdapter
    }

    /**
     * Shows or hides the processed list, swaps the arrow icon and keeps processedExpanded in step
     * with what is shown.
     */
    private fun setProcessedExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.listParcelsProcessedParcels.visibility = View.VISIBLE
            binding.imageViewExpandProcessedParcels.setImageDrawable(ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.ic_keyboard_arrow_up_white_24dp))
            processedExpanded = true
        } else {
            binding.listParcelsProcessedParcels.visibility = View.GONE
            binding.imageViewExpandProcessedParcels.setImageDrawable(ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.ic_keyboard_arrow_down_white_24dp))
            processedExpanded = false
        }
    }

    private fun setUnprocessedExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.listParcelsUnprocessedParcels.visibility = View.VISIBLE
            binding.imageViewExpandUnprocessedParcels.setImageDrawable(ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.ic_keyboard_arrow_up_white_24dp))
            unprocessedExpanded = true
        } else {
            binding.listParcelsUnprocessedParcels.visibility = View.GONE
            binding.imageViewExpandUnprocessedParcels.setImageDrawable(ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.ic_keyboard_arrow_down_white_24dp))
            unprocessedExpanded = false
        }
    }

    private fun launchParcelListProcessing(parcels: ArrayList<Parcel>, isEditing: Boolean) {
        val intent = Intent(this, MY711ParcelProcessingActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("orders", parcels)
        bundle.putStringArrayList("scannedStampIds", scannedStampIds)
        bundle.putLong("reservationId", reservationId)
        bundle.putBoolean("isEditing", isEditing)
        bundle.putLong("waypointId", waypointId)
        bundle.putLong("routeId", routeId)
        bundle.putString("trackingId", trackingId)
        bundle.putString("Flow Name", flowName)
        intent.putExtras(bundle)

        startActivityForResult(intent, 1)
    }

    private fun clearSearchFocus(searchView: SearchView) {
        searchView.clearFocus()
    }

    /**
     * Fills the processed and unprocessed counters and a progress label. With 2 processed and 3
     * unprocessed, count_of_total receives 2 and 5.
     */
    private fun updateCountLabels() {
        binding.textParcelToProcessedParcels.text = String.format(getString(R.string.text_count_parcel_processed), processedParcels.size)
        binding.textParcelToUnprocessedParcels.text = String.format(getString(R.string.text_count_parcel_unprocessed), unprocessedParcels.size)

        processedAdapter?.notifyDataSetChanged()
        unprocessedAdapter?.notifyDataSetChanged()

        binding.textParcelProcessedCount.text = String.format(getString(R.string.count_of_total), processedParcels.size, unprocessedParcels.size + processedParcels.size)

        // Continue is enabled only when no parcel remains unprocessed.
        if (unprocessedParcels.isEmpty()) {
            binding.appBarExtendingActivity.buttonContinue.apply {
                background = ContextCompat.getDrawable(this@MY711PickupActivity, R.drawable.rounded_corner_background_mustard)
                alpha = 1f
                isEnabled = true
            }
        }
    }

    private fun setOnClickListeners() {
        // The process-all row, the back button, Continue and both panel headers each route to one
        // handler.
        binding.allBarcodesLayout.setOnClickListener {onProcessClick(it)}
        binding.appBarExtendingActivity.buttonBack.setOnClickListener {onNavigateUpClick(it)}
        binding.appBarExtendingActivity.buttonContinue.setOnClickListener {onContinueClick(it)}
        binding.layoutPanelProcessedParcels.setOnClickListener {onToggleProcessedClick(it)}
        binding.layoutPanelUnprocessedParcels.setOnClickListener {onToggleUnprocessedClick(it)}
    }

    //endregion

    //region Methods for job failure

    private fun showCallReminderDialog(){
        val bundle = Bundle()
        // The dialog gets the waypoint contact, or an empty string when there is none.
        if (waypoint?.contact != null) {
            bundle.putString("contactNo", waypoint?.contact)
        } else {
            bundle.putString("contactNo", "")
        }
        val callReminderDialog = CallReminderDialog()
        callReminderDialog.arguments = bundle
        callReminderDialog.show(supportFragmentManager, "callReminder")
        callReminderDialog.isCancelable = false
    }

    private fun submitJobFailure(processedParcels: List<Parcel>){
        // Missing permission or a required but disabled GPS stops the submission; the driver must
        // press Continue again afterwards.
        if (!hasRuntimePermissions()) { requestRuntimePermissions(); return }
        else if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()) { dialogExtension.showTurnOnGpsDialog(this); return }

        // check phone time against the route start time
        val route: Route? = waypoint?.let { runBlocking { routeRepository.getRouteById(it.routeId) } }
        // A phone clock earlier than the route start time aborts the submission and asks the
        // driver to fix the time.
        if(!RouteUtil.isTimeGreaterThanRouteStartedTime(route, getCurrentTimeMillis())){
            // show pop up to prompt user to adjust time
            mFirebaseAnalytics.logEvent("prompt_update_phone_time", getBasicBundle())
            dialogExtension.promptToUpdatePhoneTime(this)
            return
        }
        // A stale fix shows the loading view and requests a fresh location, and onLocationReceived
        // then submits. Otherwise the failure is submitted at once.
        if (isLocationStale()) {
            binding.loadingView.visibility = View.VISIBLE
            GpsLocationUtil.requestAccurateLocationUpdate(
                    locationManager,
                    mPresenter.nvSharedPref) { location: Location? -> this.onLocationReceived(processedParcels , location)
            }
        } else {
            mFirebaseAnalytics.logEvent("update_job_failed_pickup", getBasicBundle())
            // Nothing is sent when no waypoint has been loaded.
            waypoint?.let { mPresenter.failedJobsUpdateService(it, processedParcels, basePresenter.getMyLocation()) }
        }
    }

    private fun onLocationReceived(processedParcels: List<Parcel>, location: Location?) {
        mFirebaseAnalytics.logEvent("update_job_failed_pickup", getBasicBundle())
        // The submit uses the last known location (basePresenter.getMyLocation()), not the location passed to this callback.
        waypoint?.let { mPresenter.failedJobsUpdateService(it, processedParcels, basePresenter.getMyLocation()) }

        // Hides the loading view shown by submitJobFailure once the submit call has been made.
        binding.loadingView.visibility = View.GONE
    }

    /**
     * A null waypoint keeps the current lists and reservationId but still shows the process-all
     * row and refreshes both lists.
     */
    override fun onWaypointSelected(selectedWaypoint: Waypoint?) {
        waypoint = selectedWaypoint

        if (selectedWaypoint != null) {
            unprocessedParcels = mPresenter.getJobParcels(selectedWaypoint) as MutableList<Parcel>
            unprocessedDisplayParcels = mPresenter.getJobParcels(selectedWaypoint) as MutableList<Parcel>
            // Only the first job is used, and it supplies reservationId.
            job = selectedWaypoint.jobs[0]
        }

        reservationId = job?.id ?: reservationId

        binding.allBarcodesLayout.visibility = View.VISIBLE
        refreshLists()
        // Both panels open expanded whenever a waypoint arrives.
        setUnprocessedExpanded(true)
        setProcessedExpanded(true)
    }

    override fun initiateCall() {
        // The attempt is recorded before any check, so a call that then fails still lets the next
        // Continue press submit the failure.
        mPresenter.updateWaypointCallAttempt(waypointId)

        if (waypoint?.contact == null) {
            ToastUtil.launchToast(this, resources.getString(R.string.msg_call_error), Toast.LENGTH_LONG)
            return
        }

        // Formats the contact with the stored system id; a null result is treated as an invalid
        // number.
        val phoneNumber = CustomStringUtil.getPhoneNumber(waypoint?.contact, mPresenter.nvSharedPref.getPreference("SYSTEM_ID", ""))
        if (phoneNumber == null) {
            ToastUtil.launchToast(this, resources.getString(R.string.msg_call_error_invalid_number), Toast.LENGTH_LONG)
            return
        }

        if (BaseUtil.isTelephonyDisabled(this)) {
            ToastUtil.launchToast(this, resources.getString(R.string.telephony_string_cannot_call), Toast.LENGTH_LONG)
            return
        }

        // Any exception from dialing becomes a toast instead of a crash.
        try {
            actionDial(phoneNumber, mPresenter.nvSharedPref)
        } catch (e: Exception) {
            ToastUtil.launchToast(this, "Error calling", Toast.LENGTH_LONG)
        }
    }

    //endregion

    companion object
}
