/*
 * Wraps the repository's getSyncingPOH in a callback-style extension. It runs the call on the
 * bus's thread executor and delivers the result or the exception on the post-execution dispatcher.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository

object HomeInteractorExt {
    fun IHandoverRepository.getSyncingPOH(bus: RxBus,
                                          onSuccess: (List<Handover>) -> Unit,
                                          onError: (Exception) -> Unit) {
        CoroutineScope(bus.threadExecutor.dispatcher).launch {
            try {
                // The member getSyncingPOH takes precedence over this extension of the same name,
                // so this call does not recurse.
                val result = getSyncingPOH()
                withContext(bus.postExecutionThread.dispatcher) { onSuccess.invoke(result) }
            } catch (e: Exception) {
                withContext(bus.postExecutionThread.dispatcher) { onError.invoke(e) }
            }
        }
    }
}
