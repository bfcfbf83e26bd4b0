/*
 * Instruction screen states: idle, loading, failure with an optional cause, or success holding any
 * value.
 */
package weldadex.swiftninja.mvvm.ui.myearning.instruction

sealed class UiScreenState {
    object Nothing: UiScreenState()
    object Progress: UiScreenState()
    data class Error(val throwable: Throwable?): UiScreenState()
    data class Success<T>(val value: T): UiScreenState()
}
