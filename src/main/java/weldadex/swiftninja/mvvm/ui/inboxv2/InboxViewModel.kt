/*
 * Drives the inbox screen by keeping an immutable InboxViewState in viewState, replacing it with a
 * copy on each change and then posting a Render event on _uiEvent so the view reads the new state.
 * Message loads are requested from inboxUseCase, but their results come back later through its
 * bus, which is handled by processFetchedMessageError and processFetchedMessageResponse. OnCreate
 * must run before anything else so that the bus subscription and the message type are in place.
 * OnDestroy cancels that subscription and clears the use case.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import logging.AppLogger

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.utils.postUiEvent

const val DEFAULT_ITEMS_PER_PAGE: Int = 10

class InboxViewModel(
    private val inboxUseCase: InboxUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val surveyUseCase: SurveyUseCase,
) : BaseViewModel() {

    var viewState = InboxViewState()

    private val _uiEvent: MutableLiveData<InboxEvent> by lazy { MutableLiveData() }
    /**
     * Every event passes through this map, so each one is logged by its class name before
     * observers receive it.
     */
    val uiEvent: LiveData<InboxEvent> by lazy {
        _uiEvent.map {
            AppLogger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }
    private var busSubscription: Job? = null

    fun onLifecycleEvent(lifecycle: InboxEvent.Lifecycle) {
        when (lifecycle) {
            is InboxEvent.Lifecycle.OnCreate -> {
                // The subscription is set up before any load is requested, so a listener is
                // already in place when results are published.
                setUpSubscriptionsToBus()
                // Enum valueOf throws IllegalArgumentException when the string matches no
                // InboxMessage.Type name.
                viewState = InboxViewState(type = InboxMessage.Type.valueOf(lifecycle.type))
                loadCachedMessages()
                loadSurveys()
            }
            InboxEvent.Lifecycle.OnDestroy -> {
                busSubscription?.cancel(null)
                inboxUseCase.clear()
            }
        }
    }

    private fun setUpSubscriptionsToBus() {
        busSubscription = inboxUseCase.bus.subscribe { event ->
            when (event) {
                is InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error ->
                    processFetchedMessageError(event)
                is InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Success ->
                    processFetchedMessageResponse(event)
            }
        }
    }

    private fun loadCachedMessages() {
        // Setting isLoading and posting an update first lets the view show progress before results
        // arrive through the bus.
        viewState = viewState.copy(
            isLoading = true
        )
        postUiEvent(_uiEvent, InboxEvent.Render.OnListUpdated)
        inboxUseCase.loadCachedMessages(viewState.type)
    }

    private fun loadNextPage(type: InboxMessage.Type) {
        viewState = viewState.copy(
            isLoading = true
        )
        postUiEvent(_uiEvent, InboxEvent.Render.OnListUpdated)
        // The next page is one past the last stored page: with lastFetchedPage 1, this requests
        // page 2 with 10 items.
        inboxUseCase.fetchMessagesFromApi(
            viewState.lastFetchedPage + 1,
            DEFAULT_ITEMS_PER_PAGE,
            type
        )
    }

    private fun loadSurveys() {
        surveyUseCase.execute(object : SingleObserver<List<Survey>>() {
            override fun onSuccess(surveys: List<Survey>) {
                // Only the first survey whose triggerPoint is "INBOX" is shown; if none match, no
                // event is posted.
                val availableSurvey = surveys.firstOrNull { it.triggerPoint == "INBOX" }
                availableSurvey?.let {
                    postUiEvent(_uiEvent, InboxEvent.Render.ShowSurveyDialog(it))
                }
            }

            override fun onError(e: Throwable) {
                AppLogger.e(e, "An error occurred with retrieving the surveys: ")
            }
        })
    }

    private fun processFetchedMessageError(failure: InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error) {
        // An error drops all loaded messages and marks the backend count as -1, apart from the 0
        // used when a success has no count.
        viewState = viewState.copy(
            isLoading = false,
            inboxMessages = emptyList(),
            lastPageCountFromBackend = -1
        )

        postUiEvent(
            _uiEvent,
            InboxEvent.Render.OnListError(
                error = failure.errorMessage
            )
        )
    }

    private fun processFetchedMessageResponse(success: InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Success) {
        viewState = viewState.copy(
            isLoading = false,
            // Pages after the first are appended to the messages already loaded
            inboxMessages = if (success.page > 1) {
                viewState.inboxMessages + success.messages
            } else {
                success.messages
            },
            lastFetchedPage = success.page,
            lastPageCountFromBackend = success.messagesCountFromBackend ?: 0
        )

        postUiEvent(_uiEvent, InboxEvent.Render.OnListUpdated)
    }

    fun onUserAction(userAction: InboxEvent.UserAction) {
        AppLogger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            InboxEvent.UserAction.OnRefresh -> {
                // Refresh keeps only the type, so the keyword, messages and page all return to
                // their defaults.
                viewState = InboxViewState(type = viewState.type)
                loadCachedMessages()
            }
            InboxEvent.UserAction.LoadNextPage -> loadNextPage(viewState.type)
            is InboxEvent.UserAction.OnSearchList -> filterMessagesByKeyword(userAction.text)
            is InboxEvent.UserAction.OnListItemClicked -> postUiEvent(
                _uiEvent,
                InboxEvent.Render.NavigateToMessageDetail(userAction.item.id)
            )
        }
    }

    private fun filterMessagesByKeyword(text: CharSequence) {
        // Only the keyword changes; inboxMessages stays whole and filtering happens when the state
        // is read.
        viewState = viewState.copy(
            keyword = text.toString()
        )
        postUiEvent(_uiEvent, InboxEvent.Render.OnListUpdated)
    }
}
