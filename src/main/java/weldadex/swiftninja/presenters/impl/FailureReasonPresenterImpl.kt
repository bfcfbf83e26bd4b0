/*
 * Drives a failure-reason screen for jobs by asking a JobContract interactor for data and
 * forwarding the results to a JobDetailsView. Most results arrive as events on an RxBus, which are
 * only received between onResume and onPause. getFailureReasonJobType stores firstJob and
 * isReservation, then requests the job's waypoint. The waypoint event that follows derives
 * jobType, which filterFailureReason, isJobTypeDp and shouldUseFailureSummaryPage then read. Other
 * helpers read feature flags and JSON lists from shared preferences, compile message templates,
 * and write delivery-attempt or PUDO session data through use cases.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import app.config.FeatureFlag
import app.config.JobKind
import app.config.ServiceMode
import kotlinx.coroutines.runBlocking
import com.github.jknack.handlebars.Handlebars
import com.github.jknack.handlebars.HandlebarsException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import contract.JobContract
import weldadex.swiftninja.mvvm.bus.RxBus
import views.JobDetailsView
import java.io.IOException
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChildFailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.FailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.JobRetrievedEvent
import weldadex.swiftninja.core.events.JobWaypointRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.models.response.FailureMessageTemplate
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.JobExt
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl

/**
 * The first constructor fills the lateinit dependencies through the application component, and the
 * second receives them as arguments. Every view call uses a safe call, so events that arrive after
 * onDestroy do nothing.
 */
class FailureReasonPresenterImpl {

    /**
     * Most requests made through it return nothing, and their results come back later as bus
     * events handled in setUpEventSubscriptions.
     */
    lateinit var mInteractor: JobContract

    /**
     * Handle for the current bus collection; onResume replaces it and onPause cancels it.
     */
    private var busSubscription: kotlinx.coroutines.Job? = null

    lateinit var bus: RxBus

    /**
     * A single Handlebars engine, reused for every getCompiledMessageTemplate call.
     */
    private val handlebars: Handlebars = Handlebars()

    private var mView: JobDetailsView?

    private var scanTidBeforeDelivery: Boolean? = null

    /**
     * Stays null until retrieveFailureMessageTemplates runs, and getFailureMessageTemplateById
     * returns null until then.
     */
    private var failureMessageTemplates: List<FailureMessageTemplate>? = null

    /**
     * Stays null until retrieveFailureReasonsWithWarning runs, and shouldShowWarning returns false
     * until then.
     */
    private var failureReasonsWithWarning: List<Long>? = null

    lateinit var sharedPreferences: NVSharedPreferencesRepository

    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Written by getFailureReasonJobType and read when the matching JobWaypointRetrievedEvent
     * arrives.
     */
    @VisibleForTesting
    @JvmField
    var firstJob: Job? = null

    @VisibleForTesting
    @JvmField
    var isReservation: Boolean = false

    /**
     * Refreshed on each JobWaypointRetrievedEvent and exposed through hasSingtelJob().
     */
    private var hasSingtelJob: Boolean = false

    /**
     * When this is null, both retrieve methods skip parsing and leave their lists null.
     */
    @JvmField
    var gson: Gson? = null

    lateinit var pudoPickupUseCase: PudoPickupUseCase

