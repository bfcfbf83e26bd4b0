/*
 * Runs the delivery step where a driver records where a parcel was left, attaches proof photos and
 * enters a three-character verification code before completing the job. onCreate reads the intent
 * extras and picks one of two layouts, depending on whether a parcel location was supplied. It
 * then asks PlacedAtLocationPresenterImpl for the waypoint and its photos, and the presenter
 * answers through the NavigationView overrides. The chosen placement is kept in
 * presenter.placedParcelAt and the photo list in photos, and updateSubmitButton recomputes
 * canSubmit after each change to either. Submitting goes through permission, GPS and
 * location-freshness checks before presenter.completeDelivery, and showNavigationError then
 * updates the jobs and opens the splash screen.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlacedAtLocationBinding
import com.google.android.material.snackbar.Snackbar
import app.config.ProofType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl
import weldadex.swiftninja.utils.CustomStringUtil
import weldadex.swiftninja.utils.RouteUtil
import views.NavigationView

class PlacedAtLocationActivity : BaseActivity(), NavigationView {

    companion object

    /**
     * Read from the "waypointId" extra, defaulting to 0. It is used to load the waypoint and its
     * photos, is forwarded to the photo gallery, and keys the photo replacement after a gallery
     * result.
     */
    private var waypointId = 0L

    private lateinit var presenter: PlacedAtLocationPresenterImpl
    private var progressDialog: ProgressDialog? = null

    /**
     * Read from the "routeId" extra. It is passed to presenter.updateJobs and to the splash
     * screen, not taken from the loaded waypoint.
     */
    private var routeId = 0L
    /**
     * Untyped map from the "deliverySettingsMap" extra. It is cast unchecked to Map<Long,
     * Boolean>? only when handed to presenter.updateJobs.
     */
    private var deliverySettingsMap: Map<*, *>? = null
    /**
     * Chooses DELIVERY_PARTIAL instead of DELIVERY_SUCCESS as the splash type once the jobs are
     * updated.
     */
    private var isPartial = false
    /**
     * True whenever the intent contains the "locationOfParcel" key, even if its value is empty. It
     * hides the placement and photo controls and lets a valid code alone enable submission.
     */
    private var hasParcelLocation = false
    /**
     * Stays 0.0 until completeDelivery copies the presenter's location into these two fields.
     * showNavigationError passes them to updateJobs.
     */
    private var myLatitude = 0.0
    private var myLongitude = 0.0

    /**
     * Filled by the navigateToWaypoint callback after retrieveWaypointById. It stays null until
     * then, so the SMS and completion calls can receive null.
     */
    private var waypoint: Waypoint? = null

    @Inject
    lateinit var routeRepository: RouteRepository

    private var snackbar: Snackbar? = null

    /**
     * Cached result of updateSubmitButton. onSubmitClicked reads it rather than the button state.
     */
    private var canSubmit: Boolean = false
    /**
     * Lets the first empty text event from the "other location" field pass without clearing
     * presenter.placedParcelAt.
     */
    private var emptyInputSeen = false
    /**
     * Current proof photos for this waypoint. It is replaced by presenter callbacks or gallery
     * results, and trimmed when the gallery is cancelled.
     */
    private var photos: MutableList<WaypointPhoto> = ArrayList()

    private lateinit var binding: PlacedAtLocationBinding

    init {
        // Runs during construction, so routeRepository is injected before onCreate or any
        // presenter callback can use it.
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this)
    }

    /**
     * The code is valid only at exactly three characters. With "123" typed, submission is allowed
     * if a parcel location came from the intent, or otherwise if a placement is chosen and at
     * least one photo exists. Because && binds tighter than ||, "123" with placement "Riser" and
     * no photos gives false.
     */
    private fun updateSubmitButton() {
        val isValidVerificationCode = binding.editTextVerificationCode.text.length == 3
        canSubmit =
                hasParcelLocation && isValidVerificationCode || isValidVerificationCode && getPlacedAtLocation().isNotEmpty() && photos.isNotEmpty()

        binding.buttonCompleteDelivery.isEnabled = canSubmit
    }



    private fun submitCode(inputCode: String, isCodeVerified: Boolean) {
        requestLocationAndComplete(inputCode, isCodeVerified)
    }

    /**
     * Reached only after the permission, GPS and freshness checks. It hides the loading view shown
     * while waiting for a fix, then stores the presenter's location in myLatitude/myLongitude so
     * showNavigationError can send them with updateJobs.
     */
    private fun completeDelivery(inputCode: String, isCodeVerified: Boolean) {
        binding.loadingView.visibility = View.GONE

        // get latest location lat lng
        with(presenter.getMyLocation()) {
            myLatitude = lat
            myLongitude = lng
        }
        presenter.completeDelivery(inputCode, isCodeVerified, waypoint)
    }

    private fun getPlacedAtLocation(): String = presenter.placedParcelAt

    private fun getToggleTextColor(isChecked: Boolean) =
            if (isChecked) resources.getColor(R.color.text_color_primary) else
                resources.getColor(R.color.text_color_primary_dark)

    /**
     * Stores a fixed English value such as "Shoe Rack" as the placement, independent of the
     * localized button text. Unchecking stores "" so updateSubmitButton treats it as no placement.
     */
    private fun selectPlacement(button: ToggleButton, isChecked: Boolean, place: String) {
        button.setTextColor(getToggleTextColor(isChecked))
        button.isChecked = isChecked
        presenter.placedParcelAt = if (!isChecked) "" else place
    }

    /**
     * Unchecking hides the free-text card and clears the placement. Checking takes the placement
     * from whatever is already typed in the card.
     */
    private fun applyOtherChoice(isChecked: Boolean) {
        binding.buttonOther.setTextColor(getToggleTextColor(isChecked))
        binding.buttonOther.isChecked = isChecked
        if (isChecked) {
            showOtherInput()
        } else {
            binding.cardViewOtherLocation.visibility = View.GONE
            presenter.placedParcelAt = ""
        }
    }

    /**
     * Cancelling after the activity is destroyed is skipped, since the dialog's window is gone by
     * then.
     */
    private fun dismissLoadingDialog() {
        if (isDestroyed) return
        progressDialog?.cancel()
    }

    private fun dismissSnackbar() {
        with(snackbar) {
            if (this?.isShown == true) {
                dismiss()
            }
        }
    }

    /**
     * Unchecks all four toggles and hides the free-text card first, so at most the option just
     * changed ends up checked. The selection then sets its own state and placement, and the submit
     * rule is rechecked.
     */
    private fun onPlacementOptionChanged(placementOption: Int, isChecked: Boolean) {
        binding.cardViewOtherLocation.visibility = View.GONE
        binding.buttonRiser.isChecked = false
        binding.buttonShoeRack.isChecked = false
        binding.buttonDoorGate.isChecked = false
        binding.buttonOther.isChecked = false

        when (placementOption) {
            1 -> selectPlacement(binding.buttonRiser, isChecked, "Riser")
            2 -> selectPlacement(binding.buttonShoeRack, isChecked, "Shoe Rack")
            3 -> selectPlacement(binding.buttonDoorGate, isChecked, "Between Door/Gate")
            4 -> applyOtherChoice(isChecked)
        }

        updateSubmitButton()
    }

    /**
     * Called with hasParcelLocation. When the intent already gave a parcel location, the placement
     * toggles, free-text card and photo controls are hidden and the SMS verification header is
     * shown instead. Otherwise the toggles get the same label for on, off and plain text, so it
     * does not change when checked.
     */
    private fun applyPlacementLayout(fromFailureReasonSummaryPage: Boolean) {
        if (fromFailureReasonSummaryPage) {
            binding.textLabelPlacedAtLocation.visibility = View.GONE
            binding.buttonRiser.visibility = View.GONE
            binding.buttonShoeRack.visibility = View.GONE
            binding.buttonDoorGate.visibility = View.GONE
            binding.buttonOther.visibility = View.GONE
            binding.cardViewOtherLocation.visibility = View.GONE
            binding.textInstructionsPhoto.visibility = View.GONE
            binding.buttonAddPhoto.visibility = View.GONE
            binding.textNoOfPhotosAdded.visibility = View.GONE
            binding.verificationSmsDivider.visibility = View.VISIBLE
            binding.verificationSmsHeader.visibility = View.VISIBLE
        } else {
            binding.textLabelPlacedAtLocation.visibility = View.VISIBLE
            binding.buttonRiser.visibility = View.VISIBLE
            binding.buttonRiser.text = getString(R.string.button_placed_at_riser)
            binding.buttonRiser.textOn = getString(R.string.button_placed_at_riser)
            binding.buttonRiser.textOff = getString(R.string.button_placed_at_riser)
            binding.buttonShoeRack.visibility = View.VISIBLE
            binding.buttonShoeRack.text = getString(R.string.button_placed_at_shoe_rack)
            binding.buttonShoeRack.textOn = getString(R.string.button_placed_at_shoe_rack)
            binding.buttonShoeRack.textOff = getString(R.string.button_placed_at_shoe_rack)
            binding.buttonDoorGate.visibility = View.VISIBLE
            binding.buttonDoorGate.text = getString(R.string.button_placed_at_between_door_gate)
            binding.buttonDoorGate.textOn =
                    getString(R.string.button_placed_at_between_door_gate)
            binding.buttonDoorGate.textOff =
                    getString(R.string.button_placed_at_between_door_gate)
            binding.buttonOther.visibility = View.VISIBLE
            binding.buttonOther.text = getString(R.string.button_placed_at_Other)
            binding.buttonOther.textOn = getString(R.string.button_placed_at_Other)
            binding.buttonOther.textOff = getString(R.string.button_placed_at_Other)
            binding.buttonAddPhoto.visibility = View.VISIBLE
            binding.textInstructionsPhoto.visibility = View.VISIBLE
            binding.verificationSmsDivider.visibility = View.GONE
            binding.verificationSmsHeader.visibility = View.GONE
        }
    }

    /**
     * The string resource is a format template that receives the company name and then the
     * waypoint's confirmation code, in that order. The presenter sends the finished text.
     */
    private fun resendConfirmationSms() {
        val smsContent = getString(R.string.text_verification_sms_content)
        val companyName = CustomStringUtil.getCompanyName(this)
        val confirmationCode = presenter.getConfirmationCode(waypoint)
        val formattedSmsContent = String.format(smsContent, companyName, confirmationCode)
        presenter.resendSms(formattedSmsContent, waypoint)
    }

    private fun onBackClicked(view: View) {
        NavUtils.navigateUpFromSameTask(this)
    }

    private fun onGalleryClicked(view: View) {
        goToPhotoGallery()
    }

    private fun onResendSmsClicked(view: View) {
        resendConfirmationSms()
    }

    /**
     * Sends a copy of the current photos plus the waypoint, proof type and tracking IDs taken from
     * this activity's own intent. Request code 1 is the one onActivityResult handles.
     */
    private fun goToPhotoGallery() {
        val photoGalleryIntent = Intent(this, PhotoGalleryActivity::class.java)
        photoGalleryIntent.putExtra("waypointId", waypointId)
        photoGalleryIntent.putParcelableArrayListExtra("photos", ArrayList(photos))
        photoGalleryIntent.putExtra("photoType", ProofType.PLACED_AT_LOCATION)
        photoGalleryIntent.putExtra("cameraInstructions", getString(R.string.camera_instructions_overlay_body))
        photoGalleryIntent.putExtra("trackingIds", intent.getStringExtra("trackingIds"))
        startActivityForResult(photoGalleryIntent, 1)
    }

    /**
     * When submission is not allowed and there are no photos, a dialog offers to open the gallery.
     * If photos exist but the code or placement is missing, the tap does nothing. The typed code
     * is submitted with isCodeVerified false.
     */
    private fun onSubmitClicked(view: View) {
        ViewUtil.preventDoubleClicking(view)
        if (!canSubmit) {
            if (photos.isEmpty()) {
                val dialogBuilder = AlertDialog.Builder(this@PlacedAtLocationActivity)
                dialogBuilder.setMessage(resources.getString(R.string.dialog_title_cumpolsory_photo))
                dialogBuilder.setPositiveButton(resources.getString(R.string.button_add_photo)) { _, _ ->
                    onAddPhotoDialogConfirmed()
                }
                dialogBuilder.setNegativeButton(resources.getString(R.string.button_cancel), null)
                val dialog = dialogBuilder.create()
                dialog.show()
            }
            return
        }
        submitCode(binding.editTextVerificationCode.text.toString(), false)
    }

    //continue with add photos dialog
    private fun onAddPhotoDialogConfirmed() {
        goToPhotoGallery()
    }

    private fun onRiserChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        onPlacementOptionChanged(1, isChecked)
    }

    private fun onShoeRackChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        onPlacementOptionChanged(2, isChecked)
    }

    private fun onDoorGateChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        onPlacementOptionChanged(3, isChecked)
    }

    private fun onOtherChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        onPlacementOptionChanged(4, isChecked)
    }

    /**
     * Focuses the free-text field and forces the soft keyboard open. An empty field leaves the
     * placement as "", which keeps submission disabled until the driver types.
     */
    private fun showOtherInput() {
        binding.cardViewOtherLocation.visibility = View.VISIBLE
        binding.editTextOtherLocation.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        binding.editTextOtherLocation.text?.let {
            presenter.placedParcelAt =
                    if (it.isNotEmpty()) it.toString() else ""
        }
    }

    /**
     * progressDialog is created in onCreate, so calls before that do nothing. The dialog is
     * indeterminate and cannot be dismissed by the user, and it is skipped while the activity is
     * finishing or destroyed.
     */
    private fun showLoadingDialog() {
        if (isFinishing || isDestroyed) return

        progressDialog?.apply {
            isIndeterminate = true
            setMessage(resources.getString(R.string.loading_message))
            setCancelable(false)
            show()
        }
    }

    /**
     * Any visible snackbar is dismissed first, so at most one is shown at a time. It stays for
     * 3000 ms, and its action button just dismisses it.
     */
    private fun showSnackbar(msg: String) {
        dismissSnackbar()
        snackbar = Snackbar
                .make(binding.layoutContent, msg, 3000)
                .setAction(resources.getString(R.string.close_drawer_string))
                { onSnackbarActionClicked(this) }
                .setTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
                .setActionTextColor(ContextCompat.getColor(this, R.color.positive_green))
        snackbar?.show()
    }

    private fun onSnackbarActionClicked(activity: PlacedAtLocationActivity) {
        activity.dismissSnackbar()
    }

    /**
     * Checks run in order, and each one that fails stops the submission, so the driver has to tap
     * submit again after granting permission or enabling GPS. Only a stale location waits for a
     * fresh GPS fix; a fresh one completes at once.
     */
    private fun requestLocationAndComplete(inputCode: String, isCodeVerified: Boolean) {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()
            return
        }

        if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()) {
            dialogExtension.showTurnOnGpsDialog(this)
            return
        }

        if (isLocationStale()) {
            binding.loadingView.visibility = View.VISIBLE
            GpsLocationUtil.requestAccurateLocationUpdate(
                    locationManager,
                    presenter.getNvSharedPref()
            ) { location ->
                onLocationReceived(this, inputCode, isCodeVerified, location)
            }
        } else {
            completeDelivery(inputCode, isCodeVerified)
        }
    }

    /**
     * Called from the GPS update callback. completeDelivery then reads the coordinates from
     * presenter.getMyLocation().
     */
    private fun onLocationReceived(
            pAtUL: PlacedAtLocationActivity,
            inputCode: String,
            isCodeVerified: Boolean,
            location: Location?
    ) {
        completeDelivery(inputCode, isCodeVerified)
    }

    /**
     * Attached at the end of onCreate, after the initial layout and placement are set up.
     */
    private fun setOnClickListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener { view -> onBackClicked(view) }
        binding.buttonAddPhoto.setOnClickListener { view -> onGalleryClicked(view) }
        binding.buttonResendSms.setOnClickListener { view -> onResendSmsClicked(view) }
        binding.buttonCompleteDelivery.setOnClickListener { view -> onSubmitClicked(view) }
        binding.buttonRiser.setOnCheckedChangeListener { buttonView, isChecked ->
            onRiserChecked(buttonView, isChecked)
        }
        binding.buttonShoeRack.setOnCheckedChangeListener { buttonView, isChecked ->
            onShoeRackChecked(buttonView, isChecked)
        }
        binding.buttonDoorGate.setOnCheckedChangeListener { buttonView, isChecked ->
            onDoorGateChecked(buttonView, isChecked)
        }
        binding.buttonOther.setOnCheckedChangeListener { buttonView, isChecked ->
            onOtherChecked(buttonView, isChecked)
        }

        binding.editTextOtherLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            // Once the first empty event has been seen, every later change, including clearing the
            // field, is written to the placement and rechecks the submit rule.
            override fun afterTextChanged(s: Editable?) {
                if (!emptyInputSeen && s.toString().isEmpty()) {
                    emptyInputSeen = true
                } else {
                    presenter.placedParcelAt = s.toString()
                    updateSubmitButton()
                }
            }
        })
        binding.editTextVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            // Reaching three characters enables the resend-SMS button. Nothing here disables it
            // again when the code is shortened.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
                if (s?.length == 3) setNavigationEnabled(true)
            }
        })
    }


    override fun navigateToWaypoint(waypoint: Waypoint?) {
        this.waypoint = waypoint
    }

    override fun showNavigationStep(stringRes: Int) {
        ToastUtil.launchToast(
                this,
                resources.getString(stringRes),
                Toast.LENGTH_SHORT
        )
    }

    /**
     * The presenter supplies an untyped list, and any element that is not a WaypointPhoto is
     * dropped before the count is refreshed.
     */
    override fun showNavigationRoutes(photos: List<*>) {
        this.photos = photos.filterIsInstance<WaypointPhoto>().toMutableList()
        updatePhotoCount()
    }

    /**
     * Presenter callbacks may arrive off the main thread, so the dialog calls are posted to the UI
     * thread.
     */
    override fun onNavigationStarted() {
        runOnUiThread { showLoadingDialog() }
    }

    override fun onNavigationStopped() {
        runOnUiThread { dismissLoadingDialog() }
    }

    /**
     * The route lookup blocks the calling thread until the repository returns, and the route is
     * null when waypoint or its routeId is null. If RouteUtil does not accept the current time as
     * later than the route start, the driver is asked to fix the phone clock and nothing is sent.
     * Otherwise the jobs are updated with the cached coordinates and the splash screen opens.
     */
    override fun showNavigationError(inputCode: String) {
        val route = waypoint?.routeId?.let { waypointRouteId ->
            runBlocking {
                routeRepository.getRouteById(waypointRouteId)
            }
        }
        if (!RouteUtil.isTimeGreaterThanRouteStartedTime(route, getCurrentTimeMillis())) {
            mFirebaseAnalytics.logEvent("prompt_update_phone_time", basicBundle)
            dialogExtension.promptToUpdatePhoneTime(this)
        } else {
            mFirebaseAnalytics.logEvent("update_job_hidden_location", basicBundle)
            presenter.updateJobs(routeId, deliverySettingsMap as Map<Long, Boolean>?, inputCode, myLatitude, myLongitude, waypoint)
            navigateToSplashScreen(
                    if (isPartial) SplashViewType.DELIVERY_PARTIAL else SplashViewType.DELIVERY_SUCCESS,
                    routeId
            )
        }
    }


    override fun getContentView(): View = binding.layoutContent

    /**
     * The disabled state is shown by half opacity as well as by isEnabled.
     */
    override fun setNavigationEnabled(isEnabled: Boolean) {
        binding.buttonResendSms.isEnabled = isEnabled
        if (isEnabled) {
            binding.buttonResendSms.alpha = 1f
        } else {
            binding.buttonResendSms.alpha = 0.5f
        }
    }

    /**
     * OK replaces the list with the gallery's result, shows a count snackbar and saves the list
     * through the presenter. Cancel with data only removes photos whose path the gallery no longer
     * returns. For example, if photos a and b were held and only a comes back, b is dropped, and
     * no save call is made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    photos = data?.getParcelableArrayListExtra("photos") ?: arrayListOf()

                    //attached images
                    val messageQuantity = String.format(getString(R.string.snack_bar_num_photo_attached), photos.size)
                    showSnackbar(messageQuantity)
                    presenter.replacePhotosForWaypointWithPhotoType(waypointId, ProofType.PLACED_AT_LOCATION, photos)
                }
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        val newPhotos = data.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: arrayListOf()

                        // remove photos that are no longer returned by the gallery
                        photos.removeAll(photos.filter { !newPhotos.any { photo -> it.path == photo.path } })

                    }
                }
            }
            updatePhotoCount()
        }
    }

    /**
     * The presenter is created before the extras are read, because the parcel location is written
     * into it. The layout is then chosen from hasParcelLocation, and the progress dialog exists
     * before any presenter request can trigger onNavigationStarted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = PlacedAtLocationPresenterImpl(this)
        binding = PlacedAtLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(intent.extras) {
            this?.run {
                waypointId = getLong("waypointId", 0)
                routeId = getLong("routeId")
                deliverySettingsMap = getSerializable("deliverySettingsMap") as Map<*, *>?
                isPartial = getBoolean("isPartial", false)
                hasParcelLocation = containsKey("locationOfParcel")
                // With no "locationOfParcel" key the default "" is stored, so no placement is
                // selected.
                getString("locationOfParcel", "").let {
                    presenter.placedParcelAt = it
                }
            }
        }
        applyPlacementLayout(hasParcelLocation)
        with(binding) {
            appBar.toolbarTitle.text = resources.getString(R.string.label_place_at_location)
            setSupportActionBar(appBar.toolbar)
            setDrawerLayout(drawerLayout, appBar.root)
        }
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        progressDialog = ProgressDialog(this)

        presenter.retrieveWaypointById(waypointId)
        // Before-delivery scans also load NORMAL photos alongside placed-at-location ones.
        if (intent.getBooleanExtra("scan_before_delivery", false)) {
            presenter.retrievePhotosFromWaypointByPhotoTypes(
                waypointId,
                listOf(ProofType.PLACED_AT_LOCATION, ProofType.NORMAL)
            )
        } else {
            presenter.retrievePhotosFromWaypointByPhotoType(waypointId, ProofType.PLACED_AT_LOCATION)
        }
        updatePhotoCount()
        setOnClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Shows the plural photo count or hides the label when empty. The final enabled state of the
     * complete button is still decided by updateSubmitButton, which runs last.
     */
    fun updatePhotoCount() {
        val hasPhotos = !photos.isEmpty()
        if (hasPhotos) {
            binding.textNoOfPhotosAdded.visibility = View.VISIBLE
            binding.textNoOfPhotosAdded.text = resources.getQuantityString(
                R.plurals.no_of_photos_added,
                photos.size,
                photos.size
            )
            binding.buttonCompleteDelivery.isEnabled = true

        } else {
            binding.textNoOfPhotosAdded.visibility = View.GONE

        }

        updateSubmitButton()
    }

}
