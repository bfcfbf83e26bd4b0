/*
 * Loads three earnings datasets (monthly, today and history) on request, each into its own slot of
 * the view state. It also turns screen actions into analytics events, preference writes,
 * bottom-sheet changes and one-shot side effects. Every action goes through action; fetchData
 * starts an IO coroutine that picks one loader for the EarningType. Each loader shows Progress,
 * collects its use case flow, and sets its loaded flag only on Success. Later requests for a
 * loaded type return early, while a failed type can be fetched again. Driver identity and feature
 * flags are read once from shared preferences when the view model is built.
 */
package weldadex.swiftninja.mvvm.ui.myearning

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.config.FeatureFlag
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.getCurrentMonth
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.core.utils.isToday
import weldadex.swiftninja.mvvm.domain.usecase.EarningHistoryUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase
import weldadex.swiftninja.mvvm.domain.usecase.TodayEarningUseCase
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CurrentDensityHistoryCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverType
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class MyEarningViewModel(
    val monthlyEarningUseCase: MonthlyEarningUseCase,
    val historyUseCase: EarningHistoryUseCase,
    val todayEarningUseCase: TodayEarningUseCase,
    val instructionUseCase: InstructionUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val gson: Gson
) : MviViewModel<MyEarningsViewState, MyEarningsEvent.Action, MyEarningsEvent.SideEffect>(MyEarningsViewState()) {

    /**
     * These three flags are set only on a Success result. Once a flag is true, any later fetch of
     * that type returns before it touches state, so a loaded tab keeps its first data. A Failure
     * leaves the flag false, so the next FetchData for that type tries again.
     */
    private var isHistoryDataLoaded = false
    private var isMonthDataLoaded = false
    private var isTodayDataLoaded = false
    /**
     * Read once in init. Its uppercased form goes into every analytics event name, and it is
     * compared with "my" and "id" to choose driver-specific behaviour.
     */
    var systemId = ""
    var driverType = ""
    /**
     * Shared by all four analytics events. It holds only "Driver ID", which is read as a Long and
     * defaults to 0 when the preference is missing.
     */
    private val analyticsProps = HashMap<String, Any>()
    val isHistoryTabEnabled: Boolean
    val isTodayTabEnabled: Boolean
    val isHybridOrSamedayStaffDriver: Boolean

    init {
        systemId = sharedPref.getPreference("SYSTEM_ID", "")
        driverType = sharedPref.getPreference("DRIVER_TYPE", "")
        analyticsProps["Driver ID"] = sharedPref.getPreference("DRIVER_ID", 0L)
        // Both tab flags read the same FEATURE_SET string set. A tab is on only if its FeatureFlag
        // name is in the set, so a missing preference (an empty set) turns both off.
        isHistoryTabEnabled =
            sharedPref.getPreference("FEATURE_SET", emptySet<String>())
                .contains(FeatureFlag.HISTORY_TAB.toString())
        isTodayTabEnabled =
            sharedPref.getPreference("FEATURE_SET", emptySet<String>())
                .contains(FeatureFlag.TODAY_TAB.toString())
        // Both conditions must hold, and the driver type check matches substrings. For example, a
        // hybrid driver with systemId "id" gives false.
        isHybridOrSamedayStaffDriver = (driverType.contains(DriverType.HYBRID.type) ||
            driverType.contains(DriverType.SAMEDAY_STAFF.type)) && (systemId == "my")
    }

    /**
     * Works with setAnimationPlayedAtTimeStamp, which stores the current time under the same key.
     * Once that write happens on a given day, this returns false for the rest of that day.
     */
    fun isNotToday(): Boolean {
        val timeStamp =
            sharedPref.getPreference("EARNINGS_ANIMATION_TIMESTAMP", 0L)
        return !(isToday(timeStamp))
    }

    override fun action(action: MyEarningsEvent.Action) = onAction(action) {
        when (action) {
            // On create, only the monthly data is requested. The today and history data load
            // later, when a FetchData action names their type.
            MyEarningsEvent.Action.OnCreate -> {
                fetchData(EarningType.MONTHLY_EARNING)
                markPageVisited()
            }
            is MyEarningsEvent.Action.FetchData -> {
                fetchData(action.type)
            }
            MyEarningsEvent.Action.HistoryItemHeaderClicked -> {
                historyItemHeaderClicked()
            }
            MyEarningsEvent.Action.TodayItemHeaderClicked -> {
                todayItemHeaderClicked()
            }
            is MyEarningsEvent.Action.HistoryItemClicked -> {
                historyItemClicked(action.list)
            }
            is MyEarningsEvent.Action.DailyPayCalculationClicked -> {
                dailyPayCalculationClicked(action.region, action.density)
            }
            MyEarningsEvent.Action.PayCalculationClicked -> {
                payCalculationClicked()
            }
            MyEarningsEvent.Action.DailyItemHeaderClicked -> {
                dailyItemHeaderClicked()
            }
            MyEarningsEvent.Action.SetAnimationPlayedAtTimeStamp -> {
                setAnimationPlayedAtTimeStamp()
            }
            is MyEarningsEvent.Action.SetBottomSheetState -> {
                setBottomSheetState(action.bottomSheetState)
            }
        }
    }

    private fun historyItemHeaderClicked() {
        analyticsHelper.trackEvent(
            "Viewed earnings history tab (${systemId.uppercase()})",
            analyticsProps
        )
    }

    private fun todayItemHeaderClicked() {
        analyticsHelper.trackEvent(
            "Viewed earnings today tab (${systemId.uppercase()})",
            analyticsProps
        )
    }

    private fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.dailyPayCalculationClicked(
        region: String,
        density: String
    ) {
        // Runs on viewModelScope's default dispatcher, not IO, and each click collects the
        // instruction flow again.
        viewModelScope.launch {
            instructionUseCase.invoke(region, density, true)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // An empty breakdown changes nothing: the state stays the same, the
                            // sheet is not expanded and no side effect is sent.
                            if (result.value.isEmpty()) {
                                return@collect
                            }
                            // State is updated before the side effect, so the density and its
                            // breakdown items are in state when the calculation view opens. The
                            // same update also expands the bottom sheet.
                            updateState { state.copy(dailyBonusBreakdownUiState = Pair(density, result.value as List<ListItem>), bottomSheetState = ModalBottomSheetValue.Expanded) }
                            sideEffect(MyEarningsEvent.SideEffect.ShowDailyPayCalculation)
                        }
                        is Result.Failure -> {
                            sideEffect(MyEarningsEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
                        }
                    }
                }
        }
    }

    private fun payCalculationClicked() {
        analyticsHelper.trackEvent(
            "Viewed calculation logic (${systemId.uppercase()})",
            analyticsProps
        )
    }

    private fun dailyItemHeaderClicked() {
        analyticsHelper.trackEvent(
            "Viewed details for daily comparison (${systemId.uppercase()})",
            analyticsProps
        )
    }

    /**
     * Returns as soon as the coroutine is launched, and the loading then runs on Dispatchers.IO.
     * For monthly data, the current month and year are read at the moment of the request.
     */
    private fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.fetchData(type: EarningType) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                EarningType.DAILY_EARNING -> fetchTodayData()
                EarningType.MONTHLY_EARNING -> fetchMonthlyData(getCurrentMonth(), getCurrentYear())
                EarningType.HISTORY_EARNING -> fetchHistoryData()
            }
        }
    }

    private suspend fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.fetchHistoryData() {
        // If history already loaded successfully, this returns without showing Progress or
        // collecting again.
        if (isHistoryDataLoaded) return
        updateState { state.copy(historyUiState = UiScreenState.Progress) }
        historyUseCase.invoke().collect { result ->
            when (result) {
                is Result.Success -> {
                    updateState { state.copy(historyUiState = UiScreenState.Success(result.value)) }
                    isHistoryDataLoaded = true
                }
                is Result.Failure -> {
                    updateState { state.copy(historyUiState = UiScreenState.Error(result.throwable)) }
                    sideEffect(MyEarningsEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
                }
            }
        }
    }

    private suspend fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.fetchMonthlyData(
        month: String,
        year: String
    ) {
        // Same guard as history: only a Success sets the flag, and the current month and year
        // are read when the request is made.
        if (isMonthDataLoaded) return
        // Progress replaces any earlier Error, so a retry after a failure shows loading again
        // until the flow emits a result.
        updateState { state.copy(monthUiState = UiScreenState.Progress) }
        monthlyEarningUseCase.invoke(month, year)
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        updateState { state.copy(monthUiState = UiScreenState.Success(result.value)) }
                        isMonthDataLoaded = true
                    }
                    is Result.Failure -> {
                        updateState { state.copy(monthUiState = UiScreenState.Error(result.throwable)) }
                        sideEffect(MyEarningsEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
                    }
                }
            }
    }

    private suspend fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.fetchTodayData() {
        // Follows the same load-once pattern as history, using the today flag and the todayUiState
        // slot.
        if (isTodayDataLoaded) return
        updateState { state.copy(todayUiState = UiScreenState.Progress) }
        todayEarningUseCase.invoke()
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        updateState { state.copy(todayUiState = UiScreenState.Success(result.value)) }
                        isTodayDataLoaded = true
                    }
                    is Result.Failure -> {
                        updateState { state.copy(todayUiState = UiScreenState.Error(result.throwable)) }
                        sideEffect(MyEarningsEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
                    }
                }
            }
    }

    private fun markPageVisited() {
        // An asynchronous write that nothing here waits for or reads back.
        sharedPref.setPreferenceAsync("IS_MY_EARNINGS_PAGE_VISITED", true)
    }

    /**
     * Lets the UI report sheet changes back into state, such as collapsing the sheet that
     * dailyPayCalculationClicked expanded.
     */
    private fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.setBottomSheetState(bottomSheetState: ModalBottomSheetValue) {
        viewModelScope.launch {
            updateState { state.copy(bottomSheetState = bottomSheetState) }
        }
    }

    private fun Syntax<MyEarningsViewState, MyEarningsEvent.SideEffect>.historyItemClicked(list: List<ListItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The clicked list is stored before ShowSlipView is sent, so the slip view can read it
            // from state.
            updateState { state.copy(historyItemState = list) }
            // Only for systemId "id": the major density and the daily densities are saved to
            // preferences before the slip view opens.
            if (systemId == "id") {
                // Uses the first current-density card only. If there is none, majorDensity is null
                // and that null is what gets stored.
                val majorDensity =
                    list.find { it.earningType == EarningItemType.CURRENT_DENSITY_HISTORY_CARD }
                        ?.let { item ->
                            (item as CurrentDensityHistoryCardItem).majorDensity
                        }
                // Maps each entry of the first daily earning card to its density. For example, a
                // card with three entries gives a JSON array of three densities; with no such
                // card, Gson writes the string "null".
                val dailyDensities = list.find { it.earningType == EarningItemType.DAILY_EARNING_CARD }?.let { item ->
                    (item as DailyEarningCardItem).list.map { item -> item.density }
                }
                sharedPref.setPreference(
                    "MONTHLY_DENSITY_HISTORICAL",
                    majorDensity
                )
                sharedPref.setPreference(
                    "DAILY_DENSITY_LOG",
                    gson.toJson(dailyDensities)
                )
            }
            // Sent for every systemId, after any preference writes have finished.
            sideEffect(MyEarningsEvent.SideEffect.ShowSlipView)
        }
    }

    /**
     * Stores wall-clock milliseconds, which isNotToday checks to decide whether the animation
     * already played today.
     */
    private fun setAnimationPlayedAtTimeStamp() {
        sharedPref.setPreference(
            "EARNINGS_ANIMATION_TIMESTAMP",
            System.currentTimeMillis()
        )
    }
}
