/*
 * Backs a pickup or delivery summary screen: it loads a waypoint, splits its parcels into a
 * successful set and a failed set, works out which proof-of-delivery inputs (signature, recipient
 * choice, location, photos) are needed, and submits the result through SubmitPodUseCase. Call
 * setWaypoint first, because most derived values read the waypoint, and the lazy properties cache
 * whatever they find on first read. Then setParcels, or setFailedParcels and setSuccessfulParcels,
 * fill the two parcel sets. Those sets feed a chain of MediatorLiveData: parcels drive
 * requiresSignature, isAllowPlacedAtLocation and isScreenshotCompulsory, and requiresSignature
 * plus the form inputs drive isAllowContinue. Repository and use-case calls run through
 * runBlocking, so they block the calling thread.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.PodVerificationType
import app.config.ScanResult
import app.config.ServiceMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.addToSet
import weldadex.swiftninja.mvvm.utils.updateValue

class SummaryViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val failureReasonsUseCase: GetFailureReasonsUseCase,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val parcelRepository: ParcelRepository,
    private val jobRepository: JobRepository,
    private val scanRepository: ScanRepository,
    private val gson: Gson,
    private val analyticsHelper: AnalyticsHelper,
    private val submitPodUseCase: SubmitPodUseCase
) : BaseViewModel() {

    /**
     * Forwarded to submitPod only when the waypoint has a pickup; otherwise null is sent.
     */
    var cancelledTrackingIds: List<String>? = null
    /**
     * Passed through unchanged to submitPod.
     */
    var deliverySettingsMap: Map<Long, Boolean>? = null
    var failureReasonMap: Map<Long, FailureReason> = emptyMap()
    /**
     * Ensures only the first setSuccessfulParcels call sends the summary analytics event.
     */
    private var hasTrackAnalytics = false
    var hasRtsDelivery = false
    /**
     * Recomputed in validateRequiresSignature from the jobs of the failed parcels; when true,
     * validateRequiredFields checks photos only.
     */
    private var hasPreAtlJob = false
    /**
     * Written together with hasPreAtlJob each time requiresSignature is recomputed.
     */
    var isAtlOrContactless = false
    var isPartialSuccess = false

    /**
     * Sent with the POD only when the substitute recipient option is selected.
     */
    var comments: String = ""
    /**
     * Position matters: index 0 is the original recipient, 1 a substitute and 2 placed at
     * location; a shorter list means the missing choices never match.
     */
    var recipientOptions: ArrayList<String> = ArrayList()
    var relationshipOptions: ArrayList<String> = ArrayList()
    var locationOptions: ArrayList<String> = ArrayList()

    val failedParcels = MutableLiveData<Set<Parcel>>()
    val successfulParcels = MutableLiveData<Set<Parcel>>()
    /**
     * Groups failed tracking ids by failure reason text; rebuilt whenever failedParcels changes.
     */
    val failureReasonToTrackingIdsMap = MediatorLiveData<FailedParcels>()
    /**
     * Recomputed whenever either parcel set changes; it is also an input to isAllowContinue.
     */
    val requiresSignature = MediatorLiveData<Boolean>()
    val selectedRecipient = MutableLiveData<String>()
    val waypoint = MutableLiveData<Waypoint>()
    val selectedRelationship = MutableLiveData<String>()
    var substituteName = MutableLiveData<String>()
    var locationOfParcel = MutableLiveData<String>()
    val signature = MutableLiveData<String?>()
    val hasSignature = MutableLiveData<Boolean>()
    /**
     * True when the current form satisfies validateRequiredFields.
     */
    val isAllowContinue = MediatorLiveData<Boolean>()
    val isAllowPlacedAtLocation = MediatorLiveData<Boolean>()
    val showSubstituteView = MediatorLiveData<Boolean>()
    val showPlacedAtLocationView = MediatorLiveData<Boolean>()
    val showSignPad = MediatorLiveData<Boolean>()
    var photos = MutableLiveData<List<WaypointPhoto>>()

    /**
     * Per-job limit times job count, e.g. 3 jobs with a preference of 5 gives 15; without a
     * waypoint or jobs it is 200. Lazy, so reading it before setWaypoint fixes it at 200.
     */
    val maxNumberOfPhotos: Int by lazy {
        val maxNumberOfPhotoPerJobPreference = nvSharedPreferencesRepository.getPreference("MAX_NUMBER_OF_PHOTOS_PER_JOB", 200)
        _waypoint?.jobs?.size?.let { size ->
            size * maxNumberOfPhotoPerJobPreference
        } ?: 200
    }

    /**
     * Lazy: false for good if read before the waypoint is loaded.
     */
    val shouldShowPhotoInstructions: Boolean by lazy {
        nvSharedPreferencesRepository.getPreference("SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY", false)
            && _waypoint != null
            && with(WaypointListUtilRoom) { _waypoint!!.hasDelivery() }
    }

    /**
     * Parsed once from a JSON int array preference; it may be null, which the screenshot rule
     * treats as no configured ids.
     */
    private val failureReasonIdsWithScreenshotRequired: List<Int>? by lazy {
        val failureReasonIdsFromPreference = nvSharedPreferencesRepository
            .getPreference("FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED", "")
        gson.fromJson(failureReasonIdsFromPreference, object : TypeToken<List<Int>>() {}.type)
    }

    val isScreenshotCompulsory = MediatorLiveData<Boolean>()

    /**
     * Pickup scans for this waypoint and route, loaded once on first use; empty and cached if the
     * waypoint was not set yet.
     */
    private val scans: List<Scan> by lazy {
        getScansFromDb()
    }

    /**
     * Defaults are seeded before the sources are wired, so the validators start from known values
     * rather than nulls.
     */
    init {
        initListData()
        setupLiveData()
    }

    /**
     * Jobs with both a failure reason id and text; null when there is no waypoint or job list.
     */
    private fun failedJobs() = _waypoint
        ?.jobs
        ?.filter { job -> job.failureReasonId != null && job.failureReason != null }

    private fun getCommentsForPod() = if (isSubstituteRecipient()) comments else null

    /**
     * Delivery has no full-success case here: any successful parcel gives partial, otherwise fail.
     */
    private fun getDeliverySplashScreenType(): SplashViewType {
        val isDeliveryPartiallySuccess =
            successfulParcels.value?.isNotEmpty() == true

        return when {
            isDeliveryPartiallySuccess -> SplashViewType.DELIVERY_PARTIAL
            else -> SplashViewType.DELIVERY_FAIL
        }
    }

    /**
     * Re-read and re-parsed on every call; a null parse becomes an empty list.
     */
    private fun getFailureReasonIdsWithOptionalPhotoUpload(): List<Int> {
        val failureReasonIdsFromPreference = nvSharedPreferencesRepository
            .getPreference("FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD", "")
        return gson.fromJson(
            failureReasonIdsFromPreference,
            object : TypeToken<List<Int>>() {}.type
        ) ?: listOf()
    }

    /**
     * Three outcomes: an empty list when nothing failed and both sets are empty, the successful
     * set when it has parcels, otherwise null (e.g. only failed parcels).
     */
    private fun getParcelSuccessForPod(): List<Parcel>? {
        val failedJobs = failedJobs().orEmpty()
        val assumeParcelsAreSuccess = failedJobs.isEmpty() &&
            successfulParcels.value.isNullOrEmpty() &&
            failedParcels.value.isNullOrEmpty()

        return when {
            assumeParcelsAreSuccess -> listOf()
            successfulParcels.value.isNullOrEmpty().not() -> successfulParcels.value?.toList()
            else -> null
        }
    }

    /**
     * Reloads the given parcels by id from the repository, limited to the current waypoint's job
     * ids (none if no waypoint).
     */
    private fun getParcelsFromDao(parcels: List<Parcel>): List<Parcel> {
        val ids = parcels.map { parcel -> parcel.id }
        val jobIds =
            _waypoint?.takeIf { it.jobs != null }?.jobs?.map { job -> job.id }.orEmpty()
        return parcelRepository.getParcelsByOrderIdsAndJobId(ids, jobIds)
    }

    /**
     * Full failure is checked first, so any failed job yields PICKUP_FAIL even with successes.
     * Example: 2 successful, 1 failed parcel and no failed jobs gives PICKUP_DONE; 2 successful
     * and none failed gives PICKUP_SUCCESS.
     */
    private fun getPickupSplashScreenType(): SplashViewType {
        val isPickupFullyFailed = (successfulParcels.value.isNullOrEmpty()
            && failedParcels.value.isNullOrEmpty().not())
            || failedJobs().isNullOrEmpty().not()
        val isPickupPartiallySuccess = successfulParcels.value.isNullOrEmpty().not()
            && failedParcels.value.isNullOrEmpty().not()

        return when {
            isPickupFullyFailed -> SplashViewType.PICKUP_FAIL
            isPickupPartiallySuccess -> SplashViewType.PICKUP_DONE
            else -> SplashViewType.PICKUP_SUCCESS
        }
    }

    /**
     * Original recipient sends the chosen option text, a substitute sends the typed name, and
     * placed at location sends null.
     */
    private fun getRecipientNameForPod(): String? {
        return when {
            isOriginalRecipient() -> selectedRecipient.value
            isSubstituteRecipient() -> substituteName.value
            else -> null
        }
    }

    private fun getRelationshipForPod(): String? {
        return if (isSubstituteRecipient()) selectedRelationship.value else null
    }

    /**
     * Returns empty without querying when the waypoint id or route id is missing.
     */
    private fun getScansFromDb(): List<Scan> {
        val waypointId = _waypoint?.id ?: return listOf()
        val routeId = _waypoint?.routeId ?: return listOf()
        return runBlocking {
            scanRepository.restoreScan(routeId, ScanResult.PICKUP_SCAN.toString(), waypointId)
        }
    }

    /**
     * An empty signature is sent as null.
     */
    private fun getSignatureForPod(): String? {
        return when {
            signature.value.isNullOrEmpty().not() -> signature.value
            else -> null
        }
    }

    /**
     * Reads the live data's current value each time, so it is null until setWaypoint finds a
     * waypoint.
     */
    private val _waypoint: Waypoint?
        get() = waypoint.value

    private fun initListData() {
        failedParcels.updateValue(mutableSetOf())
        successfulParcels.updateValue(mutableSetOf())
        selectedRecipient.updateValue("")
        selectedRelationship.updateValue("")
        substituteName.updateValue("")
        signature.updateValue("")
        locationOfParcel.updateValue("")
        requiresSignature.updateValue(false)
        hasSignature.updateValue(false)
        isAllowContinue.updateValue(false)
        // Starts true; validatePlacedAtLocation only ever switches it to false, never back.
        isAllowPlacedAtLocation.updateValue(true)
        isScreenshotCompulsory.updateValue(false)
    }

    private fun isOriginalRecipient(): Boolean {
        return recipientOptions.isNotEmpty()
            && selectedRecipient.value == recipientOptions[0]
    }

    /**
     * Case-sensitive mode match, unlike isPickupJob, which ignores case; a parcel whose job is not
     * on the waypoint is not a pickup parcel.
     */
    private fun isPickupParcel(parcel: Parcel): Boolean {
        val pickupMode = ServiceMode.PICKUP.toString()
        val jobMode = _waypoint?.jobs
            ?.find { job -> job.id == parcel.jobId }
            ?.mode
        return jobMode == pickupMode
    }

    private fun isPlacedAtLocation(): Boolean {
        return recipientOptions.size > 2
            && selectedRecipient.value == recipientOptions[2]
    }

    private fun isSubstituteRecipient(): Boolean {
        return recipientOptions.size > 1
            && selectedRecipient.value == recipientOptions[1]
    }

    /**
     * Pickup parcels succeed only when a scan matches their tracking or stamp id; other parcels
     * succeed when they have no failure reason id.
     */
    private fun isSuccessfulParcel(parcel: Parcel): Boolean {
        return if (isPickupParcel(parcel)) {
            scans.any { scan -> scan.scan == parcel.trackingId || scan.scan == parcel.stampId }
        } else {
            parcel.failureReasonId == null
        }
    }

    private fun setupLiveData() {
        // Example: A and B with reason "X" and C with "Y" give {"X": [A, B], "Y": [C]};
        // LinkedHashMap keeps first-seen reason order, and parcels with a null reason are dropped.
        failureReasonToTrackingIdsMap.addSource(failedParcels) { failedParcels ->
            val failureReasonToTrackingIdsMap: FailedParcels? = failedParcels?.let {
                val map = LinkedHashMap<String, MutableList<String>>()
                failedParcels.forEach { parcel ->
                    val trackingIds = map[parcel.failureReason]?.apply { add(parcel.trackingId) }
                    if (trackingIds == null) {
                        parcel.failureReason?.let { key ->
                            map[key] = arrayListOf(parcel.trackingId)
                        }
                    }
                }
                FailedParcels(map)
            }
            this.failureReasonToTrackingIdsMap.updateValue(failureReasonToTrackingIdsMap)
        }

        // Both parcel sets trigger the same recomputation, since the outcome depends on failed
        // parcels and on whether any succeeded.
        requiresSignature.addSource(failedParcels) { validateRequiresSignature() }

        requiresSignature.addSource(successfulParcels) { validateRequiresSignature() }

        showSubstituteView.addSource(selectedRecipient) {
            showSubstituteView.updateValue(isSubstituteRecipient())
        }

        showSignPad.addSource(selectedRecipient) {
            showSignPad.updateValue(isOriginalRecipient() || isSubstituteRecipient())
        }

        showPlacedAtLocationView.addSource(selectedRecipient) {
            showPlacedAtLocationView.updateValue(isPlacedAtLocation())
        }

        // Each form input re-runs the full validation, so the button state follows any change in
        // recipient, relationship, name, signature, photos or location.
        isAllowContinue.addSource(requiresSignature) { validateRequiredFields() }

        isAllowContinue.addSource(selectedRecipient) { validateRequiredFields() }

        isAllowContinue.addSource(selectedRelationship) { validateRequiredFields() }

        isAllowContinue.addSource(hasSignature) { validateRequiredFields() }

        isAllowContinue.addSource(substituteName) { validateRequiredFields() }

        isAllowContinue.addSource(photos) { validateRequiredFields() }

        isAllowContinue.addSource(locationOfParcel) { validateRequiredFields() }

        isAllowPlacedAtLocation.addSource(failedParcels) { validatePlacedAtLocation() }

        isAllowPlacedAtLocation.addSource(successfulParcels) { validatePlacedAtLocation() }

        // True when any failed parcel's reason id is in the configured list, e.g. failed ids [4,
        // 7] with configured [7] gives true; empty on either side gives false.
        isScreenshotCompulsory.addSource(failedParcels) {
            val failedParcelsByFailureReasonIds = failedParcels.value
                ?.mapNotNull { it.failureReasonId }
                ?.distinct()

            val idsWithScreenshotRequired = failureReasonIdsWithScreenshotRequired

            if (failedParcelsByFailureReasonIds.isNullOrEmpty() || idsWithScreenshotRequired.isNullOrEmpty()) {
                isScreenshotCompulsory.updateValue(false)
            } else {
                val isCompulsory = idsWithScreenshotRequired.any { failedParcelsByFailureReasonIds.contains(it) }
                isScreenshotCompulsory.updateValue(isCompulsory)
            }
        }
    }

    /**
     * Disables placed at location for pickup jobs, when a signature is required and nothing
     * succeeded, or when any parcel in either set needs verification or lacks a confirmation code.
     */
    private fun validatePlacedAtLocation() {
        val isSuccessPartialHasPlacedAtLocationDisabled =
            successfulParcels.value?.any { parcel -> shouldNotAllowPlacedAtLocation(parcel) } ?: false

        val isFailedPartialHasPlacedAtLocationDisabled =
            failedParcels.value?.any { parcel -> shouldNotAllowPlacedAtLocation(parcel) } ?: false

        // Elvis binds tighter than &&, so a null requiresSignature counts as false here.
        val requiresSignatureIsTrueAll =
            requiresSignature.value ?: false && successfulParcels.value.isNullOrEmpty()

        if (isPickupJob() || requiresSignatureIsTrueAll || isSuccessPartialHasPlacedAtLocationDisabled || isFailedPartialHasPlacedAtLocationDisabled) {
            if (isAllowPlacedAtLocation.value != false) {
                isAllowPlacedAtLocation.updateValue(false)
            }
        }
    }

    /**
     * Photos count as valid when a screenshot is required and one is attached; otherwise when
     * photos are optional or at least one exists.
     */
    private fun validateRequiredFields() {
        val isPhotoMandatory =
            (isScreenshotCompulsory.value == true) && shouldShowPhotoInstructions
        val screenshotsAreSubmitted = photos.value?.any { photo ->
            photo.photoType == "SCREENSHOT"
        } == true
        val arePhotosValidated =
            if (isPhotoMandatory) {
                screenshotsAreSubmitted
            } else {
                isPhotoOptional() || photos.value?.isNotEmpty() == true
            }

        // Branch order matters: a pre-ATL job skips all recipient and signature checks; the
        // original recipient needs a signature only when one is required or some parcel succeeded.
        val isPodValid = when {
            hasPreAtlJob -> arePhotosValidated
            (requiresSignature.value == true || successfulParcels.value.isNullOrEmpty().not()) &&
                isOriginalRecipient() ->
                hasSignature.value == true && arePhotosValidated
            isSubstituteRecipient() ->
                hasSignature.value == true &&
                    selectedRelationship.value.isNullOrEmpty().not() &&
                    substituteName.value.isNullOrEmpty().not() &&
                    arePhotosValidated
            isPlacedAtLocation() ->
                locationOfParcel.value.isNullOrEmpty().not() && arePhotosValidated
            else -> arePhotosValidated
        }

        isAllowContinue.updateValue(isPodValid)
    }

    /**
     * Blocks on the job lookup and on the signature use case; pre-ATL jobs or a contactless
     * waypoint force false before the failure reasons are queried.
     */
    private fun validateRequiresSignature() {
        val jobIds = failedParcels.value
            ?.mapNotNull { it.jobId }
            ?.distinct().orEmpty()
        val jobs = runBlocking { jobRepository.getJobsByIds(jobIds) }
        hasPreAtlJob = WaypointListUtilRoom.isPreATL(jobs)
        val isContactLess = WaypointListUtilRoom.isContactless(
            nvSharedPreferencesRepository.getPreference("SYSTEM_ID", ""),
            _waypoint
        )
        isAtlOrContactless = hasPreAtlJob || isContactLess

        if (hasPreAtlJob || isContactLess) {
            requiresSignature.updateValue(false)
            return
        }

        val failureReasonIds = failedParcels.value
            ?.mapNotNull { it.failureReasonId?.toLong() }
            ?.distinct().orEmpty()
        val isRequiredSignature = runBlocking {
            failureReasonsUseCase.isRequiresSignature(failureReasonIds).await()
        }

        when {
            isRequiredSignature -> requiresSignature.updateValue(true)
            // A pickup with no failed parcels needs a signature unless jobs failed and nothing
            // succeeded.
            isPickupJob() && failedParcels.value.isNullOrEmpty() -> {
                val hasFailedParcels = failedJobs().isNullOrEmpty().not()
                val sucessfulParcelsIsEmpty = successfulParcels.value.isNullOrEmpty()
                when {
                    hasFailedParcels && sucessfulParcelsIsEmpty -> requiresSignature.updateValue(
                        false
                    )
                    else -> requiresSignature.updateValue(true)
                }
            }
            else -> requiresSignature.updateValue(false)
        }
    }

    /**
     * Removes only the repository row; photos is not updated here, and retrieveWaypointPhotos
     * reloads it.
     */
    fun deletePhotoInDb(photoPath: String) {
        photos.value?.firstOrNull { photo -> photo.path == photoPath }?.let { photo ->
            runBlocking { waypointPhotoRepository.delete(photo) }
        }
    }

    /**
     * Counts successful parcels whose job is a delivery job; null when the set itself is null.
     */
    @VisibleForTesting
    fun getDeliveryQuantity(): Int? {
        val successfulParcelsJobs = successfulParcels.value?.toList().orEmpty()
        val jobsMap = getJobIdToJobMap(successfulParcelsJobs)
        return successfulParcels.value?.filter { parcel ->
            val job = parcel.jobId?.let { jobId -> jobsMap[jobId] }
            job?.let { ParcelUtilRoom.isDeliveryParcel(it) } == true
        }?.size
    }

    /**
     * One repository query for the distinct job ids; parcels without a job id are ignored.
     */
    fun getJobIdToJobMap(parcels: List<Parcel>): Map<Long, Job> {
        val jobIds = parcels.mapNotNull { parcel -> parcel.jobId }.distinct()
        val jobs = runBlocking { jobRepository.getJobsByIds(jobIds) }
        return jobs.associateBy { job -> job.id }
    }

    /**
     * Example: a limit of 15 with 4 photos leaves 11; if more photos than the limit exist the
     * result is negative.
     */
    fun getNumOfPhotosAllowed(): Int = maxNumberOfPhotos - (photos.value?.size ?: 0)

    /**
     * Counts successful parcels of pickup jobs plus those matching a scan by tracking id, so extra
     * parcels built from scans are included.
     */
    @VisibleForTesting
    fun getPickupQuantity(): Int? {
        val failedParcelsJobs = successfulParcels.value?.toList().orEmpty()
        val jobsMap = getJobIdToJobMap(failedParcelsJobs)
        return successfulParcels.value?.filter { parcel ->
            val job = parcel.jobId?.let { jobId -> jobsMap[jobId] }
            job?.let { ParcelUtilRoom.isPickupParcel(it) } == true
                || scans.any { scan -> scan.scan == parcel.trackingId }
        }?.size
    }

    fun getSplashScreenType() = if (WaypointListUtilRoom.hasPickup(_waypoint)) {
        getPickupSplashScreenType()
    } else {
        getDeliverySplashScreenType()
    }

    /**
     * Failed ids come first, then successful ones, cut to 100 characters, which can split an id.
     */
    fun getTrackingIdsForWatermark(): String? =
        if (failedParcels.value.isNullOrEmpty() && successfulParcels.value.isNullOrEmpty()) {
            null
        } else {
            failedParcels.value.orEmpty()
                .plus(successfulParcels.value.orEmpty())
                .joinToString(", ") { parcel -> parcel.trackingId }
                .take(100)
        }

    /**
     * Does nothing without a waypoint; photos is not refreshed here.
     */
    fun insertPhotos(newPhotos: List<WaypointPhoto>) {
        _waypoint?.let {
            runBlocking {
                waypointPhotoRepository.savePhotosByWaypointId(newPhotos, it.id)
            }
        }
    }

    /**
     * With both sets empty, any waypoint job with a listed reason id makes photos optional;
     * otherwise there must be failed parcels and every one of them must have a listed id.
     */
    fun isPhotoOptional(): Boolean {
        val failureReasonIdsWithOptionalPhotoUpload =
            getFailureReasonIdsWithOptionalPhotoUpload()
        return if (successfulParcels.value.isNullOrEmpty() && failedParcels.value.isNullOrEmpty()) {
            _waypoint?.jobs?.any { job ->
                job.failureReasonId in failureReasonIdsWithOptionalPhotoUpload
            } ?: false
        } else {
            failedParcels.value?.let { parcels ->
                parcels.isNotEmpty() && parcels.all { parcel ->
                    parcel.failureReasonId in failureReasonIdsWithOptionalPhotoUpload
                }
            } ?: false
        }
    }

    /**
     * Case-insensitive mode comparison; false without a waypoint or jobs.
     */
    fun isPickupJob(): Boolean =
        _waypoint?.jobs?.any { job ->
            job.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)
        } ?: false

    fun isReservation(): Boolean = waypoint.value?.let { WaypointListUtilRoom.hasReservation(it) } ?: false

    fun isSelectedPlacedAtLocation(): Boolean = isPlacedAtLocation()

    /**
     * Needs requiresSignature to be exactly false, so a null value also returns false.
     */
    fun isSelectedSubstituteRecipient(): Boolean =
        requiresSignature.value == false && isSubstituteRecipient()

    /**
     * Replaces the failed set with freshly loaded copies of the same parcels.
     */
    fun resyncFailedParcels() {
        failedParcels.value?.let { parcelList ->
            val parcels = getParcelsFromDao(parcelList.toList()).toMutableSet()
            failedParcels.updateValue(parcels)
        }
    }

    /**
     * postValue delivers on the main thread later, so photos.value is not updated when this
     * returns.
     */
    fun retrieveWaypointPhotos() {
        _waypoint?.let { waypoint ->
            val waypointPhotos = runBlocking {
                waypointPhotoRepository.getPhotosByWaypointId(waypoint.id)
            }
            photos.postValue(waypointPhotos)
        }
    }

    /**
     * Parcels that reload without a failure reason id are dropped from the failed set.
     */
    fun setFailedParcels(parcels: List<Parcel>) {
        val failureReasonParcels = getParcelsFromDao(parcels)
            .filter { parcel -> parcel.failureReasonId != null }
            .toMutableSet()
        failedParcels.updateValue(failureReasonParcels)
    }

    /**
     * Clears both sets, then sorts each returned job's parcels: true goes to successful, false or
     * a missing key goes to failed, after the job's failure reason and id are copied onto each
     * parcel.
     */
    fun setParcels(jobIdToSettingMap: Map<Long, Boolean>) = runBlocking {
        val jobs = jobRepository.getJobsByIds(jobIdToSettingMap.keys.toList())
        failedParcels.updateValue(mutableSetOf())
        successfulParcels.updateValue(mutableSetOf())

        jobs.forEach { job ->
            when (jobIdToSettingMap[job.id]) {
                true -> job.parcels.forEach { parcel -> successfulParcels.addToSet(parcel) }
                else -> job.parcels.forEach { parcel ->
                    job.failureReason?.let { parcel.failureReason = it }
                    job.failureReasonId?.let {
                        parcel.failureReasonId = it.toInt()
                    }
                    failedParcels.addToSet(parcel)
                }
            }
        }
    }

    /**
     * For pickups, each scan with no matching successful tracking or stamp id becomes an extra parcel, so
     * scanned but unlisted items are still submitted.
     */
    fun setSuccessfulParcels(parcels: List<Parcel>) {
        // Reloaded parcels are filtered by isSuccessfulParcel, which relies on the cached scans
        // for pickup parcels.
        val successfulParcels = getParcelsFromDao(parcels)
            .filter { parcel -> isSuccessfulParcel(parcel) }
        val allSuccessfulParcels = if (isPickupJob()) {
            successfulParcels.plus(
                scans.filterNot { scan ->
                    successfulParcels.any { parcel -> parcel.trackingId == scan.scan || parcel.stampId == scan.scan }
                }.map { scan ->
                    ParcelUtilRoom.getExtraParcel(_waypoint, scan.scan)
                }
            )
        } else {
            successfulParcels
        }
        this.successfulParcels.updateValue(allSuccessfulParcels.toMutableSet())

        if (!hasTrackAnalytics) {
            val props = HashMap<String, Any>()
            props["Screen Name"] = "SummaryActivity"
            // Counts only listed parcels that passed the filter, not the extra parcels created
            // from scans.
            props["Successed Parcel Count"] = successfulParcels.size
            failedParcels.value?.let { failedParcelsList -> props["Failed Parcel Count"] = failedParcelsList.size }
            waypoint.value?.let { waypoint -> props["Waypoint ID"] = waypoint.id }
            analyticsHelper.trackEvent("Open Summary Page Screen", props)
            hasTrackAnalytics = true
        }
    }

    /**
     * Synchronous load; an unknown id leaves the current waypoint unchanged.
     */
    fun setWaypoint(mWaypointId: Long) {
        runBlocking {
            waypointRepository.getWaypointById(mWaypointId)?.let { w ->
                waypoint.updateValue(w)
            }
        }
    }

    /**
     * A null confirmation code alone is enough to block placed at location.
     */
    @VisibleForTesting
    fun shouldNotAllowPlacedAtLocation(parcel: Parcel): Boolean {
        val requiresDeliveryVerification =
            ParcelUtilRoom.requiresDeliveryVerificationWithoutPlacedAtLocation(parcel)
        val noConfirmationCode =
            parcel.confirmationCode == null

        return requiresDeliveryVerification == true || noConfirmationCode
    }

    /**
     * A driver-entered pickup quantity overrides the computed one, and missing counts become 0;
     * without a waypoint nothing is submitted.
     */
    fun updateJobs(driverPickupQuantity: Int?) {
        val newPickupQuantity = driverPickupQuantity ?: getPickupQuantity() ?: 0
        val newDeliveryQuantity = getDeliveryQuantity() ?: 0
        runBlocking {
            val waypoint = _waypoint ?: return@runBlocking
            submitPodUseCase.submitPod(
                waypoint,
                getRecipientNameForPod(),
                getSignatureForPod(),
                getRelationshipForPod(),
                getCommentsForPod(),
                driverPickupQuantity = newPickupQuantity,
                driverDeliveryQuantity = newDeliveryQuantity,
                successfulParcels = getParcelSuccessForPod(),
                failedParcels = failedParcels.value?.toList(),
                deliverySettingsMap = deliverySettingsMap,
                cancelledTrackingIds = if (WaypointListUtilRoom.hasPickup(_waypoint)) {
                    cancelledTrackingIds
                } else null
            )
        }
    }

    /**
     * Successful parcels get DELIVERY_AGE_VERIFICATION and failed ones NO_VERIFICATION; a null set
     * is skipped.
     */
    fun updateParcelsVerificationMethod() {
        runBlocking {
            successfulParcels.value?.map { parcel -> parcel.id }?.let { ids ->
                parcelRepository.updateParcelsVerificationMethod(
                    ids,
                    PodVerificationType.DELIVERY_AGE_VERIFICATION.toString()
                )
            }
            failedParcels.value?.map { parcel -> parcel.id }?.let { ids ->
                parcelRepository.updateParcelsVerificationMethod(
                    ids,
                    PodVerificationType.NO_VERIFICATION.toString()
                )
            }
        }
    }

    /**
     * Failure reason text mapped to the tracking ids that failed with it, in first-seen order.
     */
    data class FailedParcels(val map: Map<String, List<String>>)
}
