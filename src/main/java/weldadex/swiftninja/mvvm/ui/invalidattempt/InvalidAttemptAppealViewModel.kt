/*
 * Drives the screen for appealing an invalid attempt. Lifecycle and user events come in through
 * two entry methods, replace the immutable viewState copy by copy, and lead to Render events
 * posted on uiEvent for the view. OnCreate must come first to set the ids. OnResume then loads
 * appeal reasons, an item choice sets the reason id, and a submit sends the appeal through dsApi.
 * Writes from coroutines on the injected dispatcher run inside synchronized on the view model.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import logging.AppLogger
import weldadex.swiftninja.core.api.model.request.SubmitAppealRequest
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.mvvm.utils.postUiEvent
import retrofit2.Response
import java.io.IOException

class InvalidAttemptAppealViewModel(
    private val appealReasonRepository: AppealReasonRepository,
    private val dsApi: DSApi,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Replaced whole through copy, never changed in place; each field stays null until its event
     * sets it, and submit checks those nulls.
     */
    var viewState = InvalidAttemptAppealViewState()

    private val _uiEvent by lazy { MutableLiveData<InvalidAttemptAppealEvent>() }
    val uiEvent by lazy {
        // Logs each event by class name as it reaches an active observer, since map only runs
        // while uiEvent is observed.
        _uiEvent.map { event ->
            AppLogger.log("uiEvent : ${event::class.simpleName}")
            event
        }
    }

    fun onLifecycleEvent(lifecycle: InvalidAttemptAppealEvent.Lifecycle) {
        AppLogger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is InvalidAttemptAppealEvent.Lifecycle.OnCreate -> {
                // Only these four fields come from creation; reasons, chosen id and additional
                // info keep their previous values.
                viewState = viewState.copy(
                    taskId = lifecycle.taskId,
                    invalidAttemptId = lifecycle.invalidAttemptId,
                    podSubmittedDate = lifecycle.podSubmittedDate,
                    podDisplayMode = lifecycle.podDisplayMode
                )
            }
            InvalidAttemptAppealEvent.Lifecycle.OnResume -> {

                // Reloads on every resume, so the list that OnItemChosen indexes follows the
                // repository's latest answer.
                viewModelScope.launch(dispatcher) {
                    val appealReasons = appealReasonRepository.getAllAppealReasons()
                    synchronized(this@InvalidAttemptAppealViewModel) {
                        viewState =
                            viewState.copy(appealReasons = appealReasons)
                    }
                    _uiEvent.postUiEvent(InvalidAttemptAppealEvent.Render.RenderViews)
                }
            }
            InvalidAttemptAppealEvent.Lifecycle.OnDestroy -> {
                // Cancels running load and submit jobs but leaves the scope active, so later
                // launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }

        }
    }

    fun onUserAction(userAction: InvalidAttemptAppealEvent.UserAction) {
        AppLogger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            InvalidAttemptAppealEvent.UserAction.OnClickBack -> {
                _uiEvent.postUiEvent(InvalidAttemptAppealEvent.Render.OnClickBack)
            }

            is InvalidAttemptAppealEvent.UserAction.OnClickSubmit -> {
                viewModelScope.launch(dispatcher) {
                    synchronized(this@InvalidAttemptAppealViewModel) {
                        // The typed text is saved before the checks, so it stays in the state even
                        // when nothing is sent.
                        viewState = viewState.copy(additionalInfo = userAction.additionalInfo)
                    }
                    var submitAppealRequest: SubmitAppealRequest? = null
                    if (viewState.appealReasonId != null && viewState.additionalInfo != null) {
                        submitAppealRequest = SubmitAppealRequest(
                            viewState.appealReasonId!!,
                            viewState.additionalInfo!!
                        )
                    }
                    var submitResponse: Response<*>? = null
                    // With no chosen reason, no text or no invalidAttemptId, no request goes out
                    // and no event follows.
                    if (submitAppealRequest != null && viewState.invalidAttemptId != null) {
                        try {
                            submitResponse = dsApi.submitAppeal(
                                viewState.invalidAttemptId!!,
                                submitAppealRequest
                            ).execute()
                        } catch (e: IOException) {
                            // A network failure is only logged; submitResponse stays null and the
                            // view gets no event.
                            AppLogger.log("submitAppeal failed : ${e.message}")
                        }
                    }
                    // Only a 2xx reply posts OnClickSubmit; an error status posts nothing.
                    if (submitResponse != null && submitResponse.isSuccessful())
                        _uiEvent.postUiEvent(InvalidAttemptAppealEvent.Render.OnClickSubmit)
                }
            }

            is InvalidAttemptAppealEvent.UserAction.OnItemChosen -> {
                // An empty item disables submit but leaves any earlier appealReasonId in place.
                if (userAction.item != "") {
                    // Must be between 1 and the list size; position 3 picks the reason at index 2.
                    val position = userAction.position
                    var appealReasonId: Long? = null
                    // If reasons have not loaded yet, the id becomes null while submit is still
                    // enabled.
                    viewState.appealReasons?.let {
                        // Chosen positions are offset by one from the appeal reason list
                        appealReasonId = it[position - 1]?.id
                    }
                    synchronized(this@InvalidAttemptAppealViewModel) {
                        viewState = viewState.copy(appealReasonId = appealReasonId)
                    }
                    _uiEvent.postUiEvent(InvalidAttemptAppealEvent.Render.EnableSubmit)
                } else {
                    _uiEvent.postUiEvent(InvalidAttemptAppealEvent.Render.DisableSubmit)
                }
            }
        }
    }

    companion object {
        const val LOG_TAG = "InvalidAttemptAppealViewModel"
    }
}
