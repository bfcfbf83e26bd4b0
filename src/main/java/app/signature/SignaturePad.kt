package app.signature

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import co.weldadex.akira.designsystem.component.signature.signatureview.views.SignaturePadComponent

/**
 * Hosts the signature pad view. [onReady] hands on its adapter at each composition, as the caller
 * keeps it in a plain local; the other callbacks follow the pad: [onStart] at a stroke's first
 * touch, [onChange] while drawing, [onSave] when a stroke ends and [onRefresh] when it is cleared.
 */
@Composable
fun SignaturePad(
    modifier: Modifier = Modifier,
    strokeMin: Dp,
    strokeMax: Dp,
    penColor: Color,
    onReady: (SignaturePadAdapter) -> Unit,
    onStart: () -> Unit,
    onRefresh: () -> Unit,
    onChange: () -> Unit,
    onSave: () -> Unit,
) {
    val penWidth = with(LocalDensity.current) { ((strokeMin + strokeMax) / 2).toPx() }
    AndroidView(
        factory = { context -> SignaturePadComponent(context) },
        modifier = modifier,
        update = { pad ->
            pad.penWidth = penWidth
            pad.penColor = penColor.toArgb()
            pad.onSignedListener = object : SignaturePadComponent.OnSignedListener {
                override fun onStartSigning() = onStart()
                override fun onSigning() = onChange()
                override fun onSigned() = onSave()
                override fun onClear() = onRefresh()
            }
            onReady(SignaturePadAdapter(pad))
        },
    )
}
