/*
 * Compose helpers that read a ContainerHost's container. One turns its state flow into
 * lifecycle-aware State, and the other collects its side-effect flow. Both pause below
 * minActiveState, which is STARTED by default.
 */
package orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ph.ContainerHost

@Composable
public fun <S : Any, SE : Any> ContainerHost<S, SE>.collectAsState(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): State<S> = container.stateFlow.collectAsStateWithLifecycle(minActiveState = minActiveState)

@Suppress("unused")
@Composable
public fun <S : Any, SE : Any> ContainerHost<S, SE>.collectSideEffect(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (sideEffect: SE) -> Unit,
) {
    val sideEffectFlow = container.sideEffectFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    // The running effect calls the newest lambda, so a new lambda passed on recomposition does not
    // restart collection.
    val sideEffectState = rememberUpdatedState(sideEffect)

    // Collect side effects only while the lifecycle is at least in minActiveState
    LaunchedEffect(sideEffectFlow, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below minActiveState and restarted when
        // it returns. The effect itself restarts only if the flow or the owner changes.
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            sideEffectFlow.collect { sideEffectState.value(it) }
        }
    }
}
