/*
 * Loads the current month's earnings when created and exposes them as a read-only state flow that
 * starts at Nothing. The init block reads the current month and year, then collects the use case's
 * flow. Each Success or Failure it emits replaces the state, so observers see only the latest
 * result.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.utils.getCurrentMonth
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState

class MonthlyPayslipViewModel(
   val monthlyEarningUseCase: MonthlyEarningUseCase
) : ViewModel() {

   private val _uiState = MutableStateFlow<UiScreenState>(UiScreenState.Nothing)
   val uiState = _uiState.asStateFlow()

   init {
      // viewModelScope cancels this collection when the ViewModel is cleared.
      viewModelScope.launch {
         val currentMonth = getCurrentMonth()
         val currentYear = getCurrentYear()
         fetchMonthlyData(currentMonth, currentYear)
      }
   }

   private suspend fun fetchMonthlyData(
      month: String,
      year: String
   ) {
      monthlyEarningUseCase(month, year).collect { result ->
         when (result) {
            is Result.Success -> {
               _uiState.value = UiScreenState.Success(result.value)
            }

            is Result.Failure -> {
               _uiState.value = UiScreenState.Error(result.throwable)
            }
         }
      }
   }
}
