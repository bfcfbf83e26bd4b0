/*
 * Loads and updates one handover, found by handoverId, for the manual-entry screen.
 * retrieveHandoverInfo fetches the handover and posts it to editingHandover so the screen can fill
 * its inputs. updateHubInfo fetches it again, overwrites its hub fields with the typed names and
 * hands it to updateHandover, which saves it and posts true on success. Failures at either step
 * are only logged, so no LiveData changes and the screen stays where it is.
 */
package weldadex.swiftninja.mvvm.ui.poh.manualentry

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class ManualEntryForHandoverViewModel(
    private val handoverUseCase: HandoverUseCase,
    private val handoversUseCase: HandoversUseCase
) : ViewModel() {

    /**
     * Must be set before either fetch; it stays 0 if never assigned.
     */
    var handoverId: Long = 0L
    var warehouseName = ""
    var staffName = ""
    var isDeclarationChecked = false
    var editingHandover = MutableLiveData<Handover>()

    var isHubInfoUpdated = MutableLiveData<Boolean>()

    /**
     * Lets tests supply their own LiveData so they can observe what gets posted.
     */
    @VisibleForTesting
    constructor(
        editingHandover: MutableLiveData<Handover>,
        isHubInfoUpdated: MutableLiveData<Boolean>,
        handoverUseCase: HandoverUseCase,
        handoversUseCase: HandoversUseCase
    ) : this(handoverUseCase, handoversUseCase) {
        this.editingHandover = editingHandover
        this.isHubInfoUpdated = isHubInfoUpdated
    }

    private fun updateHandover(handover: Handover) {
        handoversUseCase.executeCompletable(
            handoversUseCase.update(handover),
            object : CompletableObserver() {
                override fun onComplete() {
                    // postValue can be called from a background thread and delivers the value on
                    // the main thread.
                    isHubInfoUpdated.postValue(true)
                }

                override fun onError(e: Throwable) {
                    AppLogger.e("Error while updating handover")
                }

            }
        )
    }

    fun retrieveHandoverInfo() {
        handoverUseCase.execute(
            object : SingleObserver<Handover>() {
                override fun onSuccess(handoverRetrieved: Handover) {
                    editingHandover.postValue(handoverRetrieved)
                }

                override fun onError(e: Throwable) {
                    AppLogger.e("Error while retrieving handover by id")

                }
            },
            handoverId
        )
    }

    fun updateHubInfo() {
        handoverUseCase.execute(
            object : SingleObserver<Handover>() {
                override fun onSuccess(handover: Handover) {
                    handover.apply {
                        // The typed names are read when the fetch succeeds, not when updateHubInfo
                        // is called; the hub id, coordinates and staff id are cleared, so only the
                        // typed names describe the hub.
                        hubName = warehouseName
                        hubStaffUsername = staffName
                        declarationMode = "Manual"
                        hubId = null
                        hubLatitude = null
                        hubLongitude = null
                        hubStaffId = null
                    }

                    // Only reached after a successful fetch; if the fetch fails, nothing is saved.
                    updateHandover(handover)
                }

                override fun onError(e: Throwable) {
                    AppLogger.e("Error while retrieving handover by id")

                }
            },
            handoverId
        )

    }
}
