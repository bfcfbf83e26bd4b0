/*
 * Drives the waypoint details screen: it holds a nullable view, the current waypoint and its
 * delivery and pickup job lists, and answers the view's questions about feature flags,
 * verification rules, contact numbers, timeslots and analytics. Loading is asynchronous: fetch
 * methods delegate to WaypointDetailsInteractorImpl, and the results handled here arrive as bus
 * events. onResume subscribes to the bus, setupSubscriptions routes each event to its handler, and
 * onPause cancels the subscription. A retrieved pickup or return-pickup waypoint may first be
 * synced from the server and then reloaded, or rendered from the cached copy. Several reads block
 * on coroutines with runBlocking, while job and parcel writes run on the disk executor.
 */
package weldadex.swiftninja.presenters.impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import com.github.jknack.handlebars.Handlebars
import com.github.jknack.handlebars.HandlebarsException
import app.config.DeliveryFlowFlag
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.PointType
import app.config.ServiceMode
import app.config.VerificationMethod
import weldadex.swiftninja.mvvm.bus.RxBus
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.LockedJobRetrievedEvent
import weldadex.swiftninja.core.events.MessageTemplateEvent
import weldadex.swiftninja.core.events.PodsLoadedEvent
import weldadex.swiftninja.core.events.UnreadMessageCountRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepositoryExt
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.mvvm.models.request.PickupArrivalJob
import weldadex.swiftninja.core.mvvm.models.request.PickupArrivalRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.services.LoadUnreadMessageCountService
import app.prefs.PrefsStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.services.managers.IServiceManager
import views.DeliveryWindowView

/**
 * Has two constructors: one built by dependency injection and one that takes its collaborators
 * directly, marked as the mocked variant. State lives in mWaypoint, waypointId and the two job
 * lists, so most answers depend on which fetch and setJobs calls came first.
 */
class WaypointDetailsPresenterImpl {
  companion object {
    private const val LOG_TAG = "WaypointDetailsPresenterImpl"
    private const val ALL = "ALL"
  }

  @Inject
  lateinit var bus: RxBus
  /**
   * Coroutine job returned by bus.subscribe in onResume; onPause cancels it, so events are handled
   * only while the screen is resumed.
   */
  private var busSubscription: kotlinx.coroutines.Job? = null

  @Inject
  lateinit var mAppExecutors: AppExecutors

  @Inject
  lateinit var mSharedPreferencesRepository: PrefsStore

  @Inject
  lateinit var serviceManager: IServiceManager

  @Inject
  lateinit var jobRepository: JobRepository

  /**
   * Cached after the first lookup of the feature set.
   */
  private var allowVoipAppCalling: Boolean? = null
  /**
   * Evaluated once per presenter by lazy, so a feature-set change after the first read is not
   * seen. Both the prediction flag and the group-by-postcode flag must be present for it to be
   * true.
   */
  val isHasDeliveryWindowPredictionEnabled: Boolean by lazy {
    mSharedPreferencesRepository.getFeatureSet().contains(FeatureFlag.DELIVERY_WINDOW_PREDICTION_ENABLED.toString()) &&
      mSharedPreferencesRepository.getFeatureSet().contains(FeatureFlag.GROUP_BY_POSTCODE_ENABLED.toString())
  }

  private var mView: DeliveryWindowView? = null

  /**
   * Set from each WaypointRetrievedEvent; the second constructor can preset it. The sync-failure
   * path renders this cached copy.
   */
  private var mWaypoint: Waypoint? = null

  /**
   * Stays 0 until fetchWaypointById runs. confirmArrival, hasRpuJob, isHasScannedParcel,
   * isWaypointUnlocked, shouldPromptArrivedAtLocation and onWaypointSync all read it, so call them
   * only after a fetch.
   */
  internal var waypointId: Long = 0

  /**
   * Replaced together with mPickupJobs by setJobs. templateTypes, the VoIP id helpers, message
   * template placeholders and shouldPromptArrivedAtLocation all read these lists.
   */
  var mDeliveryJobs: List<Job> = ArrayList()
  var mPickupJobs: List<Job> = ArrayList()

  @Inject
  lateinit var waypointUseCase: WaypointUseCase

  @Inject
  lateinit var getWaypointPhotosUseCase: GetWaypointPhotosUseCase

  @Inject
  lateinit var getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase

  @Inject
  lateinit var getMessageTemplatesUseCase: GetMessageTemplatesUseCase

  @Inject
  lateinit var lockedDeliveryJobRepository: LockedDeliveryJobRepository

  @Inject
  lateinit var deliveryAttemptUseCase: DeliveryAttemptUseCase

  @Inject
  lateinit var waypointSessionDataUseCase: WaypointSessionDataUseCase

  @Inject
  lateinit var multiPieceShipmentUseCase: MultiPieceShipmentUseCase

  @Inject
  lateinit var podRepository: PodRepository

  @Inject
  lateinit var podJobRepository: PodJobRepository

  @Inject
  lateinit var nvSharedPreferences: NVSharedPreferencesRepository

  @Inject
  lateinit var nvRoomDatabase: NVRoomDatabase

  @Inject
  lateinit var dsApi: DSApi

  @Inject
  lateinit var scanUseCase: ScanUseCase

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var parcelRepository: ParcelRepository

  @Inject
  lateinit var waypointRepository: IWaypointRepository

  @Inject
  lateinit var scanRepository: ScanRepository

  @Inject
  lateinit var groupByPostcodeUseCase: GroupByPostcodeUseCase

  private val waypointDetailsInteractor: WaypointDetailsInteractorImpl

  /**
   * Caches the SCAN_PARCELS_BEFORE_DELIVERY flag on its first read, in the same way as
   * allowVoipAppCalling.
   */
  private var scanTidBeforeDelivery: Boolean? = null

