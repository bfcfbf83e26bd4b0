/*
 * Drives an instruction screen: on creation it loads instruction data through the use case into a
 * StateFlow of screen states, reads the stored username, and counts daily log entries per
 * category. Loading moves uiState to Progress, then to Success or Error for each emitted result.
 * The username and the category counts are Compose State values, and setUsername changes the name
 * only in memory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.instruction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.AppLogger

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase

class InstructionViewModel(
    val payScheme: InstructionUseCase,
    private val sharedPreferenceRepository: NVSharedPreferencesRepository,
    private val gson: Gson
) : ViewModel() {

    /**
     * Set only after a Success, so fetchInstructionData returns early once data has arrived; a
     * failure leaves it false.
     */
    private var isInstructionDataLoaded: Boolean = false
    private val _uiState = MutableStateFlow<UiScreenState>(UiScreenState.Nothing)
    val uiState = _uiState.asStateFlow()

    private val _username = mutableStateOf("")
    val username: State<String> = _username

    private val _dailyDensityHashmap: MutableState<Map<String, Int>> = mutableStateOf(HashMap())
    val dailyDensityHashmap: State<Map<String, Int>> = _dailyDensityHashmap

    init {
        fetchData()
        getDailyDensityLog()
    }

    private fun fetchData() {
        viewModelScope.launch {
            fetchInstructionData()
        }
        // Runs at once on the calling thread and does not wait for the launched load.
        initUsername()
    }

    private suspend fun fetchInstructionData() {
        if(isInstructionDataLoaded) return
        _uiState.value = UiScreenState.Progress
        // Every emitted result overwrites uiState, so a later Failure would replace an earlier
        // Success while the loaded flag stays true.
        payScheme("jakarta", "b").collect { result ->
            when (result) {
                is Result.Success -> {
                    _uiState.value = UiScreenState.Success(result.value)
                    isInstructionDataLoaded = true
                }

                is Result.Failure ->
                    _uiState.value = UiScreenState.Error(result.throwable)
            }
        }
    }

    private fun getDailyDensityLog(): Job {
        return viewModelScope.launch {
            try {
                val log = sharedPreferenceRepository.getPreference("DAILY_DENSITY_LOG", "")
                // When nothing is stored, the empty default is returned and the map stays empty.
                if (log.isEmpty()) return@launch
                val type = object : TypeToken<List<String>>() {}.type

                val dailyDensityLog: List<String> = gson.fromJson(log, type)

                if (dailyDensityLog.isEmpty()) return@launch

                // Maps a log entry to its density category by prefix, or null if none matches
                val densityCategory: (String) -> String? = { path ->
                    when {
                        path.startsWith("a") -> "A"
                        path.startsWith("b") -> "B"
                        // Must come before the plain c check; for example c-3 maps to C- and c3
                        // maps to C.
                        path.startsWith("c-") -> "C-"
                        path.startsWith("c") -> "C"
                        path.startsWith("dy") -> "Dy"
                        path.startsWith("dx") -> "Dx"
                        path.startsWith("dz") -> "Dz"
                        path.startsWith("ex") -> "Ex"
                        path.startsWith("ey") -> "Ey"
                        path.startsWith("ez") -> "Ez"
                        path.startsWith("w") -> "W"
                        // Likewise xy is tested before x; unmatched entries, such as ones starting
                        // with d or e without a listed second letter, give null and are dropped by
                        // mapNotNull.
                        path.startsWith("xy") -> "XY"
                        path.startsWith("x") -> "X"
                        path.startsWith("y") -> "Y"
                        else -> null
                    }
                }

                // KEY, value : List's size
                val densityMap = dailyDensityLog
                    // First convert to List of Density Category
                    .mapNotNull(densityCategory)
                    .groupingBy { it }
                    .eachCount()
                    .toList()
                    .sortedByDescending { (_, value) -> value } // descending
                    .toMap()

                // toMap keeps the sorted order; for example a1, b2, a3 and q give A to 2, then B
                // to 1, with q dropped.
                _dailyDensityHashmap.value = densityMap
            } catch (e: Exception) {
                // Malformed JSON or a failing read is only logged, and the map keeps its previous
                // value.
                AppLogger.logger.error("Failed to parse : ${e.message}")
            }
        }
    }

    private fun initUsername() {
        _username.value = sharedPreferenceRepository.getPreference("USERNAME", "")
    }

    /**
     * Updates the displayed name only; the name is not written back to preferences.
     */
    fun setUsername(name: String) {
        _username.value = name
    }

}
