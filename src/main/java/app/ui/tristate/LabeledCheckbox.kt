package app.ui.tristate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/**
 * A two-state checkbox with its label: the tri-state one, on or off, reporting the new checked
 * value.
 */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    LabeledTriStateCheckbox(
        state = ToggleableState(checked),
        onStateChange = { onCheckedChange(it == ToggleableState.On) },
        modifier = modifier,
        label = label,
    )
}