  constructor(view: DeliveryWindowView?) {
    // Injection must run before the next line, because the interactor is built from injected
    // lateinit use cases; reading any of them before injection throws
    // UninitializedPropertyAccessException.
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    waypointDetailsInteractor = WaypointDetailsInteractorImpl(waypointUseCase, getWaypointPhotosUseCase, getLockedDeliveryJobUseCase, getMessageTemplatesUseCase, lockedDeliveryJobRepository, podRepository)
    this.mView = view
  }

  constructor(
    mockedView: DeliveryWindowView?,
    mockedInteractor: WaypointDetailsInteractorImpl,
    sharedPreferencesRepository: PrefsStore,
    dsApi: DSApi,
    mAppExecutors: AppExecutors,
    nvRoomDatabase: NVRoomDatabase,
    nvSharedPreferences: NVSharedPreferencesRepository,
    mWaypoint: Waypoint?,
    waypointSessionDataUseCase: WaypointSessionDataUseCase,
    multiPieceShipmentUseCase: MultiPieceShipmentUseCase,
    podJobRepository: PodJobRepository
  ) {
    // Only the collaborators passed in are assigned. Other lateinit fields such as bus,
    // scanUseCase, jobRepository and waypointRepository stay unset, so methods that use them throw
    // unless those fields are assigned separately.
    this.mView = mockedView
    this.waypointDetailsInteractor = mockedInteractor
    this.mSharedPreferencesRepository = sharedPreferencesRepository
    this.dsApi = dsApi
    this.mAppExecutors = mAppExecutors
    this.nvRoomDatabase = nvRoomDatabase
    this.nvSharedPreferences = nvSharedPreferences
    this.mWaypoint = mWaypoint
    this.waypointSessionDataUseCase = waypointSessionDataUseCase
    this.multiPieceShipmentUseCase = multiPieceShipmentUseCase
    this.podJobRepository = podJobRepository
  }

  fun callAttempted(waypointId: Long): Boolean {
    // The notified-id set lives on the application object, so a recorded call attempt is shared by
    // every presenter in the process.
    return NVDriverApplication.getNotifiedIds().contains(waypointId)
  }

  fun updateWaypointCallAttempt(waypointId: Long) {
    NVDriverApplication.addNotifiedId(waypointId)
  }

  /**
   * Calls the pickup arrival API if the first job of the current waypoint is a pickup job.
   */
  fun callPickupArrivalApi(routeId: Long, waypointId: Long) {
    // Only the first job decides: a waypoint whose first job is a delivery makes no request, even
    // if later jobs are pickups.
    if (!JobUtil.isPickupJobType(mWaypoint?.jobs?.get(0)?.type)) return
    dsApi.putPickupArrival(routeId, waypointId, getPickupArrivalRequest())
      .enqueue(
        pickupArrivalCallback()
      )
  }

  /**
   * Both callbacks are empty, so the request is fire-and-forget: neither success nor failure
   * reaches the caller or the view.
   */
  private fun <T> pickupArrivalCallback(): Callback<T> =
    object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {}

