package weldadex.swiftninja.interactors.impl

import eventbus.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository

object HomeInteractorExt {
    fun IHandoverRepository.getSyncingPOH(bus: EventBus,
                                          onSuccess: (List<Handover>) -> Unit,
                                          onError: (Exception) -> Unit) {
        // Each call starts a fresh scope that the caller can't cancel. The repository runs on the
        // work context, and both callbacks are switched to the bus dispatcher.
        CoroutineScope(bus.contextProvider().workContext()).launch {
            try {
                val result = getSyncingPOH()
                withContext(bus.dispatcherProvider().getDispatcher()) { onSuccess.invoke(result) }
            } catch (e: Exception) {
                withContext(bus.dispatcherProvider().getDispatcher()) { onError.invoke(e) }
            }
        }
    }
}
