/*
 * Shows a delivery or pickup receipt on which the driver checks counts, collects a signature and
 * submits proof of delivery. onCreate reads the intent extras and asks ReceiptPresenterImpl for
 * the receipt data. The presenter answers through showRouteSummary, which stores the jobs and
 * waypoint and then binds the screen on the UI thread. A submit runs fetchCurrentLocation first:
 * it checks permissions and GPS and may wait for a fresh fix. submitPod then validates the screen,
 * hands everything to SubmitPodUseCase and opens the splash screen. The fields filled from extras
 * and from the presenter are shared by all these steps, and hasSignature keeps the submit button
 * in step with the signature pad.
 */
package weldadex.swiftninja.views.activities

import android.app.ProgressDialog
import android.gesture.GestureOverlayView
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.RecyclerView
import app.config.ScanResult
import app.binding.ReceiptBinding
import views.RouteSummaryView
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.convertDateTimeForReceipt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl
import weldadex.swiftninja.utils.CustomStringUtil
import weldadex.swiftninja.utils.RouteUtil

class ReceiptActivity : BaseActivity(), RouteSummaryView {

    private lateinit var binding: ReceiptBinding
    /**
     * When true, the receipt content is hidden and submission starts straight after data load, and
     * submitPod does not demand a signature.
     */
    private var isMY711: Boolean = false
    private lateinit var presenter: ReceiptPresenterImpl
    /**
     * Maps a job id to whether that job is marked; only true entries are counted. It is null when
     * the extra is missing or is not a map.
     */
    private var deliverySettings: MutableMap<Long, Boolean>? = null

    private var recipientName: String? = null
    private var relationship: String? = null
    private var comments: String? = null
    private var waypointId: Long = 0
    private var waypoint: Waypoint? = null
    private var isPickup: Boolean = false
    private var isPartial: Boolean = false
    /**
     * Cash-on-delivery amount; the cash row is shown only when it is above zero.
     */
    private var codAmount: BigDecimal = BigDecimal(0.0)
    private var routeId: Long? = null
    private var jobsToDeliver: List<Job> = emptyList()
    private var jobsToCollect: List<Job> = emptyList()
    /**
     * Sent as successfulParcels, and used as the handed-to count for pickups that have no collect
     * jobs.
     */
    private var sellerJobs: List<Parcel> = emptyList()
    private var bulkJobs: List<Parcel> = emptyList()
    /**
     * Public so that RemovedTrackingIdsSpan can read it when the link is tapped.
     */
    var removedTrackingIds : ArrayList<String> = arrayListOf()
    private var skipSignature: Boolean = false

    /**
     * showSyncDialog keeps at most one of these on screen.
     */
    private var syncDialog: ProgressDialog? = null

    @Inject
    lateinit var routeRepository: RouteRepository

    @Inject
    lateinit var submitPodUseCase: SubmitPodUseCase

    /**
     * Returns null when the signature is skipped, so no image is sent; otherwise the presenter
     * encodes the pad.
     */
    private fun encodeSignature(): String? {
        return if (skipSignature) null
        else presenter.toBase64(binding.signPad)
    }

    /**
     * Runs at construction, before onCreate, so the injected repository and use case are ready for
     * every later call.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }

    private fun dismissSyncDialog() {
        if (syncDialog != null && syncDialog!!.isShowing) {
            syncDialog!!.dismiss()
        }
    }

    /**
     * With no extras bundle, every field keeps its default and the application's pending lists are
     * not read.
     */
    private fun readIntentExtras() {
        val b = intent.extras
        if (b != null) {
            waypointId = b.getLong("waypointId", 0)
            routeId = b.getLong("routeId")
            recipientName = b.getString("recipientName")
            isMY711 = b.getBoolean("isMY711")
            relationship = b.getString("relationship")
            comments = b.getString("comments")
            // The safe cast yields null instead of throwing when the extra has another type.
            deliverySettings = b.getSerializable("deliverySettingsMap") as? MutableMap<Long, Boolean>
            val type = b.getString("scanType", "")
            // The default empty string matches neither scan type, so a missing extra means not a
            // pickup.
            isPickup = type == ScanResult.PICKUP_SCAN.toString() || type == ScanResult.PICKUP_DP_SCAN.toString()

            // isPartial is only overwritten when the key exists, so a missing key keeps false.
            if (b["isPartial"] != null) {
                isPartial = b.getBoolean("isPartial")
            }

            codAmount = b.getSerializable("cod") as? BigDecimal ?: BigDecimal(0.00)
            if (NVDriverApplication.hasPendingList()) {
                sellerJobs = NVDriverApplication.pendingList ?: emptyList()
            }

            if (NVDriverApplication.hasFailedParcels()) {
                bulkJobs = NVDriverApplication.failedParcels ?: emptyList()
            }

            skipSignature = b.getBoolean("skipSignature", false)
            removedTrackingIds = b.getStringArrayList("removedTrackingIds") ?: arrayListOf()
        }
    }

