/*
 * Runs the recipient-selection step of a delivery stop. It reads the intent extras, loads the
 * waypoint through the presenter, and shows either a recipient-details fragment or an
 * age-confirmation fragment in one container. Recipient choices come back through listener
 * callbacks into postRecipientUpdate, which may show age confirmation or a COD reminder dialog
 * before startNextActivity. onDeliveryConfirmed then opens a photo-attachment screen, or fetches
 * waypoint photos, opens the gallery for a result, replaces the photos and finally opens the
 * receipt screen. showDeliveryEmpty reads whatever waypoint showDeliveryWaypoint last stored, so
 * its flags are computed from null when none was stored.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import analytics.Analytics
import app.binding.RecipientDetailsBinding2
import app.config.ProofType
import app.config.ScanResult
import app.delivery.AgeConfirmationFragment
import app.delivery.RecipientDetailsFragment
import app.dialog.CodReminderDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.dialogs.codPayment.SelectPaymentMethodContent
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl
import views.DeliveryView

/**
 * Acts as the DeliveryView the presenter reports to, and as the listener for the recipient
 * fragment and the COD reminder dialog.
 */
class RecipientDetailsActivity : BaseActivity(), DeliveryView, RecipientDetailsFragment.RecipientDetailsListener, CodReminderDialog.CodReminderListener {
    companion object

    private lateinit var binding: RecipientDetailsBinding2
    /**
     * Assigned only in startNextActivity; onDeliveryConfirmed writes into it, so it throws if it
     * runs before any startNextActivity call.
     */
    private lateinit var startNextActivityBundle: Bundle
    /**
     * Stays 0 until readIntentExtras runs in onStart.
     */
    private var waypointId: Long = 0
    private var routeId: Long = 0
    private var trackingId: String = ""
    private var flowName: String = ""

    /**
     * Holds the pay-now sheet state: Hidden until showDeliveryEmpty expands it, then updated by
     * the sheet's own callback.
     */
    private val sheetState = mutableStateOf(ModalBottomSheetValue.Hidden)

    /**
     * An intent without extras yields an empty Bundle, so callers never handle null.
     */
    private val intentBundle: Bundle
        get() = intent.extras ?: Bundle()

    // All parcel tracking ids of the waypoint, comma separated and cut to 100 characters
    private val joinedTrackingIds: String?
        get() = waypoint
                ?.jobs?.flatMap { it.parcels.map { it.trackingId } }
                ?.joinToString(", ")
                ?.take(100)

    /**
     * Each fragment is created once per activity instance, so showAgeConfirmation and
     * showRecipientDetails show and hide the same objects instead of adding new ones.
     */
    private val recipientDetailsFragment by lazy {
        recipientDetailsFragment()
    }

    private val ageConfirmationFragment by lazy {
        ageConfirmationFragment()
    }

    private var hasPickupSuccess: Boolean = false
    private var hasCod: Boolean = false
    private var isPickupScan: Boolean = false
    private var hasReturnPickup: Boolean = false
    private var isOnlyPickups: Boolean = false
    private var hasDisabledDoorstepDropoffParcel: Boolean = false
    private var waypoint: Waypoint? = null

    /**
     * Any one flag hides the option: the first three come from intent extras in readIntentExtras,
     * the last three from the presenter in showDeliveryEmpty.
     */
    override fun isLocationOptionHidden() =
            hasPickupSuccess || isPickupScan || hasCod || hasReturnPickup || isOnlyPickups || hasDisabledDoorstepDropoffParcel

    /**
     * Null until postRecipientUpdate stores a name, so an empty string is returned before that.
     */
    override fun getRecipientName() = recipientName.orEmpty()

    override fun getTrackingIds() = joinedTrackingIds.orEmpty()

    private var recipientName: String? = null
    private var nextActivityBundle: Bundle? = null

    private val presenter = RecipientDetailsPresenterImpl(this)

    private fun ageConfirmationFragment() = AgeConfirmationFragment.newInstance(null)

