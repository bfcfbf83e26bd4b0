/*
 * Shows the closing summary for one waypoint's pickup or delivery. It copies the launch intent's
 * extras into fields and into SummaryViewModel, then redraws the parcel, signature, recipient,
 * location and photo sections each time an observed view model value changes. Driver input flows
 * back the other way: spinner choices, text edits and signature strokes are written into view
 * model values, and those values feed the visibility observers and isAllowContinue. Continue may
 * first ask the driver to confirm an ID check. It then either opens PlacedAtLocationActivity, or
 * makes sure the location is fresh before updating jobs and moving to the splash screen. Camera,
 * failure-reason and placed-at-location screens are started for a result, matched by the companion
 * request codes, and every result reloads the waypoint.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import android.annotation.SuppressLint
import android.content.Intent
import android.gesture.GestureOverlayView
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivitySummaryBinding
import app.config.ProofType
import app.dialog.CodReminderDialog
import app.dialog.PhotoEditDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import android.widget.Toast
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView
import weldadex.swiftninja.design.view.LabeledEditText
import weldadex.swiftninja.design.view.LabeledSpinner
import weldadex.swiftninja.design.view.contextDpToPx
import weldadex.swiftninja.design.view.hideGroupViews
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.design.view.showGroupViews
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.dialogs.codPayment.SelectPaymentMethodContent
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.pickup.SummaryGroupedShipperParcelsListBottomSheet
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.mvvm.utils.updateValue
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity

/**
 * Serves as its own listener for the spinners, the signature overlay, the labelled text fields,
 * the photo strips and the photo dialog. Each callback below decides what to do from the view or
 * text that fired it.
 */
