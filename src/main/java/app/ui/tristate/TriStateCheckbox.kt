/*
 * Draws a tri-state checkbox with an optional label and sub-label inside a ConstraintLayout, using
 * theme colors where every disabled state shares the disabled text color. A click runs a
 * remembered ToggleAction that reports the next state to onStateChange. The composable keeps no
 * state of its own, so the caller must pass that new state back in. The constraint objects put the
 * checkbox at the top-start corner, the label beside it and the sub-label below the label.
 */
package app.ui.tristate

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.ThemeDefaults

@Composable
public fun LabeledTriStateCheckbox(
    state: ToggleableState,
    onStateChange: ((ToggleableState) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    subLabel: String? = null
) {
    val defaults = ThemeDefaults.colors()
    // Both texts use this one color, so the label and sub-label dim together when the checkbox is
    // disabled.
    val textColor = when {
        enabled -> defaults.primaryText
        else -> defaults.disabledText
    }
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = defaults.accent,
        uncheckedColor = defaults.secondary,
        disabledCheckedColor = defaults.disabledText,
        disabledUncheckedColor = defaults.disabledText,
        disabledIndeterminateColor = defaults.disabledText
    )

    ConstraintLayout {
        val (checkbox, labelRef, subLabelRef) = createRefs()

        // The action is keyed on state and onStateChange, so a new ToggleAction is built when
        // either changes; otherwise a click would toggle from a stale state.
        TriStateCheckbox(
            onClick = remember(
                state,
                onStateChange,
                calculation = { ToggleAction(state, onStateChange) }
            ),
            state = state,
            colors = checkboxColors,
            enabled = enabled,
            modifier = modifier.constrainAs(
                ref = checkbox,
                constrainBlock = ParentAnchorConstraint
            )
        )

        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.constrainAs(
                    ref = labelRef,
                    constrainBlock = remember(
                        checkbox,
                        calculation = { LabelBelowConstraint(checkbox) }
                    )
                ),
                color = textColor,
                style = ThemeDefaults.typography().primary,
            )
        }

        // labelRef exists even when label is null, because createRefs always makes all three
        // references.
        if (subLabel != null) {
            Text(
                text = subLabel,
                modifier = Modifier.constrainAs(
                    ref = subLabelRef,
                    constrainBlock = remember(
                        labelRef,
                        checkbox,
                        calculation = { SubLabelConstraint(labelRef, checkbox) }
                    )
                ),
                color = textColor,
                style = ThemeDefaults.typography().secondary,
            )

        }
    }
}