    private fun recipientDetailsFragment() = RecipientDetailsFragment.newInstance(null)

    private fun onClickBack() {
        NavUtils.navigateUpFromSameTask(this)
    }

    /**
     * Only stores the waypoint; the UI is rebuilt in showDeliveryEmpty.
     */
    override fun showDeliveryWaypoint(waypoint: Waypoint) {
        this.waypoint = waypoint
    }

    /**
     * Runs on the UI thread: it recomputes the waypoint flags, shows the recipient fragment, and
     * for a COD stop with unpaid pay-now parcels opens the payment sheet. For example, with hasCod
     * true and two unpaid pay-now parcels, the sheet gets their total requested amount and the
     * joined address.
     */
    override fun showDeliveryEmpty() {
        runOnUiThread {
            hasReturnPickup = presenter.hasReturnPickup(waypoint)
            isOnlyPickups = presenter.isOnlyPickups(waypoint)
            hasDisabledDoorstepDropoffParcel = presenter.hasDisabledDoorstepDropoffParcel(waypoint)
            if (isPickupScan) {
                binding.appBar.toolbarTitle.text = resources.getString(R.string.activity_title_seller_details)
                binding.appBar.toolbarTitle.text = resources.getString(R.string.text_select_seller)
            }
            showRecipientDetails()
            val unpaidPayNowParcels = waypoint?.getUnpaidPayNowParcelsToSuccess() ?: emptyList()
            // Open the pay-now sheet while COD parcels are still unpaid
            if (hasCod && !isFinishing && !isDestroyed && unpaidPayNowParcels.isNotEmpty()) {

                // A multi-piece shipment under the B2B COD feature never gets the sheet;
                // postRecipientUpdate shows the COD reminder dialog for that case instead.
                if (presenter.isHasB2bCodFeature()) {
                    if (waypoint?.isHasMultiPieceShipment() == true) {
                        return@runOnUiThread
                    }
                }

                binding.composeView.setContent {
                    SelectPaymentMethodContent(
                        this,
                        waypointId,
                        routeId,
                        ParcelUtilRoom.totalRequestedAmountForPayNow(unpaidPayNowParcels),
                        unpaidPayNowParcels,
                        waypoint?.let { WaypointListUtilRoom.joinWaypointAddress(it) } ?: "",
                        waypoint?.name ?: "",
                        {
                            // Mirrors each sheet change into sheetState; once it is hidden, the
                            // compose view is removed and the waypoint is requested again with the
                            // same "renderUi" tag that readIntentExtras uses.
                            sheetState.value = it
                            if (it == ModalBottomSheetValue.Hidden) {
                                binding.composeView.postGone()
                                presenter.getWaypointById(waypointId, "renderUi")
                            }

                        },
                        sheetState.value)
                }

                binding.composeView.postVisible()
                // Set after the view is made visible so the sheet opens expanded.
                sheetState.value = ModalBottomSheetValue.Expanded
            }
        }
    }

    /**
     * Keeps the bundle for onDeliveryConfirmed. With no waypoint loaded yet, it requests one by
     * the bundle's "waypointId" (0 when the key is absent) under the "startNextActivity" tag.
     */
    override fun startNextActivity(bundle: Bundle) {
        startNextActivityBundle = bundle
        if (waypoint != null) {
            onDeliveryConfirmed()
        } else {
            val waypointId = bundle.getLong("waypointId")
            presenter.getWaypointById(waypointId, "startNextActivity")
        }
    }