class SummaryActivity : BaseActivity(),
    LabeledSpinner.OnItemChosenListener,
    GestureOverlayView.OnGestureListener,
    LabeledEditText.OnTextChangedListener,
    HorizontalRecyclerPhotoView.OnPhotoActionListener,
    PhotoEditDialog.PhotoDialogListener, CodReminderDialog.CodReminderListener {

    /**
     * Must be assigned before initializeViewModel runs, because that method passes it to
     * ViewModelProvider.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read only when a stale location makes startNextActivity request an accurate fix through
     * GpsLocationUtil.
     */
    lateinit var nvSharedPref: NVSharedPreferencesRepository
    private lateinit var binding: ActivitySummaryBinding
    /**
     * Taken from the intent and 0 when the extra is absent. It is reused to reload the waypoint
     * after the ID confirmation and after every activity result, and it is passed to the pay-now
     * sheet and the placed-at-location screen.
     */
    private var mWaypointId: Long = 0
    /**
     * Starts from the intent extra and is replaced with waypoint.name on each waypoint emission.
     * It becomes the first recipient option, with null shown as an empty string.
     */
    private var recipientName: String? = ""
    private var isReservation = false
    /**
     * Overlay text for the camera. It comes from the intent and is overwritten by each accepted
     * failure-reason result. While it is null, the camera gets default text only if successful
     * parcels exist.
     */
    private var cameraInstructions: String? = null
    /**
     * COD amount from the intent. It is zero when the extra is missing or is not a BigDecimal, and
     * only a positive value lets onWaypointUpdated show the pay-now sheet or the reminder.
     */
    private var codToCollect: BigDecimal = BigDecimal(0.0)
    /**
     * Limits the COD reminder to one showing per activity instance, because the waypoint can emit
     * many times.
     */
    private var codReminderDialogShown: Boolean = false
    /**
     * Kept so onClickProceedIdVerification can dismiss the sheet that the Continue handler
     * created.
     */
    private var idVerificationDialog: BottomSheetDialog? = null
    lateinit var viewModel: SummaryViewModel
    /**
     * Passed into the Compose pay-now sheet. The sheet writes changes back here through its
     * callback, and a Hidden value also hides the compose host view.
     */
    private val codPayNowShowState: MutableState<ModalBottomSheetValue> = mutableStateOf(ModalBottomSheetValue.Hidden)

    /**
     * Built on first use and then reused for every header tap, so setData has to run before each
     * show for the sheet to list the right parcels.
     */
    private val summaryGroupedShipperParcelsListBottomSheet by lazy {
        SummaryGroupedShipperParcelsListBottomSheet(this)
    }

    /**
     * Observer of isAllowContinue. The Continue button is the usual way into startNextActivity.
     */
    fun allowContinue(allow: Boolean) {
        binding.buttonContinue.isEnabled = allow
    }

    /**
     * Rebuilds the recipient spinner items. Position 0 is always the recipient name, the
     * substitute option comes second, and the location option is added only when allowed.
     */
    fun allowPlacedAtLocationOption(allow: Boolean) {
        viewModel.recipientOptions = when (allow) {
            true -> arrayListOf(
                recipientName.orEmpty(),
                resources.getString(R.string.button_parcel_recipient_substitute),
                resources.getString(R.string.button_parcel_recipient_location)
            )

            else -> arrayListOf(
                recipientName.orEmpty(),
                resources.getString(R.string.button_parcel_recipient_substitute)
            )
        }
        // The same list is kept in the view model because onItemChosen recognises a recipient
        // choice by looking up its text in that list.
        binding.labeledSpinnerRecipient.setItemsArray(viewModel.recipientOptions)
    }

    /**
     * Back finishes the screen. Continue either opens an ID-verification confirm sheet or goes
     * straight on.
     */
    private fun attachListeners() {
        binding.appBar.buttonBack.setOnClickListener { finish() }
        binding.buttonContinue.setOnClickListener {
            ViewUtil.preventDoubleClicking(it)
            val successfulParcels =
                viewModel.successfulParcels.value?.toList()
            when {
                // If any successful parcel needs an age check, proceeding waits for the confirm
                // sheet. onClickProceedIdVerification then dismisses it and proceeds. A null
                // successful list is passed through as it is.
                ParcelUtilRoom.requiresAgeVerification(successfulParcels) -> {
                    val view =
                        layoutInflater.inflate(R.layout.bottom_sheet_title_desc_btn, null)
                    (view.findViewById<View>(R.id.text_body) as TextView).text =
                        getString(R.string.text_confirm_id_verified)
                    (view.findViewById<View>(R.id.button_proceed) as TextView).text =
                        getString(R.string.confirm)

                    // A new sheet is inflated on every such tap, and the field holds the latest
                    // one so it can be dismissed later.
                    idVerificationDialog = BottomSheetDialog(this).apply {
                        setContentView(view)
                    }
                    idVerificationDialog?.show()
                }
                else -> startNextActivity()
            }
        }
    }

    /**
     * Copies the launch extras into fields and view model properties. It ends by giving the view
     * model the waypoint id, which is 0 when the extra is absent. It must run before initViews,
     * which reads isReservation.
     */
    private fun getIntentsAndData() {
        mWaypointId = intent.getLongExtra("waypointId", 0)
        viewModel.hasRtsDelivery = intent.getBooleanExtra("hasRtsDelivery", false)
        viewModel.isPartialSuccess = intent.getBooleanExtra("isPartial", false)
        // Assigned even when the extra is absent, so cancelledTrackingIds can become null.
        intent.getStringArrayListExtra("removedTrackingIds")
            .also { viewModel.cancelledTrackingIds = it }
        recipientName = intent.getStringExtra("recipientName") ?: ""
        // The serialized extra is cast unchecked to a map keyed by Long. A missing extra leaves
        // the view model's failureReasonMap as it was.
        intent.getSerializableExtra("failureReasonMap")?.let {
            viewModel.failureReasonMap = (
                it as Map<Long, FailureReason>
            )
        }
        cameraInstructions = intent.getStringExtra("cameraInstructions")
        isReservation = intent.getBooleanExtra("isReservation", false)
        // The safe cast means a wrong or absent extra gives zero, and zero disables all COD
        // prompts.
        codToCollect = intent.getSerializableExtra("cod") as? BigDecimal ?: BigDecimal(0.0)
        viewModel.setWaypoint(mWaypointId)
    }

    /**
     * Counts no gesture, or a gesture whose total stroke length is 3 or less (for example a single
     * tap), as unsigned. Otherwise it marks the pad selected, shows Clear, and stores the strokes
     * as a Base64 string in viewModel.signature.
     */
    private fun hasSignature() {
        if (binding.signPad.gesture == null || binding.signPad.gesture.length <= 3) {
            binding.signPad.isSelected = false
            binding.textViewClear.visibility = View.GONE
            viewModel.hasSignature.updateValue(false)
        } else {
            binding.signPad.isSelected = true
            binding.textViewClear.visibility = View.VISIBLE
            viewModel.hasSignature.updateValue(true)
            viewModel.signature.updateValue(PhotoTakingUtil.gestureToBase64(binding.signPad))
        }
    }

    /**
     * Loads the relationship options and picks shipper or recipient wording from isReservation.
     * With photo instructions on, the single generic photo group is hidden and the sectioned
     * layout is shown instead.
     */
    private fun initViews() {
        val labels = resources.getStringArray(R.array.relationship_strings)
        // Stored in the view model so onItemChosen can recognise a relationship choice by its
        // text.
        viewModel.relationshipOptions = labels.toCollection(ArrayList())
        binding.labeledSpinnerRelationship.setItemsArray(viewModel.relationshipOptions)
        binding.labeledSpinnerRelationship.setOnItemChosenListener(this)

        if (isReservation) {
            binding.textAgreementMessage.setText(R.string.message_confirmation_agreement_shipper)
            binding.labeledSpinnerRelationship.setLabelText(R.string.text_relationship_with_shipper)
        } else {
            binding.textAgreementMessage.setText(R.string.message_confirmation_agreement)
            binding.labeledSpinnerRelationship.setLabelText(R.string.text_hint_releationship)
        }

        binding.groupGenericPhoto.visibility =
            if (viewModel.shouldShowPhotoInstructions) View.GONE else View.VISIBLE
        if (viewModel.shouldShowPhotoInstructions) {
            binding.groupPhotosWithInstructions.showGroupViews(binding.root)
            // Tapping the header flips the sections' visibility and sets the arrow to match: up
            // when open, down when closed.
            binding.layoutPhotosWithInstructionsHeader.setOnClickListener {
                if (binding.layoutPhotosWithInstructions.visibility == View.VISIBLE) {
                    binding.layoutPhotosWithInstructions.visibility = View.GONE
                    binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
                } else {
                    binding.layoutPhotosWithInstructions.visibility = View.VISIBLE
                    binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
                }
            }
        } else {
            binding.groupPhotosWithInstructions.hideGroupViews(binding.root)
        }
    }

    /**
     * Observer of viewModel.photos. required becomes true once the photo count reaches
     * maxNumberOfPhotos (for example 3 photos with a maximum of 3 gives true), and the same flag
     * goes to every strip. With instructions on, the photos are split by photoType into three
     * strips.
     */
    fun loadPhotos(photos: List<WaypointPhoto>) {
        val required = (photos.size >= viewModel.maxNumberOfPhotos)
        if (viewModel.shouldShowPhotoInstructions) {
            val screenshotPhotos = photos
                .filter { it.photoType == "SCREENSHOT" }
            binding.recyclerViewScreenshotPhotos.setWaypointPhotos(screenshotPhotos, required)
            binding.recyclerViewScreenshotPhotos.smoothScrollToPosition(screenshotPhotos.size)
            binding.recyclerViewScreenshotPhotos.setPhotoType(ProofType.SCREENSHOT)
            binding.recyclerViewScreenshotPhotos.setListener(this)

            val locationPhotos = photos
                .filter { it.photoType == "PHOTO_OF_LOCATION" }
            binding.recyclerViewLocationPhotos.setWaypointPhotos(locationPhotos, required)
            binding.recyclerViewLocationPhotos.smoothScrollToPosition(locationPhotos.size)
            binding.recyclerViewLocationPhotos.setPhotoType(ProofType.PHOTO_OF_LOCATION)
            binding.recyclerViewLocationPhotos.setListener(this)

            // Anything that is not a screenshot, location or scanned photo goes here, including
            // photos saved as NORMAL by onActivityResult. SCANNED_PHOTO entries appear in no
            // strip.
            val otherPhotos = photos.filter {
                it.photoType != "SCREENSHOT" &&
                        it.photoType != "PHOTO_OF_LOCATION" &&
                        it.photoType != "SCANNED_PHOTO"
            }
            binding.recyclerViewOtherPhotos.setWaypointPhotos(otherPhotos, required)
            binding.recyclerViewOtherPhotos.smoothScrollToPosition(otherPhotos.size)
            binding.recyclerViewOtherPhotos.setPhotoType(ProofType.NORMAL)
            binding.recyclerViewOtherPhotos.setListener(this)
        } else {
            // Without instructions, one strip shows every photo, scanned ones included.
            binding.recyclerViewPhotos.setWaypointPhotos(photos, required)
            binding.recyclerViewPhotos.smoothScrollToPosition(photos.size)
            binding.recyclerViewPhotos.setListener(this)
        }
    }

    /**
     * Throws if the waypoint has not loaded yet. The view model's splash type and the route id
     * choose the destination through the base overload.
     */
    private fun navigateToSplashScreen() {
        val waypoint = viewModel.waypoint.value ?: throw IllegalArgumentException("waypoint must not be null")
        navigateToSplashScreen(viewModel.getSplashScreenType(), waypoint.routeId)
    }

    /**
     * Each value drives one part of the screen. Failure-map and successful-parcel changes both
     * re-render all parcel sections, and only a failure-map change also refreshes the photo
     * headers.
     */
    override fun observeViewModel() {
        observe(viewModel.failureReasonToTrackingIdsMap) {
            renderParcels()
            updatePhotoTab()
        }
        observe(viewModel.successfulParcels) {
            renderParcels()
        }
        observe(viewModel.requiresSignature, ::updateSignView)
        observe(viewModel.isAllowContinue, ::allowContinue)
        observe(viewModel.showSubstituteView, ::showSubsituteView)
        observe(viewModel.showSignPad, ::showSignPad)
        observe(viewModel.showPlacedAtLocationView, ::showPlacedAtLocationView)
        observe(viewModel.isAllowPlacedAtLocation, ::allowPlacedAtLocationOption)
        observe(viewModel.photos, ::loadPhotos)
        observe(viewModel.waypoint, ::onWaypointUpdated)
        observe(viewModel.isScreenshotCompulsory){
            binding.textInstructionOneCompulsory.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens FailureReasonActivity for one failed parcel. It forwards this screen's own extras plus
     * the parcel, its job id and isReservation. A tracking id that is not among the failed parcels
     * does nothing.
     */
    private fun onEditParcelClick(trackingId: String) {
        val intent = Intent(this, FailureReasonActivity::class.java)
        getIntent().putExtra("isMergedReservation", false)
        // Cannot be null here, because the putExtra call just above has already given the intent
        // at least one extra.
        val extras = getIntent().extras!!
        val parcel = viewModel.failedParcels.value?.find { it.trackingId == trackingId }
        if (parcel != null) {
            parcel.jobId?.let { extras.putLong("jobToEdit", it) }
            extras.putParcelable("parcel", parcel)
            extras.putBoolean("isReservation", isReservation)
            intent.putExtras(extras)
            startActivityForResult(
                intent,
                REQUEST_CODE_EDIT_FAILURE_REASON
            )
        }
    }

    /**
     * Runs on each waypoint emission and refreshes the recipient name and parcel lists first. COD
     * prompts follow only for a positive amount on a non-reservation stop while the activity is
     * alive. For example, 50 to collect with two parcels returned by
     * getUnpaidPayNowParcelsToSuccess opens the sheet with their summed requested amount. If none
     * are returned and the waypoint does not require pay-now, the one-time reminder shows instead.
     */
    fun onWaypointUpdated(waypoint: Waypoint) {
        recipientName = waypoint.name
        updateParcels()

        if (codToCollect > BigDecimal(0.0)
            && !isReservation
            && !isFinishing
            && !isDestroyed
        ) {
            // Failed parcels are handed in, and an empty list is used when none are loaded.
            val codParcels =
                waypoint.getUnpaidPayNowParcelsToSuccess(viewModel.failedParcels.value?.toList() ?: listOf())
            if (codParcels.isNotEmpty()) {
                // The sheet reads codPayNowShowState.value when it is composed and reports later
                // changes through the lambda. The lambda stores each change and hides the host
                // view once the sheet reports Hidden.
                binding.composeView.setContent {
                    SelectPaymentMethodContent(
                        this,
                        mWaypointId,
                        waypoint.routeId,
                        ParcelUtilRoom.totalRequestedAmountForPayNow(codParcels),
                        codParcels,
                        WaypointListUtilRoom.joinWaypointAddress(waypoint),
                        waypoint.name,
                        {
                            codPayNowShowState.value = it
                            if (it == ModalBottomSheetValue.Hidden) {
                                binding.composeView.postGone()
                            }
                        },
                        codPayNowShowState.value
                    )
                }
                // Showing the host and setting Expanded opens the sheet. This repeats on every
                // emission while such parcels remain.
                binding.composeView.postVisible()
                codPayNowShowState.value = ModalBottomSheetValue.Expanded
            } else if (!codReminderDialogShown && !waypoint.isRequirePaynow()) {
                val codReminderDialog = CodReminderDialog()
                val bundle = Bundle()
                bundle.putSerializable("cod", codToCollect)
                codReminderDialog.arguments = bundle
                codReminderDialog.show(supportFragmentManager, "codReminder")
                // Set right after show, so later waypoint emissions skip the reminder.
                codReminderDialogShown = true
            }
        }
    }

    /**
     * Shows the driver-received text and the handed-to count only for pickup jobs. The count is
     * read later by updateJobsAfterLocationCheck.
     */
    private fun renderDriverPickupField() {
        when {
            viewModel.isPickupJob() -> {
                binding.textDriverReceivedInstructions.postVisible()
                binding.linearLayoutHandedToCount.postVisible()
            }
            else -> {
                binding.textDriverReceivedInstructions.postGone()
                binding.linearLayoutHandedToCount.postGone()
            }
        }
    }

    /**
     * Rebuilds the failed section from failureReasonToTrackingIdsMap, one row per reason text
     * showing how many tracking ids it has. An empty map hides the group, and a null value leaves
     * the section untouched.
     */
    private fun renderFailedParcelList() {
        viewModel.failureReasonToTrackingIdsMap.value?.let { failureReasonToTrackingIdsMap ->
            when {
                failureReasonToTrackingIdsMap.map.isNotEmpty() -> {
                    binding.groupFailedParcels.showGroupViews(binding.root)

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )

                    // Margins in raw pixels, not converted from dp.
                    layoutParams.setMargins(0, 0, 30, 16)

                    val editIcon = ContextCompat.getDrawable(this, R.drawable.baseline_edit_black_24)

                    // Clearing first keeps a re-render from stacking duplicate rows.
                    binding.layoutParcelList.removeAllViews()
                    if (failureReasonToTrackingIdsMap.map.isEmpty()) {
                        binding.textViewNoParcelToBeDisplayed.postVisible()
                    }else{
                        binding.textViewNoParcelToBeDisplayed.postGone()
                    }
                    for ((key, value) in failureReasonToTrackingIdsMap.map) {
                        val layoutItem = layoutInflater.inflate(R.layout.list_failure_reason_item, null)
                        (layoutItem.findViewById(R.id.image_view_arrow) as ImageView)
                            .setColorFilter(ContextCompat.getColor(this, R.color.text_color_primary_dark))
                        (layoutItem.findViewById(R.id.text_view_failure_reason)  as TextView) .text = key
                        (layoutItem.findViewById(R.id.text_view_parcel_count) as TextView).text = value.size.toString()
                        (layoutItem.findViewById(R.id.layout_tracking_ids) as LinearLayout).tag = key
                        binding.layoutParcelList.addView(layoutItem)
                        // Reservation rows open the grouped bottom sheet. Picking a parcel there
                        // closes the sheet and opens its failure-reason edit.
                        if (viewModel.isReservation()) {
                            layoutItem.setOnClickListener {
                                viewModel.waypoint.value?.let { wp ->
                                    summaryGroupedShipperParcelsListBottomSheet.setData(
                                        wp,
                                        key,
                                        value.toSet()
                                    )
                                }
                                summaryGroupedShipperParcelsListBottomSheet.show {
                                    summaryGroupedShipperParcelsListBottomSheet.dismiss()
                                    onEditParcelClick(it.trackingId)
                                }
                            }
                        } else { // if parcel
                            // Render tracking ID list.
                            for (trackingId in value) {
                                val trackingIdTextView = TextView(this)
                                trackingIdTextView.textSize = 14F
                                trackingIdTextView.text = trackingId
                                trackingIdTextView.layoutParams = layoutParams
                                trackingIdTextView.setPadding(5, 10, 5, 5)
                                // A list longer than TID_DISPLAY_LIMIT collapses into one notice.
                                // With 31 ids, the first pass swaps in text_too_many_tids, adds
                                // that view and stops, so no id is tappable. With exactly 30 ids,
                                // every id is listed with an edit icon.
                                if (value.size > TID_DISPLAY_LIMIT) {
                                    trackingIdTextView.text = getString(R.string.text_too_many_tids)
                                    layoutItem.findViewById<LinearLayout>(R.id.layout_tracking_ids)
                                        .addView(trackingIdTextView)
                                    break
                                }
                                trackingIdTextView.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    editIcon,
                                    null
                                )
                                // Each id opens its own failure-reason edit.
                                trackingIdTextView.setOnClickListener {
                                    onEditParcelClick(trackingId)
                                }
                                layoutItem.findViewById<LinearLayout>(R.id.layout_tracking_ids)
                                    .addView(
                                        trackingIdTextView
                                    )
                            }

                            // Set expand tracking ID list behavior to clickable layout area
                            layoutItem.setOnClickListener {
                                // Tapping the row toggles its id list and swaps the arrow icon to
                                // match.
                                if (layoutItem.findViewById<LinearLayout>(R.id.layout_tracking_ids).visibility == View.VISIBLE) {
                                    layoutItem.findViewById<LinearLayout>(R.id.layout_tracking_ids).visibility =
                                        View.GONE
                                    layoutItem.findViewById<ImageView>(R.id.image_view_arrow)
                                        .setImageResource(R.drawable.baseline_keyboard_arrow_down_black_24)
                                } else {
                                    layoutItem.findViewById<LinearLayout>(R.id.layout_tracking_ids).visibility =
                                        View.VISIBLE
                                    layoutItem.findViewById<ImageView>(R.id.image_view_arrow)
                                        .setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
                                    layoutItem.findViewById<ImageView>(R.id.image_view_arrow)
                                        .setColorFilter(ContextCompat.getColor(this,R.color.text_color_primary_dark))
                                }
                            }
                        }
                    }
                }
                else -> binding.groupFailedParcels.hideGroupViews(binding.root)
            }
        }
    }

    /**
     * Redraws successful parcels, failed parcels and the pickup count field together, because
     * either list change can affect all three.
     */
    private fun renderParcels() {
        renderSuccessfulParcelList()
        renderFailedParcelList()
        renderDriverPickupField()
    }

    /**
     * Shows the successful header when there are successful parcels, or when the failed list is
     * null or empty, so an all-empty stop still shows a count of 0. A null successful list leaves
     * the section as it is.
     */
    private fun renderSuccessfulParcelList() {
        viewModel.successfulParcels.value?.let { parcels ->
            when {
                parcels.isNotEmpty() || viewModel.failedParcels.value.isNullOrEmpty() -> {
                    binding.layoutSuccessfulParcelHeader.postVisible()
                    binding.textViewSuccessfulParcelCount.text =
                        parcels.size.toString()
                    // The handed-to count is overwritten only while its text is exactly "0", so a
                    // number the driver typed survives re-renders.
                    if (binding.editTextHandedToCount.text.toString() == "0") {
                        val relevantJobs = viewModel.getJobIdToJobMap(parcels.toList())
                        // Counts parcels with id 0 plus parcels whose job passes
                        // ParcelUtilRoom.isPickupParcel. For example, three parcels, one with id 0
                        // and one with a pickup job, give 2.
                        binding.editTextHandedToCount.setText(
                            (parcels.count { parcel ->
                                parcel.id == 0L || parcel.jobId?.let { relevantJobs[it] }
                                    ?.let { ParcelUtilRoom.isPickupParcel(it) } == true
                            }).toString()
                        )
                    }

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    val nvToPx = this.contextDpToPx(16)
                    layoutParams.setMargins(this.contextDpToPx(16), nvToPx, 0, nvToPx)
                    // The header opens the grouped sheet with every successful tracking id and no
                    // failure reason.
                    binding.layoutSuccessfulParcelHeader.setOnClickListener {
                        viewModel.waypoint.value?.let { wp ->
                            viewModel.successfulParcels.value?.let { successfulParcels ->
                                summaryGroupedShipperParcelsListBottomSheet.setData(
                                    wp,
                                    null,
                                    successfulParcels.map { it.trackingId }.toSet()
                                )
                            }
                        }
                        summaryGroupedShipperParcelsListBottomSheet.show {
                        }
                    }
                }
                else -> binding.layoutSuccessfulParcelHeader.postGone()
            }
        }
    }

    /**
     * Runs on every root layout change. It shows the shadow over Continue when the summary's
     * bottom plus the toolbar height plus 12dp passes the button's top. For example, 900 + 56 + 36
     * = 992 is past a top of 950, so the shadow shows.
     */
    private fun shouldRenderButtonShadow() {
        val realHeight =
            binding.layoutFailureReasonSummary.bottom + binding.appBar.toolbar.measuredHeight + this.contextDpToPx(12)
        when {
            realHeight > binding.buttonContinue.top -> binding.groupShadow.postVisible()
            else -> binding.groupShadow.postGone()
        }
    }

    /**
     * Each call resets the location spinner to its first item and hides the free-text field, even
     * when the view is being shown.
     */
    fun showPlacedAtLocationView(show: Boolean) {
        val state = when (show) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.labeledSpinnerLocation.visibility = state
        binding.labeledSpinnerLocation.setItemSelection(0)
        binding.editLocation.visibility = View.GONE
        binding.textViewSignatureNotRequiredPlacedAtLocation.visibility = state
    }

    /**
     * Declaration, label and pad are shown or hidden as one unit.
     */
    fun showSignPad(show: Boolean) {
        val state = if (show) View.VISIBLE else View.GONE
        binding.layoutDeclaration.visibility = state
        binding.labelSignHere.visibility = state
        binding.layoutSignPad.visibility = state
    }

    /**
     * Substitute name, relationship and comments are shown or hidden together.
     */
    fun showSubsituteView(show: Boolean) {
        val state = if (show) View.VISIBLE else View.GONE
        binding.editSubstituteName.visibility = state
        binding.labeledSpinnerRelationship.visibility = state
        binding.editComments.visibility = state
    }

    /**
     * Final step of Continue. It hides the loader, passes the handed-to count to updateJobs (null
     * if the text is not a whole number), then navigates. Navigation throws if the waypoint has
     * not loaded.
     */
    private fun updateJobsAfterLocationCheck() {
        binding.loadingView.postGone()
        viewModel.updateJobs(binding.editTextHandedToCount.text.toString().toIntOrNull())
        navigateToSplashScreen()
    }

    /**
     * With an RTS delivery or a partial success, parcels come from the deliverySettingsMap extra.
     * Otherwise the failed list comes from the application-wide list if one is held, or else from
     * all of the waypoint's parcels, and the successful list is then set from the waypoint.
     */
    private fun updateParcels() {
        when {
            viewModel.hasRtsDelivery || viewModel.isPartialSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val deliverySettingsMap: Map<Long, Boolean> =
                    intent.getSerializableExtra("deliverySettingsMap") as Map<Long, Boolean>
                viewModel.setParcels(deliverySettingsMap)
                viewModel.deliverySettingsMap = deliverySettingsMap
            }
            else -> {
                val parcels = when {
                    NVDriverApplication.hasParcelList() -> NVDriverApplication.getParcelList()
                    else -> viewModel.waypoint.value?.let { WaypointListUtilRoom.getAllParcels(it) }
                }
                // Stays unchanged when neither source gives a list.
                parcels?.let { viewModel.setFailedParcels(it) }
                updateSuccessfulParcels()
            }
        }
    }

    /**
     * Optional photos collapse the generic content behind a tappable header with a down arrow, and
     * the headers are prefixed with the optional label. Required photos show the content, use
     * plain headers and remove the toggle. When instructions are on, the instructions layout
     * follows the same split.
     */
    private fun updatePhotoTab() {
        val whichState = when {
            viewModel.isPhotoOptional() || viewModel.shouldShowPhotoInstructions -> View.GONE
            else -> View.VISIBLE
        }
        binding.groupGenericPhotoContent.visibility = whichState
        val arrowState = when {
            viewModel.isPhotoOptional() -> View.VISIBLE
            else -> View.GONE
        }
        binding.genericPhotoArrow.visibility = arrowState

        if (viewModel.isPhotoOptional()) {
            if (viewModel.shouldShowPhotoInstructions) {
                binding.layoutPhotosWithInstructions.postGone()
            }
            binding.textAttachPhotoInstructions.text = "${getString(R.string.text_optional)} ${getString(R.string.text_photo_attachment)}"
            binding.textPhotoHeader.text = "${getString(R.string.text_optional)} ${getString(R.string.photo_instructions_header)}"

            binding.genericPhotoArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
            binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
            // Toggles the generic photo content and points the arrow up when it is open.
            binding.textViewPhoto.setOnClickListener {
                binding.groupGenericPhotoContent.visibility = when (binding.groupGenericPhotoContent.visibility == View.VISIBLE) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
                if (binding.groupGenericPhotoContent.visibility == View.VISIBLE) {
                    binding.genericPhotoArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
                } else {
                    binding.genericPhotoArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
                }
            }
        } else {
            if (viewModel.shouldShowPhotoInstructions) {
                binding.layoutPhotosWithInstructions.postVisible()
            }
            binding.textAttachPhotoInstructions.text = getString(R.string.text_photo_attachment)
            binding.textPhotoHeader.text = getString(R.string.photo_instructions_header)
            // Removes any toggle that was set while photos were optional.
            binding.textViewPhoto.setOnClickListener(null)
        }
    }

    /**
     * Observer of requiresSignature, which re-attaches the listeners on each emission. The
     * signature block is hidden when isAtlOrContactless is set, or when no signature is required
     * and the successful list is empty or null. For example, no signature required but two
     * successful parcels still shows the block.
     */
    fun updateSignView(requiresSignature: Boolean) {
        binding.labeledSpinnerRecipient.setLabelText(CustomStringUtil.addRedAsterisk(getString(R.string.label_recipient), this))
        binding.labeledSpinnerRecipient.setOnItemChosenListener(this)
        binding.signPad.addOnGestureListener(this)
        // Clearing wipes the pad and re-runs hasSignature, which then reports no signature.
        binding.textViewClear.setOnClickListener {
            binding.signPad.cancelClearAnimation()
            binding.signPad.clear(true)
            hasSignature()
        }

        val isAtlOrContactless = viewModel.isAtlOrContactless
        val successfulParcels = viewModel.successfulParcels.value
        if (isAtlOrContactless || (!requiresSignature && (successfulParcels?.isEmpty() != false))) {
            binding.layoutSignatureRequired.visibility = View.GONE
            binding.textViewSignatureNotRequired.visibility = View.VISIBLE
        } else {
            binding.layoutSignatureRequired.visibility = View.VISIBLE
            binding.textViewSignatureNotRequired.visibility = View.GONE

            // The recipient choice is locked only when a signature is required on an RTS delivery.
            binding.labeledSpinnerRecipient.isEnabled = (!requiresSignature || !viewModel.hasRtsDelivery)
            binding.editSubstituteName.setLabelText(
                CustomStringUtil.addRedAsterisk(getString(R.string.text_hint_substitute_name), this)
            )
            binding.editSubstituteName.setEditTextHint(R.string.text_hint_substitute_name)
            binding.editComments.setLabelText(R.string.text_hint_comments)
            val labels = resources.getStringArray(R.array.location_strings)
            // Stored so onItemChosen can recognise a location choice by its text.
            viewModel.locationOptions = labels.toCollection(ArrayList())
            binding.labeledSpinnerLocation.setLabelText(R.string.text_label_parcel_placed_at)
            binding.labeledSpinnerLocation.setItemsArray(viewModel.locationOptions)
            binding.labeledSpinnerLocation.setOnItemChosenListener(this)

            binding.editLocation.setLabelText(R.string.text_hint_specify_location)
            binding.editLocation.setEditTextHint(R.string.text_hint_specify_location)
        }
    }

    /**
     * Does nothing until the waypoint has loaded.
     */
    private fun updateSuccessfulParcels() {
        viewModel.waypoint.value?.let { waypoint -> viewModel.setSuccessfulParcels(WaypointListUtilRoom.getAllParcels(waypoint)) }
    }

    /**
     * Routes on the field that fired. Comments are assigned directly, while the substitute name
     * and location go through updateValue.
     */
    override fun afterTextChanged(labeledEditText: View?, s: CharSequence?) {
        when(labeledEditText) {
            binding.editSubstituteName -> viewModel.substituteName.updateValue(s.toString())
            binding.editComments -> viewModel.comments = s.toString()
            binding.editLocation -> viewModel.locationOfParcel.updateValue(s.toString())
        }
    }

    override fun getContentView() = binding.mainLayout

    /**
     * The binding must be inflated here before getContentView or any other view access. The layout
     * listener re-checks the Continue shadow after every layout pass.
     */
    override fun initViewBinding() {
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.textTitle.text = resources.getString(R.string.activity_title_summary)
        setSupportActionBar(binding.appBar.toolbar)

        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> shouldRenderButtonShadow() }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[viewModel::class.java]
    }

    /**
     * Reloads the waypoint for every result, cancellations and the placed-at-location screen
     * included, before handling the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.setWaypoint(mWaypointId)
        when (requestCode) {
            REQUEST_CODE_EDIT_FAILURE_REASON -> {
                if (resultCode == RESULT_OK && data != null) {
                    // An accepted edit resyncs the failed parcels and replaces the camera
                    // instructions, which become null if the result carries none.
                    viewModel.resyncFailedParcels()
                    cameraInstructions = data.getStringExtra("cameraInstructions")
                    ToastUtil.launchToast(this, getString(R.string.failed_parcel_updated), Toast.LENGTH_SHORT)
                }
            }
            REQUEST_CODE_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    val photoType = data?.getStringExtra("photoType")

                    // Empty paths are dropped. Each remaining path becomes a photo stamped with
                    // the current time and the returned type, or NORMAL when no type comes back.
                    // The photos are inserted first and then re-queried so the strips redraw.
                    data?.getStringArrayListExtra("keyPhotoUrls")
                        ?.mapNotNull {
                            if (it.isNullOrEmpty()) {
                                return@mapNotNull null
                            } else {
                                val photo = WaypointPhoto()
                                photo.takenAt = getCurrentTimeMillis()
                                photo.path = it
                                photo.photoType = photoType ?: "NORMAL"
                                photo
                            }
                        }?.let { list ->
                            viewModel.insertPhotos(list)
                            viewModel.retrieveWaypointPhotos()
                        }
                }
            }
        }
    }

    /**
     * Logs the tap, then builds CameraActivity's extras: overlay text, options for the photo type,
     * ids forwarded from this screen's intent, and the number of photos allowed.
     */
    override fun onClickCameraIcon(photoType: ProofType) {
        val mParams: MutableMap<String, String> = HashMap()
        mParams["Button Name"] = "camera_icon"
        mParams["Screen Name"] = "SummaryActivity"
        analyticsHelper.trackEvent("Clicked Button", mParams)
        val intent = Intent(this, CameraActivity::class.java)
        // Explicit instructions take priority. Otherwise the default overlay text is used only
        // when successful parcels exist, and if there are none no text is sent.
        when {
            cameraInstructions != null -> intent.putExtra("cameraInstructions", cameraInstructions)
            viewModel.successfulParcels.value?.isNotEmpty() == true -> intent.putExtra(
                "cameraInstructions",
                getString(R.string.camera_instructions_overlay_body)
            )
        }

        // Screenshots open the gallery picker at start. Location photos hide the gallery and
        // require an accurate location. Other types add no photoType extra.
        if (photoType == ProofType.SCREENSHOT) {
            intent.putExtra("launchSelectFromGalleryOnInit", true)
            intent.putExtra("photoType", photoType.name)
        } else if (photoType == ProofType.PHOTO_OF_LOCATION) {
            intent.putExtra("hideSelectFromGalleryButton", true)
            intent.putExtra("accurateLocationRequired", true)
            intent.putExtra("photoType", photoType.name)
        }
        if (getIntent().getStringExtra("trackingId") != null) {
            intent.putExtra("trackingId", getIntent().getStringExtra("trackingId"))
        }
        // The route id defaults to 0 when the launching intent has none.
        intent.putExtra("routeId", getIntent().getLongExtra("routeId", 0))
        if (getIntent().getStringExtra("Flow Name") != null) {
            intent.putExtra(
                "Flow Name",
                getIntent().getStringExtra("Flow Name")
            )
        }
        intent.putExtra("trackingIds", viewModel.getTrackingIdsForWatermark())
        intent.putExtra("waypointId", viewModel.waypoint.value?.id ?: 0L)
        intent.putExtra("NUMBER_OF_PHOTOS_ALLOWED", viewModel.getNumOfPhotosAllowed())
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Confirm path from the ID sheet: it records the verification method, reloads the waypoint,
     * then proceeds the same way Continue does.
     */
    fun onClickProceedIdVerification(view: View) {
        idVerificationDialog?.dismiss()
        viewModel.updateParcelsVerificationMethod()
        viewModel.setWaypoint(mWaypointId)
        startNextActivity()
    }

    /**
     * Relies on binding and viewModel already existing after super.onCreate. The intent data must
     * come before initViews, which reads isReservation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentsAndData()
        attachListeners()
        initViews()
    }

    /**
     * Deletes from the database and then re-queries, so the observer redraws the strips.
     */
    override fun onDeletePhoto(photoPath: String) {
        viewModel.deletePhotoInDb(photoPath)
        viewModel.retrieveWaypointPhotos()
    }

    /**
     * Every visible strip is told about the edited path, because the path alone does not say which
     * strip holds it.
     */
    override fun onDismissDialog(photoPath: String?) {
        if (viewModel.shouldShowPhotoInstructions) {
            binding.recyclerViewScreenshotPhotos.notifyPhotoChanged(photoPath)
            binding.recyclerViewLocationPhotos.notifyPhotoChanged(photoPath)
            binding.recyclerViewOtherPhotos.notifyPhotoChanged(photoPath)
        } else {
            binding.recyclerViewPhotos.notifyPhotoChanged(photoPath)
        }
    }

    override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {}

    override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {}

    /**
     * Scrolling is switched off while drawing and restored here, and the finished strokes are then
     * checked as a signature.
     */
    override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
        binding.scrollView.setEnableScrolling(true)
        hasSignature()
    }

    override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
        binding.scrollView.setEnableScrolling(false)
    }

    /**
     * Finds which spinner fired by matching the chosen text against the stored option lists in the
     * order recipient, relationship, location. A text found in more than one list goes to the
     * first. Choosing Other clears the field and the location so the driver can type one. Any
     * other location is stored as is. Only Other shows the free-text field.
     */
    override fun onItemChosen(
        labeledSpinner: View?,
        adapterView: AdapterView<*>?,
        itemView: View?,
        position: Int,
        id: Long
    ) {
        val selectedItemText = adapterView?.getItemAtPosition(position).toString()
        when {
            viewModel.recipientOptions.contains(selectedItemText) -> viewModel.selectedRecipient.updateValue(selectedItemText)
            viewModel.relationshipOptions.contains(selectedItemText) -> viewModel.selectedRelationship.updateValue(selectedItemText)
            // The "Other" option uses the EditText view to get data
            viewModel.locationOptions.contains(selectedItemText) -> when (selectedItemText) {
                resources.getString(R.string.button_placed_at_Other) -> {
                    binding.editLocation.setEditText("")
                    viewModel.locationOfParcel.updateValue("")
                }
                else -> viewModel.locationOfParcel.updateValue("$selectedItemText")
            }
        }
        binding.editLocation.visibility = if (selectedItemText == resources.getString(R.string.button_placed_at_Other)) View.VISIBLE else View.GONE
    }

    override fun onNothingChosen(labeledSpinner: View?, adapterView: AdapterView<*>?) {}

    /**
     * Photos are re-fetched every time the screen returns. The isInitialized check guards
     * attaching the text listeners before the binding exists.
     */
    override fun onResume() {
        super.onResume()
        viewModel.retrieveWaypointPhotos()

        if (::binding.isInitialized) {
            binding.editSubstituteName.setOnTextChangedListener(this)
            binding.editComments.setOnTextChangedListener(this)
            binding.editLocation.setOnTextChangedListener(this)
        }
    }

    override fun showPhotoDialog(photoPath: String) {
        val photoDialog = PhotoEditDialog.newInstance(photoPath)
        photoDialog!!.show(supportFragmentManager, "EditPhotoCustomDialog")
    }

    /**
     * Does nothing; the private overload below does the real work.
     */
    override fun startNextActivity(bundle: Bundle) {}

    override fun beforeTextChanged(labeledEditText: View?, s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(labeledEditText: View?, s: CharSequence?, start: Int, count: Int) {}

    /**
     * Publishes the failed and successful lists on the application object for later screens. If
     * placed-at-location was chosen, it hands off to PlacedAtLocationActivity. Otherwise it may
     * require GPS, and when the last location is stale it waits for an accurate fix before
     * updating jobs.
     */
    @SuppressLint("MissingPermission")
    private fun startNextActivity() {
        NVDriverApplication.setFailedParcels(viewModel.failedParcels.value?.toList())
        NVDriverApplication.pendingList = viewModel.successfulParcels.value?.toList()
        if (viewModel.isSelectedPlacedAtLocation()) {
            val intent = Intent(this, PlacedAtLocationActivity::class.java)
            intent.putExtra("waypointId", mWaypointId)
            intent.putExtra("routeId", viewModel.waypoint.value?.routeId)
            intent.putExtra("trackingIds", viewModel.getTrackingIdsForWatermark())
            intent.putExtra("locationOfParcel", viewModel.locationOfParcel.value)
            // isPartial is true whenever there is at least one successful parcel.
            intent.putExtra("isPartial", viewModel.successfulParcels.value.isNullOrEmpty().not())
            startActivityForResult(intent, REQUEST_CODE_PLACED_AT_LOCATION)
        } else {
            // Stops here, so the driver has to tap Continue again after turning GPS on.
            if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn) {
                dialogExtension.showTurnOnGpsDialog(this)
                return
            }

            if (isLocationStale) {
                // The loader stays up until the location callback calls
                // updateJobsAfterLocationCheck, which hides it.
                binding.loadingView.postVisible()
                GpsLocationUtil.requestAccurateLocationUpdate(getLocationManager(), nvSharedPref) {
                    updateJobsAfterLocationCheck()
                }
            } else {
                updateJobsAfterLocationCheck()
            }
        }
    }

    /**
     * The request codes are the ones matched in onActivityResult. TID_DISPLAY_LIMIT caps how many
     * tracking ids are listed under each failure reason.
     */
    companion object {
        const val REQUEST_CODE_EDIT_FAILURE_REASON = 1
        const val REQUEST_CODE_CAMERA = 3
        const val REQUEST_CODE_PLACED_AT_LOCATION = 4

        const val TID_DISPLAY_LIMIT = 30
    }
}
