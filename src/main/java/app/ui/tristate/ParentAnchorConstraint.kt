/*
 * Pins the checkbox to the parent layout's top-start corner.
 */
package app.ui.tristate

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentAnchorConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