    constructor(mView: JobDetailsView?) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
        this.mView = mView
    }

    constructor(
        mockedView: JobDetailsView?,
        mockedInteractor: FailureReasonInteractorImpl,
        sharedPreferences: NVSharedPreferencesRepository,
        gson: Gson?,
        analyticsHelper: AnalyticsHelper,
        pudoPickupUseCase: PudoPickupUseCase
    ) {
        this.mView = mockedView
        this.mInteractor = mockedInteractor
        this.sharedPreferences = sharedPreferences
        this.gson = gson
        this.analyticsHelper = analyticsHelper
        this.pudoPickupUseCase = pudoPickupUseCase
    }

    private fun isFmCtaFlowFlagOn() : Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.FM_CTA_FLOW_V2)
    }

    private fun isFmCtaPudoFlagOn(): Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.FM_CTA_PUDO)
    }
    /**
     * Compares the stored jobType string against four JobKind values, so a null jobType gives
     * false.
     */
    private fun isJobTypeDpOrPick(): Boolean {
        return jobType == JobKind.JOB_TYPE_ORDER_DP.toString() || jobType == JobKind.JOB_TYPE_WAYPOINT_DP.toString() || jobType == JobKind.JOB_TYPE_PICK_WAYPOINT.toString() || jobType == JobKind.JOB_TYPE_PICK_ORDER.toString()
    }

    private fun isLmPodGuidedFlow(): Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences,FeatureFlag.LM_POD_GUIDED_FLOW)
    }

    /**
     * Only top-level reasons (parent == null) are kept. A ServiceMode PICKUP value is mapped to
     * the JobKind pickup string before comparing. For a delivery that must be scanned, where
     * showFailureReasonForUnscannedJob is set, only the two fixed ids are kept, whatever their
     * type. Otherwise type must equal jobType and mode must equal the mapped mode, both ignoring
     * case. For example, with scanning off, jobType "NORMAL" and mode DELIVERY, a reason of type
     * "normal" keeps its place, while a child reason of the same type is dropped.
     */
    fun filterFailureReason(
        jobMode: String?,
        failureReasons: List<FailureReason>,
        showFailureReasonForUnscannedJob: Boolean
    ): List<FailureReason> {
        val mode = if (jobMode == ServiceMode.PICKUP.toString()) {
            JobKind.JOB_MODE_PICKUP.toString()
        } else {
            jobMode
        }
        val mFilteredFailureReasons: MutableList<FailureReason> = ArrayList()
        if (mode == ServiceMode.DELIVERY.toString() &&
            requireScanTidBeforeDelivery() &&
            showFailureReasonForUnscannedJob) {
            for (failureReason in failureReasons) {
                if (failureReason.parent == null && (failureReason.id == 2765L || failureReason.id == 2766L)) {
                    mFilteredFailureReasons.add(failureReason)
                }
            }
        } else {
            for (failureReason in failureReasons) {
                if (failureReason.parent == null && failureReason.type.equals(this.jobType, ignoreCase = true) && failureReason.mode.equals(mode, ignoreCase = true)) {
                    mFilteredFailureReasons.add(failureReason)
                }
            }
        }
        return mFilteredFailureReasons
    }

    /**
     * Routes each bus event to its handler by runtime type, and any other event type is ignored.
     */
    private fun setUpEventSubscriptions(event: Any) {
        when (event) {
            is ChildFailureReasonsLoadedEvent -> {
                onChildFailureReasonsLoaded(event)
            }

            is FailureReasonsLoadedEvent -> {
                onFailureReasonsLoaded(event)
            }

            is JobRetrievedEvent -> {
                onJobLoadedEvent(event)
            }

            is WaypointRetrievedEvent -> {
                onWaypointLoaded(event)
            }

            is JobWaypointRetrievedEvent -> {
                onJobWaypointRetrievedEvent(event)
            }

            is CompletableCompleteEvent -> {
                onCompletableCompleteEvent()
            }
        }
    }

    /**
     * Only drops the view; the bus subscription is cancelled separately in onPause.
     */
    fun onDestroy() {
        mView = null
    }

    fun updateJobFailureReason(mJobId: Long, description: String, failureReasonId: Long) {
        mInteractor.updateJobFailureReason(mJobId, description, failureReasonId)
    }

    /**
     * Asks for the variant flagged true in three cases: a pickup with either the FM CTA v2 or the
     * FM CTA PUDO flag on, or a delivery with the LM guided flow on. Every other case, including a
     * null jobMode, asks for false.
     */
    fun getFailureReasons(jobMode: String?) {
        if ((isFmCtaFlowFlagOn() && jobMode == ServiceMode.PICKUP.toString()) ||
            (isFmCtaPudoFlagOn() && jobMode == ServiceMode.PICKUP.toString() ) ||
            (isLmPodGuidedFlow() && jobMode == ServiceMode.DELIVERY.toString())) {
            mInteractor.getFailureReasons(true)
        }
        else {
            mInteractor.getFailureReasons(false)
        }
    }

    fun getChildrenFailureReasons(failureReasonId: Long) {
        mInteractor.getChildrenFailureReasons(failureReasonId)
    }

    fun getJobById(jobId: Long) {
        mInteractor.getJobById(jobId)
    }

    /**
     * Unlike the other getters, this returns the jobs directly and blocks until the interactor has
     * them.
     */
    fun getJobByIds(jobIds: LongArray): List<Job> {
        return mInteractor.getJobsByIdsBlocking(jobIds)
    }

    fun getWaypointById(waypointId: Long) {
        mInteractor.getWaypointById(waypointId)
    }

    fun updateJobsFailureReason(
        jobIds: List<Long>,
        description: String,
        failureReasonId: Long
    ) {
        mInteractor.updateJobsFailureReason(ArrayList(jobIds), description, failureReasonId)
    }

    /**
     * Null until the first JobWaypointRetrievedEvent, then set from the waypoint and firstJob.
     */
    @JvmField
    var jobType: String? = null

    /**
     * Both fields must be stored before the request, because the waypoint event handler reads
     * them.
     */
    fun getFailureReasonJobType(isReservation: Boolean, firstJob: Job) {
        this.firstJob = firstJob
        this.isReservation = isReservation
        mInteractor.getJobWaypointById(firstJob.id)
    }


    /**
     * True if any reason in the master list has a parent equal to the id of one of the given
     * reasons, meaning at least one of those reasons has children of its own. For example, given
     * reasons [id 10] and a master list holding a reason with parent 10, it returns true. An empty
     * list on either side gives false.
     */
    fun failureListHasChildren(
        childrenReasonList: List<FailureReason>,
        masterFailureReasonList: List<FailureReason>
    ): Boolean {
        for (childFailureReason in childrenReasonList) {
            for (failureReason in masterFailureReasonList) {
                if (failureReason.parent != null) {
                    if (failureReason.parent == childFailureReason.id) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each call starts a new collection that passes every bus event to setUpEventSubscriptions.
     */
    fun onResume() {
        busSubscription = bus.subscribe {
            setUpEventSubscriptions(it)
        }
    }

    fun onPause() {
        busSubscription?.cancel()
    }

    @VisibleForTesting
    fun onCompletableCompleteEvent(){
        mView?.showEmptyState()
    }

    /**
     * Checks are made in order: a pick locker waypoint, then a reservation whose waypoint has a
     * distribution point, then any reservation, and finally the first parcel's type, or "" when
     * firstJob or its parcels are null. The phone number from the interactor is then passed to the
     * view's showErrorMessage.
     */
    @VisibleForTesting
    fun onJobWaypointRetrievedEvent(event: JobWaypointRetrievedEvent) {
        val mWaypoint = event.waypoint
        jobType = if (WaypointListUtilRoom.isPickLockerWaypoint(mWaypoint)) {
            JobKind.JOB_TYPE_PICK_WAYPOINT.toString()
        } else if (isReservation && mWaypoint!!.distributionPointId != null) {
            JobKind.JOB_TYPE_WAYPOINT_DP.toString()
        } else if (isReservation) {
            JobKind.JOB_TYPE_NORMAL.toString()
        } else {
            firstJob?.parcels?.get(0)?.type ?: ""
        }

        jobType?.let { mView?.showTitle(it) }
        hasSingtelJob = with(WaypointListUtilRoom) { mWaypoint.hasSingtelJob() }
        mView?.showErrorMessage(mInteractor.getPhoneNumber(mWaypoint))

    }

    @VisibleForTesting
    fun onJobLoadedEvent(event: JobRetrievedEvent) {
        mView?.showJobInfo(event.job)
    }

    /**
     * The subtitle is the distribution point display name when distributionPointId is set,
     * otherwise the waypoint name, or "" for a null waypoint. The button and loading state are
     * only updated for a non-null waypoint.
     */
    @VisibleForTesting
    fun onWaypointLoaded(event: WaypointRetrievedEvent) {
        val waypoint = event.waypoint

        mView?.showSubtitle(if (waypoint?.distributionPointId != null) ViewUtil.getDistributionPointDisplayName(waypoint) else {
            waypoint?.name ?: ""
        })

        waypoint?.let {
            mView?.setButtonEnabled(waypoint.isPopV2Flow())
            mView?.setLoadingVisible(it.isPopCtaFlowSupported(isFmCtaFlowFlagOn(), isFmCtaPudoFlagOn()))
        }

        mView?.showErrorMessage(mInteractor.getPhoneNumber(waypoint))
    }

    /**
     * Returns "" for null. With the national-number flag on, the number is converted using the
     * SYSTEM_ID preference, and the original number is kept if the conversion returns null.
     */
    fun formatPhoneNumber(phoneNumber: String?): String {
        if (phoneNumber == null) {
            return ""
        }

        var formattedPhoneNumber = phoneNumber
        if (ConfigExt.isFeatureEnabled(sharedPreferences,FeatureFlag.NATIONAL_NUMBER_FOR_CALL_AND_SMS)) {
            formattedPhoneNumber = CustomStringUtil.getPhoneNationalNumber(
                formattedPhoneNumber,
                sharedPreferences.getPreference(
                    "SYSTEM_ID",
                    ""
                )
            ) ?: formattedPhoneNumber
        }

        return formattedPhoneNumber
    }

    @VisibleForTesting
    fun onFailureReasonsLoaded(event: FailureReasonsLoadedEvent) {
        mView?.showItems(event.failureReasons)
    }

    @VisibleForTesting
    fun onChildFailureReasonsLoaded(event: ChildFailureReasonsLoadedEvent) {
        mView?.showOrdersList(event.failureReasons)
    }

    /**
     * Parses the JSON list stored under FAILURE_MESSAGE_TEMPLATES into the cached field, replacing
     * any earlier value.
     */
    fun retrieveFailureMessageTemplates() {
        failureMessageTemplates = gson?.fromJson(
            sharedPreferences.getPreference("FAILURE_MESSAGE_TEMPLATES", ""),
            object : TypeToken<List<FailureMessageTemplate>>() {}.type
        )
    }

    /**
     * Parses the JSON list of ids stored under FAILURE_REASONS_WITH_WARNING into the cached field.
     */
    fun retrieveFailureReasonsWithWarning() {
        failureReasonsWithWarning = gson?.fromJson(
            sharedPreferences.getPreference("FAILURE_REASONS_WITH_WARNING", ""),
            object : TypeToken<List<Long>>() {}.type
        )
    }

    fun shouldShowWarning(failureReasonId: Long): Boolean {
        return failureReasonsWithWarning?.contains(failureReasonId) ?: false
    }

    fun getFailureMessageTemplateById(failureReasonId: Long): FailureMessageTemplate? {
        // Returns the first template whose failureReasonId matches.
        return failureMessageTemplates?.find { it.failureReasonId == failureReasonId }
    }

    fun getFailureReasonById(failureReasonId: Long, failureReasonList: List<FailureReason>): FailureReason? {
        return failureReasonList.find { it.id == failureReasonId }
    }

    fun getCompiledMessageTemplate(messageTemplate: String, trackingId: String): String {
        var message: String = messageTemplate

        // The tracking id is exposed to the template under the key "TID". On IOException or a
        // template that fails to parse the raw template is returned unchanged.
        try {
            // For example, the template "Parcel {{TID}} failed" with trackingId "ABC" compiles to
            // "Parcel ABC failed".
            val customTemplate: HashMap<String?, String?> = HashMap()
            customTemplate.put("TID", trackingId)

            val compiledTemplate = handlebars.compileInline(messageTemplate)
            message = compiledTemplate.apply(customTemplate)
        } catch (error: IOException) {
            AppLogger.logger.e(error, "failed to get message template")
        } catch (error: HandlebarsException) {
            AppLogger.logger.e(error, "failed to get message template")
        }

        return message
    }

    /**
     * Builds one DeliveryAttemptJob per map entry, so each job id appears once. It blocks the
     * calling thread until the use case has stored them.
     */
    fun updateDeliveryAttemptSessionData(jobIdToFrIdMap: Map<Long, Long>) {

        val failedJobs: ArrayList<DeliveryAttemptJob> = ArrayList()
        for (jobIdToFrId in jobIdToFrIdMap) {
            val jobId = jobIdToFrId.key
            val failureReasonId = jobIdToFrId.value
            failedJobs.add(DeliveryAttemptJob(jobId, failureReasonId))
        }
        runBlocking { deliveryAttemptUseCase.updateFailedJobs(failedJobs) }
    }

    fun isDeliveryAttemptNull(): Boolean {
        // Blocks the calling thread while the use case loads the attempt.
        return runBlocking { deliveryAttemptUseCase.getDeliveryAttempt() } == null
    }

    fun trackEvent(eventName: String, props: HashMap<String, Any>?) {
        analyticsHelper.trackEvent(eventName, props)
    }

    /**
     * Filled only by injection, since neither constructor sets it from an argument.
     */
    lateinit var deliveryAttemptUseCase: DeliveryAttemptUseCase

    fun isJobTypeDp(): Boolean {
        return jobType == JobKind.JOB_TYPE_ORDER_DP.toString() || jobType == JobKind.JOB_TYPE_WAYPOINT_DP.toString()
    }

    /**
     * Reads the FEATURE_SET string set once. Because both true and false are non-null, later
     * preference changes are not seen by this instance.
     */
    fun requireScanTidBeforeDelivery(): Boolean {
        // Cached after the first lookup
        scanTidBeforeDelivery =
            scanTidBeforeDelivery ?: sharedPreferences.getPreference(
                "FEATURE_SET",
                HashSet<String>()
            )
                .contains(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
        return scanTidBeforeDelivery == true
    }


    fun updateJobFailureReason(
        mJobId: Long,
        description: String,
        failureReasonId: Long,
        parcelToEdit: Parcel?
    ) {
        mInteractor.updateJobFailureReason(mJobId, description, failureReasonId, parcelToEdit)
    }

    /**
     * True only when the reason and its callToActions are present and the list lacks
     * FORCE_SUCCESS. A null reason or a null list gives false.
     */
    fun isUsingPopCtaFlow(failureReason: FailureReason?): Boolean {
        return failureReason?.callToActions?.contains("FORCE_SUCCESS") == false
    }

    fun hasRpuJob(waypointId: Long): Boolean {
        return mInteractor.hasRpuJob(waypointId)
    }

    fun hasSingtelJob(): Boolean {
        return hasSingtelJob
    }

    fun setPudoPickupSessionData(
        waypointId: Long,
        failedParcels: List<Parcel>,
        waypointFailureReasonId: Long
    ) {
        // Starts the PUDO attempt with an empty list as the second argument, along with the given
        // failed parcels.
        pudoPickupUseCase.startPudoPickupAttempt(waypointId, ArrayList(), failedParcels, waypointFailureReasonId)
    }

    fun isShowUnscannedLabel(job: Job, unscannedJobsId: List<Long>): Boolean {
        // Requires all three: delivery mode, scan-before-delivery turned on, and the job id in the
        // unscanned list.
        return job.mode == ServiceMode.DELIVERY.toString() && requireScanTidBeforeDelivery() && unscannedJobsId.contains(job.id)
    }

    fun isLmGuidedFlow(): Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.LM_POD_GUIDED_FLOW)
    }

    /**
     * Any job passing the JobExt flow check forces false. Otherwise the result is true when
     * jobType is null, or when the PUDO flag is on for a DP type, or when the type is neither DP
     * nor pick. For example, JOB_TYPE_PICK_WAYPOINT gives false, while JOB_TYPE_ORDER_DP with the
     * PUDO flag on gives true.
     */
    fun shouldUseFailureSummaryPage(failedJobs: List<Job>):Boolean {
        var hasMy711 = false
        failedJobs.forEach{
            if(with(JobExt) { it.isMY711Flow() }) {
                hasMy711 = true
                // This only ends the current lambda call, and the remaining jobs are still
                // visited, which does not change the result.
                return@forEach
            }
        }
        return if(hasMy711){
            false
        } else {
            (jobType == null ||
                    (isFmCtaPudoFlagOn() && isJobTypeDp())) ||
                    !isJobTypeDpOrPick()
        }
    }

    /**
     * Returns true at the first delivery-mode job holding an rts parcel. Parcels of jobs in other
     * modes are ignored, and an empty list gives false.
     */
    fun hasRtsDelivery(failedJobs: List<Job>):Boolean {
        failedJobs.forEach { orderItem->
            if (orderItem.mode == ServiceMode.DELIVERY.toString()) {
                orderItem.parcels.forEach {parcel->
                    if (parcel.rts) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
