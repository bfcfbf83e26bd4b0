/*
 * Renders Compose content into a Bitmap by hosting it in a classic View tree and capturing it
 * after layout. ComposableAsBitmap builds a ComposeView, wraps it in a ScrollView and gives that
 * to AndroidView. The capture runs at once if the content is already laid out, and otherwise from
 * a one-shot layout listener. The size passed to the renderer is taken from the inner ComposeView,
 * but the ScrollView is the view that gets drawn.
 */
package weldadex.swiftninja.mvvm.utils.views

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import weldadex.swiftninja.design.view.ViewBitmapUtil

object ComposableUtil {

    /**
     * Hosts [composable] in a ScrollView and hands the rendered bitmap to [result] once it has been laid out.
     */
    @Composable
    fun ComposableAsBitmap(
        result: (Bitmap) -> Unit,
        visible: Boolean,
        composable: @Composable () -> Unit
    ) {
        // The factory runs when AndroidView creates its view, so the wrapping and listener setup
        // below happen once per created view rather than on every recomposition.
        AndroidView(
            factory = { context ->
                ComposeView(context).apply {
                    setContent {
                        composable()
                    }
                }.let {
                    // ScrollView measures its child without a height limit, so content taller than
                    // the screen keeps its full height for the capture.
                    val scrollView = ScrollView(context)
                    scrollView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scrollView.addView(it)
                    // INVISIBLE, unlike GONE, still measures and lays out the view, so a bitmap is
                    // produced even when visible is false.
                    scrollView.visibility = if (visible) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // If the renderer returns null, the bitmap is dropped and result is not
                    // called.
                    if (it.isLaidOut && !it.isLayoutRequested) {
                        ViewBitmapUtil.BitmapRenderer.createBitmap(
                            scrollView,
                            it.height,
                            it.width,
                        )?.let { bitmap ->
                            result(bitmap)
                        }
                    } else {
                        it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself before capturing, so it calls result
                                // at most once even if the content is laid out again later.
                                it.removeOnLayoutChangeListener(this)
                                ViewBitmapUtil.BitmapRenderer.createBitmap(
                                    scrollView,
                                    it.height,
                                    it.width
                                )?.let { bitmap ->
                                    result(bitmap)
                                }
                            }
                        })
                    }
                    scrollView
                }
            }
        )
    }
}
