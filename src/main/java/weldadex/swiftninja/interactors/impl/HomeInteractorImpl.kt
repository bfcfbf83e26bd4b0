/*
 * Starts the home screen's loads and turns each outcome into a bus event. Routes and surveys run
 * through coroutine use cases that report to SingleObserver callbacks. The unread chat count and
 * the POH estimate are enqueued Retrofit calls whose callbacks post directly, and sign-out posts
 * when its Play Services task completes. The unread count is also written to shared preferences
 * together with the time it was fetched.
 */
package weldadex.swiftninja.interactors.impl

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import contract.HomeContract
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.api.model.response.UnreadMessageCountResponse
import weldadex.swiftninja.core.events.AnyPOHSyncRetrievedEvent
import weldadex.swiftninja.core.events.OnCifDisconnectedEvent
import weldadex.swiftninja.core.events.PohEstimatedCountEvent
import weldadex.swiftninja.core.events.RoutesRetrievedEvent
import weldadex.swiftninja.core.events.SurveysLoadedEvent
import weldadex.swiftninja.core.events.UnreadMessageCountRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.models.request.PohEstimatedCountRequest
import weldadex.swiftninja.core.mvvm.models.response.PohEstimatedCountResponse
import weldadex.swiftninja.interactors.impl.HomeInteractorExt.getSyncingPOH
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase

/**
 * Interactor of the home screen. Each request posts its result on the bus, where HomePresenterImpl
 * and RouteListAkiraViewModel pick it up.
 */
class HomeInteractorImpl @Inject constructor(
    private val routesUseCase: RoutesUseCase,
    private val handoverRepository: IHandoverRepository,
    private val surveyUseCase: SurveyUseCase
) : BaseDaoAccess(), HomeContract {

    /**
     * Success and error both post a RoutesRetrievedEvent, the error one with false and an empty
     * list; loadedFromServer is passed through unchanged in both.
     */
    fun retrieveDriverRoutes(loadedFromServer: Boolean) {
        routesUseCase.execute(object : SingleObserver<List<Route>>() {
            override fun onSuccess(t: List<Route>) {
                bus.post(RoutesRetrievedEvent(true, t, loadedFromServer))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("Error in loading routes, cause=$e")
                bus.post(RoutesRetrievedEvent(false, emptyList(), loadedFromServer))
            }
        })
    }

    fun retrieveAnyPOHSync(source: String) {
        // The first callback receives the syncing POH records and reports true only when there is
        // at least one; the error callback reports false; source is echoed back in both.
        handoverRepository.getSyncingPOH(bus,
            { bus.post(AnyPOHSyncRetrievedEvent(it.isNotEmpty(), source)) },
            { bus.post(AnyPOHSyncRetrievedEvent(false, source)) })
    }

    override fun retrieveHomePageSurveys() {
        surveyUseCase.execute(object : SingleObserver<List<Survey>>() {
            override fun onSuccess(t: List<Survey>) {
                bus.post(SurveysLoadedEvent(t))
            }

            // A failed survey load is only logged: no SurveysLoadedEvent is posted for this
            // request.
            override fun onError(e: Throwable) {
                AppLogger.error("Error in loading surveys, cause=$e")
            }
        })
    }

    override fun loadUnreadCount() {
        dsApi.getUnreadChatMessageCount().enqueue(object : Callback<UnreadMessageCountResponse> {
            override fun onResponse(call: Call<UnreadMessageCountResponse>, response: Response<UnreadMessageCountResponse>) {
                // A non-2xx response falls through silently: nothing is stored, posted or logged.
                if (response.isSuccessful) {
                    // Any missing level of the body counts as zero, e.g. a successful response
                    // whose data is null stores 0 and posts UnreadMessageCountRetrievedEvent(0).
                    val unreadCount = response.body()?.data?.count?.toInt() ?: 0
                    nvSharedPreferencesRepository.setPreference("CHAT_UNREAD_COUNT", unreadCount)
                    nvSharedPreferencesRepository.setPreference("CHAT_UNREAD_COUNT_LAST_SYNC_AT", System.currentTimeMillis())
                    bus.post(UnreadMessageCountRetrievedEvent(unreadCount))
                }
            }

            override fun onFailure(call: Call<UnreadMessageCountResponse>, t: Throwable) {
                AppLogger.error("Failed to load unread message count: " + t.message)
            }
        })
    }

    override fun retrieveEstimatedCount(trackingNumbers: List<String>) {
        // Each tracking number is parsed with toLong before the request is built, so a non-numeric
        // one throws NumberFormatException on the caller's thread and no request or event follows.
        val request = PohEstimatedCountRequest(trackingNumbers.map { it.toLong() })
        dsApi.retrievePohEstimatedCount(request).enqueue(object : Callback<PohEstimatedCountResponse> {
            override fun onResponse(call: Call<PohEstimatedCountResponse>, response: Response<PohEstimatedCountResponse>) {
                // This also runs for unsuccessful HTTP responses; their body() is null, so the
                // event carries null just as a network failure does.
                bus.post(PohEstimatedCountEvent(response.body()?.data?.estimatedCount))
            }

            override fun onFailure(call: Call<PohEstimatedCountResponse>, t: Throwable) {
                bus.post(PohEstimatedCountEvent(null))
            }
        })
    }

    /**
     * Signs the Google account out of this device; the screens restart the app on the event.
     */
    override fun disconnectCifAccount() {
        val client = GoogleSignIn.getClient(NVDriverApplication.getInstance(), GoogleSignInOptions.DEFAULT_SIGN_IN)
        // addOnCompleteListener fires on success and on failure alike, so the event is posted even
        // when sign-out did not succeed.
        client.signOut().addOnCompleteListener {
            bus.post(OnCifDisconnectedEvent())
        }
    }

    /**
     * Called on each stop of the home: cancels the running loads but keeps the use cases' scopes, so the
     * loads of the next resume still run (dispose() would end the scopes for good).
     */
    override fun onDestroy() {
        // cancelChildren stops the running use-case jobs but leaves their parent job active;
        // Retrofit calls and the sign-out task already started are not cancelled here and may
        // still post events.
        routesUseCase.coroutineContext.cancelChildren()
        surveyUseCase.coroutineContext.cancelChildren()
    }
}
