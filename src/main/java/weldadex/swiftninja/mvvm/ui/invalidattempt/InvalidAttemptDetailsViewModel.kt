/*
 * Drives an invalid-attempt details screen: lifecycle callbacks store the ids, subscribe to the
 * bus, request the attempt and tear everything down, while user actions are passed straight on as
 * render events. Results from the use case arrive through the bus, not as return values. They are
 * merged into an immutable view state and then announced to the screen through LiveData events.
 * The screen only receives results while the OnStart subscription is live, and OnResume can only
 * request data after OnCreate has stored the attempt id.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import weldadex.swiftninja.mvvm.bus.RxBus
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.getMillisForDateTimeString
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.utils.postUiEvent

class InvalidAttemptDetailsViewModel(
    private val invalidAppealReasonRepository: AppealReasonRepository,
    private val invalidAttemptUseCase: InvalidAttemptUseCase,
    private val bus: RxBus,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val gson:Gson,
) : BaseViewModel() {

    companion object {
        const val LOG_TAG = "InvalidAttemptDetailsViewModel"
    }

    /**
     * Holds the bus subscription made in OnStart, which OnStop cancels; each OnStart replaces it.
     */
    private var disposable: Job? = null

    /**
     * Never changed in place; each update swaps in a copy, so observers reading it see a whole
     * snapshot.
     */
    var viewState = InvalidAttemptDetailsViewState()

    private val _uiEvent by lazy { MutableLiveData<InvalidAttemptDetailsEvent>() }

    /**
     * Logs each event's class name as it passes through to observers, without changing the event.
     */
    val uiEvent by lazy {
        _uiEvent.map {
            AppLogger.info("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Read once, on first use, so later preference changes are ignored; the default 72 hours gives
     * 72 * 3,600,000 = 259,200,000 ms.
     */
    private val maxDurationToAppealInMillis by lazy {
        val hoursLong = nvSharedPreferencesRepository.getPreference("MAX_HOURS_TO_APPEAL_INVALID_ATTEMPT", 72).toLong()
        val millisLong = TimeUnit.HOURS.toMillis(hoursLong)
        millisLong
    }

    @Suppress("UNCHECKED_CAST")
    private fun getInvalidPODReasonTextMap(): Map<String, String>? {
        val invalidPodReasonTextMapJson = nvSharedPreferencesRepository.getPreference("INVALID_POD_REASON_TEXT_TO_APPEND", "")
        // Parse failures are logged and yield null, so the view state then holds null rather than
        // a map.
        val invalidPodReasonTextMap = try {
            gson.fromJson(invalidPodReasonTextMapJson, Map::class.java)
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        } as Map<String, String>?
        return invalidPodReasonTextMap?.entries?.associate { it.key to it.value }
    }

    private fun onUseCaseResultReceived(result: InvalidAttemptUseCaseImpl.Result) {
        when (result) {
            is InvalidAttemptUseCaseImpl.Result.InvalidAttemptByIdRetrieved -> {
                val data = result.data
                // An appeal is only possible within the configured period after validation
                val allowAppeal = getCurrentTimeMillis() <= getMillisForDateTimeString(data.validatedAt) + maxDurationToAppealInMillis
                // The state is copied before RenderViews is posted, so the screen renders with the
                // appeal reason already filled in.
                viewModelScope.launch {
                    // Only the first appeal is looked at; if there are no appeals, appealReason
                    // stays null.
                    val processedDataAppeals = data.appeals.getOrNull(0)
                    viewState = viewState.copy(
                        invalidAttempt = data,
                        appealReason = processedDataAppeals?.appealReasonId?.let { invalidAppealReasonRepository.getAppealReasonById(it.toLong()) },
                        allowAppeal = allowAppeal,
                    )
                    _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.RenderViews)
                    _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.ShowLoading(false))
                }
                // The read is posted at once and does not wait for the coroutine above.
                if(data.requiresRead) { invalidAttemptUseCase.postInvalidAttemptRead(data.id) }
            }

            is InvalidAttemptUseCaseImpl.Result.Error -> {
                // On error the state is left unchanged, and loading is turned off so the screen
                // does not stay stuck.
                _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.ErrorRetrieval(result.message))
                _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.ShowLoading(false))
            }

            else -> {
                // NO-OP
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onLifeCycleEvent(lifecycle: InvalidAttemptDetailsEvent.Lifecycle) {
        AppLogger.info("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is InvalidAttemptDetailsEvent.Lifecycle.OnCreate -> {
                // The reason-text map is loaded only here, once per OnCreate.
                viewState = viewState.copy(
                    taskId = lifecycle.taskId,
                    invalidAttemptId = lifecycle.invalidAttemptId,
                    invalidPodReasonTextMap = getInvalidPODReasonTextMap()
                )
            }

            InvalidAttemptDetailsEvent.Lifecycle.OnStart -> {
                // Only use-case results are handled; any other bus message is ignored.
                disposable = bus.subscribe { msg ->
                    when (msg) {
                        is InvalidAttemptUseCaseImpl.Result -> {
                            onUseCaseResultReceived(msg)
                        }
                        else -> {
                            // NO-OP
                        }
                    }
                }
            }

            InvalidAttemptDetailsEvent.Lifecycle.OnResume -> {
                _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.ShowLoading(true))
                // If OnCreate has not set an id, nothing is requested and the loading indicator
                // stays on.
                viewState.invalidAttemptId?.let { invalidAttemptUseCase.getByIdFromApi(it) }
            }

            InvalidAttemptDetailsEvent.Lifecycle.OnStop -> {
                // Cancels any state-building coroutine that is still pending, so it cannot post
                // render events after the screen has stopped.
                viewModelScope.coroutineContext.cancelChildren()
                invalidAttemptUseCase.clear()
                disposable?.cancel()
            }
        }
    }

    fun onUserAction(userAction: InvalidAttemptDetailsEvent.UserAction) {
        AppLogger.info("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            InvalidAttemptDetailsEvent.UserAction.OnClickBack -> {
                _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.OnClickBack)
            }

            InvalidAttemptDetailsEvent.UserAction.OnClickAppeal -> {
                _uiEvent.postUiEvent(InvalidAttemptDetailsEvent.Render.OnClickAppeal)
            }
        }
    }
}
