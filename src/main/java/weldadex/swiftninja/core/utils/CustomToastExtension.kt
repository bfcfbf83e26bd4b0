/*
 * Shows a popup message near the bottom of the screen that closes on tap, after
 * UNDO_MOVED_WP_TOAST_DURATION, or through dismissV2CustomToast. showV2CustomToast builds and
 * shows the popup and stores it in customToast, which dismissV2CustomToast later closes if it is
 * still showing.
 */
package weldadex.swiftninja.core.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import weldadex.swiftninja.core.R
import app.toast.CustomToastBinding

class CustomToastExtension(private val layoutInflater: LayoutInflater) {
    /**
     * Holds only the latest popup, so an earlier one still on screen is left to its own timer or
     * tap.
     */
    private var customToast: PopupWindow? = null
    fun showV2CustomToast(
        toastLayoutRoot: View,
        bottomAnchor: View,
        title: String?,
        btnCallback: (() -> Unit)?,
        dismissCallback: (() -> Unit)?,
    ) {
        val binding = CustomToastBinding.inflate(layoutInflater, toastLayoutRoot as ViewGroup, false)
        binding.run { messageText.text = title }
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isTouchable = true
            // Not focusable, so key input stays with the screen underneath while taps on the toast
            // still register.
            isFocusable = false
            isOutsideTouchable = false
            animationStyle = R.style.Animation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            }
        }
        // The y offset is measured up from the root's bottom edge, so the popup sits above
        // bottomAnchor plus a margin.
        val bottomMargin = layoutInflater.context.resources.getDimensionPixelSize(R.dimen.spacing18)
        val bottomHeight = bottomAnchor.height

        popupWindow.showAtLocation(
            toastLayoutRoot,
            Gravity.BOTTOM,
            0,
            bottomMargin + bottomHeight
        )
        // Runs on every dismissal path, so a tap triggers btnCallback first and then
        // dismissCallback.
        popupWindow.setOnDismissListener { dismissCallback?.invoke() }
        binding.toastLayout.setOnClickListener {
            btnCallback?.invoke()
            popupWindow.dismiss()
        }
        Handler(Looper.getMainLooper()).postDelayed({ popupWindow.dismiss() }, UNDO_MOVED_WP_TOAST_DURATION)
        customToast = popupWindow
    }

    fun dismissV2CustomToast() {
        customToast?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
