/*
 * Puts the sub-label right under the label, starting at the checkbox's end, so it lines up with
 * the label's start.
 */
package app.ui.tristate

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SubLabelConstraint(
    private val label: ConstrainedLayoutReference,
    private val checkbox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(label.bottom)
        scope.start.linkTo(checkbox.end)
    }
}
