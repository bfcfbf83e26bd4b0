/*
 * Runs the pickup screen for one waypoint's parcels. It loads the waypoint through
 * GrabPickupPresenterImpl and splits its parcels into an unprocessed list and a processed list,
 * each shown in a collapsible, searchable RecyclerView. Each parcel is sent to
 * GrabParcelProcessingActivity; in the MY711 flow, all unprocessed parcels can be sent at once.
 * onActivityResult merges the returned parcel back, moving it into the processed list (and into
 * failedParcels when it failed), then rebuilds both lists and the counters. Once nothing is
 * unprocessed, Continue is enabled, and it reports a failed pickup, opens ReceiptActivity for
 * MY711, or asks the presenter for a quotation. The presenter answers through the GrabPickupView
 * callbacks implemented here, such as openFinalPrice.
 */
package weldadex.swiftninja.views.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityGrabPickupBinding
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl
import weldadex.swiftninja.core.utils.BaseUtil
import weldadex.swiftninja.utils.CustomStringUtil
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.utils.RouteUtil
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.utils.ViewUtil
import weldadex.swiftninja.views.adapters.GrabProcessedParcelsAdapter
import weldadex.swiftninja.views.adapters.GrabUnprocessedParcelsAdapter
import weldadex.swiftninja.views.dialogs.CallReminderCustomDialog
import views.GrabPickupView

/**
 * Acts as the presenter's view, as the click listener for both parcel adapters, as the search box
 * listener and as the listener for the call reminder dialog's answer.
 */
