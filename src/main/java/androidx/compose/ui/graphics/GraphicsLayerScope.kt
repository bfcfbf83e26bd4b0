/*
 * Declares the transform, shadow, clipping and effect properties that a graphics layer block can
 * set. It extends Density so that implementers can also convert units. Render effect, shadow
 * colors, size and compositing strategy have fixed default getters, so implementers need not
 * override them.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.PlacementScopeMarker
import androidx.compose.ui.unit.Density

@PlacementScopeMarker
interface GraphicsLayerScope : Density {
    var scaleX: Float

    var scaleY: Float

    var alpha: Float

    var translationX: Float

    var translationY: Float

    var shadowElevation: Float

    var rotationX: Float

    var rotationY: Float

    var rotationZ: Float

    var cameraDistance: Float

    var transformOrigin: TransformOrigin

    var shape: Shape

    var clip: Boolean

    /**
     * The default setter drops the value, so reading it back still gives null unless an
     * implementer overrides both accessors.
     */
    var renderEffect: RenderEffect?
        get() = null
        set(_) {}

    var ambientShadowColor: Color
        get() = Color.Black
        set(_) {}

    var spotShadowColor: Color
        get() = Color.Black
        set(_) {}

    val size: Size
        get() = Size.Unspecified

    var compositingStrategy: CompositingStrategy
        get() = CompositingStrategy.Auto
        set(_) {}
}
