/*
 * Holds the app's two shapes for buttons and surfaces as a plain value class whose equality, hash
 * and string form cover both shapes; callers read the surface shape through medium.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class ShapeSet(
    private val buttonShape: Shape = RoundedCornerShape(25),
    private val surfaceShape: Shape = RoundedCornerShape(20),
) {
    /**
     * Returns surfaceShape, which defaults to rounded corners at 20 percent of the smaller side.
     */
    val medium: Shape get() = surfaceShape

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeSet) return false

        if (buttonShape != other.buttonShape) return false
        if (surfaceShape != other.surfaceShape) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal sets always hash alike.
     */
    override fun hashCode(): Int {
        var result = buttonShape.hashCode()
        result = 31 * result + surfaceShape.hashCode()
        return result
    }

    override fun toString(): String {
        return "AkiraShape(" +
            "buttonShape=$buttonShape, " +
            "surfaceShape=$surfaceShape" +
            ")"
    }
}
