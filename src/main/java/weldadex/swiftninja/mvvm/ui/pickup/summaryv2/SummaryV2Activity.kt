/*
 * Runs a pickup summary screen. onCreate reads waypoint, manifest, camera and failure details from
 * the launching intent and passes them to SummaryV2ViewModel as one OnCreate lifecycle event. From
 * then on the view model emits Render events, and the matching render methods redraw views mostly
 * from viewModel.viewState, not from the event payload. User input flows back only as UserAction
 * events: spinner choices, the handed-to count, comments, substitute names, signature strokes,
 * camera results, photo deletes and photo edits. The activity keeps no pickup data of its own
 * beyond what the views show, so the view model's state is the single source for every redraw.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import android.app.Activity
import android.content.Intent
import android.gesture.GestureOverlayView
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivitySummaryBinding
import app.config.ProofType
import app.dialog.PhotoEditDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView
import weldadex.swiftninja.design.view.LabeledEditText
import weldadex.swiftninja.design.view.LabeledSpinner
import weldadex.swiftninja.design.view.contextDpToPx
import weldadex.swiftninja.design.view.hideGroupViews
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.design.view.showGroupViews
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.pickup.SummaryGroupedShipperParcelsListBottomSheet
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.observe

/**
 * The overrides near the end forward the photo list and edit dialog callbacks to the view model as
 * UserAction events and add no logic of their own.
 */
