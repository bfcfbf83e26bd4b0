/*
 * Shows toasts through ToastCompat and logs each message first. A launcher goes ahead only when
 * the context is non-null and its Activity is not finishing. launchToast and launchAndReturnToast
 * call show through runOnUiThread, while the gravity and text-size variants build and show on the
 * calling thread. launchAndReturnToast hands back the toast so the caller can cancel it later
 * through dismissToast. Each toast logs a failure when a bad window token is reported, but only if
 * it has a view to hang the listener on.
 */
package weldadex.swiftninja.core.utils

import android.app.Activity
import android.content.Context
import android.widget.TextView
import logging.AppLogger
import me.drakeet.support.toast.BadTokenListener
import me.drakeet.support.toast.ToastCompat
import kotlin.jvm.JvmStatic

object ToastUtil {

    /**
     * Log template filled with the toast text by AppLogger.info.
     */
    private const val TOAST_MESSAGE = "Toast Message: %s"

    /** ToastCompat reads the listener's context from the toast's view, which a text toast has not once the app targets API 30. */
    private fun ToastCompat.onBadToken(listener: BadTokenListener) = apply { if (view != null) setBadTokenListener(listener) }

    @JvmStatic
    fun launchToast(context: Context?, message: String?, length: Int) {
        AppLogger.info(TOAST_MESSAGE, message)
        // Precondition: a non-null context must be an Activity, because it is cast without a
        // check.
        if (context != null && !(context as Activity).isFinishing) {
            // runOnUiThread runs the block at once on the UI thread and posts it from any other
            // thread.
            context.runOnUiThread {
                ToastCompat.makeText(context, message, length)
                    .onBadToken { toast ->
                        AppLogger.info("Toast Failed Regular")
                    }
                    .show()
            }
        }
    }

    fun dismissToast(toast: ToastCompat) {
        toast.cancel()
    }

    fun launchAndReturnToast(context: Context?, message: String, length: Int): ToastCompat {
        AppLogger.info(TOAST_MESSAGE, message)
        // The toast is created before the Activity check, so a toast object is returned even when
        // nothing is shown.
        val toast = ToastCompat.makeText(context, message, length)
        if (context != null && !(context as Activity).isFinishing) {
            context.runOnUiThread {
                toast
                    .onBadToken { toast ->
                        AppLogger.info("Toast Failed Regular")
                    }
                    .show()
            }
        }
        // The caller keeps this toast and can cancel it early through dismissToast.
        return toast
    }

    fun launchToastWithGravity(
        context: Context?,
        message: String,
        length: Int,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
    ) {
        AppLogger.info(TOAST_MESSAGE, message)
        if (context != null && !(context as Activity).isFinishing) {
            val toast = ToastCompat.makeText(context, message, length)
                .onBadToken { toast ->
                    AppLogger.info("Toast Failed With Gravity")
                }

            toast.setGravity(gravity, xOffset, yOffset)
            // Shown straight from the calling thread, with no runOnUiThread hop as launchToast
            // has.
            toast.show()
        }
    }

    fun launchToastWithTextSizeChange(
        context: Context?,
        message: String,
        length: Int,
        textSize: Int,
    ) {
        AppLogger.info(TOAST_MESSAGE, message)
        if (context != null && !(context as Activity).isFinishing) {
            val toast = ToastCompat.makeText(context, message, length)
                .onBadToken { toast ->
                    AppLogger.info("Toast Failed With Text Size Change")
                }

            // The safe calls leave the size unchanged when the toast has no view. The float is
            // applied in sp units.
            toast.view?.findViewById<TextView>(android.R.id.message)?.textSize = textSize.toFloat()
            toast.show()
        }
    }
}
