package androidx.appcompat.widget

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

// Gives access to the ActionBarContainer background field, which is not public.
class DatadogActionBarContainerAccessor(val container: ActionBarContainer) {

    /**
     * Being in this package gives access to mBackground, and the restricted-API lint check is
     * suppressed.
     */
    @SuppressLint("RestrictedApi")
    fun getBackgroundDrawable(): Drawable? {
        return container.mBackground
    }

    @SuppressLint("RestrictedApi")
    fun setBackgroundDrawable(drawable: Drawable) {
        container.mBackground = drawable
    }
}
