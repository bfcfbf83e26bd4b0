/*
 * Shows one route waypoint and starts the driver's next step there: map navigation, calling or
 * messaging the contact, photos, arrival, scanning parcels before delivery, or reporting a
 * failure. onCreate reads waypointId and routeId from the intent, builds a
 * WaypointDetailsPresenterImpl and sets a pending refresh so the first onResume fetches the
 * waypoint. The presenter answers through the DeliveryWindowView callbacks, most of which hop to
 * the UI thread; updateWaypoint stores the waypoint and requests its lock status, and
 * showLockedJob then runs bindWaypointDetails to fill the screen. Binding fills shared fields such
 * as jobs, deliveryJobs, jobsToCollect, isMy711Flow and hasNonTransactionJobs, which the click
 * handlers later read when opening other screens through the IntentNavigator.
 */
package weldadex.swiftninja.views.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetValue
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import adapters.JobListAdapter2 as JobListAdapter
import adapters.MessageTemplateAdapter
import analytics.Analytics
import views.DeliveryWindowView
import app.binding.ActivityWaypointDetailsBinding
import app.dialog.CallReminderDialog
import app.config.DeliveryFlowFlag
import app.config.ServiceMode
import app.config.AppointmentType
import app.config.ScanResult
import dagger.android.AndroidInjection
import java.io.Serializable
import java.math.BigDecimal
import logging.AppLogger
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.getJobIds
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.BaseUtil
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.convertMillisTo12HourFormat
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.dialogs.ArrivedAtLocationDialogContent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.deliveryWindowEndTimeInMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.deliveryWindowStartTimeInMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.getPredictionStatus
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl

/**
 * Implements DeliveryWindowView so the presenter can push results back,
 * CallReminderDialog.CallReminderListener for the call reminder sheet, and
 * MessageTemplateAdapter.OnTemplateSelectedListener for picking a message template. Most state
 * sits in mutable fields that are refilled each time a waypoint or lock status arrives, so
 * handlers see whatever the last bind produced.
 */