      override fun onFailure(call: Call<T>, t: Throwable) {}
    }

  /**
   * The three parcel lists are cleared on the application object, then runBlocking holds the
   * calling thread until the stored delivery attempt is cleared.
   */
  fun clearNVdriverApplicationParcels() {
    NVDriverApplication.setPendingList(null)
    NVDriverApplication.setFailedParcels(null)
    NVDriverApplication.setParcelList(null)
    runBlocking {
      deliveryAttemptUseCase.clearDeliveryAttempt()
    }
  }

  /**
   * The outcome is reported only through the bus: CompletableCompleteEvent(true) on completion and
   * CompletableCompleteEvent(false) on any error, and there is no return value.
   */
  fun clearScansByRouteId(routeId: Long, scanType: String) {
    val clearJob = scanUseCase.clearScansByRouteIdAndScanType(routeId, scanType)
    scanUseCase.executeCompletable(
      clearJob,
      object : CompletableObserver() {
        override fun onComplete() {
          bus.post(CompletableCompleteEvent(true))
        }

        override fun onError(e: Throwable) {
          bus.post(CompletableCompleteEvent(false))
        }
      }
    )
  }

  fun confirmArrival() {
    // The block copies the existing session data and replaces only the arrival latitude, longitude
    // and timestamp, taken from the last known location and the current clock. The other session
    // fields are kept.
    waypointSessionDataUseCase.upsertWaypointSessionData(
      waypointId,
      block = {
        it.copy(
          driverArrivalLatitude = mSharedPreferencesRepository.getLastKnownLocationLat(),
          driverArrivalLongitude = mSharedPreferencesRepository.getLastKnownLocationLong(),
          driverArrivalTimestamp = getCurrentTimeMillis()
        )
      }
    )
  }

  val isNetworkAvailable: Boolean
    /**
     * Reports false when the view has been released by onDestroy, which also stops
     * isWaypointPickupAndNeedsSyncing from syncing.
     */
    @VisibleForTesting
    get() = mView?.isNetworkConnected ?: false

  fun onResume() {
    // Each call stores a new subscription, so each onResume should be paired with an onPause to
    // cancel it.
    busSubscription =
      bus.subscribe {
          setupSubscriptions(it)
        }
  }

  fun onPause() {
    busSubscription?.takeIf { !it.isCancelled }
      ?.cancel(null)
  }

  fun lockedJobIdSet(): Set<Long> = waypointDetailsInteractor.lockedJobIdSet()

  fun onDestroy() {
    // Releasing the view makes later event handlers and progress posts no-ops, because every view
    // call here uses a safe call.
    mView = null
  }

  fun fetchMessageTemplateByType(
    messageTemplateProvider: MessageTemplateProvider,
    templateTypes: List<String>
  ) {
    waypointDetailsInteractor.fetchMessageTemplateByType(messageTemplateProvider, templateTypes)
  }

  fun fetchPodsToCheckPending() {
    waypointDetailsInteractor.fetchPod()
  }

  /**
   * Loads the latest details of the waypoint with [waypointId].
   */
  fun fetchWaypointById(waypointId: Long) {
    // Progress is shown before the request. It is hidden by renderWaypointDetails, or by a
    // CommonProgressEvent routed through setupSubscriptions.
    onProgress(true)
    waypointDetailsInteractor.getWaypointById(waypointId)
    // The id is stored after the request is issued; handlers that run later, such as
    // onWaypointSync and syncWaypoint's callback, read this field.
    this.waypointId = waypointId
  }

  fun getCallToActions(parcel: Parcel): List<CallToAction> {
    return with(WaypointDetailsPresenterImplExt) { parcelRepository.getParcelsCallToActionsBlocking(parcel.id) }
  }

  fun getContactNumber(waypoint: Waypoint?): String? {
    // Returns null when the waypoint or its contact is null. Otherwise the stored SYSTEM_ID,
    // defaulting to an empty string, is passed to the phone number formatter.
    return waypoint?.contact?.let {
      CustomStringUtil.getPhoneNumber(
        it,
        nvSharedPreferences.getPreference(
          "SYSTEM_ID",
          ""
        )
      )
    }
  }

  fun getDAFlow(waypoint: Waypoint?): String? {
    val systemId = nvSharedPreferences.getPreference("SYSTEM_ID", "")
    return waypoint?.let { WaypointListUtilRoom.getDAFlow(it, systemId) }
  }

  fun getFirstJobTag(waypointId: Long): String? {
    val waypoint = getWaypointForRoomByWaypointId(waypointId)
    return WaypointListUtilRoom.getFirstJobTag(waypoint)
  }

  fun getIcon(waypoint: Waypoint?): Int {
    // The timeslot is the literal "start - end" text built by getTimeslot, so a null waypoint
    // gives "null - null" and falls through to 0.
    val string = getTimeslot(waypoint)

    // Each slot is matched in three notations: two am/pm forms compared case-insensitively and one
    // 24-hour form compared exactly. For example, start "0900" and end "1800" give "0900 - 1800"
    // and the 9am-6pm icon. An unmatched slot returns 0 instead of a drawable id.
    return when {
        string.equals("6pm - 10pm", true) || string.equals("6 PM - 10 PM", true) || string == "1800 - 2200" -> { // 6pm - 10pm
              R.drawable.ic_6pm_9pm_black
          }

        string.equals("9am - 6pm", true) || string.equals("9 AM - 6 PM", true) ||string=="0900 - 1800" -> { // 9am - 6pm
              R.drawable.ic_9am_6pm_black
          }

        string.equals("9am - 12pm", true) || string.equals("9 AM - 12 PM", true) ||string=="0900 - 1200" -> { // 9am - 12pm
              R.drawable.ic_9am_12pm_black
        }

        string.equals("12pm - 3pm", true) || string.equals("12 PM - 3 PM", true) || string=="1200 - 1500" -> { // 12pm - 3pm
              R.drawable.ic_12pm_3pm_black
        }

        string.equals("3pm - 6pm", true) || string.equals("3 PM - 6 PM", true) || string=="1500 - 1800" -> { // 3pm - 6pm
              R.drawable.ic_3pm_6pm_black
        }

        string.equals("9am - 10pm", true) || string.equals("9 AM - 10 PM", true)|| string=="0900 - 2200"-> { // 9am - 10pm
              R.drawable.ic_allday_black
          }

      else -> 0
    }
  }

  fun getMpsWithRdoCount(mpsIds: List<Long>): Int {
    // Blocks the calling thread until the multi-piece shipment count is computed.
    return runBlocking {
      multiPieceShipmentUseCase.getMpsWithRdoCount(mpsIds)
    }
  }

  fun getOperatingHours(waypointId: Long): String? {
    // Reads only the local copy. A missing waypoint, a missing start or end, or a value that
    // dateStringTo12H cannot convert each return null, so a result is either a full "start - end"
    // range or null.
    val waypoint = getWaypointForRoomByWaypointId(waypointId) ?: return null
    val start = waypoint.operatingHoursStart
    if (start == null)
    {
      return null
    }
    val end =  waypoint.operatingHoursEnd
    if (end == null)
    {
      return null
    }

      val s =WaypointListUtilRoom.dateStringTo12H(start)
      if (s == null)
      {
        return null
      }
      val e =  WaypointListUtilRoom.dateStringTo12H(end)
      if (e == null)
      {
        return null
      }
      val range = "$s - $e"

    return range
  }

  fun getTimeslot(waypoint: Waypoint?): String {
    // Null fields are interpolated as the text "null" rather than dropped, which getIcon relies on
    // falling through to 0.
    return "${waypoint?.timeWindowStart} - ${waypoint?.timeWindowEnd}"
  }

  fun getTrackingIdsForWatermark(jobs: List<Job>): String? {
    // Returns null for an empty list or when no job has parcels, so the watermark can be skipped.
    if (jobs.isEmpty() || !WaypointListUtilRoom.jobHasParcels(jobs)) return null
    val trackingIdsForAll = jobs.flatMap { job -> job.parcels }.map { it.trackingId }
    val trackingIdsStringForAll = trackingIdsForAll.joinToString(", ")
    // The cut is by characters, not by ids, so the last id can be truncated. For example, 12 ids
    // of 10 characters joined with ", " give 142 characters, and only the first 100 are kept.
    return trackingIdsStringForAll
      .take(100)
  }

  fun getUniqueShipperNames(mJobs: List<Job>): String {
    // Blank and null shipper names are dropped, and duplicates collapse in first-seen order. For
    // example, names "A", "", "B", "A" give "A, B".
    return mJobs
      .flatMap { job -> job.parcels }
      .mapNotNull { parcel -> parcel.shipperName }
      .filter { shipperName -> shipperName.isNotEmpty() }
      .toSet()
      .joinToString(", ")
  }

  fun getVoipAppPlayStoreLink(): String {
    return mSharedPreferencesRepository.getAlo2PlayStoreLink()
  }

  fun getVoipDeepLink(
    toNumber: String,
    routeId: Long,
    mJobs: List<Job>
  ): String {
    // The format string comes from preferences and receives four values in order: the number to
    // call, the id, the id type and the route id. Its placeholders must follow that order.
    return String.format(
      getVoipDeepLinkFormat(),
      toNumber,
      getIdForVnCall(mJobs),
      getIdTypeForVnCall(mJobs),
      routeId
    )
  }

  fun getWaypointLockStatus(id: Long) {
    waypointDetailsInteractor.fetchLockedJob(id)
  }

  /**
   * Get waypoint from room only and no network fetch
   */
  @VisibleForTesting
  fun getWaypointsForRoomByWaypointId(waypointId: Long): List<Waypoint> {
    // Reads only the local Room data and blocks the calling thread until the query returns.
    return runBlocking { waypointRepository.getWaypointsById(waypointId) }
  }

  fun hasPickup(mJobs: List<Job>): Boolean {
    // The first job whose mode matches PICKUP case-insensitively ends the scan with true.
    for (thisJob in mJobs) {

      if (thisJob != null && thisJob!!.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)) {
        return true
      }
    }
    return false
  }

  /**
   * Uses the stored waypointId, not the cached mWaypoint.
   */
  fun hasRpuJob() = with(WaypointDetailsPresenterImplExt) { jobRepository.hasRpuJob(waypointId) }

  fun hasSingtelJob(): Boolean {
    return mWaypoint?.let { with(WaypointListUtilRoom) { it.hasSingtelJob() } } ?: false
  }

  fun initDeliveryPredictionTime() {
    if (isHasDeliveryWindowPredictionEnabled) {
      val deliveryWindowPrediction =
        mWaypoint
          ?.postalCode
          ?.let {
            // This runs only when mWaypoint and its postal code are both non-null, so the forced
            // unwrap of mWaypoint is reached only after that check.
            groupByPostcodeUseCase
              .getDeliveryPrediction(mWaypoint!!.routeId, it)
          }
      // Nothing is shown when there is no postal code, no prediction or no view.
      mView?.apply {
        deliveryWindowPrediction
          ?.let { showWindowPrediction(it) }
      }
    }
  }

  fun isAllowVoipAppCalling(): Boolean {
    // The feature set is read once; later calls return the cached answer even if the flags change.
    if (allowVoipAppCalling == null) {
      allowVoipAppCalling =
        mSharedPreferencesRepository.getFeatureSet()
          .contains(FeatureFlag.ALLOW_VOIP_APP_CALLING.toString())
    }
    return allowVoipAppCalling == true
  }

  fun isChatFeatureEnabled(): Boolean = mSharedPreferencesRepository.isAllowChat()

  fun isClickableLinkEnabled(): Boolean {
    return mSharedPreferencesRepository.getFeatureSet()
      .contains(FeatureFlag.WAYPOINTDETAILS_CLICKABLE_LINKS.toString())
  }

  fun isDpDelivery(waypoint: Waypoint?): Boolean {
    // Only the first job's mode is checked, case-insensitively. A null waypoint or mode compares
    // as false.
    val isDeliveryWaypoint =
      waypoint?.jobs?.get(0)?.mode.equals(ServiceMode.DELIVERY.toString(), ignoreCase = true)

    // A delivery waypoint counts as a distribution point delivery only if it has a distribution
    // point id and that point is not a pick locker.
    return (waypoint?.distributionPointId != null &&
      isDeliveryWaypoint && !isPickLockerWaypoint(waypoint))
  }

  fun isGpsNavigationUsingAddressString(): Boolean{
    return mSharedPreferencesRepository.getFeatureSet().contains(FeatureFlag.GPS_NAVIGATION_USING_ADDRESS_STRING.toString())
  }

  fun isHasScannedParcel(): Boolean {
    // Blocks until the scan count for the stored waypointId is read; any scan at all gives true.
    return runBlocking { scanRepository.getNumOfScansByWaypointId(waypointId) > 0 }
  }

  fun isJobCompleted(job: Job): Boolean =
    (job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true) ||
      job.status.equals(JobStatus.FAIL.toString(), ignoreCase = true))

  fun isPendingRefresh(): Boolean =
    nvSharedPreferences.getPreference("PENDING_WAYPOINT_DETAILS_REFRESH", false)

  fun isPickLockerWaypoint(waypoint: Waypoint?): Boolean {
    // Needs both a distribution point id and a type equal to PICK; a null type gives false.
    return (waypoint?.distributionPointId != null &&
      waypoint.distributionPointType != null &&
      waypoint.distributionPointType == PointType.PICK.toString())
  }

  /**
   * Gets whether any parcel of the jobs requires receiver verification
   */
  fun isReceiverVerificationRequired(mJobs: List<Job>): Boolean {
    for (thisJob in mJobs) {
      for (thisParcel in thisJob.parcels) {
        val verificationMode = thisParcel.deliveryVerificationMode
        val deliveryVerificationIdentity = thisParcel.deliveryVerificationIdentity
        val shouldEnforceDeliveryVerification = thisParcel.enforceDeliveryVerification

        // Any one parcel is enough. It needs an IDENTIFICATION mode, or a verification identity,
        // or enforced verification with no mode set. A parcel with enforcement but an explicit
        // non-identification mode does not qualify.
        if (verificationMode == VerificationMethod.IDENTIFICATION.toString() ||
          deliveryVerificationIdentity != null ||
          (shouldEnforceDeliveryVerification == true && verificationMode == null)
        ) {
          return true
        }
      }
    }
    return false
  }

  fun isReceiverVerificationRequiredAndRts(mJobs: List<Job>): Boolean {
    for (thisJob in mJobs) {
      for (thisParcel in thisJob.parcels) {
        val verificationMode = thisParcel.deliveryVerificationMode
        val deliveryVerificationIdentity = thisParcel.deliveryVerificationIdentity
        val shouldEnforceDeliveryVerification = thisParcel.enforceDeliveryVerification
        val isReturnToSender = thisParcel.rts
        if (verificationMode == VerificationMethod.IDENTIFICATION.toString() ||
          deliveryVerificationIdentity != null ||
          (shouldEnforceDeliveryVerification == true && verificationMode == null)
        ) {
          // Applies the same verification test as isReceiverVerificationRequired, but a parcel
          // qualifies only if it is also return-to-sender.
          if (isReturnToSender) return true
        }
      }
    }
    return false
  }

  fun isUnlockingWaypointOnDa(): Boolean = with(ConfigExt) { nvSharedPreferences.isFeatureEnabled(FeatureFlag.UNLOCKING_WAYPOINT_ON_DA) }

  fun isWaypointSequencingEnabled(): Boolean = mSharedPreferencesRepository.getFeatureSet().contains(
    FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString()
  )

  fun isWaypointUnlocked(): Boolean = groupByPostcodeUseCase.isWaypointUnlocked(waypointId)

  fun loadUnreadCount(forceRefresh: Boolean) {
    // A missing last-sync time defaults to 0 and the threshold defaults to the stored fallback, so
    // both preferences must be read before deciding.
    val hasIntervalElapsedSinceLastChatUnreadCountSync =
      hasIntervalElapsedSinceLastSync(
        nvSharedPreferences.getPreference("CHAT_UNREAD_COUNT_LAST_SYNC_AT", 0L),
        nvSharedPreferences.getPreference("THRESHOLD_TO_SYNC_UNREAD_COUNT", 600000L),
      )
    // A forced refresh, for example from ChatMessageArrivedEvent, or an elapsed interval starts
    // the service. Otherwise the view shows the cached unread count, which defaults to 0.
    if (forceRefresh || hasIntervalElapsedSinceLastChatUnreadCountSync) {
      serviceManager.initiateService(
        LoadUnreadMessageCountService::class.java,
        null,
        "LOAD_UNREAD_COUNT"
      )
    } else {
      mView?.showChatButton(nvSharedPreferences.getPreference("CHAT_UNREAD_COUNT", 0))
    }
  }

  // Records the time and location at which the pickup service started
  fun logPickupServiceStart() {
    // Latitude and longitude are stored as the raw bits of the doubles in long preferences, so
    // readers must convert them back with Double.fromBits. FIRST_PICKUP_TIME is reset to 0 for the
    // new service.
    nvSharedPreferences.setPreference(
      "PICKUP_SERVICE_START_TIME",
      getCurrentTimeMillis()
    )
    nvSharedPreferences.setPreference(
      "PICKUP_SERVICE_START_LAT",
      mSharedPreferencesRepository.getLastKnownLocationLat().toRawBits()
    )
    nvSharedPreferences.setPreference(
      "PICKUP_SERVICE_START_LONG",
      mSharedPreferencesRepository.getLastKnownLocationLong().toRawBits()
    )
    nvSharedPreferences.setPreference("FIRST_PICKUP_TIME", 0L)
  }

  fun nonPendingJobWithOdpParcels(mJobs: List<Job>): Boolean {
    // Jobs are checked in order. Any successful job returns true at once, and a failed job returns
    // true only if one of its parcels has a call-to-action whose second component is the REWEIGH
    // flag.
    for (job in mJobs) {
      if (job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true)) {
        return true
      }
      if (job.status.equals(JobStatus.FAIL.toString(), ignoreCase = true)) {
        for (parcel in job.parcels) {
          // Each lookup goes through a blocking parcel repository call, so this scan costs one
          // query per parcel of a failed job.
          val hasOdpCta = getCallToActions(parcel).any { (_, deliveryFlowFlag) -> deliveryFlowFlag == DeliveryFlowFlag.REWEIGH.toString() }
          if (hasOdpCta) return true
        }
      }
    }
    return false
  }

  @VisibleForTesting
  fun onLockedJobRetrievedEvent(event: LockedJobRetrievedEvent) {
    mView?.showLockedJob(event.lockedJob)
  }

  @VisibleForTesting
  fun onWaypointPhotosPersistedEvent(event: WaypointPhotosPersistedEvent) {
    // A failed persist leaves the displayed photos unchanged.
    if (event.isSuccessful) {
      mView?.showWindowItems(event.photos.toMutableList())
    }
  }

  @VisibleForTesting
  fun onWaypointPhotosRetrievedEvent(event: WaypointPhotosRetrievedEvent) {
    mView?.showWindowItems(event.photos.toMutableList())
  }

  /**
   * Renders the retrieved waypoint, syncing it from the server first when needed.
   *
   * @param [event] the [WaypointRetrievedEvent] carrying the waypoint
   */
  @VisibleForTesting
  fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
    val waypoint = event.waypoint
    // The waypoint is cached before any sync starts, so onWaypointSync can render it if the sync
    // fails.
    mWaypoint = waypoint

    // A null waypoint skips syncing and is rendered as null.
    if (waypoint != null && isWaypointPickupAndNeedsSyncing(waypoint))
      syncWaypoint(waypoint.routeId, waypoint.id)
    else
      renderWaypointDetails(waypoint)

    // Runs at once whether or not a sync was started, so the prediction uses the waypoint as first
    // retrieved.
    initDeliveryPredictionTime()
  }

  fun recordClickSmsEvent() {
    // Each call gets a fresh map from getCommonEventProperties, so adding the button and drawer
    // names here does not affect other events.
    val propertiesMap = getCommonEventProperties()
    propertiesMap["Button Name"] = "SMS"
    propertiesMap["Drawer Name"] = "Message Template - Messaging Platform"
    analyticsHelper.trackEvent("Click Message Option - SMS", propertiesMap)
  }

  fun recordClickWhatsappEvent() {
    val propertiesMap = getCommonEventProperties()
    propertiesMap["Button Name"] = "Whatsapp"
    propertiesMap["Drawer Name"] = "Message Template - Messaging Platform"
    analyticsHelper.trackEvent("Click Message Option - Whatsapp", propertiesMap)
  }

  fun recordSMSMessageTemplateSelected(message: String) {
    val propertiesMap = getCommonEventProperties().apply {
      put("Message Template", message)
      put("Drawer Name", "Message Template (SMS)")
    }

    analyticsHelper.trackEvent(
      "Select Message Template (SMS)",
      propertiesMap
    )
  }

  fun recordWhatsappMessageTemplateSelected(message: String) {
    val propertiesMap = getCommonEventProperties().apply {
      put("Message Template", message)
      put("Drawer Name", "Message Template (Whatsapp)")
    }

    analyticsHelper
      .trackEvent(
        "Select Message Template (Whatsapp)",
        propertiesMap
      )
  }

  fun replacePhotosForWaypoint(waypointId: Long, photos: List<WaypointPhoto>) {
    waypointDetailsInteractor.replacePhotosForWaypoint(waypointId, photos)
  }

  fun requireScanTidBeforeDelivery(): Boolean {
    // Cached on the first call, like allowVoipAppCalling.
    if (scanTidBeforeDelivery == null) {
      scanTidBeforeDelivery =
        mSharedPreferencesRepository.getFeatureSet()
          .contains(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
    }
    return scanTidBeforeDelivery == true
  }

  /**
   * Returns the phone number of an active subscription, falling back to the line 1 number.
   *
   * @param context used to look up the telephony services
   */
  @SuppressLint("HardwareIds", "MissingPermission")
  @VisibleForTesting
  fun retrievePhoneNumberByVersion(context: Context): String {
    var number: String? = null
    // On API 22 and above, the first active subscription with a non-empty number wins and the loop
    // stops there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      val mSubscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
      val mSubscriptionList = mSubscriptionManager?.activeSubscriptionInfoList
      if (mSubscriptionList != null) {
        for (subscriptionInfo in mSubscriptionList) {
          val localNumber = (subscriptionInfo).number
          // Lint checks for hardware ids and missing permissions are suppressed on this method, so
          // the caller must make sure the telephony permissions are granted before calling it.
          if (localNumber != null && localNumber.isNotEmpty()) {
            number = localNumber
            break
          }
        }
      }
    }

    if (number == null) {
      val mTelephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      number = mTelephonyManager.line1Number
    }

    return number ?: ""
  }

  fun retrievePhotosFromWaypoint(waypointId: Long) {
    waypointDetailsInteractor.getPhotosFromWaypoint(waypointId)
  }

  fun setJobs(
    mDeliveryJobs: List<Job>,
    mPickupJobs: List<Job>
  ) {
    // Both lists are replaced together. Call this before templateTypes, getVoipDeepLink,
    // shouldPromptArrivedAtLocation or message template rendering, because all of them read these
    // lists.
    this.mDeliveryJobs = mDeliveryJobs
    this.mPickupJobs = mPickupJobs
  }

  fun setPendingRefresh(isPending: Boolean) {
    nvSharedPreferences.setPreference("PENDING_WAYPOINT_DETAILS_REFRESH", isPending)
  }

  fun shouldHideImageCaptureLayout(): Boolean {
    // Reads FEATURE_SET directly from nvSharedPreferences, unlike the other flag checks. The
    // layout is hidden only when the guided POD flow flag is set, the waypoint is not PUDO (a null
    // waypoint counts as not PUDO), and there is no return pickup job.
    return with(nvSharedPreferences) {
      getPreference(
        "FEATURE_SET",
        emptySet<String>()
      ).contains(
        FeatureFlag.LM_POD_GUIDED_FLOW.toString()
      ) &&
        (mWaypoint?.isPudo()?.not() ?: true) &&
        hasRpuJob().not()
    }
  }

  fun shouldPromptArrivedAtLocation(): Boolean {
    // Prompts only when delivery jobs hold a non-RTS multi-piece parcel, the B2B arrival flag is
    // on, and no arrival details exist yet for this waypoint; confirmArrival records those
    // details.
    return mDeliveryJobs.flatMap { job -> job.parcels }.any { it.isNonRtsMpsParcel() } &&
      mSharedPreferencesRepository.getFeatureSet().contains(
        FeatureFlag.ENABLE_B2B_ARRIVED_AT_LOCATION.toString()
      ) &&
      !waypointSessionDataUseCase.hasArrivalDetails(waypointId)
  }

  fun shouldShowOpenBoxTag() =
    mSharedPreferencesRepository.getFeatureSet().contains(
      FeatureFlag.SHOW_OPEN_BOX_TAG.toString()
    )

  fun shouldShowParcelWeight() =
    mSharedPreferencesRepository.getFeatureSet().contains(
      FeatureFlag.SHOW_PARCEL_WEIGHT.toString()
    )

  fun shouldShowShipperName(): Boolean =
    mSharedPreferencesRepository.isShowShipperName()

  fun showExitScannerWarningDialog(visible: Boolean) {
    mView?.setWindowEnabled(visible)
  }

  fun templateTypes(): List<String> {
    val types = ArrayList<String>()
    // The order of the branches matters. Both lists give [DELIVERY, PICKUP, ALL], deliveries alone
    // give [DELIVERY, ALL], and pickups or a first job of pickup type give [PICKUP, ALL]. Every
    // other case gives [ALL].
    when {
      mDeliveryJobs.isNotEmpty() && mPickupJobs.isNotEmpty() -> {
        types.add(ServiceMode.DELIVERY.toString())
        types.add(ServiceMode.PICKUP.toString())
        types.add(ALL)
      }
      mDeliveryJobs.isNotEmpty() -> {
        types.add(ServiceMode.DELIVERY.toString())
        types.add(ALL)
      }
      mPickupJobs.isNotEmpty() || isRsvn(mWaypoint?.jobs) -> {
        types.add(ServiceMode.PICKUP.toString())
        types.add(ALL)
      }

      else -> types.add(ALL)
    }

    return types
  }

  fun trackLinkClick(routeId: Long, waypointId: Long) {
    val propertiesMap = mutableMapOf<String, Any?>().apply {
      put("Route ID", routeId)
      put("Waypoint ID", waypointId)
    }
    analyticsHelper.trackEvent(
      "Updated address link is clicked.", propertiesMap
    )
  }

  fun updateJob(job: Job) {
    // The write runs on the disk executor, and runBlocking waits only on that executor thread, so
    // the caller returns at once.
    mAppExecutors.diskIO().execute {
      runBlocking { jobRepository.updateJob(job) }
    }
  }

  fun updateParcel(parcel: Parcel) {
    mAppExecutors.diskIO().execute {
      with(WaypointDetailsPresenterImplExt) { parcelRepository.updateBlocking(parcel) }
    }
  }

  private fun getCommonEventProperties(): HashMap<String, Any?> {
    // Returns a new mutable map on every call. Missing waypoint fields become null values rather
    // than absent keys.
    return hashMapOf(
      "Screen Name" to "WaypointDetails",
      "Waypoint ID" to mWaypoint?.id,
      "Route ID" to mWaypoint?.routeId,
      "TIDs" to mWaypoint?.trackingIds,
      "Waypoint Type" to getDAFlow(mWaypoint),
      "COD" to WaypointListUtilRoom.hasCod(mWaypoint)
    )
  }

  private fun getIdForVnCall(mJobs: List<Job>): String {
    // The test uses the passed jobs, but the tracking id comes from the mDeliveryJobs and
    // mPickupJobs fields. Deliveries are checked first, then pickups, and an empty string is
    // returned when neither has a parcel.
    if (isRsvn(mJobs)) {
      return mJobs[0].id.toString()
    }
    if (mDeliveryJobs.isNotEmpty() && mDeliveryJobs[0].parcels.isNotEmpty()) {
      return mDeliveryJobs[0].parcels[0].trackingId
    }
    return if (mPickupJobs.isNotEmpty() && mPickupJobs[0].parcels.isNotEmpty()) {
      mPickupJobs[0].parcels[0].trackingId
    } else {
      ""
    }
  }

  private fun getIdTypeForVnCall(mJobs: List<Job>): String {
    // Mirrors the branches of getIdForVnCall, so the type is empty exactly when the id is empty in
    // the non-reservation cases.
    return if (isRsvn(mJobs)) {
      "reservation"
    } else if (!(mDeliveryJobs.isNotEmpty() && mDeliveryJobs[0].parcels.isNotEmpty()) &&
      !(mPickupJobs.isNotEmpty() && mPickupJobs[0].parcels.isNotEmpty())) {
      ""
    } else {
      "tracking"
    }
  }

  private fun getPickupArrivalRequest(): PickupArrivalRequest {
    val pickupArrivalJobs = ArrayList<PickupArrivalJob>()
    // Only reached through callPickupArrivalApi after the first job was found to be a pickup, so
    // the waypoint and its first job exist there. A missing globalShipperId is sent as null, but
    // the job type must be non-null.
    pickupArrivalJobs.add(
      PickupArrivalJob(
        mWaypoint?.jobs?.get(0)?.globalShipperId?.toLong(),
        mWaypoint!!.jobs[0].id,
        mWaypoint!!.jobs[0].type!!
      )
    )
    val lat = mSharedPreferencesRepository.getLastKnownLocationLat()
    val lng = mSharedPreferencesRepository.getLastKnownLocationLong()
    val time = getCurrentTimeMillis()
    return PickupArrivalRequest(lat, lng, time, pickupArrivalJobs)
  }

  private fun getThresholdGotSyncWaypoint(): Long {
    // When the preference is unset, the large default threshold makes a sync rare.
    return nvSharedPreferences.getPreference(
      "THRESHOLD_TO_SYNC_WAYPOINT",
      99999999L
    )
  }

  private fun getVoipDeepLinkFormat(): String {
    return mSharedPreferencesRepository.getVoipCallV2AppDeepLink()
  }

  /**
   * Get waypoint from room only and no network fetch
   */
  private fun getWaypointForRoomByWaypointId(waypointId: Long): Waypoint? {
    return runBlocking { waypointRepository.getWaypointById(waypointId) }
  }

  /**
   * Checks whether the first job is a pickup (reservation) job
   */
  private fun isRsvn(mJobs: List<Job>?): Boolean {
    // Null and empty lists give false; only the first job's type is checked.
    return (
      mJobs != null &&
        mJobs.isNotEmpty() &&
        JobUtil.isPickupJobType(mJobs[0].type)
      )
  }

  /**
   * Decides whether a pickup [Waypoint] should be synced from the server
   */
  private fun isWaypointPickupAndNeedsSyncing(
    waypoint: Waypoint
  ): Boolean {
    // All three conditions must hold: a reservation or return pickup, a last sync older than the
    // threshold, and a network that the view reports as connected.
    return (WaypointListUtilRoom.hasReservation(waypoint) || WaypointListUtilRoom.hasReturnPickup(waypoint)) &&
      hasIntervalElapsedSinceLastSync(waypoint.lastSyncAt, getThresholdGotSyncWaypoint()) &&
      isNetworkAvailable
  }

  private fun onProgress(shouldShowProgress: Boolean) {
    // Posted to the main thread, and the view is read when the task runs, so a view released in
    // the meantime is skipped.
    mAppExecutors.mainThread().execute {
      if (shouldShowProgress) {
        mView?.showWindowProgress()
      } else {
        mView?.hideWindowProgress()
      }
    }
  }

  private fun onWaypointSync(success: Boolean) {
    if (success) {
      // After a successful sync the waypoint is fetched again, and the new copy passes through
      // onWaypointRetrievedEvent.
      waypointDetailsInteractor.getWaypointById(waypointId)
    } else {
      renderWaypointDetails(mWaypoint)
    }
  }

  private fun renderWaypointDetails(waypoint: Waypoint?) {
    // If the view is gone, progress is not hidden either, since onProgress is called inside the
    // view block.
    mView?.apply {
      onProgress(false)
      showWindowWaypoint(waypoint)
    }
  }

  /**
   * Dispatches an event bus event to its handler
   */
  private fun setupSubscriptions(o: Any) {
    // Only message templates are moved to the main thread; the other handlers run on the thread
    // that delivers the event. Unknown event types are ignored.
    when {
      o is UnreadMessageCountRetrievedEvent -> {
        onUnreadMessageCountRetrieved(o)
      }
      o is ChatMessageArrivedEvent -> {
        loadUnreadCount(true)
      }
      o is MessageTemplateEvent -> {
        mAppExecutors.mainThread().execute { onMessageTemplateEvent(o) }
      }
      o is WaypointRetrievedEvent -> {
        onWaypointRetrievedEvent(o)
      }
      o is WaypointPhotosRetrievedEvent -> {
        onWaypointPhotosRetrievedEvent(o)
      }
      o is WaypointPhotosPersistedEvent -> {
        onWaypointPhotosPersistedEvent(o)
      }
      o is LockedJobRetrievedEvent -> {
        onLockedJobRetrievedEvent(o)
      }
      o is PodsLoadedEvent -> {
        onPodsLoadedEvent(o)
      }
      o is CommonProgressEvent -> onProgress(o.inProgress)
    }
  }

  @VisibleForTesting
  fun onMessageTemplateEvent(messageTemplateEvent: MessageTemplateEvent) {
    val csNumber = mSharedPreferencesRepository.getCsNumber()
    // Null when there is no cached waypoint; a null map value is passed to the templates.
    val codAmount = mWaypoint
      ?.let { WaypointListUtilRoom.getCodTotal(it) }
      ?.let { weldadex.swiftninja.utils.CustomStringUtil.getCurrencyStringWithSymbol(it) }
    val allJobs = mDeliveryJobs + mPickupJobs

    val tids = CustomStringUtil.formatTidsFromJobs(allJobs)
    // Counts parcels across both lists. For example, jobs with 2 and 3 parcels give "5".
    val totalParcel = allJobs.fold(0) { acc, job -> acc + job.parcels.size }

    val map = mutableMapOf<String, String?>(
      "CS_NUMBER" to csNumber,
      "COD_AMOUNT" to codAmount,
      "TIDS" to tids,
      "N_PARCELS" to totalParcel.toString(),
      "NINJA_CHAT_INTRO" to mSharedPreferencesRepository.getNinjaChatIntro()
    )

    val handle = Handlebars()
    // Each template is compiled inline and replaced in place with its rendered text. A template
    // that fails to compile or render is logged and kept unchanged, so the view still gets every
    // template.
    messageTemplateEvent.templates.forEach {
      try {
        val updatedTemplate = handle.compileInline(it.template)
        val apply = updatedTemplate.apply(map)
        it.template = apply
      } catch (e: IOException) {
        AppLogger.e(e, "failed to get message templates")
      } catch (e: HandlebarsException) {
        AppLogger.e(e, "failed to get message templates")
      }
    }

    mView?.showMessagingTemplateSelection(messageTemplateEvent.templates)
  }

  @VisibleForTesting
  fun onPodsLoadedEvent(event: PodsLoadedEvent) {
    val pods = event.pods
    var hasPendingPods = false
    runBlocking {
      // The flag starts false inside a new BooleanRef and is read after checkPendingPods returns
      // within runBlocking, so the window stays hidden unless the check sets the ref. The calling
      // thread is blocked until then.
      hasPendingPods = Ref.BooleanRef().also { ref -> checkPendingPods(pods, ref) }.element
    }
    mView?.setWindowVisible(hasPendingPods)
  }

  /**
   * Shows the chat button with the unread message count of [event].
   *
   * @param[event] [UnreadMessageCountRetrievedEvent] carrying the unread count
   */
  @VisibleForTesting
  fun onUnreadMessageCountRetrieved(event: UnreadMessageCountRetrievedEvent) {
    mView?.showChatButton(event.unreadCount)
  }

  /**
   * Syncs the waypoint with the server, then reloads or re-renders it.
   *
   * @param [routeId] the route id of the waypoint
   * @param [waypointId] the waypoint id to be synced
   */
  private fun syncWaypoint(routeId: Long, waypointId: Long) {
    with(WaypointRepositoryExt) {
      // The callback reports success and a pending-refresh flag. Success records the synced
      // waypoint id; a pending refresh without success marks the route for refresh and shows the
      // empty state.
      waypointRepository.getWaypointsFromServerCallback(routeId, waypointId) { isSuccess, isPendingRefresh ->
        when {
          isSuccess -> nvSharedPreferences.setPreference("UPDATED_WAYPOINT_ID", waypointId)
          isPendingRefresh -> {
            nvSharedPreferences.setPreference("PENDING_ROUTE_REFRESH", true)
            mView?.showWindowEmpty()
          }
        }

        // Runs in every case. Success reloads the waypoint, and failure renders the cached
        // mWaypoint, even after the empty state was just shown.
        onWaypointSync(isSuccess)
      }
    }
  }
}
