package app.ui.tristate

import androidx.compose.ui.state.ToggleableState

// On goes to Off; Off and Indeterminate go to On.
internal class ToggleAction(
    private val state: ToggleableState,
    private val onStateChange: ((ToggleableState) -> Unit)?
) : () -> Unit {
    /**
     * With a null onStateChange a click does nothing; the new state shows only once the caller
     * passes it back in.
     */
    override fun invoke() {
        when (state) {
            ToggleableState.On -> onStateChange?.invoke(ToggleableState.Off)
            else -> onStateChange?.invoke(ToggleableState.On)
        }
    }
}
