/*
 * Loads penalty guidelines for a screen when it receives OnCreate. The buffer period and system id
 * are read from shared preferences first and written into state with loading switched on. Then
 * every Result emitted by the use case is handled in turn, filling the guideline fields on
 * success, or clearing loading and sending a toast side effect on failure.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase

class PenaltyGuidelinesViewModel(
    private val penaltiesUseCase: PenaltiesUseCase,
    private val sharedPrefs: NVSharedPreferencesRepository,
) : MviViewModel<PenaltyGuidelinesViewState, PenaltyGuidelinesEvent.Action, PenaltyGuidelinesEvent.SideEffect>(
    defaultState = PenaltyGuidelinesViewState()
) {
    override fun action(action: PenaltyGuidelinesEvent.Action) = onAction(action) {
        when (action) {
            PenaltyGuidelinesEvent.Action.OnCreate -> {
                // A non-Int value under this key throws instead of falling back to 0.
                val bufferPeriodInPref =
                    sharedPrefs.getPreference("PERFORMANCE_PENALTY_BUFFER_PERIOD", 0)

                // Loading is turned on before collecting, so the view shows progress until a
                // result arrives.
                updateState {
                    state.copy(
                        isLoading = true,
                        performancePenaltyBuffer = bufferPeriodInPref,
                        systemId = sharedPrefs.getPreference("SYSTEM_ID", "")
                    )
                }

                // Each emission overwrites the fields set by the previous one.
                penaltiesUseCase.getPenaltyGuidelines().collect {
                    when (it) {
                        is Result.Success -> {
                            // A success whose penalties is null leaves state unchanged, so
                            // isLoading stays true.
                            it.value.penalties?.let { data ->
                                updateState {
                                    state.copy(
                                        isLoading = false,
                                        successRateThreshold = data.successRateThreshold,
                                        guidelineDate = data.guidelineDate,
                                        penaltyExpiryInDays = data.penaltyExpiryInDays,
                                        penaltyGuidelines = data.penaltyGuidelines
                                    )
                                }
                            }
                        }

                        is Result.Failure -> {
                            // Loading is cleared before the toast, so the spinner stops even
                            // though no guideline data arrived.
                            updateState { state.copy(isLoading = false) }
                            sideEffect(PenaltyGuidelinesEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
                        }
                    }
                }
            }
        }
    }
}
