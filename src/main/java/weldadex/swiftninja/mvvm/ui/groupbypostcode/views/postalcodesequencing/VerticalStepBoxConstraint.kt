/*
 * Constrains an element to the parent's start and to the given box's top and bottom, which centres
 * it vertically against that box.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VerticalStepBoxConstraint(
    private val box: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(box.top)
            bottom.linkTo(box.bottom)
        }
    }
}
