/*
 * Suspends while animating the scroll position to maxValue, revealing the content's end.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEndOnValueChange(scrollState: ScrollState) {
    scrollState.animateScrollTo(scrollState.maxValue)
}
