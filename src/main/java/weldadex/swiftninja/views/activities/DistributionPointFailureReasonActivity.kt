/*
 * Walks a driver through choosing a failure reason for each unscanned parcel at a distribution
 * point, or one reason for the whole waypoint. Extras read in onStart make the presenter load the
 * waypoint, and showWaypoint fills trackingIds and requests the top-level reasons, which arrive in
 * showCompletedWaypoints. The child reasons of a tapped reason arrive in showPendingWaypoints,
 * where an empty list means a leaf was picked and is stored in failureReasonMap. The screen then
 * moves to the next parcel or hands the map to DistributionPointActivity. In waypoint mode it
 * instead runs photo, clock, GPS and location checks before the presenter fails the jobs.
 */
package weldadex.swiftninja.views.activities

import adapters.FailureReasonAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DistributionPointFailureReasonBinding
import app.config.ProofType
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import listeners.FailureReasonListener
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl
import weldadex.swiftninja.utils.RouteUtil
import views.WaypointView

/**
 * Serves as the presenter's WaypointView, whose list callbacks are reused here to deliver failure
 * reasons and photos, and is passed as the listener to every FailureReasonAdapter it creates.
 */
class DistributionPointFailureReasonActivity : BaseActivity() ,WaypointView, FailureReasonListener {

    companion object

    /**
     * Injected in init, so it is set before any lifecycle method runs; it is only read in
     * verifyAndFailJobs to load the route for the clock check.
     */
    @Inject
    lateinit var routeRepository: RouteRepository

    private var snackbar: Snackbar? = null

    private lateinit var binding: DistributionPointFailureReasonBinding
    private lateinit var presenter: DistributionPointFailureReasonPresenterImpl

    /**
     * Failure-reason proof photos, replaced by showWaypoints or by the gallery result and sent to
     * the gallery as a copy.
     */
    private var photos = mutableListOf<WaypointPhoto>()
    private var failureReasons: List<Any> = ArrayList()
    private var selectedReasonDescription:String? = null
    /**
     * Id of the last tapped reason, 0 until a tap; together with selectedReasonDescription it
     * becomes the recorded choice once a tap yields no children.
     */
    private var selectedReasonId:Long = 0
    /**
     * elapsedRealtime of the last accepted back tap, used to ignore taps less than 1000 ms apart.
     */
    private var lastClickTime: Long = 0
    /**
     * 1-based position in trackingIds of the parcel on the card, read as trackingIds[currentIndex
     * - 1]; it is 0 only until showWaypoint sets it to 1.
     */
    private var currentIndex = 0
    /**
     * Read from the "isWaypointFail" extra: when true, one reason covers every tracking id and the
     * jobs are failed from this screen; when false, each id gets its own reason and the map is
     * handed on.
     */
    private var isWaypointFail = false

    private val trackingIds = mutableListOf<String>()
    /**
     * Tracking id to the name shown under it, taken from the "trackingIdsNamesMap" extra; an id
     * missing from it shows no name.
     */
    private var trackingIdNames: Map<String, String?>? = HashMap()
    /**
     * Tracking id to a one-entry map of reason id to description; keyed by id, so choosing again
     * for the same parcel overwrites its entry.
     */
    private val failureReasonMap = HashMap<String, Map<Long?, String?>>()
    private var waypoint: Waypoint? = null
    private var waypointId: Long? = null

    private var routeId: Long? = null

