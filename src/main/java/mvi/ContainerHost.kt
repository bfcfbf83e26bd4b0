/*
 * Wraps a ContainerContext, forwarding state reads and side effects, and running each reduce block
 * on a StateScope built from the reducer's current state.
 */
package mvi

class ContainerHost(
    private val containerContext: ContainerContext
) {
    val state: Any?
        get() = containerContext.state

    suspend fun postSideEffect(sideEffect: Any?) {
        containerContext.postSideEffect(sideEffect)
    }

    suspend fun reduce(block: StateScope.() -> Any?) {
        containerContext.reduce { reducerState -> StateScope(reducerState).block() }
    }
}