    /**
     * The checks run in a fixed order: age verification first, then a stop without COD proceeds,
     * then a COD stop proceeds or shows the reminder dialog. When requiresCodReminder is true,
     * none of these branches runs and nothing happens.
     */
    private fun postRecipientUpdate(bundle: Bundle) {
        runOnUiThread {
            mFirebaseAnalytics.logEvent("click_recipient_option", basicBundle)
            recipientName = bundle.getString("recipientName").toString()
            val ageConfirmationFragment = supportFragmentManager
                .findFragmentByTag("recipientDetailsAgeConfirmationFragment")
            // Skipping the check while the age fragment is already visible lets a call made from
            // the age screen move on to the COD checks instead of showing that screen again.
            if (waypoint != null && WaypointListUtilRoom.requiresAgeVerification(waypoint!!.jobs) &&
                (ageConfirmationFragment == null || !ageConfirmationFragment.isVisible)
            ) {
                showAgeConfirmation()
            } else if (!hasCod) {
                startNextActivity(bundle)
            } else if (!requiresCodReminder()) {

                // Example: a COD stop with isRequirePaynow false gets the "codReminder" dialog
                // with the current bundle; a pay-now stop that is not multi-piece B2B proceeds
                // directly.
                if (waypoint?.isRequirePaynow() == false ||
                    (waypoint?.isHasMultiPieceShipment() == true && presenter.isHasB2bCodFeature())) {
                    val codReminderDialog = CodReminderDialog()
                    codReminderDialog.arguments = bundle
                    codReminderDialog.show(supportFragmentManager, "codReminder")
                } else {
                    startNextActivity(bundle)
                }
            }
        }
    }

    /**
     * True while pay-now parcels are unpaid (except for a multi-piece shipment with the B2B COD
     * feature, which never gets the pay-now sheet) or the activity is closing.
     */
    private fun requiresCodReminder(): Boolean {
        // && binds tighter than ||. Example: two unpaid parcels on a single-piece shipment give
        // true; the same parcels on a multi-piece B2B shipment give false unless the activity is
        // finishing or destroyed.
        val unpaidPayNowParcels = waypoint?.getUnpaidPayNowParcelsToSuccess() ?: emptyList()
        return unpaidPayNowParcels.isNotEmpty() &&
                !(waypoint?.isHasMultiPieceShipment() == true && presenter.isHasB2bCodFeature()) ||
                isFinishing ||
                isDestroyed
    }

    /**
     * Chooses one of three routes. A return pickup goes to photo attachment with the signature
     * kept. A plain delivery goes to a contactless photo with the signature skipped. Any other
     * stop saves the bundle and asks the presenter for the waypoint photos.
     */
    override fun onDeliveryConfirmed() {
        if (hasReturnPickup) {
            val intent = Intent(this, PhotoAttachmentActivity::class.java)
            // Both photo routes name ReceiptActivity as the target, so the attachment screen knows
            // where to continue.
            startNextActivityBundle.putBoolean("skipSignature", false)
            startNextActivityBundle.putSerializable(
                "activityTarget",
                ReceiptActivity::class.java
            )
            startNextActivityBundle.putString(
                "toolbarTitle",
                resources.getString(R.string.attach_photo)
            )
            startNextActivityBundle.putBoolean("isPickup", true)
            startNextActivityBundle.putLong("routeId", routeId)
            startNextActivityBundle.putString("trackingId", trackingId)
            startNextActivityBundle.putString("Flow Name",flowName)
            intent.putExtras(startNextActivityBundle)
            startActivity(intent)
            return
        }

        val systemId = presenter.getSystemId()
        val hasPickupJob = presenter.hasPickupJob(waypoint)
        val hasRtsOrReturnParcel = presenter.hasRtsParcel(waypoint)

        // Contactless delivery photo for plain deliveries in MY and PH
        if ((systemId == "my" || systemId == "ph") && waypoint?.distributionPointId == null && !hasPickupJob && !hasRtsOrReturnParcel) {
            val intent = Intent(this, PhotoAttachmentActivity::class.java)
            startNextActivityBundle.putBoolean("skipSignature", true)
            startNextActivityBundle.putSerializable(
                "activityTarget",
                ReceiptActivity::class.java
            )
            startNextActivityBundle.putString(
                "toolbarTitle",
                resources.getString(R.string.activity_title_contactless_delivery)
            )
            startNextActivityBundle.putString(
                "cameraInstructions",
                getString(R.string.camera_instructions_overlay_body)
            )
            startNextActivityBundle.putLong("routeId", routeId)
            startNextActivityBundle.putString("trackingId", trackingId)
            startNextActivityBundle.putString("Flow Name",flowName)
            intent.putExtras(startNextActivityBundle)
            startActivity(intent)
            return
        }


        // Kept so setDeliveryEnabled(true) can open the receipt with it; onSaveInstanceState keeps
        // it across recreation.
        nextActivityBundle = startNextActivityBundle
        presenter.getWaypointPhotos(waypointId)

    }

