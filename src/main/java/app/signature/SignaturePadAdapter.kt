/*
 * Wraps a SignaturePadComponent behind a small API that forwards bitmap retrieval, the emptiness
 * check and clearing to that component.
 */
package app.signature

import android.graphics.Bitmap
import co.weldadex.akira.designsystem.component.signature.signatureview.views.SignaturePadComponent

class SignaturePadAdapter(
    private val signaturePad: SignaturePadComponent
) {
    fun getBitmapCopy(): Bitmap = signaturePad.createSignatureBitmap()
    fun getBitmap(): Bitmap = signaturePad.getSignatureBitmap()
    fun isEmpty(): Boolean = signaturePad.isEmpty()
    fun clear() = signaturePad.clear()
}