    /**
     * Called on the UI thread once the presenter has delivered the jobs. MY711 and skip-signature
     * receipts go on to submission without any tap.
     */
    private fun refreshAfterDataLoad() {
        if (isMY711) {
            fetchCurrentLocation()
            binding.layoutContent.visibility = View.INVISIBLE
        } else {
            bindReceiptData()
            if(skipSignature){
                fetchCurrentLocation()
            }
        }
    }
    /**
     * Turns the count fields into numbers: "12" gives 12, while null, "" or "abc" give 0.
     */
    private fun parseIntOrZero(intString: String?): Int{
        if (intString.isNullOrEmpty()) return 0
        return try {
            intString.toInt()
        } catch (e: NumberFormatException){
            0
        }
    }

    /**
     * Needs a measured layout, so it is posted from bindReceiptData. The text is cut at the
     * visible end of the third line, leaving room for "..." and the link. For example, if line
     * three ends at offset 120 and the link text is 9 characters, the first 108 characters are
     * kept.
     */
    private fun applyCommentsEllipsis(text: String) {
        // Compute ellipsis if needed (multi-line only)
        if (binding.textRemovedTrackingIds.lineCount > 3) {
            val endOffset = binding.textRemovedTrackingIds.layout.getLineVisibleEnd(2)
            binding.textRemovedTrackingIds.maxLines = 3

            val seeMoreText = " " + this.resources.getString(R.string.see_more)   // Add 'See More' text
            val newText = text.substring(0, endOffset - seeMoreText.length - 3) + "..." + seeMoreText

            // Make 'See More' text bold
            val spannableString = SpannableString(newText).apply {
                val seeMoreStartIndex = newText.indexOf(this@ReceiptActivity.resources.getString(R.string.see_more))
                setSpan(StyleSpan(Typeface.BOLD), seeMoreStartIndex, seeMoreStartIndex + this@ReceiptActivity.resources.getString(R.string.see_more).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The clickable span opens the full list; the bold span only styles the same
                // range.
                setSpan(RemovedTrackingIdsSpan(this@ReceiptActivity), seeMoreStartIndex, seeMoreStartIndex + this@ReceiptActivity.resources.getString(R.string.see_more).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.textRemovedTrackingIds.text = spannableString  // Update the TextView text
            // A ClickableSpan gets no clicks unless the TextView has this movement method.
            binding.textRemovedTrackingIds.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Changes only clickable and selected, not isEnabled, so it cannot re-enable a button that
     * hasSignature disabled.
     */
    private fun setSubmitEnabled(isClickable: Boolean) {
        binding.buttonSubmit.isClickable = isClickable
        binding.buttonSubmit.isSelected = isClickable
    }

    /**
     * Pickup plus delivery gives the combined wording, pickup alone gives the pickup wording, and
     * every other case, including neither, falls back to delivery.
     */
    private fun updateAgreementText(hasDelivery: Boolean, hasPickup: Boolean) {
        val messageAgreementByMode = if (hasPickup && hasDelivery) {
            String.format(getString(R.string.message_confirmation_agreement_by_mode),
                getString(R.string.agreement_mode_pick_and_delivery))
        } else if (hasPickup) {
            String.format(getString(R.string.message_confirmation_agreement_by_mode),
                getString(R.string.agreement_mode_pickup))
        } else {
            String.format(getString(R.string.message_confirmation_agreement_by_mode),
                getString(R.string.agreement_mode_delivery))
        }

        binding.textAgreementMessage.text = messageAgreementByMode
    }

    /**
     * Called when the clear signature view is clicked.
     */
    private fun onClearSignatureClicked(v: View?) {
        mFirebaseAnalytics.logEvent("click_clear_sign_pad", basicBundle)

        // Stops any fade that is already running, then clears the pad. hasSignature then sees no
        // gesture and disables submit.
        binding.signPad.cancelClearAnimation()
        binding.signPad.clear(true)
        hasSignature()
    }

    /**
     * Called when the submit button is clicked.
     */
    private fun onSubmitClicked(v: View) {
        // Submit stays off while location and validation run; the validation branches turn it back
        // on when they fail.
        ViewUtil.preventDoubleClicking(v)
        setSubmitEnabled(false)
        fetchCurrentLocation()
    }

    /**
     * Called when the back button is clicked.
     */
    private fun onBackClicked(v: View?) {
        NavUtils.navigateUpFromSameTask(this)
    }

    /**
     * The count is prefilled but editable, and submitPod reads back whatever the driver leaves
     * there. For example, three jobs with settings {1: true, 2: false} give 1, because a job
     * missing from the map is not counted.
     */
    private fun updateDeliverCount() {
        if (jobsToDeliver.isNotEmpty()) {
            // The destructured value is each Job's first component.
            val count = jobsToDeliver.count { (jobId) -> deliverySettings?.get(jobId) == true }
            binding.linearLayoutReceivedCount.visibility = View.VISIBLE
            binding.editTextReceivedCount.setText(count.toString())
        } else {
            binding.linearLayoutReceivedCount.visibility = View.GONE
        }
    }

    /**
     * Collect jobs take precedence; otherwise a pickup shows the seller job count; otherwise the
     * row is hidden.
     */
    private fun updateCollectCount() {
        when {
            jobsToCollect.isNotEmpty() -> {
                val count = jobsToCollect.count { (jobId) -> deliverySettings?.get(jobId) == true }
                binding.linearLayoutHandedToCount.visibility = View.VISIBLE
                binding.editTextHandedToCount.setText(count.toString())
            }
            isPickup -> {
                binding.linearLayoutHandedToCount.visibility = View.VISIBLE
                binding.editTextHandedToCount.setText(sellerJobs.size.toString())
            }
            else -> binding.linearLayoutHandedToCount.visibility = View.GONE
        }
    }

    /**
     * Returns early so that repeated calls do not stack dialogs. The dialog is indeterminate and
     * cannot be cancelled by the user.
     */
    private fun showSyncDialog() {
        if (syncDialog != null && syncDialog!!.isShowing) {
            return
        }

        syncDialog = ProgressDialog.show(
            this, resources.getString(R.string.message_syncing_jobs), resources.getString(
                R.string.message_syncing_please_wait), true, false)
    }

    /**
     * Checks permissions and GPS state, then submits with a fresh location if the cached one is stale.
     */
    private fun fetchCurrentLocation() {
        // Returns without submitting.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()
            return
        }

        val isLocEnforceEnabled = shouldEnforceGpsTurnedOn()
        // Skipped-signature receipts bypass the GPS requirement.
        if (isLocEnforceEnabled && !isGPSTurnedOn && !skipSignature) {
            dialogExtension.showTurnOnGpsDialog(this)
            return
        }

        // A stale fix shows the sync dialog while waiting, and the callback finishes the
        // submission.
        if (presenter.isLocationStale(locationManager)) {
            showSyncDialog()
            GpsLocationUtil.requestAccurateLocationUpdate(locationManager, presenter.getNvSharedPref()) { location ->
                onLocationReceived(location)
            }
        } else {
            submitWithMyLocation()
        }
    }

    /**
     * The location argument is not read; submitWithMyLocation takes the position from the
     * presenter.
     */
    private fun onLocationReceived(location: Location?) {
        dismissSyncDialog()
        submitWithMyLocation()
    }

    private fun submitWithMyLocation() {
        submitPod(presenter.getMyLocation())
    }

    private fun setOnClickListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener { v: View -> onBackClicked(v) }
        binding.textViewClear.setOnClickListener { v: View -> onClearSignatureClicked(v) }
        binding.buttonSubmit.setOnClickListener { v: View -> onSubmitClicked(v) }
    }

    /**
     * Serialised per instance. The checks run in order: activity alive, waypoint loaded, phone
     * time, signature, counts. Each failed check returns before anything is sent.
     */
    @Synchronized
    fun submitPod(location: LocationLatLng) {
        if (isFinishing || isDestroyed) return

        if (waypoint == null) {
            ToastUtil.launchToast(
                this, resources.getString(R.string.general_api_error_message),
                Toast.LENGTH_SHORT)
            return
        }

        // Loads the route on the calling thread; route is null when the waypoint has no routeId.
        val route = waypoint?.routeId?.let { runBlocking { routeRepository.getRouteById(it) } }
        if (!RouteUtil.isTimeGreaterThanRouteStartedTime(route, getCurrentTimeMillis())) {
            mFirebaseAnalytics.logEvent("prompt_update_phone_time", basicBundle)
            dialogExtension.promptToUpdatePhoneTime(this)
            return
        }

        // A signature is required unless this is a MY711 receipt or the signature is skipped.
        if (!binding.signPad.isGestureVisible && !isMY711 && !skipSignature) {
            mFirebaseAnalytics.logEvent("prompt_signature_required", basicBundle)
            setSubmitEnabled(true)
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.message_sign_required), Toast.LENGTH_LONG)
            return
        }

        // The trim predicate strips spaces and control characters from both ends.
        val receivedCount = binding.editTextReceivedCount.text.toString().trim { it <= ' ' }
        // An empty count blocks submission only when its row is visible; hidden rows go through
        // parseIntOrZero unchecked.
        if (binding.linearLayoutReceivedCount.visibility == View.VISIBLE
            && receivedCount.isEmpty()
        ) {
            setSubmitEnabled(true)
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.message_empty_received), Toast.LENGTH_LONG)
            return
        }