@SuppressLint("NonConstantResourceId")
class WaypointDetailsActivity : BaseActivity(), DeliveryWindowView, CallReminderDialog.CallReminderListener,
    MessageTemplateAdapter.OnTemplateSelectedListener {
    /**
     * Created in onCreate with this activity as its view; being lateinit, any use before onCreate
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var mPresenter: WaypointDetailsPresenterImpl
    private lateinit var binding: ActivityWaypointDetailsBinding
    /**
     * Null until showWindowWaypoint delivers one; a null delivery ends the activity through
     * showWindowEmpty.
     */
    private var waypoint: Waypoint? = null
    /**
     * Both flags are set from the computed waypoint status in updateWaypoint; bindWaypointDetails
     * reads them to disable buttons, and isPartialDone is also sent as the isPartial extra.
     */
    private var isDone = false
    private var isPartialDone = false
    private var waypointId: Long = 0
    private var routeId: Long = 0
    /**
     * Holds the first parcel's tracking id of the first job, or an empty string; only
     * handleArrival assigns it, so it stays null until arrival runs, and startScanBeforeDelivery
     * and navigateToPickupScan read it as it stands.
     */
    private var trackingId: String? = null
    /**
     * Lock status for the waypoint's first job, delivered through showLockedJob; when isLocked is
     * true the action row is replaced by the lock status bar.
     */
    private var lockedDeliveryJob: LockedDeliveryJob? = null
    /**
     * Replaced wholesale by presenter results and by the photo gallery result; the toolbar badge
     * counts only entries whose photoType is not "SCANNED_PHOTO".
     */
    private var photos: MutableList<WaypointPhoto> = ArrayList()
    private var contactNumber: String? = null
    /**
     * Chooses the channel in onMessageTemplateSelected: true after onClickWhatsApp, false after
     * onClickSMS.
     */
    private var isWhatsAppSelected = false
    /**
     * Turns true on the first lock status delivery; onCompleteClick does nothing until then.
     */
    private var lockedJobLoaded = false
    /**
     * Both bottom sheets are rebuilt from their layouts on every successful updateWaypoint, so
     * they are null until a waypoint with jobs has arrived and the ?. calls on them do nothing
     * before that.
     */
    private var smsDialog: BottomSheetDialog? = null
    private var templateList: RecyclerView? = null
    private var templateDialog: BottomSheetDialog? = null
    private var ageVerificationDialog: BottomSheetDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * The waypoint's job list as last delivered; the two lists below are derived from it by
     * bindWaypointDetails.
     */
    private var jobs: List<Job> = ArrayList()
    /**
     * Transaction jobs in PICKUP mode; cleared and refilled on each bind.
     */
    private val jobsToCollect: MutableList<Job> = ArrayList()
    /**
     * Transaction jobs in DELIVERY mode; cleared and refilled on each bind, and the source for the
     * cash total, shipper names and watermark tracking ids.
     */
    private val deliveryJobs: MutableList<Job> = ArrayList()
    /**
     * Keyed by job id; onDeliverClick writes false for every job and navigateToDeliveryFlow writes
     * true before the map is sent as a Serializable extra.
     */
    private val deliverySettings: MutableMap<Long, Boolean> = HashMap()
    /**
     * Set when any non-transaction job carries the USE_MY711_FLOW call to action; nothing in this
     * class sets it back to false.
     */
    private var isMy711Flow = false
    /**
     * One Bundle reused for every delivery navigation, so keys written by an earlier attempt stay
     * in it for later ones.
     */
    private val navigationExtras = Bundle()
    /**
     * Flow name from the presenter's getDAFlow, passed to most of the screens opened from here.
     */
    private var flowName: String? = null
    /**
     * Set during binding when any job's type is not TRANSACTION; it switches on the reservation or
     * My711 section and stops the done/partial button disabling.
     */
    private var hasNonTransactionJobs = false
    /**
     * Stored only when a prediction arrives while the waypoint is in a pending status.
     */
    private var deliveryWindowPrediction: DeliveryWindowPrediction? = null
    /**
     * Set by showPodSyncFailure; when true the next bind disables the fail and proceed buttons as
     * if the waypoint were done.
     */
    private var podSyncFailed = false
    /**
     * Not assigned anywhere in this class; every navigation goes through it, so it must be set
     * before the first click handler runs.
     */
    lateinit var navigator: IntentNavigator

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onCreate(savedState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects, so injected fields
        // exist when the base class sets up.
        AndroidInjection.inject(this)
        super.onCreate(savedState)
        binding = ActivityWaypointDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbarCapturePhotoLayout.visibility = View.VISIBLE
        // A missing extra gives 0 for either id.
        waypointId = intent.getLongExtra("waypointId", 0)
        routeId = intent.getLongExtra("routeId", 0)

        // track last viewed waypoint
        Analytics.setLastViewedWaypointId("last_viewed_waypoint_id", waypointId)

        // track activity
        val bundle = basicBundle
        // Analytics bundles carry the waypoint id as a string, not a long.
        bundle.putString("waypoint_id", waypointId.toString())
        mFirebaseAnalytics.logEvent("view_waypoint_details", bundle)

        // initialize presenter
        mPresenter = WaypointDetailsPresenterImpl(this)

        // When chat is on, the button starts with no badge and loadUnreadCount(false) asks for the
        // real count; returning from the chat screen asks again with true.
        if(mPresenter.isChatFeatureEnabled()) {
            showChatButton(0);
            mPresenter.loadUnreadCount(false);
        } else {
            hideChatButton();
        }

        // The toolbar from the app bar layout is used both as action bar and as the drawer's
        // toggle anchor.
        setSupportActionBar(binding.appBar.root)
        setDrawerLayout(binding.drawerLayout, binding.appBar.root)
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))

        // set onClick listeners for buttons
        setOnClickListeners()
        // trigger waypoint update
        mPresenter.setPendingRefresh(true)
    }

    /**
     * Several buttons are wired to handlers whose names differ from the action:
     * textViewSeeLocation runs onCompleteClick, the chat button runs onTakePhotoClick,
     * btnScanParcelsBeforeDelivery runs onProceedClick, buttonProceed runs onArrivalClick and
     * buttonProblem runs onDeliverClick. Follow these pairs, not the names, when changing
     * behaviour. disableFailButton and disableProceedButton later replace two of these listeners.
     */
    private fun setOnClickListeners() {
        binding.appBar.toolbarCapturePhotoLayout.setOnClickListener { onCapturePhotoClick(it) }
        binding.textViewSeeLocation.setOnClickListener { onCompleteClick(it) }
        binding.appBar.toolbarBackButton.setOnClickListener { onBackClick(it) }
        binding.appBar.toolbarChatButton.setOnClickListener { onTakePhotoClick(it) }
        // This button is looked up by id rather than through the binding.
        findViewById<LinearLayout>(R.id.button_verification_id).setOnClickListener { onVerificationClick(it) }
        binding.buttonGps.setOnClickListener { onGpsButtonClick(it) }
        binding.btnScanParcelsBeforeDelivery.setOnClickListener { onProceedClick(it) }
        binding.buttonProceed.setOnClickListener { onArrivalClick(it) }
        binding.buttonGpsPick.setOnClickListener { onGpsNavigationClick(it) }
        binding.buttonCall.setOnClickListener { onCallClick(it) }
        binding.buttonMsg.setOnClickListener { onMessageClick(it) }
        binding.buttonProblem.setOnClickListener { onDeliverClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the presenter resumes first, then parcels are cleared and photos reloaded
        // on every resume, and only then is the waypoint fetched if a refresh is pending.
        mPresenter.onResume()

        mPresenter.clearNVdriverApplicationParcels()
        mPresenter.retrievePhotosFromWaypoint(waypointId)

        if (mPresenter.isPendingRefresh()) {
            mPresenter.fetchWaypointById(waypointId)
            // The flag is cleared right after the request, not when the result arrives, so a
            // second resume does not fetch twice.
            mPresenter.setPendingRefresh(false)
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Ends the screen with a short toast; updateWaypoint and bindWaypointDetails both land here
     * when there is no usable waypoint.
     */
    override fun showWindowEmpty() {
        ToastUtil.launchToast(
            this,
            "Waypoint is not available", Toast.LENGTH_SHORT
        )
        finish()
    }

    override fun showWindowItems(photos: MutableList<WaypointPhoto>) {
        // Posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread { updatePhotos(photos) }
    }

    override fun setWindowEnabled(warningSelected: Boolean) {
        // Replaces composeView's content with the exit-after-scanning warning, passing
        // warningSelected straight to ExitScannedWarningContent.
        binding.composeView.setContent {
            ExitScannedWarningContent(
                warningSelected, this
            ).Content()
        }
    }

    private fun updatePhotos(newPhotos: MutableList<WaypointPhoto>) {
        // The list reference is swapped, not merged, and the badge is recounted from the new list.
        this.photos = newPhotos
        updateImageTakenBadge()
    }

    override fun setWindowVisible(isPendingSuccess: Boolean) {
        // Runs on the UI thread and only records the flag and toasts; the buttons change on the
        // next bind.
        runOnUiThread { showPodSyncFailure(isPendingSuccess) }
    }

    override fun showWindowWaypoint(waypointRetrieved: Waypoint?) {
        runOnUiThread { updateWaypoint(waypointRetrieved) }
    }

    override fun showWindowPrediction(prediction: DeliveryWindowPrediction) {
        // Ignored until a waypoint is loaded, and also ignored unless the waypoint's status,
        // computed with the presenter's locked job ids, is one of the pending statuses.
        if (waypoint != null) {
            val pendingStatuses = WaypointListUtilRoom.pendingWaypointStatuses
            val currentStatus = WaypointListUtilRoom.getWaypointStatus(waypoint!!, mPresenter.lockedJobIdSet())
            if (pendingStatuses.contains(currentStatus)) {
                // Pickup or delivery wording follows the mode of the waypoint's first job.
                val job = waypoint?.jobs?.get(0)
                this.deliveryWindowPrediction = prediction
                // A prediction takes over the timeslot line and hides the operating hours row,
                // overriding what bindWaypointDetails showed.
                binding.textViewCustomerTimeslot.visibility = View.VISIBLE
                binding.textOperatingHoursLabel.visibility = View.GONE
                binding.textOperatingHours.visibility = View.GONE

                if (this.deliveryWindowPrediction != null) {
                    // The extension values are converted to Long and formatted as 12-hour clock
                    // text; a missing value leaves that side null.
                    val startText = this.deliveryWindowPrediction!!.deliveryWindowStartTimeInMillis
                        ?.toLong()
                        ?.let { convertMillisTo12HourFormat(it) }
                    val endText = this.deliveryWindowPrediction!!.deliveryWindowEndTimeInMillis
                        ?.toLong()
                        ?.let { convertMillisTo12HourFormat(it) }

                    // PENDING writes the label, a space, then start and end joined by " - ";
                    // URGENT and LATE only reveal the urgent banner and leave the timeslot text as
                    // it was; other statuses change nothing.
                    when (prediction.getPredictionStatus) {
                        DeliveryEstimationStatus.PENDING -> {
                            if (job?.mode == ServiceMode.PICKUP.toString()) {
                                binding.textViewCustomerTimeslot.text = resources.getString(R.string.text_pickup_between) + " " + startText + " - " + endText
                            } else {
                                binding.textViewCustomerTimeslot.text = resources.getString(R.string.text_deliver_between) + " " + startText + " - " + endText
                            }
                        }
                        DeliveryEstimationStatus.URGENT -> binding.layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        DeliveryEstimationStatus.LATE -> binding.layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        else -> {} // Do nothing for other statuses
                    }
                }
            }
        }
    }

    override fun hideWindowProgress() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showWindowProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun initiateCall() {
        // The attempt is recorded before any check, so a tap counts as an attempt even when no
        // call is placed.
        mPresenter.updateWaypointCallAttempt(waypointId)
        if (waypoint?.contact == null) {
            // show a toast message
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.msg_call_error),
                Toast.LENGTH_LONG
            )
            return
        }
        // The presenter turns the raw contact into a callable number; a null result means the
        // number is unusable and only a toast is shown.
        val contactNumber = mPresenter.getContactNumber(waypoint)
        if (contactNumber != null) {
            // With VoIP calling allowed the call goes through the presenter's deep link; otherwise
            // the phone dialer is used.
            if (mPresenter.isAllowVoipAppCalling()) {
                startVoipCall(contactNumber)
            } else {
                callWithPhoneApp(contactNumber)
            }
        } else {
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.msg_call_error_invalid_number),
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Fills the whole screen from waypoint, lockedDeliveryJob and jobs and recomputes deliveryJobs
     * and jobsToCollect; in this class only updateLockedJob calls it, so it runs each time lock
     * status arrives. Buttons it disables are not re-enabled by a later call, and sections it
     * reveals are not hidden again except the two job containers.
     */
    fun bindWaypointDetails() {
        if (waypoint == null) {
            showWindowEmpty()
            return
        }

        // A locked job hides the action row and shows a bar naming the pickup waypoint id that
        // holds the lock.
        if (lockedDeliveryJob != null && lockedDeliveryJob!!.isLocked) {
            binding.linearLayoutActionButtons.visibility = View.GONE
            binding.actionSeparator.visibility = View.GONE
            binding.linearLayoutLockedJob.visibility = View.VISIBLE
            val pickupJobLocation = String.format(
                resources.getString(R.string.text_view_location_lock_status),
                lockedDeliveryJob?.pickupJobWaypointId.toString()
            )
            binding.textViewLockedStatusBar.text = pickupJobLocation
        } else {
            binding.linearLayoutActionButtons.visibility = View.VISIBLE
            binding.actionSeparator.visibility = View.VISIBLE
            binding.linearLayoutLockedJob.visibility = View.GONE
        }

        // Pick locker waypoints swap call, message, GPS and proceed for the pick button row and
        // hide the contact line.
        if (WaypointListUtilRoom.isPickLockerWaypoint(waypoint!!)) {
            binding.buttonCall.visibility = View.GONE
            binding.buttonMsg.visibility = View.GONE
            binding.buttonGps.visibility = View.GONE
            binding.buttonProceed.visibility = View.GONE
            binding.layoutButtonsPick.visibility = View.VISIBLE
            binding.textViewContact.visibility = View.GONE
        }
        // A distribution point's display name takes precedence; otherwise, when shipper names are
        // enabled and the first job is a pickup type, the shipper name goes on top with the
        // waypoint name beneath it.
        if (waypoint?.distributionPointId != null) {
            binding.textViewCustomerName.text = ViewUtil.getDistributionPointDisplayName(waypoint!!)
        } else {
            if (isShipperNameVisible(waypoint!!) && JobUtil.isPickupJobType(waypoint!!.jobs[0].type)) {
                binding.textViewCustomerName.text = waypoint!!.jobs[0].shipperName
                binding.textViewCustomerNameBelowShipperName.text = waypoint?.name

                binding.textViewCustomerNameBelowShipperName.visibility = View.VISIBLE
            } else {
                binding.textViewCustomerName.text = waypoint?.name
            }
        }

        if (waypoint?.contact != null) {
            binding.textViewContact.text = waypoint?.contact
        } else {
            binding.textViewContact.visibility = View.GONE
        }

        // With an updated address, the main line shows the updated details, either as parsed HTML
        // with clickable links or passed through boldPartialText with "-", and a second line shows
        // the joined original address under the "initial" wording.
        if (waypoint?.updatedAddressDetails != null) {
            binding.textViewCustomerUpdatedAddress.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            if (mPresenter.isClickableLinkEnabled()) {
                setupUpdatedAddressLink()
            } else {
                val addressText = String.format(
                    resources.getString(R.string.updated),
                    waypoint!!.updatedAddressDetails
                )
                binding.textViewCustomerAddress.text =
                    CustomStringUtil.boldPartialText(addressText, "-")
            }
            val addressText = String.format(
                resources.getString(R.string.initial),
                WaypointListUtilRoom.joinWaypointAddress(waypoint!!)
            )
            binding.textViewCustomerUpdatedAddress.text =
                CustomStringUtil.boldPartialText(
                    addressText,
                    "-"
                )
        } else {
            binding.textViewCustomerAddress.text = WaypointListUtilRoom.joinWaypointAddress(waypoint!!)
        }

        // Both job sections start hidden and are revealed below only when their list is non-empty.
        binding.linearLayoutToCollectContainer.visibility = View.GONE
        binding.linearLayoutToDeliverContainer.visibility = View.GONE

        // A waypoint without jobs stops here, leaving the timeslot, job lists, cash and button
        // states from any earlier bind untouched.
        if (jobs.isEmpty()) {
            return
        }

        val job = jobs[0]

        // When predictions are enabled this block is skipped and showWindowPrediction fills the
        // timeslot instead; otherwise operating hours win over the timeslot when the presenter has
        // them for this waypoint.
        if(!mPresenter.isHasDeliveryWindowPredictionEnabled) {
            val operatingHours = mPresenter.getOperatingHours(waypointId)
            if (operatingHours != null) {
                binding.textViewCustomerTimeslot.visibility = View.GONE
                binding.textOperatingHoursLabel.visibility = View.VISIBLE
                binding.textOperatingHours.visibility = View.VISIBLE
                binding.textOperatingHours.text = operatingHours
            } else {
                val timeslot = mPresenter.getTimeslot(waypoint)
                binding.textViewCustomerTimeslot.visibility = View.VISIBLE
                binding.textOperatingHoursLabel.visibility = View.GONE
                binding.textOperatingHours.visibility = View.GONE
                binding.textViewCustomerTimeslot.setCompoundDrawablesWithIntrinsicBounds(
                    mPresenter.getIcon(waypoint),
                    0,
                    0,
                    0
                )
                // Example: a first job in PICKUP mode gives the pickup-between label, a space,
                // then the presenter's timeslot text.
                if (job.mode == ServiceMode.PICKUP.toString()) {
                    binding.textViewCustomerTimeslot.text = resources.getString(R.string.text_pickup_between) + " " + timeslot
                } else {
                    binding.textViewCustomerTimeslot.text = resources.getString(R.string.text_deliver_between) + " " + timeslot
                }
            }
        }

        // Comments for pickup-type jobs come from the first job's comments, with its approximate
        // volume when present; for other types they come from the first parcel's instruction. Both
        // are shown in bold.
        if (JobUtil.isPickupJobType(job.type)) {
            val jobComments = job.comments
            if (jobComments != null) {
                binding.textViewCustomerComments.text = boldText(jobComments)
            } else {
                binding.textViewCustomerComments.visibility = View.GONE
            }
            if (job.approxVolume != null) {
                val approximateVolumeText = String.format(
                    resources.getString(R.string.text_approx_volume),
                    job.approxVolume
                )
                binding.textViewApproxVolume.text = approximateVolumeText
                binding.textViewApproxVolume.visibility = View.VISIBLE
            }
        } else {
            if (!job.parcels.isEmpty()) {
                val parcelInstruction = job.parcels[0].instruction
                if (parcelInstruction != null) {
                    binding.textViewCustomerComments.text = boldText(parcelInstruction)
                } else {
                    binding.textViewCustomerComments.visibility = View.GONE
                }
            } else {
                binding.textViewCustomerComments.visibility = View.GONE
            }
        }

        // Splits jobs by type and mode, compared ignoring case: transaction jobs go to
        // deliveryJobs or jobsToCollect, transaction jobs with any other mode go nowhere, and
        // every other type marks hasNonTransactionJobs. Example: a TRANSACTION delivery, a
        // TRANSACTION pickup and one other job give one job in each list and a true flag.
        var tmpTrackingIds = arrayOf<String>()
        deliveryJobs.clear()
        jobsToCollect.clear()
        for (currentJob in jobs) {
            if (currentJob.type.equals(AppointmentType.TRANSACTION.toString(), ignoreCase = true)) {
                if (currentJob.mode.equals(ServiceMode.DELIVERY.toString(), ignoreCase = true)) {
                    deliveryJobs.add(currentJob)
                } else if (currentJob.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)) {
                    jobsToCollect.add(currentJob)
                }

                // Called after each transaction job with the lists as built so far, so the
                // presenter holds the complete lists only after the last one.
                mPresenter.setJobs(deliveryJobs, jobsToCollect)
            } else {
                // deal with non-transaction type job
                hasNonTransactionJobs = true

                //  process call to action(s)
                var callToActions: List<CallToAction>
                // A failure while reading the call to actions falls back to an empty list, so that
                // job simply adds no My711 data.
                try {
                    callToActions = currentJob.callToActions
                } catch (e: Exception) {
                    callToActions = ArrayList()
                }
                for (callToAction in callToActions) {
                    if (callToAction.name == DeliveryFlowFlag.USE_MY711_FLOW.toString()) {
                        isMy711Flow = true
                        // Rebuilt from each matching job's parcels, so when several jobs carry the
                        // flag only the last one's tracking ids are listed.
                        tmpTrackingIds = Array(currentJob.parcels.size) { j ->
                            currentJob.parcels[j].trackingId
                        }
                    }
                }
            }
        }

        if (hasNonTransactionJobs) {
            // The My711 section lists the collected tracking ids; otherwise the reservation
            // section shows the id of jobs[0], whatever that job's type.
            if (isMy711Flow) {
                binding.linearLayoutPickupsContainer711My.visibility = View.VISIBLE
                binding.pickupsCounterInteger711My.text = tmpTrackingIds.size.toString()
                setupMy711TrackingList(tmpTrackingIds)
            } else {
                binding.linearLayoutReservationToCollectContainer.visibility = View.VISIBLE
                val reservationIdText = String.format(
                    resources.getString(R.string.text_reservation_id),
                    jobs[0].id
                )
                binding.textReservationId.text = reservationIdText
            }
        }

        // The delivery section shows the distinct shipper names from the presenter, the job count,
        // the job list and, when needed, the RDO reminder.
        if (deliveryJobs.size > 0) {
            binding.textViewShipperLabel.visibility = View.VISIBLE
            binding.textViewShipperName.visibility = View.VISIBLE
            binding.textViewShipperName.text = mPresenter.getUniqueShipperNames(deliveryJobs)
            binding.deliveryCounterInteger.text = deliveryJobs.size.toString()
            binding.linearLayoutToDeliverContainer.visibility = View.VISIBLE
            setupDeliverList()
            showMpsWithRdoBanner()
        }

        if (jobsToCollect.size > 0) {
            binding.collectionCounterInteger.text = jobsToCollect.size.toString()
            binding.linearLayoutToCollectContainer.visibility = View.VISIBLE
            setupJobsToCollectList()
        }

        // Sums every delivery parcel's getTotalCodAndCop; compareTo ignores scale, so a zero total
        // such as 0.00 keeps the section hidden, while for example 10.50 plus 4.50 shows 15.00
        // with the currency symbol.
        val codAdd = totalCod
        if (codAdd.compareTo(BigDecimal(0.0)) > 0) {
            binding.linearLayoutCodContainer.visibility = View.VISIBLE
            binding.textViewCashCollected.text = weldadex.swiftninja.utils.CustomStringUtil.getCurrencyStringWithSymbol(codAdd)
        }

        // Only waypoints made purely of transaction jobs reach this: done or a failed POD sync
        // disables fail and proceed (and scan when scanning is required), partial done disables
        // only fail, and otherwise fail is disabled when the waypoint has a paid PayNow order.
        if (!hasNonTransactionJobs) {
            if (isDone || podSyncFailed) {
                // disable fail and proceed buttons
                disableFailButton()
                disableProceedButton()
                if (mPresenter.requireScanTidBeforeDelivery()) {
                    disableScanButton()
                }
            } else if (isPartialDone) {
                // disable fail button
                disableFailButton()
            } else {
                if (waypoint != null) {
                    if (waypoint!!.hasPaidPayNowOrder()) {
                        // disable fail button
                        disableFailButton()
                    }
                }
            }
        }

        // Waypoint sequencing can lock an unfinished waypoint: with DA-side unlocking the
        // presenter's unlocked flag decides, otherwise a null unlockedAt does. Example: sequencing
        // on, DA unlocking off and unlockedAt null disables proceed, scan and fail.
        var disableIncompleteWaypoint = false
        if (mPresenter.isUnlockingWaypointOnDa()) {
            if (mPresenter.isWaypointSequencingEnabled() && !mPresenter.isWaypointUnlocked()) {
                disableIncompleteWaypoint = true
            }
        } else {
            if (waypoint?.unlockedAt == null && mPresenter.isWaypointSequencingEnabled()) {
                disableIncompleteWaypoint = true
            }
        }

        if (disableIncompleteWaypoint) {
            disableProceedButton()
            if (mPresenter.requireScanTidBeforeDelivery()) {
                disableScanButton()
            }
            disableFailButton()
        }

        // The tag comes from the presenter's first job tag for this waypoint and hides its view
        // when there is none.
        val jobTag = mPresenter.getFirstJobTag(waypointId)

        if (jobTag != null) {
            binding.textJobTag.visibility = View.VISIBLE
            binding.textJobTag.text = jobTag
        } else {
            binding.textJobTag.visibility = View.GONE
        }

        // The open box tag shows only when enabled, the waypoint has no reservation and it has an
        // open box order tag.
        if (mPresenter.shouldShowOpenBoxTag()) {
            if (WaypointListUtilRoom.hasReservation(waypoint!!) || !WaypointListUtilRoom.hasOpenBoxOrderTag(
                    waypoint!!
                )
            ) {
                binding.viewOpenBoxTag.visibility = View.GONE
            } else {
                binding.viewOpenBoxTag.visibility = View.VISIBLE
            }
        } else {
            binding.viewOpenBoxTag.visibility = View.GONE
        }

        // Scanning before delivery replaces the whole action row when required and the waypoint
        // has a delivery, no pickup-type job, no Singtel job and no distribution point;
        // onBackPressed tests the same conditions.
        if (mPresenter.requireScanTidBeforeDelivery()
            && with(WaypointListUtilRoom) { waypoint!!.hasDelivery() } && !with(WaypointListUtilRoom) { waypoint!!.hasPickupJobType() }
            && !with(WaypointListUtilRoom) { waypoint!!.hasSingtelJob() } && waypoint!!.distributionPointId == null) {
            binding.btnScanParcelsBeforeDelivery.visibility = View.VISIBLE
            binding.actionSeparator.visibility = View.GONE
            binding.linearLayoutActionButtons.visibility = View.GONE
        }
        // Runs last on each bind so the presenter's current rule wins over the VISIBLE set in
        // onCreate.
        updateImageCaptureVisibility()
    }

    private fun isShipperNameVisible(waypoint: Waypoint) : Boolean {
        // True only when the presenter allows shipper names, jobs exist and the first job has a
        // shipper name.
        return mPresenter.shouldShowShipperName() && waypoint.jobs.isNotEmpty() && waypoint.jobs[0].shipperName != null
    }

    private fun showMpsWithRdoBanner() {
        // Gathers every parcel of the delivery jobs and keeps only non-null mpsId values before
        // asking the presenter how many have an RDO.
        val allParcels: MutableList<Parcel> = mutableListOf()
        for (job in deliveryJobs) {
            allParcels.addAll(job.parcels)
        }

        val mpsIds = allParcels.mapNotNull { it.mpsId }
        val mpsWithRdoCount = mPresenter.getMpsWithRdoCount(mpsIds)
        // Content is set only for a positive count; a later bind with zero leaves earlier content
        // in place.
        if(mpsWithRdoCount > 0) {
            binding.rdoCheckDrawerComposeView.setContent {
                RdoReminderContent(
                    count = mpsWithRdoCount
                ).Content()
            }
        }
    }

    private fun updateImageCaptureVisibility() {
        if (mPresenter.shouldHideImageCaptureLayout()) {
            binding.appBar.toolbarCapturePhotoLayout.visibility = View.GONE
        } else {
            binding.appBar.toolbarCapturePhotoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Any result for request code 3 reopens the photo flow, whatever grantResults holds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            onClickCapturePhoto()
        }
    }

    /**
     * The photo gallery returns its final list under the "photos" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the returned list replaces photos and is saved through the
                // presenter; the snackbar counts non-scanned photos, so three photos with one
                // scanned report two.
                photos = data?.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: ArrayList()
                mPresenter.replacePhotosForWaypoint(
                    waypointId,
                    photos
                )

                val snackMessage =
                    String.format(
                        resources.getString(R.string.snack_bar_num_photo_attached),
                        photos.filter { p -> p.photoType != "SCANNED_PHOTO" }.size
                    )
                showSnackbar(snackMessage)
                updateImageTakenBadge()
                return
            }

            // A cancel with data keeps only photos whose path is still in the returned list; this
            // trims the in-memory list and badge but is not passed to replacePhotosForWaypoint.
            if (resultCode != Activity.RESULT_CANCELED || data == null) {
                return
            }

            val parcelableArrayListExtra = data.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: ArrayList()

            val itemsToRemove = photos.filter { photo -> parcelableArrayListExtra.stream().noneMatch { it.path == photo.path } }

            photos.removeAll(itemsToRemove)
            updateImageTakenBadge()
        } else if (requestCode == REQUEST_CALL_REMINDER) {
            // do nothing
        } else if (requestCode == REQUEST_CHAT_PAGINATION) {
            // Returning from chat refreshes the unread badge.
            mPresenter.loadUnreadCount(true);
        }
    }

    /**
     * Stores the delivered waypoint and, when it is non-null and its jobs are absent or non-empty,
     * prepares the screen; a null waypoint or an empty job list ends the activity.
     */
    private fun updateWaypoint(waypoint: Waypoint?) {
        this.waypoint = waypoint

        if (waypoint != null && (waypoint.jobs == null || waypoint.jobs.isNotEmpty())) {
            if (mPresenter.requireScanTidBeforeDelivery() && this.waypoint != null
                && with(WaypointListUtilRoom) { this@WaypointDetailsActivity.waypoint!!.hasDelivery() }
                && !with(WaypointListUtilRoom) { this@WaypointDetailsActivity.waypoint!!.hasPickupJobType() }
            ) {
                // Earlier scans of the scan-before-delivery kind for this route are cleared
                // whenever a delivery waypoint without pickup-type jobs loads under that rule, so
                // each visit starts with no scans.
                mPresenter.clearScansByRouteId(routeId, ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString())
            }

            jobs = this.waypoint?.jobs ?: ArrayList()
            // set up locked job
            mPresenter.getWaypointLockStatus(jobs.get(0).id)

            // Pending POD results come back through setWindowVisible.
            mPresenter.fetchPodsToCheckPending()

            flowName = mPresenter.getDAFlow(this.waypoint)

            // Only DONE and PARTIAL_DONE change the flags here; other statuses leave them as they
            // were.
            val waypointStatus =
                WaypointListUtilRoom.getWaypointStatus(this.waypoint!!, mPresenter.lockedJobIdSet())
            if (waypointStatus == WaypointStatus.STATUS_DONE) {
                isDone = true
            } else if (waypointStatus == WaypointStatus.STATUS_PARTIAL_DONE) {
                isPartialDone = true
            }

            // Example: waypoint 42 gives the waypoint title string, a space, then 42.
            val titleTextStr =
                resources.getString(R.string.waypoint_title) + " " + waypointId
            binding.appBar.toolbarTitle.text = titleTextStr
            // Both sheets are inflated and rebuilt on every delivery, replacing any earlier
            // instances.
            val view = layoutInflater.inflate(R.layout.sms_selector_layout, null)
            smsDialog = BottomSheetDialog(this)
            smsDialog!!.setContentView(view)
            val templateView = layoutInflater.inflate(R.layout.message_template_selector_layout, null)
            templateList = templateView.findViewById(R.id.recycler_view_message_templates)
            templateDialog = BottomSheetDialog(this)
            templateDialog!!.setContentView(templateView)
        } else {
            showWindowEmpty()
        }
    }

    private fun showSnackbar(msg: String) {
        // Any snackbar still showing is closed first, so only one is on screen.
        dismissSnackbar()
        // 3000 is a custom duration in milliseconds rather than one of the Snackbar length
        // constants. It sits above the bottom action row, which stays usable while it shows.
        snackbar = Snackbar.make(binding.layoutContent, msg, 3000)
            .setAnchorView(binding.linearLayoutActionButtons.takeIf { it.visibility == View.VISIBLE })
            .setAction(resources.getString(R.string.close_drawer_string)) { dismissSnackbar() }
            .setTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
            .setActionTextColor(ContextCompat.getColor(this, R.color.positive_green))
        snackbar?.show()
    }

    private fun dismissSnackbar() {
        // Only dismisses a snackbar that is currently shown.
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
        }
    }

    override fun onBackPressed() {
        // With scan-before-delivery active and at least one parcel scanned, leaving is intercepted
        // and the presenter is asked to show the exit warning; the conditions mirror the scan
        // button rule in bindWaypointDetails.
        if (mPresenter.requireScanTidBeforeDelivery() && mPresenter.isHasScannedParcel()
            && with(WaypointListUtilRoom) { waypoint!!.hasDelivery() } && !with(WaypointListUtilRoom) { waypoint!!.hasPickupJobType() }
            && !with(WaypointListUtilRoom) { waypoint!!.hasSingtelJob() } && waypoint!!.distributionPointId == null
        ) {
            // prompt a warning
            mPresenter.showExitScannerWarningDialog(true)
            // Returning here keeps the activity open until the driver responds to the warning.
            return
        }
        finish()
    }

    private fun onCapturePhotoClick(view: View) {
        onClickCapturePhoto()
    }

    private fun onCompleteClick(view: View) {
        // Acts only after the lock status has arrived and a locked job exists; it opens waypoint
        // details for the current waypoint and routeId, then closes this screen.
        if (lockedJobLoaded && lockedDeliveryJob != null) {
            if (waypoint != null) {
                with(navigator) { openWaypointDetails(waypoint!!, routeId) }
            }
            finish()
        }
    }

    private fun onTakePhotoClick(view: View) {
        // Opens chat with REQUEST_CHAT_PAGINATION so onActivityResult refreshes the unread count
        // on return.
        with(navigator) { openChatPagination(REQUEST_CHAT_PAGINATION) }
    }

    private fun onVerificationClick(view: View) {
        // Opens openPudoPop with the number of jobs to collect.
        with(navigator) { openPudoPop(jobsToCollect.size) }
    }

    private fun onGpsButtonClick(view: View) {
        openGpsNavigation()
    }

    private fun onProceedClick(view: View) {
        startScanBeforeDelivery()
    }

    private fun onArrivalClick(view: View) {
        handleArrival()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onGpsNavigationClick(view: View) {
        openGpsNavigation()
    }

    private fun onCallClick(view: View) {
        // Each contact action logs its analytics event before acting.
        mFirebaseAnalytics.logEvent("click_call_customer", basicBundle)
        initiateCall()
    }

    private fun onMessageClick(view: View) {
        mFirebaseAnalytics.logEvent("click_msg_customer", basicBundle)
        // Messaging needs a contact on the waypoint; the presenter's normalised number decides
        // between the invalid-number toast and the channel chooser sheet built in updateWaypoint.
        if (waypoint?.contact != null) {
            contactNumber = waypoint?.contact
            contactNumber = mPresenter.getContactNumber(waypoint)
            if (contactNumber == null) {
                ToastUtil.launchToast(
                    this,
                    resources.getString(R.string.msg_sms_error_invalid_number),
                    Toast.LENGTH_LONG
                )
            } else {
                showMessageChooser()
            }
            return
        }
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.msg_sms_error),
            Toast.LENGTH_LONG
        )
    }

    /**
     * Starts failure reporting. The tracking id here is a local, not the trackingId field, taken
     * from the first job's first parcel when jobs have parcels.
     */
    private fun onDeliverClick(view: View) {
        var trackingId = ""
        if (jobs.isNotEmpty() && WaypointListUtilRoom.jobHasParcels(jobs)) {
            trackingId = jobs[0].parcels[0].trackingId
        }

        // mark each job's delivery setting
        for (job in jobs) {
            deliverySettings[job.id] = false
        }

        // for a pickup job, warn if a non-pending job has ODP parcels
        val isPickupJob = JobUtil.isPickupJobType(
            jobs[0].type
        )

        // A pickup whose non-pending jobs have ODP parcels only gets the reservation-completed
        // dialog.
        if (isPickupJob && mPresenter.nonPendingJobWithOdpParcels(jobs)) {
            showPickupArrivalReservationCompleted()
            return
        }
        // Notify driver they have not called the customer before updating status to failed.
        if (waypoint != null &&
            !WaypointListUtilRoom.isPickLockerWaypoint(waypoint!!)
        ) {
            // Outside pick lockers, failing needs a recorded call attempt first; otherwise the
            // non-cancelable call reminder is shown and nothing else happens.
            if (!mPresenter.callAttempted(waypointId)) {
                showCallReminderDialog()
                return
            }
        }
        // For distribution point deliveries each delivery job's first parcel maps its tracking id
        // to the waypoint name, for example tracking ids A1 and B1 at a point named X give {A1: X,
        // B1: X}, and all those parcels are sent along.
        if (mPresenter.isDpDelivery(waypoint)
        ) {
            val distributionPointName = waypoint?.name
            val jobIdsFailed: HashMap<String, String> = HashMap()
            val parcels: MutableList<Parcel> = ArrayList()
            for (job in deliveryJobs) {
                val parcel = job.parcels[0]
                if (distributionPointName != null) {
                    jobIdsFailed.put(parcel.trackingId, distributionPointName)
                }
                parcels.add(parcel)
            }
            with(navigator) { openDistributionPointFailureReason(
                jobIdsFailed,
                routeId,
                waypointId,
                trackingId,
                flowName,
                parcels
            ) }
            return
        }
        // The general failure screen opens only when the waypoint has a name; without one the tap
        // does nothing.
        val waypointName = waypoint?.name
        if (waypointName != null) {
            with(navigator) { openFailureReason(
                hasNonTransactionJobs,
                routeId,
                waypointId,
                waypointName,
                mPresenter.isPickLockerWaypoint(waypoint),
                mPresenter.getContactNumber(waypoint),
                deliverySettings,
                jobs.getJobIds(),
                trackingId,
                false,
                flowName
            ) }
        }
    }

    override fun showChatButton(unreadMsgCount: Int) {
        val chatLayoutParams =
            binding.appBar.toolbarChatButtonLayout.layoutParams as RelativeLayout.LayoutParams
        chatLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.toolbar_capture_photo_layout)
        binding.appBar.toolbarChatButtonLayout.visibility = View.VISIBLE
        binding.appBar.toolbarChatButton.visibility = View.VISIBLE

        // Example: 3 unread shows a badge reading 3; 0 or fewer hides the badge.
        if(unreadMsgCount > 0) {
            binding.appBar.toolbarChatButtonBadge.text = String.format("%s", unreadMsgCount)
            binding.appBar.toolbarChatButtonBadge.visibility = View.VISIBLE
        } else {
            binding.appBar.toolbarChatButtonBadge.visibility = View.GONE
        }
    }

    private fun hideChatButton() {
        binding.appBar.toolbarChatButton.visibility = View.GONE
        binding.appBar.toolbarChatButtonLayout.visibility = View.GONE
        binding.appBar.toolbarChatButtonBadge.visibility = View.GONE
    }

    /**
     * Handles the proceed button: an optional arrival confirmation first, then one of four routes
     * tried in order, delivery plus pickup, distribution point, pickup, and plain delivery.
     */
    private fun handleArrival() {
        if (mPresenter.shouldPromptArrivedAtLocation()) {
            // A fresh composition: the one a closed sheet leaves keeps its sheet state Hidden.
            binding.composeViewArrivedAtLocation.disposeComposition()
            binding.composeViewArrivedAtLocation.setContent {
                // showState is a plain local, not Compose state, so assigning it does not by
                // itself redraw; a Hidden sheet is removed by posting the view GONE.
                var showState = ModalBottomSheetValue.Expanded

                ArrivedAtLocationDialogContent(
                    {
                        // After confirming, handleArrival runs again; it moves on only once
                        // shouldPromptArrivedAtLocation returns false, and otherwise shows the
                        // sheet again.
                        mPresenter.confirmArrival()
                        handleArrival()
                    },
                    { newShowState ->
                        showState = newShowState
                        if (newShowState == ModalBottomSheetValue.Hidden) {
                            binding.composeViewArrivedAtLocation.postGone()
                        }
                    },
                    showState
                )
            }
            binding.composeViewArrivedAtLocation.postVisible()
            return
        }

        // Unlike onDeliverClick, this writes the trackingId field, which the scan and pickup
        // helpers read later.
        trackingId = ""
        if (jobs.isNotEmpty() && WaypointListUtilRoom.jobHasParcels(jobs)) {
            trackingId = jobs[0].parcels[0].trackingId
        }

        // Mixed delivery and pickup waypoints log the pickup start, call the pickup arrival API
        // and go straight to the pickup scan.
        if (waypoint != null && waypoint!!.hasDeliveryAndPickup) {
            mPresenter.logPickupServiceStart()
            mPresenter.callPickupArrivalApi(routeId, waypointId)
            if (waypoint != null) {
                with(navigator) { openScanForWaypoint(
                    ScanResult.PICKUP_SCAN.toString(),
                    waypoint!!.name,
                    waypoint!!,
                    routeId,
                    trackingId,
                    flowName
                ) }
            }
        } else if (waypoint?.distributionPointId != null) {
            handlePickupArrival()
        } else if (mPresenter.hasPickup(jobs)) {
            if (hasNonTransactionJobs) {
                // Reservations whose non-pending jobs have ODP parcels stop at the completed
                // dialog before any arrival call.
                if (mPresenter.nonPendingJobWithOdpParcels(jobs)) {
                    showPickupArrivalReservationCompleted()
                    return
                }
            }

            mPresenter.logPickupServiceStart()
            mPresenter.callPickupArrivalApi(routeId, waypointId)
            // My711 pickups use their own flow; an empty flow name is sent when none is known.
            if (isMy711Flow) {
                val waypointName = waypoint?.name
                if (waypointName != null) {
                    with(navigator) { startMy711PickupWithTracking(
                        waypointName,
                        waypointId,
                        routeId,
                        trackingId,
                        flowName?:"",
                        true
                    ) }
                }
            } else {
                // Failure reasons on the jobs are cleared and saved before any pickup screen
                // opens.
                resetFailureReasonsForJobs()
                // Only the first parcel of the first job is checked; a CASH_COLLECT_WITHOUT_PARCEL
                // call to action sends the driver to cash collection instead of scanning.
                if (jobs[0].parcels.isNotEmpty()) {
                    for (callToAction in mPresenter.getCallToActions(
                        jobs[0].parcels[0]
                    )) {
                        if (callToAction.name == DeliveryFlowFlag.CASH_COLLECT_WITHOUT_PARCEL.toString()) {
                            val waypointName = waypoint?.name
                            if (waypointName != null) {
                                with(navigator) { openCashToCollect(
                                    waypointName,
                                    waypointId,
                                    routeId,
                                    trackingId
                                ) }
                            }
                            return
                        }
                    }
                }
                if (waypoint != null) {
                    with(navigator) { openScanForWaypoint(
                        ScanResult.PICKUP_SCAN.toString(),
                        waypoint!!.name,
                        waypoint!!,
                        routeId,
                        trackingId,
                        flowName
                    ) }
                }
            }
        } else {
            // Plain delivery: clears job and parcel failure reasons, then writes route, tracking,
            // flow, waypoint and recipient name into the shared extras bundle.
            resetJobAndParcelFailures()
            // open delivery flow
            navigationExtras.putLong("routeId", routeId)
            navigationExtras.putString("trackingId", trackingId)
            navigationExtras.putString("Flow Name", flowName)
            navigationExtras.putLong("waypointId", waypointId)
            // set recipient name for display
            navigationExtras.putString("recipientName", waypoint?.name)
            // Receiver verification goes to verified delivery, except RTS cases which skip
            // recipient selection and go straight into the delivery flow.
            if (mPresenter.isReceiverVerificationRequired(jobs)) {
                if (mPresenter.isReceiverVerificationRequiredAndRts(jobs)) {
                    // skip recipient selection for RTS
                    navigationExtras.putBoolean("skipRecipientSelection", true)
                    navigateToDeliveryFlow()
                } else {
                    with(navigator) { openVerifiedDelivery(
                        navigationExtras,
                        mPresenter.hasSingtelJob()
                    ) }
                }
            } else if (WaypointListUtilRoom.requiresAgeVerification(jobs)) {
                // Age-checked deliveries first show the age sheet; onClickProceedIdVerification
                // dismisses it and continues.
                val ageVerificationView =
                    layoutInflater.inflate(R.layout.bottom_sheet_title_desc_btn, null)
                ageVerificationDialog = BottomSheetDialog(this)
                ageVerificationDialog!!.setContentView(ageVerificationView)
                ageVerificationDialog!!.show()
            } else {
                navigateToDeliveryFlow()
            }
        }
    }

    /**
     * Handles the scan-before-delivery button: mixed delivery and pickup waypoints go to the
     * pickup scan as in handleArrival, using the trackingId field as handleArrival last set it.
     */
    private fun startScanBeforeDelivery() {
        if (waypoint != null && waypoint!!.hasDeliveryAndPickup) {
            mPresenter.logPickupServiceStart()
            mPresenter.callPickupArrivalApi(routeId, waypointId)
            if (waypoint != null) {
                with(navigator) { openScanForWaypoint(
                    ScanResult.PICKUP_SCAN.toString(),
                    waypoint!!.name,
                    waypoint!!,
                    routeId,
                    trackingId,
                    flowName
                ) }
            }
            return
        }
        // age verification comes before scanning for plain deliveries
        if (waypoint?.distributionPointId == null && !mPresenter.hasPickup(jobs)
            && !mPresenter.isReceiverVerificationRequired(jobs)
            && WaypointListUtilRoom.requiresAgeVerification(jobs)
        ) {
            val ageVerificationView =
                layoutInflater.inflate(R.layout.bottom_sheet_title_desc_btn, null)
            ageVerificationDialog = BottomSheetDialog(this)
            ageVerificationDialog!!.setContentView(ageVerificationView)
            ageVerificationDialog!!.show()
            return
        }
        openScanParcelsScreen()
    }

    override fun showLockedJob(lockedJobRetrieved: LockedDeliveryJob?) {
        // Runs on the UI thread; the update below also rebinds the whole screen.
        runOnUiThread { updateLockedJob(lockedJobRetrieved) }
    }

    override fun showMessagingTemplateSelection(messageTemplates: List<MessageTemplate>) {
        // The list and sheet come from updateWaypoint; before a waypoint loads both are null and
        // nothing is shown.
        val adapter = MessageTemplateAdapter(
            messageTemplates,
            this,
            this
        )
        templateList?.layoutManager =
            LinearLayoutManager(this)
        templateList?.setHasFixedSize(true)
        templateList?.adapter = adapter
        templateList?.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        templateDialog?.show()
    }

    /**
     * Logs the chosen template, closes the sheet, records the choice for the selected channel and
     * opens WhatsApp or SMS with the template text; any exception shows the channel's error toast.
     * A null contact number still records the choice but opens nothing.
     */
    override fun onMessageTemplateSelected(messageTemplate: String) {
        val bundle = basicBundle
        bundle.putString("selected_template", messageTemplate)
        mFirebaseAnalytics.logEvent("selected_message_template", bundle)

        templateDialog?.dismiss()
        if (isWhatsAppSelected) {
            try {
                mPresenter.recordWhatsappMessageTemplateSelected(messageTemplate)
                if (contactNumber != null) {
                    with(navigator) { openWhatsAppChat(
                        contactNumber!!,
                        messageTemplate
                    ) }
                }
            } catch (e: Exception) {
                ToastUtil.launchToast(
                    this, getString(R.string.error_whatsapp_message),
                    Toast.LENGTH_LONG
                )
            }
        } else {
            try {
                mPresenter.recordSMSMessageTemplateSelected(messageTemplate)
                if (contactNumber != null) {
                    with(navigator) { sendSmsMessage(
                        contactNumber!!,
                        messageTemplate
                    ) }
                }
            } catch (e: Exception) {
                ToastUtil.launchToast(
                    this, getString(R.string.error_sending_sms),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    override fun isNetworkConnected(): Boolean {
        return NetworkUtil.isNetworkAvailable(this)
    }

    private fun showPickupArrivalReservationCompleted() {
        // No dialog is built once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.dialog_message_reservation_completed_before))
                .setPositiveButton(resources.getString(R.string.positive_text), null)
            val alert = builder.create()
            alert.show()
        }
    }

    private fun updateLockedJob(lockedJob: LockedDeliveryJob?) {
        lockedDeliveryJob = lockedJob
        // Marks lock status as loaded even when the result is null, which lets onCompleteClick
        // check lockedDeliveryJob.
        this.lockedJobLoaded = true
        bindWaypointDetails()

        // Each rebind scrolls back to the top.
        binding.scroll.smoothScrollTo(0, 0)
    }

    /**
     * Grays the fail button and swaps its listener, so later taps only reach
     * showFailureCannotBeReported.
     */
    private fun disableFailButton() {
        binding.buttonProblem.background = ContextCompat.getDrawable(
            this,
            R.drawable.rounded_corner_background_invalid
        )
        binding.buttonProblem.setOnClickListener { view: View? -> showFailureCannotBeReported(view) }
    }

    /**
     * Grays the proceed button and removes its listener, so taps do nothing.
     */
    private fun disableProceedButton() {
        binding.buttonProceed.background = ContextCompat.getDrawable(
            this,
            R.drawable.rounded_corner_background_invalid
        )
        binding.buttonProceed.setOnClickListener(null)
    }

    private fun disableScanButton() {
        // Soft-disables the scan button and removes its listener.
        binding.btnScanParcelsBeforeDelivery.setSoftEnabled(false)
        binding.btnScanParcelsBeforeDelivery.setOnClickListener(null)
    }

    /**
     * Distribution point arrival: pickups call the arrival API, then open the pickup status for
     * pick lockers or the pickup scan; deliveries open the delivery status for pick lockers or the
     * delivery scan.
     */
    private fun handlePickupArrival() {
        if (mPresenter.hasPickup(jobs)) {
            mPresenter.logPickupServiceStart()
            mPresenter.callPickupArrivalApi(routeId, waypointId)
            if (waypoint != null && WaypointListUtilRoom.isPickLockerWaypoint(waypoint!!)) {
                with(navigator) { openPickupStatus(
                    routeId,
                    waypointId
                ) }
                return
            }
            navigateToPickupScan()
        } else {
            if (waypoint != null && WaypointListUtilRoom.isPickLockerWaypoint(waypoint!!)) {
                with(navigator) { openDeliveryStatus(waypointId) }
                return
            }
            openDeliveryFlow()
        }
    }

    private fun showFailureCannotBeReported(view: View?) {
        // Explains the block only for paid PayNow orders; other disabled cases tap silently.
        if (waypoint != null && waypoint!!.hasPaidPayNowOrder()) {
            ToastUtil.launchToast(
                this,
                getString(R.string.cannot_fail_paid_cod),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun navigateToPickupScan() {
        // My711 pickups start their flow with the trackingId field; others open the distribution
        // point pickup scan titled with the point's display name.
        if (isMy711Flow) {
            val waypointName = waypoint?.name
            if (waypointName != null) {
                with(navigator) { startMy711PickupFlow(
                    waypointName,
                    waypointId,
                    routeId,
                    flowName,
                    trackingId
                ) }
            }
        } else {
            if (waypoint != null) {
                with(navigator) { openScanForWaypoint(
                    ScanResult.PICKUP_DP_SCAN.toString(),
                    ViewUtil.getDistributionPointDisplayName(waypoint!!),
                    waypoint!!,
                    routeId,
                    trackingId,
                    flowName
                ) }
            }
        }
    }

    private fun openDeliveryFlow() {
        with(navigator) { openDeliveryScan(routeId, waypointId) }
    }

    private fun openScanParcelsScreen() {
        // Passes this activity's own intent extras on to the scan screen.
        if (waypoint != null) {
            with(navigator) { openDeliveryScanForWaypoint(
                ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString(),
                waypoint!!,
                routeId,
                flowName,
                intent.extras
            ) }
        }
    }

    private fun openGpsNavigation() {
        // Logs first, then opens maps by address text or by name and coordinates as the presenter
        // chooses; only ActivityNotFoundException is turned into a toast.
        mFirebaseAnalytics.logEvent("click_gps_navigation", basicBundle)
        try {
            if (mPresenter.isGpsNavigationUsingAddressString()) {
                with(navigator) { openMapQuery(
                    WaypointListUtilRoom.joinWaypointAddress(waypoint!!)
                ) }
            } else {
                with(navigator) { navigateToCoordinates(
                    waypoint?.name,
                    waypoint?.latitude,
                    waypoint?.longitude
                ) }
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtil.launchToast(
                this, resources.getString(R.string.Maps_App_not_found),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun resetFailureReasonsForJobs() {
        // Clears each job's failure reason and id and saves the job through the presenter.
        for (job in jobs) {
            job.failureReason = null
            job.failureReasonId = null
            mPresenter.updateJob(job)
        }
    }

    private fun resetJobAndParcelFailures() {
        // Same as resetFailureReasonsForJobs, plus the same reset and save for every parcel of
        // each job.
        for (job in jobs) {
            job.failureReason = null
            job.failureReasonId = null
            mPresenter.updateJob(job)
            for (parcel in job.parcels) {
                parcel.failureReason = null
                parcel.failureReasonId = null
                mPresenter.updateParcel(parcel)
            }
        }
    }

    private fun boldText(text: String): Spannable {
        val sb: Spannable = SpannableStringBuilder(text)
        // The span covers the whole text and is exclusive at both ends, so text inserted at the
        // edges is not bold.
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    private fun showCallReminderDialog() {
        val bundle = Bundle()
        // The reminder always receives a contactNo argument, an empty string when the waypoint has
        // none.
        if (waypoint?.contact != null) {
            bundle.putString("contactNo", waypoint?.contact)
        } else {
            bundle.putString("contactNo", "")
        }
        val callReminder = CallReminderDialog()
        callReminder.arguments = bundle
        callReminder.show(
            supportFragmentManager, "callReminder"
        )
        // isCancelable is set to false on the dialog after show.
        callReminder.isCancelable = false
    }

    /**
     * Recomputed on each read from the current deliveryJobs, so it reflects the lists of the last
     * bind.
     */
    private val totalCod: BigDecimal
        get() {
            val parcels: MutableList<Parcel> = ArrayList()
            for (j in deliveryJobs) {
                parcels.addAll(j.parcels)
            }
            var codAdd = BigDecimal.valueOf(0)
            for (parcel in parcels) {
                codAdd = codAdd.add(
                    parcel.getTotalCodAndCop()
                )
            }
            return codAdd
        }

    /**
     * Opens the photo gallery with the current photos and REQUEST_PHOTO, so the result lands in
     * onActivityResult; watermark tracking ids come from the delivery jobs.
     */
    private fun onClickCapturePhoto() {
        mFirebaseAnalytics.logEvent("click_camera_add_photo_button", basicBundle)

        var trackingId = ""
        if (jobs.isNotEmpty() && WaypointListUtilRoom.jobHasParcels(jobs)) {
            trackingId = jobs[0].parcels[0].trackingId
        }

        val trackingIdsForWatermark =
            mPresenter.getTrackingIdsForWatermark(deliveryJobs)
        with(navigator) { openPhotoGallery(
            waypointId,
            routeId,
            photos,
            trackingId,
            flowName ?: "",
            REQUEST_PHOTO,
            trackingIdsForWatermark
        ) }
    }


    /**
     * Devices with telephony disabled only get a toast; any exception from dialing shows a generic
     * error toast.
     */
    private fun callWithPhoneApp(contactNumber: String) {
        if (BaseUtil.isTelephonyDisabled(this)) {
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.telephony_string_cannot_call),
                Toast.LENGTH_LONG
            )
            return
        }

        try {
            with(navigator) { dialPhoneNumber(contactNumber) }
        } catch (ex: Exception) {
            ToastUtil.launchToast(this, "Error calling", Toast.LENGTH_LONG)
        }
    }

    /**
     * Builds the VoIP deep link from the number, route and jobs, logs it, and passes it to the
     * navigator together with the presenter's Play Store link.
     */
    private fun startVoipCall(contactNumber: String) {
        val voipCallIntentSchemeUri = mPresenter.getVoipDeepLink(
            contactNumber,
            routeId,
            jobs
        )

        AppLogger.log(
            String.format(
                "Deeplink was: %s",
                voipCallIntentSchemeUri
            )
        )

        with(navigator) { openDeepLink(
            voipCallIntentSchemeUri,
            mPresenter.getVoipAppPlayStoreLink()
        ) }
    }

    private fun showMessageChooser() {
        smsDialog?.show()
    }

    // helper function to update the display of number of images taken
    private fun updateImageTakenBadge() {
        // Scanned photos do not count; four photos with one scanned give a badge of 3, and zero
        // hides the badge while its text is still set to 0.
        val nonCameraMediaCount =
            photos.filter { p -> p.photoType != "SCANNED_PHOTO" }.size

        if(nonCameraMediaCount == 0) {
            binding.appBar.cameraPhotoBadge.visibility = View.GONE
        } else {
            binding.appBar.cameraPhotoBadge.visibility = View.VISIBLE
        }

        binding.appBar.cameraPhotoBadge.text = "" +
                nonCameraMediaCount
    }

    /**
     * The updated address is wrapped in the "updated" format and parsed as HTML so any links it
     * holds are clickable through LinkMovementMethod; a null value is formatted as an empty
     * string.
     */
    private fun setupUpdatedAddressLink() {
        val updatedAddressRaw =
            if (waypoint?.updatedAddressDetails != null) waypoint!!.updatedAddressDetails else ""
        val updatedAddressFormatted = String.format(
            resources.getString(R.string.updated),
            updatedAddressRaw
        )
        val linkedUpdatedAddress: Spanned = HtmlCompat.fromHtml(
            updatedAddressFormatted,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.textViewCustomerAddress.text = linkedUpdatedAddress

        binding.textViewCustomerAddress.movementMethod = LinkMovementMethod.getInstance()
        // A tap on the address also reports a link click for this route and waypoint to the
        // presenter.
        binding.textViewCustomerAddress.setOnClickListener { view: View? -> onUpdatedAddressClick(view) }
    }

    private fun onUpdatedAddressClick(view: View?) {
        mPresenter.trackLinkClick(routeId, waypointId)
    }

    /**
     * Marks every job true for delivery and picks the next screen: more than one delivery job
     * opens DeliverySettingsActivity, otherwise isDeliveryProofRequired returning false opens
     * DeliverySettingsAddPhotoActivity and true opens RecipientDetailsActivity.
     */
    private fun navigateToDeliveryFlow() {
        for (job in jobs) {
            deliverySettings[job.id] = true
        }
        // delivery settings and COD are passed only when there's at most one delivery job
        if (deliveryJobs.size <= 1) {
            // Because the bundle is reused, a map and cash total written on an earlier call stay
            // in it even when this call has several delivery jobs.
            navigationExtras.putSerializable("deliverySettingsMap", deliverySettings as Serializable)
            navigationExtras.putSerializable("cod", totalCod)
        }
        navigationExtras.putBoolean("isPartial", isPartialDone)
        navigationExtras.putString("Flow Name", flowName)

        val activityClass: Class<*> =
            if (deliveryJobs.size > 1) {
                DeliverySettingsActivity::class.java
            } else if (!WaypointListUtilRoom.isDeliveryProofRequired(deliveryJobs)) {
                DeliverySettingsAddPhotoActivity::class.java
            } else {
                RecipientDetailsActivity::class.java
            }
        // Watermark tracking ids for the delivery jobs ride along under trackingIds; the
        // presenter's RPU and Singtel checks are passed to the opener.
        navigationExtras.putString(
            "trackingIds",
            mPresenter.getTrackingIdsForWatermark(deliveryJobs)
        )
        with(navigator.getLmNavigator()) { openActivity(navigationExtras,
            activityClass, mPresenter.hasRpuJob(), mPresenter.hasSingtelJob()
        ) }
    }

    private fun showPodSyncFailure(pendingPODFailure: Boolean) {
        // The flag is kept even when false, so a later successful check clears the disabling on
        // the next bind decision.
        this.podSyncFailed = pendingPODFailure
        if (podSyncFailed) {
            ToastUtil.launchToast(
                this,
                getString(R.string.unable_to_attempt_syncing_pod),
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Closes the chooser sheet, records the SMS click and requests SMS templates;
     * showMessagingTemplateSelection shows them, and the flag set here makes the chosen template
     * go out by SMS.
     */
    fun onClickSMS(view: View?) {
        mFirebaseAnalytics.logEvent("click_sms_customer", basicBundle)
        smsDialog?.dismiss()
        mPresenter.recordClickSmsEvent()
        mPresenter.fetchMessageTemplateByType(
            MessageTemplateProvider.SMS,
            mPresenter.templateTypes()
        )
        isWhatsAppSelected = false
    }

    /**
     * Same as onClickSMS but for WhatsApp templates and with the flag set to true.
     */
    fun onClickWhatsApp(view: View?) {
        mFirebaseAnalytics.logEvent("click_whatsapp_customer", basicBundle)
        smsDialog?.dismiss()
        mPresenter.recordClickWhatsappEvent()
        mPresenter.fetchMessageTemplateByType(
            MessageTemplateProvider.WHATSAPP,
            mPresenter.templateTypes()
        )
        isWhatsAppSelected = true
    }

    /**
     * After the age sheet, the scan-before-delivery screen opens when scanning is required;
     * otherwise the delivery flow starts.
     */
    fun onClickProceedIdVerification(view: View?) {
        ageVerificationDialog?.dismiss()
        if (mPresenter.requireScanTidBeforeDelivery()) {
            // Open Scan Screen
            openScanParcelsScreen()
        } else {
            navigateToDeliveryFlow()
        }
    }

    private fun setupMy711TrackingList(trackingIdsMY711: Array<String>) {
        // Lists My711 tracking ids as plain rows and sizes the ListView from its rows, as for the
        // other two lists.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            trackingIdsMY711
        )
        binding.listViewPickups711My.adapter = adapter
        weldadex.swiftninja.mvvm.utils.ViewUtil.setListViewHeightBasedOnChildren(binding.listViewPickups711My)
    }

    private fun setupJobsToCollectList() {
        // Parcel weight is never shown for jobs to collect.
        binding.listViewToCollect.adapter = JobListAdapter(
            this, jobsToCollect, false
        )
        weldadex.swiftninja.mvvm.utils.ViewUtil.setListViewHeightBasedOnChildren(binding.listViewToCollect)
    }

    private fun setupDeliverList() {
        // Parcel weight for delivery jobs follows the presenter setting.
        binding.listViewToDeliver.adapter = JobListAdapter(
            this, deliveryJobs, mPresenter.shouldShowParcelWeight()
        )
        weldadex.swiftninja.mvvm.utils.ViewUtil.setListViewHeightBasedOnChildren(binding.listViewToDeliver)
    }

    /**
     * Request codes matched in onActivityResult; REQUEST_CALL_REMINDER reaches a branch that does
     * nothing, and the permission request uses code 3.
     */
    companion object {
        private const val REQUEST_PHOTO = 2
        private const val REQUEST_CALL_REMINDER = 4
        private const val REQUEST_CHAT_PAGINATION = 7
    }
}
