@file:JvmName("BaseViewModelKt")

package weldadex.swiftninja.core.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// Falls back to the ViewModel's own scope when no scope is supplied.
fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?): CoroutineScope {
    // Only the viewModelScope fallback is cancelled automatically when this ViewModel clears.
    return coroutineScope ?: viewModelScope
}
