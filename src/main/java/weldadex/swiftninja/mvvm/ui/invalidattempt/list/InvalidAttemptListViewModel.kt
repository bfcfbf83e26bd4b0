/*
 * Shows a paged list of invalid attempts grouped by the month and year in which each was made, and
 * turns lifecycle and user events into load requests and render events. OnCreate and OnRefresh
 * reset viewState and ask the use case for the cached rows and for page 1 from the API. Results
 * come back through the bus subscription started in OnStart and cancelled in OnStop. Each result
 * is processed into a new copy of viewState, and then a Render event is posted for the view to
 * read that state.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Sent as the limit for the first page and for every next page.
 */
const val DEFAULT_ITEMS_PER_PAGE = 10

class InvalidAttemptListViewModel(
    private val invalidAttemptUseCase: InvalidAttemptUseCase,
    private val bus: RxBus
) : BaseViewModel() {

    /**
     * Replaced on each OnStart and cancelled on OnStop.
     */
    private var disposable: Job? = null

    /**
     * Replaced by copies, and wholly reset on OnCreate and OnRefresh. The view reads it after each
     * Render event.
     */
    var viewState = InvalidAttemptListViewState(
        listData = emptyList(),
        searchText = ""
    )

    private val _uiEvent: MutableLiveData<InvalidAttemptListEvent> by lazy {
        MutableLiveData()
    }

    val uiEvent: LiveData<InvalidAttemptListEvent> by lazy {
        // Each event passes through map, which logs its class name and then returns the same event
        // unchanged.
        _uiEvent.map { it.apply { AppLogger.shared.info("uiEvent : ${this::class.simpleName}") } }
    }

    /**
     * Formats as full month name plus year in the default locale, and that string is the group
     * key. The 'Z' is quoted as a literal, so the parser's time zone is set to UTC explicitly
     * and the timestamp is read as UTC.
     */
    private fun getInvalidAttemptMonthYear(dateTime: String) :String?{
        // This formatter is given no locale, which is why the month name follows the device
        // locale.
        val sdf = SimpleDateFormat("MMMM yyyy")
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // When parse returns null, the key is null, and the callers drop that group.
        val date = formatter.parse(dateTime)
        return date?.let { sdf.format(it) }
    }

    // region Model related methods
    private fun loadFirstPage() {
        // isLoading is set and rendered before the requests go out, so the view can show progress
        // while they are pending.
        viewState = viewState.copy(
            isLoading = true
        )

        postUiEvent(_uiEvent, InvalidAttemptListEvent.Render.OnListUpdated)
        // The cached rows come back as InvalidAttemptGetAllRetrieved. Page 1 is requested with
        // clearCachedData set, so the API result replaces what was cached.
        invalidAttemptUseCase.getAllFromLocalDb()
        invalidAttemptUseCase.fetchInvalidAttemptFromApi(
            page = 1,
            limit = DEFAULT_ITEMS_PER_PAGE,
            clearCachedData = true
        )
    }

    private fun loadNextPage() {
        viewState = viewState.copy(
            isLoading = true
        )
        postUiEvent(_uiEvent, InvalidAttemptListEvent.Render.OnListUpdated)

        // The next page follows the last page that came back successfully. For example, after page
        // 2 arrives, page 3 is requested. An error does not change lastFetchedPage, so a retry
        // asks for the same page again.
        invalidAttemptUseCase.fetchInvalidAttemptFromApi(
            page = viewState.lastFetchedPage + 1,
            limit = DEFAULT_ITEMS_PER_PAGE,
            clearCachedData = false
        )
    }

    // endregion

    // region Background result processors
    private fun processCachedInvalidAttemptListResponse(event: InvalidAttemptUseCaseImpl.Result.InvalidAttemptGetAllRetrieved) {
            // group the invalid attempt according to monthYear in which it was created.
            val groupedInvalidAttemptsList = event.data
                .groupBy { invalidAttempt ->
                    getInvalidAttemptMonthYear(invalidAttempt.attemptedAt)
                }
                .filterKeys { key -> key != null }
                .map { (key, value) -> GroupedInvalidAttempts(key!!, value.toMutableList()) }

            // Only listData is set here, not rawListData. A later next page is therefore joined
            // onto the API rows, not onto these cached ones.
            viewState = viewState.copy(
                isLoading = false,
                listData = groupedInvalidAttemptsList
            )

            postUiEvent(
                _uiEvent,
                InvalidAttemptListEvent.Render.OnCachedListUpdated
            )
    }

    private fun processFetchedInvalidAttemptListResponse(event: InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Success) {

        // With page 2, the 10 rows held before plus 10 new rows give 20 rows, and all 20 are
        // regrouped. With page 1, the new rows replace everything held before.
        val newList: List<InvalidAttempt> = if (event.page > 1) {
            // new list request page > 1, concatenated with event data
            viewState.rawListData + event.invalidAttempts
        } else {
            // new list request page = 1, replaced by event data
            event.invalidAttempts
        }

        // This is taken from the state before the update, so it holds the last group shown before
        // this page arrived. It is empty when there is nothing shown yet.
        val lastDateMonthYearInList = viewState.filteredListData.let { list ->
            if (list.isNotEmpty()) list.last().monthYear
            else ""
        }

        // group the invalid attempt according to monthYear in which it was created.
        val groupedInvalidAttemptsList = newList
            .groupBy {invalidAttempt ->
                getInvalidAttemptMonthYear(invalidAttempt.attemptedAt)
            }
            .filterKeys { key -> key != null }
            .map { (key, value) -> GroupedInvalidAttempts(key!!, value.toMutableList()) }

        // groupBy keeps the order in which each month first appears. This grouping covers only the
        // rows from this page. A month split across two pages is therefore merged in listData, but
        // only partly present in newListData.
        val groupedInvalidAttemptsListFetchedByApi = event.invalidAttempts
            .groupBy { invalidAttempt ->
                getInvalidAttemptMonthYear(invalidAttempt.attemptedAt)
            }
            .filterKeys { key -> key != null }
            .map { (key, value) -> GroupedInvalidAttempts(key!!, value.toMutableList()) }

        viewState = viewState.copy(
            isLoading = false,
            rawListData = newList,
            listData = groupedInvalidAttemptsList,
            newListData = groupedInvalidAttemptsListFetchedByApi,
            lastMonthYear = lastDateMonthYearInList,
            lastFetchedPage = event.page,
            lastPageCountFromBackend = event.invalidAttemptsCountFromBackend
        )

        postUiEvent(_uiEvent, InvalidAttemptListEvent.Render.OnListUpdated)
    }

    private fun processFetchedMessageError(event: InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Error) {
        // rawListData and listData are left as they were. Only loading ends, and
        // lastPageCountFromBackend is set to -1.
        viewState = viewState.copy(isLoading = false, lastPageCountFromBackend = -1)
        postUiEvent(_uiEvent, InvalidAttemptListEvent.Render.OnListError(event.errorMessage))
    }
    // endregion

    private fun setUpSubscriptionsToBus() {
        // Bus events of any other type fall through the when and are ignored.
        disposable = bus
            .subscribe { event ->
                when (event) {
                    is InvalidAttemptUseCaseImpl.Result.InvalidAttemptGetAllRetrieved -> {
                        processCachedInvalidAttemptListResponse(event)
                    }
                    is InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Success -> {
                        processFetchedInvalidAttemptListResponse(event)
                    }
                    is InvalidAttemptListEvent.BackgroundResultEvent.OnInvalidAttemptsRetrieved.Error -> {
                        processFetchedMessageError(event)
                    }
                }
            }
    }

    fun onLifecycleEvent(lifecycle: InvalidAttemptListEvent.Lifecycle) {
        when (lifecycle) {
            InvalidAttemptListEvent.Lifecycle.OnCreate -> {
                viewState =
                    InvalidAttemptListViewState() // first the viewState is re-initialized to initial value to ensure that we don't display old values
                loadFirstPage()
            }
            InvalidAttemptListEvent.Lifecycle.OnStart -> {
                setUpSubscriptionsToBus()
            }
            InvalidAttemptListEvent.Lifecycle.OnResume -> {
                // Do nothing here
            }
            InvalidAttemptListEvent.Lifecycle.OnStop -> {
                // The use case is cleared before the bus subscription is cancelled.
                invalidAttemptUseCase.clear()
                disposable?.cancel(null)
            }
        }
    }

    fun onUserAction(userAction: InvalidAttemptListEvent.UserAction) {
        when (userAction) {
            InvalidAttemptListEvent.UserAction.LoadNextPage -> {
                loadNextPage()
            }
            is InvalidAttemptListEvent.UserAction.OnListItemClicked -> {
                // The detail screen gets both taskId and id of the clicked attempt.
                postUiEvent(
                    _uiEvent,
                    InvalidAttemptListEvent.Render.NavigateToDetail(userAction.item.taskId, userAction.item.id)
                )
            }
            InvalidAttemptListEvent.UserAction.OnRefresh -> {
                viewState = InvalidAttemptListViewState() // this will force reset of values
                loadFirstPage()
            }
            is InvalidAttemptListEvent.UserAction.OnSearchList -> {
                // Only searchText changes here. Any filtering is left to the state and the view,
                // which re-reads it on OnSearchQueryUpdated.
                viewState = viewState.copy(searchText = userAction.text.toString())

                postUiEvent(
                    _uiEvent,
                    InvalidAttemptListEvent.Render.OnSearchQueryUpdated
                )
            }
        }
    }
}
