/*
 * Drives the My Penalties screen. On creation it sets loading, reads the stored system id, logs a
 * screen view and collects penalties from the use case. From each result it derives the active
 * suspension's dates and the oldest card's expiry date into the state. Failures show a toast and
 * set isLoading to null instead of false. Card clicks only log analytics, while learn-more also
 * emits a side effect that opens the guidelines.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.models.response.MyPenalty
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import weldadex.swiftninja.core.utils.isTodayBetween
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase
import org.orbitmvi.orbit.syntax.Syntax

class MyPenaltyViewModel(
    private val penaltiesUseCase: PenaltiesUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val sharedPref: NVSharedPreferencesRepository
) : MviViewModel<MyPenaltyViewState, MyPenaltyEvent.Action, MyPenaltyEvent.SideEffect>(MyPenaltyViewState()) {
    /**
     * Returns the first penalty, in list order, whose suspension period contains today. Entries
     * without a start date are skipped, and the end date is passed on unchecked. Returns null when
     * none match or the list is empty.
     */
    private fun List<MyPenalty>.getCurrentSuspension(): MyPenalty? {
        this.forEach {
            val suspensionStartDate = it.suspensionStartDate
            if (suspensionStartDate != null) {
                val isDuringSuspension = isTodayBetween(suspensionStartDate, it.suspensionEndDate)
                if (isDuringSuspension)
                    return it
            }
        }
        return null
    }

    /**
     * Relies on list order: the server lists the cards oldest first (card 1 first, as the screen
     * numbers them), so the first element is the oldest. Null on an empty list.
     */
    private fun List<MyPenalty>.getOldestPenalty(): MyPenalty? {
        return if (isNotEmpty())
            first()
        else
            null
    }
    /**
     * Shared failure path. The toast is sent before the state update, and isLoading becomes null
     * rather than false, so state can tell a failed load apart from a finished one.
     */
    private suspend fun Syntax<MyPenaltyViewState, MyPenaltyEvent.SideEffect>.handleError() = kotlin.run {
        sideEffect(MyPenaltyEvent.SideEffect.ShowToast(R.string.message_something_went_wrong))
        updateState { state.copy(isLoading = null) }
    }

    private fun sendClickButtonEvent(buttonName: String, screenName: String) {
        analyticsHelper.trackEvent(
            "Clicked Button",
            analyticsHelper.driverProperties + mapOf(
                "Button Name" to buttonName,
                "Screen Name" to screenName
            )
        )
    }

    /**
     * source is optional, so the learn-more click omits it and the Source property is still sent
     * with the default value.
     */
    private fun sendViewScreenEvent(source: String = "", screenName: String){
        analyticsHelper.trackEvent(
            "Viewed Screen",
            analyticsHelper.driverProperties + mapOf(
                "Screen Name" to screenName,
                "Source" to source
            )
        )
    }

    override fun action(action: MyPenaltyEvent.Action) = onAction(action) {
        when (action) {
            is MyPenaltyEvent.Action.OnCreate -> kotlin.run {

                // Loading and systemId are set in one update before collecting, so the screen
                // shows loading while the flow runs.
                updateState {
                    state.copy(
                        isLoading = true,
                        systemId = sharedPref.getPreference("SYSTEM_ID", "")
                    )
                }
                sendViewScreenEvent(action.source,"My Penalties")

                // collect suspends until the use case's flow completes, and each emitted result
                // overwrites the derived fields set by the previous one.
                penaltiesUseCase.getPenaltiesV2().collect { result ->
                    when (result) {
                        is Result.Success -> {
                            result.value.run {
                                // When penalties is null only isLoading is cleared.
                                if (penalties == null)
                                    updateState { state.copy(isLoading = false) }
                                penalties?.run {
                                    val currentSuspension = getCurrentSuspension()

                                    val oldestPenalty = getOldestPenalty()

                                    // The dates come from different penalties. For example, if
                                    // card 2 is suspended today and card 1 is first in the list,
                                    // the start and end dates come from card 2 and the expiry date
                                    // from card 1.
                                    val suspensionStartDate =
                                        currentSuspension?.suspensionStartDate?.let {
                                            getDayMonthYearFormat(it)
                                        }

                                    val suspensionEndDate = currentSuspension?.suspensionEndDate?.let {
                                        getDayMonthYearFormat(it)
                                    }

                                    val expiryDate = oldestPenalty?.expiryDate?.let {
                                        getDayMonthYearFormat(it)
                                    }


                                    // this@run is the penalties list, not the response, because
                                    // the inner run rebinds this. The whole list is stored even
                                    // when no suspension matches, leaving both suspension dates
                                    // null.
                                    updateState {
                                        state.copy(
                                            isLoading = false,
                                            currentSuspensionStartDate = suspensionStartDate,
                                            currentSuspensionEndDate = suspensionEndDate,
                                            oldestCardExpiresOn = expiryDate,
                                            myPenalties = this@run
                                        )
                                    }


                                }
                            }
                        }
                        is Result.Failure -> {
                            handleError()
                        }
                    }
                }

            }
            is MyPenaltyEvent.Action.OnClickPenaltyCard -> {
                // Only logs analytics; the state is not changed here.
                sendClickButtonEvent("expand_penalty_card_details","My Penalties")
            }
            MyPenaltyEvent.Action.OnClickLearnMore -> {
                sendViewScreenEvent(screenName = "My Penalties - Instructions")
                sideEffect(MyPenaltyEvent.SideEffect.ShowPenaltyGuidelines)
            }
        }
    }
}
