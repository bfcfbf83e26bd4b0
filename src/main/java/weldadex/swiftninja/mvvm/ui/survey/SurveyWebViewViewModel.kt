/*
 * Records a survey attempt in the background and reports the outcome through a callback instead of
 * observable state.
 */
package weldadex.swiftninja.mvvm.ui.survey

import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository

class SurveyWebViewViewModel(
    private val surveyRepository: SurveyRepository,
    private val bus: RxBus,
) : BaseViewModel() {

    fun persistAttemptSurvey(surveyId: Long, callback: (Throwable?) -> Unit) {
        // This is a new scope on the bus's dispatcher, not tied to this ViewModel, so clearing the
        // ViewModel does not cancel the work; the callback runs on that dispatcher.
        CoroutineScope(bus.threadExecutor.dispatcher).launch {
            try {
                surveyRepository.attemptSurvey(surveyId)
                callback(null)
            } catch (throwable: Exception) {
                callback(throwable)
            }
        }
    }
}
