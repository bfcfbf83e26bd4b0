/*
 * Fetches failure reasons through the use case and reports them only as events on rxBus, never as
 * return values. Each method builds a use case, hands it to executeSingle with an observer, and
 * posts an event on success. On error it only logs. Parent reasons need no argument, while child
 * reasons are looked up by an id.
 */
package weldadex.swiftninja.interactors.impl

import contract.FailureReasonSource
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.ChildFailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.FailureReasonsRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

/**
 *  Interactor implementation that loads failure reasons for a distribution point and posts them on the bus.
 */
class DistributionPointModifyStatusInteractorImpl(
    private val failureReasonsUseCase: GetFailureReasonsUseCase,
    private val rxBus: RxBus
) : BaseDaoAccess(), FailureReasonSource {

    companion object {
        private const val LOG_TAG = "DistributionPointModify"
    }

    /**
     * The result arrives only as a ChildFailureReasonsRetrievedEvent on rxBus, so callers must
     * listen on the bus rather than expect a value back.
     */
    override fun getChildFailureReasons(id: Long) {
        // The id is fixed into the use case here, and executeSingle then delivers its one result
        // or error to the observer below.
        val useCase = failureReasonsUseCase.getChildFailureReasonsById(id)
        failureReasonsUseCase.executeSingle(useCase, object : SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                rxBus.post(ChildFailureReasonsRetrievedEvent(failureReasons))
            }

            // Nothing is posted on failure, so a listener waiting for the event gets no reply and
            // only the log records the error.
            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with retrieving the child failure reasons: ", e)
            }
        })
    }

    /**
     * Takes no id, and its result comes back as FailureReasonsRetrievedEvent, which is a different
     * event type from the child lookup, so listeners can tell the two apart.
     */
    override fun getParentFailureReasons() {
        val useCase = failureReasonsUseCase.getFailureReasonParentsForDistributionPoint()
        failureReasonsUseCase.executeSingle(useCase, object : SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                rxBus.post(FailureReasonsRetrievedEvent(failureReasons))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with retrieving the child failure reasons: ", e)
            }
        })
    }

}
