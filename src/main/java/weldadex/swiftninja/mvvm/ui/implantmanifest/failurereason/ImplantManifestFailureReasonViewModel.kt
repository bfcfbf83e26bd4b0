/*
 * Loads the failure reasons for the implant manifest screen and lets the user drill down into
 * child reasons. OnCreate starts the top-level load, which keeps only parentless normal pickup
 * reasons that are not on the exclusion list. Choosing a reason loads its children and replaces
 * the shown list with them; if it has no children, an event is posted to open the summary screen
 * with that reason. When the feature flag is on, both loads mark each reason as enabled or not
 * through the requirement repository. Results are written into the shared viewState LiveData.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import logging.AppLogger

import app.config.FeatureFlag
import app.config.JobKind

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonEvent.Lifecycle.OnCreate
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonEvent.Render
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonEvent.UserAction
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonEvent.UserAction.OnFailureReasonChosen
import weldadex.swiftninja.mvvm.utils.postUiEvent

class ImplantManifestFailureReasonViewModel(
    private val sharedPref: NVSharedPreferencesRepository,
    private val getFailureReasonsUseCase: GetFailureReasonsUseCase,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository,
) : BaseViewModel() {

    // failure reason IDs excluded from the implant manifest list
    private val implantManifestFrId = listOf(2742L, 2744L, 2745L, 2746L, 2747L)

    /**
     * Starts with an empty list. Each load copies the current value, so a null value here would
     * stay null.
     */
    var viewState: MutableLiveData<ImplantManifestFailureReasonViewState> =
        MutableLiveData(ImplantManifestFailureReasonViewState())

    private val _uiEvent by lazy { MutableLiveData<ImplantManifestFailureReasonEvent>() }
    /**
     * The mapping passes every event through unchanged and only logs its class before observers
     * receive it.
     */
    val uiEvent: LiveData<ImplantManifestFailureReasonEvent> by lazy { _uiEvent.map {
        AppLogger.logger.debug("uiEvent : ${it::class.simpleName}")
        return@map it
    } }

    /**
     * The flag is read once, on first use, so later flag changes do not affect this instance.
     */
    private val isFmCtaFlowFlagOnValue: Boolean by lazy {
        ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.FM_CTA_FLOW_V2)
    }

    private fun getChildrenFailureReasons(failureReasonId: Long) {
        val getChildFailureReasonsOperation = getFailureReasonsUseCase.getChildFailureReasonsById(failureReasonId)
        getFailureReasonsUseCase.executeSingle(getChildFailureReasonsOperation, object :
            SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                // An empty child list means the chosen reason is a leaf, so the flow moves on to
                // the summary instead of showing another level.
                if (failureReasons.isNotEmpty()) {
                    if (isFmCtaFlowFlagOn()) {
                        for (failureReason in failureReasons) {
                            // Each reason is checked against the current time, taken fresh for
                            // every reason.
                            FailureReasonUtil.setIfFailureReasonIsEnabled(failureReasonRequirementRepository, failureReason, getCurrentTimeMillis())
                        }
                    }
                    setViewState(viewState.value?.copy(failureReasons = failureReasons))
                } else {
                    // Only the currently shown list is searched. If the id is not there, no event
                    // is posted and the screen stays as it is.
                    val failureReason = viewState.value?.failureReasons?.find { it.id == failureReasonId }
                    failureReason?.let {
                        _uiEvent.postUiEvent(Render.GoToSummaryV2Activity(failureReason, isFmCtaFlowFlagOn()))
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Errors are only logged, and the view state is left unchanged.
                AppLogger.logger.error("An error occurred with retrieving the child failure reasons: ", e)
            }
        })
    }

    private fun getFailureReasons() {
        getFailureReasonsUseCase.execute(object : SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                val allowedFailureReasons = mutableListOf<FailureReason>()
                for (failureReason in failureReasons) {

                    // Type and mode are compared ignoring case. For example, a parentless normal
                    // pickup reason with id 100 is kept, while the same reason with id 2742 is
                    // dropped.
                    if (failureReason.parent == null &&
                        failureReason.type.equals(JobKind.JOB_TYPE_NORMAL.toString(), true) &&
                        failureReason.mode.equals(JobKind.JOB_MODE_PICKUP.toString(), true) &&
                        !implantManifestFrId.contains(failureReason.id))
                        allowedFailureReasons.add(failureReason)
                }
                if (isFmCtaFlowFlagOn()) {
                    for (failureReason in allowedFailureReasons) {
                        FailureReasonUtil.setIfFailureReasonIsEnabled(failureReasonRequirementRepository, failureReason, getCurrentTimeMillis())
                    }
                }
                // The list is replaced even when no reason passed the filter, which leaves the
                // screen empty.
                setViewState(viewState.value?.copy(failureReasons = allowedFailureReasons))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with retrieving the failure reasons: ", e)
            }
        })
    }

    private fun isFmCtaFlowFlagOn(): Boolean {
        return isFmCtaFlowFlagOnValue
    }

    fun onUserAction(userAction: UserAction) {
        AppLogger.logger.debug("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is OnFailureReasonChosen -> getChildrenFailureReasons(userAction.failureReasonId)
        }
    }

    fun onLifecycleEvent(lifecycle: Lifecycle) {
        AppLogger.logger.debug("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is OnCreate -> getFailureReasons()
        }
    }

    private fun setViewState(
        vs: ImplantManifestFailureReasonViewState?,
    ) {
        // setValue is only allowed on the main thread, so the observer callbacks that reach this
        // method must run there.
        this.viewState.value = vs
    }
}
