/*
 * Holds the penalties screen state. On creation it starts loading penalties and marks the screen
 * as in progress, then lets FetchPenaltiesDataCollector write success or error into internal flows
 * that are exposed read-only as uiState and errorUIState. It also reads the stored system id and
 * tags analytics events with it.
 */
package weldadex.swiftninja.mvvm.ui.penalties

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.utils.MixPanelHelper
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState

class PenaltiesViewModel(
    val penaltiesUseCase: PenaltiesUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val mixPanelHelper: MixPanelHelper
) : ViewModel() {
    internal val _uiState = MutableStateFlow<UiScreenState>(
        UiScreenState.Nothing
    )
    val uiState = _uiState.asStateFlow()

    /**
     * There is no replay, so error messages emitted while nothing collects are dropped.
     */
    internal val _errorUIState = MutableSharedFlow<Int>()
    val errorUIState = _errorUIState.asSharedFlow()

    var systemId: String = ""

    init {
        viewModelScope.launch { fetchPenaltiesData() }
        systemId =
            sharedPref.getPreference("SYSTEM_ID", "")
    }

    /**
     * This can be called again to reload, and each call resets the state to Progress before
     * collecting.
     */
    suspend fun fetchPenaltiesData() {
        _uiState.value = UiScreenState.Progress
        penaltiesUseCase.invoke().collect(FetchPenaltiesDataCollector(this))
    }

    /**
     * analytics - penalty card expansion clicked
     */
    fun penaltyCardExpansionClicked() {
        // Event names embed the upper-cased system id read in init.
        mixPanelHelper.trackEvent("Viewed details for penalty card (${systemId.uppercase()})")
    }

    /**
     * analytics - penalty working link clicked
     */
    fun penaltyWorkingClicked() {
        mixPanelHelper.trackEvent("Viewed penalties logic (${systemId.uppercase()})")
    }
}
