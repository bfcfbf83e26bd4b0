/*
 * Sealed screen states: Progress, Nothing, Success holding a value, and Error holding an optional
 * throwable.
 */
package weldadex.swiftninja.mvvm.ui.myearning

sealed class UiScreenState {
    object Progress : UiScreenState()
    object Nothing : UiScreenState()
    data class Success<out T>(val value: T) : UiScreenState()
    data class Error(val throwable: Throwable?) : UiScreenState()
}
