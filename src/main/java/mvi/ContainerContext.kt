/*
 * Holds the settings, side-effect and reduce callbacks, a subscription counter and a state flow;
 * state reads the flow's current value.
 */
package mvi

import kotlinx.coroutines.flow.StateFlow
import ph.d_2
import app.flow.subscription.f_2

data class ContainerContext(
    val settings: d_2,
    val postSideEffect: suspend (Any?) -> Unit,
    val reduce: suspend ((Any?) -> Any?) -> Unit,
    val subscribedCounter: f_2,
    val stateFlow: StateFlow<Any?>
) {
    val state: Any? get() = stateFlow.value
}
