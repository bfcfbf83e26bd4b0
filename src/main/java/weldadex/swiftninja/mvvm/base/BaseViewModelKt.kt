/*
 * Returns the given coroutine scope when it is non-null, and otherwise the ViewModel's own
 * viewModelScope.
 */
package weldadex.swiftninja.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope

fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?): CoroutineScope {
    return coroutineScope ?: viewModelScope
}