class GrabPickupActivity : BaseActivity(), GrabPickupView,
    GrabUnprocessedParcelsAdapter.ParcelClickListener,
    GrabProcessedParcelsAdapter.OnParcelClickListener, SearchView.OnQueryTextListener,
    CallReminderCustomDialog.CallReminderListener // Takes care of user response on the call reminder dialog
{
    // Track whether each list is shown; the two toggle methods are the only writers, so the arrow
    // icons and list visibility stay in step with these flags.
    private var isProcessedExpanded = false
    private var isUnprocessedExpanded = false

    private var isMY711 = false //Whether this pickup goes through the MY711 receipt flow
    // Read from the launching intent and passed on unchanged to GrabParcelProcessingActivity; 0
    // when the extra is missing.
    private var routeId = 0

    private lateinit var binding: ActivityGrabPickupBinding

    // Comes from the intent and keys both the waypoint lookup and the call-attempt record;
    // waypoint and job below stay null until onWaypointLoaded, so code using them goes through
    // safe calls.
    private var waypointId = 0
    // Set from the first job's id in onWaypointLoaded and forwarded to the processing screen;
    // stays 0 if no job was loaded.
    private var reservationId: Long = 0
    private var waypoint: Waypoint? = null
    private var job: Job? = null

    private lateinit var presenter: GrabPickupPresenterImpl
    private var progressDialog: ProgressDialog? = null

    /* Order lists */
    private var unprocessedParcels:MutableList<Parcel> = ArrayList()
    private var processedAdapter: GrabProcessedParcelsAdapter? = null
    private var unprocessedAdapter: GrabUnprocessedParcelsAdapter? = null

    // Each list has a parallel copy that is handed to its adapter together with the live list and
    // kept in step on every move; the unprocessed pair is replaced when the waypoint loads, while
    // the processed pair is only appended to.
    private var unprocessedParcelsCopy:MutableList<Parcel> = ArrayList()
    private val processedParcels:MutableList<Parcel> = ArrayList()
    private val processedParcelsCopy:MutableList<Parcel> = ArrayList()
    // Holds processed parcels whose result was failing; every entry is also in processedParcels,
    // so equal sizes mean every processed parcel failed.
    private val failedParcels:MutableList<Parcel> = ArrayList()
    // Stamp ids already used on this pickup; sent to the processing screen and replaced by the
    // list it returns, so it becomes null if a result carries no such extra.
    private var scannedStampIds: ArrayList<String?>? = ArrayList()


    // Forwarded under the same keys to the processing screen; empty unless the launching intent
    // carries them.
    private var trackingId: String? = ""
    private var flowName : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrabPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the waypoint lookup below, which needs it.
        presenter = GrabPickupPresenterImpl(this)

        // setup toolbar
        setSupportActionBar(binding.toolbarInclude.toolbar)
        binding.toolbarInclude.titleText.text = resources.getString(R.string.title_activity_grab_pickup)

        binding.toolbarInclude.continueButton.text =
            resources.getString(R.string.continue_text)

        binding.toolbarInclude.continueButton.background =
            ContextCompat.getDrawable(this, R.drawable.rounded_corner_background_grey)
        // Continue starts dimmed and disabled; only updateCountTexts enables it, once no
        // unprocessed parcels remain.
        binding.toolbarInclude.continueButton.alpha = 0.3F
        binding.toolbarInclude.continueButton.isEnabled=false

        waypointId = intent.getIntExtra("waypointId", 0)
        // Read before the waypoint lookup starts, since onWaypointLoaded reads isMY711 to decide
        // whether to show the bulk-processing button.
        isMY711 = intent.getBooleanExtra("isMY711", false)
        routeId = intent.getIntExtra("routeId", 0)

        presenter.getWaypointById(waypointId)
        if (intent.hasExtra("trackingId"))
            trackingId = intent.getStringExtra("trackingId")

        if (intent.hasExtra("Flow Name"))
            flowName = intent.getStringExtra("Flow Name")

        setOnClickListeners()
    }

    // Returns to the declared parent activity, clearing activities above it; does nothing when no
    // parent is declared.
    private fun onNavigateUpClick(view: View) {
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    // Decides how the pickup ends. Because failedParcels is a subset of processedParcels, equal
    // sizes mean all processed parcels failed. For example, 4 processed with 4 failed takes the
    // failure path, while 4 with 1 failed goes on to the MY711 receipt or the quotation.
    private fun onContinueClick(view: View) {
        ViewUtil.preventDoubleClicking(view)
        if (failedParcels.size == processedParcels.size) {
            // A failed pickup needs a call attempt to the contact first; without one, the reminder
            // dialog is shown instead of reporting the failure.
            if (!presenter.callAttempted(waypointId)) {
                showCallReminderDialog()
            } else {
                markPickupFailed(failedParcels)
            }
        } else {
            if (isMY711) {
                // The success and failed lists are parked in NVDriverApplication for the receipt
                // screen, and the original extras are copied over so it gets the same waypoint,
                // route and flow data.
                NVDriverApplication.setPendingList(
                    presenter.retrieveSuccessParcels(
                        processedParcels,
                        failedParcels
                    )
                )
                NVDriverApplication.setFailedParcels(failedParcels)
                val intent = Intent(this, ReceiptActivity::class.java)
                val extras = this.intent.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                startActivity(intent)
            } else {
                // Needs the loaded job; until onWaypointLoaded sets it, this branch does nothing.
                job?.let { presenter.callGrabOrderQuotationApi(it, processedParcels, failedParcels) }
            }
        }
    }

    private fun onProcessedToggleClick(view: View) {
        if (isProcessedExpanded) {
            toggleProcessedList(false)
        } else {
            toggleProcessedList(true)
        }
    }

    private fun onUnprocessedToggleClick(view: View) {
        if (isUnprocessedExpanded) {
            toggleUnprocessedList(false)
        } else {
            toggleUnprocessedList(true)
        }
    }

    /**
     * Opens processing for all unprocessed parcels at once.
     */
    private fun onUnprocessedParcelsClick(view: View) {
        // Does nothing when the list is empty; the cast is there because putParcelableArrayList
        // takes an ArrayList.
        if (unprocessedParcels.isNotEmpty()) {
            launchProcessingForList(unprocessedParcels as ArrayList<Parcel>, false)
        }
    }

    private fun clearSearchFocus(searchView: SearchView) {
        searchView.clearFocus()
    }

    // Called once from onCreate; each listener only forwards the clicked view to its handler.
    private fun setOnClickListeners() {

        // On click listeners
        binding.unprocessedParcelsButton.setOnClickListener{ view: View -> onUnprocessedParcelsClick(view) }
        binding.toolbarInclude.navigateUpButton.setOnClickListener { view: View -> onNavigateUpClick(view) }
        binding.toolbarInclude.continueButton.setOnClickListener { view: View -> onContinueClick(view) }
        binding.processedToggle.setOnClickListener{ view: View -> onProcessedToggleClick(view) }
        binding.unprocessedToggle.setOnClickListener { view: View -> onUnprocessedToggleClick(view) }
    }

    // Reports the pickup as failed only after a chain of checks, each of which shows a prompt and
    // stops: runtime permissions, GPS when it must be on, and a device clock later than the
    // route's start time. The lint suppression relies on the permission check at the top.
    @SuppressLint("MissingPermission")
    private fun markPickupFailed(parcels: List<Parcel>) {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()
            return
        }

        if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn) {
            dialogExtension.showTurnOnGpsDialog(this)
            return
        }

        // The route is read from the database by the waypoint's routeId; with no waypoint, null is
        // passed to the time check.
        if (!RouteUtil.isTimeGreaterThanRouteStartedTime(
                waypoint?.let { NVDriverApplication.getDatabase().routeDao().getRouteById(it.routeId) },
                DateTimeUtil.getCurrentTimeMillis()
            )
        ) {
            mFirebaseAnalytics.logEvent("prompt_update_phone_time", basicBundle)
            dialogExtension.promptToUpdatePhoneTime(this)
            return
        }

        // With a stale fix, the overlay covers the screen while a fresh location is requested, and
        // the failure is sent from the callback with lastKnownLocation; otherwise it is sent at
        // once. If lastKnownLocation is null, the LocationLatLng keeps the values its constructor
        // set.
        if (isLocationStale) {
            binding.progressOverlay.visibility = View.VISIBLE
            GpsLocationUtil.requestAccurateLocationUpdate(
                locationManager, presenter.nvSharedPref
            ) {
                mFirebaseAnalytics.logEvent("update_job_failed_pickup", basicBundle)
                waypoint?.let { presenter.failedJobsUpdateService(it, parcels, LocationLatLng().apply { lastKnownLocation?.let { l -> lat = l.latitude; lng = l.longitude; time = l.time } }) }
                binding.progressOverlay.visibility = View.GONE
            }
        } else {
            mFirebaseAnalytics.logEvent("update_job_failed_pickup", basicBundle)
            waypoint?.let { presenter.failedJobsUpdateService(it, parcels, LocationLatLng().apply { lastKnownLocation?.let { l -> lat = l.latitude; lng = l.longitude; time = l.time } }) }
        }

    }

    // Refreshes both counters, the total and both adapters; for example, 3 processed and 2
    // unprocessed give a total formatted from 3 and 5.
    private fun updateCountTexts() {
        binding.processedCountText.text = String.format(
            getString(R.string.text_count_parcel_processed),
            processedParcels.size
        )
        binding.unprocessedCountText.text = String.format(
            getString(R.string.text_count_parcel_unprocessed),
            unprocessedParcels.size
        )

        processedAdapter?.notifyDataSetChanged()
        unprocessedAdapter?.notifyDataSetChanged()

        binding.totalCountText.text = String.format(
            getString(R.string.count_of_total),
            processedParcels.size,
            unprocessedParcels.size + processedParcels.size
        )

        // Continue is only ever enabled here, never disabled again, because parcels only move from
        // the unprocessed list to the processed one.
        if (unprocessedParcels.isEmpty()) {
            binding.toolbarInclude.continueButton.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_corner_background_mustard)
            binding.toolbarInclude.continueButton.alpha = 1F
            binding.toolbarInclude.continueButton.isEnabled = true
        }
    }

    // Builds a new adapter over the current list objects each time it runs. This matters because
    // onWaypointLoaded replaces the list references, and an older adapter would keep the old ones.
    private fun setupUnprocessedList() {
        val moLayoutManager = LinearLayoutManager(this)
        binding.unprocessedRecyclerView.apply {
            layoutManager = moLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        unprocessedAdapter = GrabUnprocessedParcelsAdapter(
            this,
            unprocessedParcels,
            unprocessedParcelsCopy,
            this
        )
        binding.unprocessedRecyclerView.adapter = unprocessedAdapter
    }

    // Same setup as the unprocessed list, except the adapter also receives failedParcels alongside
    // the processed list and its copy.
    private fun setupProcessedList() {
        val moLayoutManager = LinearLayoutManager(this)
        binding.processedRecyclerView.apply {
            layoutManager = moLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        processedAdapter = GrabProcessedParcelsAdapter(
                this,
                processedParcels,
                processedParcelsCopy,
                failedParcels,
                this
        )
        binding.processedRecyclerView.adapter = processedAdapter
    }

    // Called after the waypoint loads and after every processing result, so the search listener,
    // both adapters and all counters are rebuilt from the current lists.
    private fun setupRecyclerViews() {

        binding.searchView.setOnQueryTextListener(this)

        setupProcessedList()
        setupUnprocessedList()

        updateCountTexts()
    }

    // Shows or hides the processed list, flips its arrow icon and records the state;
    // toggleUnprocessedList below works the same way for the other list.
    private fun toggleProcessedList(toExpand: Boolean) {
        if (toExpand) {
            binding.processedRecyclerView.visibility = View.VISIBLE
            binding.processedArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_keyboard_arrow_up_white_24dp
                )
            )
            isProcessedExpanded = true
        } else {
            binding.processedRecyclerView.visibility = View.GONE
            binding.processedArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_keyboard_arrow_down_white_24dp
                )
            )
            isProcessedExpanded = false
        }
    }

    private fun toggleUnprocessedList(toExpand: Boolean) {
        if (toExpand) {
            binding.unprocessedRecyclerView.visibility = View.VISIBLE
            binding.unprocessedArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_keyboard_arrow_up_white_24dp
                )
            )
            isUnprocessedExpanded = true
        } else {
            binding.unprocessedRecyclerView.visibility = View.GONE
            binding.unprocessedArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_keyboard_arrow_down_white_24dp
                )
            )
            isUnprocessedExpanded = false
        }
    }

    /**
     * Call back method for a parcel item click in the lists
     */
    override fun onParcelClick(parcel: Parcel, isEditing: Boolean) {
        // Opens the processing screen for one parcel with request code 1, the same code the bulk
        // launch uses, so both results land in onActivityResult; isEditing comes from the adapter
        // that was clicked.
        val intent = Intent(this, GrabParcelProcessingActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("order", parcel)
        bundle.putStringArrayList("scannedStampIds", scannedStampIds)
        bundle.putLong("reservationId", reservationId)
        bundle.putBoolean("isEditing", isEditing)
        bundle.putBoolean("isMY711", isMY711)
        bundle.putInt("waypointId", waypointId)
        bundle.putInt("routeId", routeId)
        bundle.putString("trackingId", trackingId)
        bundle.putString("Flow Name", flowName)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1)
    }

    // Merges one returned parcel, matched by trackingId, back into the lists. Results with another
    // request code, a non-OK result or no data are ignored apart from the super call.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val returnedOrder = data.getParcelableExtra<Parcel>("updatedOrder")
            val wasEditing = data.getBooleanExtra("isEditing", false)
            val isFailing = data.getBooleanExtra("isFailing", false)
            // The processing screen's stamp list replaces the local one before the edit branch
            // adjusts it.
            scannedStampIds = data.getStringArrayListExtra("scannedStampIds")

            // Editing path: the parcel is already processed, so its old stampId is swapped out of
            // scannedStampIds for the returned one, and the parcel stays in processedParcels.
            if (wasEditing) {
                var editedOrder: Parcel? = null
                for (processedOrder in processedParcels) {
                    if (processedOrder.trackingId == returnedOrder?.trackingId) {
                        editedOrder = processedOrder
                        scannedStampIds?.remove(
                            processedOrder.stampId
                        )
                        scannedStampIds?.add(returnedOrder!!.stampId)
                        break
                    }
                }
                if (editedOrder != null) {
                    // A failing result copies the failure reason, clears the cost and adds the
                    // parcel to failedParcels at most once. A passing result copies the address,
                    // weight, stamp and cost fields and removes the parcel from failedParcels, so
                    // an edit can move it either way.
                    if (isFailing) {
                        editedOrder.failureReason = returnedOrder!!.failureReason
                        editedOrder.failureReasonId = returnedOrder.failureReasonId
                        editedOrder.parcelCost = null
                        if (!failedParcels.contains(editedOrder)) {
                            failedParcels.add(editedOrder)
                        }
                    } else {
                        editedOrder.toLatitude = returnedOrder!!.toLatitude
                        editedOrder.toLongitude = returnedOrder.toLongitude
                        editedOrder.parcelWeight = returnedOrder.parcelWeight
                        editedOrder.stampId = returnedOrder.stampId
                        editedOrder.parcelCost = returnedOrder.parcelCost
                        editedOrder.toProvince = returnedOrder.toProvince
                        editedOrder.toCity = returnedOrder.toCity
                        editedOrder.toDistrict = returnedOrder.toDistrict
                        failedParcels.remove(editedOrder)
                    }
                }
            } else {
                // First-time path: the matching unprocessed parcel gets the returned fields the
                // same way, then moves into both processed lists and out of both unprocessed ones.
                // return@run leaves the forEach right after the removals, so iteration does not
                // continue over the list it just changed.
                run {
                    unprocessedParcels.forEach {
                        if (it.trackingId == returnedOrder?.trackingId) {

                            scannedStampIds?.add(returnedOrder!!.stampId)
                            if (isFailing) {
                                it.failureReason = returnedOrder!!.failureReason
                                it.failureReasonId = returnedOrder.failureReasonId
                                it.parcelCost = null
                                if (!failedParcels.contains(it)) {
                                    failedParcels.add(it)
                                }
                            } else {
                                it.toLatitude = returnedOrder!!.toLatitude
                                it.toLongitude = returnedOrder.toLongitude
                                it.parcelWeight = returnedOrder.parcelWeight
                                it.stampId = returnedOrder.stampId
                                it.parcelCost = returnedOrder.parcelCost
                                it.toProvince = returnedOrder.toProvince
                                it.toCity = returnedOrder.toCity
                                it.toDistrict = returnedOrder.toDistrict
                            }

                            processedParcels.add(it)
                            processedParcelsCopy.add(it)
                            unprocessedParcels.remove(it)
                            // List.remove matches by equals, and unprocessedParcelsCopy was filled
                            // by a separate getJobParcels call, so this removal depends on how
                            // Parcel defines equality.
                            unprocessedParcelsCopy.remove(it)
                            return@run
                        }
                    }
                }
            }
            setupRecyclerViews()
        }
    }

    // Runs when the reminder dialog's user chooses to call. The attempt is recorded before any
    // check, so it counts even when the number is missing or invalid, or dialing fails.
    override fun initiateCall() {
        presenter.updateWaypointCallAttempt(waypointId)
        val phoneNumber = waypoint?.contact

            if (null != phoneNumber) {

                // The contact is normalised using the SYSTEM_ID preference; a null result leads to
                // the invalid-number toast below.
                val validPhoneNumber: String? = weldadex.swiftninja.core.utils.CustomStringUtil.getPhoneNumber(
                    phoneNumber,
                    presenter.nvSharedPref.getPreference(
                        "SYSTEM_ID",
                        ""
                ))

                validPhoneNumber?.let {
                    if (BaseUtil.isTelephonyDisabled(this)) {
                        ToastUtil.launchToast(
                            this,
                            resources.getString(R.string.telephony_string_cannot_call),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in; any
                            // failure to start it is caught and shown as a toast.
                            val dialIntent = Intent(Intent.ACTION_DIAL)
                            dialIntent.data = Uri.parse("tel:$it")
                            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(dialIntent)
                        } catch (e: Exception) {
                            ToastUtil.launchToast(
                                this,
                                "Error calling",
                                Toast.LENGTH_LONG
                            )
                        }
                    }
                } ?: run {
                    ToastUtil.launchToast(
                        this,
                        resources.getString(R.string.msg_call_error_invalid_number),
                        Toast.LENGTH_LONG
                    )
                }

            } else {
                ToastUtil.launchToast(
                    this,
                    resources.getString(R.string.msg_call_error),
                    Toast.LENGTH_LONG
                )
            }

    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    // Stores the waypoint and fills both unprocessed lists from two separate getJobParcels calls.
    // It takes the first job's id as the reservation, then builds the lists with both sections
    // expanded. With a null waypoint, the lists keep their earlier contents and job keeps its
    // earlier value.
    override fun onWaypointLoaded(waypoint: Waypoint?) {
        this.waypoint = waypoint
        if (waypoint != null) {
            unprocessedParcels = presenter.getJobParcels(waypoint) as MutableList<Parcel>
            unprocessedParcelsCopy = presenter.getJobParcels(waypoint) as MutableList<Parcel>

            job = waypoint.jobs[0]
        }

        job?.let { reservationId = it.id }

        if (isMY711) {
            // Only the MY711 flow offers processing all unprocessed parcels at once.
            binding.unprocessedParcelsButton.visibility = View.VISIBLE
        }

        setupRecyclerViews()
        toggleUnprocessedList(true)
        toggleProcessedList(true)
    }

    // Skipped while the activity is finishing or destroyed, so no dialog is attached to a closing
    // window; the presenter's message goes on a new line below the standard text.
    override fun showQuotationFailedDialog(message: String) {
        if (!isFinishing && !isDestroyed) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder
                .setMessage(resources.getString(R.string.text_message_order_quotation_failed) + "\n" + message)
                .setPositiveButton(
                    getString(R.string.positive_text),
                    null
                )
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    // Passes the four amounts and the discount reason to GrabFinalPriceActivity. It parks the
    // success and failed lists in NVDriverApplication as the MY711 path does, and copies the
    // original extras so the next screen keeps the waypoint context.
    override fun openFinalPrice(
        originalAmount: Double,
        pickupFee: Double,
        discountAmount: Double,
        finalAmount: Double,
        grabDiscountReason: String
    ) {
        val intent = Intent(this, GrabFinalPriceActivity::class.java)
        val extras = this.intent.extras
        intent.putExtra("originalAmount", originalAmount)
        intent.putExtra("pickupFee", pickupFee)
        intent.putExtra("discountAmount", discountAmount)
        intent.putExtra("finalAmount", finalAmount)
        intent.putExtra("grabDiscountReason", grabDiscountReason)

        NVDriverApplication.setPendingList(presenter.retrieveSuccessParcels(processedParcels, failedParcels))
        NVDriverApplication.setFailedParcels(failedParcels)

        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    // Creates a non-cancelable, indeterminate dialog only when none is showing, so repeated calls
    // do not stack dialogs.
    override fun showProgressDialog() {
        if (!isFinishing && !isDestroyed) {
            if (null == progressDialog || !progressDialog!!.isShowing) {
                progressDialog = ProgressDialog.show(
                    this,
                    resources.getString(R.string.order_quotation_progress_dialog_title),
                    resources.getString(R.string.order_quotation_progress_dialog_message),
                    true, false
                )
            }
        }
    }

    // Does nothing when no dialog was created or it is already hidden.
    override fun dismissProgressDialog() {
        if (null != progressDialog) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun showQuotationError() {
        ToastUtil.launchToast(
            this,
            getString(R.string.error_message_order_quotation_failed),
            Toast.LENGTH_SHORT)
    }

    // Returning false leaves submit handling to the SearchView; filtering already happens on every
    // text change.
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    // Each change filters both adapters with the same text; returning true marks the change as
    // handled.
    override fun onQueryTextChange(newText: String): Boolean {
        processedAdapter?.filter?.filter(newText)
        unprocessedAdapter?.filter?.filter(newText)
        return true
    }

    // Passes the contact number to the dialog, or an empty string when there is none. The dialog
    // is made non-cancelable, so the user must answer it, and a choice to call arrives through
    // initiateCall.
    private fun showCallReminderDialog() {
        val bundle = Bundle()
        val contactNo = waypoint?.contact
        if (contactNo != null) {
            bundle.putString("contactNo", contactNo)
        } else {
            bundle.putString("contactNo", "")
        }

        val callReminderDialog = CallReminderCustomDialog()
        callReminderDialog.arguments = bundle

        callReminderDialog.show(supportFragmentManager, "callReminder")
        callReminderDialog.isCancelable = false
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Drop the search view's focus so the soft keyboard does not pop up
        binding.searchView.post { clearSearchFocus(binding.searchView) }
    }

    // The presenter is paused before the activity's own pause, the reverse of the order in
    // onResume.
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    // Bulk version of onParcelClick: sends the whole list under orders instead of a single order,
    // with the same other extras and request code 1.
    private fun launchProcessingForList(
        parcels: ArrayList<Parcel>,
        isEditing: Boolean
    ) {
        val intent = Intent(this, GrabParcelProcessingActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("orders", parcels)
        bundle.putStringArrayList("scannedStampIds", scannedStampIds)
        bundle.putLong("reservationId", reservationId)
        bundle.putBoolean("isEditing", isEditing)
        bundle.putBoolean("isMY711", isMY711)
        bundle.putInt("waypointId", waypointId)
        bundle.putInt("routeId", routeId)
        bundle.putString("trackingId", trackingId)
        bundle.putString("Flow Name", flowName)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1)
    }

    companion object
}
