/*
 * Loads failure reasons and writes a chosen reason onto parcels, reporting every result as an
 * event on the bus inherited from BaseDaoAccess. Each public method starts a use case with an
 * observer: its success callback posts a loaded or completion event, and errors are logged (parcel
 * updates also post a failed completion event). When the flag is on, each loaded reason with a
 * time-constraint call-to-action is checked against its stored requirement before the list is
 * posted. Parcel updates are split into batches, and each batch reports on its own.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.ChildFailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.FailureReasonsLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase

class FailureReasonPickupInteractorImpl(
    private val getFailureReasonsUseCase: GetFailureReasonsUseCase,
    private val getParcelsUseCase: GetParcelsUseCase,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository
) : BaseDaoAccess() {

    private val LOG_TAG: String = "FAILURE_REASON_PICKUP_INTERACTOR"

    private fun updateParcels(orderIds: List<Long>, failureReason: String, failureReasonId: Long) {
        // Posts CompletableCompleteEvent(true) on success and (false) on error, so each call
        // yields exactly one event and batched updates yield one event per batch.
        val completableObserver: CompletableObserver = object : CompletableObserver() {
            override fun onComplete() {
                bus.post(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                bus.post(CompletableCompleteEvent(false))
                AppLogger.error("An error occurred with updating the parcel : " + e.message)
            }
        }

        // The id is narrowed with toInt because the use case takes an Int; values outside the Int
        // range do not keep their value.
        val completableJob =
            getParcelsUseCase.updateParcelsFailureReasonById(
                orderIds,
                failureReasonId.toInt(),
                failureReason
            )
        getParcelsUseCase.executeCompletable(completableJob, completableObserver)
    }

    /**
     * The result arrives asynchronously as ChildFailureReasonsLoadedEvent; on error only a log
     * entry is written and no event is posted.
     */
    fun getChildFailureReasonsById(failureReasonId: Long) {
        val getChildFailureReasonsCompletable = getFailureReasonsUseCase.getChildFailureReasonsById(failureReasonId)
        getFailureReasonsUseCase.executeSingle(getChildFailureReasonsCompletable,
            object : SingleObserver<List<FailureReason>>() {
                override fun onError(e: Throwable) {
                    AppLogger.error("An error occurred with retrieving the child failure reasons: ", e)
                }

                override fun onSuccess(failureReasons: List<FailureReason>) {
                    bus.post(ChildFailureReasonsLoadedEvent(failureReasons))
                }
            })
    }

    /**
     * The flag only decides whether reasons are evaluated before posting; the same list is posted
     * either way.
     */
    fun getFailureReasons(isFmCtaFlowFlagOn: Boolean) {
        getFailureReasonsUseCase.execute(object : SingleObserver<List<FailureReason>>() {

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the child failure reasons: ", e)
            }

            override fun onSuccess(failureReasons: List<FailureReason>) {
                if (isFmCtaFlowFlagOn) {
                    for (failureReason in failureReasons) {
                        setIfFailureReasonIsEnabled(failureReason)
                    }
                }
                bus.post(FailureReasonsLoadedEvent(failureReasons))
            }

        })
    }

    @VisibleForTesting
    internal fun setIfFailureReasonIsEnabled(failureReason: FailureReason) {
        // Reasons whose callToActions is null or lacks "TIME_CONSTRAINT" are left unchanged.
        failureReason.callToActions?.also { callToActions ->
            if (callToActions.contains("TIME_CONSTRAINT")) {
                // Takes the first requirement name containing the marker; if none matches, the
                // early return leaves the reason untouched.
                val timeConstraintCta = FailureReasonUtil.getAllFailureReasonRequirementsInFailureReason(
                    callToActions).find {
                    it.contains("TIME_CONSTRAINT")
                } ?: return
                // Requirements are loaded synchronously so the check can run right away
                val requirements = runBlocking {
                    failureReasonRequirementRepository.getFailureReasonRequirementsByNames(listOf(timeConstraintCta))
                }
                // The current time is passed in, so the outcome depends on when the list is
                // loaded.
                FailureReasonUtil.checkFailureReasonTimeConstraint(failureReason, requirements, getCurrentTimeMillis())
            }
        }
    }

    fun updateParcelsWithFailureReason(
        orderIds: List<Long>,
        description: String,
        failureReasonId: Long
    ) {
        // Lists under the limit, including an empty list, go out in a single update call.
        if (orderIds.size < DB_UPDATE_GROUP_LIMIT) {
            updateParcels(orderIds, description, failureReasonId)
        } else {
            // Large updates are split into batches of DB_UPDATE_GROUP_LIMIT
            for (i in orderIds.indices step DB_UPDATE_GROUP_LIMIT) {
                // The last batch ends at the list end, so 650 ids give i = 0, 300, 600 with limits
                // 300, 600, 650: batches of 300, 300 and 50.
                val parcelLimit = if((orderIds.size - i) > DB_UPDATE_GROUP_LIMIT) {
                    i + DB_UPDATE_GROUP_LIMIT
                } else {
                    orderIds.size
                }
                // subList is a view over orderIds, so the list must not be structurally changed
                // while batches are pending.
                updateParcels(orderIds.subList(i, parcelLimit),
                    description, failureReasonId)
            }
        }
    }

    companion object {
        /**
         * Maximum number of order ids sent in one update call.
         */
        const val DB_UPDATE_GROUP_LIMIT = 300
    }

    /**
     * Lets tests inject the bus after the primary constructor runs.
     */
    @VisibleForTesting
    constructor(
        rxBus: RxBus,
        getFailureReasonsUseCase: GetFailureReasonsUseCase,
        getParcelsUseCase: GetParcelsUseCase,
        failureReasonRequirementRepository: FailureReasonRequirementRepository
    ) : this(getFailureReasonsUseCase, getParcelsUseCase, failureReasonRequirementRepository) {
        this.bus = rxBus
    }
}
