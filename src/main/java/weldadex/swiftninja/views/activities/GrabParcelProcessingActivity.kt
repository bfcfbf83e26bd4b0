/*
 * Drives pickup processing for a parcel through one of two pagers. When no "orders" list is passed
 * it shows a stepped pager: four steps (info, cost, barcode, photos), or two steps when the
 * isMY711 extra is set. When an "orders" list is passed it shows one QR code page per parcel
 * instead. onCreate reads the intent extras, onResume asks the presenter for DP zones, and
 * onDpZonesLoaded builds the pagers, so no pages exist until that callback arrives. Fragments read
 * and update the shared parcel, zone and photos through the host interfaces, and finishWithResult
 * hands them back to the caller.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import databinding.GrabParcelProcessingBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.views.fragments.QRCodeFragment
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabParcelCostFragment
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabParcelInfoFragment
import barcode.BarcodeFragment
import views.GrabParcelView
import kotlin.text.trimIndent

class GrabParcelProcessingActivity : BaseActivity(), GrabParcelView, ViewPager.OnPageChangeListener, GrabParcelInfoFragment.ParcelInfoHost, GrabParcelCostFragment.CostDataProvider, QRCodeFragment.QRCodeListener, GrabOrderPhotosFragment.PhotoFragmentCallbacks, BarcodeFragment.BarcodeListener, BarcodeFragment.BarcodeActionListener {

    /**
     * View binding inflated in onCreate; every other method touches it, so none may run before
     * onCreate.
     */
    private lateinit var binding: GrabParcelProcessingBinding
    /**
     * Stepper indicator icons, set in onCreate to two or four entries;
     * GrabParcelPagerAdapter.getCount uses its size, so it also fixes the number of step pages.
     */
    private lateinit var stepperIndices: List<ImageView>
    /**
     * Working photo list for the current parcel: filled by onPhotosLoaded, changed by onPhotoAdded
     * and onPhotoRemoved, saved with instance state and sent to the presenter on the last step.
     */
    private val photos: MutableList<ParcelPhoto> = ArrayList()
    /**
     * Set when the photos fragment asks for its photos; showPhotos forwards presenter results to
     * it and does nothing while it is null.
     */
    private var orderPhotosFragment: GrabOrderPhotosFragment? = null
    private var dpZones: List<DPZone> = emptyList()
    /**
     * Set only by onDpZonesLoaded; it stops onResume from fetching zones and rebuilding the pagers
     * again.
     */
    private var dpZonesLoaded: Boolean = false
    /**
     * The single parcel from the "order" extra; when present, getParcel returns it ahead of any
     * entry in parcels.
     */
    private var parcel: Parcel? = null
    private lateinit var mPresenter: GrabParcelPresenterImpl
    private var selectedDpZone: DPZone? = null
    /**
     * Parcels from the "orders" extra; a non-empty list switches setupViewPager to QR code mode.
     */
    private var parcels: ArrayList<Parcel> = ArrayList()
    private var shipperId: Int = 0
    private var reservationId: Long = 0
    private lateinit var grabParcelPagerAdapter: GrabParcelPagerAdapter
    private var progressDialog: ProgressDialog? = null
    private var trackingId: String? = ""
    private var isMY711: Boolean = false
    private var flowName: String? = ""
    private var isEditing: Boolean = false
    /**
     * Standard flow is simply the opposite of isMY711.
     */
    override val isStandardFlow: Boolean
        get() = !isMY711

    companion object

    /**
     * Starts empty and is replaced by the "scannedStampIds" extra when present; it is returned to
     * the caller unchanged by finishWithResult.
     */
    private var scannedStampIds: ArrayList<String>? = ArrayList()
    private var routeId: Int = 0
    private var waypointId: Int = 0
    private var dpJobs: List<DPJob>? = null
    /**
     * QR code fragments still waiting for DP jobs, each mapped to its order id, drained by
     * onDpJobsLoaded.
     */
    private val qrCodeFragments = HashMap<QRCodeFragment, Int>()
    /**
     * Stays null unless QR code mode is set up, so hasNextStep and updateStepCountText read it as
     * optional.
     */
    private var qrPagerAdapter: QRCodePagerAdapter? = null

    /**
     * Runs from onDpZonesLoaded. The step pager is always built, but in QR code mode it is hidden
     * and the QR pager shown instead. The GONE visibility of the step pager is what
     * onPageSelected, onClickNextStep and onClickBackStep test to tell the two modes apart.
     */
    private fun setupViewPager() {
        // Initialize and set the adapter for the step ViewPager
        grabParcelPagerAdapter = GrabParcelPagerAdapter(supportFragmentManager)
        binding.stepViewPager.adapter = grabParcelPagerAdapter
        // The activity listens to both pagers, and onPageSelected works out which one fired from
        // the step pager's visibility.
        binding.stepViewPager.addOnPageChangeListener(this)
        // Keeps up to three pages on each side alive, which with at most four steps keeps every
        // step fragment and its entered data in memory.
        binding.stepViewPager.offscreenPageLimit = 3

        // When a list of parcels was passed in, show the QR code pager instead
        if (parcels.size > 0) {
            // Hide specific views
            binding.stepViewPager.visibility = View.GONE
            binding.failButton.visibility = View.GONE
            binding.stepperLayout.visibility = View.GONE

            // Show views for the parcel list
            binding.parcelCountLayout.visibility = View.VISIBLE
            binding.qrCodeViewPager.visibility = View.VISIBLE

            // Initialize and set adapter for the qrCodeViewPager
            val parcelCount = parcels.size
            qrPagerAdapter = QRCodePagerAdapter(supportFragmentManager, parcelCount)

            binding.qrCodeViewPager.adapter = qrPagerAdapter
            binding.qrCodeViewPager.addOnPageChangeListener(this)
            binding.qrCodeViewPager.offscreenPageLimit = 3

            // Shows the first position at once, since onPageSelected only fires on later page
            // changes.
            updateStepCountText()
        }
    }

    /**
     * Returns the edited parcel, the scanned stamp ids and the isEditing flag as RESULT_OK, with
     * isFailing marking whether the parcel ended as a failure.
     */
    private fun finishWithResult(isFailing: Boolean) {
        val response = Intent()
        response.putExtra("updatedOrder", parcel)
        response.putStringArrayListExtra("scannedStampIds", scannedStampIds)
        response.putExtra("isEditing", isEditing)
        response.putExtra("isFailing", isFailing)
        setResult(Activity.RESULT_OK, response)
        finish()
    }

    /**
     * In isMY711 single-parcel mode the title carries a back arrow and steps back one page, so
     * only page 0 leaves the screen. In every other case the screen closes with RESULT_CANCELED
     * and no data.
     */
    private fun onBackClicked(view: View) {
        if (isMY711 && qrPagerAdapter == null) {
            if (binding.stepViewPager.currentItem > 0) {
                onClickBackStep(null)
                return
            }
        }

        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Request code 1 is the one onActivityResult checks to pick up the chosen failure reason.
     */
    private fun onFailureClicked(view: View) {
        val failureIntent = Intent(this, FailureReasonPickupActivity::class.java)
        val failureBundle = Bundle()
        failureBundle.putParcelable("order", parcel)
        failureIntent.putExtras(failureBundle)
        startActivityForResult(failureIntent, 1)
    }

    private fun onNextClicked(view: View) {
        onClickNextStep(view)
    }

    private fun onBackStepClicked(view: View) {
        onClickBackStep(view)
    }

    /**
     * Grey while there are no photos and highlighted otherwise, matching the rule in
     * onClickNextStep that the last step needs at least one photo.
     */
    private fun updateNextButtonColor() {
        if (photos.isEmpty()){
            binding.nextIcon.setColorFilter(ContextCompat.getColor(this@GrabParcelProcessingActivity, R.color.stepper_font_color))
            binding.nextText.setTextColor(ContextCompat.getColor(this@GrabParcelProcessingActivity, R.color.stepper_font_color))
        } else {
            binding.nextIcon.setColorFilter(ContextCompat.getColor(this@GrabParcelProcessingActivity, R.color.text_color_next_confirmation))
            binding.nextText.setTextColor(ContextCompat.getColor(this@GrabParcelProcessingActivity, R.color.text_color_next_confirmation))
        }
    }
    /**
     * Fills the count_of_total string with the 1-based page and the page count; for example, the
     * first of three QR pages gives 1 and 3.
     */
    private fun updateStepCountText() {
        binding.parcelCountText.text = String.format(
            resources.getString(R.string.count_of_total),
            binding.qrCodeViewPager.currentItem + 1,
            qrPagerAdapter?.count
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GrabParcelProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The presenter gets this activity as its view and reports back through the GrabParcelView
        // overrides below.
        mPresenter = GrabParcelPresenterImpl(this)

        parcel = intent.getParcelableExtra("order")
        shipperId = intent.getIntExtra("shipperId", 0)

        // A fresh list is used so a missing or null "orders" extra leaves it empty, which keeps
        // the screen in step mode.
        parcels = ArrayList()
        if (intent.hasExtra("orders")) {
            val receivedOrders = intent.getParcelableArrayListExtra<Parcel>("orders")
            if (receivedOrders != null) {
                parcels.addAll(receivedOrders)
            }
        }

        waypointId = intent.getIntExtra("waypointId", 0)

        isMY711 = intent.getBooleanExtra("isMY711", false)
        // Isolated isMY711 mode shows only two indicators, so getCount yields two pages, and the
        // title gets a back arrow handled by onBackClicked.
        if (isMY711) {
            stepperIndices = listOf(binding.stepperStepOne, binding.stepperStepTwo)
            binding.stepperStepThree.visibility = View.GONE
            binding.stepperStepFour.visibility = View.GONE

            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(
                R.drawable.ic_arrow_back_white_24dp), null, null, null)
            binding.titleText.text = resources.getString(R.string.text_view_parcels)
        } else {
            stepperIndices = listOf(binding.stepperStepOne, binding.stepperStepTwo, binding.stepperStepThree, binding.stepperStepFour)
        }

        if (intent.hasExtra("scannedStampIds")) {
            scannedStampIds = intent.getStringArrayListExtra("scannedStampIds")
        }

        // Handling reservation and editing logic
        reservationId = intent.getLongExtra("reservationId", 0)
        isEditing = intent.getBooleanExtra("isEditing", false)
        routeId = intent.getIntExtra("routeId", 0)
        if (intent.hasExtra("trackingId")) {
            trackingId = intent.getStringExtra("trackingId")
        }
        // The "Flow Name" key contains a space and is passed on unchanged to the photos fragment
        // through the same key.
        if (intent.hasExtra("Flow Name")) {
            flowName = intent.getStringExtra("Flow Name")
        }

        // Set click listeners for UI elements
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // Set click listeners for back, failure, next, and back step buttons
        binding.titleText.setOnClickListener { onBackClicked(it) }
        binding.failButton.setOnClickListener { onFailureClicked(it) }
        binding.nextStepButton.setOnClickListener { onNextClicked(it) }
        binding.backStepButton.setOnClickListener { onBackStepClicked(it) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Empty function - currently does nothing
    }

    /**
     * Only the page's indicator turns orange; every other one is reset to grey. Any page but the
     * last shows "next" in grey; the last shows "done", coloured by photo presence. For example,
     * position 3 of four steps takes the last-page branch. In QR code mode the page counter is
     * refreshed instead.
     */
    override fun onPageSelected(position: Int) {
        // Check if the step ViewPager is visible
        if (binding.stepViewPager.visibility != View.GONE) {
            // Update stepper indices colors for the ViewPager
            for (index in stepperIndices) {
                index.setColorFilter(ContextCompat.getColor(this, R.color.stepper_font_color))
            }

            stepperIndices[position].setColorFilter(ContextCompat.getColor(this, R.color.orange_bg))

            // Update text and color based on the selected position
            if (position < stepperIndices.size - 1) {
                binding.nextIcon.setColorFilter(ContextCompat.getColor(this, R.color.stepper_font_color))
                binding.nextText.setTextColor(ContextCompat.getColor(this, R.color.stepper_font_color))
                binding.nextText.text = resources.getString(R.string.text_view_stepper_next)
            } else {
                updateNextButtonColor()

                // Handle the case for the last page
                binding.nextText.text = resources.getString(R.string.button_done)
            }
        } else {
            // Update the step count text for the qrCodeViewPager
            updateStepCountText()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Empty function - currently does nothing
    }

    /**
     * Pauses the presenter before the superclass call, mirroring onResume, which resumes it after.
     */
    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    /**
     * Removes the photo locally and asks the presenter to delete it for the parcel, so the list
     * and stored photos stay in step.
     */
    override fun onPhotoRemoved(selectedPhoto: ParcelPhoto) {
        photos.remove(selectedPhoto)
        mPresenter.deletePhotoForParcel(parcel, selectedPhoto)
    }

    /**
     * Restores the state written in onSaveInstanceState; photos go through onPhotosLoaded, which
     * replaces the list rather than appending.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        parcel = savedInstanceState.getParcelable("parcel")
        parcels = savedInstanceState.getParcelableArrayList<Parcel>("parcels") ?: ArrayList()
        savedInstanceState.getParcelableArrayList<ParcelPhoto>("photos")?.let { onPhotosLoaded(it) }
    }


    override fun onResume() {
        super.onResume()
        mPresenter.onResume()

        // Zones load once per activity instance; the presenter answers through onDpZonesLoaded,
        // which sets the flag and builds the pagers.
        if (!dpZonesLoaded) {
            mPresenter.getAllDPZones()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putParcelable("parcel", parcel)
        savedInstanceState.putParcelableArrayList("parcels", parcels)
        savedInstanceState.putParcelableArrayList("photos", photos.toArrayList())
    }

    /**
     * Dismisses only a dialog that is still showing, so calling it twice or before showProgress
     * does nothing.
     */
    override fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * In QR code mode there is no single parcel, so the parcel matching the current QR page is
     * returned.
     */
    override fun getParcel(): Parcel? {
        return parcel ?: parcels[binding.qrCodeViewPager.currentItem]
    }

    override fun getZone(): DPZone? {
        return selectedDpZone
    }

    override fun onZoneSelected(dpZoneSelected: DPZone) {
        selectedDpZone = dpZoneSelected
    }

    /**
     * Each matching order barcode adds two entries, plain then hashed; one match yields [barcode,
     * hashedBarcode]. Each fragment waiting since onQRCodeAttached gets only the barcodes of its
     * own order; the jobs are kept for the pages attached later.
     */
    override fun onDpJobsLoaded(dpJobsByWaypointId: List<DPJob>) {
        // The jobs are cached here so onQRCodeAttached can answer later pages at once without
        // another presenter request.
        dpJobs = dpJobsByWaypointId
        qrCodeFragments.forEach { (qrCodeFragment, orderId) ->
            val barcodes: MutableList<String> = mutableListOf()
            dpJobsByWaypointId.forEach { dpJob ->
                dpJob.orderBarcodes.forEach { orderBarcode ->
                    if (orderBarcode.orderId == orderId.toLong()) {
                        barcodes.add(orderBarcode.barcode)
                        barcodes.add(orderBarcode.hashedBarcode)
                    }
                }
            }
            qrCodeFragment.setQrCodes(barcodes)
        }
        // Every waiting fragment has been served once; a fragment that attaches again registers
        // itself anew in onQRCodeAttached.
        qrCodeFragments.clear()
    }

    override fun showPhotos(photos: List<ParcelPhoto>) {
        orderPhotosFragment?.setPhotos(photos)
    }

    /**
     * A dialog is created only when none is showing, so repeated calls do not stack dialogs. The
     * trailing true and false make it indeterminate and not cancelable, so it stays up until
     * dismissProgress.
     */
    override fun showProgress() {
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog = ProgressDialog.show(this, resources.getString(R.string.order_quotation_progress_dialog_title),
                    resources.getString(R.string.order_quotation_progress_dialog_message), true, false)
        }
    }

    /**
     * Weight and stamp id are written straight onto the shared parcel, where onClickNextStep later
     * checks them; with no single parcel these calls change nothing.
     */
    override fun setParcelWeight(weight: Double) {
        parcel?.parcelWeight = weight
    }

    override fun setStampId(stampId: String) {
        parcel?.stampId = stampId
    }

    /**
     * Only isMY711 mode exposes a tracking id, taken from the current parcel; the standard flow
     * always gets null.
     */
    override fun getCurrentTrackingId(): String? {
        if (isMY711)
            return getParcel()?.trackingId

        return null
    }

    /**
     * True only in QR code mode while another page follows; for example, page 1 of 3 gives 2 < 3,
     * so true.
     */
    override fun hasNextStep(): Boolean {
        return qrPagerAdapter?.let { binding.qrCodeViewPager.currentItem + 1 < it.count } ?: false
    }

    override fun hasParcels(): Boolean {
        return parcels.size > 0
    }

    override fun getContentView(): View = binding.layoutContent

    override fun onQRCodeAttached(qrCodeFragment: QRCodeFragment, orderId: Int) {
        // Stored per fragment before loading, because pages attached together wait for the same
        // jobs and onDpJobsLoaded filters each one's barcodes by its own orderId.
        qrCodeFragments[qrCodeFragment] = orderId
        // Cached jobs are served at once, which also drains this fragment's entry. Otherwise the
        // presenter loads jobs for the waypointId from the intent and answers through
        // onDpJobsLoaded.
        if (dpJobs != null) {
            dpJobs?.let { onDpJobsLoaded(it) }
        } else {
            mPresenter.getDpJobsByWaypointId(waypointId)
        }
    }

    override fun getDpZones(): List<DPZone> {
        return dpZones
    }

    /**
     * Zones are stored for getDpZones before the pagers are built, so the info fragment can read
     * them once it is created.
     */
    override fun onDpZonesLoaded(dpZones: List<DPZone>) {
        this.dpZones = dpZones
        dpZonesLoaded = true

        // Continue with ViewPager setup after loading dpZones
        setupViewPager()
    }

    /**
     * Looks only at the QR pager, so in step mode it reflects that pager's position, normally 0.
     */
    override fun hasPrevious(): Boolean {
        return binding.qrCodeViewPager.currentItem > 0
    }

    override fun onPreviousStep() {
        onClickBackStep(null)
    }

    override fun onFinish(isFail: Boolean) {
        finishWithResult(isFail)
    }

    /**
     * Remembers the fragment as the target for showPhotos, then asks the presenter for the stored
     * photos of the single parcel; with no single parcel nothing is requested.
     */
    override fun requestInitialPhotos(fragment: GrabOrderPhotosFragment) {
        orderPhotosFragment = fragment
        parcel?.let {
            mPresenter.getPhotosFromParcel(it.id)
        }
    }

    /**
     * Duplicates are skipped using the photo's equals, so adding the same photo twice keeps one
     * entry.
     */
    override fun onPhotoAdded(newPhoto: ParcelPhoto) {
        if (!photos.contains(newPhoto)) {
            photos.add(newPhoto)
        }
    }

    override fun onPhotosChanged() {
        updateNextButtonColor()
    }

    override fun onNextStep() {
        onClickNextStep(null)
    }

    /**
     * Returns false when the stamp id list is null as well as when the scan is absent.
     */
    override fun isStampScanned(scan: String): Boolean {
        return scannedStampIds?.contains(scan) ?: false
    }

    /**
     * Reports 0.0 when there is no single parcel or no estimated cost yet.
     */
    override fun getTotalCost(): Double {
        return parcel?.parcelCost ?: 0.0
    }

    override fun onPhotosLoaded(updatedPhotos: List<ParcelPhoto>) {
        photos.clear()
        photos.addAll(updatedPhotos)
    }

    /**
     * Only RESULT_OK results are handled. Request 1 copies the failure reason id and text from
     * "failedOrder" onto the parcel, then finishes with isFailing true. Other OK results go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null && data.hasExtra("failedOrder")) {
                    val failedOrder = data.getParcelableExtra<Parcel>("failedOrder")
                    parcel?.failureReasonId = failedOrder?.failureReasonId
                    parcel?.failureReason = failedOrder?.failureReason
                    finishWithResult(true)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The dialog is skipped once the activity is finishing or destroyed, since it could not be
     * shown on a dead window. The API message is logged with the analytics event and appended to
     * the failure text.
     */
    override fun showQuotationError(message: String) {
        if (!isFinishing && !isDestroyed) {
            val extras = basicBundle
            extras.putString("api_error_message", message)
            mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", extras)
            val builder = AlertDialog.Builder(this)
            builder.setMessage(
                    (resources.getString(R.string.text_message_order_quotation_failed) + message).trimIndent()).setPositiveButton(resources.getString(R.string.positive_text), null)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Same analytics event as showQuotationError, without the API message; the user sees a short
     * toast instead of a dialog.
     */
    override fun showQuotationFailed() {
        mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", basicBundle)
        ToastUtil.launchToast(this, resources.getString(R.string.error_message_order_quotation_failed), Toast.LENGTH_SHORT)
    }

    /**
     * Storing the estimate before switching to page 1 lets the cost fragment read it through
     * getTotalCost.
     */
    override fun onPriceEstimated(estimatedPrice: Double) {
        parcel?.parcelCost = estimatedPrice
        binding.stepViewPager.currentItem = 1
    }

    /**
     * In step mode it moves back one page, clamped at 0, and on page 0 restores the title for the
     * current mode. In QR code mode it moves back one QR page. The view argument is ignored, so
     * fragments call it with null.
     */
    fun onClickBackStep(unusedView: View?) {
        // Check if the step ViewPager is visible
        if (binding.stepViewPager.visibility != View.GONE) {
            // Check if the current item in the ViewPager is greater than 0
            if (binding.stepViewPager.currentItem > 0) {
                // Decrement the current item in the ViewPager
                binding.stepViewPager.currentItem -= 1
            }

            // Check if the current item is 0, update the title based on isMY711 flag
            if (binding.stepViewPager.currentItem == 0) {
                if (isMY711) {
                    binding.titleText.text = resources.getString(R.string.text_view_parcels)
                } else {
                    binding.titleText.text = resources.getString(R.string.title_activity_grab_parcel_processing)
                }
            }
        } else {
            // Check if the current item in the qrCodeViewPager is greater than 0
            if (binding.qrCodeViewPager.currentItem > 0) {
                // Decrement the current item in the qrCodeViewPager
                binding.qrCodeViewPager.currentItem -= 1
            }
        }
    }

    /**
     * In step mode each page checks its own rule before moving on; in QR code mode it only
     * advances while another page exists. The view argument is ignored, as in onClickBackStep.
     */
    fun onClickNextStep(unusedView: View?) {
        // Check if the step ViewPager is visible
        if (binding.stepViewPager.visibility != View.GONE) {

            // Handle the first page
            if (binding.stepViewPager.currentItem == 0) {
                if (isMY711) {
                    binding.titleText.setText(R.string.text_view_barcodes)
                    // In this mode the adapter has only two pages, so the pager clamps index 2 to
                    // page 1, which getItem makes a BarcodeFragment.
                    binding.stepViewPager.currentItem = 2 // Skip to barcode scanner
                } else {
                    // Weight and destination zone must both be set; if they are, a quotation is
                    // requested, and only its result in onPriceEstimated advances to page 1.
                    if (parcel?.parcelWeight == null) {
                        ToastUtil.launchToast(this@GrabParcelProcessingActivity, resources.getString(R.string.toast_weight_field_empty), Toast.LENGTH_SHORT)
                    } else if (selectedDpZone == null) {
                        mFirebaseAnalytics.logEvent("prompt_oc_destination_required", basicBundle)
                        ToastUtil.launchToast(this@GrabParcelProcessingActivity, resources.getString(R.string.toast_destination_field_empty), Toast.LENGTH_SHORT)
                    } else {
                        mPresenter.orderQuotationApi(
                            parcel,
                            selectedDpZone,
                            reservationId,
                            shipperId
                        )
                    }
                }
            } else if (binding.stepViewPager.currentItem == 1) {
                // Handle the second page
                if (isMY711) {
                    // The parcel is accepted only when a scanned stamp id exists and equals its
                    // tracking id, for example stamp "X" with tracking id "X"; anything else shows
                    // a centred toast and stays on the page.
                    if (getParcel()?.stampId != null && getParcel()?.stampId == getParcel()?.trackingId) {
                        finishWithResult(false)
                    } else {
                        ToastUtil.launchToastWithGravity(this, resources.getString(R.string.invalid_tracking_id), Toast.LENGTH_SHORT,
                            Gravity.CENTER, 0, 0)
                    }
                } else {
                    // Show the tracking ID as the title
                    binding.titleText.text = parcel?.trackingId
                    binding.stepViewPager.currentItem = 2
                }
            } else if (binding.stepViewPager.currentItem == 2) {
                // Handle the third page
                binding.stepViewPager.currentItem = 3
            } else {
                // Handle the last page
                if (photos.isEmpty()) {
                    // The last step needs at least one photo; without one it toasts and returns
                    // before anything is saved.
                    ToastUtil.launchToast(this@GrabParcelProcessingActivity, resources.getString(R.string.text_take_photo_required), Toast.LENGTH_SHORT)
                    return
                }
                // Every photo is tagged with the parcel id before the presenter clears the stored
                // photos and saves this list.
                for (orderPhoto in photos) {
                    parcel?.let {
                        orderPhoto.parcelId = it.id
                    }
                }
                mPresenter.clearAndSavePhotosForParcel(parcel, photos)
            }
        } else {
            // Handle the next step in the qrCodeViewPager
            val currentItem = binding.qrCodeViewPager.currentItem
            // The count is null only when the QR pager has no adapter, and then nothing moves.
            val count = binding.qrCodeViewPager.adapter?.count

            // Check if there are more pages available in the qrCodeViewPager
            if (count != null) {
                if (count > currentItem + 1) {
                    binding.qrCodeViewPager.currentItem += 1
                }
            }
        }
    }

    /**
     * Supplies the step pages. The position decides the fragment type, and isMY711 changes what
     * pages 0 and 1 hold.
     */
    inner class GrabParcelPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private var infoFragment: GrabParcelInfoFragment? = null
        private var costFragment: GrabParcelCostFragment? = null
        private var barcodeFragment: BarcodeFragment? = null
        private var orderPhotosFragment: GrabOrderPhotosFragment? = null
        private var qrCodeFragment: QRCodeFragment? = null

        /**
         * getItem only builds new fragments; the types here must match the casts in
         * instantiateItem, or those casts fail.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> if (isMY711) QRCodeFragment() else GrabParcelInfoFragment()
                1 -> if (isMY711) BarcodeFragment() else GrabParcelCostFragment()
                2 -> BarcodeFragment()
                else -> GrabOrderPhotosFragment()
            }
        }

        /**
         * The superclass may hand back a fragment it already holds without calling getItem, so
         * references are taken here for every page. Page 3 also receives routeId, trackingId and
         * the flow name from the intent as arguments.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                0 -> if (isMY711) {
                    qrCodeFragment = fragment as QRCodeFragment
                } else {
                    infoFragment = fragment as GrabParcelInfoFragment
                }
                1 -> if (isMY711) {
                    barcodeFragment = fragment as BarcodeFragment
                } else {
                    costFragment = fragment as GrabParcelCostFragment
                }
                2 -> barcodeFragment = fragment as BarcodeFragment
                3 -> {
                    val fragmentBundle = Bundle()
                    fragmentBundle.putInt("routeId", routeId)
                    fragmentBundle.putString("trackingId", trackingId)
                    fragmentBundle.putString("Flow Name", flowName)
                    orderPhotosFragment = fragment as GrabOrderPhotosFragment
                    orderPhotosFragment?.arguments = fragmentBundle
                }
            }
            return fragment
        }

        /**
         * Four pages in the standard flow and two in isMY711 mode, following the stepper
         * indicators.
         */
        override fun getCount(): Int {
            return stepperIndices.size
        }
    }
    /**
     * One QRCodeFragment per parcel, with a count fixed when built from parcels.size; each page
     * reports its order id to the activity through onQRCodeAttached.
     */
    inner class QRCodePagerAdapter(fm: FragmentManager, private val count: Int) : FragmentPagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            return QRCodeFragment()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        override fun getCount(): Int {
            return count
        }
    }

}