    /**
     * Entries that are not Parcelable are dropped by filterIsInstance. Request code 2 must match
     * the check in onActivityResult.
     */
    override fun showDeliveryItems(photos: List<*>) {
        val intent = Intent(this, PhotoGalleryActivity::class.java)
        waypoint?.let {
            intent.putExtra("waypointId", it.id)
        }
        intent.putParcelableArrayListExtra("photos", ArrayList(photos.filterIsInstance<Parcelable>()))
        intent.putExtra("photoType", ProofType.NORMAL)
        intent.putExtra(
            "cameraInstructions",
            getString(R.string.camera_instructions_overlay_body)
        )
        // Route, tracking id and flow name are read again from the launching intent rather than
        // from the fields.
        intent.putExtra("routeId", getIntent().getLongExtra("routeId", 0))
        intent.putExtra("trackingId", getIntent().getStringExtra("trackingId"))
        intent.putExtra("Flow Name", getIntent().getStringExtra("Flow Name"))
        intent.putExtra("trackingIds", joinedTrackingIds)
        startActivityForResult(
            intent,
            2,
        )
    }

    /**
     * Adds or shows the age fragment and hides the recipient fragment in one transaction.
     * commitNow applies it at once, so the isVisible and tag lookups in postRecipientUpdate see
     * the result. The tag must match the one looked up there.
     */
    private fun showAgeConfirmation() {
        with(supportFragmentManager.beginTransaction()) {
            if (ageConfirmationFragment.isAdded) {
                show(ageConfirmationFragment)
            } else {
                add(
                    R.id.fragment_container,
                    ageConfirmationFragment,
                    "recipientDetailsAgeConfirmationFragment"
                )
            }
            if (recipientDetailsFragment.isAdded) {
                hide(recipientDetailsFragment)
            }

            // Allowing state loss lets this run from callbacks that can arrive after the state is
            // saved.
            commitNowAllowingStateLoss()
        }
        findViewById<TextView>(R.id.text_header_select_recipient).setText(R.string.age_recipient_message)
    }

    /**
     * The reverse of showAgeConfirmation: the recipient fragment is shown and the age fragment
     * hidden, with the matching header text.
     */
    private fun showRecipientDetails() {
        with(supportFragmentManager.beginTransaction()) {
            if (recipientDetailsFragment.isAdded) {
                show(recipientDetailsFragment)
            } else {
                add(R.id.fragment_container, recipientDetailsFragment, "recipientDetailsFragment")
            }
            if (ageConfirmationFragment.isAdded) {
                hide(ageConfirmationFragment)
            }
            commitNowAllowingStateLoss()
        }
        findViewById<TextView>(R.id.text_header_select_recipient).setText(R.string.text_select_recipient)
    }

    /**
     * Hiding applies only to a VISIBLE view; any other visibility is left as it is.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.mLoadingView.visibility = View.VISIBLE
        } else if (binding.mLoadingView.visibility == View.VISIBLE) {
            binding.mLoadingView.visibility = View.GONE
        }
    }

    /**
     * Runs on every onStart, so each return to the screen reloads the waypoint.
     */
    private fun readIntentExtras() {
        val bundle = intentBundle
        hasPickupSuccess = bundle.getBoolean("hasPickupSuccess", false)
        isPickupScan = bundle.getString("scanType", "") == ScanResult.PICKUP_SCAN.toString()
        // A missing or non-BigDecimal "cod" extra counts as 0. compareTo ignores scale, so 0.00
        // gives false and 12.50 gives true.
        hasCod = (bundle.getSerializable("cod") as? BigDecimal ?: BigDecimal(0.0)).compareTo(
            BigDecimal(
                0.0
            )
        ) > 0
        waypointId = bundle.getLong("waypointId")
        presenter.getWaypointById(waypointId, "renderUi")
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipientDetailsBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Jumps straight to startNextActivity with the intent extras. No waypoint is loaded yet,
        // so the presenter fetches it under the "startNextActivity" tag.
        if (intent.getBooleanExtra("skipRecipientSelection", false)) {
            startNextActivity(intentBundle)
        }
        routeId = intent.getLongExtra("routeId", 0)
        trackingId = intent?.getStringExtra("trackingId").toString()
        flowName = intent?.getStringExtra("Flow Name").toString()
    }