    init {
        // Runs at construction, before onCreate, so the injected repository is ready for every
        // later call.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    /**
     * Receives the children of the reason passed to selectReason; a non-empty list replaces the
     * adapter so the driver drills one level deeper.
     */
    override fun showPendingWaypoints(pendingWaypoints: List<*>?) {
        val failureReasonList = pendingWaypoints as List<FailureReason>
        when {
            failureReasonList.isNotEmpty() -> {
                binding.listViewDistributionPointFailureReasons.adapter =
                    FailureReasonAdapter(this, failureReasonList, this)
                ViewUtil.setListViewHeightBasedOnChildren(binding.listViewDistributionPointFailureReasons)
            }
            else -> {

                // A fresh one-entry map is built for each leaf choice, holding the reason id and
                // description saved by selectReason.
                val tMap2 = HashMap<Long?, String?>()
                tMap2[selectedReasonId] = selectedReasonDescription

                if (isWaypointFail) {
                    // The same map instance is stored under every tracking id, so all parcels get
                    // the one waypoint-level reason.
                    for(trackingId in trackingIds){
                        failureReasonMap.put(trackingId,tMap2)
                    }

                    proceedAfterPermissions()
                }
                else {
                    // Per-parcel mode records the choice for the parcel on the card, which is
                    // currentIndex - 1 in zero-based terms.
                    val scannedTrackingID = trackingIds[currentIndex - 1]
                    failureReasonMap[scannedTrackingID] = tMap2

                    when {
                        (trackingIds.isNotEmpty() && currentIndex < trackingIds.size) -> {

                            binding.cardViewFailureReason.visibility = View.VISIBLE
                            // The card starts transparent and slides left by its width over 2 ms,
                            // fading in as it goes.
                            binding.cardViewFailureReason.alpha = 0.0f

                            binding.cardViewFailureReason.animate().translationX(
                                -binding.cardViewFailureReason.width.toFloat()
                            )
                                .alpha(1.0f)
                                .setDuration(2)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationCancel(animation)
                                        // Hidden before the second slide so the jump to the right
                                        // edge is not seen.
                                        binding.cardViewFailureReason.visibility = View.INVISIBLE

                                        binding.cardViewFailureReason.animate().translationX(
                                            binding.cardViewFailureReason.width.toFloat()
                                        )
                                            .alpha(1.0f)
                                            .setDuration(2)
                                            .setListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationCancel(animation)
                                                    // Once off to the right, the index is advanced,
                                                    // top-level reasons are reloaded and the card text
                                                    // is rebound before it slides back to 0.
                                                    currentIndex++
                                                    presenter.getFailureReasonParents()
                                                    bindCurrentReason()

                                                    binding.cardViewFailureReason.visibility =
                                                        View.VISIBLE
                                                    binding.cardViewFailureReason.animate()
                                                        .translationX(0f)
                                                        .alpha(1.0f)
                                                        .setDuration(2)
                                                        .setListener(object :
                                                            AnimatorListenerAdapter() {
                                                            override fun onAnimationEnd(animation: Animator) {
                                                                super.onAnimationCancel(animation)
                                                            }
                                                        })
                                                }
                                            })
                                    }
                                })

                        }
                        else -> {
                            val intent = Intent(
                                this@DistributionPointFailureReasonActivity,
                                DistributionPointActivity::class.java
                            )

                            // This screen's extras are reused so DistributionPointActivity gets
                            // the same keys plus the map; with no extras it is started without the
                            // map.
                            val extras = this@DistributionPointFailureReasonActivity.intent.extras
                            if (extras != null) {
                                extras.putSerializable("failureReasonMap", failureReasonMap as Serializable)
                                intent.putExtras(extras)
                            }

                            startActivity(intent)
                            // finish is not called here, so this activity stays beneath the one
                            // just started.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * The tapped reason is stored before its children are requested, so it is what gets recorded
     * if the child list comes back empty.
     */
    override fun selectReason(description: String, id: Long) {
        selectedReasonDescription = description
        selectedReasonId = id
        presenter.getChildFailureReasons(id)
    }

    /**
     * Receives the top-level reasons from getFailureReasonParents and replaces any deeper list
     * shown before.
     */
    override fun showCompletedWaypoints(completedWaypoints: List<*>?) {
        val failureReasonList = completedWaypoints as List<FailureReason>
        failureReasons = failureReasonList
        binding.listViewDistributionPointFailureReasons.adapter =
            FailureReasonAdapter(this, failureReasonList, this)
        ViewUtil.setListViewHeightBasedOnChildren(binding.listViewDistributionPointFailureReasons)
    }

    override fun showWaypoints(waypointPhotos: List<*>?) {
        // Photos loaded by retrievePhotosFromWaypoint; the list is cast, not copied.
        photos = waypointPhotos as MutableList<WaypointPhoto>
    }

    override fun showWaypoint(waypoint: Waypoint) {
        // Called once getWaypointById returns; storing the waypoint also stops onResume from
        // requesting it again.
        this@DistributionPointFailureReasonActivity.waypoint = waypoint

        presenter.getFailureReasonParents()

        // trackingIds is rebuilt from the "unscannedJobs" parcels on every call; a missing extra
        // leaves it empty.
        val list = intent.getParcelableArrayListExtra<Parcel>("unscannedJobs") ?: ArrayList()
        trackingIds.clear()
        for (parcel in list) {
            trackingIds.add(parcel.trackingId)
        }
        // Only the first call moves the index from 0 to 1, so a later reload keeps the position
        // already reached.
        if (currentIndex == 0) currentIndex = 1

        if (isWaypointFail) {
            binding.textViewDistributionPointFailureReasonHeader.text = resources.getString(R.string.text_view_distribution_point_failure_reason_header_waypoint)
            binding.textViewFailureReasonCompletionCounter.text = "${1} / ${1}"
        }
        else{
            binding.textViewDistributionPointFailureReasonHeader.text = resources.getString(R.string.text_view_distribution_point_failure_reason_header)
            binding.textViewFailureReasonCompletionCounter.text = "${currentIndex} / ${trackingIds.size}"
        }

        bindCurrentReason()
    }

    /**
     * Returns the photos in photos whose path matches no entry in newPhotos, comparing by path
     * only and keeping their order.
     */
    private fun excludeNewPhotos(newPhotos: List<WaypointPhoto>): List<WaypointPhoto> {
        val result = ArrayList<WaypointPhoto>()
        for (photo in photos) {
            var contains = false
            for (newPhoto in newPhotos) {
                if (newPhoto.path == photo.path) {
                    contains = true
                    break
                }
            }
            if (!contains) {
                result.add(photo)
            }
        }
        return result
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    /**
     * Called after the presenter updates the jobs: the location panel replaces the card and
     * header, and after 2000 ms the driver is sent to the waypoint list.
     */
    override fun refreshWaypoints() {
        binding.linearLayoutFailDistributionLocation.visibility = View.VISIBLE
        binding.linearLayoutDpFailCardContainer.visibility = View.GONE
        binding.linearLayoutDpFailureHeader.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            navigateAfterUpdate()
        }, 2000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the gallery started by openPhotoGallery.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    // The returned photos replace the current ones, are saved under FAILURE_REASON
                    // when a waypoint id is known, and then the failure checks run.
                    photos = data?.getParcelableArrayListExtra("photos") ?: arrayListOf()
                    waypointId?.let { id ->
                        presenter.replacePhotosForWaypointWithPhotoType(id, ProofType.FAILURE_REASON, photos)
                    }
                    val snack_bar_num_photo_attached = resources.getString(R.string.snack_bar_num_photo_attached)
                    val text = String.format(snack_bar_num_photo_attached, photos.size)
                    showSnackbar(text)
                    verifyAndFailJobs()

                }

                RESULT_CANCELED -> {
                    data?.let {
                        val newPhotos: ArrayList<WaypointPhoto> =
                            it.getParcelableArrayListExtra("photos") ?: ArrayList()
                        // Keeps only photos whose paths the gallery returned; with paths a, b, c
                        // and returned b, excludeNewPhotos gives a and c, leaving [b].
                        photos.removeAll(excludeNewPhotos(newPhotos))
                    }
                }


            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DistributionPointFailureReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_activity_failure_reason)

