/*
 * Presents the receipt or route summary for a waypoint and turns a drawn signature into text.
 * getDataForReceipt hands the request to the ReceiptContract interactor; the loaded data comes
 * back as a ReceiptDataLoadedEvent on the bus subscribed in onResume and is passed to the view,
 * while other events go to the base class. onPause cancels that subscription and disposes the
 * interactor, so onResume must run again before further results are shown.
 */
package weldadex.swiftninja.presenters.impl

import android.gesture.GestureOverlayView
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import java.io.ByteArrayOutputStream
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.Job
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ReceiptDataLoadedEvent
import contract.ReceiptContract
import app.presenter.MainPresenter
import views.RouteSummaryView
import weldadex.swiftninja.services.managers.IServiceManager
import app.prefs.PrefsStore

class ReceiptPresenterImpl : MainPresenter {

    private val LOG_TAG = "RECEIPT_PRESENTER"

    lateinit var mReceiptInteractor: ReceiptContract

    private var mView: RouteSummaryView? = null

    private var busSubscription: Job? = null

    constructor(mView: RouteSummaryView) : super(mView, {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(it)
    }) {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
        this.mView = mView
    }

    /**
     * Test constructor: takes collaborators directly without injection and does not set the
     * interactor field.
     */
    constructor(mockedView: RouteSummaryView,
                mockedBus: RxBus,
                mockedServiceManager: IServiceManager,
                mockedSharedPrefs: PrefsStore) : super(mockedView, mockedBus,
            mockedSharedPrefs) {
        this.mView = mockedView
        this.mServiceManager = mockedServiceManager
        this.mSharedPreferencesRepository = mockedSharedPrefs
    }

    /**
     * Returns nothing; the result arrives later as a ReceiptDataLoadedEvent on the bus.
     */
    fun getDataForReceipt(jobMap: Map<Long, Boolean>?, waypointId: Long) {
        mReceiptInteractor.getDataForReceipt(jobMap, waypointId)
    }

    fun onDestroy() {
        this.mView = null
    }

    fun onPause() {
        busSubscription?.cancel()
        mReceiptInteractor.dispose()
    }

    override fun onResume() {
        busSubscription = this.bus.subscribe { event ->
            setupEventSubscriptions(event)
        }
    }

    /**
     * Unpacks the delivery jobs, collection jobs and waypoint for the summary view; once onDestroy
     * has cleared the view, this does nothing.
     */
    override fun setupEventSubscriptions(event: Any) {
        when (event) {
            is ReceiptDataLoadedEvent -> {
                val deliveryJobs = event.deliveryJobs
                val collectionJobs = event.collectionJobs
                val waypoint = event.waypoint
                mView?.showRouteSummary(deliveryJobs, collectionJobs, waypoint)
            }

            else -> super.setupEventSubscriptions(event)
        }
    }

    /**
     * Renders the drawn gesture to a 100 by 100 bitmap with an 8-pixel inset and red strokes,
     * compresses it to PNG and returns it Base64-encoded. Returns null when there is no view or
     * nothing has been drawn.
     */
    fun toBase64(gestureOverlayView: GestureOverlayView?): String? {
        if (gestureOverlayView != null && gestureOverlayView.gesture != null) {
            val gesture = gestureOverlayView.gesture
            val bitmap = Bitmap.createBitmap(gesture.toBitmap(100, 100, 8, Color.RED))

            // 2056 is only the starting capacity; the stream grows as needed, and PNG compression
            // ignores the quality value of 100.
            val bStream = ByteArrayOutputStream(2056)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream)
            val byteArray = bStream.toByteArray()

            // Base64.DEFAULT wraps the output with line breaks, so consumers must accept
            // multi-line text.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)

        } else {
            return null
        }
    }
}
