/*
 * Walks one parcel through a two-page stepper, a barcode page and then a scan page, and returns
 * the outcome to the caller. When a list of parcels is passed in, it shows a paged view instead,
 * with one barcode page per parcel and a count label. onCreate only reads intent extras. onResume
 * asks the presenter for zones, and the onOrdersUpdated callback builds the pagers. loadBarcodes
 * either reuses cached jobs or asks the presenter for the waypoint's jobs, and onOrdersLoaded
 * sends the matching barcodes to the requesting fragment. The scan page stores a stamp through
 * onSubmit. Done only finishes when that stamp equals the parcel's tracking id.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import app.binding.ActivityMy711ParcelProcessingBinding
import app.delivery.ParcelBarcodeFragment
import app.scan.ScanFragment
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl
import views.OrderListCallback

class MY711ParcelProcessingActivity : BaseActivity(), OrderListCallback, ViewPager.OnPageChangeListener,
    ParcelBarcodeFragment.ParcelBarcodeListener, ScanFragment.SubmitListener, ScanFragment.ScanSource {
    override fun shouldShowHint(): Boolean {
        return false
    }

    /**
     * Set by the first zones callback, so later resumes skip the zones request and setupViewPager
     * is not rerun on each resume.
     */
    private var zonesLoaded: Boolean = false
    private lateinit var binding: ActivityMy711ParcelProcessingBinding
    private var waypointId: Long = 0
    /**
     * Only the most recent fragment passed to loadBarcodes is kept, and onOrdersLoaded delivers
     * barcodes to that one alone.
     */
    private var qrCodeFragment: ParcelBarcodeFragment? = null

    /**
     * Filter key for onOrdersLoaded, written by loadBarcodes before any jobs are matched.
     */
    private var orderId: Long = 0
    private var routeId: Long = 0
    private var reservationId: Long = 0
    private var parcel: Parcel? = null
    private lateinit var mPresenter: MY711ParcelPresenterImpl
    private lateinit var my711ParcelPagerAdapter: MY711ParcelPagerAdapter
    /**
     * Stays null in single-parcel mode. A non-null value marks multi-parcel mode for hasNext, the
     * count label and the toolbar click.
     */
    private var orderPagerAdapter: QrPagerAdapter? = null
    private var editing: Boolean = false
    /**
     * Jobs cached from the first onOrdersLoaded call, so later loadBarcodes calls answer without
     * another presenter request.
     */
    private var dpJobs: List<Any?>? = null
    private var dpZones: List<Any?> = ArrayList()
    private val photos: MutableList<Parcelable> = ArrayList()
    private var parcels: ArrayList<Parcel> = ArrayList()
    /**
     * Becomes null if the intent carries the key with a null list; acceptsInput then rejects every
     * scan.
     */
    private var scannedStampIds: ArrayList<String>? = ArrayList()
    private var trackingId: String? = ""
    private var flowName: String? = ""
    /**
     * Two icons, and their count also sets how many pages the stepper adapter reports.
     */
    private lateinit var stepperIndices: List<ImageView>

    companion object

    /**
     * Always installs the two-page stepper adapter. With a non-empty parcel list it hides the
     * stepper and fail button and shows the options pager, one page per parcel. For example, three
     * parcels give count 3 and a label formatted with 1 and 3.
     */
    private fun setupViewPager() {
        my711ParcelPagerAdapter = MY711ParcelPagerAdapter(supportFragmentManager)
        binding.grabPager.adapter = my711ParcelPagerAdapter
        binding.grabPager.addOnPageChangeListener(this)
        // With only two stepper pages, a limit of 3 keeps every page alive while swiping.
        binding.grabPager.offscreenPageLimit = 3
        if (parcels.size > 0) {
            binding.grabPager.visibility = View.GONE
            binding.failButton.visibility = View.GONE
            binding.stepperLayout.visibility = View.GONE
            binding.pagerCountLayout.visibility = View.VISIBLE
            binding.optionsPager.visibility = View.VISIBLE
            val count = parcels.size
            orderPagerAdapter = QrPagerAdapter(supportFragmentManager, count)
            binding.optionsPager.adapter = orderPagerAdapter
            binding.optionsPager.addOnPageChangeListener(this)
            binding.optionsPager.offscreenPageLimit = 3

            updateCountText()
        }
    }


    /**
     * Success and failure both return RESULT_OK; the caller tells them apart by the isFailing
     * extra.
     */
    private fun finishWithResult(isFailing: Boolean) {
        val intent = Intent()
        intent.putExtra("updatedOrder", parcel)
        intent.putStringArrayListExtra("scannedStampIds", scannedStampIds)
        intent.putExtra("isEditing", editing)
        intent.putExtra("isFailing", isFailing)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The Done label is drawn with the plain stepper colour while photos is empty and with the
     * confirmation colour otherwise.
     */
    private fun applyFinalStepStyle() {
        if (photos.isEmpty()) {
            binding.nextIcon.setColorFilter(ContextCompat.getColor(this, R.color.stepper_font_color))
            binding.nextText.setTextColor(ContextCompat.getColor(this, R.color.stepper_font_color))
        }
        else {
            binding.nextIcon.setColorFilter(ContextCompat.getColor(this, R.color.text_color_next_confirmation))
            binding.nextText.setTextColor(ContextCompat.getColor(this, R.color.text_color_next_confirmation))
        }
    }

    /**
     * currentItem is zero-based, so the index is shifted by one. Page index 1 of 4 formats as 2
     * and 4. With no adapter, the total passed is null.
     */
    private fun updateCountText() {
        val pagerCountStr = resources.getString(R.string.count_of_total)
        binding.pagerCountText.text = String.format(pagerCountStr, binding.optionsPager.currentItem + 1, orderPagerAdapter?.count)
    }

    private fun setOnClickListeners() {
        binding.toolbarTitleText.setOnClickListener {
            // In stepper mode past the first page, the title acts as a step back. In every other
            // case, including any multi-parcel page, it cancels the activity.
            if (orderPagerAdapter == null && binding.grabPager.currentItem > 0) {
                onClickBackStep(null)
            }
            else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        binding.failButton.setOnClickListener {
            val intent = Intent(this, FailureReasonPickupActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("order", parcel)
            intent.putExtras(bundle)
            // Request code 1 is the only code handled in onActivityResult.
            startActivityForResult(intent, 1)
        }

        binding.nextStepperLayout.setOnClickListener {
            onClickNextStep(it)
        }

        binding.backStepperLayout.setOnClickListener {
            onClickBackStep(it)
        }


    }



    override fun onSubmit(stampId: String) {
        // In multi-parcel mode parcel is null, so the stamp is dropped.
        parcel?.stampId = stampId
    }

    override fun onNext() {
        onClickNextStep(null)
    }



    /**
     * Retrieves the currently active order from the state, or manually specified through args
     */
    override fun getParcel(): Parcel? {
        // A single parcel from the intent wins. Otherwise the parcel under the options pager's
        // current page is used, which throws if the list is empty.
        return parcel ?: parcels[binding.optionsPager.currentItem]
    }

    override fun acceptsInput(scan: String): Boolean {
        // Only scans already in the list passed in by the caller are accepted.
        return scannedStampIds?.contains(scan) ?: false
    }

    override fun getLastScan(): String? {
        return getParcel()?.trackingId
    }


    /**
     * True only in multi-parcel mode when a later page exists. Index 1 of 3 gives 2 < 3, so true;
     * index 2 gives false.
     */
    override fun hasNext(): Boolean {
        if (orderPagerAdapter != null && binding.optionsPager.currentItem + 1 < orderPagerAdapter!!.count) {
            return true
        }
        return false
    }

    override fun loadBarcodes(qrCodeFragment: ParcelBarcodeFragment, orderId: Long) {
        this.qrCodeFragment = qrCodeFragment
        this.orderId = orderId
        // Cached jobs are filtered right away. Otherwise the presenter is asked for this
        // waypoint's jobs, and the orderId stored above is the one used when they are filtered.
        if (dpJobs != null) {
            onOrdersLoaded(dpJobs!!)
        } else {
            mPresenter.getDpJobsByWaypointId(waypointId)
        }
    }

    override fun onPrevious() {
        onClickBackStep(null)
    }


    override fun hasPrevious(): Boolean {
        return binding.optionsPager.currentItem > 0
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    /**
     * Every job must be a DPJob, or the cast throws. Each matching order barcode adds two entries,
     * the plain and the hashed form. The jobs are kept for loadBarcodes to reuse.
     */
    override fun onOrdersLoaded(dpJobsByWaypointId: List<Any?>) {
        dpJobs = dpJobsByWaypointId
        val barcodes: ArrayList<String> = ArrayList()
        dpJobsByWaypointId.forEach { job ->
            job as DPJob
            for (orderBarcode in job.orderBarcodes) {
                // A job holding barcodes for orders 5 and 7 with orderId 7 adds two strings: order
                // 7's plain and hashed barcode.
                if (orderBarcode.orderId == orderId) {
                    barcodes.add(orderBarcode.barcode)
                    barcodes.add(orderBarcode.hashedBarcode)
                }
            }
        }
        // If no fragment has registered yet, the collected barcodes are discarded.
        qrCodeFragment?.setBarcodes(barcodes)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result is dropped before the when, so super never sees cancelled results.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // Only a reply carrying failedOrder copies the failure reason onto the parcel and
                // finishes as failing. Without it, the activity stays open.
                if (data != null && data.hasExtra("failedOrder")) {
                    val failedOrder: Parcel? = data.getParcelableExtra("failedOrder")

                    parcel?.failureReasonId = failedOrder?.failureReasonId
                    parcel?.failureReason = failedOrder?.failureReason

                    finishWithResult(true)
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onClickBackStep(view: View?) {
        // A visible grabPager means stepper mode; otherwise the options pager is paged.
        if (binding.grabPager.visibility != View.GONE) {
            if (binding.grabPager.currentItem > 0) {

                binding.grabPager.currentItem = binding.grabPager.currentItem - 1
            }
            // Checked after the move, so it also resets the title when the user was already on the
            // first page.
            if (binding.grabPager.currentItem == 0) {
                binding.toolbarTitleText.setText(R.string.text_view_parcels)
            }
        } else {
            if (binding.optionsPager.currentItem > 0) {
                binding.optionsPager.currentItem = binding.optionsPager.currentItem - 1
            }
        }
    }

    fun onClickNextStep(view: View?) {
        if (binding.grabPager.visibility != View.GONE) {
            // From the barcode page, go to the scan page and switch the title.
            if (binding.grabPager.currentItem == 0) {
                binding.toolbarTitleText.setText(R.string.text_view_barcodes)
                binding.grabPager.currentItem = binding.grabPager.currentItem + 1
            } else if (binding.grabPager.currentItem == 1) {
                // The stamp from onSubmit must exactly equal the tracking id. "A1" against "A1"
                // passes; a null stamp or "A2" shows the toast and stays on the page.
                if (getParcel()?.stampId == null || getParcel()?.stampId != getParcel()?.trackingId) {
                    val invalidTrackingId = resources.getString(R.string.invalid_tracking_id)
                    ToastUtil.launchToastWithGravity(this, invalidTrackingId, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0)
                    return
                }
                finishWithResult(false)
            }
        } else {
            // In multi-parcel mode, advance unless already on the last parcel.
            if (binding.optionsPager.adapter != null && binding.optionsPager.adapter!!.count > binding.optionsPager.currentItem + 1) {
                binding.optionsPager.currentItem = binding.optionsPager.currentItem + 1
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMy711ParcelProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mPresenter = MY711ParcelPresenterImpl(this)
        parcel = intent.getParcelableExtra("order")
        // Reset before filling; onRestoreInstanceState runs after onCreate and replaces both
        // parcel and parcels with the saved values.
        parcels = ArrayList()
        if (intent.hasExtra("orders")) {
            intent.getParcelableArrayListExtra<Parcel>("orders")?.forEach {
                parcels.add(it)
            }
        }
        waypointId = intent.getLongExtra("waypointId", 0).toLong()

        // The stepper has two steps, so the third and fourth icons are hidden.
        stepperIndices = listOf(binding.stepOneIcon, binding.stepTwoIcon)

        binding.stepThreeIcon.visibility = View.GONE
        binding.stepFourIcon.visibility = View.GONE

        binding.toolbarTitleText.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_arrow_back_white_24dp), null, null, null)
        binding.toolbarTitleText.setText(R.string.text_view_parcels)

        if (intent.hasExtra("scannedStampIds")) {
            scannedStampIds = intent.getStringArrayListExtra("scannedStampIds")
        }

        reservationId = intent.getLongExtra("reservationId", 0)
        editing = intent.getBooleanExtra("isEditing", false)
        routeId = intent.getLongExtra("routeId",0)

        if (intent.hasExtra("trackingId")) {
            trackingId = intent.getStringExtra("trackingId")
        }
        if (intent.hasExtra("Flow Name")){
            flowName = intent.getStringExtra("Flow Name")
        }

        // Pagers are not built here; they wait for the zones callback triggered from onResume.
        setOnClickListeners()
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Both pagers share this listener, and grabPager visibility decides which one fired.
     */
    override fun onPageSelected(position: Int) {
        if (binding.grabPager.visibility != View.GONE) {
            stepperIndices.forEach { step ->
                step.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.stepper_font_color
                    )
                )
            }
            // position indexes stepperIndices directly, which matches because the stepper
            // adapter's count is that list's size.
            stepperIndices[position].setColorFilter(ContextCompat.getColor(this, R.color.orange_bg))

            // With two steps, position 0 shows Next and position 1 shows Done.
            if (position < stepperIndices.size - 1) {
                binding.nextIcon.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.stepper_font_color
                    )
                )
                binding.nextText.setTextColor(ContextCompat.getColor(this, R.color.stepper_font_color))
                binding.nextText.text = resources.getString(R.string.text_view_stepper_next)
            } else {
                applyFinalStepStyle()
                binding.nextText.text = resources.getString(R.string.button_done)
            }
        } else {
            updateCountText()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        parcel = savedInstanceState.getParcelable("parcel")
        parcels = savedInstanceState.getParcelableArrayList("parcels") ?: ArrayList()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // Zones are requested on each resume until the first callback sets zonesLoaded.
        if (!zonesLoaded) {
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
     * Receives zones despite its name. Every call rebuilds both pager adapters through
     * setupViewPager.
     */
    override fun onOrdersUpdated(dpZones: List<Any?>) {
        this.dpZones = dpZones
        zonesLoaded = true
        setupViewPager()
    }

    override fun isAvailable(): Boolean {
        return parcels.size > 0
    }

    /**
     * Page count is fixed when the adapter is built. Every page is a new ParcelBarcodeFragment,
     * created without arguments.
     */
    inner class QrPagerAdapter(fm: FragmentManager, private val count : Int) : FragmentPagerAdapter(fm) {


        override fun getCount(): Int {
            return count
        }

        override fun getItem(position: Int): Fragment {
            return ParcelBarcodeFragment()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }
    }

    /**
     * Position 0 is the barcode page and position 1 the scan page. getCount is two, so no other
     * position is requested.
     */
    inner class MY711ParcelPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private var qrFragment: ParcelBarcodeFragment? = null
        private var stepFragment: ScanFragment? = null

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    ParcelBarcodeFragment()
                }
                1 -> {
                    ScanFragment()
                }

                else -> {
                    ScanFragment()
                }
            }
        }

        override fun getCount(): Int {
            return stepperIndices.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // FragmentPagerAdapter may return an existing fragment here instead of calling
            // getItem, so references are taken from this result and not from getItem.
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                0 -> {
                    qrFragment = fragment as ParcelBarcodeFragment
                }
                1 -> {
                    stepFragment = fragment as ScanFragment
                }
            }
            return fragment
        }
    }
}