        val passedCount = binding.editTextHandedToCount.text.toString().trim { it <= ' ' }
        if (binding.linearLayoutHandedToCount.visibility == View.VISIBLE && passedCount.isEmpty()) {
            setSubmitEnabled(true)
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.message_empty_passed), Toast.LENGTH_LONG)
            return
        }

        mFirebaseAnalytics.logEvent("update_job_delivery_success", basicBundle)

        mFirebaseAnalytics.logEvent("click_complete_location", basicBundle)

        showSyncDialog()
        setSubmitEnabled(false)

        // Blocks until the use case returns, so the dialog is dismissed and navigation happens
        // only after the submission.
        runBlocking {
            waypoint?.let {
                submitPodUseCase.submitPod(
                    waypoint = it,
                    recipientName = recipientName,
                    signatureBase64 = encodeSignature(),
                    relationship = relationship,
                    comments = comments,
                    driverDeliveryQuantity = parseIntOrZero(receivedCount),
                    driverPickupQuantity = parseIntOrZero(passedCount),
                    successfulParcels = sellerJobs,
                    failedParcels = bulkJobs,
                    deliverySettingsMap = deliverySettings,
                    cancelledTrackingIds = removedTrackingIds
                )
            }
        }

        dismissSyncDialog()
        // Pickup outranks partial, so a partial pickup still shows PICKUP_SUCCESS.
        val type = when {
            isPickup -> SplashViewType.PICKUP_SUCCESS
            isPartial -> SplashViewType.DELIVERY_PARTIAL
            else -> SplashViewType.DELIVERY_SUCCESS
        }

        // routeId stays null only when there were no extras, and then no navigation takes place.
        routeId?.let {
            navigateToSplashScreen(type, it)
        }
    }

    fun bindReceiptData() {
        binding.textViewName.setText(recipientName)

        // BigDecimal's > compares by value, so the scale of the zero does not matter.
        if (codAmount > BigDecimal(0.00)) {
            binding.linearLayoutCashPaid.visibility = View.VISIBLE
            binding.textViewCurrencySymbol.text = CustomStringUtil.getCurrencySymbol()
            binding.textViewCashPaid.text =
                CustomStringUtil.getCurrencyStringWithoutSymbol(codAmount)
        }

        updateDeliverCount()
        updateCollectCount()

        if (isPickup) {
            binding.labelName.text = resources.getString(R.string.sellers_name)
            binding.labelSignatureId.text = resources.getString(R.string.sellers_signature)
        }

        // The collect side counts as present for pickups even with no collect jobs, matching
        // updateCollectCount.
        updateAgreementText(jobsToDeliver.isNotEmpty(), jobsToCollect.isNotEmpty() || isPickup)

        if(removedTrackingIds.isEmpty()) {
            binding.layoutRemovedTrackingIds.visibility = View.GONE
        } else {
            binding.layoutRemovedTrackingIds.visibility = View.VISIBLE

            // Bind removed tracking ids info
            val removedTrackingIdsCountString =
                getString(R.string.count_tracking_ids_removed).format(removedTrackingIds.size)
            binding.labelRemovedTrackingIds.text = removedTrackingIdsCountString

            val removedTrackingIdsString = TextUtils.join(", ", removedTrackingIds)
            binding.textRemovedTrackingIds.text = removedTrackingIdsString

            // Posted because lineCount and layout are only valid after the TextView has been
            // measured.
            binding.textRemovedTrackingIds.post {
                applyCommentsEllipsis(removedTrackingIdsString)
            }
        }


    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras are read before getDataForReceipt so that deliverySettings and waypointId are
        // already set when the presenter uses them.
        presenter = ReceiptPresenterImpl(this)

        val title = String.format(getString(R.string.title_activity_receipt), CustomStringUtil.getCompanyName(this))
        binding.appBar.toolbarTitle.text = title
        setSupportActionBar(binding.appBar.toolbar)
        setDrawerLayout(binding.rootLayout, binding.appBar.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))

        // Only the end of a stroke re-evaluates the signature; the other callbacks do nothing.
        binding.signPad.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                // no implementation
            }

            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
                // no implementation
            }

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
                hasSignature()
            }

            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
                // no implementation
            }
        })

        readIntentExtras()
        presenter.getDataForReceipt(deliverySettings, waypointId)
        setOnClickListeners()
    }

    /**
     * A stroke of length 3.0 or less counts as no signature, so a stray tap cannot enable submit.
     * This also sets isEnabled, which setSubmitEnabled leaves alone.
     */
    fun hasSignature() {
        if (binding.signPad.gesture == null || binding.signPad.gesture.length <= 3.0) {
            binding.signPad.isSelected = false
            binding.textViewClear.visibility = View.GONE
            binding.buttonSubmit.isSelected = false
            binding.buttonSubmit.isClickable = false
            binding.buttonSubmit.isEnabled = false
        } else {
            binding.signPad.isSelected = true
            binding.textViewClear.visibility = View.VISIBLE
            binding.buttonSubmit.isSelected = true
            binding.buttonSubmit.isClickable = true
            binding.buttonSubmit.isEnabled = true
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        presenter.onResume()

        // The receipt timestamp is refreshed on every resume.
        binding.textCurrentDateTime.text = convertDateTimeForReceipt()

        // Brings the submit button back in line with the pad after the screen returns.
        hasSignature()
    }

    /**
     * Can be called from a non-UI thread, hence runOnUiThread. filterIsInstance drops any element
     * that is not a Job.
     */
    override fun showRouteSummary(
        jobsToDeliver: List<*>, jobsToCollect: List<*>, waypoint: Waypoint?,
    ) {
        this.jobsToDeliver = jobsToDeliver.filterIsInstance<Job>()
        this.jobsToCollect = jobsToCollect.filterIsInstance<Job>()
        this.waypoint = waypoint
        runOnUiThread { refreshAfterDataLoad() }
    }

    companion object
}
