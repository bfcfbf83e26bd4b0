/*
 * Holds the form state for the handover summary screen and runs its data operations through the
 * use cases. createHandover builds a Handover from the counts, the route ids and the hub arrival
 * position and time kept in preferences, inserts it and posts the new id. retrieveHandoverInfo
 * loads the handover named by editingHandoverId into editingHandover. updateHandover writes both
 * counts for that id and announces completion on the bus. Results are delivered with postValue, so
 * the LiveData observers run on the main thread whichever thread the use case finishes on.
 */
package weldadex.swiftninja.mvvm.ui.poh.handoversummary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import app.prefs.PrefsStore
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class HandoverSummaryViewModel(
    private val sharedPrefsRepository: PrefsStore,
    private val handoversUseCase: HandoversUseCase,
    private val handoverUseCase: HandoverUseCase,
    private val bus: RxBus
) : ViewModel() {

    /**
     * Must be set before retrieveHandoverInfo or updateHandover; otherwise the default 0 is passed
     * as is.
     */
    var editingHandoverId: Long = 0L
    /**
     * Declared var so the test constructor can replace it with a LiveData it controls.
     */
    var createdHandoverId: MutableLiveData<Long?> = MutableLiveData()
    var editingHandover: MutableLiveData<Handover?> = MutableLiveData()
    // -1 marks a count that is not known
    var estimatedCount: Int = -1
    var actualCount: Int = -1
    var routeIds: List<Long> = listOf()

    /**
     * Lets a test inject its own LiveData and check the values posted by createHandover and
     * retrieveHandoverInfo.
     */
    @VisibleForTesting
    constructor(
        sharedPrefsRepository: PrefsStore,
        createdHandoverId: MutableLiveData<Long?>,
        editingHandover: MutableLiveData<Handover?>,
        handoversUseCase: HandoversUseCase,
        handoverUseCase: HandoverUseCase,
        bus: RxBus
    ) : this(
        sharedPrefsRepository,
        handoversUseCase,
        handoverUseCase,
        bus
    ) {
        this.createdHandoverId = createdHandoverId
        this.editingHandover = editingHandover
    }

    fun createHandover() {

        // Position and arrival time come from preferences, not from this screen, so they hold
        // whatever was stored there for the hub arrival.
        val handover = Handover(
            latitude = sharedPrefsRepository.arrivedAtHubLatitude,
            longitude = sharedPrefsRepository.arrivedAtHubLongitude,
            estimatedCount = estimatedCount,
            actualCount = actualCount,
            arrivalTime = sharedPrefsRepository.arrivedAtHubTimeMillis,
            routeIds = routeIds,
            commitDate = 0L
        )

        // insert only builds the deferred operation; executeSingle runs it and reports to the
        // observer.
        val deferredId = handoverUseCase.insert(handover)

        handoverUseCase.executeSingle(deferredId, object : SingleObserver<Long>() {
            override fun onError(e: Throwable) {
                // On failure nothing is posted, so the screen stays open and the photo step never
                // opens.
                AppLogger.error("Error while inserting handover")
            }

            override fun onSuccess(handoverId: Long) {
                createdHandoverId.postValue(handoverId)
            }
        })
    }

    fun retrieveHandoverInfo() {
        handoverUseCase.execute(object : SingleObserver<Handover>() {
            override fun onError(e: Throwable) {
                AppLogger.error("Error while retrieving handover by id")
            }

            override fun onSuccess(handoverRetrieved: Handover) {
                editingHandover.postValue(handoverRetrieved)
            }
        }, editingHandoverId)
    }

    fun updateHandover() {
        // Sends the estimated count as loaded, or -1 if the handover had none, and the actual
        // count from the field.
        val deferred = handoversUseCase.updateParcelCountsById(estimatedCount, actualCount,
            editingHandoverId)

        handoversUseCase.executeCompletable(deferred, object : CompletableObserver() {
            override fun onError(e: Throwable) {
                AppLogger.error("Error while updating parcel counts")
            }

            override fun onComplete() {
                // Completion is announced only on the bus; no LiveData value changes here.
                bus.post(CompletableCompleteEvent(true))
            }
        })
    }
}
