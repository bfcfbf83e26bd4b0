/*
 * Places the label past the checkbox's end, with its top and bottom linked to the checkbox's,
 * which centers it vertically.
 */
package app.ui.tristate

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelBelowConstraint(
    private val checkbox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(checkbox.top)
        scope.bottom.linkTo(checkbox.bottom)
        scope.start.linkTo(checkbox.end)
    }
}
