/*
 * Builds view models on an Orbit MVI container holding STATE and emitting SIDE_EFFECT values.
 * onAction starts an Orbit intent that logs the action and its thread, then runs the transformer,
 * in which updateState reduces the state and sideEffect posts an effect, both with logging.
 */
package weldadex.swiftninja.core.mvvm.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import logging.AppLogger
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.orbitContainer
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

abstract class MviViewModel<STATE : Any, ACTION : Any, SIDE_EFFECT : Any>(defaultState: STATE) : ViewModel(), ContainerHost<STATE, SIDE_EFFECT> {

    /**
     * Starts from defaultState, so state is readable before any action runs.
     */
    override val container: Container<STATE, SIDE_EFFECT> = orbitContainer(defaultState)

    protected fun onAction(action: ACTION, transformer: suspend Syntax<STATE, SIDE_EFFECT>.(ACTION) -> Unit) = intent {
        AppLogger.d("mvi action thread = ${Thread.currentThread().name}")
        AppLogger.d("mvi action: $action")
        transformer(action)
    }

    /**
     * Returns a Job that callers can join or cancel.
     */
    abstract fun action(action: ACTION) : Job

    // Reduces the state, logging it before and after the update.
    suspend fun Syntax<STATE, SIDE_EFFECT>.updateState(reducer: IntentContext<STATE>.() -> STATE) {
        var prevState = this.state
        AppLogger.d("mvi previous state = $prevState")
        this.reduce {
            AppLogger.d("mvi updateState thread = ${Thread.currentThread().name}")
            reducer()
        }
        // Reads state after reduce returns, so this logs the new value.
        AppLogger.d("mvi updated state = ${this.state}")
    }

    suspend fun Syntax<STATE, SIDE_EFFECT>.sideEffect(effect: SIDE_EFFECT) {
        AppLogger.d("mvi sideEffect thread = ${Thread.currentThread().name}")
        AppLogger.d("mvi sideEffect: $effect")
        this.postSideEffect(effect)
    }
}