    /**
     * The id is added to a bundle built from the intent extras before the update flow runs.
     */
    override fun onRecipientConfirmed(recipientId: String) {
        val bundle = intentBundle
        bundle.putSerializable("recipientId", recipientId)
        postRecipientUpdate(bundle)
    }

    override fun onSubstituteSaved(
        recipientName: String,
        relationship: String,
        comments: String?
    ) {
        val bundle = intentBundle
        bundle.putString("recipientName", recipientName)
        bundle.putString("relationship", relationship)
        // "comments" is written only when present, so readers of the bundle must expect it to be
        // absent.
        if (comments != null) {
            bundle.putString("comments", comments)
        }
        postRecipientUpdate(bundle)
    }

    override fun onVerificationSelected(verificationMethod: String) {
        // Passes the stored waypoint, which may still be null.
        presenter.updateParcelsVerificationMethod(waypoint, verificationMethod)
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity tears down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the bundle that setDeliveryEnabled needs to reach the receipt after recreation.
        nextActivityBundle = savedInstanceState.getBundle("nextActivityBundle")
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBundle("nextActivityBundle", nextActivityBundle)
    }

    public override fun onStart() {
        super.onStart()
        presenter.onStart()
        // Reset on each start; showDeliveryEmpty may replace this title for a pickup scan.
        binding.appBar.toolbarTitle.text = resources.getString(R.string.activity_title_recipient_details)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarBackButton.setOnClickListener { onClickBack() }
        setDrawerLayout(binding.drawer, binding.appBar.toolbar)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        // Called last, so views and the drawer are bound before the presenter replies.
        readIntentExtras()
    }

    override fun onStop() {
        super.onStop()
        // Ensures a spinner shown for photo replacement does not stay visible when the screen
        // returns.
        setLoadingVisible(false)
    }

    override fun trackClick(eventName: String) {
        mFirebaseAnalytics.logEvent(eventName, basicBundle)
    }

    /**
     * Restarts the update flow with the intent extras, not with a bundle from an earlier callback.
     */
    override fun onContinue() {
        postRecipientUpdate(intentBundle)
    }

    /**
     * On success, the receipt opens with the saved bundle, or the flow restarts from the intent
     * extras when nothing was saved. On failure, the error is logged, the spinner is hidden and a
     * toast is shown.
     */
    override fun setDeliveryEnabled(isSuccess: Boolean) {
        if (isSuccess) {
            var nextActivityBundle = nextActivityBundle
            if (nextActivityBundle != null) {
                val intent = Intent(this, ReceiptActivity::class.java)
                intent.putExtras(nextActivityBundle)
                startActivity(intent)
            } else {
                startNextActivity(intentBundle)
            }
        } else {
            Analytics.logError("failed to replace photos")
            setLoadingVisible(false)
            ToastUtil.launchToast(this, getString(R.string.text_error_taking_photo), Toast.LENGTH_LONG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra becomes an empty list, so an OK result without photos still triggers a
        // replacement.
        val photos = data?.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: arrayListOf()

        // Result of the photo gallery opened in showDeliveryItems
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The spinner stays up until setDeliveryEnabled reports the outcome.
            setLoadingVisible(true)
            presenter.replacePhotosForWaypoint(waypointId, photos)
        }
    }
}
