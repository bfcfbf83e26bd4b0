package ui.toast

import android.content.Context
import me.drakeet.support.toast.BadTokenListener
import me.drakeet.support.toast.ToastCompat

/**
 * A platform toast that survives a window whose token is gone (ToastCompat), with a listener for
 * that case.
 */
class ToastHelper private constructor(private val toast: ToastCompat) {

    /** ToastCompat reads the listener's context from the toast's view, which a text toast has not once the app targets API 30. */
    fun withFailListener(context: Context, listener: BadTokenListener): ToastHelper {
        if (toast.view != null) toast.setBadTokenListener(listener)
        return this
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = toast.setGravity(gravity, xOffset, yOffset)

    fun show() = toast.show()

    fun cancel() = toast.cancel()

    companion object {
        @JvmStatic
        fun create(context: Context, message: CharSequence, length: Int): ToastHelper =
            ToastHelper(ToastCompat.makeText(context, message, length))

        @JvmStatic
        fun makeText(context: Context, message: CharSequence, length: Int): ToastHelper = create(context, message, length)

        @JvmStatic
        fun makeToast(context: Context, message: CharSequence, length: Int): ToastHelper = create(context, message, length)

        @JvmStatic
        fun show(context: Context, message: CharSequence, length: Int) = create(context, message, length).show()
    }
}