        // Created here, before onStart calls loadExtras, since every later callback uses the
        // lateinit presenter.
        presenter = DistributionPointFailureReasonPresenterImpl(this)

        setSupportActionBar(binding.appBar.toolbar)
        setDrawerLayout(binding.drawerLayout, binding.appBar.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        setupListeners()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()

        // Once showWaypoint has stored a waypoint, resuming does not reload it or its photos.
        if (waypoint != null) return
        waypointId?.run {
            presenter.getWaypointById(this)
            presenter.retrievePhotosFromWaypoint(this, ProofType.FAILURE_REASON)
        }
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()

        // Extras are reread on every start, which also requests the waypoint again.
        loadExtras()

    }

    /**
     * Bundle.getLong returns 0 for absent keys, so with extras present routeId and waypointId
     * become 0 rather than null; without extras waypointId keeps its value and is passed as is.
     */
    private fun loadExtras() {
        val extras = intent.extras
        extras?.run {
            trackingIdNames = this.getSerializable("trackingIdsNamesMap") as Map<String, String?>?
            isWaypointFail = this.getBoolean("isWaypointFail")
            routeId = this.getLong("routeId")
            waypointId = this.getLong("waypointId")
        }
        presenter.getWaypointById(waypointId)
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    private fun onBackClicked(view: View) {
        // Taps within 1000 ms of the last accepted one are ignored, so repeated taps cannot step
        // back twice during the animation.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        when {
            (currentIndex == 1) -> {
                if(isWaypointFail){
                    val upIntent = NavUtils.getParentActivityIntent(this)

                    if (upIntent != null) {
                        upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        NavUtils.navigateUpTo(this, upIntent)
                    }
                }

                finish()
            }
            else -> {
                // The index is lowered first so the rebinding below shows the previous parcel; its
                // recorded reason stays in failureReasonMap until chosen again.
                currentIndex--

                binding.cardViewFailureReason.visibility = View.VISIBLE
                binding.cardViewFailureReason.alpha = 0.0f

                // Same three 2 ms slides as the forward step but mirrored: right first, then left,
                // then back to 0.
                binding.cardViewFailureReason.animate().translationX(
                    binding.cardViewFailureReason.width.toFloat()
                )
                    .alpha(1.0f)
                    .setDuration(2)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationCancel(animation)
                            binding.cardViewFailureReason.visibility = View.INVISIBLE

                            binding.cardViewFailureReason.animate().translationX(
                                -binding.cardViewFailureReason.width.toFloat()
                            )
                                .alpha(1.0f)
                                .setDuration(2)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationCancel(animation)
                                        presenter.getFailureReasonParents()

                                        // Guards the index read when no tracking ids were loaded.
                                        if(trackingIds.isNotEmpty()){

                                            val scannedTrackingID = trackingIds[currentIndex - 1]
                                            binding.textViewFailureReasonTrackingId.text = scannedTrackingID
                                            binding.textViewFailureReasonCustomerName.text =
                                                trackingIdNames?.get(scannedTrackingID)
                                            binding.textViewFailureReasonCompletionCounter.text = "${currentIndex} / ${trackingIds.size}"
                                        }
                                        binding.cardViewFailureReason.visibility = View.VISIBLE
                                        binding.cardViewFailureReason.animate().translationX(0f)
                                            .alpha(1.0f)
                                            .setDuration(2)
                                            .setListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationCancel(animation)
                                                }
                                            })
                                    }
                                })
                        }
                    })
            }
        }
    }

    /**
     * Fills the card with the current parcel's id, name and counter, or with the
     * distribution-waypoint label and "1 / 1" in waypoint mode.
     */
    private fun bindCurrentReason() {
        if (!isWaypointFail) {
            if (trackingIds.isNotEmpty()) {
                val scannedTrackingID = trackingIds[currentIndex - 1]
                binding.textViewFailureReasonTrackingId.text = scannedTrackingID
                binding.textViewFailureReasonCustomerName.text = trackingIdNames?.get(scannedTrackingID)
                binding.textViewFailureReasonCompletionCounter.text = "${currentIndex} / ${trackingIds.size}"
            }
        } else {
            binding.textViewFailureReasonTrackingId.text = resources.getString(R.string.text_current_distribution_waypoint)
            binding.textViewFailureReasonCustomerName.text = ""
            binding.textViewFailureReasonCompletionCounter.text = "1 / 1"
        }
        binding.textViewFailureReasonCustomerName.visibility = View.VISIBLE
        binding.textViewFailureReasonTrackingId.visibility = View.VISIBLE
    }

    private fun showSnackbar(msg: String) {
        // Any snackbar still showing is dismissed first, so only one is on screen.
        dismissSnackbar()
        // Shown for 3000 ms; its action only dismisses it.
        snackbar = Snackbar
            .make(binding.layoutContent, msg, 3000)
            .setAction(resources.getString(weldadex.swiftninja.R.string.close_drawer_string)) {
                onSnackbarActionClicked(
                    it
                )
            }
            .setTextColor(ContextCompat.getColor(this, weldadex.swiftninja.R.color.text_color_primary))
            .setActionTextColor(ContextCompat.getColor(this, weldadex.swiftninja.R.color.positive_green))
        snackbar?.show()
    }

    private fun dismissSnackbar() {
        if (snackbar != null && snackbar?.isShown == true) snackbar?.dismiss()
    }

    private fun onSnackbarActionClicked(view: View) {
        dismissSnackbar()
    }

    private fun setupListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener { onBackClicked(it) }
    }

    private fun navigateAfterUpdate() {
        mFirebaseAnalytics.logEvent("update_job_failed_dp", basicBundle)
        // Without a routeId only the analytics event is logged and the screen stays put.
        routeId?.let { navigateToWaypointList(it) }
    }

    private fun openPhotoGallery() {
        // Logs an analytics event before opening the gallery.
        mFirebaseAnalytics.logEvent(
            "click_add_photo_button",
            basicBundle
        ) // Log Google Analytics event

        val intent = Intent(this, PhotoGalleryActivity::class.java)
        intent.putExtra("waypointId", waypointId)
        intent.putExtra("photoType", ProofType.FAILURE_REASON)
        // Sent as a new ArrayList so the gallery works on a copy of the current photos.
        intent.putParcelableArrayListExtra("photos", ArrayList(photos))
        intent.putExtra("cameraInstructions",
            getString(R.string.camera_instructions_overlay_body)
        )
        intent.putExtra(
            "trackingIds",
            presenter.getTrackingIdsForWatermark()
        )

        // The optional tracking id and flow name are forwarded only when this screen received
        // them; routeId defaults to 0.
        if (this@DistributionPointFailureReasonActivity.intent.getStringExtra("trackingId") != null) {
            intent.putExtra("trackingId", this@DistributionPointFailureReasonActivity.intent.getStringExtra("trackingId"))
        }
        intent.putExtra("routeId", this@DistributionPointFailureReasonActivity.intent.getLongExtra("routeId", 0))
        if (this@DistributionPointFailureReasonActivity.intent.getStringExtra("Flow Name") != null) {
            intent.putExtra("Flow Name", this@DistributionPointFailureReasonActivity.intent.getStringExtra("Flow Name"))
        }

        // Request code 1 routes the result to onActivityResult.
        startActivityForResult(intent, 1)
    }


    private fun proceedAfterPermissions() {
        // Requests permissions and returns right away, so this call stops there.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()
            return
        }
        // When proof is required the gallery opens first, and its RESULT_OK path calls
        // verifyAndFailJobs; otherwise the checks run now.
        if (presenter.isRequireProofForPudoDelivery()) {
            openPhotoGallery()
        } else {
            verifyAndFailJobs()
        }
    }
    // Helper functions for the routes and gps update

    private fun verifyAndFailJobs() {
        // runBlocking holds the main thread until the route loads; with no waypoint or routeId the
        // route is null and goes into the time check as such.
        val route: Route? = waypoint?.run { this@run.routeId }?.let {
            return@let runBlocking {
                routeRepository.getRouteById(it)
            }
        }
        // Device time must be later than the route's start time; otherwise the driver is asked to
        // correct the phone clock and nothing is failed.
        if (!RouteUtil.isTimeGreaterThanRouteStartedTime(route, getCurrentTimeMillis())) {
            mFirebaseAnalytics.logEvent("prompt_update_phone_time", basicBundle) // Log Google Analytics event
            dialogExtension.promptToUpdatePhoneTime(this@DistributionPointFailureReasonActivity)
            return
        }
        if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()) {
            dialogExtension.showTurnOnGpsDialog(this@DistributionPointFailureReasonActivity)
            return
        }
        // With a stale location, a loading view is shown and a fresh fix is requested;
        // onLocationUpdated then fails the jobs.
        if (isLocationStale()) {
            binding.loadingView.visibility = View.VISIBLE
            GpsLocationUtil.requestAccurateLocationUpdate(locationManager, presenter.getNvSharedPref()) { location -> onLocationUpdated(location) }
            return
        }
        // All tracking ids and a copy of failureReasonMap are passed, cast so null keys and values
        // are not checked.
        presenter.failJobs(trackingIds, failureReasonMap.toMap() as Map<String, Map<Long, String>>, routeId)
    }

    /**
     * Hides the loading view and fails the jobs whether or not a location was returned.
     */
    private fun onLocationUpdated(location: Location?) {
        binding.loadingView.visibility = View.GONE
        presenter.failJobs(trackingIds, failureReasonMap.toMap() as Map<String, Map<Long, String>>, routeId)
    }
}