class SummaryV2Activity : BaseActivity(), PhotoEditDialog.PhotoDialogListener,
    HorizontalRecyclerPhotoView.OnPhotoActionListener {

    /**
     * Assigned in initViewBinding; getContentView and every render method read it, so none of them
     * may run before that call.
     */
    private lateinit var binding: ActivitySummaryBinding

    /**
     * Lazy, so one bottom sheet is built on the first tap of the reservation header and then
     * reused with fresh data on later taps.
     */
    private val summaryGroupedShipperParcelsListBottomSheet by lazy {
        SummaryGroupedShipperParcelsListBottomSheet(this)
    }

    /**
     * Must be assigned before initializeViewModel runs, because the provider builds the view model
     * with it.
     */
    lateinit var viewModelFactory: ViewModelFactory

  /**
   * Assigned in initializeViewModel; onCreate uses it right after super.onCreate, so it relies on
   * that initialization having happened by then.
   */
  lateinit var  viewModel: SummaryV2ViewModel

    override fun getContentView(): View {
        return binding.mainLayout
    }

    override fun initViewBinding() {
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        val contentView = binding.root
        setContentView(contentView)
        binding.appBar.textTitle.text =
            resources.getString(weldadex.swiftninja.R.string.activity_title_summary)
        setSupportActionBar(binding.appBar.toolbar)
        hideDeliveryLocation()
        attachListeners()
        // Views have real positions only after layout, so the shadow check runs again on every
        // layout pass, for example when lists grow or sections collapse.
        contentView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> shouldRenderButtonShadow() }
    }

    override fun initializeViewModel() {
        // ViewModelProvider keyed on this activity returns the same SummaryV2ViewModel instance
        // across configuration changes, so state survives a rotation.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[SummaryV2ViewModel::class.java]
    }

    override fun observeViewModel() {
        // The safe cast maps any event that is not a Render event to null, and the null branch
        // ignores it.
        observe(viewModel.uiEvent) { event ->
            when (val render = event as? SummaryV2Event.Render) {
                is SummaryV2Event.Render.Loading -> binding.loadingView.apply {
                    // Only the loading overlay changes here; the other views keep their last
                    // rendered state.
                    visibility = if (render.isLoading) View.VISIBLE else View.GONE
                }
                // Full redraw of every section from the current view state.
                SummaryV2Event.Render.OnDataChanged -> onDataChanged()
                is SummaryV2Event.Render.FinishProcess -> finishProcess(render)
                is SummaryV2Event.Render.OpenCameraActivity -> openCameraActivity(render)
                // Spinner contents are filled by their own event, separate from the general data
                // redraw.
                SummaryV2Event.Render.RenderSpinnerData -> renderSpinnerData()
                is SummaryV2Event.Render.OnPhotoEdited -> onPhotoEdited(render)
                is SummaryV2Event.Render.ShowToast -> ToastUtil.launchToast(this, render.message, Toast.LENGTH_SHORT)
                is SummaryV2Event.Render.ShowToastByResId -> ToastUtil.launchToast(
                    this,
                    getString(render.resId),
                    Toast.LENGTH_SHORT
                )
                // Expanding or collapsing photos redraws only the photo tab, not the photo lists.
                SummaryV2Event.Render.OnPhotosExpandChanged -> updatePhotoTab()
                null -> {}
            }
        }
    }

    /**
     * Each section is rendered in a fixed order from the same viewState; renderContinueButton
     * comes last, so the button's enabled state matches the state every other section was drawn
     * from.
     */
    private fun onDataChanged() = viewModel.viewState.let { viewState ->
        renderFailedParcelList()
        renderSuccessfulParcelList()
        renderDriverPickupField()
        updatePhotoTab()
        renderPhotos(viewState.photos)
        updateSignView()
        updateSubstituteView()
        renderContinueButton()
    }

    private fun openCameraActivity(event: SummaryV2Event.Render.OpenCameraActivity) =
        viewModel.viewState.let { viewState ->
            val cameraInstructions = viewState.cameraInstructions
            val cameraActivityIntent = Intent(this, CameraActivity::class.java)
            // Instructions from the intent win; if there are none but at least one parcel
            // succeeded, the default overlay text is used; otherwise no instructions extra is
            // sent.
            when {
                cameraInstructions != null -> cameraActivityIntent.putExtra(
                    "cameraInstructions",
                    cameraInstructions
                )
                viewState.getSuccessfulParcelsCount() > 0 -> cameraActivityIntent.putExtra(
                    "cameraInstructions",
                    getString(R.string.camera_instructions_overlay_body)
                )
            }
            // The analytics event fires each time the camera is opened, whatever the photo type.
            analyticsHelper.trackEvent(
                "Clicked Button",
                mapOf("Button Name" to "camera_icon", "Screen Name" to "SummaryActivity")
            )
            // SCREENSHOT opens the gallery picker at once; PHOTO_OF_LOCATION hides the gallery
            // button and asks for an accurate location. Any other type sends no photoType extra,
            // so if the camera returns none, onActivityResult tags the photos "NORMAL".
            when {
                event.photoType == ProofType.SCREENSHOT -> {
                    cameraActivityIntent.putExtra("launchSelectFromGalleryOnInit", true)
                    cameraActivityIntent.putExtra("photoType", event.photoType.name)
                }
                event.photoType == ProofType.PHOTO_OF_LOCATION -> {
                    cameraActivityIntent.putExtra("hideSelectFromGalleryButton", true)
                    cameraActivityIntent.putExtra("accurateLocationRequired", true)
                    cameraActivityIntent.putExtra("photoType", event.photoType.name)
                }
            }
            // trackingId and Flow Name are copied only when present, while routeId is always
            // copied and becomes 0 if the launching intent lacked it.
            if (intent.getStringExtra("trackingId") != null) {
                cameraActivityIntent.putExtra("trackingId", intent.getStringExtra("trackingId"))
            }
            cameraActivityIntent.putExtra("routeId", intent.getLongExtra("routeId", 0))

            if (intent.getStringExtra("Flow Name") != null) {
                cameraActivityIntent.putExtra("Flow Name", intent.getStringExtra("Flow Name"))
            }
            // The waypoint id and the allowed photo count come from the view state, not the
            // intent, so they reflect any later changes.
            cameraActivityIntent.putExtra("waypointId", viewState.waypointId)
            cameraActivityIntent.putExtra(
                "NUMBER_OF_PHOTOS_ALLOWED",
                viewState.getNumOfPhotosAllowed()
            )
            // The result returns through onActivityResult under REQUEST_CODE_CAMERA.
            startActivityForResult(
                cameraActivityIntent,
                REQUEST_CODE_CAMERA
            )
        }

    /**
     * In instructions mode the event does not say which of the three lists holds the edited path,
     * so all three are notified; otherwise only the single generic list is.
     */
    private fun onPhotoEdited(event: SummaryV2Event.Render.OnPhotoEdited) =
        viewModel.viewState.shouldShowPhotoInstructions().let { shouldShowPhotoInstructions ->
            if (shouldShowPhotoInstructions) {
                binding.recyclerViewScreenshotPhotos.notifyPhotoChanged(event.photoPath)
                binding.recyclerViewLocationPhotos.notifyPhotoChanged(event.photoPath)
                binding.recyclerViewOtherPhotos.notifyPhotoChanged(event.photoPath)
            } else {
                binding.recyclerViewPhotos.notifyPhotoChanged(event.photoPath)
            }
        }

    /**
     * A FinishProcess event that arrives before the waypoint is loaded is dropped, because the
     * splash screen needs the waypoint's routeId.
     */
    private fun finishProcess(event: SummaryV2Event.Render.FinishProcess) =
        viewModel.viewState.waypoint?.let {
            navigateToSplashScreen(event.splashViewType, it.routeId)
        }

    /**
     * Button state depends only on the view model's isAllowToContinue check.
     */
    private fun renderContinueButton() =
        viewModel.viewState.isAllowToContinue().let { isAllowToContinue ->
            binding.buttonContinue.isEnabled = isAllowToContinue
        }

    private fun renderPhotos(photos: List<WaypointPhoto>) = photos.run {
        val isAllowToAddMorePhoto = this.size >= viewModel.viewState.maxNumberOfPhotos
        // Exactly one photo area is shown: the three typed lists with instructions, or the single
        // generic list.
        binding.groupPhotosWithInstructions.visibility = if (viewModel.viewState.shouldShowPhotoInstructions()) View.VISIBLE else View.GONE
        binding.groupGenericPhoto.visibility = if (!viewModel.viewState.shouldShowPhotoInstructions()) View.VISIBLE else View.GONE
        // The "compulsory" marker on the first instruction appears only when the view state marks
        // the screenshot as compulsory.
        binding.textInstructionOneCompulsory.visibility = if (viewModel.viewState.isScreenshotCompulsory) View.VISIBLE else View.GONE
        if (viewModel.viewState.shouldShowPhotoInstructions()) {
            // The click listener is set again on each render; a tap flips the instructions layout
            // between visible and gone and swaps the arrow icon to match.
            binding.layoutPhotosWithInstructionsHeader.setOnClickListener {
                if (binding.layoutPhotosWithInstructions.visibility == View.VISIBLE) {
                    binding.layoutPhotosWithInstructions.visibility = View.GONE
                    binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
                } else {
                    binding.layoutPhotosWithInstructions.visibility = View.VISIBLE
                    binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
                }
            }
            // Photos are split by their photoType string, so a photo whose type is none of these
            // three values appears in no list in this mode.
            val screenshots = this.filter { it.photoType == "SCREENSHOT" }
            binding.recyclerViewScreenshotPhotos.run {
                this.setWaypointPhotos(screenshots, isAllowToAddMorePhoto)
                // Scrolls to the index equal to the count, which is the position after the last
                // photo.
                this.smoothScrollToPosition(screenshots.size)
                this.setPhotoType(ProofType.SCREENSHOT)
                this.setListener(this@SummaryV2Activity)
            }
            val locationPhotos = this.filter { it.photoType == "PHOTO_OF_LOCATION" }
            binding.recyclerViewLocationPhotos.run {
                this.setWaypointPhotos(locationPhotos, isAllowToAddMorePhoto)
                this.smoothScrollToPosition(locationPhotos.size)
                this.setPhotoType(ProofType.PHOTO_OF_LOCATION)
                this.setListener(this@SummaryV2Activity)
            }
            val otherPhotos = this.filter { it.photoType == "NORMAL" }
            binding.recyclerViewOtherPhotos.run {
                this.setWaypointPhotos(otherPhotos, isAllowToAddMorePhoto)
                this.smoothScrollToPosition(otherPhotos.size)
                this.setPhotoType(ProofType.NORMAL)
                this.setListener(this@SummaryV2Activity)
            }

        } else {
            // The generic list gets the full unfiltered list and no photo type.
            binding.recyclerViewPhotos.run {
                this.setWaypointPhotos(photos, isAllowToAddMorePhoto)
                this.smoothScrollToPosition(photos.size)
                this.setListener(this@SummaryV2Activity)
            }
        }
    }

    private fun renderSpinnerData() = viewModel.viewState.let { viewState ->
        binding.labeledSpinnerRecipient.setLabelText(CustomStringUtil.addRedAsterisk(
            getString(R.string.label_recipient), this
        ))
        viewState.waypoint?.apply {
            // Items are set only when the waypoint and its name are both non-null, giving exactly
            // two entries: the recipient name, then the substitute label.
            this.name?.let { recipientName ->
                val itemsArray = arrayListOf(
                    recipientName,
                    resources.getString(R.string.button_parcel_recipient_substitute))
                binding.labeledSpinnerRecipient.setItemsArray(itemsArray)
            }
        }
        binding.labeledSpinnerRecipient
            .setOnItemChosenListener(object : LabeledSpinner.OnItemChosenListener {
                override fun onItemChosen(
                    labeledSpinner: View?, adapter: AdapterView<*>?, itemView: View?,
                    position: Int, id: Long
                ) {
                    // The chosen item's text is sent as a string; if the adapter is null, toString
                    // on null produces the text "null".
                    viewModel.onUserAction(
                        SummaryV2Event.UserAction.OnRecipientChanged(
                            adapter?.getItemAtPosition(position).toString()
                        )
                    )
                }

                override fun onNothingChosen(labeledSpinner: View?, adapter: AdapterView<*>?) {
                    // do nothing
                }
            })
        // Relationship options come from a fixed string-array resource and are sent back as their
        // display text.
        binding.labeledSpinnerRelationship.setItemsArray(
            resources.getStringArray(R.array.relationship_strings).toCollection(ArrayList())
        )
        binding.labeledSpinnerRelationship.setLabelText(R.string.text_relationship_with_shipper)
        binding.labeledSpinnerRelationship
            .setOnItemChosenListener(object : LabeledSpinner.OnItemChosenListener {
                override fun onItemChosen(
                    labeledSpinner: View?, adapter: AdapterView<*>?, itemView: View?,
                    position: Int, id: Long
                ) {
                    viewModel.onUserAction(
                        SummaryV2Event.UserAction.OnRelationshipChanged(
                            adapter?.getItemAtPosition(position).toString(),
                        )
                    )
                }

                override fun onNothingChosen(labeledSpinner: View?, adapter: AdapterView<*>?) {
                    // do nothing
                }
            })
    }

    private fun renderSuccessfulParcelList() = viewModel.viewState.let { viewState ->
        val successfulParcels = viewState.successfulParcels
        val successfulParcelsCount = viewState.getSuccessfulParcelsCount()
        val failedParcelsCount = viewState.getFailedParcelsCount()
        val hasImplantManifest = viewState.implantManifestId != null
        // The section is hidden only when there are no successful parcels but some failed ones;
        // with 0 successful and 2 failed it hides, but with 0 and 0 it still shows.
        if (successfulParcelsCount <= 0 && failedParcelsCount != 0) {
            binding.layoutSuccessfulParcelHeader.postGone()
            return@let
        }
        binding.layoutSuccessfulParcelHeader.postVisible()
        binding.textViewSuccessfulParcelCount.text = successfulParcelsCount.toString()
        // The count is prefilled only while the field reads "0", so a value the user typed is not
        // overwritten. setText fires afterTextChanged, which sends that count to the view model.
        if (binding.editTextHandedToCount.text.toString() == "0") {
            binding.editTextHandedToCount.setText(successfulParcelsCount.toString())
        }
        // Rows are cleared first because this runs on every data change and would otherwise add
        // duplicates.
        binding.layoutSuccessParcelList.removeAllViews()
        // For reservations, a manifest hides the arrow and no click listener is set here. Without
        // a manifest, a tap opens the bottom sheet with the waypoint and the set of successful
        // tracking IDs, where duplicate IDs collapse into one.
        if (viewState.isReservation()) {
            if (hasImplantManifest) {
                binding.imageViewArrow.postGone()
            } else {
                binding.layoutSuccessfulParcelHeader.setOnClickListener {
                    val waypoint = viewModel.viewState.waypoint
                    waypoint?.let {
                        summaryGroupedShipperParcelsListBottomSheet.setData(
                            it,
                            null,
                            viewModel.viewState.successfulParcels.map { it.trackingId }.toSet()
                        )
                        summaryGroupedShipperParcelsListBottomSheet.show { }
                    }
                }
            }
        } else { // display expandable list
            // Other waypoints get an inline list that the header expands and collapses.
            binding.layoutSuccessfulParcelHeader.setOnClickListener {
                if (binding.layoutSuccessParcelList.visibility == View.VISIBLE) {
                    binding.layoutSuccessParcelList.visibility = View.GONE
                    findViewById<ImageView>(R.id.image_view_arrow).setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
                } else {
                    binding.layoutSuccessParcelList.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.image_view_arrow).setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
                }
            }
            if (successfulParcels.isNotEmpty()) {
                // The arrow appears only when there is something to expand.
                binding.imageViewArrow.postVisible()
            } else {
                binding.imageViewArrow.postGone()
            }
            // Above the limit, one summary line replaces the rows: 31 parcels show one line, while
            // 30 show thirty tracking ID rows.
            if (successfulParcels.size > TID_DISPLAY_LIMIT) {
                buildTrackingIdTextView().run {
                    this.text = getString(R.string.text_too_many_tids)
                    binding.layoutSuccessParcelList.addView(this)
                }
            } else {
                successfulParcels.forEach { parcel ->
                    buildTrackingIdTextView().run {
                        this.text = parcel.trackingId
                        binding.layoutSuccessParcelList.addView(this)
                    }
                }
            }
        }
    }

    private fun updateSignView() = viewModel.viewState.requiresSignature().let { requiresSignature ->
        binding.textAgreementMessage.setText(R.string.message_confirmation_agreement_shipper)
        // The clear handler clears the pad and then calls onSignatureChanged, so the view model's
        // signature matches the cleared pad.
        binding.textViewClear.setOnClickListener {
            binding.signPad.cancelClearAnimation()
            binding.signPad.clear(true)
            onSignatureChanged()
        }
        // The signature section shows when a signature is required or when any parcel succeeded,
        // even if no signature is required.
        if (requiresSignature || viewModel.viewState.getSuccessfulParcelsCount() > 0) {
            binding.layoutSignatureRequired.visibility = View.VISIBLE
            binding.textViewSignatureNotRequired.visibility = View.GONE
            // The substitute name label gets a red asterisk to mark it as required.
            val substitueString = getString(R.string.text_hint_substitute_name)
            val reqStar = CustomStringUtil.addRedAsterisk(substitueString, this)
            binding.editSubstituteName.setLabelText(reqStar)
            binding.editSubstituteName.setEditTextHint(R.string.text_hint_substitute_name)
            binding.editComments.setLabelText(R.string.text_hint_comments)
            binding.editLocation.setLabelText(R.string.text_hint_specify_location)
            binding.editLocation.setEditTextHint(R.string.text_hint_specify_location)
        } else {
            binding.layoutSignatureRequired.visibility = View.GONE
            binding.textViewSignatureNotRequired.visibility = View.VISIBLE
        }
    }

    /**
     * Substitute name, relationship and comments share one flag, so they always show or hide
     * together.
     */
    private fun updateSubstituteView() =
        viewModel.viewState.shouldShowSubstituteField().let { shouldShowSubstituteField ->
            binding.editSubstituteName.visibility =
                if (shouldShowSubstituteField) View.VISIBLE else View.GONE
            binding.labeledSpinnerRelationship.visibility =
                if (shouldShowSubstituteField) View.VISIBLE else View.GONE
            binding.editComments.visibility =
                if (shouldShowSubstituteField) View.VISIBLE else View.GONE
        }

    private fun renderFailedParcelList() =
        viewModel.viewState.let { viewState ->
            binding.layoutParcelList.removeAllViews()
            // The failure reason comes from the launching intent, not from each parcel, so at most
            // one reason row is drawn.
            val failureReason = viewState.failureReasonFromIntent
            val successfulParcelsCount = viewState.getSuccessfulParcelsCount()
            val failedParcelsCount = viewState.getFailedParcelsCount()
            // Mirrors the successful section: failures hide only when there are none and some
            // parcels succeeded.
            if (failedParcelsCount <= 0 && successfulParcelsCount != 0) {
                binding.groupFailedParcels.hideGroupViews(binding.root)
            } else {
                binding.groupFailedParcels.showGroupViews(binding.root)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(0, 0, 30, 16)
                binding.layoutParcelList.removeAllViews()
                // The "no parcel" text shows when the failed count is 0, which in this branch
                // means both counts are 0.
                if (failedParcelsCount == 0) {
                    binding.textViewNoParcelToBeDisplayed.postVisible()
                } else {
                    binding.textViewNoParcelToBeDisplayed.postGone()
                }
                // The row shows the reason description and the total failed count. Its arrow is
                // INVISIBLE, not GONE, so it keeps its space, and the tracking ID layout holds the
                // FailureReason in its tag.
                if (failureReason != null) {
                    val view: View = layoutInflater
                        .inflate(R.layout.list_failure_reason_item, null)
                    view.findViewById<View>(R.id.image_view_arrow).visibility = View.INVISIBLE
                    view.findViewById<TextView>(R.id.text_view_failure_reason).text =
                        failureReason.description
                    view.findViewById<TextView>(R.id.text_view_parcel_count).text =
                        failedParcelsCount.toString()
                    view.findViewById<LinearLayout>(R.id.layout_tracking_ids).run {
                        tag = failureReason
                    }
                    binding.layoutParcelList.addView(view)
                }
            }
        }

    /**
     * Driver pickup instructions and the handed-to count field are always shown.
     */
    private fun renderDriverPickupField() {
        binding.textDriverReceivedInstructions.postVisible()
        binding.linearLayoutHandedToCount.postVisible()
    }

    /**
     * Runs on data changes and on expand events, so it rebuilds labels, icons and the click
     * handler from scratch each time.
     */
    private fun updatePhotoTab() = viewModel.viewState.let { viewState ->
        binding.genericPhotoArrow.visibility = if (viewState.isPhotoOptional()) View.VISIBLE else View.GONE
        // When photos are required, the generic content or the instructions layout shows,
        // depending on shouldShowPhotoInstructions.
        binding.groupGenericPhotoContent.visibility = if (!viewState.isPhotoOptional() && !viewState.shouldShowPhotoInstructions()) View.VISIBLE else View.GONE
        binding.layoutPhotosWithInstructions.visibility = if (!viewState.isPhotoOptional() && viewState.shouldShowPhotoInstructions()) View.VISIBLE else View.GONE
        // Optional photos get "optional" prefixes, and their content follows isPhotosExpanded.
        if (viewState.isPhotoOptional()) {
            binding.textAttachPhotoInstructions.text = getString(R.string.text_optional) + " " + getString(R.string.text_photo_attachment)
            binding.textPhotoHeader.text = getString(R.string.text_optional) + " " + getString(R.string.photo_instructions_header)
            binding.imagePhotosWithInstructionsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
            if (viewState.isPhotosExpanded) {
                binding.groupGenericPhotoContent.showGroupViews(binding.root)
                binding.genericPhotoArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
            } else {
                binding.groupGenericPhotoContent.hideGroupViews(binding.root)
                binding.genericPhotoArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
            }
            // The listener is rebound on each call, so it always sends the opposite of the
            // expanded flag as last rendered; the view model's OnPhotosExpandChanged event then
            // brings this method back.
            binding.textViewPhoto.setOnClickListener {
                viewModel.onUserAction(
                    SummaryV2Event.UserAction.OnExpandCollapsePhotos(isExpanded = !viewState.isPhotosExpanded)
                )
            }
        } else {
            binding.textAttachPhotoInstructions.text = getString(R.string.text_photo_attachment)
            binding.textPhotoHeader.text = getString(R.string.photo_instructions_header)
            // Removing the listener keeps the header from toggling while photos are required.
            binding.textViewPhoto.setOnClickListener(null)
        }
    }

    private fun attachListeners() {
        binding.run {
            buttonContinue.setOnClickListener {
                // Double-click protection is applied before the continue action is sent.
                ViewUtil.preventDoubleClicking(it)
                viewModel.onUserAction( SummaryV2Event.UserAction.OnContinueClicked )
            }

            signPad.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
                override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {
                    // do nothing
                }

                override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
                    // Scrolling is turned off while drawing so finger strokes are not taken as
                    // scroll gestures, and turned back on when the gesture ends.
                    scrollView.setEnableScrolling(false)
                }

                override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
                    scrollView.setEnableScrolling(true)
                    // The signature is re-evaluated only when a stroke ends, not during the
                    // stroke.
                    onSignatureChanged()
                }

                override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {
                    // do nothing
                }
            })

            editTextHandedToCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Empty or non-numeric text is sent as 0; for example, clearing the field sends 0.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onUserAction(
                        SummaryV2Event.UserAction.OnPickupParcelCountChange(
                            editable.toString().toIntOrNull() ?: 0
                        )
                    )
                }
            })

            editComments.setOnTextChangedListener(object : LabeledEditText.OnTextChangedListener {
                override fun beforeTextChanged(
                    labeledEditText: View?, s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    labeledEditText: View?, s: CharSequence?, start: Int, count: Int
                ) {
                }

                // The full comment text is sent after every edit.
                override fun afterTextChanged(labeledEditText: View?, editable: CharSequence?) {
                    viewModel.onUserAction(
                        SummaryV2Event.UserAction.OnCommentsChanged(comments = editable.toString())
                    )
                }
            })

            editSubstituteName.setOnTextChangedListener(object : LabeledEditText.OnTextChangedListener {
                override fun beforeTextChanged(
                    labeledEditText: View?, s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    labeledEditText: View?, s: CharSequence?, start: Int, count: Int
                ) {
                }

                // The full substitute name is sent after every edit.
                override fun afterTextChanged(labeledEditText: View?, editable: CharSequence?) {
                    viewModel.onUserAction(
                        SummaryV2Event.UserAction.OnSubstituteChanged(substitute = editable.toString())
                    )
                }
            })

            appBar.buttonBack.setOnClickListener { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing long extras default to 0. An implant manifest id of 0 becomes null below,
        // meaning no manifest, while a waypointId of 0 is passed on as it is.
        val implantManifestId = intent.getLongExtra("implantManifestId", 0)
        val waypointId = intent.getLongExtra("waypointId", 0)
        val isWaypointFail = intent.getBooleanExtra("isWaypointFail", false)
        val cameraInstructions = intent.getStringExtra("cameraInstructions")
        // The cast yields null if the extra is missing or not a Map. The first map value in
        // iteration order becomes the failure reason, and other entries are ignored.
        val failureReasonMap = intent.getSerializableExtra("failureReasonMap") as? Map<Int?, FailureReason>
        val failureReason = failureReasonMap?.firstNotNullOfOrNull { it.value }
        // Removed tracking IDs reach the view model as cancelledTrackingIds.
        val removedTrackingIds = intent.getStringArrayListExtra("removedTrackingIds")
        viewModel.onLifecycleEvent(
            SummaryV2Event.Lifecycle.OnCreate(
                waypointId = waypointId,
                isWaypointFail = isWaypointFail,
                cameraInstructions = cameraInstructions,
                failureReason = failureReason,
                cancelledTrackingIds = removedTrackingIds,
                implantManifestId = implantManifestId.takeIf { it != 0L },
                implantManifestSuccessParcelsCount = intent.getIntExtra("implantManifestSuccessParcelsCount", 0),
                implantManifestFailedParcelsCount = intent.getIntExtra("implantManifestFailedParcelsCount", 0)
            )
        )
    }

    /**
     * Delivery-location views are hidden once at setup; no shown code makes them visible again.
     */
    private fun hideDeliveryLocation() {
        binding.labeledSpinnerLocation.postGone()
        binding.editLocation.postGone()
        binding.textViewSignatureNotRequiredPlacedAtLocation.postGone()
    }

    /**
     * Shows a shadow above the continue button when the content would reach it. For example, a
     * summary bottom of 900, a toolbar of 150 and 12dp converted to 24 give 1074; with the button
     * top at 1050, the shadow shows.
     */
    private fun shouldRenderButtonShadow() {
        val contentBottom =
            binding.layoutFailureReasonSummary.bottom + binding.appBar.toolbar.measuredHeight + contextDpToPx(
                12
            )
        if (contentBottom > binding.buttonContinue.top) {
            binding.groupShadow.postVisible()
        } else {
            binding.groupShadow.postGone()
        }
    }

    /**
     * Builds one tracking ID row: 14sp text with 16dp left, top and bottom margins and none on the
     * right.
     */
    private fun buildTrackingIdTextView() =
        TextView(this).also { textView ->
                val margin = this@SummaryV2Activity.contextDpToPx(16)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(this@SummaryV2Activity.contextDpToPx(16), margin, 0, margin)
                }
                textView.textSize = 14f
                textView.layoutParams = layoutParams
            }

    private fun onSignatureChanged() {
        // A pad with no gesture, or a stroke length of 3 or less (for example a stray tap), counts
        // as unsigned; the view model then gets a null signature and the clear link hides.
        if (binding.signPad.gesture == null || binding.signPad.gesture.length <= 3) {
            binding.signPad.isSelected = false
            binding.textViewClear.visibility = View.GONE
            viewModel.onUserAction(
                SummaryV2Event.UserAction.OnSignatureChanged( signature = null )
            )
            return
        }
        binding.signPad.isSelected = true
        binding.textViewClear.visibility = View.VISIBLE
        // A real signature is sent as a Base64 image of the pad.
        val signatureImageBase64String = PhotoTakingUtil.gestureToBase64(binding.signPad)
        viewModel.onUserAction(
            SummaryV2Event.UserAction.OnSignatureChanged( signature = signatureImageBase64String )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only successful camera results are handled; with null data, photoUrlsList is null
            // and nothing is sent.
            requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK -> {
                val photoType = data?.getStringExtra("photoType")
                val photoUrlsList = data?.getStringArrayListExtra("keyPhotoUrls")
                val listPhotos = ArrayList<WaypointPhoto>()
                photoUrlsList?.let {
                    for (photoUrl in photoUrlsList) {
                        // Null or empty URLs are skipped. Each kept photo gets the current time
                        // and the returned type, or "NORMAL" when the camera sent none.
                        if (!photoUrl.isNullOrEmpty()) {
                            val photo = WaypointPhoto()
                            photo.takenAt = getCurrentTimeMillis()
                            photo.path = photoUrl
                            photo.photoType = photoType ?: "NORMAL"
                            listPhotos.add(photo)
                        }
                    }
                    // The insert is sent whenever the URL list exists, even if every entry was
                    // skipped and the list is empty.
                    viewModel.onUserAction(SummaryV2Event.UserAction.OnInsertPhotos(listPhotos))
                }
            }
        }
    }

    override fun onDeletePhoto(photoPath: String) {
        // Deletion goes by photo path; the view model decides how the lists change.
        viewModel.onUserAction( SummaryV2Event.UserAction.OnDeletePhoto(photoPath) )
    }

    override fun onClickCameraIcon(photoType: ProofType) {
        // The view model decides whether to open the camera and answers with OpenCameraActivity,
        // which carries the type on to openCameraActivity.
        viewModel.onUserAction( SummaryV2Event.UserAction.OnCameraClicked(photoType) )
    }

    override fun showPhotoDialog(photoPath: String) {
        // Gets the edit dialog for this path from the factory.
        val photoEditDialog = PhotoEditDialog.newInstance(photoPath)
        // The tag identifies this dialog within the fragment manager.
        photoEditDialog.show(supportFragmentManager, "EditPhotoCustomDialog")
    }

    override fun onDismissDialog(photoPath: String?) {
        // A dismiss with a null path sends nothing; otherwise the view model gets the edited path.
        photoPath?.let {
            viewModel.onUserAction( SummaryV2Event.UserAction.OnPhotoEdit(photoPath = photoPath) )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume, on every resume including the first.
        viewModel.onLifecycleEvent( SummaryV2Event.Lifecycle.OnResume )
    }

    override fun onDestroy() {
        // The view model is told before the activity's own teardown in super.onDestroy.
        viewModel.onLifecycleEvent( SummaryV2Event.Lifecycle.OnDestroy )
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE_EDIT_FAILURE_REASON = 1
        const val REQUEST_CODE_RESCHEDULE = 2
        const val REQUEST_CODE_CAMERA = 3
        const val REQUEST_CODE_PLACED_AT_LOCATION = 4
        /**
         * Above this many successful parcels, the inline list shows one summary line instead of
         * each tracking ID.
         */
        const val TID_DISPLAY_LIMIT = 30
    }

}
